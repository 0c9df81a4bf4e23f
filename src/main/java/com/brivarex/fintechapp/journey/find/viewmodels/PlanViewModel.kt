package com.brivarex.fintechapp.journey.find.viewmodels

import androidx.lifecycle.MutableLiveData
import com.brivarex.fintechapp.journey.accountbook.beans.response.QueryBonusResp
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.find.beans.response.MyPlan
import com.brivarex.fintechapp.journey.find.beans.response.UrbanPlannerResp
import com.brivarex.fintechapp.journey.network.remote.client.ApiClientHolder

class PlanViewModel : BaseViewModel() {

    val starPlan = MutableLiveData<UrbanPlannerResp>()
    val userPlan = MutableLiveData<MyPlan>()
    /**
     * Typed Void, so these two carry no data. Observers can only treat an update as a signal.
     */
    val subscribePlan = MutableLiveData<Void>()
    val pwpCode = MutableLiveData<Void>()
    val bonus = MutableLiveData<QueryBonusResp>()

    fun fetchStarPlan(requesting: Boolean, showLoadingMsg: String) {
        launch(
            action = { ApiClientHolder.instance.get().queryStarPlan() },
            liveData = starPlan,
            requesting = requesting,
            loadingMsg = showLoadingMsg
        )
    }

    fun fetchUserStarPlan(requesting: Boolean, showLoadingMsg: String, onFailure: ((String, Int) -> Unit)?) {
        launch(
            action = { ApiClientHolder.instance.get().queryUserStarPlan() },
            liveData = userPlan,
            requesting = requesting,
            loadingMsg = showLoadingMsg,
            onFailure = onFailure
        )
    }

    /**
     * The defaults let callers pass just fpId and appointmentScenes. Without onFailure, null is
     * handed to launch.
     */
    fun fetchSubscribePlan(
        requesting: Boolean = false,
        showLoadingMsg: String = "",
        fpId: Int,
        appointmentScenes: Int,
        onFailure: ((String, Int) -> Unit)? = null
    ) {
        // The map keys must match the server's field names.
        launch(
            action = {
                ApiClientHolder.instance.get().submitPlan(
                    params = hashMapOf("fpId" to fpId, "appointmentScenes" to appointmentScenes))
            },
            liveData = subscribePlan,
            requesting = requesting,
            loadingMsg = showLoadingMsg,
            onFailure = onFailure
        )
    }

    /**
     * Sends the same submitPlan request with the same two params as fetchSubscribePlan. Only the
     * target LiveData differs, so the two callers observe separate results.
     */
    fun fetchCodeByPwp(
        requesting: Boolean, showLoadingMsg: String, fpId: Int, appointmentScenes: Int,
        onFailure: ((String, Int) -> Unit)?) {
        launch(
            action = {
                ApiClientHolder.instance.get().submitPlan(
                    params = hashMapOf("fpId" to fpId, "appointmentScenes" to appointmentScenes))
            },
            liveData = pwpCode,
            requesting = requesting,
            loadingMsg = showLoadingMsg,
            onFailure = onFailure
        )
    }

}
