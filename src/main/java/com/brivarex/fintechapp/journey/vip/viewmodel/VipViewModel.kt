/*
 * Backs the VIP screens with many MutableLiveData holders, one per backend query, plus cached
 * dialog responses and a set of collected ppId strings. Most public req and query methods pass a
 * suspend block to the inherited launch helper. With it they pass the LiveData that will hold the
 * result, a loading flag and an optional failOrError callback that takes a message and a code.
 * Some blocks are package-level functions imported under …Block names; the others are thin members
 * near the end of the class that call VipApiManager.getApiService() and return its BaseResult.
 * reqServiceDetailOnce and the two dialog queries skip that helper and run in viewModelScope
 * directly, and reqServiceDetailOnce chains two requests in a fixed order under one loading
 * indicator. The check… methods accept a BaseResult only when its retCode equals
 * ErrorResultMapper.limit and its data passes a test for that type, and then cache the data in a
 * field that the matching getter returns.
 */
package com.brivarex.fintechapp.journey.vip.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brivarex.fintechapp.journey.account.beans.request.SendCodeReq
import com.brivarex.fintechapp.journey.account.beans.response.SendCodeResp
import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.common.utils.AppContextHolder
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.common.utils.UserSession
import com.brivarex.fintechapp.journey.fund.beans.BankClientData
import com.brivarex.fintechapp.journey.home.beans.FloorDetail
import com.brivarex.fintechapp.journey.home.beans.HomeEventPopupData
import com.brivarex.fintechapp.journey.home.net.HomeApiManager
import com.brivarex.fintechapp.journey.vip.beans.GrowUpDetailRsp
import com.brivarex.fintechapp.journey.vip.beans.GrowUpValueRsp
import com.brivarex.fintechapp.journey.vip.beans.IdentityAuthorizeReq
import com.brivarex.fintechapp.journey.vip.beans.QueryAuthorizeRsp
import com.brivarex.fintechapp.journey.vip.beans.RMInfoBean
import com.brivarex.fintechapp.journey.vip.beans.ServiceIntroReq
import com.brivarex.fintechapp.journey.vip.beans.ServiceIntroRsp
import com.brivarex.fintechapp.journey.vip.beans.ServicePackageBenefitIntroRsp
import com.brivarex.fintechapp.journey.vip.beans.ServicePackageDetailReq
import com.brivarex.fintechapp.journey.vip.beans.ServicePackageDetailRsp
import com.brivarex.fintechapp.journey.vip.beans.ServicePackageReq
import com.brivarex.fintechapp.journey.vip.beans.ServicePackageRsp
import com.brivarex.fintechapp.journey.vip.beans.TaskTabReq
import com.brivarex.fintechapp.journey.vip.beans.VasPackageInfo
import com.brivarex.fintechapp.journey.vip.beans.VipAdRsp
import com.brivarex.fintechapp.journey.vip.beans.VipAgreementRsp
import com.brivarex.fintechapp.journey.vip.beans.VipBenefitRsp
import com.brivarex.fintechapp.journey.vip.beans.VipCenterTask
import com.brivarex.fintechapp.journey.vip.beans.VipCertTypeRsp
import com.brivarex.fintechapp.journey.vip.beans.VipCommonReq
import com.brivarex.fintechapp.journey.vip.beans.VipCommonRsp
import com.brivarex.fintechapp.journey.vip.beans.VipGuideReq
import com.brivarex.fintechapp.journey.vip.beans.VipNewInfo
import com.brivarex.fintechapp.journey.vip.beans.VipNewTask
import com.brivarex.fintechapp.journey.vip.beans.VipNotificationRsp
import com.brivarex.fintechapp.journey.vip.beans.VipServicePackageReq
import com.brivarex.fintechapp.journey.vip.beans.VipServicePackageRsp
import com.brivarex.fintechapp.journey.vip.beans.VipUserDialogRsp
import com.brivarex.fintechapp.journey.vip.beans.VipVerifyListRsp
import com.brivarex.fintechapp.journey.vip.beans.VipVerifyResult
import com.brivarex.fintechapp.journey.vip.constant.lazyNone
import com.brivarex.fintechapp.journey.vip.net.VipApiManager
import com.brivarex.fintechapp.journey.vip.beans.VipAchievementRsp
import app.result.ErrorResultMapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.brivarex.fintechapp.journey.vip.viewmodel.getAdResult as adResultBlock
import com.brivarex.fintechapp.journey.vip.viewmodel.addUserOperateRecord as addUserOperateRecordBlock
import com.brivarex.fintechapp.journey.vip.viewmodel.getAgreementResult as agreementResultBlock
import com.brivarex.fintechapp.journey.vip.viewmodel.reqServiceDetailOnceDetail as detailResultBlock
import com.brivarex.fintechapp.journey.vip.viewmodel.reqServiceDetailOnceHead as headResultBlock
import com.brivarex.fintechapp.journey.vip.viewmodel.identityAuthorize as identityAuthorizeBlock
import com.brivarex.fintechapp.journey.vip.viewmodel.isBankClient as isBankClientBlock
import com.brivarex.fintechapp.journey.vip.viewmodel.loginAfterSendCode as loginAfterSendCodeBlock
import com.brivarex.fintechapp.journey.vip.viewmodel.queryAllDialogInfo as queryAllDialogInfoBlock
import com.brivarex.fintechapp.journey.vip.viewmodel.queryAuthorizeResult as queryAuthorizeResultBlock
import com.brivarex.fintechapp.journey.vip.viewmodel.queryRmContactInfo as queryRmContactInfoBlock
import com.brivarex.fintechapp.journey.vip.viewmodel.queryTaskTab as queryTaskTabBlock
import com.brivarex.fintechapp.journey.vip.viewmodel.queryVipUpgradeDialogInfo as queryVipUpgradeDialogInfoBlock
import com.brivarex.fintechapp.journey.vip.viewmodel.reqAchievementRule as reqAchievementRuleBlock
import com.brivarex.fintechapp.journey.vip.viewmodel.reqCertType as reqCertTypeBlock
import com.brivarex.fintechapp.journey.vip.viewmodel.reqGrowUpValue as reqGrowUpValueBlock
import com.brivarex.fintechapp.journey.vip.viewmodel.reqGrowUpValueDetail as reqGrowUpValueDetailBlock
import com.brivarex.fintechapp.journey.vip.viewmodel.reqNotificationText as reqNotificationTextBlock
import com.brivarex.fintechapp.journey.vip.viewmodel.reqServicePackageDetailHeadInfo as reqServicePackageDetailHeadInfoBlock
import com.brivarex.fintechapp.journey.vip.viewmodel.reqServicePackageDetailList as reqServicePackageDetailListBlock
import com.brivarex.fintechapp.journey.vip.viewmodel.reqVipGuide as reqVipGuideBlock
import com.brivarex.fintechapp.journey.vip.viewmodel.reqVipLevel as reqVipLevelBlock
import com.brivarex.fintechapp.journey.vip.viewmodel.reqVipLimitBenefit as reqVipLimitBenefitBlock
import com.brivarex.fintechapp.journey.vip.viewmodel.reqVipRecommendBanner as reqVipRecommendBannerBlock
import com.brivarex.fintechapp.journey.vip.viewmodel.reqVipServicePackage as reqVipServicePackageBlock
import com.brivarex.fintechapp.journey.vip.viewmodel.reqVipTask as reqVipTaskBlock
import com.brivarex.fintechapp.journey.vip.viewmodel.reqVipTaskTourist as reqVipTaskTouristBlock
import com.brivarex.fintechapp.journey.vip.viewmodel.reqVisitVipPage as reqVisitVipPageBlock
import com.brivarex.fintechapp.journey.vip.viewmodel.submitServicePackage as submitServicePackageBlock
import com.brivarex.fintechapp.journey.vip.viewmodel.getVipLevelUpResult as vipLevelUpResultBlock

