/*
 * Sends analytics events for one detail screen: a page view, a page leave with the time spent, and
 * clicks on its controls. Every event starts from buildParams, so each map carries the same fixed
 * title plus the current contentName. The click methods then add an element_position and an
 * element_content label, and sometimes a second-level position, before handing the map to
 * trackClickEvent. State lives in the singleton object: contentName is set by setContentName or
 * trackPageView, and pageStartTime is reset by trackPageView and read by trackPageLeave, so a view
 * call must come before the matching leave call for the duration to cover the visit.
 */
package app.tracking

import com.brivarex.fintechapp.journey.common.extension.trackClickEvent
import com.brivarex.fintechapp.journey.common.extension.trackEventMap
import java.util.HashMap

object AccountDetailTracker {
    /** The object itself, for callers that read it as `AccountDetailTracker.instance`. */
    val instance: AccountDetailTracker get() = this

    /**
     * Shared by every event built after it is set, and kept until replaced; starts empty.
     */
    private var contentName = ""
    /**
     * Set when the object is first used, so a trackPageLeave with no earlier trackPageView
     * measures from that moment.
     */
    private var pageStartTime: Long = System.currentTimeMillis()

    /**
     * Returns a new map on each call, so the keys each method adds never carry into the next
     * event.
     */
    private fun buildParams(): HashMap<String, Any> = hashMapOf<String, Any>().apply {
        put("title", "目标详情页")
        put("content_name", contentName)
    }

    fun setContentName(name: String) {
        contentName = name
    }

    /**
     * Overwrites contentName with the title, so this event and all later ones report it, and
     * restarts the visit timer.
     */
    fun trackPageView(title: String) {
        contentName = title
        pageStartTime = System.currentTimeMillis()
        trackEventMap(buildParams(), "appViewScreen")
    }

    fun trackPageLeave() {
        val params = buildParams().apply {
            // Whole seconds, by integer division: 4,800 ms since the view gives 4.
            put("event_duration", (System.currentTimeMillis() - pageStartTime) / 1000)
        }
        trackEventMap(params, "appPageLeave")
    }

    fun trackEdit() {
        val params = buildParams().apply {
            put("element_content", "编辑")
            put("element_position", "账户主参模块")
        }
        trackClickEvent(params)
    }

    fun trackAssetAmountShow() {
        val params = buildParams().apply {
            put("element_position", "账户主参模块")
            put("element_content", "资产金额取消隐藏")
        }
        trackClickEvent(params)
    }

    fun trackAssetAmountHide() {
        val params = buildParams().apply {
            put("element_position", "账户主参模块")
            put("element_content", "资产金额隐藏")
        }
        trackClickEvent(params)
    }

    fun trackRecordNote() {
        val params = buildParams().apply {
            put("element_position", "账户主参模块")
            put("element_content", "记一笔")
        }
        trackClickEvent(params)
    }

    fun trackSetTarget() {
        val params = buildParams().apply {
            put("element_content", "设目标")
            put("element_position", "账户主参模块")
        }
        trackClickEvent(params)
    }

    fun trackRelateAsset() {
        val params = buildParams().apply {
            put("element_position", "关联资产")
            put("element_content", "关联资产")
        }
        trackClickEvent(params)
    }

    fun trackNewSavingsPlan() {
        val params = buildParams().apply {
            put("element_content", "新建存钱计划")
            put("element_position", "记账情况")
        }
        trackClickEvent(params)
    }

    fun trackSavingsReminder() {
        val params = buildParams().apply {
            put("element_content", "存钱计划提醒")
            put("element_position", "记账情况")
        }
        trackClickEvent(params)
    }

    /**
     * The caller's text goes in as-is as element_content; only the position is fixed.
     */
    fun trackRecordStatus(content: String) {
        val params = buildParams().apply {
            put("element_content", content)
            put("element_position", "记账情况")
        }
        trackClickEvent(params)
    }

    fun trackTimePeriod(content: String) {
        val params = buildParams().apply {
            put("element_content", content)
            put("element_position", "记账情况")
            // Adds a second-level position key alongside element_position.
            put("_secondary_element_position", "时间周期")
        }
        trackClickEvent(params)
    }

    fun trackTargetAccountSwitch(content: String) {
        val params = buildParams().apply {
            put("element_position", "目标账户切换")
            put("element_content", content)
        }
        trackClickEvent(params)
    }

    fun trackAssetListToggle(isExpanded: Boolean) {
        val params = buildParams().apply {
            put("element_position", "账户分析")
            put("_secondary_element_position", "资产清单")
            // The expanded flag picks one of two fixed content labels, so opening and closing are
            // recorded as different contents.
            put("element_content", if (isExpanded) "显示更多开" else "显示更多关")
        }
        trackClickEvent(params)
    }

    fun trackPeriodFilter(period: String, tabIndex: Int) {
        val params = buildParams().apply {
            put("element_position", "账户分析")
            // Tab indexes 0 to 2 each pick a label; any other index sends an empty string rather
            // than failing.
            put("_secondary_element_position", when (tabIndex) {
                0 -> "资产清单"
                1 -> "收益分析"
                2 -> "资产分析"
                else -> ""
            })
            // Only the codes all, 0, 1, 6 and 12 are recognised. For example, period "6" with
            // tabIndex 1 sends the label for code 6 under the second tab's label, while an unknown
            // code such as "3" sends an empty string.
            put("element_content", when (period) {
                "all" -> "全部"
                "0" -> "今年"
                "1" -> "近一月"
                "6" -> "近六月"
                "12" -> "近一年"
                else -> ""
            })
        }
        trackClickEvent(params)
    }

    fun trackSort() {
        val params = buildParams().apply {
            put("element_position", "账户分析")
            put("_secondary_element_position", "资产清单")
            put("element_content", "排序")
        }
        trackClickEvent(params)
    }

    /**
     * A null direction is sent as an empty string, because the map only holds non-null values.
     */
    fun trackAssetListSort(direction: String?) {
        val params = buildParams().apply {
            put("element_position", "账户分析")
            put("_secondary_element_position", "资产清单")
            put("element_content", direction ?: "")
        }
        trackClickEvent(params)
    }

    fun trackSortExit() {
        val params = buildParams().apply {
            put("element_position", "账户分析")
            put("_secondary_element_position", "资产清单")
            put("element_content", "退出排序")
        }
        trackClickEvent(params)
    }

    fun trackNewTargetAccount() {
        val params = buildParams().apply {
            put("element_position", "新建目标账户")
            put("element_content", "新建目标账户")
        }
        trackClickEvent(params)
    }
}
