/*
 * Fetches pages of the user's collected ideas through the IdeaService inherited from IdeaViewModel
 * and publishes each response to queryResult, which the list fragment observes.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.collect

import androidx.lifecycle.MutableLiveData
import app.sns.api.IdeaService
import com.brivarex.fintechapp.journey.sns.data.remote.response.QueryIdeaListResponseBean
import com.brivarex.fintechapp.journey.sns.module.idea.IdeaViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CollectIdeaListViewModel @Inject constructor(
    ideaService: IdeaService,
) : IdeaViewModel(ideaService) {
    val queryResult = MutableLiveData<QueryIdeaListResponseBean>()

    /**
     * The default is not to show a loading dialog; with is forwarded to the service unchanged.
     */
    fun queryMyCollectIdeaList(
        offset: Long,
        limit: Int,
        with: String?=null,
        showLoading: Boolean = false,
        dismissLoading: Boolean = true,
        showLoadingMsg: String = "",
        callback: ((msg: String, code: Int) -> Any)? = null,
        cancelable: Boolean = true
    ) {
        // Hands the service call and queryResult to the inherited launch, together with the
        // loading options and callback; limit is widened to Long for the service.
        launch(
            { ideaService.queryCollectIdeaList(offset, limit.toLong(),with) },
            queryResult,
            showLoading,
            dismissLoading,
            showLoadingMsg,
            callback = callback)
    }
}