/**
 * Extends BaseViewModel, whose launch, showLoading and dismissLoading members are used throughout;
 * it takes no constructor arguments, so every cache starts null, flagLiveData starts false and
 * ppIds starts empty.
 */
class VipViewModel : BaseViewModel() {
    /**
     * Cached dialog responses, null until a check… method accepts a result or a setter stores one;
     * a rejected result never clears them, so each keeps its last accepted value.
     */
    private var adRsp: VipAdRsp? = null
    private var agreementRsp: VipAgreementRsp? = null
    private var userDialogRsp: VipUserDialogRsp? = null
    private var eventPopupData: HomeEventPopupData? = null

    /**
     * Each holder is built by the block given to the lazyNone delegate; the private ones reach
     * observers only through the get…LiveData methods below, while the public and internal ones
     * can also be read directly.
     */
    private val vipBenefitLiveData by lazyNone { MutableLiveData<VipBenefitRsp>() }
    private val vipUserDialogLiveData by lazyNone { MutableLiveData<VipUserDialogRsp>() }
    private val vipAchieveRuleLiveData by lazyNone { MutableLiveData<VipCommonRsp>() }
    private val vipUserOperateLiveData by lazyNone { MutableLiveData<VipCommonRsp>() }
    private val vipBannerLiveData by lazyNone { MutableLiveData<FloorDetail>() }
    private val vipRecommendBannerLiveData by lazyNone { MutableLiveData<FloorDetail>() }
    private val vipNotifyLiveData by lazyNone { MutableLiveData<VipNotificationRsp>() }
    private val vipAuthorizeLiveData by lazyNone { MutableLiveData<VipVerifyResult>() }
    /**
     * Internal, yet also returned by getSendCodeLiveData; loginAfterSendCode hands this holder to
     * launch.
     */
    internal val vipSendCodeLiveData by lazyNone { MutableLiveData<SendCodeResp>() }
    private val vipAuthorizeResultLiveData by lazyNone { MutableLiveData<QueryAuthorizeRsp>() }
    private val vipVerifyLiveData by lazyNone { MutableLiveData<VipCommonRsp>() }
    private val vipVisitLiveData by lazyNone { MutableLiveData<VipCommonRsp>() }
    private val vipLimitLiveData by lazyNone { MutableLiveData<VipCommonRsp>() }

