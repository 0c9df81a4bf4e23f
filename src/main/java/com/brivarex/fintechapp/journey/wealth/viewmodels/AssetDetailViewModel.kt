/*
 * Serves an asset detail screen by wrapping many remote calls, each as a method that hands a
 * request block and a MutableLiveData to the inherited launch, and the screen observes that
 * LiveData for the response. Most calls go through WealthApiManager. Floor, notification bar and
 * floor detail data come from HomeApiManager, and asset data updates go through
 * AccountBookApiManager. Each method writes only its own LiveData and reads no shared state, so
 * the calls can be made in any order. Failures go to a callback supplied by the caller, to a toast
 * of the message, or to nothing passed here when no callback is given.
 */
package com.brivarex.fintechapp.journey.wealth.viewmodels

import androidx.lifecycle.MutableLiveData
import com.brivarex.fintechapp.journey.accountbook.beans.response.EchoAssetDataInfo
import com.brivarex.fintechapp.journey.accountbook.beans.response.QueryUserBehaviorReq
import com.brivarex.fintechapp.journey.accountbook.net.manager.AccountBookApiManager
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.common.arch.bean.HttpState
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.home.beans.HomeAllData
import com.brivarex.fintechapp.journey.home.beans.HomeMainDataResp
import com.brivarex.fintechapp.journey.home.beans.NotificationBarReq
import com.brivarex.fintechapp.journey.home.beans.YellowTitleResp
import com.brivarex.fintechapp.journey.home.net.HomeApiManager
import com.brivarex.fintechapp.journey.wealth.analyse.bean.QueryAssetFlowReq
import com.brivarex.fintechapp.journey.wealth.analyse.bean.QueryAssetFlowResp
import com.brivarex.fintechapp.journey.wealth.beans.request.AccountAssetDetailReq
import com.brivarex.fintechapp.journey.wealth.beans.request.AssetFlowDelReq
import com.brivarex.fintechapp.journey.wealth.beans.request.AssetFunctionCheckReq
import com.brivarex.fintechapp.journey.wealth.beans.request.EditAssetFlowReq
import com.brivarex.fintechapp.journey.wealth.beans.request.FundFixedReq
import com.brivarex.fintechapp.journey.wealth.beans.request.ReminderReq
import com.brivarex.fintechapp.journey.wealth.beans.response.AccountPhysicalAssetDetailRes
import com.brivarex.fintechapp.journey.wealth.beans.response.AssetDetailResp
import com.brivarex.fintechapp.journey.wealth.beans.response.AssetFunctionCheckResp
import com.brivarex.fintechapp.journey.wealth.beans.response.EditAssetFlowResp
import com.brivarex.fintechapp.journey.wealth.beans.response.FundFixedResp
import com.brivarex.fintechapp.journey.wealth.beans.response.NetWorthResp
import com.brivarex.fintechapp.journey.wealth.beans.response.ReminderResp
import com.brivarex.fintechapp.journey.wealth.beans.response.WealthUiDataResp
import com.brivarex.fintechapp.journey.wealth.longterm.bean.QueryAccountListDetailResp
import com.brivarex.fintechapp.journey.wealth.longterm.bean.QueryRelateAssetReq
import com.brivarex.fintechapp.journey.wealth.longterm.bean.TransferInTargetReq
import wealthapi.WealthApiManager

class AssetDetailViewModel : BaseViewModel() {
    val assetDetail: MutableLiveData<AssetDetailResp> = MutableLiveData()
    val physicalAssetDetail: MutableLiveData<AccountPhysicalAssetDetailRes> = MutableLiveData()
    /**
     * The error callback defaults to null, so callers may omit it. It receives a message string
     * and an Int code and is forwarded unchanged as failOrError.
     */
    fun loadAssetDetail(req: AccountAssetDetailReq,err:((String,Int)->Unit)?=null) {
        launch(
            block = { WealthApiManager.instance.getApi().getAssetDetail(req) },
            liveData = assetDetail,
            failOrError = err
        )
    }

