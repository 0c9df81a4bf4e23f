/*
 * Backs the personal page: each req method hands a suspend lambda that calls a top-level request
 * function from this package, the LiveData for that result and an optional message-and-code
 * callback to the base class's launch. reqMineSettingData turns the banners held in bannerList
 * into setting items through addIconItems on a background dispatcher, then sets
 * mineSettingLiveData. Callers fill bannerList before asking for settings, and clearBannerList
 * empties it. orderTask runs only while orderTaskStarted is false: it decides whether the
 * user-protocol sheet should show, may fetch it, and then publishes the ordered task list through
 * mOrderTaskLiveData.
 */
package com.brivarex.fintechapp.journey.mine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brivarex.fintechapp.journey.account.beans.request.ExitAppReq
import com.brivarex.fintechapp.journey.account.beans.response.ExitAppResp
import com.brivarex.fintechapp.journey.account.beans.response.MineInteractResp
import com.brivarex.fintechapp.journey.account.beans.response.MineMedalInfoResp
import com.brivarex.fintechapp.journey.account.beans.response.QueryAuthorizationResp
import com.brivarex.fintechapp.journey.account.beans.response.QueryPointsAccountInfoResp
import com.brivarex.fintechapp.journey.account.beans.response.SingleUserResp
import com.brivarex.fintechapp.journey.account.beans.response.UploadResp
import com.brivarex.fintechapp.journey.account.dialog.TaskQueue
import com.brivarex.fintechapp.journey.account.engine.beans.UserProtocolResp
import com.brivarex.fintechapp.journey.account.engine.view.UserProtocolSheet
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.common.arch.livedata.unpeek.UnPeekLiveData
import com.brivarex.fintechapp.journey.fund.beans.BankClientData
import com.brivarex.fintechapp.journey.home.beans.FloorDetail
import com.brivarex.fintechapp.journey.home.beans.VersionData
import com.brivarex.fintechapp.journey.insurance.beans.CarbonEmissionResp
import com.brivarex.fintechapp.journey.mine.beans.MineSettingData
import com.brivarex.fintechapp.journey.mine.beans.MineSettingItemBean
import com.brivarex.fintechapp.journey.mine.beans.WelfareNumRsp
import com.brivarex.fintechapp.journey.vip.beans.VipCommonRsp
import com.brivarex.fintechapp.journey.vip.constant.lazyNone
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import com.brivarex.fintechapp.journey.mine.reqAppVersion as reqAppVersionRequest
import com.brivarex.fintechapp.journey.mine.reqBankClient as reqBankClientRequest
import com.brivarex.fintechapp.journey.mine.reqExitApp as reqExitAppRequest
import com.brivarex.fintechapp.journey.mine.reqInteract as reqInteractRequest
import com.brivarex.fintechapp.journey.mine.reqLowCarbon as reqLowCarbonRequest
import com.brivarex.fintechapp.journey.mine.reqMedalInfo as reqMedalInfoRequest
import com.brivarex.fintechapp.journey.mine.reqPointCenter as reqPointCenterRequest
import com.brivarex.fintechapp.journey.mine.reqPwpStatus as reqPwpStatusRequest
import com.brivarex.fintechapp.journey.mine.reqUpLoadImg as reqUpLoadImgRequest
import com.brivarex.fintechapp.journey.mine.reqUserInfo as reqUserInfoRequest
import com.brivarex.fintechapp.journey.mine.fetchOneIdUserProtocol as reqUserProtocolRequest
import com.brivarex.fintechapp.journey.mine.reqVipLevel as reqVipLevelRequest
import com.brivarex.fintechapp.journey.mine.reqWelfareCount as reqWelfareCountRequest

class MyPageViewModel : BaseViewModel() {

    /**
     * Guards orderTask so its body runs once. Nothing in this class sets it back to false, so a
     * caller must reset it before the protocol check can run again.
     */
    var orderTaskStarted = false

    // 1.个人设置
    val mineSettingLiveData by lazyNone { MutableLiveData<MineSettingData>() }

    val bannerLiveData by lazyNone { MutableLiveData<FloorDetail>() }

    /**
     * The source that reqMineSettingData reads. An empty list still produces a MineSettingData
     * with no items.
     */
    val bannerList = arrayListOf<FloorDetail>()