    /**
     * serviceDetailHeadLiveData and servicePackageDetailLiveData are set by reqServiceDetailOnce
     * and also by reqServicePackageDetailHeadInfo and reqServicePackageDetailList, so observers
     * cannot tell which path produced a value.
     */
    val servicePackageLiveData by lazyNone { MutableLiveData<ServicePackageRsp>() }
    val servicePackageDetailLiveData by lazyNone { MutableLiveData<ServicePackageDetailRsp>() }
    val serviceDetailHeadLiveData by lazyNone { MutableLiveData<VasPackageInfo>() }
    val servicePackageIntroLiveData by lazyNone { MutableLiveData<ServicePackageBenefitIntroRsp>() }
    val submitServiceIntroLiveData by lazyNone { MutableLiveData<ServiceIntroRsp>() }

    /**
     * Typed MutableLiveData<Any>, so observers of getGuideLiveData must cast the value themselves.
     */
    private val vipGuideLiveData by lazyNone { MutableLiveData<Any>() }
    private val vipLevelLiveData by lazyNone { MutableLiveData<VipNewInfo>() }
    private val vipBenefitTouristLiveData by lazyNone { MutableLiveData<VipNewInfo>() }
    val vipTaskLiveData by lazyNone { MutableLiveData<VipNewTask>() }
    private val vipCenterTaskLiveData by lazyNone { MutableLiveData<VipCenterTask>() }
    val vipTaskTouristLiveData by lazyNone { MutableLiveData<VipNewTask>() }
    val vipServicePackageLiveData by lazyNone { MutableLiveData<VipServicePackageRsp>() }
    private val vipVerifyListLiveData by lazyNone { MutableLiveData<VipVerifyListRsp>() }
    val certTypeLiveData by lazyNone { MutableLiveData<VipCertTypeRsp>() }
    val growUpValueLiveData by lazyNone { MutableLiveData<GrowUpValueRsp>() }
    val growUpDetailLiveData by lazyNone { MutableLiveData<GrowUpDetailRsp>() }
    /**
     * The JVM getter is named getFlagLiveDataValue, so the explicit getFlagLiveData() method keeps
     * its own name; unlike the lazyNone holders, this one is created at construction with the
     * value false.
     */
    @get:JvmName("getFlagLiveDataValue")
    internal val flagLiveData = MutableLiveData<Boolean>(false)
    /**
     * Filled by checkVipLevelUpResult with the ppId of each accepted level-up result; this class
     * only adds to it, and the HashSet keeps a repeated id once.
     */
    @get:JvmName("getPpIdsValue")
    internal var ppIds = HashSet<String>()
    /**
     * A var created at construction, not through lazyNone; isBankClient hands it to launch as the
     * result holder, and getBankClientLiveData returns the same instance.
     */
    @get:JvmName("getBankClientLiveDataValue")
    internal var bankClientLiveData = MutableLiveData<BankClientData>()
    val rmInfoLiveData by lazyNone { MutableLiveData<RMInfoBean>() }
    val taskTabLiveData by lazyNone { MutableLiveData<TaskTabReq>() }

    fun getAchieveRuleLiveData(): MutableLiveData<VipCommonRsp> {
        return vipAchieveRuleLiveData
    }

    /**
     * Returns the last value stored by checkAdResult or setAdRsp, or null if neither has stored
     * one.
     */
    fun getAdRsp(): VipAdRsp? {
        return adRsp
    }

    /**
     * Returns what checkAgreementResult or setAgreementRsp last stored, or null.
     */
    fun getAgreementRsp(): VipAgreementRsp? {
        return agreementRsp
    }

    fun getAuthorizeLiveData(): MutableLiveData<VipVerifyResult> {
        return vipAuthorizeLiveData
    }

    fun getAuthorizeResultLiveData(): MutableLiveData<QueryAuthorizeRsp> {
        return vipAuthorizeResultLiveData
    }

