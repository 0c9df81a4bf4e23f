/*
 * Backs the planning home tab for regular customers. It holds one LiveData per piece of screen
 * data and fills each one by passing a request lambda, the target LiveData, loading and error
 * flags, and optional callbacks to the base class's launch helper. Screens read the data through
 * the getX() functions or pass callbacks to the request methods. loadDataSingle is the batch entry
 * point: it runs only for a logged-in user and delegates to loadDataSingleData inside a supervisor
 * scope, under a handler that clears loading if an exception escapes. The two await helpers reduce
 * a Deferred BaseResult to its data or a fallback, logging any exception.
 */
package com.brivarex.fintechapp.journey.planning.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.brivarex.fintechapp.journey.account.beans.request.UpdateInfoReq
import com.brivarex.fintechapp.journey.account.beans.response.UpdateInfoResp
import com.brivarex.fintechapp.journey.account.engine.login.LoginGuard
import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.common.bean.response.AgreementDetail
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.find.beans.response.MyPWPCommunicatePath
import com.brivarex.fintechapp.journey.home.beans.ActivityDataV2
import com.brivarex.fintechapp.journey.home.beans.ActivityFilterRsp
import com.brivarex.fintechapp.journey.home.beans.AgreementIdRequest
import com.brivarex.fintechapp.journey.home.beans.DivListData
import com.brivarex.fintechapp.journey.home.beans.FloorDetailListData
import com.brivarex.fintechapp.journey.mine.api.MyApiManager
import com.brivarex.fintechapp.journey.mine.beans.BehaviorCountReq
import com.brivarex.fintechapp.journey.mine.beans.BehaviorCountRsp
import com.brivarex.fintechapp.journey.planning.beans.WealthNowData
import com.brivarex.fintechapp.journey.planning.beans.response.AgreementSaveResp
import com.brivarex.fintechapp.journey.planning.beans.response.InsuranceRecord
import com.brivarex.fintechapp.journey.planning.beans.response.PlanStausInfoResp
import com.brivarex.fintechapp.journey.planning.beans.response.PlanWealthDisPlayFlagResp
import com.brivarex.fintechapp.journey.planning.beans.response.PlannerRmAndPwpInfoLisResp
import com.brivarex.fintechapp.journey.planning.beans.response.QueryServiceReportCountResp
import com.brivarex.fintechapp.journey.planning.beans.response.ReportInfoResp
import com.brivarex.fintechapp.journey.planning.beans.response.ServiceReportInfoResp
import com.brivarex.fintechapp.journey.planning.beans.response.ToolListResp
import com.brivarex.fintechapp.journey.sns.isSuccess
import app.service.ServiceLocator
import com.brivarex.fintechapp.journey.planning.viewmodels.getReportAgreementInfo as reportAgreementInfoRequest
import com.brivarex.fintechapp.journey.planning.viewmodels.getSubscribeNotCallback as subscribeNotCallbackRequest
import com.brivarex.fintechapp.journey.planning.viewmodels.getWealthReportInfo as getWealthReportInfoRequest
import com.brivarex.fintechapp.journey.planning.viewmodels.recordPraiseUserBehavior as recordPraiseUserBehaviorRequest
import com.brivarex.fintechapp.journey.planning.viewmodels.updateInfo as updateInfoRequest

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

class HomePlanTabRegularCustomViewModel : BaseViewModel() {
    /**
     * Every annotated getter is renamed for the JVM. A property such as activityFilter compiles to
     * getActivityFilter(), which would clash with the explicit getActivityFilter() declared below,
     * and each annotated field here has such a twin.
     */
    @get:JvmName("getActivityFilterValue")
    internal val activityFilter = MutableLiveData<ActivityFilterRsp>()
    @get:JvmName("getToolListValue")
    internal val toolList = MutableLiveData<ToolListResp>()
    @get:JvmName("getActivityDataValue")
    internal val activityData: MutableLiveData<List<ActivityDataV2>> = MutableLiveData<List<ActivityDataV2>>()

    @get:JvmName("getFloorDetailListValue")
    internal val floorDetailList = MutableLiveData<FloorDetailListData>()

    @get:JvmName("getPlannerRmAndPwpInfoValue")
    internal val plannerRmAndPwpInfo: MutableLiveData<PlannerRmAndPwpInfoLisResp> = MutableLiveData()

    @get:JvmName("getPlanWealthDisplayFlagValue")
    internal val planWealthDisplayFlag: MutableLiveData<PlanWealthDisPlayFlagResp> = MutableLiveData()

    @get:JvmName("getPlanStatusInfoValue")
    internal val planStatusInfo = MutableLiveData<PlanStausInfoResp>()

    @get:JvmName("getReportInfoValue")
    internal val reportInfo = MutableLiveData<ReportInfoResp>()

    /**
     * Starts false. LoadErrorHandler sets it back to false when a batch load fails.
     */
    @get:JvmName("getLoadingValue")
    internal val loading = MutableLiveData(false)

    /**
     * Private and only passed to launch as a target. No accessor in this class exposes it.
     */
    private val agreementSave = MutableLiveData<AgreementSaveResp>()

