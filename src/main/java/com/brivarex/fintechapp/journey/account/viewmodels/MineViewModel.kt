/*
 * Backs the account screens with one shared ViewModel that turns each screen request into a
 * network call and publishes the outcome through a LiveData field. Almost every public method
 * follows one path. It builds or forwards a request and hands the inherited launch helper a
 * suspending block, the target LiveData and loading options, then returns at once. The block calls
 * a top-level task function, ApiServiceHolder's service or another API manager. Screens must
 * observe the matching field, and several fields are written by more than one method. The download
 * and WeChat login methods bypass launch and start their own coroutines in viewModelScope,
 * receiving callbacks instead of a LiveData.
 */
package com.brivarex.fintechapp.journey.account.viewmodels

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.beans.MineAuthorDetailRsp
import com.brivarex.fintechapp.journey.account.beans.MineAuthorRsp
import com.brivarex.fintechapp.journey.account.beans.ScoreExchangeRsp
import com.brivarex.fintechapp.journey.account.beans.request.AuthMaterialReq
import com.brivarex.fintechapp.journey.account.beans.request.ColumnParamReq
import com.brivarex.fintechapp.journey.account.beans.request.DeleteMemberReq
import com.brivarex.fintechapp.journey.account.beans.request.DownloadPrivacyInfoRequest
import com.brivarex.fintechapp.journey.account.beans.request.LoginReq
import com.brivarex.fintechapp.journey.account.beans.request.QrCodeReq
import com.brivarex.fintechapp.journey.account.beans.request.QueryPensionHomeDetailReq
import com.brivarex.fintechapp.journey.account.beans.request.QueryUserSettingReq
import com.brivarex.fintechapp.journey.account.beans.request.QuestionnaireReq
import com.brivarex.fintechapp.journey.account.beans.request.SendCodeReq
import com.brivarex.fintechapp.journey.account.beans.request.SliderCodeResponse
import com.brivarex.fintechapp.journey.account.beans.request.SubmitRiskAppealReq
import com.brivarex.fintechapp.journey.account.beans.request.UpdateCityReq
import com.brivarex.fintechapp.journey.account.beans.request.UpdateInfoReq
import com.brivarex.fintechapp.journey.account.beans.request.UpdateMemberReq
import com.brivarex.fintechapp.journey.account.beans.request.UpdatePetReq
import com.brivarex.fintechapp.journey.account.beans.request.UserBindInfoReq
import com.brivarex.fintechapp.journey.account.beans.request.UserUnBindInfoReq
import com.brivarex.fintechapp.journey.account.beans.request.VerifyReq
import com.brivarex.fintechapp.journey.account.beans.request.WelfareCenterReq
import com.brivarex.fintechapp.journey.account.beans.request.WelfareDetailsReq
import com.brivarex.fintechapp.journey.account.beans.response.AddressResp
import com.brivarex.fintechapp.journey.account.beans.response.AllMsgReadResp
import com.brivarex.fintechapp.journey.account.beans.response.AuthMaterialResp
import com.brivarex.fintechapp.journey.account.beans.response.BenefitCollectDetail
import com.brivarex.fintechapp.journey.account.beans.response.BenefitRecordDetail
import com.brivarex.fintechapp.journey.account.beans.response.BindWxResp
import com.brivarex.fintechapp.journey.account.beans.response.ComplaintResp
import com.brivarex.fintechapp.journey.account.beans.response.ComplaintSliderResp
import com.brivarex.fintechapp.journey.account.beans.response.DeleteMemResp
import com.brivarex.fintechapp.journey.account.beans.response.DeleteUserInfoReq
import com.brivarex.fintechapp.journey.account.beans.response.DivConfigInfo
import com.brivarex.fintechapp.journey.account.beans.response.ExitAppResp
import com.brivarex.fintechapp.journey.account.beans.request.ExitAppReq
import com.brivarex.fintechapp.journey.account.beans.request.UserlogoutReq
import com.brivarex.fintechapp.journey.common.net.interceptor.GlobalHeaderInterceptor
import com.brivarex.fintechapp.journey.wealth.beans.response.PropertySettingResp
import wealthapi.WealthApiManager
import com.brivarex.fintechapp.journey.account.beans.response.LiveSpaceResp
import com.brivarex.fintechapp.journey.account.beans.response.LoginResp
import com.brivarex.fintechapp.journey.account.beans.response.MesIsReadResp
import com.brivarex.fintechapp.journey.account.beans.response.MessageReadReq
import com.brivarex.fintechapp.journey.account.beans.response.MineBenefitResp
import com.brivarex.fintechapp.journey.account.beans.response.MineWelfareResp
import com.brivarex.fintechapp.journey.account.beans.response.MyCollectToolResp
import com.brivarex.fintechapp.journey.account.beans.response.MyFamilyInfoResp
import com.brivarex.fintechapp.journey.account.beans.response.NearlyLoginEquipmentRsp
import com.brivarex.fintechapp.journey.account.beans.response.ProtectDetailResp
import com.brivarex.fintechapp.journey.account.beans.response.ProtectedSummaryResp
import com.brivarex.fintechapp.journey.account.beans.response.QrCodeResp
import com.brivarex.fintechapp.journey.account.beans.response.QueryAuthorizationResp
import com.brivarex.fintechapp.journey.account.beans.response.QueryPensionHomeDetailResp
import com.brivarex.fintechapp.journey.account.beans.response.QueryUserSettingResp
import com.brivarex.fintechapp.journey.account.beans.response.QuestionnaireResp
import com.brivarex.fintechapp.journey.account.beans.response.QuestionnaireResultResp
import com.brivarex.fintechapp.journey.account.beans.response.RiskResultResp
import com.brivarex.fintechapp.journey.account.beans.response.SendCodeResp
import com.brivarex.fintechapp.journey.account.beans.response.SingleUserResp
import com.brivarex.fintechapp.journey.account.beans.response.UnbindWxResp
import com.brivarex.fintechapp.journey.account.beans.response.UpdateInfoResp
import com.brivarex.fintechapp.journey.account.beans.response.VerifyResp
import com.brivarex.fintechapp.journey.account.beans.response.WelfareDetailsResp
import com.brivarex.fintechapp.journey.account.beans.response.WxResp
import com.brivarex.fintechapp.journey.account.engine.beans.AllToolsRsp
import com.brivarex.fintechapp.journey.account.engine.beans.ToolsClickReq
import com.brivarex.fintechapp.journey.account.engine.pagesetting.beans.NotifyAdminRsp
import com.brivarex.fintechapp.journey.account.engine.pagesetting.beans.PersonAgreementRsp
import com.brivarex.fintechapp.journey.account.net.manager.ApiServiceHolder
import com.brivarex.fintechapp.journey.accountbook.beans.request.BounsReceiveReq
import com.brivarex.fintechapp.journey.accountbook.beans.response.QueryBonusResp
import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.common.arch.bean.HttpWrapper
import com.brivarex.fintechapp.journey.common.bean.response.AgreementList
import com.brivarex.fintechapp.journey.common.utils.LoadingDialogUtils
import com.brivarex.fintechapp.journey.common.widget.FadeDialog
import com.brivarex.fintechapp.journey.find.beans.request.AddChildReq
import com.brivarex.fintechapp.journey.vip.constant.lazyNone
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Response
import com.brivarex.fintechapp.journey.account.viewmodels.addFamilyMem as addFamilyMemTask
import com.brivarex.fintechapp.journey.account.viewmodels.addOrUpdateUserSetting as addOrUpdateUserSettingTask
import com.brivarex.fintechapp.journey.account.viewmodels.allRead as allReadTask
import com.brivarex.fintechapp.journey.account.viewmodels.bindWx as bindWxTask
import com.brivarex.fintechapp.journey.account.viewmodels.checkcaptchaslider as checkcaptchasliderTask
import com.brivarex.fintechapp.journey.account.viewmodels.checkcaptchasliderV2 as checkcaptchasliderV2Task
import com.brivarex.fintechapp.journey.account.viewmodels.codeLogin as codeLoginTask
import com.brivarex.fintechapp.journey.account.viewmodels.collectBenefit as collectBenefitTask
import com.brivarex.fintechapp.journey.account.viewmodels.deleteAccountRequest as deleteAccountTask
import com.brivarex.fintechapp.journey.account.viewmodels.deleteAuthorSignInfoRequest as deleteAuthorSignInfoTask
import com.brivarex.fintechapp.journey.account.viewmodels.deleteMemberRequest as deleteMemberTask
import com.brivarex.fintechapp.journey.account.viewmodels.deleteNearlyUseEquipmentRequest as deleteNearlyUseEquipmentTask
import com.brivarex.fintechapp.journey.account.viewmodels.divConfigInfoRequest as divConfigInfoTask
import com.brivarex.fintechapp.journey.account.viewmodels.downloadDocumentRequest as downloadDocumentTask
import com.brivarex.fintechapp.journey.account.viewmodels.downloadPdf as downloadPdfTask
import com.brivarex.fintechapp.journey.account.viewmodels.fristSetPassword as fristSetPasswordTask
import com.brivarex.fintechapp.journey.account.viewmodels.getAddress as getAddressTask
import com.brivarex.fintechapp.journey.account.viewmodels.getBenefitRecord as getBenefitRecordTask
import com.brivarex.fintechapp.journey.account.viewmodels.getComplaintReson as getComplaintResonTask
import com.brivarex.fintechapp.journey.account.viewmodels.getComplaintSlider as getComplaintSliderTask
import com.brivarex.fintechapp.journey.account.viewmodels.getFamilyMemList as getFamilyMemListTask
import com.brivarex.fintechapp.journey.account.viewmodels.isRead as isReadTask
import com.brivarex.fintechapp.journey.account.viewmodels.loginAfterSendCode as loginAfterSendCodeTask
import com.brivarex.fintechapp.journey.account.viewmodels.openBenefit as openBenefitTask
import com.brivarex.fintechapp.journey.account.viewmodels.postClickTools as postClickToolsTask
import com.brivarex.fintechapp.journey.account.viewmodels.qrCode as qrCodeTask
import com.brivarex.fintechapp.journey.account.viewmodels.queryBonusList as queryBonusListTask
import com.brivarex.fintechapp.journey.account.viewmodels.queryPensionHomeDetail as queryPensionHomeDetailTask
import com.brivarex.fintechapp.journey.account.viewmodels.queryUserSetting as queryUserSettingTask
import com.brivarex.fintechapp.journey.account.viewmodels.questionnaire as questionnaireTask
import com.brivarex.fintechapp.journey.account.viewmodels.reqAllTools as reqAllToolsTask
import com.brivarex.fintechapp.journey.account.viewmodels.reqAuthorDetailList as reqAuthorDetailListTask
import com.brivarex.fintechapp.journey.account.viewmodels.reqAuthorList as reqAuthorListTask
import com.brivarex.fintechapp.journey.account.viewmodels.reqCancelAccountDialogText as reqCancelAccountDialogTextTask
import com.brivarex.fintechapp.journey.account.viewmodels.reqCancelAccountText as reqCancelAccountTextTask
import com.brivarex.fintechapp.journey.account.viewmodels.reqGetWelfare as reqGetWelfareTask
import com.brivarex.fintechapp.journey.account.viewmodels.reqNearlyLoginEquipment as reqNearlyLoginEquipmentTask
import com.brivarex.fintechapp.journey.account.viewmodels.reqNotifyAdmin as reqNotifyAdminTask
import com.brivarex.fintechapp.journey.account.viewmodels.reqUserAgreementList as reqUserAgreementListTask
import com.brivarex.fintechapp.journey.account.viewmodels.reqUserRecord as reqUserRecordTask
import com.brivarex.fintechapp.journey.account.viewmodels.sendCode as sendCodeTask
import com.brivarex.fintechapp.journey.account.viewmodels.setNewPwd as setNewPwdTask
import com.brivarex.fintechapp.journey.account.viewmodels.setQuestionnaireResult as setQuestionnaireResultTask
import com.brivarex.fintechapp.journey.account.viewmodels.submitComplaint as submitComplaintTask
import com.brivarex.fintechapp.journey.account.viewmodels.unbindWx as unbindWxTask
import com.brivarex.fintechapp.journey.account.viewmodels.updateFamilyMem as updateFamilyMemTask
import com.brivarex.fintechapp.journey.account.viewmodels.updateInfo as updateInfoTask
import com.brivarex.fintechapp.journey.account.viewmodels.updatePet as updatePetTask
import com.brivarex.fintechapp.journey.account.viewmodels.updateUserCity as updateUserCityTask
import com.brivarex.fintechapp.journey.account.viewmodels.userInfoListDownload as userInfoListDownloadTask
import com.brivarex.fintechapp.journey.account.viewmodels.verifyCode as verifyCodeTask
import com.brivarex.fintechapp.journey.account.viewmodels.wechatLogin as wechatLoginTask
import com.brivarex.fintechapp.journey.account.beans.request.UserAuthorizationInfoReq
import com.brivarex.fintechapp.journey.account.beans.response.MySmsCountResp
import com.brivarex.fintechapp.journey.account.beans.response.MySpaceLayoutResp
import com.brivarex.fintechapp.journey.account.beans.response.NewWelfareResp
import com.brivarex.fintechapp.journey.account.beans.response.UploadResp
import com.brivarex.fintechapp.journey.accountbook.beans.request.SingleRequest
import com.brivarex.fintechapp.journey.accountbook.beans.response.QueryUserBehaviorReq
import com.brivarex.fintechapp.journey.accountbook.beans.response.WealthReportResp
import com.brivarex.fintechapp.journey.accountbook.net.manager.AccountBookApiManager
import com.brivarex.fintechapp.journey.wealth.beans.response.WealthUiDataResp
import okhttp3.MultipartBody