    // 2.个人信息
    val userInfoLiveData by lazyNone { MutableLiveData<SingleUserResp>() }

    // 3.pwp 状态
    val pwpStatusLiveData by lazyNone { MutableLiveData<QueryAuthorizationResp>() }

    // 4.资产状态
    private val propertyLiveData by lazyNone { MutableLiveData<AccountLevelRsp>() }

    // 5.个人触达信息
    val interactLiveData by lazyNone { MutableLiveData<MineInteractResp>() }

    // 6.wealth 勋章信息
    val medalInfoLiveData by lazyNone { MutableLiveData<MineMedalInfoResp>() }

    // 7.积分中心
    val pointCenterLiveData by lazyNone { MutableLiveData<QueryPointsAccountInfoResp>() }

    // 8.VIP等级
    val vipLevelLiveData by lazyNone { MutableLiveData<VipCommonRsp>() }

    // 按顺序处理的任务
    private val orderTaskList = arrayListOf<TaskQueue.Task<*>>()
    /**
     * Observers receive the orderTaskList instance itself, not a copy. When a later orderTask
     * clears that list, the list they were given before is emptied too.
     */
    val mOrderTaskLiveData by lazy { UnPeekLiveData<ArrayList<TaskQueue.Task<*>>>() }

    // 14.获取 bankId
    val bankClientLiveData by lazyNone { MutableLiveData<BankClientData>() }

    // 15.App版本信息
    val appVersionLiveData by lazyNone { MutableLiveData<VersionData>() }

    // 16.用户上传头像
    val changeHeadImgLiveData by lazyNone { MutableLiveData<Void>() }

    // 17.用户退出app
    val exitAppLiveData by lazyNone { MutableLiveData<ExitAppResp>() }

    // 18.上传图片
    val uploadLiveData by lazyNone { MutableLiveData<UploadResp>() }

    // 19.低碳值
    val lowCarbonLiveData by lazyNone { MutableLiveData<CarbonEmissionResp>() }

    // 20.我的福利半卡
    val welfareCountLiveData by lazyNone { MutableLiveData<WelfareNumRsp>() }

    /**
     * 个人设置
     */
    fun reqMineSettingData(dispatchers: CoroutineDispatcher = Dispatchers.IO) {
        // The items are built on the given dispatcher, which is IO by default. The value is set
        // only after withContext returns to viewModelScope's main dispatcher, where assigning
        // LiveData.value is allowed.
        viewModelScope.launch {
            val settingData = withContext(dispatchers) {
                val list = mutableListOf<MineSettingItemBean>()
                // Resource bits are appended banner by banner in bannerList order, so the items
                // keep that order.
                bannerList.forEach { addIconItems(it, list) }
                MineSettingData(dynamicList = list)
            }
            mineSettingLiveData.value = settingData
        }
    }

    /**
     * 个人信息
     */
    fun reqUserInfo(callback: ((message: String?, code: Int) -> Unit)? = null) {
        // The aliased import is needed here. Inside the class, an unqualified reqUserInfo() would
        // resolve to this member method and not to the top-level request function.
        launch({ reqUserInfoRequest() }, userInfoLiveData, callback = callback)
    }

    /**
     * PWP 状态
     */
    fun reqPwpStatus(applSeqnb: Int = 101, callback: ((message: String?, code: Int) -> Unit)? = null) {
        // Sends 101 as applSeqnb unless the caller passes another value.
        launch({ reqPwpStatusRequest(applSeqnb) }, pwpStatusLiveData, callback = callback)
    }

    /**
     * 个人触达
     */
    fun reqInteract(callback: ((message: String?, code: Int) -> Unit)? = null) {
        launch({ reqInteractRequest() }, interactLiveData, callback = callback)
    }

    /**
     * wealth 勋章信息
     */
    fun reqMedalInfo(userId: String, callback: ((message: String?, code: Int) -> Unit)? = null) {
        launch({ reqMedalInfoRequest(userId) }, medalInfoLiveData, callback = callback)
    }

    /**
     * 积分中心
     */
    fun reqPointCenter(callback: ((message: String?, code: Int) -> Unit)? = null) {
        launch({ reqPointCenterRequest() }, pointCenterLiveData, callback = callback)
    }

