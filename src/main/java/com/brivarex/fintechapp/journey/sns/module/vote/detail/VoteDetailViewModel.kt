/*
 * Loads one vote and merges it with a paged comment stream into combinedData, a pair whose two
 * halves update independently. getVoteDetail fetches the vote through VoteApi, syncs its answers,
 * and has launch feed voteLiveData, which fills the first half. addCommentPageDataSource attaches
 * a comment-page LiveData that fills the second half.
 */
package com.brivarex.fintechapp.journey.sns.module.vote.detail

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.sns.api.VoteApi
import com.brivarex.fintechapp.journey.sns.BaseListViewModel
import com.brivarex.fintechapp.journey.sns.data.bean.comment.ResourceCommentBean
import com.brivarex.fintechapp.journey.sns.data.bean.vote.VoteBean
import com.brivarex.fintechapp.journey.sns.module.vote.common.SnsVoteCommonViewModelImpl
import com.brivarex.fintechapp.journey.sns.module.vote.syncVoteAnswers
import javax.inject.Inject

class VoteDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val voteService: VoteApi
) : SnsVoteCommonViewModelImpl() {

    /**
     * If the "vote_id" key is missing, the id becomes 0, and the query still sends it.
     */
    val voteId: Long = savedStateHandle.get<Long>("vote_id") ?: 0

    val voteLiveData = MutableLiveData<VoteBean>()

    /**
     * 两路数据，一路是投票数据，另一路是评论数据
     * */
    val combinedData =
        MediatorLiveData<Pair<VoteBean?, BaseListViewModel.PageResult<ResourceCommentBean>?>>().also { success ->
            success.addSource(voteLiveData) {
                // Keeps whatever comment page is already held; the second half stays null until a
                // comment source emits.
                success.value = Pair(it, success.value?.second)
            }
        }

    /**
     * 添加评论数据来源
     * */
    fun addCommentPageDataSource(liveData: MutableLiveData<BaseListViewModel.PageResult<ResourceCommentBean>>) {
        // Removing first means calling again with the same LiveData re-registers it rather than
        // failing as a duplicate source.
        combinedData.removeSource(liveData)
        combinedData.addSource(liveData) {
            // Mirrors the vote observer, so a new comment page never clears the loaded vote.
            combinedData.value = Pair(combinedData.value?.first, it)
        }
    }

    /**
     * handler goes to launch as its callback, and a loading indicator is requested.
     */
    fun getVoteDetail(handler: (String, Int) -> Any?) {
        launch(block = {
            voteService.queryVote(voteId, relates = 1, questions = 1)
                .also {
                    // Runs on the response before launch receives it; null data skips the sync.
                    it.data?.let { data -> data.syncVoteAnswers() }
                }
        }, liveData = voteLiveData, showLoading = true, callback = handler)
    }
}