/**
 * Many fields and methods here share a name with a top-level task function in this package, so
 * those functions are imported under Task aliases. Inside the class an unaliased call such as
 * addFamilyMem(data) would resolve to the member method and call itself. A new request keeps the
 * pattern: import the task under an alias, add a LiveData field and add a launch wrapper that
 * names that field.
 */
class MineViewModel : BaseViewModel() {
    /**
     * Java callers reach this property as getUserInfoValue() instead of the default getter name;
     * Kotlin code still reads userInfo directly.
     */
    @get:JvmName("getUserInfoValue")
    val userInfo = MutableLiveData<SingleUserResp>()
    /**
     * Shared by sendCode and loginAfterSendCode, so an observer cannot tell from the value alone
     * which of the two requests produced it.
     */
    val sendCodeResult = MutableLiveData<SendCodeResp>()
    val wxResult = MutableLiveData<WxResp>()
    /**
     * Same response type as firstPassword but a separate field: setNewPassword writes here and
     * setFirstPassword writes firstPassword, so each screen observes only its own flow.
     */
    val newPassword = MutableLiveData<AuthMaterialResp>()
    val firstPassword = MutableLiveData<AuthMaterialResp>()
    /**
     * Both toolCollect and houseCollect are filled from the same service call, getToolCollect;
     * they are kept apart only by which loader writes them.
     */
    val toolCollect = MutableLiveData<MyCollectToolResp>()
    val houseCollect = MutableLiveData<MyCollectToolResp>()
    /**
     * Declared nullable, so observers of updateInfo have to handle a null value.
     */
    val updateInfo = MutableLiveData<UpdateInfoResp?>()
    val questionnaire = MutableLiveData<QuestionnaireResp>()
    val questionnaireResult = MutableLiveData<QuestionnaireResultResp>()
    /**
     * Java callers reach this property as getRiskResultValue(); the value type is nullable, so
     * observers must handle null.
     */
    @get:JvmName("getRiskResultValue")
    val riskResult = MutableLiveData<RiskResultResp?>()
    val familyInfo = MutableLiveData<MyFamilyInfoResp>()
    /**
     * Typed Any?, so observers of addFamilyMem, updateFamilyMem and updatePet get no typed payload
     * and can only treat a new value as the request having come back.
     */
    val addFamilyMem = MutableLiveData<Any?>()
    val updateFamilyMem = MutableLiveData<Any?>()
    val updatePet = MutableLiveData<Any?>()
    val verifyResult = MutableLiveData<VerifyResp>()
    val welfareInfo = MutableLiveData<MineWelfareResp>()
    val welfareDetails = MutableLiveData<WelfareDetailsResp>()

