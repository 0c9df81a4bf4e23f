/*
 * Backs the insurance screens by wrapping each backend call in launchRequest together with the
 * LiveData holder that receives its HttpState, which the UI observes. Requests go to four sources:
 * the insurance service and account-book api cached as fields, the home service fetched from
 * HomeApiManager on every call, and ServiceLocator.service. Holders are created on first access
 * through lazy or lazyNone. The request methods share only these holders and the two cached
 * clients, so nothing here forces an order between them.
 */
package com.brivarex.fintechapp.journey.insurance.viewmodels

import androidx.lifecycle.MutableLiveData
import account.api.AccountBookApi
import app.service.ServiceLocator
import com.brivarex.fintechapp.journey.accountbook.beans.request.BounsReceiveReq
import com.brivarex.fintechapp.journey.accountbook.beans.response.InsuranceInfo
import com.brivarex.fintechapp.journey.accountbook.beans.response.QueryBonusResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.QueryUserBehaviorReq
import com.brivarex.fintechapp.journey.accountbook.beans.response.QueryuserbehaviorResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.TargetLinKResponse
import com.brivarex.fintechapp.journey.accountbook.net.manager.AccountBookApiManager
import com.brivarex.fintechapp.journey.common.arch.bean.HttpState
import com.brivarex.fintechapp.journey.common.arch.ext.launchRequest
import com.brivarex.fintechapp.journey.common.arch.vm.PageViewModel
import com.brivarex.fintechapp.journey.find.beans.response.PopupCondition
import com.brivarex.fintechapp.journey.home.beans.BuoyData
import com.brivarex.fintechapp.journey.home.beans.DivListData
import com.brivarex.fintechapp.journey.home.beans.HomeAllData
import com.brivarex.fintechapp.journey.home.beans.HomeMainDataResp
import com.brivarex.fintechapp.journey.home.net.HomeApiManager
import com.brivarex.fintechapp.journey.insurance.beans.FamilyMemberResp
import com.brivarex.fintechapp.journey.insurance.beans.InsuranceAdRsp
import com.brivarex.fintechapp.journey.insurance.beans.InsuranceBannerResp
import com.brivarex.fintechapp.journey.insurance.beans.InsuranceInfoResp
import com.brivarex.fintechapp.journey.insurance.beans.InsuranceOcrResp
import com.brivarex.fintechapp.journey.insurance.beans.InsurancePolicyResp
import com.brivarex.fintechapp.journey.insurance.beans.InsuranceReminderReq
import com.brivarex.fintechapp.journey.insurance.beans.MemberInsuranceResp
import com.brivarex.fintechapp.journey.insurance.beans.YearlyChartResp
import com.brivarex.fintechapp.journey.insurance.beans.YearlyInsuranceResp
import com.brivarex.fintechapp.journey.insurance.net.manager.InsuranceApiManager
import com.brivarex.fintechapp.journey.pwp.beans.response.MyPlan
import com.brivarex.fintechapp.journey.vip.constant.lazyNone
import insurance.api.InsuranceService

import java.util.ArrayList
import java.util.HashMap

class InsuranceViewModel : PageViewModel() {

    /**
     * Fetched once when the view model is constructed and reused by every insurance-service
     * request below.
     */
    private val insuranceService: InsuranceService = InsuranceApiManager.getService()

    /**
     * Also fetched at construction; shared by the bubble-point and both user-behavior queries, but
     * not by reqTargetLink.
     */
    private val accountBookApi: AccountBookApi = AccountBookApiManager.getApi()

    // 保险日历数据
    val mYearState by lazy { MutableLiveData<HttpState<YearlyInsuranceResp?>>() }

    /**
     * Receives the calendar chart from yearChartInsurance, while mYearState receives the
     * calendar's family info from yearInsurance.
     */
    val mYearChartState by lazy { MutableLiveData<HttpState<YearlyChartResp?>>() }

    val mInsuranceInfoState by lazy { MutableLiveData<HttpState<InsuranceInfoResp?>>() }

    val mInsurancePolicy by lazy { MutableLiveData<HttpState<InsurancePolicyResp?>>() }

    /**
     * Receives the family insurance info queried by myFamilyInsuranceInfo.
     */
    val mMyInsuranceInfoState by lazy { MutableLiveData<HttpState<FamilyMemberResp?>>() }