    @get:JvmName("getServiceReportInfoValue")
    internal val serviceReportInfo = MutableLiveData<ServiceReportInfoResp>()

    @get:JvmName("getServiceReportCountValue")
    internal val serviceReportCount: MutableLiveData<QueryServiceReportCountResp> = MutableLiveData()

    @get:JvmName("getAgreementDetailValue")
    internal val agreementDetail = MutableLiveData<AgreementDetail>()

    @get:JvmName("getReportAgreementInfoValue")
    internal val reportAgreementInfo = MutableLiveData<ServiceReportInfoResp>()

    @get:JvmName("getCommunicatePathValue")
    internal val communicatePath = MutableLiveData<MyPWPCommunicatePath>()

    /**
     * Only written as the launch target of getSubscribeNotCallback. No accessor exposes it.
     */
    private val subscribeResult = MutableLiveData<Any>()

    @get:JvmName("getInsuranceRecordValue")
    internal val insuranceRecord = MutableLiveData<InsuranceRecord>()

    @get:JvmName("getWealthNowValue")
    internal val wealthNow = MutableLiveData<WealthNowData>()

    /**
     * Starts unset (null). It is exposed through getPraise and flipped by
     * recordPraiseUserBehavior.
     */
    private val praise = MutableLiveData<Boolean>()

    @get:JvmName("getNoBehaviorFlagValue")
    internal val noBehaviorFlag = MutableLiveData<Boolean>()

    /**
     * Shares its name with the updateInfo function. Inside that function the bare name resolves to
     * this property.
     */
    private val updateInfo = MutableLiveData<UpdateInfoResp?>()

    fun getWealthReportInfo() {
        launch(block = { getWealthReportInfoRequest() }, liveData = serviceReportCount)
    }

    fun loadDataSingle(divCodeList: DivListData, isRm: Boolean) {
        // When the user is not logged in, nothing is launched and loading is left as it is.
        if (LoginGuard.isLoggedIn().not()) {
            return
        }
        // A root coroutine in viewModelScope hands uncaught exceptions to this handler instead of
        // crashing. The handler is inherited by every child started under it.
        val handler = LoadErrorHandler()
        viewModelScope.launch(handler) {
            // In a supervisor scope, one failing child does not cancel its siblings, so one failed
            // request does not abort the other loads. The child's exception still reaches the
            // inherited handler.
            supervisorScope {
                // Receives this view model so that loadDataSingleData can fill its LiveData
                // fields.
                loadDataSingleData(this@HomePlanTabRegularCustomViewModel, isRm, divCodeList)
            }
        }
    }

    fun queryOptimizingIndex(callback: ((WealthNowData?) -> Unit)? = null, isShowLoading: Boolean = false) {
        launch(block = { queryOptimizingIndexRequest() }, showLoading = isShowLoading, liveData = wealthNow, onSuccess = callback)
    }

    fun recordPraiseUserBehavior() {
        // A null value counts as false. The first success therefore sets true, the next sets
        // false, and so on. A failed request leaves the value unchanged.
        val callback: (Any) -> Unit = { _ -> praise.value = !(praise.value ?: false) }
        launch(block = { recordPraiseUserBehaviorRequest() }, showLoading = true, onSuccess = callback)
    }

    fun saveAgreement(agreementId: String, updateType: Int) {
        // Wraps the single id in a one-element list, as the request type expects.
        val request = AgreementIdRequest(arrayListOf(agreementId), updateType)
        // Passes an empty failure lambda, so no failure callback runs here.
        launch(
            block = { saveAgreementRequest(request) },
            showLoading = true,
            liveData = agreementSave,
            failOrError = { _, _ -> }
        )
    }

    fun updateInfo(updateInfoReq: UpdateInfoReq, isShowLoading: Boolean = true, callback: ((resp: UpdateInfoResp?) -> Unit)?) {
        // The optional callback receives the response as the onSuccess argument, alongside the
        // updateInfo target.
        launch(block = { updateInfoRequest(updateInfoReq) }, showLoading = isShowLoading, liveData = updateInfo, onSuccess = callback)
    }

    fun communicatePath(isShowLoading: Boolean = false, success: ((MyPWPCommunicatePath?) -> Unit)? = null, failOrError: (((error: String, retryCount: Int) -> Unit))? = null) {
        // Calls the service directly rather than through a named request function in this package.
        launch(
            block = { ServiceLocator.service.getCustomerAcquisitionUrl() },
            showLoading = isShowLoading, liveData = communicatePath, onSuccess = success, failOrError = failOrError
        )
    }

    fun getActivityData(): MutableLiveData<List<ActivityDataV2>> {
        return activityData
    }

    fun getAgreementDetail(): MutableLiveData<AgreementDetail> {
        return agreementDetail
    }

    fun getCommunicatePath(): MutableLiveData<MyPWPCommunicatePath> {
        return communicatePath
    }

    fun getActivityFilter(): MutableLiveData<ActivityFilterRsp> = activityFilter

