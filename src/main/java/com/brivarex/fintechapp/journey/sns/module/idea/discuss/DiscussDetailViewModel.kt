/*
 * Holds the state for a discussion detail screen. It resolves one discussion id from saved
 * navigation arguments, then loads that discussion's full info, pages through its ideas and posts
 * votes. Each of these calls goes through the inherited launch helper, which writes the result
 * into the matching LiveData. Both loaders read discussId, which is fixed when the view model is
 * built. A successful vote is also sent out through SnsDataSyncBroadCast.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.discuss

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.sns.api.IdeaService
import com.brivarex.fintechapp.journey.sns.data.SnsDataSyncBroadCast
import com.brivarex.fintechapp.journey.sns.data.bean.idea.DiscussBean
import com.brivarex.fintechapp.journey.sns.data.bean.vote.VoteQuestionBean
import com.brivarex.fintechapp.journey.sns.data.bean.vote.answer
import com.brivarex.fintechapp.journey.sns.data.remote.request.PostVoteReq
import com.brivarex.fintechapp.journey.sns.data.remote.response.CommonVoteResp
import com.brivarex.fintechapp.journey.sns.data.remote.response.QueryIdeaListResponseBean
import com.brivarex.fintechapp.journey.sns.di.IdeaApiManager
import com.brivarex.fintechapp.journey.sns.module.idea.IdeaViewModel
import com.brivarex.fintechapp.journey.sns.module.vote.common.SnsVoteCommonViewModel
import com.brivarex.fintechapp.journey.sns.transfer
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * discussId is read from "discuss_id" first, then from the id of a "discuss_info" DiscussBean, and
 * is 0 when neither is present. For example, if only a bean with id 42 was passed, every request
 * uses 42.
 */
@HiltViewModel
class DiscussDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    ideaService: IdeaService
) : IdeaViewModel(ideaService),
    SnsVoteCommonViewModel {

    /** 需求ID */
    val discussId: Long = savedStateHandle.get<Long>("discuss_id")
        ?: (savedStateHandle.get<DiscussBean>("discuss_info"))?.id ?: 0

    /** 需求详情LiveData */
    val discussDetailLiveData = MutableLiveData<DiscussBean>()

    /**
     * 用户意见列表
     */
    val ideaListLiveData = MutableLiveData<QueryIdeaListResponseBean>()

    /** 投票选项集合 */
    private val optionsLiveData = MutableLiveData<List<Any>>()


    /** 投票结果 */
    val voteResultLiveData = MutableLiveData<CommonVoteResp>()

    /**
     * Results land in voteResultLiveData, so observers get a CommonVoteResp rather than the raw
     * service reply.
     */
    override fun vote(
        voteId: Long,
        options: List<VoteQuestionBean>?,
        isLoading: Boolean,
        urlErrorHandler: ((String, Int) -> Any)?
    ) {
        launch({
            // When options is null, the safe call passes null into PostVoteReq instead of an empty
            // answer list.
            IdeaApiManager.voteService.postVote(voteId, PostVoteReq(options?.answer())).transfer {
                // The vote id is paired with the reply here so that observers and the broadcast
                // can tell which vote completed.
                CommonVoteResp(voteId, it)
            }
        }, voteResultLiveData, showLoading = isLoading, onError = urlErrorHandler, onSuccess = {
            SnsDataSyncBroadCast.sendVoteCompleted(it)
        })
    }

    /**查询需求详情*/
    fun loadDiscussDetail(urlErrorHandler: ((String, Int) -> Any)?) {
        // The "pk,vote,news" argument selects the extra sections fetched with the detail. Unlike
        // loadIdeaList, this call shows a loading state and passes showError = false.
        launch(
            { ideaService.queryDiscussAllInfo(discussId, "pk,vote,news") },
            liveData = discussDetailLiveData,
            showLoading = true,
            onError = urlErrorHandler,
            showError = false
        )
    }

    /**查询讨论列表*/
    fun loadIdeaList(offset: Long, limit: Int, urlErrorHandler: ((String, Int) -> Any)?) {
        // The Int limit is widened to Long for the service, and offset is passed through
        // unchanged, so paging state stays with the caller.
        launch(
            { ideaService.queryIdeaList(discussId, offset, limit.toLong()) },
            liveData = ideaListLiveData,
            onError = urlErrorHandler
        )
    }

}