    /**
     * Written only by reqGetWelfare; loadWelfareDetails takes the same request type but writes
     * welfareDetails, so the two flows don't overwrite each other.
     */
    val reqGetWelfareResult = MutableLiveData<WelfareDetailsResp>()
    /**
     * Kept private and exposed as logoutResult. The getter returns this same object, so code
     * holding logoutResult can still post to it.
     */
    private val exitApp = MutableLiveData<ExitAppResp>()

    /** Result of [logout] (account-security logout), observed by AccountManagerActivity. */
    val logoutResult: MutableLiveData<ExitAppResp> get() = exitApp

    /** Logs the user out on the server (sapp/userservice/userinfo/logout) with the session's trust token (read before the local session is cleared). */
    fun logout(showLoading: Boolean, req: UserlogoutReq, token: String = GlobalHeaderInterceptor.trustToken) {
        // Only deviceType, deviceModel, osName and appVersion are copied from req into the
        // ExitAppReq; the token goes as a separate argument. Its default is evaluated at each
        // call, so it reflects trustToken at the moment logout is invoked.
        launch({
            ApiServiceHolder.getService().logout(ExitAppReq(req.deviceType, req.deviceModel, req.osName, req.appVersion), token)
        }, exitApp, showLoading)
    }

    /** The amount-notification (property) setting shown on the settings screen (sapp/wealth/asset/queryamountnotice). */
    val propertySettingLive = MutableLiveData<PropertySettingResp>()

    /**
     * No loading options are passed, so launch's defaults decide whether a loading indicator
     * appears.
     */
    fun queryPropertySetting() {
        launch({ WealthApiManager.getAssetApi().queryAmountNotifySetting() }, propertySettingLive)
    }
    val allMsgRead = MutableLiveData<AllMsgReadResp>()
    val address = MutableLiveData<AddressResp>()
    /**
     * Private; screens read it through getProtectedSummaryResult and getProtectedSummary fills it.
     */
    private val protectedSummary = MutableLiveData<ProtectedSummaryResp?>()
    val protectDetail = MutableLiveData<ProtectDetailResp?>()
    val liveSpace = MutableLiveData<LiveSpaceResp>()
    val deleteMember = MutableLiveData<DeleteMemResp>()
    val unbindWx = MutableLiveData<UnbindWxResp>()
    val bindWxResult = MutableLiveData<BindWxResp>()
    val messageRead = MutableLiveData<MesIsReadResp>()
    val pensionHomeDetail = MutableLiveData<QueryPensionHomeDetailResp>()
    private val sendResult = MutableLiveData<Any?>()
    /**
     * Private; exposed through authorizationData and written by queryAuthorization.
     */
    private val authorizationResult = MutableLiveData<QueryAuthorizationResp?>()
    private val commonResult = MutableLiveData<Any?>()
    /**
     * userSettingResult is filled by loadUserSetting and userSettingOperation by
     * addOrUpdateUserSetting; both take a QueryUserSettingReq but report separately.
     */
    val userSettingResult = MutableLiveData<QueryUserSettingResp>()
    val userSettingOperation = MutableLiveData<Any?>()
    val bonusList = MutableLiveData<QueryBonusResp>()
    val divConfig = MutableLiveData<DivConfigInfo>()
    val complaint = MutableLiveData<ComplaintResp?>()
    val submitComplaintResult = MutableLiveData<Any?>()
    private val auxResult = MutableLiveData<Any?>()
    val qrCode = MutableLiveData<QrCodeResp>()
    val mineBenefit = MutableLiveData<MineBenefitResp>()
    /**
     * Fields from here on are delegated to lazyNone with a block that builds the LiveData, unlike
     * the plain fields above, which are created together with the ViewModel.
     */
    val benefitRecord by lazyNone { MutableLiveData<MineWelfareResp>() }
    val openBenefit by lazyNone { MutableLiveData<BenefitRecordDetail>() }
    val collectBenefit by lazyNone { MutableLiveData<BenefitCollectDetail>() }
    val nearlyLoginEquipment by lazyNone { MutableLiveData<NearlyLoginEquipmentRsp?>() }
    val deleteUseEquipment by lazyNone { MutableLiveData<Any?>() }
    /**
     * Holds the same type that deleteAccount takes as its request.
     */
    val deleteAccount by lazyNone { MutableLiveData<DeleteUserInfoReq?>() }
    val personAgreement by lazyNone { MutableLiveData<PersonAgreementRsp>() }
    val allTools by lazyNone { MutableLiveData<AllToolsRsp?>() }
    val codeLogin by lazyNone { MutableLiveData<LoginResp>() }
    /** The one-key login SDK key ("initializationKey") the server hands out. */
    val initKeyResult by lazyNone { MutableLiveData<HashMap<String, String>>() }
    /**
     * No method here writes userRecordUnUse or userRecord; they exist to be handed to
     * loadUserRecord as its target LiveData.
     */
    val userRecordUnUse by lazyNone { MutableLiveData<Any?>() }
    val userRecord by lazyNone { MutableLiveData<Any?>() }
    val mineAuthor by lazyNone { MutableLiveData<MineAuthorRsp>() }

