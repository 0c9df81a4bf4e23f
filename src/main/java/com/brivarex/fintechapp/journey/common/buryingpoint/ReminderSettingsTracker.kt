package com.brivarex.fintechapp.journey.common.buryingpoint

import com.brivarex.fintechapp.journey.common.extension.reportEvent

/**
 * 提醒设置埋点管理类
 * 用于资产记账提醒页/设置中心页的提醒设置埋点
 */
object ReminderSettingsTracker {
    /** The object itself, for callers that reach it through `instance`. */
    @JvmStatic
    val instance: ReminderSettingsTracker
        get() = this

    
    private var onSettingsPage = false
    private var pageStartTime = System.currentTimeMillis()
    
    /**
     * 创建公共参数map
     */
    private fun createBaseParams(): HashMap<String, Any> {
        val map  = HashMap<String, Any>()
        // The title depends on onSettingsPage. It starts false, which gives 资产记账提醒页 until the flag
        // becomes true.
        map["title"] = if (onSettingsPage) "设置中心页" else "资产记账提醒页"
        return map
    }
    
    /** Page view; [onSettingsPage] picks the title (设置中心页 or 资产记账提醒页) of this visit's events. */
    fun onPageStart(onSettingsPage: Boolean) {
        this.onSettingsPage = onSettingsPage
        pageStartTime = System.currentTimeMillis()
        reportEvent(createBaseParams(), "appViewScreen")
    }

    /** Page leave with the stay in seconds. */
    fun onPageEnd() {
        val map = createBaseParams()
        map["event_duration"] = (System.currentTimeMillis() - pageStartTime) / 1000
        reportEvent(map, "appPageLeave")
    }

    /** The reminder switch turned on or off. */
    fun enterSetPush(isOn: Boolean) {
        val map = createBaseParams()
        map["element_position"] = "提醒开关"
        map["element_content"] = if (isOn) "开启" else "关闭"
        reportEvent(map)
    }

    /** The confirm button. */
    fun enterSetConfirm() {
        val map = createBaseParams()
        map["element_position"] = "确定"
        map["element_content"] = "确定"
        reportEvent(map)
    }

    /**
     * 提醒频率点击埋点
     */
    fun trackReminderFrequency(isMonthly: Boolean) {
        val map = createBaseParams()
        map["element_position"] = "提醒频率"
        map["element_content"] = if (isMonthly) "每月" else "每周"
        reportEvent(map)
    }
}
