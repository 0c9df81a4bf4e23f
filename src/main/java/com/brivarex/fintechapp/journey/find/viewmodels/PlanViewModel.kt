/*
 * Exposes plan, appointment and bonus data to the UI through LiveData fields. Each fetch method
 * builds a service call via ServiceLocator and hands it to BaseViewModel's launch, along with the
 * LiveData that receives the result, a loading flag, a loading message and, for most, a failure
 * callback. The methods share no state beyond these fields and need no call order.
 */
package com.brivarex.fintechapp.journey.find.viewmodels

import androidx.lifecycle.MutableLiveData
import com.brivarex.fintechapp.journey.accountbook.beans.response.QueryBonusResp
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.pwp.beans.response.MyPlan
import com.brivarex.fintechapp.journey.pwp.beans.response.UrbanPlannerResp
import app.service.ServiceLocator
import com.brivarex.fintechapp.journey.pwp.beans.request.AppointmentPWPReq

class PlanViewModel : BaseViewModel() {

    val starPlan = MutableLiveData<UrbanPlannerResp>()
    val userPlan = MutableLiveData<MyPlan>()
    /**
     * These two carry no useful data. Observers can only treat an update as a signal.
     */
    val subscribePlan = MutableLiveData<Any>()
    val pwpCode = MutableLiveData<Any>()
    val bonus = MutableLiveData<QueryBonusResp>()

    /**
     * requesting is passed as isShowLoading, so passing false asks launch for no loading
     * indicator.
     */
    fun fetchStarPlan(requesting: Boolean, showLoadingMsg: String) {
        launch(
            block = { ServiceLocator.getService().getStarPlan() },
            liveData = starPlan,
            isShowLoading = requesting,
            loadingMsg = showLoadingMsg
        )
    }

    /**
     * onFailure is nullable and is forwarded unchanged as onFail.
     */
    fun fetchUserStarPlan(requesting: Boolean, showLoadingMsg: String, onFailure: ((String, Int) -> Unit)?) {
        launch(
            block = { ServiceLocator.getService().getFpInfo() },
            liveData = userPlan,
            isShowLoading = requesting,
            loadingMsg = showLoadingMsg,
            onFail = onFailure
        )
    }

    /**
     * With the defaults, a caller can name only fpId and appointmentScenes, and no loading
     * indicator is requested.
     */
    fun fetchSubscribePlan(
        requesting: Boolean = false,
        showLoadingMsg: String = "",
        fpId: Int,
        appointmentScenes: Int,
        onFailure: ((String, Int) -> Unit)? = null
    ) {
        launch(
            block = {
                ServiceLocator.getService().makeAppointment(
                    AppointmentPWPReq(fpId, appointmentScenes, null))
            },
            liveData = subscribePlan,
            isShowLoading = requesting,
            loadingMsg = showLoadingMsg,
            onFail = onFailure
        )
    }

    /**
     * Sends the same makeAppointment request as fetchSubscribePlan, with the third request field
     * null. Only the receiving LiveData differs, so pwpCode observers see just this method's
     * outcome.
     */
    fun fetchCodeByPwp(
        requesting: Boolean, showLoadingMsg: String, fpId: Int, appointmentScenes: Int,
        onFailure: ((String, Int) -> Unit)?) {
        launch(
            block = {
                ServiceLocator.getService().makeAppointment(
                    AppointmentPWPReq(fpId, appointmentScenes, null))
            },
            liveData = pwpCode,
            isShowLoading = requesting,
            loadingMsg = showLoadingMsg,
            onFail = onFailure
        )
    }

}
