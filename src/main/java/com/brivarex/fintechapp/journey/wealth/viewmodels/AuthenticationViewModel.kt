/*
 * Starts wealth authentication and banner requests through BaseViewModel's launch and exposes
 * their results as LiveData. Each request method hands launch a block that calls one API service,
 * together with the LiveData field paired with that call. Callers therefore read results by
 * observing the getters rather than from return values. The user id is read from UserManager's
 * saved user each time a request block is built.
 */
package com.brivarex.fintechapp.journey.wealth.viewmodels

import androidx.lifecycle.MutableLiveData
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.common.utils.AppContextHolder
import com.brivarex.fintechapp.journey.common.utils.UserManager
import com.brivarex.fintechapp.journey.home.beans.HomeMainDataResp
import com.brivarex.fintechapp.journey.home.net.HomeApiManager
import com.brivarex.fintechapp.journey.pwp.beans.response.MyPlan
import com.brivarex.fintechapp.journey.wealth.beans.AuthenticationInfo
import com.brivarex.fintechapp.journey.wealth.beans.ServiceReportData
import com.brivarex.fintechapp.journey.wealth.beans.ServiceSchemeData
import com.brivarex.fintechapp.journey.wealth.beans.ServiceSchemeSecondData
import wealthapi.WealthApiManager

class AuthenticationViewModel : BaseViewModel() {
    private val smsAuthCodeResult = MutableLiveData<Any>()
    private val authenticationResult = MutableLiveData<ServiceReportData>()
    private val serviceScheme = MutableLiveData<ServiceSchemeData>()
    private val serviceSchemeSecond = MutableLiveData<ServiceSchemeSecondData>()
    private val forgetPasswordResult = MutableLiveData<Any>()
    private val submitServiceSchemeResult = MutableLiveData<Any>()
    private var plan = MutableLiveData<MyPlan>()
    private var homeMainData = MutableLiveData<HomeMainDataResp>()
    fun getHomeMainData(): MutableLiveData<HomeMainDataResp> {
        return homeMainData
    }
    fun requestSmsAuthCode(
        authenticationInfo: AuthenticationInfo,
        failOrError: ((String, Int) -> Unit)?
    ) {
        // The id lookup sits inside the block handed to launch, and a null userId is sent as an
        // empty string. failOrError is passed straight through to launch.
        launch(block = {
            WealthApiManager.getService().getSmsAuthCode(
                UserManager.loadUserResp(AppContextHolder.get()).userId?.toString()
                    ?: "", authenticationInfo
            )
        }, smsAuthCodeResult, isShowLoading = true, failOrError = failOrError)
    }

    fun getSmsAuthCodeResult(): MutableLiveData<Any> {
        return smsAuthCodeResult
    }

    fun getAuthenticationResult(): MutableLiveData<ServiceReportData> {
        return authenticationResult
    }

    fun loadInsuranceEventBanner() {
        // Asks the home API for the floor tied to the insurance event banner div code, with
        // homeMainData as the target that getHomeMainData returns. It passes false positionally
        // and gives no failOrError callback.
        launch(block = {
            HomeApiManager.getService().getFloorDetailByDivCode(divCode="INSURANCE_CHANNEL_INSURANCE_EVENT_BANNER")
        }, homeMainData, false)
    }

    fun authenticateUser(
        failOrError: ((String, Int) -> Unit)?
    ) {

        launch(block = {
            WealthApiManager.getService().userAuthentication(
                UserManager.loadUserResp(AppContextHolder.get()).userId?.toString()
                    ?: ""
            )
        }, authenticationResult, isShowLoading = true, failOrError = failOrError)
    }
}
