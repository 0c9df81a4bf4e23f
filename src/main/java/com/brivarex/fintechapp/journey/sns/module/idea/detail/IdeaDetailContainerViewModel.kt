/*
 * Loads idea detail data for the container screen through the injected IdeaService.
 * queryIdeaDetail posts its response into ideaListLiveData. viewIdea sends a view request for one
 * idea and keeps the result privately. Both calls go through the base launch helper with showError
 * false, so failures reach a caller only through failOrError, when one is given.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.detail

import androidx.lifecycle.MutableLiveData
import app.sns.api.IdeaService
import com.brivarex.fintechapp.journey.sns.SnsBaseViewModel
import com.brivarex.fintechapp.journey.sns.data.bean.idea.DiscussBean
import com.brivarex.fintechapp.journey.sns.data.remote.response.QueryIdeaListResponseBean
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class IdeaDetailContainerViewModel @Inject constructor(
    private val ideaService: IdeaService
) : SnsBaseViewModel() {

    var discussLiveData: MutableLiveData<DiscussBean> = MutableLiveData()
        private set

    fun queryIdeaDetail(
        ideaId: Long,
        after: Long,
        offset: Int,
        limit: Int,
        hasTop: Int,
        discussId: Long?,
        isShowLoading: Boolean,
        failOrError: ((String, Int) -> Any)?,
    ) {
        launch(
            block = { ideaService.queryIdeaDetail(ideaId, offset, after, limit, hasTop, discussId) },
            liveData = ideaListLiveData,
            isShowLoading = isShowLoading,
            failOrError = failOrError,
            showError = false
        )
    }

    var currentIdeaId = 0L

    /**
     * Public so the screen can observe the paged query result written by queryIdeaDetail.
     */
    val ideaListLiveData: MutableLiveData<QueryIdeaListResponseBean> = MutableLiveData()
    /**
     * Receives only viewIdea's result and is private, so nothing outside this class observes it.
     */
    private val viewIdeaLiveData: MutableLiveData<Any> = MutableLiveData()
    fun viewIdea(ideaId: Long) {
        launch(
            { ideaService.viewIdea(ideaId) },
            viewIdeaLiveData,
            showError = false
        )
    }
}
