/*
 * Submits a vote on a feed item and publishes the result. vote gives SnsBaseViewModel's launch a
 * block that posts the options through the vote service and wraps the reply with the feed id in a
 * CommonVoteResp. It also passes voteResult, the loading flag and the caller's callback, and on
 * success broadcasts the wrapped response through SnsDataSyncBroadCast.
 */
package com.brivarex.fintechapp.journey.sns.module.vote.common

import androidx.lifecycle.MutableLiveData
import com.brivarex.fintechapp.journey.sns.SnsBaseViewModel
import com.brivarex.fintechapp.journey.sns.data.SnsDataSyncBroadCast
import com.brivarex.fintechapp.journey.sns.data.bean.vote.VoteQuestionBean
import com.brivarex.fintechapp.journey.sns.data.bean.vote.answer
import com.brivarex.fintechapp.journey.sns.data.remote.request.PostVoteReq
import com.brivarex.fintechapp.journey.sns.data.remote.response.CommonVoteResp
import com.brivarex.fintechapp.journey.sns.di.IdeaApiManager
import com.brivarex.fintechapp.journey.sns.transfer

open class SnsVoteCommonViewModelImpl : SnsBaseViewModel(), SnsVoteCommonViewModel {

    /**
     * The same LiveData is given to every vote call made on this instance.
     */
    val voteResult = MutableLiveData<CommonVoteResp>()

    override fun vote(
        voteSnsfeedId: Long,
        options: List<VoteQuestionBean>?,
        needBlockUI: Boolean,
        voteCallBack: ((msg: String, activityId: Int) -> Any)?
    ) {
        // Null options still send a request, as PostVoteReq(null); keeping the feed id in the
        // response tells receivers which vote finished.
        launch(
            block = {
                IdeaApiManager.voteService.postVote(voteSnsfeedId, PostVoteReq(options?.answer())).transfer { data ->
                    CommonVoteResp(voteId = voteSnsfeedId, postVoteResp = data)
                }
            },
            liveData = voteResult,
            showLoading = needBlockUI,
            callback = voteCallBack,
            onSuccess = { resp: CommonVoteResp ->
                SnsDataSyncBroadCast.sendVoteCompleted(resp)
            }
        )

    }
}
