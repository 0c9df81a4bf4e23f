/*
 * Records analytics events for the fund search page. Every event gets page_status from
 * isBeforeSearch, which only the view and leave methods change when they are given a non-null
 * flag. Clicks go through reportEvent, submissions through logEvent as "_search", and the view and
 * leave events through logEvent with the stay timed from the last view.
 */
package com.brivarex.fintechapp.journey.common.buryingpoint

import com.brivarex.fintechapp.journey.common.extension.logEvent
import com.brivarex.fintechapp.journey.common.extension.reportEvent

/**
 * 基金搜索功能埋点管理类
 */
object FundSearchTracker {
    
    private val searchPhaseNames = arrayOf("搜索前", "搜索后")
    /**
     * Starts true, so events before any flag is passed are tagged 搜索前.
     */
    private var isBeforeSearch = true
    private var pageStartTime = System.currentTimeMillis()
    
    /**
     * 创建公共参数map
     */
    private fun createBaseParams(): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        map["title"] = "基金搜索页"
        map["page_status"] = if (isBeforeSearch) searchPhaseNames[0] else searchPhaseNames[1]
        return map
    }
    
    /**
     * 删除搜索历史
     */
    fun trackClearSearchHistory() {
        val map = createBaseParams()
        map["element_position"] = "搜索历史"
        map["element_content"] = "删除"
        reportEvent(map)
    }
    
    /**
     * 页面离开
     */
    fun trackSearchPageLeave(isBefore: Boolean? = null) {
        // A null argument keeps the previous phase; a non-null one changes it for this event and
        // for every later event.
        isBefore?.let { isBeforeSearch = it }
        val map = createBaseParams()
        // Truncating division: a stay of 1500 ms is sent as 1.
        map["stay_time_seconds"] = (System.currentTimeMillis() - pageStartTime) / 1000
        logEvent(map, "appPageLeave")
    }
    
    /**
     * 搜索页展示
     */
    fun trackSearchPageView(isBefore: Boolean? = null) {
        isBefore?.let { isBeforeSearch = it }
        pageStartTime = System.currentTimeMillis()
        logEvent(createBaseParams(), "appViewScreen")
    }
    
    /**
     * 执行搜索
     */
    fun trackSearchSubmit(keyword: String) {
        val map = createBaseParams()
        map["key_word"] = keyword
        // The only event here sent under its own name instead of through reportEvent.
        logEvent(map, "_search")
    }
    
    /**
     * 搜索框点击
     */
    fun trackSearchBoxClick(isBefore: Boolean) {
        val map = createBaseParams()
        map["element_position"] = "搜索框"
        map["element_content"] = "搜索框"
        // Overwrites page_status for this one event only; isBeforeSearch is left unchanged.
        map["page_status"] = if (isBefore) searchPhaseNames[0] else searchPhaseNames[1]
        reportEvent(map)
    }
    
    /**
     * 搜索历史点击
     */
    fun trackSearchHistoryClick(historyContent: String) {
        val map = createBaseParams()
        map["element_position"] = "搜索历史"
        map["element_content"] = historyContent
        reportEvent(map)
    }
    
    /**
     * 搜索页元素点击
     */
    fun trackSearchEvent(elementPosition: String, elementContent: String, keyword: String) {
        val map = createBaseParams()
        map["element_position"] = elementPosition
        map["element_content"] = elementContent
        map["key_word"] = keyword
        reportEvent(map)
    }
    
    /**
     * 添加自选
     */
    fun trackAddSelfSelectFromSearch(elementContent: String, keyword: String) {
        val map = createBaseParams()
        map["element_position"] = "基金"
        map["_secondary_element_position"] = "加自选"
        map["element_content"] = elementContent
        map["key_word"] = keyword
        reportEvent(map)
    }
}
