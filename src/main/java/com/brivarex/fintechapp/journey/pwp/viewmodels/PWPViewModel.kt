/*
 * Exposes one MutableLiveData per backend query and one public method per request; each method
 * builds its request block and hands it to BaseViewModel.launch together with the LiveData it
 * targets, plus loading, error-display and callback options. Screens observe the fields and call
 * the methods, and the view model keeps no state besides these fields. Some methods share a
 * request but differ in target: getUserStarPlan and getUserStarPlanSuccess both run
 * userStarPlanRequest, and getNewActivePWPConsent picks one of three consent fields by type.
 * findAgreementDetail and findConsentIdList are plain helpers that start no request, and
 * findConsentIdList returns the list type that getSubscribePlan's consentIdList parameter takes.
 */
package com.brivarex.fintechapp.journey.pwp.viewmodels

import androidx.lifecycle.MutableLiveData

import com.brivarex.fintechapp.journey.account.beans.request.UpdateCityReq
import com.brivarex.fintechapp.journey.account.beans.request.UserAuthorizationInfoReq
import com.brivarex.fintechapp.journey.account.beans.response.QueryAuthorizationResp
import com.brivarex.fintechapp.journey.account.beans.response.SingleUserResp
import com.brivarex.fintechapp.journey.accountbook.beans.request.BounsReceiveReq
import com.brivarex.fintechapp.journey.accountbook.beans.response.QueryBonusResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.UpdateSingleUserInfoFromPWPReq
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.common.bean.response.AgreementDetail
import com.brivarex.fintechapp.journey.common.bean.response.AgreementList
import com.brivarex.fintechapp.journey.find.beans.EventInfoRsp
import com.brivarex.fintechapp.journey.find.beans.response.MyPWPCommunicatePath
import com.brivarex.fintechapp.journey.fund.beans.BankClientData
import com.brivarex.fintechapp.journey.home.beans.ActivityDataV2
import com.brivarex.fintechapp.journey.home.beans.HotCity
import com.brivarex.fintechapp.journey.home.beans.InterestRsp
import com.brivarex.fintechapp.journey.pwp.beans.response.EmpServiceCity
import com.brivarex.fintechapp.journey.pwp.beans.response.MyPlan
import com.brivarex.fintechapp.journey.pwp.beans.response.NewActiveConsentResp
import com.brivarex.fintechapp.journey.pwp.beans.response.NewActiveKingKongApplyActiveResp
import com.brivarex.fintechapp.journey.pwp.beans.response.ServiceCity
import com.brivarex.fintechapp.journey.pwp.beans.response.UrbanPlannerResp
import com.brivarex.fintechapp.journey.pwp.beans.response.UserLZEntity
import com.brivarex.fintechapp.journey.vip.constant.lazyNone
import com.brivarex.fintechapp.journey.pwp.net.PwpCityApiManager as HotCityServiceProvider
import com.brivarex.fintechapp.journey.home.net.HomeApiManager
import app.service.ServiceLocator
import com.brivarex.fintechapp.journey.account.net.manager.ApiServiceHolder
import com.brivarex.fintechapp.journey.accountbook.net.manager.AccountBookApiManager
import com.brivarex.fintechapp.journey.pwp.beans.response.KingKongApplyReq
import com.brivarex.fintechapp.journey.pwp.beans.response.reqInterestLabel as reqInterestLabelRequest
import com.brivarex.fintechapp.journey.pwp.beans.response.reqUserLZ as reqUserLZRequest
import com.brivarex.fintechapp.journey.pwp.beans.response.serviceCity as serviceCityRequest
import com.brivarex.fintechapp.journey.pwp.beans.response.simpleUser as simpleUserRequest
import com.brivarex.fintechapp.journey.pwp.beans.response.updateSingleUserFromPWP as updateSingleUserFromPWPRequest
import com.brivarex.fintechapp.journey.pwp.beans.response.updateUserCity as updateUserCityRequest