    fun getToolList(): MutableLiveData<ToolListResp> {
        return toolList
    }

    fun getPlanStatusInfo(): MutableLiveData<PlanStausInfoResp> {
        return planStatusInfo
    }

    fun getReportInfo(): MutableLiveData<ReportInfoResp> {
        return reportInfo
    }


    fun getPlanWealthDisplayFlag(): MutableLiveData<PlanWealthDisPlayFlagResp> {
        return planWealthDisplayFlag
    }

    fun getWealthNow(): MutableLiveData<WealthNowData> {
        return wealthNow
    }

    fun getPlannerRmAndPwpInfo(): MutableLiveData<PlannerRmAndPwpInfoLisResp> {
        return plannerRmAndPwpInfo
    }

    fun getPraise(): MutableLiveData<Boolean> {
        return praise
    }

    fun getPraiseStatusBehavior() {
        // If behaviorCount is null, the flag keeps its previous value. A count of 0 sets it to
        // true, and a count of 3 sets it to false.
        val callback: (BehaviorCountRsp) -> Unit = { body ->
            body.behaviorCount?.toLong()?.let {
                noBehaviorFlag.value = it <= 0
            }
        }
        // The request arguments are fixed, so every call asks for the same count, with showLoading
        // off and no target LiveData.
        launch(block = { MyApiManager.getMineApiService().getUserBehaviorCount(BehaviorCountReq(22, 0L)) }, showLoading = false, onSuccess = callback)
    }

    fun getInsuranceRecord(): MutableLiveData<InsuranceRecord> = insuranceRecord

    fun getLoading(): MutableLiveData<Boolean> {
        return loading
    }

    fun getReportAgreementInfoData(): MutableLiveData<ServiceReportInfoResp> {
        return reportAgreementInfo
    }

    fun getReportAgreementInfo() {
        // Runs the same request as loadPlanInfo but stores the result in reportAgreementInfo with
        // loading shown. loadPlanInfo stores it in serviceReportInfo.
        launch(block = { reportAgreementInfoRequest() }, showLoading = true, liveData = reportAgreementInfo)
    }

    /** Loads the service report (the wealth target info) into serviceReportInfo, silently, as the first-screen loads are. */
    fun loadPlanInfo() {
        launch(block = { reportAgreementInfoRequest() }, liveData = serviceReportInfo, showError = false)
    }

    // Awaits the result and returns its data on success, otherwise the fallback.
    suspend fun <T> Deferred<BaseResult<T>>.getResultOrFailBack(fallback: T): T {
        return try {
            // Any exception thrown while awaiting is caught below, including a coroutine
            // cancellation, and yields the fallback.
            val result = await()
            if (result.isSuccess()) {
                // The cast to the erased T is unchecked. A successful result with null data is
                // therefore returned as null, not replaced by the fallback.
                @Suppress("UNCHECKED_CAST")
                result.data as T
            } else {
                fallback
            }
        } catch (e: Exception) {
            // The exception is logged and not rethrown, so callers see only the fallback.
            Logger2.logException(e)
            fallback
        }
    }

    /** Awaits [deferred]: its data on success, otherwise [fallback], which may be null (as getResultOrFailBack). */
    suspend fun <T> awaitResult(deferred: Deferred<BaseResult<T>>, fallback: T?): T? = try {
        val result = deferred.await()
        // Needs no cast because the return type is nullable. A success with null data returns
        // null; only a failure or exception returns the fallback.
        if (result.isSuccess()) result.data else fallback
    } catch (e: Exception) {
        Logger2.logException(e)
        fallback
    }

    fun getServiceReportCount(): MutableLiveData<QueryServiceReportCountResp> = serviceReportCount
    fun getServiceReportInfo(): MutableLiveData<ServiceReportInfoResp> = serviceReportInfo

    fun getNoBehaviorFlag(): MutableLiveData<Boolean> = noBehaviorFlag

    fun getSubscribeNotCallback(
        isShowLoading: Boolean = false, fpId: Int? = null, appointmentScenes: Int,
        wealthRequirement: String? = null, consentIdList: List<Int>,
        failOrError: (((error: String, retryCount: Int) -> Unit))? = null, success: ((Any?) -> Unit)? = null
    ) {
        // The request takes its arguments in a different order from this method's parameters:
        // fpId, appointmentScenes, consentIdList, then wealthRequirement. Errors are not shown,
        // and any failure goes only to failOrError.
        launch(
            block = { subscribeNotCallbackRequest(fpId, appointmentScenes, consentIdList, wealthRequirement) }, showLoading = isShowLoading,
            liveData = subscribeResult, failOrError = failOrError, showError = false, onSuccess = success
        )
    }

    fun getFloorDetailList(): MutableLiveData<FloorDetailListData> = floorDetailList

    /**
     * An inner class, so it can reach the loading field. It registers under the
     * CoroutineExceptionHandler key, which is where coroutines look up an exception handler.
     */
    private inner class LoadErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // It only clears the loading flag. The exception is neither logged nor rethrown, and
            // the other LiveData keep their last values.
            loading.value = false
        }
    }
}