    fun getBannerLiveData(): MutableLiveData<FloorDetail> {
        return vipBannerLiveData
    }

    fun getBenefitLiveData(): MutableLiveData<VipBenefitRsp> {
        return vipBenefitLiveData
    }

    fun getBenefitTouristLiveData(): MutableLiveData<VipNewInfo> {
        return vipBenefitTouristLiveData
    }

    fun getCenterTaskLiveData(): MutableLiveData<VipCenterTask> {
        return vipCenterTaskLiveData
    }

    fun getGuideLiveData(): MutableLiveData<Any> {
        return vipGuideLiveData
    }

    fun getLevelLiveData(): MutableLiveData<VipNewInfo> {
        return vipLevelLiveData
    }

    fun getLimitLiveData(): MutableLiveData<VipCommonRsp> {
        return vipLimitLiveData
    }

    fun getNotifyLiveData(): MutableLiveData<VipNotificationRsp> {
        return vipNotifyLiveData
    }

    fun getRecommendBannerLiveData(): MutableLiveData<FloorDetail> {
        return vipRecommendBannerLiveData
    }

    fun getSendCodeLiveData(): MutableLiveData<SendCodeResp> {
        return vipSendCodeLiveData
    }

    fun getUserDialogLiveData(): MutableLiveData<VipUserDialogRsp> {
        return vipUserDialogLiveData
    }

    /**
     * Returns what checkVipLevelUpResult or setUserDialogRsp last stored, or null.
     */
    fun getUserDialogRsp(): VipUserDialogRsp? {
        return userDialogRsp
    }

    fun getUserOperateLiveData(): MutableLiveData<VipCommonRsp> {
        return vipUserOperateLiveData
    }

    fun getVerifyListLiveData(): MutableLiveData<VipVerifyListRsp> {
        return vipVerifyListLiveData
    }

    fun getVerifyLiveData(): MutableLiveData<VipCommonRsp> {
        return vipVerifyLiveData
    }

    fun getVisitLiveData(): MutableLiveData<VipCommonRsp> {
        return vipVisitLiveData
    }

    /**
     * Returns what checkEventPopResult or setEventPopupData last stored, or null.
     */
    fun getEventPopupData(): HomeEventPopupData? {
        return eventPopupData
    }

    /**
     * Overwrites the cache directly, without the retCode and fileUrl tests that
     * checkEventPopResult applies; passing null clears it.
     */
    fun setEventPopupData(data: HomeEventPopupData?) {
        eventPopupData = data
    }

    /**
     * Like the other setters, stores the value as given, null included, with no retCode or data
     * test.
     */
    fun setAdRsp(rsp: VipAdRsp?) {
        adRsp = rsp
    }

    fun setAgreementRsp(rsp: VipAgreementRsp?) {
        agreementRsp = rsp
    }

    fun getBankClientLiveData(): MutableLiveData<BankClientData> {
        return bankClientLiveData
    }

    fun setUserDialogRsp(rsp: VipUserDialogRsp?) {
        userDialogRsp = rsp
    }

    /**
     * The loading flag defaults to false here, while most request methods pass true.
     */
    fun isBankClient(loading: Boolean = false, failOrError: ((String, Int) -> Unit)? = null) {
        launch(
            block = { isBankClientBlock() },
            liveData = bankClientLiveData,
            showLoading = loading,
            failOrError = failOrError
        )
    }

    /**
     * The lambda only wraps the suspend call, so nothing is requested until launch runs it; the
     * holder passed is the one getAchieveRuleLiveData returns.
     */
    fun reqAchievementRule(
        req: VipCommonReq, failOrError: ((String, Int) -> Unit)? = null
    ) {
        launch(
            block = { reqAchievementRuleBlock(req) },
            liveData = getAchieveRuleLiveData(), showLoading = true, failOrError = failOrError
        )
    }

    fun reqVipLevel(failOrError: ((String, Int) -> Unit)?) {
        launch(
            block = { reqVipLevelBlock() },
            liveData = getLevelLiveData(), showLoading = true, failOrError = failOrError
        )
    }

    /**
     * No failOrError callback is passed to launch; achieveType is forwarded unchanged, null
     * included.
     */
    fun reqVipBenefit(achieveType: Int? = null) {
        launch(block = { reqVipBenefitBlock(achieveType) }, liveData = getBenefitLiveData(), showLoading = true)
    }

    fun reqVipCenterTasks(
        achieveType: Int?, failOrError: ((String, Int) -> Unit)?
    ) {
        launch(
            block = { reqVipCenterTasksBlock(achieveType) },
            liveData = getCenterTaskLiveData(), showLoading = true, failOrError = failOrError
        )
    }

