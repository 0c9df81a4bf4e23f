/*
 * Fetches the data behind one feature area through network services and keeps each kind of result
 * in its own LiveData holder. Every request method hands the inherited launch a block that builds
 * and sends one service call, the holder meant for that result, a loading flag, and either
 * isShowError or a caller's failure callback. The getter functions return those holders so screens
 * can observe them. Some holders are shared: queryChart fills one of two chart holders and
 * queryCmsItemPages one of two information holders, chosen per call. The same addTrace endpoint
 * feeds two separate holders, depending on whether initAddTrace or addTrace sent it.
 */
package com.brivarex.fintechapp.journey.leek.viewmodels

import androidx.lifecycle.MutableLiveData
import com.brivarex.fintechapp.journey.accountbook.beans.request.AddTraceReq
import com.brivarex.fintechapp.journey.accountbook.beans.request.BounsReceiveReq
import com.brivarex.fintechapp.journey.accountbook.beans.response.QueryBonusResp
import com.brivarex.fintechapp.journey.accountbook.net.manager.AccountBookApiManager
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.common.arch.livedata.unpeek.UnPeekLiveData
import com.brivarex.fintechapp.journey.find.beans.request.CmsItemPageReq
import com.brivarex.fintechapp.journey.find.beans.response.FindInformationResp
import com.brivarex.fintechapp.journey.home.beans.BuoyData
import com.brivarex.fintechapp.journey.home.beans.Chart
import com.brivarex.fintechapp.journey.home.beans.CommentData
import com.brivarex.fintechapp.journey.home.beans.HistoryForecast
import com.brivarex.fintechapp.journey.home.beans.Interaction
import com.brivarex.fintechapp.journey.home.beans.JiuYanResp
import com.brivarex.fintechapp.journey.home.beans.QueryInteraction
import com.brivarex.fintechapp.journey.home.beans.ShareTitleData
import com.brivarex.fintechapp.journey.home.beans.SubscribeInfo
import com.brivarex.fintechapp.journey.leek.beans.ChartReq
import com.brivarex.fintechapp.journey.leek.beans.InformationVideoData
import com.brivarex.fintechapp.journey.leek.beans.QueryTimeChartLabel
import com.brivarex.fintechapp.journey.leek.beans.Trend
import com.brivarex.fintechapp.journey.leek.beans.WindowData
import com.brivarex.fintechapp.journey.leek.net.LeekApiManager
import com.brivarex.fintechapp.journey.leek.net.StockWatchingApiManager

class LeekViewModel : BaseViewModel() {

    /**
     * Target of changeSubscribe, exposed through getSubscribeChange.
     */
    private var subscribeChange = MutableLiveData<Any>()
    private var subscribeInfo = MutableLiveData<SubscribeInfo>()
    private val jiuYanResult = MutableLiveData<JiuYanResp>()
    @get:JvmName("getInteractionQueryValue")
    val interactionQuery = MutableLiveData<QueryInteraction>()
    private val interactionUpdate = MutableLiveData<Interaction>()
    private val shareTitle = MutableLiveData<ShareTitleData>()
    @get:JvmName("getAddTraceResultValue")
    val addTraceResult = MutableLiveData<Any?>()
    private val commentData = MutableLiveData<CommentData>()
    private val commentActionResult = MutableLiveData<Any>()

    //领奖励列表
    @get:JvmName("getBonusListValue")
    var bonusList = MutableLiveData<QueryBonusResp>()
    private val addTraceInit = MutableLiveData<Any?>()

    @get:JvmName("getChartDailyValue")
    val chartDaily = MutableLiveData<Chart>()
    private val chartAlt = MutableLiveData<Chart>()

    @get:JvmName("getFindInformationPrimaryValue")
    val findInformationPrimary = MutableLiveData<FindInformationResp>()
    @get:JvmName("getFindInformationSecondaryValue")
    val findInformationSecondary = MutableLiveData<FindInformationResp>()

    private var buoyData = MutableLiveData<BuoyData>()
    @get:JvmName("getHistoryForecastValue")
    var historyForecast = UnPeekLiveData<HistoryForecast>()
    private var windowData = MutableLiveData<WindowData>()
    private var informationVideo = MutableLiveData<InformationVideoData>()
    @get:JvmName("getTrendValue")
    val trend = MutableLiveData<Trend>()
    @get:JvmName("getTimeChartLabelValue")
    val timeChartLabel = MutableLiveData<QueryTimeChartLabel>()

    /**
     * These getters hand out the backing holders themselves rather than copies, so a caller can
     * also set values on them.
     */
    fun getInteraction(): MutableLiveData<Interaction> {
        return interactionUpdate
    }

    fun getInteractionQuery(): MutableLiveData<QueryInteraction> {
        return interactionQuery
    }

    fun getAddTraceResult(): MutableLiveData<Any?> {
        return addTraceResult
    }

    fun loadHistoryForecast() {
        // Passes false for the loading flag and sets isShowError instead of taking a failure
        // callback.
        launch(
            {
                LeekApiManager.getService().queryHistoryForecast()
            },
            historyForecast,
            false,
            isShowError = true,
        )
    }

