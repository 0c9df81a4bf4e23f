/*
 * Records analytics events for two pages, the wealth plan landing page and the pwp search page,
 * through one shared object. The title stamped on each event is whichever page view method ran
 * last, and it is empty before either has run. Clicks go through reportEvent, and view and leave
 * events go through logEvent, with the stay timed from the latest view.
 */
package com.brivarex.fintechapp.journey.common.buryingpoint

import com.brivarex.fintechapp.journey.common.extension.logEvent
import com.brivarex.fintechapp.journey.common.extension.reportEvent

/**
 * 私人财富规划落地页埋点管理类
 */
object WealthPlanTracker {
    
    private var pageTitle = ""
    /**
     * Reset by both view methods, so a leave measures from whichever page was shown last.
     */
    private var pageStartTime = System.currentTimeMillis()
    
    /**
     * 创建公共参数map
     */
    private fun createBaseParams(): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        map["title"] = pageTitle
        return map
    }
    
    /**
     * 预约规划师按钮点击
     */
    fun trackPlannerClick() {
        val map = createBaseParams()
        map["element_position"] = "预约规划师"
        map["element_content"] = "预约规划师"
        reportEvent(map)
    }
    
    /**
     * 页面离开
     */
    fun trackPageLeave() {
        val map = createBaseParams()
        // Truncating division: 2500 ms is reported as 2 seconds.
        map["stay_time_seconds"] = (System.currentTimeMillis() - pageStartTime) / 1000
        logEvent(map, "appPageLeave")
    }
    
    /**
     * pwp搜索栏点击
     */
    fun trackSearchBarClick() {
        val map = createBaseParams()
        map["element_position"] = "pwp搜索栏"
        map["element_content"] = "pwp搜索栏"
        reportEvent(map)
    }
    
    /**
     * 页面离开
     */
    fun trackPageLeaveEvent() {
        // Builds the same event as trackPageLeave, so either method can close a visit.
        val map = createBaseParams()
        map["stay_time_seconds"] = (System.currentTimeMillis() - pageStartTime) / 1000
        logEvent(map, "appPageLeave")
    }
    
    /**
     * pwp搜索页展示
     */
    fun trackPwpSearchPageView() {
        // The title is set before createBaseParams runs, so this view event and later clicks carry
        // "pwp搜索页".
        pageTitle = "pwp搜索页"
        pageStartTime = System.currentTimeMillis()
        logEvent(createBaseParams(), "appViewScreen")
    }
    
    /**
     * 私人财富规划页展示
     */
    fun trackWealthPlanPageView() {
        // Replaces any pwp title, so clicks after this view are attributed to the landing page.
        pageTitle = "星河私人财富规划落地页"
        pageStartTime = System.currentTimeMillis()
        logEvent(createBaseParams(), "appViewScreen")
    }
    
    /**
     * 搜索按钮点击
     */
    fun trackSearchClick() {
        val map = createBaseParams()
        map["element_position"] = "搜索"
        map["element_content"] = "搜索"
        reportEvent(map)
    }
}
