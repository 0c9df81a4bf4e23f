/*
 * Sends tracking events for two login screens, each with its own page timer. The
 * verification-code/password page uses startTime and the one-tap local-number page uses
 * quickLoginStartTime, so the leave durations of the two pages never mix. Events for the first
 * page carry loginContentName, which only setLoginMode changes, so the mode should be set before
 * reporting. Every report builds a fresh map and passes it to trackClick, or to trackEventMap with
 * an event name. reportAuthorizationResult reports the outcome of the authorization call
 * separately.
 */
package app.tracking

import com.brivarex.fintechapp.journey.common.extension.trackClick
import com.brivarex.fintechapp.journey.common.extension.trackEventMap

/**
 * 登录/注册打点
 * 包含：登录注册页、本机号码一键登录页、授权接口结果
 */
object LoginTracker {

    // ── 登录注册页（验证码/密码） ──
    private var startTime = System.currentTimeMillis()
    // ── 本机号码一键登录页 ──
    private var quickLoginStartTime = System.currentTimeMillis()
    /**
     * Title used for every one-tap page event. It holds the same text that the code/password page
     * events write as a literal.
     */
    private var loginPageTitle = "登录注册页"
    /**
     * Starts as code login, so events sent before any setLoginMode call are labeled that way.
     */
    private var loginContentName = "验证码登录"

    // ════════════════════════════════════════════════════
    //  登录注册页
    // ════════════════════════════════════════════════════

    /** 1.获取验证码按钮点击 */
    fun reportGetCodeClick() {
        trackClick(hashMapOf(
            "title" to "登录注册页",
            "content_name" to loginContentName,
            "element_position" to "验证码登录",
            "element_content" to "获取验证码",
            "event_describe" to "登录注册页登录注册按钮点击"
        ))
    }

    /** 2.忘记密码按钮点击 */
    fun reportForgotPasswordClick() {
        // Uses the same event_describe text as reportPasswordLoginClick; the two differ only in
        // element_content.
        trackClick(hashMapOf(
            "title" to "登录注册页",
            "content_name" to loginContentName,
            "element_position" to "密码登录",
            "element_content" to "忘记密码",
            "event_describe" to "登录注册页登录按钮点击"
        ))
    }

    /** 3.用户协议勾选按钮点击 */
    fun reportAgreementCheck(checked: Boolean, second: String) {
        // The caller's second value becomes _secondary_element_position. A checked value of true
        // reports 勾选 and false reports 取消勾选.
        trackClick(hashMapOf(
            "title" to "登录注册页",
            "content_name" to loginContentName,
            "element_position" to "用户协议",
            "_secondary_element_position" to second,
            "element_content" to if (checked) "勾选" else "取消勾选",
            "event_describe" to "登录注册页用户协议勾选按钮点击"
        ))
    }

    /** 4.登录注册页页面离开 */
    fun reportPageLeave() {
        // Duration is in whole seconds, truncated, since the last reportPageEnter. If that was
        // never called, it counts from the object's initialization.
        trackEventMap(hashMapOf(
            "title" to "登录注册页",
            "event_describe" to "登录注册页退出",
            "content_name" to loginContentName,
            "event_duration" to (System.currentTimeMillis() - startTime) / 1000
        ), "appPageLeave")
    }

    /** 5.登录注册页页面进入 */
    fun reportPageEnter() {
        // Resetting the timer here makes reportPageLeave measure this visit rather than an earlier
        // one.
        startTime = System.currentTimeMillis()
        trackEventMap(hashMapOf(
            "title" to "登录注册页",
            "content_name" to loginContentName,
            "event_describe" to "登录注册页浏览"
        ), "appViewScreen")
    }

    /** 6.右上角登录方式切换 */
    fun reportLoginModeSwitch(isCodeLogin: Boolean) {
        trackClick(hashMapOf(
            "title" to "登录注册页",
            "content_name" to loginContentName,
            "element_position" to "验证码密码登录切换",
            "element_content" to if (isCodeLogin) "验证码登录" else "密码登录",
            "event_describe" to "登录注册页右上角登录方式切换"
        ))
    }