    fun loadInformationVideoDetail(id: String) {
        launch(
            {
                // The id travels as the single map entry "informationId", not as a typed request
                // object.
                val hashMap = HashMap<String, String>()
                hashMap["informationId"] = id
                LeekApiManager.getService().queryInformationDetail(hashMap)
            },
            informationVideo,
            false,
            isShowError = true,
        )
    }

    fun initAddTrace(addTraceReq: AddTraceReq, onError: ((String, Int) -> Unit)? = null) {
        // Sends the same addTrace request as addTrace, but the result goes to addTraceInit, which
        // no getter exposes.
        launch(
            {
                LeekApiManager.getService().addTrace(addTraceReq)
            },
            addTraceInit,
            false,
            showLoadingMsg = "",
            failOrError = onError,
        )
    }

    fun query(
        jiuyanId: String? = null,
        date: String? = null,
        showLoading: Boolean = false,
        onFailed: ((String, Int) -> Any)? = null,
    ) {
        launch(
            {
                // Keys are added only for arguments that are neither null nor empty. With all
                // defaults the map goes out empty. query(date = "d") sends only "date".
                val hashMap = HashMap<String, String>()
                if (!jiuyanId.isNullOrEmpty()) {
                    hashMap["jiuyanId"] = jiuyanId
                }
                if (!date.isNullOrEmpty()) {
                    hashMap["date"] = date
                }
                LeekApiManager.getService().queryJiuyan(hashMap)
            },
            jiuYanResult,
            showLoading,
            failOrError = onFailed,
        )
    }

    fun queryBonusList(bounsReceiveReq: BounsReceiveReq, showLoading: Boolean) {
        // Uses getApi() on the account book manager rather than getService() on LeekApiManager.
        launch(
            {
                AccountBookApiManager.getApi().queryBubbleTask(bounsReceiveReq)
            },
            bonusList,
            showLoading,
            isShowError = true,
        )
    }

    fun queryChart(
        chartType: Int,
        chartReq: ChartReq,
        showLoading: Boolean,
        onFailed: ((String, Int) -> Any)?,
    ) {
        // chartReq is sent unchanged whatever the type; only the target holder depends on
        // chartType. For example, 1 fills chartDaily, while 0 or 2 fill chartAlt.
        launch(
            {
                LeekApiManager.getService().queryChart(chartReq)
            },
            if (chartType == 1) {
                chartDaily
            } else {
                chartAlt
            },
            showLoading,
            failOrError = onFailed,
        )
    }

    /**
     * cmsItemPageReq follows a defaulted parameter, so a lone positional argument binds to
     * showLoading. Callers must name cmsItemPageReq or pass both arguments positionally.
     */
    fun queryCmsItemPages(
        showLoading: Boolean = false,
        cmsItemPageReq: CmsItemPageReq,
        onFailed: ((String, Int) -> Any)? = null,
    ) {
        launch(
            {
                LeekApiManager.getService().queryCmsItemPages(cmsItemPageReq)
            },
            if (cmsItemPageReq.divExtParam == "htxsp") {
                findInformationPrimary
            } else {
                findInformationSecondary
            },
            showLoading,
            failOrError = onFailed,
        )
    }

    fun queryDefaultTask(onFailed: ((String, Int) -> Any)? = null) {
        launch(
            {
                // The request body maps one key to a one-element list holding a fixed task mark.
                // The result goes to shareTitle.
                val hashMap = HashMap<String, ArrayList<String>>()
                hashMap["taskMarkList"] = arrayListOf("SHARE_INVESTMENT_INDEX")
                LeekApiManager.getService().queryTaskDetail(hashMap)
            },
            shareTitle,
            false,
            failOrError = onFailed,
        )
    }

    fun queryInteraction(behaviorRelationId: String, onFailed: ((String, Int) -> Unit)?) {
        // Reads the behavior state for one relation id into interactionQuery. updateInteraction
        // writes to interactionUpdate instead, which getInteraction exposes.
        launch(
            {
                val hashMap = HashMap<String, String>()
                hashMap["behaviorRelationId"] = behaviorRelationId
                LeekApiManager.getService().queryJiuyanUserBehavior(hashMap)
            },
            interactionQuery,
            false,
            failOrError = onFailed,
        )
    }

    fun queryTimeChartLabel() {
        launch(
            {
                // The only call routed through StockWatchingApiManager; every other chart-related
                // call uses LeekApiManager.
                StockWatchingApiManager.getService().queryTimeChartLabel()
            },
            timeChartLabel,
            false,
            isShowError = true,
        )
    }

    fun loadTrend() {
        launch(
            {
                LeekApiManager.getService().trend()
            },
            trend,
            false,
            isShowError = true,
        )
    }

    fun updateInteraction(
        behaviorRelationId: String,
        behaviorType: Int,
        onFailed: ((String, Int) -> Unit)?,
    ) {
        launch(
            {
                val hashMap = HashMap<String, String>()
                hashMap["behaviorRelationId"] = behaviorRelationId
                // The map holds only strings, so the type is sent as text; behaviorType 2 becomes
                // "2".
                hashMap["behaviorType"] = behaviorType.toString()
                LeekApiManager.getService().updateJiuyanUserBehavior(hashMap)
            },
            interactionUpdate,
            false,
            failOrError = onFailed,
        )
    }

