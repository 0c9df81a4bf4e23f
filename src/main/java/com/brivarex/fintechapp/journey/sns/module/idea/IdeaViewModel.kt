/*
 * Sends idea and discussion behavior requests through the injected IdeaService, handing each
 * request block to the inherited launch helper along with a state LiveData. The behavior object's
 * pathType is passed to the service as the behavior path. Each result is mapped to the behavior
 * paired with its target id, so observers can tell which action applied to which item. Callers
 * choose whether loading is shown and may supply a failure callback.
 */
package com.brivarex.fintechapp.journey.sns.module.idea

import androidx.lifecycle.MutableLiveData
import app.sns.api.IdeaService
import com.brivarex.fintechapp.journey.common.arch.livedata.unpeek.SingleLiveEvent
import com.brivarex.fintechapp.journey.sns.SnsBaseViewModel
import com.brivarex.fintechapp.journey.sns.data.remote.request.IdeaBehaviorReq
import com.brivarex.fintechapp.journey.sns.transfer
import javax.inject.Inject

/** Called with the error message and code when a behavior request fails. */
typealias InitiativeFailBlock = (String, Int) -> Any?

open class IdeaViewModel @Inject constructor(
        val ideaService: IdeaService
) : SnsBaseViewModel() {

    // Paired with ideaBehavior results, e.g. (LikeBehavior, 42) after liking idea 42.
    val ideaBehaviorState = SingleLiveEvent<Pair<IdeaBehavior, Long>>()
    val discussBehaviorState = MutableLiveData<Pair<RelationBehavior, Long>>()

    fun discussBehavior(discussId: Long, behavior: RelationBehavior, loading: Boolean = false, failEntrance: InitiativeFailBlock? = null) {
        launch(
                {
                    val response = ideaService.discussBehavior(discussId, behavior.pathType)
                    response.transfer { behavior to discussId }
                }, discussBehaviorState, showLoading = loading, failOrError = failEntrance)
    }

    fun ideaBehavior(
            ideaId: Long,
            behavior: IdeaBehavior,
            reason: String? = null,
            loading: Boolean = false,
            failEntrance: InitiativeFailBlock? = null
    ) {
        launch(
                {
                    // Every behavior builds an IdeaBehaviorReq; the reason stays null unless the
                    // caller passes one, as for ReportBehavior.
                    val response = ideaService.ideaBehavior(ideaId, behavior.pathType, req = IdeaBehaviorReq(reason))
                    response.transfer { behavior to ideaId }
                }, ideaBehaviorState, showLoading = loading, failOrError = failEntrance)
    }
}