class PWPViewModel : BaseViewModel() {
    /**
     * Target of getStarPlan.
     */
    val urbanPlannerLiveData = MutableLiveData<UrbanPlannerResp>()
    /**
     * Target of getNewActivePWPConsent for the Term type, and also for any type value outside the
     * enum, because the when falls back to this field.
     */
    val termConsentLiveData = MutableLiveData<NewActiveConsentResp>()
    /**
     * The rule and auth consent results, which getNewActivePWPConsent posts for those types.
     */
    val ruleConsentLiveData = MutableLiveData<NewActiveConsentResp>()
    val authConsentLiveData = MutableLiveData<NewActiveConsentResp>()
    /**
     * This field and userStarPlanSuccessLiveData take results of the same userStarPlanRequest;
     * which one is targeted depends only on whether getUserStarPlan or getUserStarPlanSuccess was
     * called.
     */
    val userStarPlanLiveData = MutableLiveData<MyPlan>()
    val userStarPlanSuccessLiveData = MutableLiveData<MyPlan>()
    /**
     * Typed Any because subscribePlanRequest's result is not given a concrete type here;
     * getSubscribePlan also passes it to onSuccess.
     */
    val subscribePlanLiveData = MutableLiveData<Any>()
    val kingKongApplyLiveData = MutableLiveData<NewActiveKingKongApplyActiveResp>()
    val bonusListLiveData = MutableLiveData<QueryBonusResp>()
    val updateSingleUserLiveData = MutableLiveData<Any>()
    private val singleUserLiveData = MutableLiveData<SingleUserResp>()
    /**
     * Four AgreementList fields share one type, so each has its own filler: this one
     * getAgreementList, then getInvitationCodeAgreementList, getRegularAgreementList and
     * getPWPCommonAgreement in that order.
     */
    val agreementListLiveData = MutableLiveData<AgreementList>()
    val invitationCodeAgreementLiveData = MutableLiveData<AgreementList>()
    val regularAgreementLiveData = MutableLiveData<AgreementList>()
    val commonAgreementLiveData = MutableLiveData<AgreementList>()
    /**
     * Private, so outside code can read the queryAuthorizationStatus result only through that
     * method's onSuccess callback.
     */
    private val authorizationStatusLiveData = MutableLiveData<QueryAuthorizationResp>()
    /**
     * Private like the field above; planMandate's result reaches callers only through its
     * onSuccess.
     */
    private val planMandateLiveData = MutableLiveData<Any>()
    /**
     * Declared with a nullable type, so an observer must handle a null value.
     */
    val updateCityLiveData = MutableLiveData<Any?>()
    val bankClientLiveData = MutableLiveData<BankClientData>()
    val communicatePathLiveData = MutableLiveData<MyPWPCommunicatePath>()
    val activityDetailLiveData = MutableLiveData<ActivityDataV2>()

    /**
     * Target of reqInterestLabel.
     */
    val interestLabelLiveData: MutableLiveData<InterestRsp> by lazyNone { MutableLiveData<InterestRsp>() }

    /** 兴趣标签结束 */

    /** 左枢活动开始 */

    val eventInfoLiveData: MutableLiveData<EventInfoRsp> by lazyNone { MutableLiveData<EventInfoRsp>() }
    /**
     * Target of serviceCity.
     */
    val mPWPServiceCity: MutableLiveData<ServiceCity> by lazyNone { MutableLiveData<ServiceCity>() }
    /**
     * Target of activityServiceCityEmp.
     */
    val mPWPEmpActivityServiceCity: MutableLiveData<EmpServiceCity> by lazyNone { MutableLiveData<EmpServiceCity>() }
    /**
     * Target of openCity, which also passes the HotCity to its onSuccess.
     */
    val mOpenCity: MutableLiveData<HotCity> by lazyNone { MutableLiveData<HotCity>() }

    /**
     * Shares its name with the reqUserLZ function below; Kotlin allows a property and a function
     * of the same name, and the function targets this property.
     */
    val reqUserLZ: MutableLiveData<UserLZEntity> by lazyNone { MutableLiveData<UserLZEntity>() }

    /**
     * Same pattern as reqUserLZ: the simpleUser function targets this property.
     */
    val simpleUser: MutableLiveData<SingleUserResp> by lazyNone { MutableLiveData<SingleUserResp>() }

    /** 左枢活动结束 */