    val mineAuthorDetail by lazyNone { MutableLiveData<MineAuthorDetailRsp>() }

    val deleteAuthorSignIn by lazyNone { MutableLiveData<Any?>() }
    val complaintSlider by lazyNone { MutableLiveData<ComplaintSliderResp>() }
    /**
     * Written by both checkCaptchaSlider and checkCaptchaSliderV2, so one observer sees the
     * outcome of either slider check.
     */
    val sliderCode by lazyNone { MutableLiveData<SliderCodeResponse>() }
    val notifyAdmin by lazyNone { MutableLiveData<NotifyAdminRsp>() }
    /**
     * cancelAccountText and cancelAccountDialogText hold the same type and are filled by loaders
     * whose requests differ only in agreementCode.
     */
    val cancelAccountText by lazyNone { MutableLiveData<AgreementList>() }
    val cancelAccountDialogText by lazyNone { MutableLiveData<AgreementList>() }
    private val scoreExchange by lazyNone { MutableLiveData<Any?>() }
    private val scoreStatus by lazyNone { MutableLiveData<Any?>() }
    val exchangeScoreCard by lazyNone { MutableLiveData<ScoreExchangeRsp?>() }
    /**
     * A plain field, not lazy, filled by updateUserCity.
     */
    val updateCity = MutableLiveData<Any?>()
    /**
     * Typed non-null Any, unlike the other completion-only fields, which are Any?.
     */
    val postClickTool by lazyNone { MutableLiveData<Any>() }


    //我的微信首次绑定
    fun bindWx(req: UserBindInfoReq, showLoading: Boolean, showLoadingMsg: String) {
        // Both loading flag and message come from the caller, so the binding screen decides
        // whether a loading indicator is requested.
        launch(
            block = { bindWxTask(req) },
            liveData = bindWxResult,
            showLoading = showLoading,
            showLoadingMsg = showLoadingMsg
        )
    }

    /**
     * Always requests loading; failOrError may be null, in which case launch receives no failure
     * callback.
     */
    fun reqGetWelfare(req: WelfareDetailsReq, failOrError: ((String, Int) -> Unit)?) {
        launch(
            block = { reqGetWelfareTask(req) },
            liveData = reqGetWelfareResult,
            showLoading = true,
            failOrError = failOrError
        )
    }


    //我的微信解绑
    fun unbindWx(req: UserUnBindInfoReq, showLoading: Boolean = false, showLoadingMsg: String = "") {
        // Defaults request no loading and an empty message, so a plain call unbinds without asking
        // for a loading indicator.
        launch(
            block = { unbindWxTask(req) },
            liveData = unbindWx,
            showLoading = showLoading,
            showLoadingMsg = showLoadingMsg
        )
    }

    /**
     * The block calls this class's own suspend getMineBenefitInfo rather than a task function, and
     * both showLoading and showLoadingFullscreen are set.
     */
    fun loadMineBenefitInfo() {
        launch(
            block = { getMineBenefitInfo() },
            liveData = mineBenefit,
            showLoading = true,
            showLoadingFullscreen = true
        )
    }

    /**
     * Takes a MineWelfareResp as its request and forwards it unchanged to the task; the result
     * lands in benefitRecord, which the lazyNone delegate supplies.
     */
    fun loadBenefitRecord(req: MineWelfareResp, failOrError: ((String, Int) -> Unit)? = null) {
        launch(
            block = { getBenefitRecordTask(req) },
            liveData = benefitRecord,
            showLoading = true,
            failOrError = failOrError
        )
    }

    /**
     * Unlike most methods here, failOrError is non-null, so callers must always supply a failure
     * handler.
     */
    fun updateUserCity(data: UpdateCityReq, failOrError: (String, Int) -> Unit) {
        launch(
            block = { updateUserCityTask(data) },
            liveData = updateCity,
            showLoading = true,
            failOrError = failOrError
        )
    }


    /**
     * Takes the message before the flag, the reverse of most methods here; the differing types
     * keep a swapped call from compiling.
     */
    fun loadRiskResult(showLoadingMsg: String, showLoading: Boolean) {
        launch(
            block = { getRiskResult() }, liveData = riskResult, showLoading = showLoading, showLoadingMsg = showLoadingMsg
        )
    }

    /**
     * Private; screens read it through getMyActLiveData and getMyActivities fills it.
     */
    private val myActLiveData = MutableLiveData<com.brivarex.fintechapp.journey.account.beans.response.MyActResp>()

    /** One page of the events the user takes part in (MyActActivity). */
    fun getMyActLiveData(): MutableLiveData<com.brivarex.fintechapp.journey.account.beans.response.MyActResp> = myActLiveData

    /**
     * Passes the page arguments by name to the service, so their order there doesn't matter;
     * always requests loading with the caller's message.
     */
    fun getMyActivities(pageIndex: Int, pageSize: Int, showLoadingMsg: String) {
        launch(
            block = { ApiServiceHolder.getService().getMyActivities(pageIndex = pageIndex, pageSize = pageSize) },
            liveData = myActLiveData,
            showLoading = true,
            showLoadingMsg = showLoadingMsg
        )
    }

    /**
     * Results go to toolCollect; loadHouseCollect goes through the same service call but writes
     * houseCollect.
     */
    fun loadToolCollect(page: Int, pageSize: Int, type: Int, showLoadingMsg: String) {
        launch(
            block = { getToolCollect(page, pageSize, type) },
            liveData = toolCollect,
            showLoading = true,
            showLoadingMsg = showLoadingMsg
        )
    }

