/*
 * Reports analytics events for two screens, a chart share page and a share dialog, each built on
 * its own base map. Page view resets one start time shared by both screens, and page leave sends
 * the elapsed whole seconds as event_duration. Because of that, a leave measures from whichever
 * view ran last. View and leave events go through trackEvent with an explicit event name, while
 * tab switches and element clicks go through trackEventMap.
 */
package com.brivarex.fintechapp.journey.common.buryingpoint

import com.brivarex.fintechapp.journey.common.extension.trackEvent
import com.brivarex.fintechapp.journey.common.extension.trackEventMap

object ChartSharePageTracker {
    /** The object itself, for callers that reach it through `instance`. */
    @JvmStatic
    val instance: ChartSharePageTracker
        get() = this

    
    /**
     * Shared by both screens; each page view method resets it.
     */
    private var pageStartTime = System.currentTimeMillis()

    // ChartShare page base map
    private fun chartShareParams(): HashMap<String, Any> = HashMap<String, Any>().apply {
        put("title", "账户图表分享页")
        put("content_type", "博收益账户")
    }

    // Share page base map
    private fun shareParams(): HashMap<String, Any> = HashMap<String, Any>().apply {
        put("title", "投资流水分享弹窗页")
    }

    // ============ ChartShare page events ============

    fun trackChartSharePageView() {
        pageStartTime = System.currentTimeMillis()
        val map = chartShareParams().apply {
            put("event_describe", "账户图表分享页浏览")
        }
        trackEvent(map, "appViewScreen")
    }

    fun trackChartSharePageLeave() {
        // Whole seconds, truncated: a 1,500 ms stay gives 1.
        val stayDuration = (System.currentTimeMillis() - pageStartTime) / 1000
        val map = chartShareParams().apply {
            put("event_duration", stayDuration)
            put("event_describe", "账户图表分享页退出")
        }
        trackEvent(map, "appPageLeave")
    }

    // Builds the tab map and sends it
    fun trackChartTab(chartId: Int) {
        val map = chartShareParams().apply {
            put("element_position", "切换图表TAB")
            // chartId 0 to 4 selects one of five tab labels, and any other id sends an empty
            // string; trackShareChartTab uses the same table.
            put("element_content", when (chartId) {
                0 -> "累计收益"
                1 -> "收益率"
                2 -> "资金流"
                3 -> "盈利榜"
                4 -> "亏损榜"
                else -> ""
            })
        }
        trackEventMap(map)
    }

    /**
     * The caller's position, content and describe text go onto the chart share base map unchanged.
     */
    fun trackShareEvent(position: String, content: String, eventDescribe: String) {
        val map = chartShareParams().apply {
            put("element_position", position)
            put("element_content", content)
            put("event_describe", eventDescribe)
        }
        trackEventMap(map)
    }

    // ============ Share page events ============

    fun trackSharePageView() {
        pageStartTime = System.currentTimeMillis()
        trackEvent(shareParams(), "appViewScreen")
    }

    fun trackSharePageLeave() {
        val stayDuration = (System.currentTimeMillis() - pageStartTime) / 1000
        val map = shareParams().apply {
            put("event_duration", stayDuration)
        }
        trackEvent(map, "appPageLeave")
    }

    // Builds the tab map and sends it
    fun trackShareChartTab(chartId: Int) {
        // Same id-to-label table as trackChartTab, but built on the share dialog base map, so the
        // event has no content_type.
        val map = shareParams().apply {
            put("element_position", "切换图表TAB")
            put("element_content", when (chartId) {
                0 -> "累计收益"
                1 -> "收益率"
                2 -> "资金流"
                3 -> "盈利榜"
                4 -> "亏损榜"
                else -> ""
            })
        }
        trackEventMap(map)
    }

    fun trackProfitRateMode(content: String) {
        val map = shareParams().apply {
            put("element_position", "切换收益率口径")
            put("element_content", content)
        }
        trackEventMap(map)
    }

    fun trackShareElement(position: String, content: String) {
        val map = shareParams().apply {
            put("element_position", position)
            put("element_content", content)
        }
        trackEventMap(map)
    }
}