    private val mMemberInsuranceState by lazy { MutableLiveData<HttpState<MemberInsuranceResp>>() }

    // 是否为新手
    val mNewHandState by lazy { MutableLiveData<HttpState<QueryuserbehaviorResp>>() }
    val mUpdateNewHandState by lazy { MutableLiveData<HttpState<Any>>() }
    /**
     * Gets the same user-behavior query as mNewHandState; a separate holder lets the sync check
     * and the newcomer check be observed independently.
     */
    val mInsuranceSyncHSBC by lazy { MutableLiveData<HttpState<QueryuserbehaviorResp>>() }

    // 查询气泡积分
    val mInsurancePointState by lazy { MutableLiveData<HttpState<QueryBonusResp>>() }

    // 保险年度提醒设置
    val mInsuranceNotifyState by lazy { MutableLiveData<HttpState<InsuranceReminderReq?>>() }

    // ocr上传
    val mInsuranceOcrUpload by lazy { MutableLiveData<HttpState<InsuranceOcrResp?>>() }

    // ocr保单id
    val mPolicyIdState by lazy { MutableLiveData<HttpState<InsuranceOcrResp?>>() }

    /**
     * Filled by getInsuranceInfo with the OCR policy details, unlike mInsuranceInfoState, which
     * gets the general insurance info.
     */
    val mInsuranceInfo by lazy { MutableLiveData<HttpState<InsuranceInfo?>>() }

    // 查询用户级别
    val mMyUserPlan by lazy { MutableLiveData<HttpState<MyPlan>>() }
    val popupCondition by lazy { MutableLiveData<HttpState<PopupCondition>>() }
    /**
     * Result of addPopCondition; typed Any, so observers get no typed payload.
     */
    val popupadd by lazy { MutableLiveData<HttpState<Any>>() }
    val mRiskBanner by lazy { MutableLiveData<HttpState<InsuranceBannerResp?>>() }
    /**
     * Floor detail for one div code, from getResourceBanner, while mInsuranceFloorLiveData holds
     * every floor of the featured channel.
     */
    val mResourceBanner by lazy { MutableLiveData<HttpState<HomeMainDataResp>>() }
    val mInsuranceFloorLiveData by lazyNone { MutableLiveData<HttpState<HomeAllData>>() }
    val mInsuranceAdLiveData by lazyNone { MutableLiveData<HttpState<InsuranceAdRsp?>>() }
    val mTargetLinkLiveData by lazyNone { MutableLiveData<HttpState<TargetLinKResponse>>() }
    val mHealthEvent by lazy { MutableLiveData<HttpState<BuoyData>>() }

    fun getResourceBanner(divCode: String) {
        // launchRequest takes the request block and the holder that receives its HttpState; every
        // method below follows this pattern.
        launchRequest({
            HomeApiManager.getService().getFloorDetail(divCode)
        }, mResourceBanner)
    }

    /**
     * 用户级别
     */
    fun getUserStarPlan() {
        launchRequest({
            // Reads the plan through the app-wide ServiceLocator rather than the insurance
            // service.
            ServiceLocator.service.getFpInfo()
        }, mMyUserPlan)
    }

    fun getPolicyId(map: HashMap<String, String>) {
        launchRequest({
            // The caller's map is copied into a new HashMap typed with nullable keys and values,
            // so the service gets that copy rather than the caller's map.
            insuranceService.queryOcrPolicyDataId(HashMap<String?, String?>(map))
        }, mPolicyIdState)
    }

    fun getInsuranceInfo(map: HashMap<String, String>) {
        launchRequest({
            // Same copy into a nullable-typed HashMap as getPolicyId.
            insuranceService.queryOcrPolicyInfo(HashMap<String?, String?>(map))
        }, mInsuranceInfo)
    }

    fun uploadOcr(map: HashMap<String, String>) {
        launchRequest({
            // Same map copy as getPolicyId; the result of saving the image goes to
            // mInsuranceOcrUpload, while the policy id goes to mPolicyIdState.
            insuranceService.saveOcrImage(HashMap<String?, String?>(map))
        }, mInsuranceOcrUpload)
    }

    fun getRiskBanner(divCodeList: ArrayList<String>) {
        launchRequest({
            // The code list is wrapped in DivListData, the body type also used by
            // reqInsuranceAdBanner.
            insuranceService.queryRiskScenario(DivListData(divCodeList))
        }, mRiskBanner)
    }

