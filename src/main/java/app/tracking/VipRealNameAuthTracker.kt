/*
 * Reports analytics events for the real-name verification page and its success page. Each page has
 * its own computed base map with a different title, and every event adds an event_describe text.
 * Both page views reset one shared startTime, so each leave event measures from whichever view was
 * reported last.
 */
package app.tracking

import com.brivarex.fintechapp.journey.common.extension.trackElementEvent
import com.brivarex.fintechapp.journey.common.extension.trackEventMap

/**
 * 实名认证埋点
 */
object VipRealNameAuthTracker {

    /**
     * A getter that builds a new map on each read, so fields added in one report never carry into
     * another.
     */
    private val baseParams
        get() = hashMapOf<String, Any>(
        "title" to "实名认证页"
    )

    /**
     * Same pattern as baseParams, but with the success page title, for the success page's view and
     * leave.
     */
    private val successParams
        get() = hashMapOf<String, Any>(
        "title" to "实名认证成功页"
    )

    // 事件时长统计
    private var startTime = System.currentTimeMillis()

    /**
     * 页面浏览
     */
    fun reportPageView() {
        startTime = System.currentTimeMillis()
        val params = baseParams.apply {
            put("event_describe", "实名认证页浏览")
        }
        trackEventMap(params, "appViewScreen")
    }

    fun reportSuccessPageView() {
        startTime = System.currentTimeMillis()
        val params = successParams.apply {
            put("event_describe", "实名认证成功页浏览")
        }
        trackEventMap(params, "appViewScreen")
    }

    /**
     * 页面离开
     */
    fun reportPageLeave() {
        val params = baseParams.apply {
            put("event_describe", "实名认证页退出")
            // Computed inside apply at the moment of the call; integer division truncates, so
            // 9,999 ms gives 9.
            val duration = (System.currentTimeMillis() - startTime) / 1000
            put("event_duration", duration)
        }
        trackEventMap(params, "appPageLeave")
    }

    /**
     * Example: an auth page view at 0 s, a success page view at 40 s and this leave at 45 s report
     * 5. Calling reportPageLeave instead would also report 5, because the timer is shared.
     */
    fun reportSuccessPageLeave() {
        val params = successParams.apply {
            put("event_describe", "实名认证成功页退出")
            val duration = (System.currentTimeMillis() - startTime) / 1000
            put("event_duration", duration)
        }
        trackEventMap(params, "appPageLeave")
    }

    /**
     * 点击证件号码输入框
     */
    fun reportCertNumberClick() {
        // Click events use the auth page base map, so they carry the 实名认证页 title plus matching
        // position and content labels.
        val params = baseParams.apply {
            put("element_position", "证件号码")
            put("element_content", "证件号码")
            put("event_describe", "实名认证页证件号码输入框点击")
        }
        trackElementEvent(params)
    }

    /**
     * 点击用户协议勾选按钮
     * @param isChecked true=勾选, false=取消勾选
     */
    fun reportAgreementCheckClick(isChecked: Boolean) {
        val params = baseParams.apply {
            put("element_position", "用户协议")
            // The content switches between "勾选" and "取消勾选" while the position stays "用户协议".
            put("element_content", if (isChecked) "勾选" else "取消勾选")
            put("event_describe", "实名认证页用户协议勾选按钮点击")
        }
        trackElementEvent(params)
    }

    /**
     * 点击同意并认证按钮
     */
    fun reportAgreeAndAuthClick() {
        val params = baseParams.apply {
            put("element_position", "同意并认证")
            put("element_content", "同意并认证")
            put("event_describe", "实名认证页同意并认证按钮点击")
        }
        trackElementEvent(params)
    }

    /**
     * 点击姓名输入框
     */
    fun reportNameClick() {
        val params = baseParams.apply {
            put("element_position", "姓名")
            put("element_content", "姓名")
            put("event_describe", "实名认证页姓名输入框点击")
        }
        trackElementEvent(params)
    }

    /**
     * 点击证件类型选择器
     */
    fun reportCertTypeClick() {
        val params = baseParams.apply {
            put("element_position", "证件类型")
            put("element_content", "证件类型")
            put("event_describe", "实名认证页证件类型选择器点击")
        }
        trackElementEvent(params)
    }

    /**
     * 点击验证码输入框
     */
    fun reportCodeClick() {
        val params = baseParams.apply {
            put("element_position", "验证码")
            put("element_content", "验证码")
            put("event_describe", "实名认证页验证码输入框点击")
        }
        trackElementEvent(params)
    }
}
