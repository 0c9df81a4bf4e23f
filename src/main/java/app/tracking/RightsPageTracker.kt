/*
 * Sends analytics events for the rights page through trackEventMap, as appClick, appExposure,
 * appViewScreen or appPageLeave. Every event starts from buildBaseParams, which adds the title
 * plus a login label and a real-name label. The login label is read from LoginGuard on each call,
 * while the real-name label comes from realNameVerified, which only refreshRealPersonFlag updates.
 * Call refreshRealPersonFlag before events that should reflect the current user, and call
 * onPageView before onPageLeave so the duration has a start. Five click methods have an exposure
 * twin that sends the same keys.
 */
package app.tracking

import com.brivarex.fintechapp.journey.account.engine.login.LoginGuard
import com.brivarex.fintechapp.journey.common.extension.trackEventMap
import com.brivarex.fintechapp.journey.common.utils.AppContextHolder
import com.brivarex.fintechapp.journey.common.utils.UserManager

/**
 * 权益页埋点追踪器
 */
object RightsPageTracker {
    /** The object itself, for callers that read it as `RightsPageTracker.instance`. */
    val instance: RightsPageTracker get() = this

    private var pageStartTime = System.currentTimeMillis()
    /**
     * Starts false and changes only in refreshRealPersonFlag, so events sent before that call
     * carry the false-branch label.
     */
    private var realNameVerified = false

    /** 构建基础参数 */
    private fun buildBaseParams(): HashMap<String, Any> {
        // Built fresh on each call. isLoggedIn() is queried every time, so the login label follows
        // LoginGuard at send time, while the authentication label reflects realNameVerified as
        // last refreshed.
        return hashMapOf(
            "title" to "权益页",
            "login_status" to (if (isLoggedIn()) "\u5DF2\u767B\u5F55" else "\u672A\u767B\u5F55"),
            "authentication_login_status" to (if (realNameVerified) "\u5DF2\u5B9E\u540D\u8BA4\u8BC1" else "\u672A\u5B9E\u540D\u8BA4\u8BC1")
        )
    }

    // ==================== Click 事件 ====================

    /**
     * Banner点击
     */
    fun trackBannerClick(order: String, text: String) {
        // Uses the same keys as trackBannerExposure; only the event name differs, so a click and
        // an exposure of one banner can be paired by resource_order and element_content.
        trackEventMap(buildBaseParams().apply {
            put("element_position", "banner\u8fd0\u8425\u4f4D")
            put("resource_order", order)
            put("element_content", text)
        }, "appClick")
    }

    /**
     * 底部浮层点击
     */
    fun trackFloatClick(text: String) {
        trackEventMap(buildBaseParams().apply {
            put("element_position", "\u5E95\u90E8\u6D6E\u5C42")
            put("element_content", text)
        }, "appClick")
    }

    /**
     * 底部TAB点击
     */
    fun trackTabClick(position: Int) {
        // Positions 0 to 3 have their own labels. Every other Int, such as 4, -1 or 9, falls into
        // else and reports the last label.
        val tabContent = when (position) {
            0 -> "\u8D22\u5BCC" // 财富
            1 -> "\u89C4\u5212" // 规划
            2 -> "\u9996\u9875" // 首页
            3 -> "\u6743\u76CA" // 权益(当前页)
            else -> "\u6211\u7684" // 我的
        }

        trackEventMap(buildBaseParams().apply {
            put("element_position", "\u5E95\u90E8TAB")
            put("element_content", tabContent)
        }, "appClick")
    }

    /**
     * 保险领权益点击
     */
    fun trackInsuranceRightsClick(text: String) {
        // The caller's text goes to content_name while element_content stays a fixed label, so the
        // item and the action are reported under separate keys.
        trackEventMap(buildBaseParams().apply {
            put("element_position", "\u4FDD\u9669\u9886\u6743\u76CA")
            put("content_name", text)
            put("element_content", "\u4E86\u89E3\u8BE6\u60C5")
        }, "appClick")
    }

    /**
     * 查看其他服务包点击
     */
    fun trackOtherPackagesClick() {
        trackEventMap(buildBaseParams().apply {
            // Shares element_position with trackInsuranceRightsClick but sends no content_name.
            put("element_position", "\u4FDD\u9669\u9886\u6743\u76CA")
            put("element_content", "\u67E5\u770B\u5176\u4ED6\u670D\u52A1\u5305")
        }, "appClick")
    }