    fun getYearNotifySetting() {
        val queryReq = InsuranceReminderReq().apply {
            // Only these two record types are queried; the request object is built before launch,
            // so the block just sends it.
            this.recordTypeList = arrayListOf(10701, 10702)
        }
        launchRequest({
            insuranceService.queryInsuranceRemind(queryReq)
        }, mInsuranceNotifyState)
    }

    /**
     * 查询气泡积分
     */
    fun pointStask(request: BounsReceiveReq) {
        launchRequest({
            accountBookApi.queryBubbleTask(request)
        }, mInsurancePointState)
    }

    fun newHandHelp(req: List<Int>) {
        launchRequest({
            // The behavior codes in req are wrapped in QueryUserBehaviorReq and passed by the
            // named argument key.
            accountBookApi.queryUserBehavior(key = QueryUserBehaviorReq(req))
        }, mNewHandState)
    }

    fun healthEvent() {
        val hashMap = HashMap<String, String>()
        // Fixed parameters for the insurance floating button: a button position plus div type and
        // category codes, all sent as strings.
        hashMap["buttonPosition"] = "INSURANCE_BUOY"
        hashMap["divType"] = "5"
        hashMap["divCategory"] = "505"
        launchRequest({
            HomeApiManager.getService().queryButtonDetail(hashMap)
        }, mHealthEvent)
    }

    fun queryPopCondition() {
        launchRequest({
            // Popup conditions are read through ServiceLocator; addPopCondition writes through the
            // same service.
            ServiceLocator.service.queryPopupCondition()
        }, popupCondition)
    }

    fun addPopCondition() {
        launchRequest({
            // Calls addLeaveCheckPolicyRetainPopup, the write counterpart of queryPopCondition's
            // read.
            ServiceLocator.service.addLeaveCheckPolicyRetainPopup()
        }, popupadd)
    }

    /**
     * 获取当前有效保单
     */
    fun effectivePolicy() {
        launchRequest({
            insuranceService.queryExpireRenewalEffectivePolicy()
        }, mInsurancePolicy)
    }

    fun insuranceInfo() {
        launchRequest({
            insuranceService.getInsuranceInfo()
        }, mInsuranceInfoState)
    }

    fun yearInsurance() {
        launchRequest({
            insuranceService.queryPolicyCalendarFamilyInfo()
        }, mYearState)
    }

    /**
     * Same request as newHandHelp; only the holder that receives the result differs.
     */
    fun insuranceSyncHsbc(req: List<Int>) {
        launchRequest({
            accountBookApi.queryUserBehavior(key = QueryUserBehaviorReq(req))
        }, mInsuranceSyncHSBC)
    }

    fun yearChartInsurance() {
        launchRequest({
            insuranceService.queryPolicyCalendar()
        }, mYearChartState)
    }

    fun myFamilyInsuranceInfo() {
        launchRequest({
            insuranceService.queryMyFamilyInsuranceInfo()
        }, mMyInsuranceInfoState)
    }

    fun reqInsuranceAdBanner(divCodeList: ArrayList<String>) {
        launchRequest({
            insuranceService.queryAdListByCodeList(DivListData(divCodeList))
        }, mInsuranceAdLiveData)
    }

    /** The featured tabs' div codes: the ads of those tabs are requested for them. */
    fun updateDivCodes(divCodes: ArrayList<String>) {
        // Only forwards, so new div codes trigger a fresh ad request and nothing about them is
        // kept in the view model.
        reqInsuranceAdBanner(divCodes)
    }

    fun reqInsuranceAllFloorInfo() {
        val params = HashMap<String, String>()
        // Fixed channel code, so this call always loads every floor of the featured insurance
        // channel.
        params["divCode"] = "INSURANCE_CHANNEL_FEATURED"
        launchRequest({
            HomeApiManager.getService().getAllFloorInfo(params)
        }, mInsuranceFloorLiveData)
    }

    fun reqTargetLink(targetLinkId: String) {
        launchRequest({
            // Takes the api from AccountBookApiManager at call time instead of using the cached
            // accountBookApi field.
            AccountBookApiManager.getApi().queryTargetLink(targetLinkId)
        }, mTargetLinkLiveData)
    }
}