    /**
     * Passes a message while keeping showLoading false, so whether the message is used at all is
     * up to launch.
     */
    fun loadFamilyMemList(showLoadingMsg: String) {
        launch(
            block = { getFamilyMemListTask() },
            liveData = familyInfo,
            showLoading = false,
            showLoadingMsg = showLoadingMsg
        )
    }

    /**
     * Calls this class's own suspend getUserInfo; defaults request no loading and no failure
     * callback, so the shortest call only needs a message.
     */
    fun loadUserInfo(
        showLoadingMsg: String,
        showLoading: Boolean = false,
        failOrError: ((String, Int) -> Unit)? = null
    ) {
        launch(
            block = { getUserInfo() },
            liveData = userInfo,
            showLoading = showLoading,
            showLoadingMsg = showLoadingMsg,
            failOrError = failOrError
        )
    }


    /**
     * Same request path as loadToolCollect; only the target field, houseCollect, differs.
     */
    fun loadHouseCollect(page: Int, pageSize: Int, type: Int, showLoadingMsg: String) {
        launch(
            block = { getHouseCollect(page, pageSize, type) },
            liveData = houseCollect,
            showLoading = true,
            showLoadingMsg = showLoadingMsg
        )
    }

    /**
     * No loading is requested; failures go to failOrError when it is not null.
     */
    fun loadLiveSpaceUrl(showLoadingMsg: String, failOrError: ((String, Int) -> Unit)?) {
        launch(
            block = { getLiveSpaceUrl() },
            liveData = liveSpace,
            showLoading = false,
            showLoadingMsg = showLoadingMsg,
            failOrError = failOrError
        )
    }

    /**
     * Writes welfareDetails; reqGetWelfare sends the same request type to another task and writes
     * reqGetWelfareResult.
     */
    fun loadWelfareDetails(req: WelfareDetailsReq, showLoadingMsg: String, failOrError: ((String, Int) -> Unit)?) {
        launch(
            block = { getWelfareDetails(req) },
            liveData = welfareDetails,
            showLoading = false,
            showLoadingMsg = showLoadingMsg,
            failOrError = failOrError
        )
    }

    /**
     * Fetches a welfare page through getWelfareInfoByType and writes welfareInfo, with no loading
     * requested.
     */
    fun loadWelfareInfoByType(req: WelfareCenterReq, showLoadingMsg: String, failOrError: ((String, Int) -> Unit)?) {
        launch(
            block = { getWelfareInfoByType(req) },
            liveData = welfareInfo,
            showLoading = false,
            showLoadingMsg = showLoadingMsg,
            failOrError = failOrError
        )
    }

    fun markMessageRead(messageId: Long, showLoading: Boolean = false, showLoadingMsg: String = "") {
        // The id is turned into its decimal string before launch, e.g. 1024L becomes "1024", and
        // wrapped once in the request the block reuses.
        val req = MessageReadReq(messageId.toString())
        launch(
            block = { isReadTask(req) }, liveData = messageRead, showLoading = showLoading, showLoadingMsg = showLoadingMsg
        )
    }


    /**
     * Writes the same sendCodeResult field as sendCode.
     */
    fun loginAfterSendCode(sendCodeReq: SendCodeReq, showLoadingMsg: String, failOrError: ((String, Int) -> Unit)?) {
        launch(
            block = { loginAfterSendCodeTask(sendCodeReq) },
            liveData = sendCodeResult,
            showLoading = true,
            showLoadingMsg = showLoadingMsg,
            failOrError = failOrError
        )
    }

    /**
     * Takes the same MineWelfareResp request type as loadBenefitRecord and collectBenefit; the
     * result goes to openBenefit.
     */
    fun openBenefit(req: MineWelfareResp, failOrError: ((String, Int) -> Unit)?) {
        launch(
            block = { openBenefitTask(req) },
            liveData = openBenefit,
            showLoading = true,
            failOrError = failOrError
        )
    }

    /**
     * Requests a loading indicator even though it only reports a tool click; the result field is
     * postClickTool.
     */
    fun postClickTools(toolsClickReq: ToolsClickReq) {
        launch(
            block = { postClickToolsTask(toolsClickReq) },
            liveData = postClickTool,
            showLoading = true
        )

    }

    /**
     * Passes showLoading false with showLoadingFullscreen true; how the two flags combine is
     * decided by launch.
     */
    fun loadQrCode(data: QrCodeReq, failOrError: ((String, Int) -> Unit)?) {
        launch(
            block = { qrCodeTask(data) },
            liveData = qrCode,
            showLoading = false,
            showLoadingFullscreen = true,
            failOrError = failOrError
        )
    }

    /**
     * The caller chooses showLoading while the fullscreen flag is always set.
     */
    fun loadBonusList(bounsReceiveReq: BounsReceiveReq, showLoading: Boolean) {
        launch(
            block = { queryBonusListTask(bounsReceiveReq) },
            liveData = bonusList,
            showLoading = showLoading,
            showLoadingFullscreen = true
        )
    }

    /**
     * Defaults request no loading and an empty message.
     */
    fun loadPensionHomeDetail(req: QueryPensionHomeDetailReq, showLoading: Boolean = false, showLoadingMsg: String = "") {
        launch(
            block = { queryPensionHomeDetailTask(req) }, liveData = pensionHomeDetail, showLoading = showLoading, showLoadingMsg = showLoadingMsg
        )
    }

    fun loadUserSetting(req: QueryUserSettingReq, showLoadingMsg: String? = "") {
        // showLoadingMsg is force-unwrapped while the launch arguments are built, so a null
        // message throws NullPointerException before any request is made; callers must pass a
        // non-null string.
        launch(
            block = { queryUserSettingTask(req) }, liveData = userSettingResult, showLoading = true, showLoadingMsg = showLoadingMsg!!
        )
    }

    /**
     * The questionnaire type string is forwarded unchanged to the task.
     */
    fun loadQuestionnaire(questionnaireType: String, showLoadingMsg: String) {
        launch(
            block = { questionnaireTask(questionnaireType) },
            liveData = questionnaire,
            showLoading = false,
            showLoadingMsg = showLoadingMsg
        )
    }

    /**
     * Always requests loading; completion is signalled through the Any? field addFamilyMem.
     */
    fun addFamilyMem(data: AddChildReq, showLoadingMsg: String) {
        launch(
            block = { addFamilyMemTask(data) },
            liveData = addFamilyMem,
            showLoading = true,
            showLoadingMsg = showLoadingMsg
        )
    }

    /**
     * No request parameters; the result goes to the nullable allTools field.
     */
    fun loadAllTools() {
        launch(
            block = { reqAllToolsTask() },
            liveData = allTools,
            showLoading = true
        )
    }

