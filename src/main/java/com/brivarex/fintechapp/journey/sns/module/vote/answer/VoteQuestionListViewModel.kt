/*
 * Reads the vote id and the result-page flag from saved state, with defaults of 0 and false, and
 * loads the vote detail into voteDetail through the launch helper of its base class.
 */
package com.brivarex.fintechapp.journey.sns.module.vote.answer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.sns.api.VoteApi
import com.brivarex.fintechapp.journey.sns.data.bean.vote.VoteBean
import com.brivarex.fintechapp.journey.sns.data.bean.vote.VoteQuestionBean
import com.brivarex.fintechapp.journey.sns.module.vote.common.SnsVoteCommonViewModelImpl
import com.brivarex.fintechapp.journey.sns.module.vote.syncVoteAnswers
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class VoteQuestionListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val voteService: VoteApi
) : SnsVoteCommonViewModelImpl() {

    private val resultPage: Boolean = savedStateHandle["result_page"] ?: false

    fun isResultPage() = resultPage

    val voteId: Long = savedStateHandle["vote_id"] ?: 0

    val voteDetail = MutableLiveData<VoteBean>()

    val questions = ArrayList<VoteQuestionBean>()

    fun loadVoteDetail() {
        // Queries with voteId, 0 and 1. On a result page, syncVoteAnswers is applied to the
        // returned data before it reaches voteDetail; a null data is left as it is.
        launch({ voteService.queryVote(voteId, 0, 1).also { result -> if (isResultPage()) result.data?.let { it.syncVoteAnswers() } } }, voteDetail, true)
    }
}