    fun reqVipBenefitTourist(failOrError: ((String, Int) -> Unit)? = null) {
        launch(
            block = { reqVipBenefitTouristBlock() },
            liveData = getBenefitTouristLiveData(), showLoading = true, failOrError = failOrError
        )
    }

    /**
     * achieveType and limit are forwarded as given and both default to null.
     */
    fun reqVipTask(achieveType: Int? = null, limit: Int? = null, failOrError: ((String, Int) -> Unit)? = null) {
        launch(
            block = { reqVipTaskBlock(achieveType, limit) },
            liveData = vipTaskLiveData,
            showLoading = true,
            failOrError = failOrError
        )
    }

    fun reqVipTaskTourist(
        achieveType: Int? = null, limit: Int? = null, failOrError: ((String, Int) -> Unit)? = null
    ) {
        launch(block = { reqVipTaskTouristBlock(achieveType, limit) },
            liveData = vipTaskTouristLiveData, showLoading = true, failOrError = failOrError
        )
    }

    fun reqVipGuide(req: VipGuideReq, failOrError: ((String, Int) -> Unit)? = null) {
        launch(
            block = { reqVipGuideBlock(req) },
            liveData = getGuideLiveData(), showLoading = true, failOrError = failOrError
        )
    }

    /**
     * A null req is replaced inside the block by a default-constructed VipCommonReq, so the
     * request is still sent.
     */
    fun reqVipLimitBenefit(req: VipCommonReq?, failOrError: ((String, Int) -> Unit)?) {
        launch(
            block = { reqVipLimitBenefitBlock(req ?: VipCommonReq()) },
            liveData = getLimitLiveData(), showLoading = true, failOrError = failOrError
        )
    }

    /**
     * showLoading is not passed here or in reqVipRecommendBanner, so the base class's default
     * applies to both banner loads.
     */
    fun reqVipBanner(divCode: String, failOrError: ((String, Int) -> Unit)? = null) {
        launch(
            block = { reqVipBannerBlock(divCode) },
            liveData = getBannerLiveData(), failOrError = failOrError
        )
    }

    fun reqVipRecommendBanner(divCode: String, failOrError: ((String, Int) -> Unit)? = null) {
        launch(
            block = { reqVipRecommendBannerBlock(divCode) },
            liveData = getRecommendBannerLiveData(), failOrError = failOrError
        )
    }

    fun reqVipServicePackage(
        req: VipServicePackageReq, failOrError: ((String, Int) -> Unit)?
    ) {
        launch(
            block = { reqVipServicePackageBlock(req) },
            liveData = vipServicePackageLiveData, showLoading = true, failOrError = failOrError
        )
    }

    /**
     * Like reqUserDialog, addUserOperateRecord and reqVisitVipPage, this shows loading but passes
     * no failOrError to launch.
     */
    fun reqNotificationText(req: VipCommonReq) {
        launch(block = { reqNotificationTextBlock(req) }, liveData = getNotifyLiveData(), showLoading = true)
    }

    /**
     * The one request here that explicitly turns the loading indicator off.
     */
    fun identityAuthorize(req: IdentityAuthorizeReq, failOrError: ((String, Int) -> Unit)?) {
        launch(
            block = { identityAuthorizeBlock(req) },
            liveData = getAuthorizeLiveData(), showLoading = false, failOrError = failOrError
        )
    }

    fun queryAuthorizeResult(certScene: Int?, failOrError: ((String, Int) -> Unit)?) {
        launch(
            block = { queryAuthorizeResultBlock(certScene) },
            liveData = getAuthorizeResultLiveData(), showLoading = true, failOrError = failOrError
        )
    }

    /**
     * The only request that passes a loadingMsg; the caller supplies the text shown while the code
     * is sent.
     */
    fun loginAfterSendCode(
        sendCodeReq: SendCodeReq, showLoadingMsg: String,
        failOrError: ((String, Int) -> Unit)?
    ) {
        launch(
            block = { loginAfterSendCodeBlock(sendCodeReq) },
            liveData = getSendCodeLiveData(), showLoading = true,
            loadingMsg = showLoadingMsg, failOrError = failOrError
        )
    }

    fun reqUserDialog(req: VipCommonReq) {
        launch(block = { reqUserDialogBlock(req) }, liveData = getUserDialogLiveData(), showLoading = true)
    }

    fun addUserOperateRecord(req: VipCommonReq) {
        launch(block = { addUserOperateRecordBlock(req) }, liveData = getUserOperateLiveData(), showLoading = true)
    }

    fun reqVerifyAgreementList(
        agreementScene: Int? = null, failOrError: ((String, Int) -> Unit)? = null
    ) {
        // agreementScene defaults to null and is forwarded to reqVerifyAgreementListBlock
        // unchanged.
        launch(block = { reqVerifyAgreementListBlock(agreementScene) }, liveData = getVerifyListLiveData(), showLoading = true, failOrError = failOrError)
    }

