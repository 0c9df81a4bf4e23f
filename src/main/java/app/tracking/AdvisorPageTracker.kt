/*
 * Sends analytics events for the advisor booking, authorization, new-client booking, landing,
 * result and pwp search pages. Each click builds a new Burying chain and sends it as appClick.
 * Each page with a view/leave pair uses one long-lived Burying field: the view method calls
 * startTiming on it, and the leave method calls markEnd and recordDuration on that same instance,
 * so a page's view call should come before its leave call. The pwp search page's view, leave and
 * search click instead build maps from buildBaseParams, using the shared pageTitle and
 * pageStartTime, and send them through trackEventMap or trackEventWithDefault.
 */
package app.tracking

import com.brivarex.fintechapp.journey.common.buryingpoint.Burying
import com.brivarex.fintechapp.journey.common.extension.trackEventMap
import com.brivarex.fintechapp.journey.common.extension.trackEventWithDefault

/**
 * 投顾页埋点追踪器
 */
object AdvisorPageTracker {
    /** The object itself, for callers that read it as `AdvisorPageTracker.instance`. */
    val instance: AdvisorPageTracker get() = this

    /**
     * Page title put into every map that buildBaseParams returns. Only onPageView assigns it, so
     * trackSearchClick or onPageLeave called before any onPageView sends the initial value instead
     * of the search-page title.
     */
    private var pageTitle: String = ""
    /**
     * Set when the object is first used and reset by onPageView. onPageLeave measures from here,
     * so a leave with no earlier view counts from object initialization.
     */
    private var pageStartTime: Long = System.currentTimeMillis()

    /**
     * Returns a new map on each call, so keys that callers add with put never carry over into
     * later events.
     */
    private fun buildBaseParams(): HashMap<String, Any> {
        return hashMapOf(
            "title" to pageTitle
        )
    }

    // ==================== 预约财富规划师留资页 ====================

    /** 预约财富规划师留资页 - 预约规划师按钮点击 */
    fun trackBookingAdvisorClick() {
        Burying.create()
            .withTitle("预约财富规划师留资页")
            .withElementPosition("预约规划师")
            .withElementContent("预约规划师")
            .withEventDescribe("预约财富规划师留资页预约规划师按钮点击")
            .sendEvent("appClick")
    }

    /** 预约财富规划师留资页 - 点击获取授权按钮点击 */
    fun trackLocationAuthClick() {
        Burying.create()
            .withTitle("预约财富规划师留资页")
            .withElementPosition("所在地")
            .withElementContent("点击获取授权")
            .withEventDescribe("预约财富规划师留资页点击获取授权按钮点击")
            .sendEvent("appClick")
    }

    /** 预约财富规划师留资页 - 定位授权询问弹窗点击 */
    fun trackLocationDialogClick(isAgree: Boolean) {
        // The dialog choice becomes one of two fixed element contents: true sends the agree label
        // and false sends the refuse label.
        Burying.create()
            .withTitle("预约财富规划师留资页")
            .withElementPosition("定位授权询问弹窗")
            .withElementContent(if (isAgree) "同意开启" else "残忍拒绝")
            .withEventDescribe("预约财富规划师留资页定位授权询问弹窗点击")
            .sendEvent("appClick")
    }

    /** 预约财富规划师留资页曝光 */
    fun trackBookingPageView() {
        // Uses the shared bookingPageTracker rather than a new Burying, so trackBookingPageLeave
        // can call markEnd on the same instance that startTiming was called on here.
        bookingPageTracker.startTiming()
            .withTitle("预约财富规划师留资页")
            .withEventDescribe("预约财富规划师留资页浏览")
            .sendEvent("appViewScreen")
    }

    /** 预约财富规划师留资页离开 */
    fun trackBookingPageLeave() {
        // markEnd is called before recordDuration("event_duration") and sendEvent, on the instance
        // that trackBookingPageView started.
        bookingPageTracker.markEnd()
            .recordDuration("event_duration")
            .withTitle("预约财富规划师留资页")
            .withEventDescribe("预约财富规划师留资页退出")
            .sendEvent("appPageLeave")
    }

    // ==================== 我的财富规划师授权页 ====================

    /** 授权页 - 暂不同意退出按钮点击 */
    fun trackAuthorizeLaterClick() {
        Burying.create()
            .withTitle("我的财富规划师授权页")
            .withElementPosition("暂不同意退出")
            .withElementContent("暂不同意退出")
            .withEventDescribe("我的财富规划师授权页暂不同意退出按钮点击")
            .sendEvent("appClick")
    }

    /** 授权页 - 同意授权按钮点击 */
    fun trackAuthorizeConfirmClick() {
        Burying.create()
            .withTitle("我的财富规划师授权页")
            .withElementPosition("同意授权")
            .withElementContent("同意授权")
            .withEventDescribe("我的财富规划师授权页同意授权按钮点击")
            .sendEvent("appClick")
    }

    /** 授权页曝光 */
    fun trackAuthorizePageView() {
        myPageTracker.startTiming()
            .withTitle("我的财富规划师授权页")
            .withEventDescribe("我的财富规划师授权页浏览")
            .sendEvent("appViewScreen")
    }

    /** 授权页离开 */
    fun trackAuthorizePageLeave() {
        // Here the title and description are set on myPageTracker before markEnd, while the other
        // leave methods set them after recordDuration.
        myPageTracker.withTitle("我的财富规划师授权页")
            .withEventDescribe("我的财富规划师授权页退出")
            .markEnd()
            .recordDuration("event_duration")
            .sendEvent("appPageLeave")
    }

    // ==================== 新客预约财富规划师页 ====================