    fun addTrace(addTraceReq: AddTraceReq, onFailed: ((String, Int) -> Unit)? = null) {
        // Unlike the read methods, this takes no loading flag from the caller and always passes
        // false, together with a fixed loading message.
        launch(
            {
                LeekApiManager.getService().addTrace(addTraceReq)
            },
            addTraceResult,
            false,
            showLoadingMsg = "",
            failOrError = onFailed,
        )
    }

    fun loadAppBuoyData(buttonPosition: String) {
        launch(
            {
                // Only buttonPosition comes from the caller; divType and divCategory are fixed in
                // every request.
                val hashMap = HashMap<String, String>()
                hashMap["buttonPosition"] = buttonPosition
                hashMap["divType"] = "5"
                hashMap["divCategory"] = "505"
                LeekApiManager.getService().queryButtonDetail(hashMap)
            },
            buoyData,
            false,
            isShowError = true,
        )
    }


    /**
     * 我的韭研推送订阅
     * limitUpper 上限
     * limitLower 下限
     */
    fun changeSubscribe(
        isSubscribe: Int,
        wechatSubscribeFlag: Int,
        limitUpper: Int? = null,
        limitLower: Int? = null,
        showLoadingMsg: String,
        failOrError: ((String, Int) -> Any)? = null,
    ) {
        // This is the only request that always passes true for the loading flag, and it forwards
        // the caller's loading message.
        launch(
            {
                // An Int-valued map. Both flags are always present, while each limit is added only
                // when it is non-null. changeSubscribe(1, 0, limitUpper = 5, showLoadingMsg = m)
                // sends pushSubscribeFlag, wechatSubscribeFlag and limitUpper.
                val hashMap = HashMap<String, Int>()
                hashMap["pushSubscribeFlag"] = isSubscribe
                hashMap["wechatSubscribeFlag"] = wechatSubscribeFlag
                if (limitUpper != null) {
                    hashMap["limitUpper"] = limitUpper
                }
                if (limitLower != null) {
                    hashMap["limitLower"] = limitLower
                }
                LeekApiManager.getService().subscribeInveststar(hashMap)
            },
            subscribeChange,
            true,
            showLoadingMsg = showLoadingMsg,
            failOrError = failOrError,
        )
    }

    fun loadSubscribe(onFailed: ((String, Int) -> Any)? = null) {
        // Reports failure only through the optional callback; isShowError is not set here.
        launch(
            {
                LeekApiManager.getService().getInveststar()
            },
            subscribeInfo,
            false,
            failOrError = onFailed,
        )
    }

    fun loadWindowData(divCode: String) {
        launch(
            {
                // divCode is passed straight to the service instead of being wrapped in a map like
                // most other calls.
                LeekApiManager.getService().queryJiuyanPopups(divCode)
            },
            windowData,
            false,
            isShowError = true,
        )

    }

    /**
     * Because subscribeChange is a var, this returns whichever instance the field holds at the
     * time of the call.
     */
    fun getSubscribeChange(): MutableLiveData<Any> {
        return subscribeChange
    }

    fun getSubscribeInfo(): MutableLiveData<SubscribeInfo> {
        return subscribeInfo
    }

    fun getJiuYanResult(): MutableLiveData<JiuYanResp> {
        return jiuYanResult
    }

    /**
     * bonusList is also a var, so this getter returns the current instance, not a fixed one.
     */
    fun getBonusList(): MutableLiveData<QueryBonusResp> {
        return bonusList
    }

    fun getChartDaily(): MutableLiveData<Chart> {
        return chartDaily
    }

    fun getChartAlt(): MutableLiveData<Chart> {
        return chartAlt
    }

    fun getFindInformationPrimary(): MutableLiveData<FindInformationResp> {
        return findInformationPrimary
    }

    fun getFindInformationSecondary(): MutableLiveData<FindInformationResp> {
        return findInformationSecondary
    }

    fun getBuoyData(): MutableLiveData<BuoyData> {
        return buoyData
    }

    /**
     * Returns the UnPeekLiveData type directly, matching the field's declared type rather than a
     * MutableLiveData.
     */
    fun getHistoryForecast(): UnPeekLiveData<HistoryForecast> {
        return historyForecast
    }

    fun getWindowData(): MutableLiveData<WindowData> {
        return windowData
    }

    fun getInformationVideo(): MutableLiveData<InformationVideoData> {
        return informationVideo
    }

    fun getTrend(): MutableLiveData<Trend> {
        return trend
    }

    /**
     * Exposes the holder filled by queryDefaultTask.
     */
    fun getShareTitle(): MutableLiveData<ShareTitleData> {
        return shareTitle
    }

    fun getTimeChartLabel(): MutableLiveData<QueryTimeChartLabel> {
        return timeChartLabel
    }

    /**
     * The companion object declares no members.
     */
    companion object

}
