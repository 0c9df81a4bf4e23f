/*
 * Builds analytics parameter maps for the money-management, income-analysis, ledger-detail,
 * record-entry and chart-share pages, and sends them as page-view, page-leave or element-click
 * events. Each public method starts from a fresh map, either from one of four builders or created
 * inline, adds its position and content keys, then hands it to logEvent or trackElementEvent.
 * Page-leave methods derive a stay time in whole seconds from a timestamp that the matching enter
 * or resume call stored, so enter must run before leave. The ledger type that resumeLedgerPage or
 * pauseLedgerPage last stored also goes into the title of every later record-entry event.
 */
package app.tracking5

import com.brivarex.fintechapp.journey.common.buryingpoint.NewRecordFlowTracker
import com.brivarex.fintechapp.journey.common.extension.logEvent
import com.brivarex.fintechapp.journey.common.extension.trackElementEvent
import com.brivarex.fintechapp.journey.common.extension.trackEventMap

/**
 * As an object this is one process-wide instance, so the timestamps and ledger type below are
 * shared by every caller and the latest call overwrites them.
 */
object AccountTracker {
    /** The object itself, for callers that read it as `AccountTracker.instance`. */
    val instance: AccountTracker get() = this

    /**
     * Starts at object initialisation rather than zero, so leaveAssetPage measures from the first
     * access of the object if enterAssetPage never ran.
     */
    private var assetViewStart = System.currentTimeMillis()
    /**
     * These three start at zero and only their own enter method sets them, so each must run before
     * its leave method reads it.
     */
    private var incomeViewStart = 0L
    private var detailViewStart = 0L
    private var ledgerShareViewStart = 0L
    /**
     * Both resumeLedgerPage and pauseLedgerPage use this timestamp, and only resumeLedgerPage
     * resets it.
     */
    private var stayStartTime = System.currentTimeMillis()
    /**
     * buildLedgerPageParams reads this when it builds the title, so record-entry clicks carry
     * whichever type the last resume or pause call stored.
     */
    private var ledgerType: String = ""

    fun enterAssetPage() {
        assetViewStart = System.currentTimeMillis()
        logEvent(buildMoneyPageParams(), "appViewScreen")
    }

    fun enterIncomePage() {
        // Building the map before taking the timestamp does not change the event, because the view
        // event carries no time value.
        val params = buildIncomePageParams()
        incomeViewStart = System.currentTimeMillis()
        logEvent(params, "appViewScreen")
    }

    fun leaveIncomePage() {
        val params = buildIncomePageParams()
        // Integer division truncates, so a stay of 2999 ms is reported as 2 and anything under one
        // second as 0.
        params["stay_time_seconds"] = (System.currentTimeMillis() - incomeViewStart) / 1000
        logEvent(params, "appPageLeave")
    }

    fun enterDetailPage() {
        val params = buildLedgerDetailParams()
        detailViewStart = System.currentTimeMillis()
        logEvent(params, "appViewScreen")
    }

    fun leaveDetailPage() {
        val params = buildLedgerDetailParams()
        params["stay_time_seconds"] = (System.currentTimeMillis() - detailViewStart) / 1000
        logEvent(params, "appPageLeave")
    }

    /**
     * Writes the same three page keys as buildMoneyPageParams by hand, so the event matches
     * clickAssetMainModuleItem key for key.
     */
    fun clickMoneyPage(content: String) {
        val params = hashMapOf<String, Any>()
        params["title"] = "管钱页"
        params["screen_name"] = "管钱页"
        params["page_tab"] = "账本"
        params["element_position"] = "资产主参模块"
        params["element_content"] = content
        trackElementEvent(params)
    }

    fun clickAssetMainModuleItem(content: String) {
        val params = buildMoneyPageParams()
        params["element_position"] = "资产主参模块"
        params["element_content"] = content
        trackElementEvent(params)
    }

    fun clickGlossary() {
        val params = buildMoneyPageParams()
        params["element_position"] = "资产主参模块"
        params["element_content"] = "名词解释"
        trackElementEvent(params)
    }

    fun clickPlatformTab(content: String) {
        val params = buildMoneyPageParams()
        params["element_position"] = "所在平台TAB"
        params["element_content"] = content
        trackElementEvent(params)
    }

    fun clickPlatformListItem(content: String) {
        val params = buildMoneyPageParams()
        params["element_position"] = "所在平台TAB"
        // The secondary position narrows the click to the list under the platform tab, and the
        // tab-level click omits this key.
        params["_secondary_element_position"] = "平台列表"
        params["element_content"] = content
        trackElementEvent(params)
    }

    fun clickLedgerTab(content: String) {
        val params = buildMoneyPageParams()
        params["element_position"] = "账本TAB"
        params["element_content"] = content
        trackElementEvent(params)
    }