    fun getNewActiveDetail(
        eventId: String,
        entityCode: String,
        showLoading: Boolean = false,
        onError: ((String, Int) -> Unit)? = null
    ) {
        // showError is fixed to true here, so launch is told to show errors even when the caller
        // also supplies onError.
        launch(
            {
                newActiveDetailRequest(eventId, entityCode)
            },
            activityDetailLiveData,
            showLoading = showLoading,
            showError = true,
            onError = onError
        )
    }

    fun getNewActivePWPConsent(
        eventId: String,
        entityCode: String,
        type: Int = NewActiveConsentType.Term.type,
        onError: ((String, Int) -> Unit)? = null
    ) {
        // Only the target LiveData depends on type; the request below is the same for every type,
        // since type is not sent. For example type 2 goes to authConsentLiveData, while type 5
        // matches no entry and goes to termConsentLiveData.
        val data =
            when (type) {
                NewActiveConsentType.Rule.type -> {
                    ruleConsentLiveData
                }
                NewActiveConsentType.Term.type -> {
                    termConsentLiveData
                }
                NewActiveConsentType.Auth.type -> {
                    authConsentLiveData
                }
                else -> {
                    termConsentLiveData
                }
            }
        // Loading is never shown for consent queries, whatever the caller wants.
        launch(
            {
                newActivePwpConsentRequest(eventId, entityCode)
            },
            data,
            showLoading = false,
            onError = onError
        )
    }

    fun getPWPCommonAgreement(
        type: Int,
        showLoading: Boolean = false,
        onError: ((String, Int) -> Unit)? = null
    ) {
        launch(
            {
                pwpCommonAgreementRequest(type)
            },
            commonAgreementLiveData,
            showLoading = showLoading,
            onError = onError
        )
    }

    fun getRegularAgreementList(
        showLoading: Boolean = false,
        onError: ((String, Int) -> Unit)? = null
    ) {
        launch(
            {
                regularAgreementListRequest()
            },
            regularAgreementLiveData,
            showLoading = showLoading,
            onError = onError
        )
    }

    fun getStarPlan(
        showLoading: Boolean, showLoadingMsg: String, onError: ((String, Int) -> Unit)?
    ) {
        // showLoading is passed by position as launch's third argument, while the other methods
        // name it.
        launch(
            {
                starPlanRequest()
            },
            urbanPlannerLiveData,
            showLoading,
            showLoadingMsg = showLoadingMsg,
            onError = onError
        )
    }

    /**
     * 预约规划师
     */
    fun getSubscribePlan(
        isShowLoading: Boolean = false,
        fpId: Int? = null,
        appointmentScenes: Int,
        wealthRequirement: String? = null,
        consentIdList: List<Int>?,
        onSuccess: ((Any) -> Unit)? = null,
        failOrError: ((String, Int) -> Unit)? = null
    ) {
        launch(
            {
                subscribePlanRequest(
                    fpId,
                    appointmentScenes,
                    consentIdList,
                    wealthRequirement
                )
            },
            subscribePlanLiveData,
            isShowLoading,
            onError = failOrError,
            onSuccess = onSuccess
        )
    }

    fun getUserStarPlan(
        showLoading: Boolean = false,
        showLoadingMsg: String = "",
        onError: ((String, Int) -> Unit)? = null
    ) {
        launch(
            {
                userStarPlanRequest()
            },
            userStarPlanLiveData,
            showLoading = showLoading,
            onError = onError,
            showLoadingMsg = showLoadingMsg
        )
    }

    fun getUserStarPlanSuccess(
        showLoading: Boolean = false,
        showLoadingMsg: String = "",
        onError: ((String, Int) -> Unit)? = null
    ) {
        launch(
            {
                // Same request as getUserStarPlan; only the target LiveData differs.
                userStarPlanRequest()
            },
            userStarPlanSuccessLiveData,
            showLoading = showLoading,
            onError = onError,
            showLoadingMsg = showLoadingMsg
        )
    }

    fun isBankClient(
        showLoading: Boolean = false,
        onError: ((String, Int) -> Unit)? = null
    ) {
        launch(
            {
                ServiceLocator.service.isBankClient()
            },
            bankClientLiveData,
            showLoading = showLoading,
            onError = onError
        )
    }

