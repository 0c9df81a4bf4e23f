/*
 * Sends analytics events for the journey list page through logEvent and reportEvent. Each event
 * starts from a fresh map that holds only the page title, and then gets element fields added.
 * trackPageView records the start time that trackPageLeave turns into event_duration, so the two
 * calls should come as a pair. The tab events turn the caller's index into a label through fixed
 * arrays.
 */
package com.brivarex.fintechapp.journey.common.buryingpoint

import com.brivarex.fintechapp.journey.common.extension.logEvent
import com.brivarex.fintechapp.journey.common.extension.reportEvent

object JourneyListTracker {
    /**
     * Start of the current visit in epoch milliseconds. Until trackPageView runs, it holds the
     * time the object was initialized.
     */
    private var pageStartTime = System.currentTimeMillis()

    /**
     * Indexed by trackTargetTab, where valid values are 0 to 3. Any other value throws
     * ArrayIndexOutOfBoundsException.
     */
    private val fundTypeTabs = arrayOf("全部", "场外基金", "股票/ETF", "自定义")
    /**
     * Indexed by trackTimePeriodTab, where valid values are 0 to 3.
     */
    private val periodTabs = arrayOf("全部", "近一月", "近三月", "近六月")
    /**
     * Indexed by trackFlowTypeTab, where valid values are 0 to 3.
     */
    private val flowTypeTabs = arrayOf("全部流水", "卖出", "买入", "更新")

    private fun buildBaseParams() = hashMapOf<String, Any>(
        "title" to "投资旅程列表页"
    )

    fun trackPageView() {
        pageStartTime = System.currentTimeMillis()
        logEvent(buildBaseParams(), "appViewScreen")
    }

    fun trackPageLeave() {
        logEvent(buildBaseParams().apply {
            // Counts whole seconds by integer division, so 65,400 ms gives 65. The duration is
            // stored under event_duration.
            put("event_duration", (System.currentTimeMillis() - pageStartTime) / 1000)
        }, "appPageLeave")
    }

    fun trackReviewPopup(content: String) {
        reportEvent(buildBaseParams().apply {
            put("element_position", "记录复盘弹窗")
            put("element_content", content)
        })
    }

    fun trackReviewPopupType(content: String, isTradeLog: Boolean) {
        reportEvent(buildBaseParams().apply {
            put("element_position", "记录复盘弹窗")
            // isTradeLog picks which of the two review-popup sections goes in the secondary
            // position.
            put("_secondary_element_position", if (isTradeLog) "交易纪律" else "交易打分")
            put("element_content", content)
        })
    }

    fun trackTargetFilter() {
        reportEvent(buildBaseParams().apply {
            put("element_position", "标的筛选")
            put("element_content", "标的筛选")
        })
    }

    fun trackTargetFilterPopup(content: String) {
        reportEvent(buildBaseParams().apply {
            put("element_position", "标的筛选弹窗")
            put("element_content", content)
        })
    }

    /**
     * The arguments are in the order content, then elementPosition, and the second one becomes the
     * secondary position, not element_position.
     */
    fun trackFlowList(content: String, elementPosition: String) {
        reportEvent(buildBaseParams().apply {
            put("element_position", "流水列表")
            put("_secondary_element_position", elementPosition)
            put("element_content", content)
        })
    }

    fun trackTargetTab(position: Int) {
        reportEvent(buildBaseParams().apply {
            put("element_position", "标的TAB")
            put("element_content", fundTypeTabs[position])
        })
    }

    fun trackTimeRangeOrder(content: String) {
        reportEvent(buildBaseParams().apply {
            put("element_position", "时间区间顺序")
            put("element_content", content)
        })
    }

    fun trackTimePeriodTab(position: Int) {
        reportEvent(buildBaseParams().apply {
            put("element_position", "时间周期TAB")
            put("element_content", periodTabs[position])
        })
    }

    fun trackFlowTypeTab(position: Int) {
        reportEvent(buildBaseParams().apply {
            put("element_position", "流水类型TAB")
            put("element_content", flowTypeTabs[position])
        })
    }
}