    /**
     * Writes userSettingOperation, not userSettingResult, so a screen that shows settings must
     * reload them to see the change.
     */
    fun addOrUpdateUserSetting(req: QueryUserSettingReq, failOrError: ((String, Int) -> Unit)? = null) {
        launch(
            block = { addOrUpdateUserSettingTask(req) },
            liveData = userSettingOperation,
            showLoading = true,
            failOrError = failOrError
        )
    }

    /**
     * userId and entityCode stay nullable and are passed to the task as they are.
     */
    fun loadAuthorDetailList(userId: Long?, entityCode: Int?) {
        launch(
            block = { reqAuthorDetailListTask(userId, entityCode) },
            liveData = mineAuthorDetail,
            showLoading = true
        )
    }

    /**
     * userId may be null and is forwarded unchanged.
     */
    fun loadAuthorList(userId: Long?) {
        launch(
            block = { reqAuthorListTask(userId) },
            liveData = mineAuthor,
            showLoading = true
        )
    }

    /**
     * No loading is requested; the result goes to allMsgRead.
     */
    fun markAllRead(showLoadingMsg: String) {
        launch(
            block = { allReadTask() }, liveData = allMsgRead, showLoading = false, showLoadingMsg = showLoadingMsg
        )
    }

    fun loadCancelAccountDialogText(failOrError: ((String, Int) -> Unit)? = null) {
        // A fresh map is built on every call with the keys agreementScene and agreementCode. The
        // scene value matches loadCancelAccountText, and only the code tells the popup text apart
        // from the agreement text.
        val map = HashMap<String, Any>().apply {
            put("agreementScene", "5001")
            put("agreementCode", "USER_CANCELLATION_PROMPT_POPUP")
        }
        launch(
            block = { reqCancelAccountDialogTextTask(map) },
            liveData = cancelAccountDialogText,
            showLoading = true,
            failOrError = failOrError
        )
    }

    /**
     * A null code is sent as an empty string via orEmpty; the distance is passed unchanged.
     */
    fun checkCaptchaSlider(code: String?, distance: Int) {
        launch(
            block = { checkcaptchasliderTask(code.orEmpty(), distance) },
            liveData = sliderCode,
            showLoading = true
        )
    }

    fun loadCancelAccountText(failOrError: ((String, Int) -> Unit)?) {
        // Same scene value as loadCancelAccountDialogText; the different agreementCode selects the
        // full agreement, which goes to cancelAccountText.
        val map = HashMap<String, Any>().apply {
            put("agreementScene", "5001")
            put("agreementCode", "USER_CANCELLATION_AGREEMENT")
        }
        launch(
            block = { reqCancelAccountTextTask(map) },
            liveData = cancelAccountText,
            showLoading = true,
            failOrError = failOrError
        )
    }

    fun checkCaptchaSliderV2(affairId: String?, captchaImageScene: Int?, endDistance: Int, failOrError: ((String, Int) -> Unit)?) {
        // The task takes the distance before the scene, the reverse of this method's parameter
        // order. affairId null becomes an empty string while captchaImageScene stays nullable.
        launch(
            block = { checkcaptchasliderV2Task(affairId.orEmpty(),  endDistance, captchaImageScene) },
            liveData = sliderCode,
            showLoading = true,
            failOrError = failOrError
        )
    }

    /**
     * No parameters or failure callback; the result goes to complaintSlider.
     */
    fun loadComplaintSlider() {
        launch(
            block = { getComplaintSliderTask() },
            liveData = complaintSlider,
            showLoading = true
        )
    }

    /**
     * Page and page size are passed unchanged; the result field is nullable.
     */
    fun loadNearlyLoginEquipment(page: Int, pageSize: Int) {
        launch(
            block = { reqNearlyLoginEquipmentTask(page, pageSize) },
            liveData = nearlyLoginEquipment,
            showLoading = true
        )
    }

    /**
     * Passes only the block and the field, so loading and failure handling are launch's defaults.
     */
    fun loadComplaintReason() {
        launch(
            block = { getComplaintResonTask() },
            liveData = complaint
        )
    }

    /**
     * Forwards the MineWelfareResp request to the task and writes collectBenefit.
     */
    fun collectBenefit(req: MineWelfareResp, failOrError: ((String, Int) -> Unit)?) {
        launch(
            block = { collectBenefitTask(req) },
            liveData = collectBenefit,
            showLoading = true,
            failOrError = failOrError
        )
    }

    /**
     * No parameters; always requests loading and writes notifyAdmin.
     */
    fun loadNotifyAdmin() {
        launch(
            block = { reqNotifyAdminTask() },
            liveData = notifyAdmin,
            showLoading = true
        )
    }

    /**
     * The result field codeLogin is built by lazyNone; failOrError may be null.
     */
    fun codeLogin(loginReq: LoginReq, failOrError: ((String, Int) -> Unit)?) {
        launch(
            block = { codeLoginTask(loginReq) },
            liveData = codeLogin,
            showLoading = true,
            failOrError = failOrError
        )
    }

    /** Asks the server for the one-key login SDK key of [osType] into [initKeyResult]. */
    fun requestInitKey(osType: Int, failOrError: ((String, Int) -> Unit)?) {
        // No loading options are passed, so only launch's defaults apply; the key map goes to
        // initKeyResult.
        launch(
            block = { ApiServiceHolder.getService().getAliInitKey(osType) },
            liveData = initKeyResult,
            failOrError = failOrError
        )
    }

    /**
     * The request value has the same type as the deleteAccount field the result is posted to.
     */
    fun deleteAccount(req: DeleteUserInfoReq, failOrError: ((String, Int) -> Unit)?) {
        launch(
            block = { deleteAccountTask(req) },
            liveData = deleteAccount,
            showLoading = true,
            failOrError = failOrError
        )
    }

    /**
     * Always requests loading; the agreements go to personAgreement.
     */
    fun loadUserAgreementList(failOrError: ((String, Int) -> Unit)?) {
        launch(
            block = { reqUserAgreementListTask() },
            liveData = personAgreement,
            showLoading = true,
            failOrError = failOrError
        )
    }

    fun deleteAuthorSignInfo(userId: Long?, authorizationId: String?) {
        // A null authorizationId is sent as an empty string, while userId stays nullable.
        launch(
            block = { deleteAuthorSignInfoTask(userId, authorizationId.orEmpty()) },
            liveData = deleteAuthorSignIn,
            showLoading = true
        )
    }

    /**
     * The caller supplies the target LiveData, for example userRecord or userRecordUnUse, so the
     * same request can feed different observers.
     */
    fun loadUserRecord(req: QueryUserSettingReq, liveData: MutableLiveData<Any?>, failOrError: ((String, Int) -> Unit)? = null) {
        launch(
            block = { reqUserRecordTask(req) },
            liveData = liveData,
            showLoading = true,
            failOrError = failOrError
        )
    }

