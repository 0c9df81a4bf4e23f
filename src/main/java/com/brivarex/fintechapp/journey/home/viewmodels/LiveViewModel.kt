/*
 * Backs an event and live-activity screen: each public request method fetches one kind of data and
 * routes the response into its own MutableLiveData, which the screen reads through a public field
 * or a getter. Most requests go through the base class `launch` helper, passing a suspend block,
 * the target LiveData, a loading flag and optional error callbacks. `userBehaviorConcern` runs its
 * own coroutine and shows its own failure toast. `downloadAttachment` reuses a file already saved
 * under the app's files directory, or downloads it through `FileDownloadManager` callbacks.
 * `downloadingUrls` is the only state shared across calls, and it stops the same attachment path
 * from being fetched twice at once.
 */
package com.brivarex.fintechapp.journey.home.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.net.manager.FileDownloadManager
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.common.bean.response.AgreementList
import com.brivarex.fintechapp.journey.common.bean.response.CurrentDateResp
import com.brivarex.fintechapp.journey.common.utils.AppContextHolder
import com.brivarex.fintechapp.journey.common.utils.FileUtils
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import com.brivarex.fintechapp.journey.home.beans.ActiveAttachment
import com.brivarex.fintechapp.journey.home.beans.ActivityDataV2
import com.brivarex.fintechapp.journey.home.beans.BuoyData
import com.brivarex.fintechapp.journey.home.beans.EventComplaintSaveReq
import com.brivarex.fintechapp.journey.home.beans.EventDetailResp
import com.brivarex.fintechapp.journey.home.beans.GpsInfo
import com.brivarex.fintechapp.journey.home.beans.JudgeIsAward
import com.brivarex.fintechapp.journey.home.beans.LiveReceiveAwardListOfNameInfo
import com.brivarex.fintechapp.journey.home.beans.NewActiveCheckInReq
import com.brivarex.fintechapp.journey.home.beans.PwpWechatRsp
import com.brivarex.fintechapp.journey.home.beans.UserBehaviorRequest
import com.brivarex.fintechapp.journey.home.beans.UserBehaviorRes
import com.brivarex.fintechapp.journey.home.net.HomeApiManager
import com.brivarex.fintechapp.journey.live.data.ActivityRegisteredResult
import com.brivarex.fintechapp.journey.live.data.TicketCountResp
import com.brivarex.fintechapp.journey.live.net.ActiveCheckInQRCodeResp
import com.brivarex.fintechapp.journey.live.net.CheckPointSufficientResp
import com.brivarex.fintechapp.journey.planning.beans.response.PlannerRmAndPwpInfoLisResp
import com.brivarex.fintechapp.journey.planning.net.PlanningApiManager
import com.brivarex.fintechapp.journey.pwp.beans.response.NewActiveKingKongApplyActiveResp
import com.brivarex.fintechapp.journey.pwp.beans.response.RandomPWPResp
import com.brivarex.fintechapp.journey.vip.beans.VipCommonReq
import com.brivarex.fintechapp.journey.vip.beans.VipCommonRsp
import com.brivarex.fintechapp.journey.vip.beans.VipUserDialogRsp
import com.brivarex.fintechapp.journey.vip.constant.lazyNone
import com.brivarex.fintechapp.journey.vip.net.VipApiManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class LiveViewModel : BaseViewModel() {
    private val eventDetailLiveData = MutableLiveData<EventDetailResp>()
    private val activityDataLiveData = MutableLiveData<ActivityDataV2>()
    private val newActiveCheckInLiveData = MutableLiveData<Any>()
    private val judgeIsAwardLiveData = MutableLiveData<JudgeIsAward>()
    val awardListOfNameLiveData = MutableLiveData<LiveReceiveAwardListOfNameInfo>()
    val eventComplaintSaveLiveData = MutableLiveData<Any>()
    private val userBehaviorApplicationLiveData = MutableLiveData<UserBehaviorRes>()
    private val userBehaviorConcernLiveData = MutableLiveData<UserBehaviorRes>()
    private val userBehaviorThumbsUpLiveData = MutableLiveData<UserBehaviorRes>()

    private val agreementListLiveData = MutableLiveData<AgreementList>()
    private val randomPwpLiveData = MutableLiveData<RandomPWPResp>()
    private val checkPointSufficientLiveData = MutableLiveData<CheckPointSufficientResp>()
    private val checkInQrCodeLiveData = MutableLiveData<ActiveCheckInQRCodeResp>()
    private val cancelApplyLiveData = MutableLiveData<Any>()
    private val vipUserDialogLiveData = MutableLiveData<VipUserDialogRsp>()


    private val vipUserOperateLiveData by lazyNone { MutableLiveData<VipCommonRsp>() }
    private val userticketNumLiveData by lazyNone { MutableLiveData<TicketCountResp>() }

    private val userOneIdCancelRecordLiveData by lazyNone { MutableLiveData<Any>() }
    private val userProtocolRespLiveData by lazyNone { MutableLiveData<Any>() }

    private val newActiveKingKongLiveData = MutableLiveData<NewActiveKingKongApplyActiveResp>()

    val buoyDataLiveData = MutableLiveData<BuoyData>()
    /**
     * Holds (attachment name, local file path) for the attachment that is ready to open. It starts
     * as null, and `downloadAttachment` posts to it both for a cached file and for a finished
     * download.
     */
    val attachmentLiveData = MutableLiveData<Pair<String, String>?>(null)

    /** A WeChat mini program to open (source id, path); the screen clears it once opened. */
    val wechatLaunchLiveData = MutableLiveData<Pair<String, String>?>(null)

    /**
     * Attachment remote paths whose download is in progress. `downloadAttachment` adds a path
     * before it starts the download and removes the URL reported back in either callback, so a
     * repeated tap during a download does nothing.
     */
    val downloadingUrls = HashSet<String>()


    /**
     * The JVM getter of this private delegated property is renamed so that it does not share a
     * signature with the public `getCheckPwpWechatLiveData()` function declared below.
     */
    @get:JvmName("getCheckPwpWechatLiveDataValue")
    private val checkPwpWechatLiveData by lazyNone { MutableLiveData<PwpWechatRsp>() }

    private val currentDateData by lazyNone { MutableLiveData<CurrentDateResp>() }

    // 活动报名结果
    private val activityRegisteredResult by lazyNone { MutableLiveData<ActivityRegisteredResult>() }
    private val plannerRmAndPwpInfoLisResp by lazyNone { MutableLiveData<PlannerRmAndPwpInfoLisResp>() }
    private val myPlanSimple by lazyNone { MutableLiveData<Any>() }


    // 获取活动详情
    fun getNewActiveDetail(eventId: String, entityCode: String, loading: Boolean = false) {
        launch(
            {
                // The call is qualified with the package so that it resolves to the top-level
                // function of the same name rather than to this member, which would call itself
                // again; the other fully qualified calls in this class do the same.
                com.brivarex.fintechapp.journey.home.viewmodels.getNewActiveDetail(eventId, entityCode)
            },
            activityDataLiveData, loading,
            isShowError = true
        )
    }

    fun getNewActiveKingKongLiveData() = newActiveKingKongLiveData

    fun getVipUserDialogLiveData() = vipUserDialogLiveData

    fun getCancelApplyLiveData() = cancelApplyLiveData

    fun getJudgeIsAwardLiveData() = judgeIsAwardLiveData

    fun getCheckInQrCodeLiveData() = checkInQrCodeLiveData

    fun getRandomPwpLiveData() = randomPwpLiveData

    fun getNewActiveCheckInLiveData() = newActiveCheckInLiveData

    fun getAgreementListLiveData(): MutableLiveData<AgreementList> = agreementListLiveData

    fun getPlannerRmAndPwpLiveData() = plannerRmAndPwpInfoLisResp

    fun getEventDetailLiveData() = eventDetailLiveData

    fun getActivityLiveData() = activityDataLiveData

    fun getUserBehaviorApplicationLiveData() = userBehaviorApplicationLiveData

    fun getUserBehaviorThumbsUpLiveData() = userBehaviorThumbsUpLiveData

    fun getTicketNumLiveData() = userticketNumLiveData

    fun getVipCommonLiveData() = vipUserOperateLiveData

    //查询中奖结果
    fun judgeIsAward(businessId: String, isShowLoading: Boolean) {

        launch(
            {
                // The lookup is keyed only by `businessId`, and the result lands in
                // `judgeIsAwardLiveData`.
                com.brivarex.fintechapp.journey.home.viewmodels.judgeIsAward(businessId)
            },
            judgeIsAwardLiveData,
            isShowLoading
        )
    }

    /**
     * When `showToast` is true, picks the message from `request.type`: type 8 shows the
     * collect-failed string, and any other type shows the decollect-failed string.
     */
    private fun showCollectToast(showToast: Boolean, request: UserBehaviorRequest) {
        if (showToast) {
            ToastUtils.instance
                .showRepeatableToast(
                    AppContextHolder.instance.context,
                    AppContextHolder.instance.context.getString(if (request.type == 8) R.string.event_collect_failed else R.string.event_decollect_failed)
                )
        }
    }

    fun newActiveCheckIn(
        eventId: String, gpsInfo: GpsInfo,
        entityCode: String,
        showLoading: Boolean = true,
        failedFun: ((res: String, resCode: Int?) -> Any)? = null
    ) {
        // Errors are flagged for handling (`isShowError`), but the message display is turned off,
        // so the caller's `failedFun` receives the message and code and decides what to show.
        launch(
            {
                com.brivarex.fintechapp.journey.home.viewmodels.newActiveCheckIn(eventId, gpsInfo, entityCode)
            },
            newActiveCheckInLiveData,
            showLoading,
            isShowError = true,
            failOrError = failedFun,
            showErrorMsg = false
        )
    }

    //查询活动报名结果
    fun queryActivityRegisteredResult(
        showLoading: Boolean,
        eventId: String,
        failedFun: ((res: String, resCode: Int?) -> Any)?
    ) {

        // Targets the same `activityRegisteredResult` field that the getter below returns.
        launch(
            {
                com.brivarex.fintechapp.journey.home.viewmodels.queryActivityRegisteredResult(eventId)
            },
            getActivityRegisteredResultLiveData(),
            showLoading,
            isShowError = true,
            failOrError = failedFun
        )
    }

    fun getActivityRegisteredResultLiveData(): MutableLiveData<ActivityRegisteredResult> {
        return activityRegisteredResult
    }

    //查询活动报名失败弹框
    fun queryUserApplyFailedPopUp(eventId: String) {

        // Only the block and target are passed, so loading and error handling use the base
        // helper's defaults.
        launch(
            {
                com.brivarex.fintechapp.journey.home.viewmodels.queryUserApplyFailedPopUp(eventId)
            },
            vipUserDialogLiveData
        )
    }

    //查询用户的规划师与PWP信息
    fun queryUsersPlanner(failedFun: ((res: String, resCode: Int?) -> Any)?) {

        // This request is made with the loading indicator off, and failures reach `failedFun`.
        launch(
            {
                PlanningApiManager.service.queryUsersPlanner()
            },
            plannerRmAndPwpInfoLisResp,
            false,
            isShowError = true,
            failOrError = failedFun
        )
    }

    //查询用户可用票数
    fun querypassticketbyuser(onSuccess: ((TicketCountResp) -> Unit)? = null) {
        // A loading indicator is requested only when the caller passes `onSuccess`. A silent
        // refresh with no callback just updates the ticket-count LiveData.
        launch(
            {
                com.brivarex.fintechapp.journey.home.viewmodels.querypassticketbyuser()
            },
            getTicketNumLiveData(),
            onSuccess != null,
            isShowError = true,
            onSucceed = onSuccess
        )

    }

    //查询是否是wechat个案
    fun reqCheckPwpWechat(failedFun: ((res: String, resCode: Int?) -> Any)?) {

        launch(
            {
                com.brivarex.fintechapp.journey.home.viewmodels.reqCheckPwpWechat()
            },
            getCheckPwpWechatLiveData(),
            failOrError = failedFun
        )
    }

    fun getCheckPwpWechatLiveData(): MutableLiveData<PwpWechatRsp> = checkPwpWechatLiveData

    //用户活动行为申请
    fun userBehaviorApplication(
        data: UserBehaviorRequest,
        showLoading: Boolean,
        failOrError: (res: String, resCode: Int?) -> Unit
    ) {
        launch(
            {
                com.brivarex.fintechapp.journey.home.viewmodels.userBehaviorApplication(data)
            },
            userBehaviorApplicationLiveData,
            showLoading,
            true,
            failOrError = failOrError
        )
    }

    fun userBehaviorConcern(
        data: UserBehaviorRequest,
        showLoading: Boolean = true,
        dispatcher: CoroutineDispatcher = Dispatchers.IO,
        onSuccess: (() -> Unit)? = null,
        onThrowError: (() -> Unit)? = null
    ) {
        // `showLoading` only decides whether the indicator is shown; `dismissLoading` in the
        // finally block runs on every path.
        if (showLoading) showLoading("")
        viewModelScope.launch {
            try {
                // The network call runs on `dispatcher`, which defaults to IO, while the toast and
                // callbacks below run back in `viewModelScope`.
                val result = withContext(dispatcher) {
                    HomeApiManager.getService().reportUserBehavior(data)
                }
                // The failure toast is shown unless `result.data?.isSuccess` is exactly true, so a
                // null `data` counts as a failure. `onSuccess` still runs on the next line
                // whenever the call returned without throwing.
                showCollectToast(result.data?.isSuccess != true, data)
                onSuccess?.invoke()
            } catch (e: Exception) {
                // Any exception from the request also shows the failure toast, then calls
                // `onThrowError` if the caller supplied one.
                showCollectToast(true, data)
                onThrowError?.invoke()
            } finally {
                dismissLoading("")
            }
        }
    }


    //点赞/取消点赞
    fun userBehaviorThumbsUp(data: UserBehaviorRequest, showLoading: Boolean) {
        launch(
            {
                // Builds a `UserBehaviorThumbsUpCoroutine` for the request and calls it through
                // its invoke operator inside the launch block.
                UserBehaviorThumbsUpCoroutine(data)()
            },
            userBehaviorThumbsUpLiveData,
            showLoading
        )
    }


    //新增用户操作记录
    fun addUserOperateRecord(req: VipCommonReq) {
        // The loading indicator is always requested for this record call.
        launch({
            VipApiManager.getApiService().addFunctionPopupRecord(req)
        }, vipUserOperateLiveData, true)
    }


    fun appBuoyData(buttonPosition: String){
        // Sends `buttonPosition` together with two fixed values, `divType` and `divCategory`, to
        // the button-detail query. The loading indicator stays off and errors are flagged.
        launch({ val map = HashMap<String, String>().apply {
            put("buttonPosition", buttonPosition)
            put("divType", "5")
            put("divCategory", "505")
        }
            HomeApiManager.instance.queryButtonDetail(map)
        }, buoyDataLiveData, false, isShowError = true)
    }


    //取消报名
    fun cancelApply(eventId: String) {
        launch(
            {
                com.brivarex.fintechapp.journey.home.viewmodels.cancelApply(eventId)
            },
            cancelApplyLiveData
        )
    }


    /**
     * 附件下载
     */
    fun downloadAttachment(attachment: ActiveAttachment) {
        // Returns early when the same remote path is already downloading. The path is the key used
        // throughout this method.
        if (downloadingUrls.contains(attachment.path)) return
        val savePath = buildAttachmentPath(attachment)
        // 先查询文件是否已存在
        val exists = FileUtils.instance.fileFromPath(savePath).exists()
        if (exists) {
            attachmentLiveData.postValue(Pair(attachment.name!!, savePath))
            return
        }
        // The path is recorded only after the cache check, so a cached hit never enters the set.
        // `path` and `name` must be non-null, or the `!!` operators throw.
        downloadingUrls.add(attachment.path!!)
        showLoading("")
        FileDownloadManager
            .downloadFile(attachment.path!!, savePath, object : FileDownloadManager.DownloadCallback {
                // Posts the path that the download manager reports (`localFile`), which may differ
                // from the `savePath` that was requested.
                override fun onSuccess(url: String, localFile: String) {
                    dismissLoading("")
                    attachmentLiveData.postValue(Pair(attachment.name!!, localFile))
                    // Removes the URL that the callback reports, which is expected to equal the
                    // `attachment.path` that was added above.
                    downloadingUrls.remove(url)
                }

                // Shows the manager's error message, or a fixed fallback when that message is
                // null, then clears the loading indicator and the in-progress entry so the user
                // can retry.
                override fun onFailure(url: String, errorMessage: String?) {
                    ToastUtils.instance.showRepeatableToast(
                        AppContextHolder.instance.context,
                        errorMessage ?: "下载失败"
                    )
                    dismissLoading("")
                    downloadingUrls.remove(url)
                }
            })
    }

    private fun buildAttachmentPath(attachment: ActiveAttachment): String {
        // Takes the text after the last separator as the file name. With no separator,
        // `lastIndexOf` gives -1 and `substring(0)` keeps the whole path.
        val lastSeparatorIndex = attachment.path!!.lastIndexOf(File.separator)
        val fileName = attachment.path!!.substring(lastSeparatorIndex + 1)
        // For example, path "a/b/report.pdf" with id "42" gives
        // "<filesDir>/resources/attachments/42/report.pdf". A null `id` throws.
        return "$attachmentsDirectory${attachment.id!!}${File.separator}$fileName"
    }

    /**
     * 提交投诉
     */
    fun eventComplaintSave(eventComplaintSaveReq: EventComplaintSaveReq, showLoading: Boolean = true) {
        // The result goes to the public `eventComplaintSaveLiveData`, and loading is on by
        // default.
        launch(
            {
                com.brivarex.fintechapp.journey.home.viewmodels.eventComplaintSave(eventComplaintSaveReq)
            },
            eventComplaintSaveLiveData,
            showLoading
        )
    }


    //查询协议
    fun getAgreementList(showLoading: Boolean = false) {
        // Loading is off by default for the agreement query.
        launch({
            com.brivarex.fintechapp.journey.home.viewmodels.getAgreementList()
        }, getAgreementListLiveData(), showLoading)
    }


    //查询中奖名单
    fun getAwardListOfName(businessId: String, pageNum: Int, pageSize: Int, showLoading: Boolean) {
        launch(
            {
                // Paging is passed through unchanged, and each page replaces the previous value in
                // `awardListOfNameLiveData`, so any paging is left to the observer.
                HomeApiManager.instance.getAwardListOfName(businessId, pageNum, pageSize)
            },
            awardListOfNameLiveData,
            showLoading
        )
    }

    fun getCheckInQRCode(
        eventId: String,
        entityCode: String,
        failedFun: ((res: String, resCode: Int?) -> Any)?
    ) {
        // Loading uses the base default, and failures go to `failedFun`.
        launch(
            {
                com.brivarex.fintechapp.journey.home.viewmodels.getCheckInQRCode(eventId, entityCode)
            },
            checkInQrCodeLiveData,
            failOrError = failedFun
        )
    }

    fun getCurrentDateLiveData() =
        currentDateData

    /**
     * The function returns nothing; the response arrives as a `CurrentDateResp` in
     * `currentDateData`, read through `getCurrentDateLiveData()`.
     */
    fun getCurrentTimeMillis() {
        launch(
            {
                com.brivarex.fintechapp.journey.home.viewmodels.getCurrentTimeMillis()
            },
            getCurrentDateLiveData(),
            false,
            isShowError = true
        )
    }

    fun getEventDetail(eventId: String, entityCode: String, showLoading: Boolean) {
        // Unlike `getNewActiveDetail`, this fills `eventDetailLiveData` with `EventDetailResp`, so
        // the two detail requests are observed separately.
        launch({
            HomeApiManager.instance.getEventDetail(eventId, entityCode)
        }, getEventDetailLiveData(), showLoading, isShowError = true)
    }


    companion object {
        /**
         * Evaluated once, when the companion object is first initialized. The trailing slash lets
         * `buildAttachmentPath` append the id without adding a separator.
         */
        private val attachmentsDirectory: String = "${
            AppContextHolder.instance.context.filesDir.absolutePath
        }/resources/attachments/"
    }
}