    fun clickAssetTargetTab(content: String) {
        val params = buildMoneyPageParams()
        params["element_position"] = "资产目标TAB"
        params["element_content"] = content
        trackElementEvent(params)
    }

    fun clickAssetTargetListItem(content: String) {
        val params = buildMoneyPageParams()
        params["element_position"] = "资产目标TAB"
        params["_secondary_element_position"] = "目标列表"
        params["element_content"] = content
        trackElementEvent(params)
    }

    fun clickAssetListTab(content: String) {
        val params = buildMoneyPageParams()
        params["element_position"] = "资产清单TAB"
        params["element_content"] = content
        trackElementEvent(params)
    }

    fun clickAssetCategoryList(content: String) {
        val params = buildMoneyPageParams()
        params["element_position"] = "资产清单TAB"
        params["_secondary_element_position"] = "资产类别列表"
        params["element_content"] = content
        trackElementEvent(params)
    }

    fun clickChartStyleTab(content: String) {
        val params = buildIncomePageParams()
        params["element_position"] = "图表样式TAB"
        params["element_content"] = content
        trackElementEvent(params)
    }

    fun clickYieldTrendCompare(content: String) {
        val params = buildIncomePageParams()
        params["element_position"] = "查看收益率趋势对比"
        params["element_content"] = content
        trackElementEvent(params)
    }

    fun clickDetailTimePeriod(content: String) {
        val params = buildLedgerDetailParams()
        params["element_position"] = "流水明细"
        params["_secondary_element_position"] = "右上角时间周期选择"
        params["element_content"] = content
        trackElementEvent(params)
    }

    /**
     * The caller chooses which filter the secondary position names, while the primary position
     * stays fixed.
     */
    fun clickTopFilter(secondPosition: String, content: String) {
        val params = buildLedgerDetailParams()
        params["element_position"] = "顶部筛选器"
        params["_secondary_element_position"] = secondPosition
        params["element_content"] = content
        trackElementEvent(params)
    }

    fun clickFilterTarget(secondPosition: String, content: String) {
        val params = buildLedgerDetailParams()
        params["element_position"] = "筛选标的弹窗"
        // A blank secondPosition leaves the key out of the map entirely, so the event has no
        // secondary position at all instead of a blank one.
        if (secondPosition.isNotBlank()) {
            params["_secondary_element_position"] = secondPosition
        }
        params["element_content"] = content
        trackElementEvent(params)
    }

    fun clickCumulativeIncome(content: String) {
        val params = buildIncomePageParams()
        params["element_position"] = "累计收益"
        params["_secondary_element_position"] = "按时间周期查看"
        params["element_content"] = content
        trackElementEvent(params)
    }

    fun clickIncomeTopTab(content: String) {
        val params = buildIncomePageParams()
        params["element_position"] = "顶部TAB"
        // The fixed suffix is appended to whatever the caller passes, so "X" is sent as "XTAB".
        params["element_content"] = content + "TAB"
        trackElementEvent(params)
    }

    fun clickIncomeCycleTab(content: String) {
        val params = buildIncomePageParams()
        params["element_position"] = "收益周期TAB"
        params["element_content"] = content
        trackElementEvent(params)
    }

    fun clickToggleHide(isHidden: Boolean) {
        val params = buildMoneyPageParams()
        params["element_position"] = "资产主参模块"
        // The flag selects one of two fixed labels, and no caller text goes into this event.
        params["element_content"] = if (isHidden) "隐藏" else "取消隐藏"
        trackElementEvent(params)
    }

    fun clickSwitchYieldRate(content: String) {
        val params = buildMoneyPageParams()
        params["element_position"] = "资产主参模块"
        params["_secondary_element_position"] = "切换收益率"
        params["element_content"] = content
        trackElementEvent(params)
    }

    /**
     * Record-entry clicks take their title from ledgerType, so they depend on a prior resume or
     * pause call having stored it.
     */
    fun clickAddAssetType(content: String, secondPosition: String) {
        val params = buildLedgerPageParams()
        params["element_content"] = content
        params["_secondary_element_position"] = secondPosition
        params["element_position"] = "新增资产类型弹窗"
        trackElementEvent(params)
    }

    fun clickManageAssetType(content: String) {
        val params = buildLedgerPageParams()
        params["element_content"] = content
        params["element_position"] = "管理资产类型弹窗"
        trackElementEvent(params)
    }

    fun clickSelectAssetType(content: String) {
        val params = buildLedgerPageParams()
        params["element_content"] = content
        params["_secondary_element_position"] = "选择资产类型"
        params["element_position"] = "管理资产类型弹窗"
        trackElementEvent(params)
    }