    /**
     * Defaults request loading with an empty message, unlike most defaults here, which turn
     * loading off.
     */
    fun deleteMember(req: DeleteMemberReq, showLoading: Boolean = true, showLoadingMsg: String = "") {
        launch(
            block = { deleteMemberTask(req) }, liveData = deleteMember, showLoading = showLoading, showLoadingMsg = showLoadingMsg
        )
    }

    /**
     * Writes sendCodeResult, which loginAfterSendCode also writes.
     */
    fun sendCode(sendCodeReq: SendCodeReq, showLoadingMsg: String, failOrError: ((String, Int) -> Unit)?) {
        launch(
            block = { sendCodeTask(sendCodeReq) },
            liveData = sendCodeResult,
            showLoading = true,
            showLoadingMsg = showLoadingMsg,
            failOrError = failOrError
        )
    }

    /**
     * The equipment id is passed unchanged; the Any? result field only signals completion.
     */
    fun deleteNearlyUseEquipment(equipmentId: Long, failOrError: ((String, Int) -> Unit)?) {
        launch(
            block = { deleteNearlyUseEquipmentTask(equipmentId) },
            liveData = deleteUseEquipment,
            showLoading = true,
            failOrError = failOrError
        )
    }

    /**
     * Passes a message while keeping showLoading false.
     */
    fun verifyCode(verifyReq: VerifyReq, showLoadingMsg: String) {
        launch(
            block = { verifyCodeTask(verifyReq) },
            liveData = verifyResult,
            showLoading = false,
            showLoadingMsg = showLoadingMsg
        )
    }

    /**
     * Writes newPassword; setFirstPassword uses a different task and writes firstPassword.
     */
    fun setNewPassword(authMaterialReq: AuthMaterialReq, showLoadingMsg: String) {
        launch(
            block = { setNewPwdTask(authMaterialReq) },
            liveData = newPassword,
            showLoading = false,
            showLoadingMsg = showLoadingMsg
        )
    }

    /**
     * No loading options or failure callback are passed.
     */
    fun loadDivConfigInfo(req: ColumnParamReq) {
        launch(
            block = { divConfigInfoTask(req) },
            liveData = divConfig,
        )
    }

    //微信登录
    fun wechatLogin(loginReq: LoginReq, failOrError: ((HttpWrapper<WxResp>) -> Unit)) {
        // Runs outside launch in viewModelScope, so it is cancelled when the ViewModel is cleared.
        // No LiveData or loading options are involved; failOrError receives the whole
        // HttpWrapper<WxResp> from the task.
        viewModelScope.launch {
            wechatLoginTask(
                loginReq,
                failOrError
            )
        }
    }

    /**
     * Always requests loading with the caller's message; the result goes to questionnaireResult.
     */
    fun setQuestionnaireResult(req: QuestionnaireReq, showLoadingMsg: String) {
        launch(
            block = { setQuestionnaireResultTask(req) },
            liveData = questionnaireResult,
            showLoading = true,
            showLoadingMsg = showLoadingMsg
        )
    }

    /**
     * Passes a message while keeping showLoading false.
     */
    fun setFirstPassword(authMaterialReq: AuthMaterialReq, showLoadingMsg: String) {
        launch(
            block = { fristSetPasswordTask(authMaterialReq) },
            liveData = firstPassword,
            showLoading = false,
            showLoadingMsg = showLoadingMsg
        )
    }

    fun submitComplaint(
        showLoading: Boolean, submitRiskAppealReq: SubmitRiskAppealReq, failOrError: ((String, Int) -> Unit)?
    ) {
        // The loading flag comes from the caller; the result goes to submitComplaintResult.
        launch(
            block = { submitComplaintTask(submitRiskAppealReq) },
            liveData = submitComplaintResult,
            showLoading = showLoading,
            failOrError = failOrError
        )
    }

    /**
     * Always requests loading; the result goes to address.
     */
    fun loadAddress(showLoadingMsg: String) {
        launch(
            block = { getAddressTask() },
            liveData = address,
            showLoading = true,
            showLoadingMsg = showLoadingMsg
        )
    }

    /**
     * Completion is signalled through the Any? field updateFamilyMem.
     */
    fun updateFamilyMem(data: UpdateMemberReq, showLoadingMsg: String) {
        launch(
            block = { updateFamilyMemTask(data) },
            liveData = updateFamilyMem,
            showLoading = true,
            showLoadingMsg = showLoadingMsg
        )
    }

    /**
     * failOrError defaults to null; the result field is nullable.
     */
    fun updateInfo(updateInfoReq: UpdateInfoReq, showLoadingMsg: String, failOrError: ((String, Int) -> Unit)? = null) {
        launch(
            block = { updateInfoTask(updateInfoReq) },
            liveData = updateInfo,
            showLoading = true,
            showLoadingMsg = showLoadingMsg,
            failOrError = failOrError
        )
    }

    /**
     * Completion is signalled through the Any? field updatePet.
     */
    fun updatePet(data: UpdatePetReq, showLoadingMsg: String) {
        launch(
            block = { updatePetTask(data) },
            liveData = updatePet,
            showLoading = true,
            showLoadingMsg = showLoadingMsg
        )
    }

    // The parts of the older mine tab (account/fragments/MineFragment) that the other loaders
    // here don't fill: space layout, new welfare, message count, head image, amounts switch,
    // wealth report and the PWP authorization flag.
    val spaceLayoutData = MutableLiveData<MySpaceLayoutResp>()
    val newWelfareData = MutableLiveData<NewWelfareResp>()
    val messageCountData = MutableLiveData<MySmsCountResp>()
    val uploadImgData = MutableLiveData<UploadResp>()
    val wealthReportData = MutableLiveData<WealthReportResp?>()
    val operationResultData = MutableLiveData<Any?>()
    val wealthUiData = MutableLiveData<WealthUiDataResp>()
    /**
     * Returns the private authorizationResult object itself, so values posted by
     * queryAuthorization appear here.
     */
    val authorizationData: MutableLiveData<QueryAuthorizationResp?> get() = authorizationResult

    /**
     * Passes block and field positionally and only names the message, so showLoading keeps
     * launch's default.
     */
    fun getMySpaceLayout(showLoadingMsg: String) {
        launch({ ApiServiceHolder.getService().getMySpaceLayout() }, spaceLayoutData, showLoadingMsg = showLoadingMsg)
    }

    /**
     * No loading options are passed.
     */
    fun getNewWelfare() {
        launch({ ApiServiceHolder.getService().getNewWelfare() }, newWelfareData)
    }

    /**
     * Only the message is named; showLoading keeps launch's default.
     */
    fun getMessageCount(showLoadingMsg: String) {
        launch({ ApiServiceHolder.getService().getStationMessageCount() }, messageCountData, showLoadingMsg = showLoadingMsg)
    }