    /**
     * VIP 等级
     */
    fun reqVipLevel(callback: ((message: String?, code: Int) -> Unit)? = null) {
        launch({ reqVipLevelRequest() }, vipLevelLiveData, callback = callback)
    }

    /**
     * App 版本信息
     */
    fun reqAppVersion(callback: ((message: String?, code: Int) -> Unit)? = null) {
        launch({ reqAppVersionRequest() }, appVersionLiveData, callback = callback)
    }

    fun reqUpLoadImg(
        req: MultipartBody.Part,
        callback: ((message: String?, code: Int) -> Unit)? = null
    ) {
        // The multipart part is passed through unchanged. Its result target is uploadLiveData, not
        // changeHeadImgLiveData.
        launch({ reqUpLoadImgRequest(req) }, uploadLiveData, callback = callback)
    }

    fun reqExitApp(req: ExitAppReq, token: String, callback: ((message: String?, code: Int) -> Unit)? = null) {
        // The token goes to the request function together with the request body, and the result
        // target is exitAppLiveData.
        launch({ reqExitAppRequest(req, token) }, exitAppLiveData, callback = callback)
    }

    fun reqBankClient(callback: ((message: String?, code: Int) -> Unit)? = null) {
        launch({ reqBankClientRequest() }, bankClientLiveData, callback = callback)
    }

    fun reqWelfareCount(callback: ((message: String?, code: Int) -> Unit)? = null) {
        launch({ reqWelfareCountRequest() }, welfareCountLiveData, callback = callback)
    }

    fun reqLowCarbon(callback: ((message: String?, code: Int) -> Unit)? = null) {
        launch({ reqLowCarbonRequest() }, lowCarbonLiveData, callback = callback)
    }

    /** Ends a head-image change: fetches the user again, so the header shows the new image. */
    fun clearChangeHeadState() {
        reqUserInfo()
    }

    fun clearBannerList() {
        // This only empties the source list. Items already in mineSettingLiveData stay until
        // reqMineSettingData runs again.
        bannerList.clear()
    }

    internal fun addIconItems(bannerInfo: FloorDetail?, list: MutableList<MineSettingItemBean>) {
        // A null banner or a null resourceBitList adds nothing.
        bannerInfo?.resourceBitList?.forEach {
            // A bit that lacks an icon URL or button text is dropped entirely.
            if (it.iconPictureUrl != null && it.buttonTextInfo != null) {
                // Example: a bit with buttonStyleType 2, guideText "Try" and superscriptText "Hot"
                // gets desc "Try". Any other style type gets "Hot".
                val tips = if (it.buttonStyleType == 2) {
                    it.buttonTextInfo!!.guideText
                } else {
                    it.buttonTextInfo!!.superscriptText
                }
                // jumpUrl is null when targetLinkInfo is null. The whole targetLinkInfo is also
                // kept on the item.
                list.add(MineSettingItemBean(title = it.iconText, desc = tips, jumpUrl = it.targetLinkInfo?.targetLinkUrl, iconPictureUrl = it.iconPictureUrl, targetLinkInfo = it.targetLinkInfo))
            }
        }
    }

    fun orderTask() {
        // Later calls return at once while the flag is true, so the check and the request happen
        // at most once per flag cycle.
        if (orderTaskStarted) return
        orderTaskStarted = true
        // Drops tasks from an earlier run. This mutates the same list instance that was published
        // before.
        orderTaskList.clear()

        viewModelScope.launch {
            val task = TaskQueue.Task<UserProtocolResp>()
            // When the sheet should not show, no request is made and a single skipped task is
            // published at once.
            if (!UserProtocolSheet.shouldShow()) {
                task.markSkipped()
                orderTaskList.add(task)
                mOrderTaskLiveData.value = orderTaskList
                return@launch
            }
            // Because await follows async straight away, the request runs in sequence within this
            // coroutine, with nothing else happening in between.
            val oneId = async { reqUserProtocolRequest() }
            val resp: UserProtocolResp? = oneId.await()
            // A null response and a response with frameType 0 both give a skipped task. Any other
            // frameType stores the response on the task and calls requeue(3).
            if (resp != null && resp.frameType != 0) {
                task.value = resp
                task.requeue(3)
            } else {
                task.markSkipped()
            }
            orderTaskList.add(task)
            // Both paths publish a list that holds exactly one task.
            mOrderTaskLiveData.value = orderTaskList
        }
    }
}