    fun kingKongApplyActivity(
        eventdetail: ActivityDataV2,
        scene: Int,
        eventId: String?,
        entityCode: String?,
        extra: String?,
        showError: (String, Int) -> Unit
    ) {
        launch(
            {
                // Each id prefers the explicit argument, then the value on eventdetail, then an
                // empty string; for example eventId null with eventdetail.eventId "E1" sends "E1",
                // and both null sends "".
                ServiceLocator.service.applyWealthPlanKingKong(
                    KingKongApplyReq(
                        eventId ?: eventdetail.eventId ?: "",
                        scene,
                        extra,
                        entityCode = entityCode ?: eventdetail.entityCode ?: ""
                    ).also {
                        // memberNum and registerType are not constructor parameters, so they are
                        // set on the built request before it is sent.
                        it.memberNum = eventdetail.memberNumParams
                        it.registerType = eventdetail.registerTypeParams
                    }
                )
            },
            kingKongApplyLiveData,
            showLoading = true,
            showLoadingMsg = "",
            onError = showError
        )
    }

    fun activityServiceCityEmp(onError: ((String, Int) -> Unit)? = null) {
        launch(
            block = {
                HotCityServiceProvider.getService().activityServiceCityEmp()
            },
            liveData = mPWPEmpActivityServiceCity,
            onError = onError
        )
    }

    fun openCity(
        showLoading: Boolean = false,
        showToast: Boolean = true,
        onSuccess: ((HotCity) -> Unit)? = null,
        onError: ((String, Int) -> Unit)? = null
    ) {
        launch(
            {
                HomeApiManager.getService().getHotCityList()
            },
            mOpenCity,
            showLoading = showLoading,
            showError = showToast,
            onError = onError,
            onSuccess = onSuccess
        )
    }

    fun communicatePath(
        showLoading: Boolean = false,
        onError: ((String, Int) -> Unit)? = null
    ) {
        launch(
            {
                communicatePathRequest()
            },
            communicatePathLiveData,
            showLoading = showLoading,
            onError = onError
        )
    }

    fun planMandate(
        showLoading: Boolean = false,
        showLoadingMsg: String = "",
        onSuccess: ((Any?) -> Any?)? = null,
        onError: ((String, Int) -> Unit)? = null
    ) {
        launch(
            {
                // The authorizationScene value is fixed here, so callers cannot request another
                // scene.
                ServiceLocator.service.planMandate(map = hashMapOf("authorizationScene" to 101))
            },
            planMandateLiveData,
            showLoading = showLoading,
            showLoadingMsg = showLoadingMsg,
            onError = onError,
            onSuccess = onSuccess
        )
    }

    /**
     * Returns the element at index, or null when list is null or index is out of range, since
     * getOrNull returns null there; for example a two-item list with index 2, or any negative
     * index, gives null.
     */
    fun findAgreementDetail(list: List<AgreementDetail>?, index: Int = 0): AgreementDetail? {
        var agreementDetail: AgreementDetail? = null
        list?.let {
            agreementDetail = it.getOrNull(index)
        }
        return agreementDetail
    }

    /**
     * Loading is always shown for this query, so showLoadingMsg is required while showLoading
     * cannot be turned off.
     */
    fun queryAuthorizationStatus(
        showLoadingMsg: String,
        req: UserAuthorizationInfoReq,
        onSuccess: ((QueryAuthorizationResp?) -> Any?)? = null,
        onError: ((String, Int) -> Unit)? = null
    ) {
        launch(
            {
                ApiServiceHolder.getService().queryAuthorizationStatus(req = req)
            },
            authorizationStatusLiveData,
            showLoading = true,
            showLoadingMsg = showLoadingMsg,
            onError = onError,
            onSuccess = onSuccess
        )
    }

    fun getAgreementList(
        consentType: Int,
        showLoading: Boolean = false,
        onSuccess: ((AgreementList?) -> Unit)? = null,
        onError: ((String, Int) -> Unit)? = null
    ) {
        launch(
            {
                agreementListRequest(consentType)
            },
            agreementListLiveData,
            showLoading = showLoading,
            onError = onError,
            onSuccess = onSuccess
        )
    }

