/*
 * Records analytics events for the fund reminder settings page. trackPageView stores contentName
 * and the start time, and every later event picks up contentName through createBaseParams. Clicks
 * go through reportEvent, while the view and leave events go through logEvent, with the leave
 * carrying the stay in whole seconds.
 */
package com.brivarex.fintechapp.journey.common.buryingpoint

import com.brivarex.fintechapp.journey.common.extension.logEvent
import com.brivarex.fintechapp.journey.common.extension.reportEvent

/**
 * 基金提醒设置埋点管理类
 */
object FundReminderSettingsTracker {
    
    private var pageStartTime = System.currentTimeMillis()
    private val statusNames = arrayOf("开", "关", "3%", "5%", "10%", "用户自定义")
    private var contentName = ""
    
    /**
     * 创建公共参数map
     */
    private fun createBaseParams(): HashMap<String, Any> {
        val map   = HashMap<String, Any>()
        map["title"] = "基金提醒设置页"
        map["content_name"] = contentName
        return map
    }
    
    /**
     * 选项点击埋点
     */
    fun trackOptionClick(elementPosition: String, statusIndex: Int=0, element_content: String?=null) {
        val map = createBaseParams()
        map["element_position"] = elementPosition
        // A non-null element_content wins and gets "%" appended ("7" becomes "7%"), and
        // statusIndex is then ignored. Otherwise statusIndex 0..5 picks a name, defaulting to "开".
        map["element_content"] = element_content?.let { "$it%" } ?: statusNames[statusIndex]
        reportEvent(map)
    }
    
    /**
     * 页面离开
     */
    fun trackPageLeave() {
        val map = createBaseParams()
        map["stay_time_seconds"] = (System.currentTimeMillis() - pageStartTime) / 1000
        logEvent(map, "appPageLeave")
    }
    
    fun trackPageView(contentName:String) {
        // Both fields are set before the base map is built, so the view event carries the new
        // contentName.
        pageStartTime = System.currentTimeMillis()
        this.contentName = contentName
        logEvent(createBaseParams(), "appViewScreen")
    }
    
    /**
     * 保存
     */
    fun trackSaveClick() {
        val map = createBaseParams()
        map["element_position"] = "保存"
        map["element_content"] = "保存"
        reportEvent(map)
    }
    
    /**
     * 重置
     */
    fun trackResetClick() {
        val map = createBaseParams()
        map["element_position"] = "重置"
        map["element_content"] = "重置"
        reportEvent(map)
    }
}
