/*
 * Runs insurance channel network requests and publishes each result through its own LiveData for
 * the screen to observe. Each public method hands launchRequest a lambda calling the channel
 * service, or the wealth API for the service report, plus the LiveData that receives its
 * HttpState. The backing holders are created lazily on first access, and each getter returns the
 * same instance, so observers and requests always share one holder per request type.
 */
package com.brivarex.fintechapp.journey.insurance.viewmodels

import androidx.lifecycle.MutableLiveData
import com.brivarex.fintechapp.journey.common.arch.bean.HttpState
import com.brivarex.fintechapp.journey.common.arch.ext.launchRequest
import com.brivarex.fintechapp.journey.common.arch.vm.PageViewModel
import com.brivarex.fintechapp.journey.common.utils.AppContextHolder
import com.brivarex.fintechapp.journey.common.utils.UserSession
import com.brivarex.fintechapp.journey.insurance.beans.CarbonEmissionResp
import com.brivarex.fintechapp.journey.insurance.beans.InsuranceChannelFamilyResp
import com.brivarex.fintechapp.journey.insurance.beans.InsuranceDSResp
import com.brivarex.fintechapp.journey.insurance.beans.InsuranceTipsResp
import com.brivarex.fintechapp.journey.insurance.net.manager.InsuranceApiManager
import com.brivarex.fintechapp.journey.wealth.beans.ServiceSchemeData
import wealthapi.WealthApiManager

class InsuranceChannelViewModel : PageViewModel() {
    private val mTipsInfo by lazy { MutableLiveData<HttpState<InsuranceTipsResp?>>() }
    private val mFamilyInsurance by lazy { MutableLiveData<HttpState<InsuranceChannelFamilyResp?>>() }
    /**
     * Fetched once when the view model is built and shared by every request method except
     * queryServiceReportInfo.
     */
    private val apiService = InsuranceApiManager.getChannelService()
    private val mAddTips by lazy { MutableLiveData<HttpState<Any?>>() }
    private val mModifyTips by lazy { MutableLiveData<HttpState<Any?>>() }
    private val mDS by lazy { MutableLiveData<HttpState<InsuranceDSResp?>>() }
    private val mCarbonEmission by lazy { MutableLiveData<HttpState<CarbonEmissionResp?>>() }

    private val mInsuranceInformation by lazy { MutableLiveData<HttpState<InsuranceDSResp?>>() }
    /**
     * Unlike the other holders, its payload type is non-nullable ServiceSchemeData.
     */
    private val mQueryServiceReportInfoData by lazy { MutableLiveData<HttpState<ServiceSchemeData>>() }

    fun queryCarbonEmission() {
        launchRequest({ apiService.queryCarbonEmissionInfo() }, carbonEmissionLiveData)
    }

    fun addTips(req: InsuranceTipsResp) {
        launchRequest({ apiService.addGuaranteeTipsInfo(req) }, addTipsLiveData)
    }


    fun queryAccident() {
        launchRequest({ apiService.queryAccidentInsuranceStatus() }, accidentLiveData)
    }

    fun familyInsurance() {
        launchRequest({ apiService.queryFamilyInsuranceInfo() }, familyInsuranceLiveData)
    }

    /**
     * Accident status goes into mDS, which shares the InsuranceDSResp type with
     * insuranceInformationLiveData but is a separate holder, so the two results never overwrite
     * each other.
     */
    val accidentLiveData: MutableLiveData<HttpState<InsuranceDSResp?>> get() = mDS

    val carbonEmissionLiveData: MutableLiveData<HttpState<CarbonEmissionResp?>>
        get() = mCarbonEmission
    val addTipsLiveData: MutableLiveData<HttpState<Any?>> get() = mAddTips

    val familyInsuranceLiveData: MutableLiveData<HttpState<InsuranceChannelFamilyResp?>>
        get() = mFamilyInsurance

    val insuranceInformationLiveData: MutableLiveData<HttpState<InsuranceDSResp?>>
        get() = mInsuranceInformation

    /**
     * Type is inferred from mModifyTips as MutableLiveData<HttpState<Any?>>.
     */
    val modifyTipsLiveData get() = mModifyTips

    val serviceReportInfoLiveData
        get() = mQueryServiceReportInfoData


    val tipsInfoLiveData get() = mTipsInfo


    /**
     * Tips reads, adds and updates post to separate holders, so tipsInfoLiveData shows an add or
     * modify only after getTipsInfo runs again.
     */
    fun getTipsInfo() {
        launchRequest({ apiService.queryGuaranteeTipsInfo() }, tipsInfoLiveData)
    }

    fun modifyTips(req: InsuranceTipsResp) {
        launchRequest({ apiService.updateGuaranteeTipsInfo(req) }, modifyTipsLiveData)
    }

    fun queryInsuranceInformation() {
        launchRequest(
            { apiService.queryGuaranteeCopyInformation() },
            insuranceInformationLiveData
        )
    }

    fun queryServiceReportInfo() {
        launchRequest({
            WealthApiManager.getWealthApi2().queryServiceReportInfo(
                UserSession.loadUserResp(AppContextHolder.getAppContext()).userId?.toString() ?: ""
            )
        }, serviceReportInfoLiveData)

    }
}