    fun reqVerifyInfo(req: VipCommonReq, failOrError: ((String, Int) -> Unit)?) {
        launch(block = { reqVerifyInfoBlock(req) }, liveData = getVerifyLiveData(), showLoading = true, failOrError = failOrError)
    }

    fun reqVisitVipPage(req: VipCommonReq) {
        launch(block = { reqVisitVipPageBlock(req) }, liveData = getVisitLiveData(), showLoading = true)
    }

    /**
     * Bypasses the inherited launch, so there is no loading indicator, no result holder and no
     * failure callback; the dispatcher, IO by default, is passed into the block.
     */
    fun queryAllDialogInfo(dispatchers: CoroutineDispatcher = Dispatchers.IO) {
        viewModelScope.launch(block = {
            queryAllDialogInfoBlock(dispatchers)
        })
    }

    /**
     * Same shape as queryAllDialogInfo, but also passes the optional upgradeCallback, which takes
     * a VipUserDialogRsp or null, to the block.
     */
    fun queryVipUpgradeDialogInfo(
        dispatchers: CoroutineDispatcher = Dispatchers.IO,
        upgradeCallback: ((VipUserDialogRsp?) -> Any?)? = null
    ) {
        viewModelScope.launch(block = {
            queryVipUpgradeDialogInfoBlock(dispatchers, upgradeCallback)
        })
    }

    fun queryRmContactInfo(failOrError: ((String, Int) -> Unit)?) {
        launch(
            block = { queryRmContactInfoBlock() },
            liveData = rmInfoLiveData, showLoading = true, failOrError = failOrError
        )
    }

    fun queryTaskTab(failOrError: ((String, Int) -> Unit)?) {
        launch(
            block = { queryTaskTabBlock() },
            liveData = taskTabLiveData, showLoading = true, failOrError = failOrError
        )
    }

    fun reqCertType(failOrError: ((String, Int) -> Unit)?) {
        launch(
            block = { reqCertTypeBlock() },
            liveData = certTypeLiveData, showLoading = true, failOrError = failOrError
        )
    }

    fun reqGrowUpValue(failOrError: ((String, Int) -> Unit)?) {
        launch(
            block = { reqGrowUpValueBlock() },
            liveData = growUpValueLiveData, showLoading = true, failOrError = failOrError
        )
    }

    /**
     * lastTime is forwarded as given, null included.
     */
    fun reqGrowUpValueDetail(lastTime: Long?, failOrError: ((String, Int) -> Unit)?) {
        launch(
            block = { reqGrowUpValueDetailBlock(lastTime) },
            liveData = growUpDetailLiveData, showLoading = true, failOrError = failOrError
        )
    }

    fun getFlagLiveData(): MutableLiveData<Boolean> {
        return flagLiveData
    }

    /**
     * Loads a package's head and then its detail in sequence under one loading indicator, then
     * calls either invalidation or failOrError from the two retCodes.
     */
    fun reqServiceDetailOnce(
        headReq: ServicePackageDetailReq, detailReq: ServicePackageDetailReq,
        invalidation: ((Int) -> Unit)?, failOrError: ((String, Int) -> Unit)? = null,
        dispatchers: CoroutineDispatcher = Dispatchers.IO
    ) {
        viewModelScope.launch() {
            // The same text is passed to showLoading and to dismissLoading on both the normal and
            // the exception path, so the indicator is dismissed either way.
            showLoading("正在加载")
            try {
                // withContext runs the request on the given dispatcher and then resumes on
                // viewModelScope's main dispatcher, so the .value assignment below happens on the
                // main thread as LiveData.setValue requires.
                val detailHeadResult = withContext(dispatchers) {
                    headResultBlock(headReq)
                }
                // Set before any retCode check, so a failed head response still updates the
                // holder, with null when its data is null.
                serviceDetailHeadLiveData.value = detailHeadResult.data
                // Starts only after the head request has returned; if the head request throws,
                // this request is never made and neither holder changes.
                val detailResult = withContext(dispatchers) {
                    detailResultBlock(detailReq)
                }
                servicePackageDetailLiveData.value = detailResult.data
                // Both codes must equal 10000. Example: head 10000 with packageStatus 3 and detail
                // 10000 calls invalidation(3), packageStatus 1 calls nothing, and head 10000 with
                // detail 20000 takes the else branch.
                if (detailHeadResult.retCode == 10000
                    && detailResult.retCode == 10000
                ) {
                    val status = detailHeadResult.data?.packageStatus
                    if (status != null && (status == 3 || status == 2)) {
                        invalidation?.invoke(status)
                    }
                } else {
                    // The head response's message and retCode are what get reported, with a null
                    // message passed as an empty string.
                    failOrError?.invoke(detailHeadResult.message.orEmpty(), detailHeadResult.retCode)
                }
                dismissLoading("正在加载")
            } catch (e: Exception) {
                Logger2.logException(e)
                dismissLoading("正在加载")
            }
        }

    }

