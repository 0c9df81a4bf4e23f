/*
 * Loads landing-page event info and submits a new-customer appointment, publishing each outcome as
 * a Resource on one of two MediatorLiveData holders. loadPackageInfo fills eventLiveData. confirm
 * later reads that data's agreement details to build the consent list, so event info should be
 * loaded first for any consents to be sent. confirm chains three network calls on the IO
 * dispatcher: update the user, refresh and save the session user, then submit the appointment.
 * Exceptions from each call are mapped to error BaseResults instead of being thrown.
 */
package com.brivarex.fintechapp.journey.home.activities

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.ErrorResultMapper
import com.brivarex.fintechapp.journey.account.beans.response.SingleUserResp
import com.brivarex.fintechapp.journey.account.net.manager.ApiServiceHolder
import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.common.applications.MainApplication
import com.brivarex.fintechapp.journey.common.arch.base.Resource
import com.brivarex.fintechapp.journey.common.arch.base.toResource
import com.brivarex.fintechapp.journey.common.arch.exception.AppException
import com.brivarex.fintechapp.journey.common.utils.UserSession
import com.brivarex.fintechapp.journey.home.beans.AgreementDetail1
import com.brivarex.fintechapp.journey.home.beans.EventRsp
import com.brivarex.fintechapp.journey.home.beans.ProspectInfoResp
import com.brivarex.fintechapp.journey.pwp.beans.request.AppointmentPWPReq
import com.brivarex.fintechapp.journey.wealth.beans.request.EventReq
import com.brivarex.fintechapp.journey.wealth.beans.request.GiftPackageUserReq
import com.brivarex.fintechapp.journey.wealth.beans.request.ProspectInfoReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.ApiClient

class PersonPackageViewModel: ViewModel() {
    /**
     * Set by loadPackageInfo; its landingPageInfo agreement details are reused by confirm to
     * collect consent IDs.
     */
    val eventLiveData = MediatorLiveData<Resource<EventRsp>>()
    /**
     * Goes to loading when confirm starts. It then ends as either the user-update error or the
     * appointment result.
     */
    val prospectInfoLiveData = MediatorLiveData<Resource<ProspectInfoResp>>()

    fun confirm(fullName: String,
                gender: Int,
                cityName: String,
                longitude: String,
                latitude: String,
                wealthRequirement: String?,
                landingPageId: String) {
        // viewModelScope runs on the main dispatcher, so the LiveData assignments between the
        // withContext blocks happen on the main thread.
        viewModelScope.launch {
            prospectInfoLiveData.value= Resource.loading(null)
            val result1: BaseResult<Any> = withContext(Dispatchers.IO){
                try {
                    ApiClient.wealthApi().updateSingleUserFromPwp(
                        GiftPackageUserReq(
                            fullName = fullName,
                            gender = gender,
                            cityName = cityName,
                            longitude = longitude,
                            latitude = latitude
                        )
                    )
                } catch (e: Exception) {
                    ErrorResultMapper.fromException(AppException(e))
                }
            }
            // Only success is checked here; on failure confirm posts the error and stops before
            // any appointment is submitted.
            val resultRes = result1.toResource();
            if (resultRes.isSuccessful) {
                // A failed refresh of the single user is ignored, and the appointment is still
                // submitted; only a successful result with non-null data is saved to the session.
                val singleUserResp: BaseResult<SingleUserResp> = withContext(Dispatchers.IO){
                    try {
                        ApiServiceHolder.getService().getSingleUser()
                    } catch (e: Exception) {
                        ErrorResultMapper.fromException(AppException(e))
                    }
                }
                val result = singleUserResp.toResource();
                if (result.isSuccessful) {
                    result.data?.let {
                        UserSession.saveUserResp(MainApplication.getInstance().applicationContext, it)
                    }
                }
            } else {
                prospectInfoLiveData.value = Resource.error(resultRes.code,resultRes.msg)
                return@launch;
            }
            val result: BaseResult<ProspectInfoResp> = withContext(Dispatchers.IO){
                try {
                    // If event info was never loaded, or has no agreement details, this yields an
                    // empty consent list rather than failing.
                    val consentIdList = collectConsentIds(eventLiveData.value?.data?.landingPageInfo?.agreementDetail)
                    val req = ProspectInfoReq(
                        appointmentScenes = 30,
                        landingPageId = landingPageId,
                        consentIdList = consentIdList
                    )
                    req.wealthRequirement = wealthRequirement
                    ApiClient.wealthApi().submitNewCustomerAppointment(req)
                } catch (e: Exception) {
                    ErrorResultMapper.fromException(AppException(e))
                }
            }
            prospectInfoLiveData.value = result.toResource();
        }
    }

    /**
     * Keeps agreement IDs that parse as integers, skipping entries whose scene is "101". For
     * example, (scene "101", id "7"), (scene "102", id "8") and (scene "102", id "x") give [8]. A
     * null list gives an empty list.
     */
    fun collectConsentIds(agreementDetail: List<AgreementDetail1>?): ArrayList<Int> {
        val consentIdList = arrayListOf<Int>()
        agreementDetail?.map {
            if (it.agreementScene == "101") {
                // Acts like continue: it skips only this element, and the list built by map is
                // discarded.
                return@map
            }
            it.agreementId?.toIntOrNull()?.let { id ->
                consentIdList.add(id)
            }
        }

        return consentIdList;
    }

    /**
     * Sends an appointment request for the given fpId; its result is not published to any LiveData
     * in this class.
     */
    fun getSubscribePlan(
        fpId: String,
        wealthRequirement: String,
        consentIdList: ArrayList<Int>
    ) {
        viewModelScope.launch {
            withContext(Dispatchers.IO){
                try {
                    val req = AppointmentPWPReq(
                        fpId = fpId.toIntOrNull(),
                        appointmentScenes = 30,
                        consentIdList = consentIdList
                    )
                    req.wealthRequirement = wealthRequirement
                    ApiClient.pwpApi().makeAppointment(req)
                } catch (e: Exception) {
                    ErrorResultMapper.fromException<Any>(AppException(e))
                }
            }
        }
    }

    fun loadPackageInfo(landingpageid: String){
        viewModelScope.launch {
            // Loading is posted before the request so observers can show progress; the result or
            // mapped error then replaces it.
            eventLiveData.value=Resource.loading(null)
            val result: BaseResult<EventRsp> = withContext(Dispatchers.IO){
                try {
                    ApiClient.wealthApi().queryNewCustomerEventInfo(EventReq(
                        landingPageId = landingpageid
                    ))
                } catch (e: Exception) {
                    ErrorResultMapper.fromException(AppException(e))
                }
            }
            eventLiveData.value=result.toResource();
        }
    }

    /**
     * Returns true only for the two listed codes, which callers compare against a result code.
     */
    fun isRetryableCode(code: Int): Boolean {
        return code == 10173 || code == 10135
    }

    fun isSpecificErrorCode(code: Int): Boolean {
        return code == 15003
    }
}