    /**
     * Unlike loadAssetDetail, err has no default here, so every caller must pass either a callback
     * or an explicit null.
     */
    fun loadPhysicalAssetDetail(req: AccountAssetDetailReq,err:((String,Int)->Unit)?) {
        launch(
            block = { WealthApiManager.instance.getApi().getPhysicalAssetDetail(req) },
            liveData = physicalAssetDetail,
            failOrError = err
        )
    }

    val assetFunctionCheck = MutableLiveData<AssetFunctionCheckResp>()
    /**
     * Despite the name, this only calls checkAssetFunction and posts the result to
     * assetFunctionCheck. It passes true as the third launch argument, the same slot where
     * updateWealthUIData passes its isLoading flag.
     */
    fun assetUpdate(req: AssetFunctionCheckReq) {
        launch(
            { WealthApiManager.instance.getApi().checkAssetFunction(req) },
            assetFunctionCheck,
            true
        )
    }

    /**
     * This LiveData is private, so the results of updateUserBehavior calls made here cannot be
     * observed from outside this class.
     */
    private val wealthUpdate = MutableLiveData<Any>()

    /**
     * type and operate are sent unchanged to updateUserBehavior. The loading flag defaults to
     * false and the loading message defaults to an empty string.
     */
    fun updateWealthUIData(
        isLoading: Boolean = false,
        loadingMsg: String = "",
        type: Int,
        operate: Int
    ) {
        launch(
            { WealthApiManager.instance.getApi().updateUserBehavior(type, operate) },
            wealthUpdate,
            isLoading,
            loadingMsg = loadingMsg
        )
    }

    val assetFlowDel = MutableLiveData<Any>()
    /**
     * The property and the method share the name assetFlowDel, which Kotlin allows. On failure
     * only the message is toasted and the Int code is ignored.
     */
    fun assetFlowDel(req: AssetFlowDelReq) {
        launch(
            { WealthApiManager.instance.getApi().deleteAssetFlow(req) },
            assetFlowDel,
            true,
            failOrError = { msg, _ -> msg.showToast() }
        )
    }

    val reminder = MutableLiveData<ReminderResp>()
    /**
     * loadReminder and beforeReminder call the same getReminder endpoint but post to separate
     * LiveData, so an observer can tell which of the two requests a reply belongs to.
     */
    fun loadReminder(req: ReminderReq) {
        launch(
            { WealthApiManager.instance.getApi().getReminder(req) },
            reminder,
            true
        )
    }

    val beforeReminder = MutableLiveData<ReminderResp>()
    fun beforeReminder(req: ReminderReq) {
        launch(
            { WealthApiManager.instance.getApi().getReminder(req) },
            beforeReminder,
            true
        )
    }

    val editAsset = MutableLiveData<FundFixedResp>()
    fun editAsset(req: FundFixedReq) {
        launch(
            { WealthApiManager.instance.getApi().editFixedFund(req) },
            editAsset,
            true,
            failOrError = { msg, _ -> msg.showToast() }
        )
    }

    /**
     * 删除流水灯
     */
    val deleteFlowLight = MutableLiveData<WealthUiDataResp>()
    /**
     * Queries user behavior records for the type list [70] only, with false as the loading
     * argument. updateDeleteFlowLight later writes the same type 70, so the two methods act on one
     * behavior record.
     */
    fun loadDeleteFlowLight() {
        launch(
            {
                // 行为类型 70
                val req = QueryUserBehaviorReq(
                    listOf(70)
                )
                WealthApiManager.instance.getApi().queryBehaviorByTypeList(req)
            },
            deleteFlowLight,
            false
        )
    }

    private val updateDeleteFlowLight = MutableLiveData<Any>()
    /**
     * Sends type 70 with operate 1 to updateUserBehavior, the same endpoint updateWealthUIData
     * calls with caller-supplied values. A failure is shown as a toast.
     */
    fun updateDeleteFlowLight() {
        launch(
            { WealthApiManager.instance.getApi().updateUserBehavior(70, 1) },
            updateDeleteFlowLight,
            true,
            failOrError = { msg, _ -> msg.showToast() }
        )
    }

