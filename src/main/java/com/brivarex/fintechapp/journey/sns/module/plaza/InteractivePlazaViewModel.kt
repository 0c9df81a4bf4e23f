/*
 * Loads one page of interactive-plaza entries for the page type chosen at launch and publishes the
 * result through resultLiveData. queryPKAndVoteList picks the endpoint from pageType and passes
 * the request, along with its loading and error options, to the inherited launch helper.
 */
package com.brivarex.fintechapp.journey.sns.module.plaza

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.sns.api.VoteApi
import com.brivarex.fintechapp.journey.sns.data.remote.response.QueryInteractivePlazaResp
import com.brivarex.fintechapp.journey.sns.module.vote.common.SnsVoteCommonViewModelImpl
import com.brivarex.fintechapp.journey.sns.transfer
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class InteractivePlazaViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val voteService: VoteApi,
) : SnsVoteCommonViewModelImpl() {

    /**
     * The key must match the activity's BUNDLE_PAGE_TYPE extra; a missing value defaults to
     * PageAll, the same result toPageType gives for an unknown string.
     */
    val pageType: InteractivePlazaActivity.PageType =
        savedStateHandle.get<InteractivePlazaActivity.PageType>("BUNDLE_PAGE_TYPE")
            ?: InteractivePlazaActivity.PageType.PageAll

    val resultLiveData = MutableLiveData<QueryInteractivePlazaResp>()
    fun queryPKAndVoteList(
        offset: Long,
        limit: Int,
        isRefresh: Boolean = false,
        showLoading: Boolean = true,
        showLoadingMsg: String = "",
        callback: ((String, Int) -> Any?)? = null,
        showToast: Boolean = true,
    ) {
        launch(
            {
                // Uses a type check rather than an identity check, so PagePk still matches if
                // deserialization produced a separate instance of the object.
                when (pageType) {
                    is InteractivePlazaActivity.PageType.PagePk -> {
                        // The PK endpoint returns a different payload; transfer keeps only
                        // pkInfoList and wraps it, so both branches yield
                        // QueryInteractivePlazaResp, and null data gives a null list.
                        voteService.queryPkInteractivePlaza(offset, limit)
                            .transfer { data ->
                                QueryInteractivePlazaResp(data?.pkInfoList)
                            }
                    }
                    else -> {
                        voteService.queryInteractivePlaza(offset, limit)
                    }
                }
            },
            resultLiveData,
            showLoading = showLoading,
            showLoadingMsg = showLoadingMsg,
            callback = callback,
            showError = showToast
        )
    }
}
