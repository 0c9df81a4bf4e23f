/*
 * Tracks two screens, each with its own fixed title: page views, page leaves with the time spent,
 * and clicks on the first screen's controls. Click events extend buildAuthParams and go through
 * trackClickEvent, while view and leave events go through trackEventMap. Both screens share one
 * pageStartTime, so each view call restarts the timer and each leave call measures from the most
 * recent view of either screen. For per-screen durations, each view must be followed by its own
 * leave.
 */
package app.tracking

import com.brivarex.fintechapp.journey.common.extension.trackClickEvent
import com.brivarex.fintechapp.journey.common.extension.trackEventMap

object RealNameAuthTracker {
    /**
     * Set when the object is first used, so a leave with no earlier view measures from that
     * moment.
     */
    private var pageStartTime: Long = System.currentTimeMillis()

    private fun buildAuthParams() = hashMapOf<String, Any>().apply {
        put("title", "实名认证页")
    }

    /**
     * Differs from buildAuthParams only in the title, so the same event names can be told apart by
     * page.
     */
    private fun buildAuthSuccessParams() = hashMapOf<String, Any>().apply {
        put("title", "实名认证成功页")
    }

    fun trackPageView() {
        pageStartTime = System.currentTimeMillis()
        trackEventMap(buildAuthParams(), "appViewScreen")
    }

    fun trackPageLeave() {
        val params = buildAuthParams().apply {
            put("event_duration", (System.currentTimeMillis() - pageStartTime) / 1000)
        }
        trackEventMap(params, "appPageLeave")
    }

    fun trackSuccessPageView() {
        // Resets the shared timer. Viewing the first page at 0 s, this page at 30 s, then leaving
        // this page at 45 s reports 15.
        pageStartTime = System.currentTimeMillis()
        trackEventMap(buildAuthSuccessParams(), "appViewScreen")
    }

    fun trackSuccessPageLeave() {
        val params = buildAuthSuccessParams().apply {
            put("event_duration", (System.currentTimeMillis() - pageStartTime) / 1000)
        }
        trackEventMap(params, "appPageLeave")
    }

    fun trackNameField() {
        val params = buildAuthParams().apply {
            put("element_position", "姓名")
            put("element_content", "姓名")
        }
        trackClickEvent(params)
    }

    fun trackIdType() {
        val params = buildAuthParams().apply {
            put("element_position", "证件类型")
            put("element_content", "证件类型")
        }
        trackClickEvent(params)
    }

    fun trackIdNumber() {
        val params = buildAuthParams().apply {
            put("element_position", "证件号码")
            put("element_content", "证件号码")
        }
        trackClickEvent(params)
    }

    /**
     * The flag picks between two fixed labels, so checking and unchecking are recorded as
     * different contents.
     */
    fun trackAgreementCheck(isChecked: Boolean) {
        val params = buildAuthParams().apply {
            put("element_position", "用户协议")
            put("element_content", if (isChecked) "勾选" else "取消勾选")
        }
        trackClickEvent(params)
    }

    fun trackVerifyCode() {
        val params = buildAuthParams().apply {
            put("element_position", "验证码")
            put("element_content", "验证码")
        }
        trackClickEvent(params)
    }

    fun trackAgreeAuth() {
        val params = buildAuthParams().apply {
            put("element_position", "同意并认证")
            put("element_content", "同意并认证")
        }
        trackClickEvent(params)
    }
}