    val flowEdit = MutableLiveData<EditAssetFlowResp>()
    fun flowEdit(req: EditAssetFlowReq) {
        launch(
            { WealthApiManager.instance.getApi().editAssetFlow(req) },
            flowEdit,
            true,
            failOrError = { msg, _ -> msg.showToast() }
        )
    }

    /**
     * Typed as an HttpState wrapping EditAssetFlowResp, unlike flowEdit, which carries the bare
     * response.
     */
    val editAssetFlowState = MutableLiveData<HttpState<EditAssetFlowResp>>()

    val allFloorInfo = MutableLiveData<HomeAllData>()

    /**
     * 按 divCode 获取首页全楼层信息
     */
    fun loadAllFloorInfo(entryPointValue: String) {
        // The entry point value is sent under the key divCode in a new map built on each call. For
        // example, entryPointValue "A1" yields {divCode=A1}. The loading indicator is off.
        launch(
            block = {
                val map = HashMap<String, String>()
                map["divCode"] = entryPointValue
                HomeApiManager.getService().getAllFloorInfo(map)
            },
            liveData = allFloorInfo,
            isShowLoading = false
        )
    }

    val notificationBar = MutableLiveData<YellowTitleResp>()

    /**
     * 加载通知栏数据
     * @param req NotificationBarReq
     */
    fun loadNotificationBar(req: NotificationBarReq) {
        launch(
            block = { HomeApiManager.getService().getNotificationBar(req) },
            liveData = notificationBar,
            isShowLoading = false
        )
    }
    private val notificationBarRecord = MutableLiveData<Any>()
    fun addNotificationBarRecord(id: String) {
        // The map is built before launch and captured by the block, so the request body holds only
        // notificationBarId, set to the given id.
        val notificationBarId = HashMap<String, String>()
        notificationBarId["notificationBarId"] = id
        launch(
            { HomeApiManager.getService().addNotificationBarRecord(notificationBarId) },
            notificationBarRecord,
            isShowLoading = false

        )
    }
    val updateAsset = MutableLiveData<Any>()

    fun updateAsset(showDialog: Boolean, req: EchoAssetDataInfo) {
        // Goes to AccountBookApiManager rather than the wealth API. showDialog is forwarded as the
        // third launch argument, just as updateWealthUIData forwards isLoading.
        launch(
            { AccountBookApiManager.getApi().updateAssetData(req) },
            updateAsset,
            showDialog
        )
    }

    val accountListDetail = MutableLiveData<QueryAccountListDetailResp>()
    /**
     * Here err returns Any rather than Unit, so callers can pass lambdas whose last expression
     * produces a value.
     */
    fun queryAccountListDetail(req: QueryRelateAssetReq,err:((String,Int)->Any)?) {
        launch(
            { WealthApiManager.instance.getApi().queryAccountListDetailV2(req) },
            accountListDetail,
            true,
            failOrError = err
        )
    }

    val transferInTarget = MutableLiveData<Any>()

    /**
     * Like queryAccountListDetail, this forwards an error callback returning Any and passes true
     * as the third launch argument.
     */
    fun transferInTarget(req: TransferInTargetReq,err:((String,Int)->Any)?) {
        launch(
            { WealthApiManager.instance.getApi().transferIntoTarget(req) },
            transferInTarget,
            true,
            failOrError = err
        )
    }


    val floorDetail = MutableLiveData<HomeMainDataResp>()
    /**
     * Unlike loadAllFloorInfo, divCode is passed straight to getFloorDetail instead of being
     * wrapped in a map, and isShowLoading is true.
     */
    fun loadFloorDetail(divCode: String) {
        launch(
            block = { HomeApiManager.getService().getFloorDetail(divCode) },
            liveData = floorDetail,
            isShowLoading = true
        )
    }

    val assetFlow = MutableLiveData<QueryAssetFlowResp>()
    fun newAssetFlow(qa: QueryAssetFlowReq) {
        // Calls queryAssetFlow through getApi2 rather than getApi on WealthApiManager, and passes
        // false as the third launch argument.
        launch(
            { WealthApiManager.instance.getApi2().queryAssetFlow(qa) },
            assetFlow,
            false
        )
    }

    private val netWorth = MutableLiveData<NetWorthResp>()
}