    fun queryBonusList(
        bounsReceiveReq: BounsReceiveReq,
        showLoading: Boolean,
        onError: ((String, Int) -> Unit)? = null
    ) {
        launch(
            {
                // The bonus list comes from queryBubbleTask; errors are always shown as well as
                // passed to onError.
                AccountBookApiManager.getApi().queryBubbleTask(bounsReceiveReq)
            },
            bonusListLiveData,
            showLoading = showLoading,
            showError = true,
            onError = onError
        )
    }

    /**
     *获取授权的agreementId
     */
    fun findConsentIdList(
        list: List<AgreementDetail>?,
        index: Int = 0
    ): ArrayList<Int>? {
        var consentIdList: ArrayList<Int>? = null
        findAgreementDetail(list, index)?.let {
            it.consentId?.let { cId ->
                consentIdList = arrayListOf(cId.toInt())
            }
        }
        return consentIdList
    }

    /**
     * getNewActivePWPConsent compares its Int type against these type values, so changing a number
     * changes which consent LiveData is targeted.
     */
    enum class NewActiveConsentType(val type: Int) {
        Rule(0),
        Term(1),
        Auth(2)
    }

    fun reqEventId(code: Int, onError: ((String, Int) -> Unit)? = null) {
        // The single code value is sent as a map entry keyed "code".
        val map = hashMapOf(
            ("code" to code)
        )
        launch(
            {
                ServiceLocator.service.getAppointType(map)
            },
            eventInfoLiveData,
            onError = onError
        )
    }

    fun reqInterestLabel(
        eventId: String?,
        entityCode: String?,
        onError: ((String, Int) -> Unit)? = null
    ) {
        // A null eventId or entityCode is sent as an empty string rather than left out of the map.
        val map = hashMapOf(
            ("eventId" to (eventId ?: "")),
            ("entityCode" to (entityCode ?: ""))
        )
        launch(
            {
                reqInterestLabelRequest(map)
            },
            interestLabelLiveData,
            onError = onError
        )
    }

    fun reqUserLZ(onError: ((String, Int) -> Unit)? = null) {
        // Loading is never shown; the result goes to the reqUserLZ property of the same name.
        launch(
            {
                reqUserLZRequest()
            },
            reqUserLZ,
            showLoading = false,
            onError = onError
        )
    }

    fun getInvitationCodeAgreementList(
        showLoading: Boolean = false,
        onError: ((String, Int) -> Unit)? = null
    ) {
        launch(
            {
                invitationCodeAgreementListRequest()
            },
            invitationCodeAgreementLiveData,
            showLoading = showLoading,
            onError = onError
        )
    }

    fun serviceCity(
        onError: ((String, Int) -> Unit)? = null
    ) {
        launch(
            {
                // Request comes from the imported serviceCity function under its alias; no loading
                // or error flags are passed, so launch uses its own defaults.
                serviceCityRequest()
            },
            mPWPServiceCity,
            onError = onError
        )
    }

    fun simpleUser(
        showLoading: Boolean = false,
        onError: ((String, Int) -> Unit)? = null
    ) {
        launch(
            {
                simpleUserRequest()
            },
            simpleUser,
            showLoading = showLoading,
            onError = onError
        )
    }

    fun updateSingleUserFromPWP(
        updateSingleUserInfoFromPWPReq: UpdateSingleUserInfoFromPWPReq,
        showLoading: Boolean,
        onError: ((String, Int) -> Unit)?
    ) {
        // Unlike most methods here, showLoading and onError have no defaults, and errors are
        // always shown.
        launch(
            {
                updateSingleUserFromPWPRequest(
                    updateSingleUserInfoFromPWPReq
                )
            },
            updateSingleUserLiveData,
            showLoading = showLoading,
            onError = onError,
            showError = true
        )
    }

    fun updateUserCity(data: UpdateCityReq, onError: ((String, Int) -> Unit)?) {
        // Loading is always shown; no onSuccess is passed, so the outcome reaches callers only
        // through updateCityLiveData or onError.
        launch(
            {
                updateUserCityRequest(data)
            },
            updateCityLiveData,
            showLoading = true,
            onError = onError
        )
    }
}