    /** 新客预约财富规划师页 - 预约规划师按钮点击 */
    fun trackNewClientBookingClick() {
        Burying.create()
            .withTitle("新客预约财富规划师页")
            .withElementPosition("预约规划师")
            .withElementContent("预约规划师")
            .withEventDescribe("新客预约财富规划师页预约规划师按钮点击")
            .sendEvent("appClick")
    }

    /** 新客预约财富规划师页 - 邀请码点击 */
    fun trackInviteCodeClick() {
        Burying.create()
            .withTitle("新客预约财富规划师页")
            .withElementPosition("邀请码")
            .withElementContent("邀请码")
            .withEventDescribe("新客预约财富规划师页邀请码点击")
            .sendEvent("appClick")
    }

    /** 新客预约财富规划师页曝光 */
    fun trackNewClientPageView() {
        newClientPageTracker.startTiming()
            .withTitle("新客预约财富规划师页")
            .withEventDescribe("新客预约财富规划师页浏览")
            .sendEvent("appViewScreen")
    }

    /** 新客预约财富规划师页离开 */
    fun trackNewClientPageLeave() {
        newClientPageTracker.markEnd()
            .recordDuration("event_duration")
            .withTitle("新客预约财富规划师页")
            .withEventDescribe("新客预约财富规划师页退出")
            .sendEvent("appPageLeave")
    }

    // ==================== 私人财富规划落地页 ====================

    /** 私人财富规划落地页 - 返回按钮点击 */
    fun trackLandingBackClick() {
        // Landing-page and result-page events never call withEventDescribe; only the title,
        // element position and element content are set before sendEvent.
        Burying.create()
            .withTitle("示例私人财富规划落地页")
            .withElementPosition("返回")
            .withElementContent("返回")
            .sendEvent("appClick")
    }

    /** 私人财富规划落地页 - 操作按钮点击（根据按钮文案） */
    fun trackLandingClick(content: String) {
        // content is passed through unchanged as the element content, so one method serves every
        // action button whose label the caller supplies.
        Burying.create()
            .withTitle("示例私人财富规划落地页")
            .withElementPosition("操作按钮")
            .withElementContent(content)
            .sendEvent("appClick")
    }

    /** 私人财富规划落地页曝光 */
    fun trackLandingPageView() {
        landingPageTracker.startTiming()
            .withTitle("示例私人财富规划落地页")
            .sendEvent("appViewScreen")
    }

    /** 私人财富规划落地页离开 */
    fun trackLandingPageLeave() {
        landingPageTracker.markEnd()
            .recordDuration("event_duration")
            .withTitle("示例私人财富规划落地页")
            .sendEvent("appPageLeave")
    }

    // ==================== 预约财富规划师结果页 ====================

    /** 预约财富规划师结果页 - 操作按钮点击（根据按钮文案） */
    fun trackResultClick(content: String) {
        Burying.create()
            .withTitle("预约财富规划师结果页")
            .withElementPosition("操作按钮")
            .withElementContent(content)
            .sendEvent("appClick")
    }

    /** 预约财富规划师结果页曝光 */
    fun trackResultPageView() {
        resultPageTracker.startTiming()
            .withTitle("预约财富规划师结果页")
            .sendEvent("appViewScreen")
    }

    /** 预约财富规划师结果页离开 */
    fun trackResultPageLeave() {
        resultPageTracker.withTitle("预约财富规划师结果页")
            .markEnd()
            .recordDuration("event_duration")
            .sendEvent("appPageLeave")
    }

    /** 预约财富规划师结果页 - 返回按钮点击 */
    fun trackResultBackClick() {
        Burying.create()
            .withTitle("预约财富规划师结果页")
            .withElementPosition("返回")
            .withElementContent("返回")
            .sendEvent("appClick")
    }

    // ==================== pwp搜索页 ====================

    /** 点击搜索 */
    fun trackSearchClick() {
        // Uses the map path rather than Burying. The title comes from pageTitle, so it holds the
        // search-page title only after onPageView has set it.
        trackEventWithDefault(buildBaseParams().apply {
            put("element_position", "搜索")
            put("element_content", "搜索")
        })
    }

    /** 私人财富规划落地页 - pwp搜索栏点击 */
    fun trackSearchBoxClick() {
        Burying.create()
            .withTitle("示例私人财富规划落地页")
            .withElementPosition("pwp搜索栏")
            .withElementContent("pwp搜索栏")
            .sendEvent("appClick")
    }

    /** 页面曝光 */
    fun onPageView() {
        // Setting pageTitle here makes every later buildBaseParams call carry the search-page
        // title, including those in trackSearchClick and onPageLeave.
        pageTitle = "pwp搜索页"
        pageStartTime = System.currentTimeMillis()
        trackEventMap(buildBaseParams(), "appViewScreen")
    }

    /** 页面退出 */
    fun onPageLeave() {
        // Whole seconds by integer division of milliseconds: a 2,999 ms visit gives 2999 / 1000 =
        // 2, and any visit under 1,000 ms gives 0.
        val duration = (System.currentTimeMillis() - pageStartTime) / 1000
        trackEventMap(buildBaseParams().apply {
            put("event_duration", duration)
        }, "appPageLeave")
    }

    // ==================== 内部实例 ====================

    private val myPageTracker = Burying.create()
    /**
     * There is one Burying per page that has a view/leave pair. Each is created once with the
     * object and reused on every visit, so a page's view and leave calls share one instance, while
     * clicks use new Burying.create() chains.
     */
    private val newClientPageTracker = Burying.create()
    private val landingPageTracker = Burying.create()
    private val resultPageTracker = Burying.create()
    private val bookingPageTracker = Burying.create()
}
