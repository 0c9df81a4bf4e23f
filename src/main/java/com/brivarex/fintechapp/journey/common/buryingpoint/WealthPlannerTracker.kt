/*
 * Sends analytics for the planner booking journey through Burying builders. Two long-lived
 * instances carry page state. plannerTracker is preset once with the authorisation screen name and
 * title. pageTracker gets the caller's screen name and title on each call, so startTiming on a
 * view and markEnd and recordDuration on the leave reach the same instance. Every click method
 * instead builds a fresh instance with Burying.create(), sets screen, title, element position, id,
 * content and type, and sends appClick, so clicks share no state.
 */
package com.brivarex.fintechapp.journey.common.buryingpoint

object WealthPlannerTracker {
    /**
     * Configured once when the object is initialised; trackPageView() and trackPageLeave() never
     * change its screen name or title.
     */
    private val plannerTracker = Burying().apply {
        withScreenName("App我的规划师-授权")
            .withTitle("我的规划师")
    }
    /**
     * startTiming and markEnd for different screens all reach this one instance, so pages are
     * expected to alternate view and leave.
     */
    private val pageTracker = Burying()

    // 1. 我的规划师
    fun trackPageView() {
        plannerTracker.startTiming().trackEvent("appViewScreen")
    }

    fun trackPageView(screenName: String, title: String) {
        // Screen name and title are set first, then timing starts and an "event_duration"
        // parameter is removed before the view is sent, since this instance is reused after leaves
        // that call recordDuration.
        pageTracker.withScreenName(screenName)
            .withTitle(title)
            .startTiming()
            .removeParam("event_duration")
            .trackEvent("appViewScreen")
    }

    fun trackPageLeave() {
        plannerTracker.markEnd()
            .recordDuration()
            .trackEvent("appPageLeave")
    }

    // 2. 点击同意授权
    fun trackAgreementClick() {
        Burying.create().withScreenName("App我的规划师-授权")
            .withTitle("我的规划师")
            .withElementPosition("同意授权")
            .withElementId("mypwp_agreement")
            .withElementContent("同意授权")
            .withElementType("button")
            .trackEvent("appClick")
    }

    // 3. 根据预约按钮来源
    fun trackReorderClick(fromApp: Boolean) {
        val builder = Burying.create().withTitle("我的规划师")
            .withElementContent("再次预约")
            .withElementType("button")
        // The source flag chooses between the app-selection and non-app-selection screen, position
        // and id; title, content and type are shared.
        if (fromApp) {
            builder.withScreenName("App我的规划师-已预约-app选择")
                .withElementPosition("app选择_再次预约")
                .withElementId("mypwp_fromAPP_orderagain")
        } else {
            builder.withScreenName("App我的规划师-已预约-非app选择")
                .withElementPosition("非app选择_再次预约")
                .withElementId("mypwp_notfromAPP_orderagain")
        }
        builder.trackEvent("appClick")
    }

    // 4. 页面无服务点击
    fun trackNoServiceClick() {
        Burying.create().withScreenName("App我的规划师-暂无法提供服务")
            .withTitle("预约规划师")
            .withElementPosition("前往首页体验更多服务")
            .withElementId("btn_back_home")
            .withElementContent("前往首页体验更多服务")
            .withElementType("button")
            .trackEvent("appClick")
    }

    // 5. 选择pwp 页面规划师推荐列表点击
    fun trackRecommendListClick(pwpNo: String?) {
        // pwpNo is appended to the id by string template, so 12 gives mypwp_pwplist_12, and a null
        // pwpNo gives the suffix null.
        Burying.create().withScreenName("App我的规划师-选择pwp")
            .withTitle("预约规划师")
            .withElementPosition("选择pwp_规划师推荐列表")
            .withElementId("mypwp_pwplist_$pwpNo")
            .withElementContent("立即预约")
            .withElementType("button")
            .trackEvent("appClick")
    }

    // 6. 选择pwp 页面输入邀请码
    fun trackInviteCodeSelectClick() {
        Burying.create().withScreenName("App我的规划师-选择pwp")
            .withTitle("预约规划师")
            .withElementPosition("选择pwp_输入邀请码")
            .withElementId("mypwp_pwplist_invitecode")
            .withElementContent("输入邀请码")
            .withElementType("button")
            .trackEvent("appClick")
    }

    // 7. 点击确定邀请码
    fun trackInviteCodeConfirmClick() {
        Burying.create().withScreenName("App我的规划师-输入邀请码")
            .withTitle("邀请码")
            .withElementPosition("邀请码_确定")
            .withElementId("mypwp_invitecode_confirm")
            .withElementContent("确认")
            .withElementType("button")
            .trackEvent("appClick")
    }

    // 8. 点击邀请码预约结果页确定
    fun trackInvitePwpResultClick() {
        Burying.create().withScreenName("App我的规划师-预约成功结果页-预绑定pwp")
            .withTitle("我的规划师")
            .withElementPosition("我知道了")
            .withElementId("mypwp_orderresult_invitepwp")
            .withElementContent("我知道了")
            .withElementType("button")
            .trackEvent("appClick")
    }

    // 9. 点击立即预约新的规划师
    fun trackNewAppointmentClick() {
        Burying.create().withScreenName("App我的规划师-老客再次预约规划师")
            .withTitle("预约规划师")
            .withElementPosition("立即预约新的规划师")
            .withElementId("btn_make_appointment")
            .withElementContent("立即预约新的规划师")
            .withElementType("button")
            .trackEvent("appClick")
    }

    // 10. 不在展业范围
    fun trackNotInExhibitionClick() {
        Burying.create().withScreenName("App我的规划师-不在展业范围")
            .withTitle("预约规划师")
            .withElementPosition("去看看")
            .withElementId("mypwp_gotowechat")
            .withElementContent("去看看")
            .withElementType("button")
            .trackEvent("appClick")
    }

    // 11. 页面切换
    fun trackPage(screenName: String, title: String, isPageView: Boolean) {
        // Dispatches to the overloads that take a screen name and title, which both use
        // pageTracker, and never to the no-argument ones on plannerTracker.
        if (isPageView) {
            trackPageView(screenName, title)
        } else {
            trackPageLeave(screenName, title)
        }
    }

    fun trackPageLeave(screenName: String, title: String) {
        // Sets screen name and title again before markEnd, so the leave carries the names passed
        // here even if another screen's view configured the instance last.
        pageTracker.withScreenName(screenName)
            .withTitle(title)
            .markEnd()
            .recordDuration()
            .trackEvent("appPageLeave")
    }
}