    fun getPpIds(): HashSet<String> {
        return ppIds
    }

    /**
     * The single-request versions of reqServiceDetailOnce's two steps; they have no packageStatus
     * handling or invalidation callback.
     */
    fun reqServicePackageDetailHeadInfo(
        req: ServicePackageDetailReq, failOrError: ((String, Int) -> Unit)? = null
    ) {
        launch(
            block = { reqServicePackageDetailHeadInfoBlock(req) },
            liveData = serviceDetailHeadLiveData, showLoading = true, failOrError = failOrError
        )
    }

    fun reqServicePackageDetailList(
        req: ServicePackageDetailReq, failOrError: ((String, Int) -> Unit)? = null
    ) {
        launch(
            block = { reqServicePackageDetailListBlock(req) },
            liveData = servicePackageDetailLiveData, showLoading = true, failOrError = failOrError
        )
    }

    fun reqServicePackageInfo(
        req: ServicePackageReq?, failOrError: ((String, Int) -> Unit)? = null
    ) {
        // requireNotNull runs inside the block, so a null req throws IllegalArgumentException only
        // when launch executes the block, not at this call.
        launch(
            block = { reqServicePackageInfoBlock(requireNotNull(req)) },
            liveData = servicePackageLiveData, showLoading = true, failOrError = failOrError
        )
    }

    fun reqServicePackageIntro(req: ServiceIntroReq, failOrError: ((String, Int) -> Unit)?) {
        launch(
            block = { reqServicePackageIntroBlock(req) },
            liveData = servicePackageIntroLiveData, showLoading = true, failOrError = failOrError
        )
    }

    fun submitServicePackage(req: ServiceIntroReq, failOrError: ((String, Int) -> Unit)?) {
        launch(
            block = { submitServicePackageBlock(req) },
            liveData = submitServiceIntroLiveData, showLoading = true, failOrError = failOrError
        )
    }

    /**
     * Accepts only when retCode equals ErrorResultMapper.limit and data is non-null; on acceptance
     * the data becomes the cached adRsp, otherwise the earlier cache stays and false is returned.
     */
    internal fun checkAdResult(adResult: BaseResult<VipAdRsp>?): Boolean {
        if (adResult != null && adResult.retCode == ErrorResultMapper.limit) {
            val data = adResult.data
            if (data != null) {
                adRsp = data
                return true
            }
        }
        return false
    }

    // Accepted only when the popup info and a non-empty agreement list are present
    internal fun checkAgreementResult(agreementResult: BaseResult<VipAgreementRsp>?): Boolean {
        if (agreementResult != null && agreementResult.retCode == ErrorResultMapper.limit) {
            val data = agreementResult.data
            if (data != null && data.popupInfo != null) {
                val popupAgreementInfoList = data.popupAgreementInfoList
                if (!popupAgreementInfoList.isNullOrEmpty()) {
                    // Example: data with popupInfo set but an empty or null popupAgreementInfoList
                    // returns false and leaves any earlier agreementRsp in place.
                    agreementRsp = data
                    return true
                }
            }
        }
        return false
    }

    internal fun checkEventPopResult(eventPopResult: BaseResult<HomeEventPopupData>?): Boolean {
        if (eventPopResult != null && eventPopResult.retCode == ErrorResultMapper.limit) {
            val data = eventPopResult.data
            // TextUtils.isEmpty is true for both a null and an empty fileUrl, so a popup without a
            // file URL is rejected even when retCode matches.
            if (data != null && !TextUtils.isEmpty(data.fileUrl)) {
                eventPopupData = data
                return true
            }
        }
        return false
    }

    internal fun checkVipLevelUpResult(vipLevelUpResult: BaseResult<VipUserDialogRsp>?): Boolean {
        if (vipLevelUpResult != null && vipLevelUpResult.retCode == ErrorResultMapper.limit) {
            val data = vipLevelUpResult.data
            // A result without levelCode is rejected even when retCode matches; ppId is optional
            // and is recorded only when present.
            if (data != null && data.levelCode != null) {
                userDialogRsp = data
                val ppId = data.ppId
                if (ppId != null) {
                    ppIds.add(ppId)
                }
                return true
            }
        }
        return false
    }

    /**
     * async starts the block in the caller's scope and await suspends until it ends; a failure
     * that await rethrows, of any Throwable type, is logged and turned into null.
     */
    internal suspend fun getVipLevelUpResult(coroutineScope: CoroutineScope) = try {
        coroutineScope.async(block = {
            vipLevelUpResultBlock()
        }).await()
    } catch (e: Throwable) {
        Logger2.logThrowable(e)
        null
    }

