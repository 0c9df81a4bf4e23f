/*
 * Builds analytics parameter maps for two screens and hands them to trackClick or trackEventMap.
 * The ledger-entry methods start from buildBaseParams, whose page_status is whatever ledgerType
 * onPageResumed or onPagePaused last stored. The account-page methods start from
 * buildAccountParams, which sets a fixed title, screen_name and page_tab. Each builder returns a
 * new map, so keys added for one event never reach another. Durations come from two timestamps
 * held by the singleton: resumeTime is reset by onPageResumed and read by onPagePaused, and
 * startTime is reset by trackPageView and read by trackPageLeave, so each leave call should follow
 * its matching view call.
 */
package app.tracking

import com.brivarex.fintechapp.journey.common.extension.trackClick
import com.brivarex.fintechapp.journey.common.extension.trackEventMap
import java.util.HashMap

/**
 * Utility object for tracking asset ledger analytics events
 */
object AssetLedgerTracker {

    /**
     * Set when the object is first initialized and reset only by trackPageView. If trackPageLeave
     * runs without an earlier trackPageView, its duration counts from initialization.
     */
    private var startTime = System.currentTimeMillis()
    /**
     * Read by onPagePaused and reset only by onPageResumed. Like startTime, it starts at object
     * initialization.
     */
    private var resumeTime = System.currentTimeMillis()
    /**
     * Empty until onPageResumed or onPagePaused stores a value. The ledger click methods reuse
     * whatever was stored last, so they report the status from the most recent resume or pause.
     */
    private var ledgerType = ""

    /**
     * Indexed directly by the type argument of trackLedgerTypeClick. It has sixteen entries, so
     * the valid types are 0 to 15.
     */
    private val positionLabels = arrayOf(
        "所在平台", "产品名称", "持有金额", "持有盈亏",
        "是否定投", "定投起始日", "定投周期", "定投金额",
        "投资笔记", "每月入账", "入账周期", "自动入账",
        "存款本金", "起息日期", "参考年化", "存款期限"
    )

