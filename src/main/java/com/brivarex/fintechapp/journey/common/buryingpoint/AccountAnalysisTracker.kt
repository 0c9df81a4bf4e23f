/*
 * Reports analytics events for one account detail page, with page state held in this singleton.
 * trackPageView records the page's content name and start time, and every later event reuses that
 * name through baseEventMap, so the click methods send an empty content_name until a page view has
 * run. Click methods add element_content, element_position and sometimes a secondary position to a
 * fresh base map, then pass it to trackEventDefault. Page view and page leave go through logEvent
 * with an explicit event name, and trackPageLeave reports the time since the last trackPageView.
 */
package com.brivarex.fintechapp.journey.common.buryingpoint

import com.brivarex.fintechapp.journey.common.extension.logEvent
import com.brivarex.fintechapp.journey.common.extension.trackEventDefault

object AccountAnalysisTracker {
    /** The object itself, for callers that reach it through `instance`. */
    @JvmStatic
    val instance: AccountAnalysisTracker
        get() = this

    
    /**
     * Set only by trackPageView and copied into every event map; stays empty until the first page
     * view, and a later page view overwrites it.
     */
    private var contentName = ""
    /**
     * Initialised when the object is first accessed, so a leave sent without an earlier view
     * measures from that moment.
     */
    private var pageStartTime = System.currentTimeMillis()

    /**
     * Builds a new map on every call, so the keys one tracker method adds never carry over into
     * the next event.
     */
    private fun baseEventMap(): HashMap<String, Any> {
        return HashMap<String, Any>().apply {
            put("title", "目标详情页")
            put("content_name", contentName)
        }
    }

    fun trackPageView(title: String) {
        contentName = title
        pageStartTime = System.currentTimeMillis()
        logEvent(baseEventMap(), "appViewScreen")
    }

    fun trackPageLeave() {
        // Integer division truncates: a 2,999 ms stay reports 2 seconds, and any stay under one
        // second reports 0.
        val stayTime = (System.currentTimeMillis() - pageStartTime) / 1000
        logEvent(baseEventMap().apply {
            put("stay_time_seconds", stayTime)
        }, "appPageLeave")
    }

    fun trackNewPlan() {
        trackEventDefault(baseEventMap().apply {
            put("element_content", "新建计划")
            put("element_position", "记账情况")
        })
    }

    fun trackNewTargetAccount() {
        trackEventDefault(baseEventMap().apply {
            put("element_position", "新建目标账户")
            put("element_content", "新建目标账户")
        })
    }

    fun trackTimePeriod(content: String) {
        trackEventDefault(baseEventMap().apply {
            put("element_content", content)
            put("element_position", "记账情况")
            put("_secondary_element_position", "时间周期")
        })
    }

    fun trackAccountContent(content: String) {
        trackEventDefault(baseEventMap().apply {
            put("element_content", content)
            put("element_position", "账户分析")
        })
    }

    fun trackSavingsReminder() {
        trackEventDefault(baseEventMap().apply {
            put("element_content", "存钱计划提醒")
            put("element_position", "记账情况")
        })
    }

    fun trackSupplementTarget() {
        trackEventDefault(baseEventMap().apply {
            put("element_content", "补充目标信息")
            put("element_position", "账户主参模块")
        })
    }

    fun trackNote() {
        trackEventDefault(baseEventMap().apply {
            put("element_content", "记一笔")
            put("element_position", "账户主参模块")
        })
    }

    fun trackHideAmount() {
        trackEventDefault(baseEventMap().apply {
            put("element_content", "资产金额隐藏")
            put("element_position", "账户主参模块")
        })
    }

    fun trackEdit() {
        trackEventDefault(baseEventMap().apply {
            put("element_content", "编辑")
            put("element_position", "账户主参模块")
        })
    }

    fun trackTargetAccountSwitch(content: String) {
        trackEventDefault(baseEventMap().apply {
            put("element_position", "目标账户切换")
            put("element_content", content)
        })
    }

    /**
     * A null content is sent as an empty string, because the map's value type is the non-null Any.
     */
    fun trackAssetListItem(content: String?) {
        trackEventDefault(baseEventMap().apply {
            put("element_content", content ?: "")
            put("element_position", "账户分析")
            put("_secondary_element_position", "资产清单")
        })
    }

    fun trackSortClick() {
        trackEventDefault(baseEventMap().apply {
            put("element_content", "排序")
            put("element_position", "账户分析")
            put("_secondary_element_position", "资产清单")
        })
    }

    fun trackExitSort() {
        trackEventDefault(baseEventMap().apply {
            put("element_content", "退出排序")
            put("element_position", "账户分析")
            put("_secondary_element_position", "资产清单")
        })
    }

    /**
     * contentPosition is a string code: "6" sends the six-month label and "all" the all-time
     * label, while any code not listed sends an empty string. type 0, 1 or 2 picks the secondary
     * position, and any other value also sends an empty string.
     */
    fun trackPeriodFilter(contentPosition: String, type: Int) {
        trackEventDefault(baseEventMap().apply {
            put("element_content", when (contentPosition) {
                "0" -> "今年"
                "1" -> "近一月"
                "6" -> "近六月"
                "12" -> "近一年"
                "all" -> "全部"
                else -> ""
            })
            put("element_position", "账户分析")
            put("_secondary_element_position", when (type) {
                0 -> "资产清单"
                1 -> "收益分析"
                2 -> "资产分析"
                else -> ""
            })
        })
    }

    /**
     * isOpen picks between the open and closed labels of the same toggle; both share one position
     * and secondary position.
     */
    fun trackShowMoreToggle(isOpen: Boolean) {
        trackEventDefault(baseEventMap().apply {
            put("element_position", "账户分析")
            put("_secondary_element_position", "资产清单")
            put("element_content", if (isOpen) "显示更多开" else "显示更多关")
        })
    }
}
