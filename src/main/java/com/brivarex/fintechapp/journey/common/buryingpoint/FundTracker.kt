/*
 * Records analytics for the fund footprint screen and tags every event with the current filter
 * tab. trackTabSwitch restarts the stay timer and also picks the tab name that later leave and
 * click events copy into page_tab, so it must run before them for their tab to be right. The three
 * fund-list clicks share element_position and differ only in element_name.
 */
package com.brivarex.fintechapp.journey.common.buryingpoint

import com.brivarex.fintechapp.journey.common.extension.logEvent
import com.brivarex.fintechapp.journey.common.extension.trackClickMap

object FundTracker {
    private var pageStartTime = System.currentTimeMillis()

    private var currentTab: String = "" // 当前 tab 名称
    /**
     * Indexed by tab position, so trackTabSwitch accepts only 0, 1 or 2; any other value throws
     * ArrayIndexOutOfBoundsException.
     */
    private val filterTitles = arrayOf("基金类型", "风险类型", "访问日期")

    /**
     * 页面进入埋点
     */
    fun trackTabSwitch(position: Int) {
        pageStartTime = System.currentTimeMillis()
        currentTab = filterTitles[position]
        logEvent(hashMapOf("page_tab" to currentTab,"title" to "基金足迹页"), "appViewScreen")
    }

    /**
     * 页面离开埋点
     */
    fun trackPageLeave() {
        // Whole seconds since the last trackTabSwitch, truncated, so switching tabs also resets
        // the stay time reported here.
        val duration = (System.currentTimeMillis() - pageStartTime) / 1000
        logEvent(hashMapOf("page_tab" to currentTab,"title" to "基金足迹页","stay_time_seconds" to duration), "appPageLeave")
    }

    /**
     * 基金类型点击
     */
    fun trackFundTypeClick(fundName: String) {
        trackClickMap(hashMapOf("page_tab" to currentTab,"title" to "基金足迹页","element_position" to "基金类型","element_content" to fundName))
    }

    /**
     * 风险类型点击
     */
    fun trackRiskTypeClick(sRiskTypes: String) {
        trackClickMap(hashMapOf("page_tab" to currentTab,"title" to "基金足迹页","element_position" to "风险类型","element_content" to sRiskTypes))
    }

    /**
     * 1：添加自选
     * 2：取消自选
     * 3：基金产品点击
     */
    fun trackAddFavoriteClick(content: String) {
        trackClickMap(hashMapOf("page_tab" to currentTab,"title" to "基金足迹页","element_position" to "基金列表","element_name" to "添加自选点击","element_content" to content))
    }

    fun trackCancelFavoriteClick(content: String) {
        trackClickMap(hashMapOf("page_tab" to currentTab,"title" to "基金足迹页","element_position" to "基金列表","element_name" to "取消自选点击","element_content" to content))
    }

    fun trackFundProductClick(content: String) {
        trackClickMap(hashMapOf("page_tab" to currentTab,"title" to "基金足迹页","element_position" to "基金列表","element_name" to "基金产品点击","element_content" to content))
    }



}