    /**
     * Same shape as getVipLevelUpResult, returning null on any Throwable.
     */
    internal suspend fun getAdResult(coroutineScope: CoroutineScope) = try {
        coroutineScope.async(block = {
            adResultBlock()
        }).await()
    } catch (e: Throwable) {
        Logger2.logThrowable(e)
        null
    }

    internal suspend fun getAgreementResult(coroutineScope: CoroutineScope) = try {
        // The stored user response is loaded on the calling coroutine before async starts, so a
        // failure while loading it is caught by the same handler and also yields null.
        val curUserResp = UserSession.loadUserResp(AppContextHolder.appContext)
        coroutineScope.async(block = {
            agreementResultBlock(curUserResp)
        }).await()
    } catch (e: Throwable) {
        Logger2.logThrowable(e)
        null
    }

    /**
     * Calls the home service in the current coroutine rather than through async, and catches only
     * Exception, while the three helpers above catch Throwable.
     */
    internal suspend fun getEventPopResult(): BaseResult<HomeEventPopupData>? = try {
        val map = HashMap<String, Any>()
        // The only query parameter sent is this fixed divCode.
        map["divCode"] = "MY_MEMBER_EVENT"
        HomeApiManager.getService().queryEventPopups(map)
    } catch (e: Exception) {
        val message = e.message
        StringBuilder().append("queryAllDialogInfo = ").append(message)
        Logger2.logException(e)
        null
    }

    // Suspend pass-throughs to VipApiManager.getApiService() that the launch blocks above run; each
    // returns the service's BaseResult as is.

    /**
     * 服务包详情
     */
    suspend fun reqServicePackageInfoBlock(req: ServicePackageReq): BaseResult<ServicePackageRsp> {
        return VipApiManager.getApiService().getServicePackage(req)
    }

    /**
     * 服务包权益介绍
     */
    suspend fun reqServicePackageIntroBlock(req: ServiceIntroReq): BaseResult<ServicePackageBenefitIntroRsp> {
        return VipApiManager.getApiService().getBenefitDetail(req)
    }

    /**
     * 待处理事项，弹窗
     */
    suspend fun reqUserDialogBlock(req: VipCommonReq): BaseResult<VipUserDialogRsp> {
        return VipApiManager.getApiService().queryUserPendingPopup(req)
    }

    /**
     * 按场景查询协议列表
     */
    suspend fun reqVerifyAgreementListBlock(agreementScene: Int?): BaseResult<VipVerifyListRsp> {
        // agreementScene is passed straight to the service, so null reaches it unchanged.
        return VipApiManager.getApiService().queryUnsignedAgreementCode(agreementScene)
    }

    /**
     * 查询验证信息
     */
    suspend fun reqVerifyInfoBlock(req: VipCommonReq): BaseResult<VipCommonRsp> {
        return VipApiManager.getApiService().queryRawCertificateVerify(req)
    }

    /**
     * 楼层信息， VIP权益轮播
     */
    suspend fun reqVipBannerBlock(divCode: String): BaseResult<FloorDetail> {
        return VipApiManager.getApiService().getFloorDetail(divCode)
    }

    /**
     * VIP权益
     */
    suspend fun reqVipBenefitBlock(achieveType: Int?): BaseResult<VipBenefitRsp> {
        // The second argument is always true for this call; only achieveType varies.
        return VipApiManager.getApiService().queryAllBenefits(achieveType, true)
    }

    /**
     * VIP权益，游客
     */
    suspend fun reqVipBenefitTouristBlock(): BaseResult<VipNewInfo> {
        return VipApiManager.getApiService().queryOpenLevels()
    }

    /**
     * VIP中心任务
     */
    suspend fun reqVipCenterTasksBlock(achieveType: Int?): BaseResult<VipCenterTask> {
        return VipApiManager.getApiService().queryTaskCenterTasks(achieveType)
    }

    /**
     * Holds a helper that can be called without a VipViewModel instance.
     */
    companion object {
        /**
         * The user's achievements of every type (queryAchieve without a type), used to choose the
         * tab order of the achievement page; null when the request fails. A failure is logged
         * unless [silent].
         */
        suspend fun jobGetVipUserAchievementBaseInfo(silent: Boolean): List<VipAchievementRsp>? = try {
            // A response whose data is null also yields null, the same value a caught failure
            // returns.
            VipApiManager.getApiService().queryAchieve(null).data?.achievePageShowDTOs
        } catch (e: Exception) {
            if (!silent) Logger2.logException(e)
            null
        }
    }
}
