/*
 * Records events for the quick bookkeeping page as parameter maps that all start from
 * buildBaseParams. trackPageView sets the page status and start time that every later event reads,
 * so it should run before clicks and before trackPageLeave. Clicks go through trackEventMap, while
 * view and leave go through logEvent with explicit event names.
 */
package com.brivarex.fintechapp.journey.common.buryingpoint

import com.brivarex.fintechapp.journey.common.extension.logEvent
import com.brivarex.fintechapp.journey.common.extension.trackEventMap

object QuickAccountTracker {
    /** The object itself, for callers that reach it through `instance`. */
    @JvmStatic
    val instance: QuickAccountTracker
        get() = this


    /**
     * Starts at object load, so a leave without an earlier view measures from that moment.
     */
    private var pageStartTime = System.currentTimeMillis()

    /**
     * Empty until trackPageView runs; it is copied into every event's page_status.
     */
    private var pageStatus = ""
    private val pageNames = arrayOf("其他入口", "基金专区入口", "账本入口", "首页", "老有所养")

    private var fundType = 0
    private val productTypes = arrayOf("基金", "股票", "自定义")
    private val selectActions = arrayOf("确定", "取消", "全选")
    private val profitStates = arrayOf("切换至正盈亏", "切换至负盈亏")

    private fun buildBaseParams(): HashMap<String, Any> {
        return hashMapOf(
            "title" to "快速记账",
            "screen_name" to "快速记账页",
            "page_status" to pageStatus
        )
    }

    /**
     * position indexes productTypes, so it must be 0 to 2; anything else throws
     * ArrayIndexOutOfBoundsException.
     */
    fun trackAddAssetType(position: Int) {
        val params = buildBaseParams()
        params["element_position"] = "添加资产"
        params["element_content"] = "添加资产"
        params["element_content_type"] = productTypes[position]
        trackEventMap(params)
    }

    fun trackImportSelfSelect() {
        val params = buildBaseParams()
        params["element_position"] = "添加资产"
        params["element_content"] = "导入自选"
        params["element_content_type"] = "基金"
        trackEventMap(params)
    }

    fun trackConfirmAdd() {
        val params = buildBaseParams()
        params["element_position"] = "确定添加"
        params["element_content"] = "确定添加"
        trackEventMap(params)
    }

    fun trackProfitSwitch(profitStateId: Int, typePosition: Int?) {
        val params = buildBaseParams()
        params["element_position"] = "添加资产"
        params["_secondary_element_position"] = "切换盈亏"
        params["element_content"] = profitStates[profitStateId]
        // A non-null typePosition wins. Otherwise fundType picks the label: 10101 gives fund,
        // 14001 gives custom, and every other value, including the default 0, gives stock.
        val typeText: String = typePosition?.let {
            productTypes[it]
        } ?: when (fundType) {
            10101 -> "基金"
            14001 -> "自定义"
            else -> "股票"
        }
        params["element_content_type"] = typeText
        trackEventMap(params)
    }

    fun trackYellowBarClick(elementContent: String) {
        val params = buildBaseParams()
        params["element_position"] = "小黄条"
        params["element_content"] = elementContent
        trackEventMap(params)
    }

    fun trackNewPlatform() {
        val params = buildBaseParams()
        params["element_position"] = "所在平台"
        params["element_content"] = "新建平台"
        trackEventMap(params)
    }

    fun trackSelectAction(position: Int) {
        val params = buildBaseParams()
        params["element_position"] = "添加资产"
        params["element_content"] = selectActions[position]
        params["_secondary_element_position"] = "导入自选"
        trackEventMap(params)
    }

    fun trackPlatformClick(platformName: String) {
        val params = buildBaseParams()
        params["element_position"] = "所在平台"
        params["element_content"] = platformName
        trackEventMap(params)
    }

    fun trackPageLeave() {
        val params = buildBaseParams()
        // Integer division truncates: 2,500 ms elapsed gives 2 seconds.
        params["stay_time_seconds"] = (System.currentTimeMillis() - pageStartTime) / 1000
        logEvent(params, "appPageLeave")
    }

    fun trackPageView(position: Int) {
        pageStartTime = System.currentTimeMillis()
        // position must be 0 to 4 to index pageNames.
        pageStatus = pageNames[position]
        logEvent(buildBaseParams(), "appViewScreen")
    }

    fun setFundType(type: Int) {
        fundType = type
    }
}