    /**
     * The caller builds the multipart part; it is sent as is and the response goes to
     * uploadImgData.
     */
    fun uploadImg(body: MultipartBody.Part, showLoadingMsg: String) {
        launch({ ApiServiceHolder.getService().uploadHeadImg(body) }, uploadImgData, showLoadingMsg = showLoadingMsg)
    }

    /**
     * The message comes before the request, and the request is passed to the service by name.
     */
    fun queryAuthorization(showLoadingMsg: String, req: UserAuthorizationInfoReq) {
        launch({ ApiServiceHolder.getService().queryAuthorizationStatus(req = req) }, authorizationResult, showLoadingMsg = showLoadingMsg)
    }

    /** Behaviour type 20: whether the user last chose to show or hide the amounts. */
    fun getWealthUiData() {
        launch({ WealthApiManager.getApi().queryBehaviorByTypeList(QueryUserBehaviorReq(listOf(20))) }, wealthUiData)
    }

    /**
     * Writes operationResultData, not wealthUiData, so the screen must call getWealthUiData again
     * to read the stored choice.
     */
    fun updateWealthUiData(behaviorType: Int, userOperation: Int) {
        launch({ WealthApiManager.getApi().updateUserBehavior(behaviorType, userOperation) }, operationResultData)
    }

    fun getWealthReport() {
        launch({
            // The account-book response is copied into a new BaseResult from its message, retCode
            // and data, so launch receives the same result type as the other calls.
            AccountBookApiManager.getApi().wealthReport(SingleRequest(1)).let { BaseResult(it.message, it.retCode, it.data) }
        }, wealthReportData)
    }

    /** The protection summary of the family member chosen on FamilyProActivity. */
    fun getProtectedSummaryResult(): MutableLiveData<ProtectedSummaryResp?> = protectedSummary

    /**
     * The member id is passed by name as protectedMemberId; the result lands in the private
     * protectedSummary field.
     */
    fun getProtectedSummary(memberId: Long, showLoadingMsg: String) {
        launch(
            block = { ApiServiceHolder.getService().getProtectedSummary(protectedMemberId = memberId) },
            liveData = protectedSummary,
            showLoading = true,
            showLoadingMsg = showLoadingMsg
        )
    }

    /**
     * Calls this class's own getPolicyDetail and writes the nullable protectDetail field.
     */
    fun loadPolicyDetail(policyId: String, showLoadingMsg: String) {
        launch(
            block = { getPolicyDetail(policyId) },
            liveData = protectDetail,
            showLoading = false,
            showLoadingMsg = showLoadingMsg
        )
    }

    fun downloadPdf(context: Context, id: Long, onSuccess: ((filePath: String) -> Unit)?, onFinish: (() -> Unit)?) {
        // The dialog is built from the caller's context and shown on the calling thread before the
        // coroutine starts. Nothing here dismisses it; it is handed to the task together with
        // onFinish.
        val loadingDialog = LoadingDialogUtils.createLoadingDialog(context, context.resources.getString(R.string.loading))
        loadingDialog.show()
        // Runs in viewModelScope, so the download is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            downloadPdfTask(id, onFinish, loadingDialog, onSuccess)
        }
    }

    fun downloadPrivacyInfo(
        context: Context, loginReq: DownloadPrivacyInfoRequest,
        onSuccess: ((filePath: String) -> Unit)?,
        onError: ((String) -> Unit)?, onFinish: (() -> Unit)?
    ) {
        // Uses the downloading_app_update string as the dialog text and shows the dialog before
        // the coroutine starts; nothing here dismisses it.
        val loadingDialog = LoadingDialogUtils.createLoadingDialog(context, context.resources.getString(R.string.downloading_app_update))
        loadingDialog.show()
        viewModelScope.launch {
            // Passes this ViewModel and the caller's context to the task along with the dialog and
            // all three callbacks.
            userInfoListDownloadTask(loginReq, onFinish, loadingDialog, this@MineViewModel, context, onSuccess, onError)
        }
    }

    private fun downloadDocument(response: Response<ResponseBody>, context: Context, loadingDialog: FadeDialog, onSuccess: (filePath: String) -> Unit, onError: (String) -> Unit) {
        viewModelScope.launch {
            downloadDocumentTask(response, loadingDialog, onSuccess, onError, context)
        }
    }

    // The calls below fetch the service from ApiServiceHolder at call time, suspend until the
    // response arrives and return the BaseResult unchanged; nothing here catches exceptions.

    suspend fun getUserInfo(): BaseResult<SingleUserResp> {
        // Used by loadUserInfo as its block.
        return ApiServiceHolder.getService().getSingleUser()
    }

    suspend fun getToolCollect(
        mediaContentType: Int,
        pageIndex: Int,
        pageSize: Int
    ): BaseResult<MyCollectToolResp> {
        // The service's leading parameter keeps its default value
        return ApiServiceHolder.getService().getToolCollect(
            mediaContentType = mediaContentType,
            pageIndex = pageIndex,
            pageSize = pageSize
        )
    }

    /**
     * The result data is nullable, matching the riskResult field it feeds.
     */
    suspend fun getRiskResult(): BaseResult<RiskResultResp?> {
        return ApiServiceHolder.getService().getRiskResult()
    }

    /**
     * Used by loadMineBenefitInfo as its block.
     */
    suspend fun getMineBenefitInfo(): BaseResult<MineBenefitResp> {
        return ApiServiceHolder.getService().queryBenefitPackageProduct()
    }

    suspend fun getLiveSpaceUrl(): BaseResult<LiveSpaceResp> {
        return ApiServiceHolder.getService().getLiveSpaceUrl()
    }

    suspend fun getHouseCollect(
        mediaContentType: Int,
        pageIndex: Int,
        pageSize: Int
    ): BaseResult<MyCollectToolResp> {
        // Same service method as getToolCollect, so both collect loaders share one endpoint.
        return ApiServiceHolder.getService().getToolCollect(
            mediaContentType = mediaContentType,
            pageIndex = pageIndex,
            pageSize = pageSize
        )
    }

    /**
     * The policy id is passed by name; the data is nullable, matching protectDetail.
     */
    suspend fun getPolicyDetail(policyId: String): BaseResult<ProtectDetailResp?> {
        return ApiServiceHolder.getService().getPolicyDetail(policyId = policyId)
    }

    /**
     * Used by loadWelfareInfoByType; the request is passed unchanged.
     */
    suspend fun getWelfareInfoByType(req: WelfareCenterReq): BaseResult<MineWelfareResp> {
        return ApiServiceHolder.getService().getWelfarePage(req)
    }

    /**
     * Used by loadWelfareDetails; reqGetWelfare reaches a different task with the same request
     * type.
     */
    suspend fun getWelfareDetails(req: WelfareDetailsReq): BaseResult<WelfareDetailsResp> {
        return ApiServiceHolder.getService().getWelfareDetails(req)
    }
}
