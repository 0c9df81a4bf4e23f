/*
 * Sends events for the platform detail page. Every map comes from baseParams, which adds the
 * current pageTitle as content_name. trackPageView stores the title and resets the entry time
 * before sending the view event. setTitle updates the title without sending anything.
 * trackPageLeave reports whole seconds since the last view. The click methods map indices and
 * codes to fixed labels before sending.
 */
package app.tracking

import com.brivarex.fintechapp.journey.common.extension.trackElementEventMap
import com.brivarex.fintechapp.journey.common.extension.trackEventMap
import java.util.HashMap

/**
 * 平台详情页埋点上报器
 *
 * 覆盖：资产清单、账户分析、资产主参模块、新建/编辑平台、页面访问/离开
 */
object PlatformDetailTracker {

    /**
     * Starts empty, so events sent before trackPageView or setTitle report an empty content_name.
     */
    private var pageTitle = ""
    private var enterTime = System.currentTimeMillis()

    /**
     * Reads pageTitle when called, so a title change applies to every later event.
     */
    private fun baseParams(): HashMap<String, Any> = hashMapOf(
        "title" to "平台详情页",
        "content_name" to pageTitle
    )

    /** 资产清单显示更多开关 */
    fun trackShowMoreToggle(expanded: Boolean) {
        val params = baseParams()
        params["element_position"] = "资产清单"
        // The label shows the new state: true sends the "on" label.
        params["element_content"] = if (expanded) "显示更多开" else "显示更多关"
        trackElementEventMap(params)
    }

    /** 账户分析时间范围切换 */
    fun trackAccountPeriod(contentPosition: String, type: Int) {
        val params = baseParams()
        params["element_position"] = "账户分析"
        // Types 0 to 2 pick a sub-module label; any other type sends an empty string.
        params["_secondary_element_position"] = when (type) {
            0 -> "资产清单"
            1 -> "收益分析"
            2 -> "资产分析"
            else -> ""
        }
        // Period codes are strings: for example "6" maps to the six-month label and "all" to the
        // all-time label. Any unknown code, including "3", sends an empty string.
        params["element_content"] = when (contentPosition) {
            "0" -> "今年"
            "1" -> "近一月"
            "6" -> "近六月"
            "12" -> "近一年"
            "all" -> "全部"
            else -> ""
        }
        trackElementEventMap(params)
    }

    /** 退出资产清单排序 */
    fun trackExitSort() {
        val params = baseParams()
        params["element_position"] = "资产清单"
        params["element_content"] = "退出排序"
        trackElementEventMap(params)
    }

    /** 资产清单排序入口 */
    fun trackSort() {
        val params = baseParams()
        params["element_position"] = "资产清单"
        params["element_content"] = "排序"
        trackElementEventMap(params)
    }

    /** 账户分析内容点击 */
    fun trackAccountContent(content: String) {
        val params = baseParams()
        params["element_position"] = "账户分析"
        params["element_content"] = content
        trackElementEventMap(params)
    }

    /** 资产清单内容点击 */
    fun trackAssetListContent(contentPosition: String) {
        val params = baseParams()
        params["element_position"] = "资产清单"
        params["element_content"] = contentPosition
        trackElementEventMap(params)
    }

    /** 隐藏平台切换 */
    fun trackHideToggle(isHide: Boolean) {
        val params = baseParams()
        // The label is the action the toggle offers, not the current state: isHide true sends
        // "unhide".
        params["element_content"] = if (isHide) "取消隐藏" else "隐藏"
        params["element_position"] = "资产主参模块"
        trackElementEventMap(params)
    }

    /** 资产主参模块点击 */
    fun trackMainModuleContent(content: String) {
        val params = baseParams()
        params["element_content"] = content
        params["element_position"] = "资产主参模块"
        trackElementEventMap(params)
    }

    /** 资产收益率解释 */
    fun trackYieldExplain(elementPosition: String) {
        val params = baseParams()
        params["element_content"] = "资产收益率解释"
        params["element_position"] = "资产主参模块"
        params["_secondary_element_position"] = elementPosition
        trackElementEventMap(params)
    }

    /** 新建平台入口 */
    fun trackNewPlatform() {
        val params = baseParams()
        params["element_position"] = "新建平台"
        params["element_content"] = "新建平台"
        trackElementEventMap(params)
    }

    /** 编辑平台入口 */
    fun trackEditPlatform() {
        val params = baseParams()
        params["element_position"] = "编辑平台"
        params["element_content"] = "编辑平台"
        trackElementEventMap(params)
    }

    /** 页面离开埋点 */
    fun trackPageLeave() {
        val params = baseParams()
        // Truncated seconds since the last trackPageView, or since object initialization if no
        // view was sent.
        params["event_duration"] = (System.currentTimeMillis() - enterTime) / 1000
        trackEventMap(params, "appPageLeave")
    }

    /** 页面访问埋点 */
    fun trackPageView(platformDetailsTitle: String) {
        // The title must be stored before baseParams runs so that the view event carries it.
        pageTitle = platformDetailsTitle
        enterTime = System.currentTimeMillis()
        trackEventMap(baseParams(), "appViewScreen")
    }

    /**
     * Changes content_name for later events only; no event is sent.
     */
    fun setTitle(title: String) {
        pageTitle = title
    }
}