    /** 7.微信登录按钮点击 */
    fun reportWechatLoginClick(content: String = "微信登录") {
        trackClick(hashMapOf(
            "title" to "登录注册页",
            "content_name" to loginContentName,
            "element_position" to "其他登录方式",
            "element_content" to content,
            "event_describe" to "登录注册页微信登录按钮点击"
        ))
    }

    // ════════════════════════════════════════════════════
    //  本机号码一键登录页
    // ════════════════════════════════════════════════════

    /** 1.本机号码一键登录页页面进入 */
    fun reportOneKeyPageEnter() {
        // Only the one-tap timer is reset; the code/password page timer keeps its value.
        quickLoginStartTime = System.currentTimeMillis()
        trackEventMap(hashMapOf(
            "title" to loginPageTitle,
            "content_name" to "本机号码一键登录",
            "event_describe" to "本机号码一键登录页浏览"
        ), "appViewScreen")
    }

    /** 2.用户协议勾选按钮点击 */
    fun reportOneKeyAgreementCheck(checked: Boolean, second: String) {
        trackClick(hashMapOf(
            "title" to loginPageTitle,
            "content_name" to "本机号码一键登录",
            "element_position" to "用户协议",
            "_secondary_element_position" to second,
            "element_content" to if (checked) "勾选" else "取消勾选",
            "event_describe" to "本机号码一键登录页用户协议勾选按钮点击"
        ))
    }

    /** 3.一键登录按钮点击 */
    fun reportOneKeyLoginClick() {
        trackClick(hashMapOf(
            "title" to loginPageTitle,
            "content_name" to "本机号码一键登录",
            "element_position" to "本机号码一键登录",
            "element_content" to "本机号码一键登录",
            "event_describe" to "本机号码一键登录页一键登录按钮点击"
        ))
    }

    /** 4.本机号码一键登录页页面离开 */
    fun reportOneKeyPageLeave() {
        // Measures from quickLoginStartTime, which reportOneKeyPageEnter sets, in truncated whole
        // seconds.
        trackEventMap(hashMapOf(
            "title" to loginPageTitle,
            "content_name" to "本机号码一键登录",
            "event_describe" to "本机号码一键登录页退出",
            "event_duration" to (System.currentTimeMillis() - quickLoginStartTime) / 1000
        ), "appPageLeave")
    }

    /** 5.其他登录方式按钮点击 */
    fun reportOtherLoginClick(content: String) {
        trackClick(hashMapOf(
            "title" to loginPageTitle,
            "content_name" to "本机号码一键登录",
            "element_position" to "其他登录方式",
            "element_content" to content,
            "event_describe" to "本机号码一键登录页其他登录方式按钮点击"
        ))
    }

    // ════════════════════════════════════════════════════
    //  登录注册页 — 密码登录按钮点击
    // ════════════════════════════════════════════════════

    /** 密码登录 — 登录按钮点击 */
    fun reportPasswordLoginClick() {
        trackClick(hashMapOf(
            "title" to "登录注册页",
            "content_name" to loginContentName,
            "element_position" to "密码登录",
            "element_content" to "登录",
            "event_describe" to "登录注册页登录按钮点击"
        ))
    }

    // ════════════════════════════════════════════════════
    //  登录模式与授权接口结果
    // ════════════════════════════════════════════════════

    /** 设置登录注册页当前内容模式 */
    fun setLoginMode(mode: Int) {
        // Only mode 2 selects password login; every other value, including unknown ones, falls
        // back to code login. Each later report on the code/password page reads this value.
        loginContentName = when (mode) {
            2 -> "密码登录"
            else -> "验证码登录"
        }
    }

    /** 授权接口结果（失败时上报原因） */
    fun reportAuthorizationResult(reason: String = "", success: Boolean = true) {
        val params = hashMapOf<String, Any>("title" to "登录/注册")
        // failure_reason is added only on failure, so a success call sends just title and
        // sf_success even if a reason is passed. For example, reason "x" with success false sends
        // failure_reason "x" and sf_success "否".
        if (!success) {
            params["failure_reason"] = reason
        }
        params["sf_success"] = if (success) "是" else "否"
        trackEventMap(params, "authorizationResult")
    }
}