    /**
     * 联系客服点击
     */
    fun trackContactClick() {
        trackEventMap(buildBaseParams().apply {
            put("element_position", "\u9876\u90E8\u5BFC\u822A\u680F")
            put("element_content", "\u8054\u7CFB\u5BA2\u670D")
        }, "appClick")
    }

    /**
     * 搜索点击
     */
    fun trackSearchClick() {
        trackEventMap(buildBaseParams().apply {
            put("element_position", "\u9876\u90E8\u5BFC\u822A\u680F")
            put("element_content", "\u641C\u7D22")
        }, "appClick")
    }

    /**
     * 积分兑权益点击
     */
    fun trackPointsExchangeClick(secondPosition: String, text: String) {
        trackEventMap(buildBaseParams().apply {
            put("element_position", "\u79EF\u5206\u5151\u6743\u76CA")
            // secondPosition is sent under this underscore-prefixed key, next to the fixed
            // element_position.
            put("_secondary_element_position", secondPosition)
            put("element_content", text)
        }, "appClick")
    }

    /**
     * 权益活动专区点击
     */
    fun trackRightsActivityClick(order: String, text: String) {
        trackEventMap(buildBaseParams().apply {
            put("element_position", "\u6743\u76CA\u6D3B\u52A8\u4E13\u533A")
            put("resource_order", order)
            put("element_content", text)
        }, "appClick")
    }

    /**
     * 会员享权益点击
     */
    fun trackMemberRightsClick(text: String) {
        trackEventMap(buildBaseParams().apply {
            put("element_position", "\u4F1A\u5458\u4EAB\u6743\u76CA")
            put("element_content", text)
        }, "appClick")
    }

    // ==================== Exposure 事件 ====================

    /**
     * Banner曝光
     */
    fun trackBannerExposure(order: String, text: String) {
        trackEventMap(buildBaseParams().apply {
            put("element_position", "banner\u8fd0\u8425\u4f4D")
            put("resource_order", order)
            put("element_content", text)
        }, "appExposure")
    }

    /**
     * 底部浮层曝光
     */
    fun trackFloatExposure(text: String) {
        trackEventMap(buildBaseParams().apply {
            put("element_position", "\u5E95\u90E8\u6D6E\u5C42")
            put("element_content", text)
        }, "appExposure")
    }

    /**
     * 保险领权益曝光
     */
    fun trackInsuranceRightsExposure(text: String) {
        // Uses the same keys as trackInsuranceRightsClick, including the fixed element_content.
        trackEventMap(buildBaseParams().apply {
            put("element_position", "\u4FDD\u9669\u9886\u6743\u76CA")
            put("content_name", text)
            put("element_content", "\u4E86\u89E3\u8BE6\u60C5")
        }, "appExposure")
    }

    /**
     * 权益活动专区曝光
     */
    fun trackRightsActivityExposure(order: String, text: String) {
        trackEventMap(buildBaseParams().apply {
            put("element_position", "\u6743\u76CA\u6D3B\u52A8\u4E13\u533A")
            put("resource_order", order)
            put("element_content", text)
        }, "appExposure")
    }

    /**
     * 会员享权益曝光
     */
    fun trackMemberRightsExposure(text: String) {
        trackEventMap(buildBaseParams().apply {
            put("element_position", "\u4F1A\u5458\u4EAB\u6743\u76CA")
            put("element_content", text)
        }, "appExposure")
    }

    // ==================== 工具方法 ====================

    /**
     * 判断是否登录
     */
    fun isLoggedIn(): Boolean {
        // Delegates to LoginGuard on every call; nothing is cached here.
        return LoginGuard.isLoggedIn()
    }

    /**
     * 刷新实名认证状态
     */
    fun refreshRealPersonFlag() {
        // Reads the user response from UserManager with the application context. realNameVerified
        // becomes true only when realPersonFlag equals 1, so 0, 2 or any other value gives false.
        val userResp = UserManager.loadUserResp(AppContextHolder.appContext)
        realNameVerified = userResp.realPersonFlag == 1
    }

    /**
     * 页面曝光
     */
    fun onPageView() {
        // The base params are rebuilt here, so the view event carries the login state as of this
        // moment.
        pageStartTime = System.currentTimeMillis()
        trackEventMap(buildBaseParams(), "appViewScreen")
    }

    /**
     * 页面离开
     */
    fun onPageLeave() {
        // Whole seconds by integer division, so 999 ms gives 0. With no earlier onPageView, the
        // start is object initialization.
        val duration = (System.currentTimeMillis() - pageStartTime) / 1000
        trackEventMap(buildBaseParams().apply {
            put("event_duration", duration)
        }, "appPageLeave")
    }
}