    fun clickInvestNoteContent() {
        val params = buildLedgerPageParams()
        params["element_content"] = "投资笔记内容"
        params["element_position"] = "投资笔记"
        trackElementEvent(params)
    }

    fun clickInvestNote(content: String) {
        val params = buildLedgerPageParams()
        params["element_content"] = content
        params["element_position"] = "投资笔记"
        trackElementEvent(params)
    }

    fun clickShareChannelSelect(content: String) {
        // The share page has no builder, so its title is set inline here and in the other
        // share-page methods.
        val params = hashMapOf<String, Any>()
        params["title"] = "账本图表分享页"
        params["element_position"] = "分享渠道选择"
        params["element_content"] = content
        trackElementEvent(params)
    }

    fun resumeLedgerPage(ledgerType: String) {
        // The type is stored before the map is built so that this view event's title already uses
        // the new ledger type.
        this.ledgerType = ledgerType
        val params = buildLedgerPageParams()
        // The timestamp is taken after the map is built, and pauseLedgerPage later subtracts it to
        // get the stay time.
        stayStartTime = System.currentTimeMillis()
        logEvent(params, "appViewScreen")
    }

    fun pauseLedgerPage(ledgerType: String) {
        // Pause also overwrites the stored type, so clicks that arrive after it use the type
        // passed here.
        this.ledgerType = ledgerType
        val params = buildLedgerPageParams()
        params["stay_time_seconds"] = (System.currentTimeMillis() - stayStartTime) / 1000
        logEvent(params, "appPageLeave")
    }

    fun enterLedgerShare() {
        val params = hashMapOf<String, Any>()
        // Only this method sets ledgerShareViewStart, and leaveLedgerShare subtracts it.
        ledgerShareViewStart = System.currentTimeMillis()
        params["title"] = "账本图表分享页"
        params["event_describe"] = "账户图表分享页浏览"
        logEvent(params, "appViewScreen")
    }

    fun leaveLedgerShare() {
        val params = hashMapOf<String, Any>()
        params["title"] = "账本图表分享页"
        params["event_describe"] = "账户图表分享页退出"
        params["stay_time_seconds"] = (System.currentTimeMillis() - ledgerShareViewStart) / 1000
        logEvent(params, "appPageLeave")
    }

    fun clickSaveWechatQrcode(content: String) {
        val params = hashMapOf<String, Any>()
        params["title"] = "账本图表分享页"
        params["element_position"] = "保存微信二维码"
        params["element_content"] = content
        trackElementEvent(params)
    }
    fun clickGenericElement(content: String) {
        val params = buildLedgerPageParams()
        // The same caller string fills both the position and the content keys.
        params["element_position"] = content
        params["element_content"] = content
        trackElementEvent(params)
    }
    fun clickSelectAssetTypePrompt(positionContent: String) {
        val params = buildLedgerPageParams()
        params["element_position"] = "选择资产类型"
        params["element_content"] = positionContent
        trackElementEvent(params)
    }

    fun clickInvestNoteReminder(triggerConfig: Int, content: String) {
        val params = buildLedgerPageParams()
        // Codes 0, 1 and 2 map to fixed labels, and any other value such as 5 falls back to the
        // caller's content.
        params["element_content"] = when (triggerConfig) {
            0 -> "明天"
            1 -> "本周末"
            2 -> "下周"
            else -> content
        }
        params["element_name"] = "保存"
        params["element_position"] = "投资笔记提醒弹窗"
        trackElementEvent(params)
    }

    fun leaveAssetPage() {
        val params = buildMoneyPageParams()
        // The duration goes under event_duration rather than stay_time_seconds as on the other
        // pages, and the same map is then sent through both logEvent and trackEventMap.
        params["event_duration"] = (System.currentTimeMillis() - assetViewStart) / 1000
        logEvent(params, "appPageLeave")
        trackEventMap(params, "appPageLeave")
    }

    /**
     * Each call returns a new mutable map, so a caller's added keys never reach another event's
     * map.
     */
    fun buildMoneyPageParams(): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["title"] = "管钱页"
        params["screen_name"] = "管钱页"
        params["page_tab"] = "账本"
        return params
    }

    fun buildIncomePageParams(): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["title"] = "账本收益分析页"
        return params
    }

    private fun buildLedgerDetailParams(): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["title"] = "账本流水明细页"
        return params
    }

    private fun buildLedgerPageParams(): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        // The stored ledger type is interpolated when the map is built, so the title reflects its
        // value at that moment.
        params["title"] = "记一笔·$ledgerType"
        params["screen_name"] = "记一笔资产页"
        // The entrance value is read fresh from NewRecordFlowTracker on every build, not cached
        // here.
        params["page_status"] = NewRecordFlowTracker.getCurrentEntrance()
        return params
    }
}
