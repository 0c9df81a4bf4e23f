/*
 * Records analytics events for the 我的福利页 in the same way as the wealth page tracker: buildParams
 * gives a new map with only the page title, and each function sets keys by index and sends it.
 * Page view and leave go through trackEventMap with named events, while every click goes through
 * trackEventMapDefault. trackPageLeave depends on trackPageView having set startTime first.
 */
package app.tracking

import com.brivarex.fintechapp.journey.common.extension.trackEventMap
import com.brivarex.fintechapp.journey.common.extension.trackEventMapDefault

/**
 * 我的福利页埋点统计
 */
object WelfarePageTracker {

    private const val DEFAULT_TITLE = "我的福利页"

    // 用于计算页面停留时间
    private var startTime: Long = System.currentTimeMillis()

    private fun buildParams(): HashMap<String, Any> {
        return hashMapOf("title" to DEFAULT_TITLE)
    }

    fun trackPageView() {
        startTime = System.currentTimeMillis()
        val params = buildParams()
        trackEventMap(params, "appViewScreen")
    }

    fun trackPageLeave() {
        // Truncated to whole seconds: 1500 ms gives 1.
        val duration = (System.currentTimeMillis() - startTime) / 1000
        val params = buildParams()
        params["event_duration"] = duration
        trackEventMap(params, "appPageLeave")
    }

    /** 福利Tab点击 */
    fun trackWelfareTabClick(tabName: String, welfareName: String, btnTx: String) {
        val params = buildParams()
        params["element_position"] = "福利Tab"
        params["_secondary_element_position"] = tabName
        params["element_content"] = welfareName
        // Button text goes under element_name, a key only this function sets.
        params["element_name"] = btnTx
        trackEventMapDefault(params)
    }

    /** 福利列表点击 */
    fun trackWelfareListClick(elementContent: String) {
        val params = buildParams()
        params["element_position"] = "福利列表"
        params["_secondary_element_position"] = "福利Tab"
        params["element_content"] = elementContent
        trackEventMapDefault(params)
    }

    /** 权益包弹窗点击 */
    fun trackRightsPopupConfirm(isConfirm: Boolean) {
        val params = buildParams()
        params["element_position"] = "权益包弹窗"
        // true records 确认 and false records 取消; trackRightsPopup shares the element_position but
        // logs the popup title instead.
        params["element_content"] = if (isConfirm) "确认" else "取消"
        trackEventMapDefault(params)
    }

    /** 权益包弹窗 */
    fun trackRightsPopup(title: String) {
        val params = buildParams()
        params["element_position"] = "权益包弹窗"
        params["element_content"] = title
        trackEventMapDefault(params)
    }

    /** 权益包弹窗-活动奖励点击 */
    fun trackRightsPopupBenefit(elementContent: String) {
        val params = buildParams()
        params["element_position"] = "权益包弹窗"
        params["element_content"] = elementContent
        params["_secondary_element_position"] = "活动奖励"
        trackEventMapDefault(params)
    }

    /** 权益包列表 */
    fun trackRightsList(id: String) {
        val params = buildParams()
        params["element_position"] = "权益包列表"
        params["element_content"] = id
        trackEventMapDefault(params)
    }
}