    private fun buildBaseParams(): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["title"] = "记一笔资产页"
        params["page_status"] = ledgerType
        return params
    }

    /** 资产字段点击，默认内容为添加平台 */
    fun trackLedgerTypeClick(type: Int, content: String = "添加平台") {
        // The type picks a label by position, so type 2 picks the third label. A negative type, or
        // one of 16 or more, throws ArrayIndexOutOfBoundsException before any event is tracked.
        val params = buildBaseParams().apply {
            put("element_position", positionLabels[type])
            put("element_content", content)
        }
        trackClick(params)
    }

    fun trackAddConfirm(
        isConfirm: Boolean
    ) {
        // Both keys get the same label, chosen by isConfirm: true gives the confirm label and
        // false gives the continue-adding label.
        val params = buildBaseParams().apply {
            put("element_position", if (isConfirm) "确定" else "继续添加")
            put("element_content", if (isConfirm) "确定" else "继续添加")
        }
        trackClick(params)
    }

    /** 投资笔记中提醒点击 */
    fun trackInvestNoteReminderClick() {
        val params = buildBaseParams().apply {
            put("element_content", "提醒")
            put("element_position", "投资笔记")
        }
        trackClick(params)
    }

    /** 投资笔记内容点击 */
    fun trackInvestNoteContentClick() {
        val params = buildBaseParams().apply {
            put("element_content", "投资笔记内容")
            put("element_position", "投资笔记")
        }
        trackClick(params)
    }

    fun onPagePaused(ledgerType: String) {
        // The status is stored before the map is built, so page_status in this leave event, and in
        // later ledger clicks, reflects the argument.
        this.ledgerType = ledgerType
        val params = buildBaseParams().apply {
            // Whole seconds since the last onPageResumed, truncated by Long division: a stay of
            // 2,999 ms reports 2, and any stay under a second reports 0.
            put("stay_time_seconds", ((System.currentTimeMillis() - resumeTime) / 1000))
        }
        trackEventMap(params, "appPageLeave")
    }

    fun onPageResumed(ledgerType: String) {
        this.ledgerType = ledgerType
        val params = buildBaseParams().apply {
            // The timer restarts here, after the base map is built. The map gains no extra keys,
            // so the view event carries only title and page_status.
            resumeTime = System.currentTimeMillis()
        }
        trackEventMap(params, "appViewScreen")
    }

    fun trackPageLeave() {
        val params = buildAccountParams().apply {
            // This uses the key event_duration rather than stay_time_seconds. It measures from
            // startTime, which only trackPageView resets, so it does not depend on the
            // resume/pause timer.
            put("event_duration", (System.currentTimeMillis() - startTime) / 1000)
        }
        trackEventMap(params, "appPageLeave")
    }

    fun trackPageView() {
        // Reset before the event is sent, so the next trackPageLeave measures from this view.
        startTime = System.currentTimeMillis()
        val params = buildAccountParams().apply {
        }
        trackEventMap(params, "appViewScreen")
    }

    fun trackElementClick(position:String, content:String) {

        // The caller supplies both position and content, while the other account-page click
        // methods fix the position themselves.
        val params = buildAccountParams().apply {
            put("element_position", position)
            put("element_content", content)

        }
        trackClick(params)
    }

    fun trackPlatformTabClick(content: String) {
        val params = buildAccountParams().apply {
            put("element_position", "所在平台TAB")
            put("element_content", content)
        }
        trackClick(params)
    }

    fun trackTargetTabClick(content: String) {
        val params = buildAccountParams().apply {
            put("element_position", "资产目标TAB")
            put("element_content", content)
        }
        trackClick(params)
    }

    fun trackAccountTabClick(content: String) {
        val params = buildAccountParams().apply {
            put("element_position", "账本TAB")
            put("element_content", content)
        }
        trackClick(params)
    }

    fun trackPlatformListClick(content: String) {
        val params = buildAccountParams().apply {
            put("element_position", "所在平台TAB")
            // Adds a second-level position under the same platform-tab position that
            // trackPlatformTabClick uses, so list clicks can be told apart from tab clicks.
            put("_secondary_element_position", "平台列表")
            put("element_content", content)
        }
        trackClick(params)
    }

    fun trackTargetListClick(content: String) {
        val params = buildAccountParams().apply {
            put("element_position", "资产目标TAB")
            put("_secondary_element_position", "目标列表")
            put("element_content", content)
        }
        trackClick(params)
    }

    fun trackHideToggle(isHide: Boolean) {
        val params = buildAccountParams().apply {
            put("element_position", "资产主参模块")
            // true reports the hide label and false reports the un-hide label.
            put("element_content", if (isHide) "隐藏" else "取消隐藏")
        }
        trackClick(params)
    }

    fun trackAssetCategoryListClick(content: String) {
        val params = buildAccountParams().apply {
            put("element_position", "资产清单TAB")
            put("_secondary_element_position", "资产类别列表")
            put("element_content", content)
        }
        trackClick(params)
    }

    fun trackAssetListTabClick(content: String) {
        val params = buildAccountParams().apply {
            put("element_position", "资产清单TAB")
            put("element_content", content)
        }
        trackClick(params)
    }

    fun trackChartPopupClick(content: String, secondPosition: String) {
        val params = buildAccountParams().apply {
            put("element_position", "总资产图表弹窗")
            put("element_content", content)
            // secondPosition comes from the caller and is stored next to the fixed chart-popup
            // position.
            put("_secondary_element_position", secondPosition)
        }
        trackClick(params)
    }

    fun trackGlossaryClick() {
        val params = buildAccountParams().apply {
            put("element_position", "资产主参模块")
            put("element_content", "名词解释")
        }
        trackClick(params)
    }

    fun trackProfitRateSwitch(content: String) {
        val params = buildAccountParams().apply {
            put("element_position", "资产主参模块")
            put("_secondary_element_position", "切换收益率")
            put("element_content", content)
        }
        trackClick(params)
    }

    fun trackAssetMainModuleClick(content: String) {
        val params = buildAccountParams().apply {
            put("element_position", "资产主参模块")
            put("element_content", content)
        }
        trackClick(params)
    }

    /**
     * Builds the same map as trackAssetMainModuleClick for the same content.
     */
    fun trackAssetMainModuleTap(content: String) {
        val params = buildAccountParams().apply {
            put("element_position", "资产主参模块")
            put("element_content", content)
        }
        trackClick(params)
    }

    /**
     * Public, unlike buildBaseParams. Each call returns a new map with three fixed keys and no
     * page_status, so account-page events never depend on ledgerType.
     */
    fun buildAccountParams(): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["title"] = "管钱页"
        params["screen_name"] = "管钱页"
        params["page_tab"] = "账本"
        return params
    }
}
