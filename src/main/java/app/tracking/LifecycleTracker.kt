package app.tracking

import com.brivarex.fintechapp.journey.common.extension.trackEventMap

/**
 * The planner (PWP) pages of find/: page view/leave of each state of the planner screen, the
 * authorize page's stay, and the clicks of their buttons.
 */
object LifecycleTracker {
    private const val SCREEN = "预约规划师"
    private var authorizeStart: Long = 0
    private val pageStart = HashMap<String, Long>()

    private fun click(position: String, content: String, screen: String = SCREEN) {
        trackEventMap(
            hashMapOf("title" to screen, "screen_name" to screen, "element_position" to position, "element_content" to content),
            "appClick"
        )
    }

    /** View ([isEnter]) or leave (with the stay) of the planner page state [title] under [screenName]. */
    fun trackPageView(title: String, screenName: String, isEnter: Boolean) {
        val params: HashMap<String, Any?> = hashMapOf("title" to title, "screen_name" to screenName)
        if (isEnter) {
            pageStart[title] = System.currentTimeMillis()
            trackEventMap(params, "appViewScreen")
        } else {
            params["event_duration"] = (System.currentTimeMillis() - (pageStart.remove(title) ?: System.currentTimeMillis())) / 1000
            trackEventMap(params, "appPageLeave")
        }
    }

    /** The authorize page is shown. */
    fun resumeTracking() {
        authorizeStart = System.currentTimeMillis()
        trackEventMap(hashMapOf("title" to "规划师授权页", "screen_name" to "规划师授权页"), "appViewScreen")
    }

    /** The authorize page is left: its stay in seconds. */
    fun pauseTracking() {
        trackEventMap(
            hashMapOf(
                "title" to "规划师授权页", "screen_name" to "规划师授权页",
                "event_duration" to (System.currentTimeMillis() - authorizeStart) / 1000
            ),
            "appPageLeave"
        )
    }

    /** The authorize button of the authorize page. */
    fun trackClick() = click("授权", "立即授权", "规划师授权页")

    fun trackAreaNotPlanClick() = click("不在展业范围", "去看看")

    /** Booking from "my planner": [isApp] the in-app booking, else the other channel. */
    fun trackMyPlanApp(isApp: Boolean) = click("我的规划师", if (isApp) "app预约" else "非app预约")

    fun trackPersonalInfo() = click("完善个人信息", "去完善")

    /** A planner card chosen, [pwpId] its id. */
    fun trackPlanVp(pwpId: String) = click("选择规划师", pwpId)

    fun trackInvitationCode() = click("输入邀请码", "确认")

    fun trackSubscribeSucceed() = click("预约成功", "我知道了")

    fun trackWarrantyHistory() = click("顶部导航", "保单记录")
}
