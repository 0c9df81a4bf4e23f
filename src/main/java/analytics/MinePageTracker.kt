/*
 * Builds analytics events for three screens: the Mine page (我的页), its message page (我的消息页) and the
 * customer service page (客服中心页). Each method starts from a fresh map that carries the screen's
 * title. It adds element_position and element_content for the tapped or shown element, then hands
 * the map on: page views and leaves go to trackEventMap with an explicit event name, clicks go to
 * logEvent, and exposures go to trackExposure together with the view. The three screens share one
 * start timestamp, so a leave call has to follow its own screen's viewed call with no other
 * screen's viewed call in between.
 */
package analytics

import android.view.View
import com.brivarex.fintechapp.journey.common.extension.logEvent
import com.brivarex.fintechapp.journey.common.extension.trackEventMap
import com.brivarex.fintechapp.journey.common.extension.trackExposure

/**
 * Mine page tracking events.
 * Pages: Mine page, Customer service page, Message page.
 */
object MinePageTracker {
    /** The object itself, for callers that read it as `MinePageTracker.instance`. */
    val instance: MinePageTracker get() = this

    /**
     * Millisecond start of the current stay, written by all three viewed methods and read by all
     * three leave methods. Whichever viewed call ran last sets the base for the next leave event.
     */
    private var pageStartTime: Long = 0

    // Shared base params
    private fun myPageParams() = hashMapOf<String, Any>(
        "title" to "我的页"
    )

    /**
     * Like the other two base builders, this returns a new map on every call, so keys that one
     * event adds never carry into the next event.
     */
    private fun messageParams() = hashMapOf<String, Any>(
        "title" to "我的消息页"
    )

    private fun customerServiceParams() = hashMapOf<String, Any>(
        "title" to "客服中心页"
    )

    // ========== Mine page ==========

    // appViewScreen
    fun onMyPageViewed() {
        // Recorded before the event is sent, so the later leave event measures from this view.
        pageStartTime = System.currentTimeMillis()
        trackEventMap(myPageParams(), "appViewScreen")
    }

    // appPageLeave
    fun onMyPageLeave() {
        val params = myPageParams()
        // Whole seconds, truncated by integer division: a stay of 12,999 ms gives 12, and a stay
        // under one second gives 0.
        val duration = (System.currentTimeMillis() - pageStartTime) / 1000
        params["event_duration"] = duration
        trackEventMap(params, "appPageLeave")
    }

    // 运营banner
    fun trackBanner(resourceOrder: String?, elementContent: String?) {
        val params = myPageParams()
        params["element_position"] = "运营banner"
        // A null order or content becomes an empty string, so the map holds no null values; the
        // exposure variant below sends the same three keys.
        params["resource_order"] = resourceOrder ?: ""
        params["element_content"] = elementContent ?: ""
        logEvent(params)
    }

    // 运营banner exposure
    fun trackBannerExposure(view: View, resourceOrder: String?, elementContent: String?) {
        val params = myPageParams()
        params["element_position"] = "运营banner"
        params["resource_order"] = resourceOrder ?: ""
        params["element_content"] = elementContent ?: ""
        // Same keys as the banner click, but they are passed with the view to trackExposure
        // instead of to logEvent.
        trackExposure(params, view)
    }

    // 积分
    fun trackPoints() {
        val params = myPageParams()
        params["element_position"] = "积分"
        params["element_content"] = "积分"
        logEvent(params)
    }

    // 红包
    fun trackRedPacket() {
        val params = myPageParams()
        params["element_position"] = "红包"
        params["element_content"] = "红包"
        logEvent(params)
    }

    // 设置中心
    fun trackSettingsCenter() {
        val params = myPageParams()
        params["element_position"] = "设置中心"
        params["element_content"] = "设置中心"
        logEvent(params)
    }

    // 设置中心左弹窗
    fun trackSettingsLeftPopup(secondType: String, content: String) {
        val params = myPageParams()
        params["element_position"] = "设置中心左弹窗"
        // Names the item chosen inside the popup, in addition to the popup's own element_position.
        params["_secondary_element_position"] = secondType
        params["element_content"] = content
        logEvent(params)
    }

    // 会员
    fun trackMembership(elementContent: String?) {
        val params = myPageParams()
        params["element_position"] = "会员"
        // With no level given, the content falls back to 大众会员, not to an empty string.
        params["element_content"] = elementContent ?: "大众会员"
        logEvent(params)
    }

    // 我的福利
    fun trackMyBenefits() {
        val params = myPageParams()
        params["element_position"] = "我的福利"
        params["element_content"] = "我的福利"
        logEvent(params)
    }

    // 低碳账户
    fun trackLowCarbonAccount() {
        val params = myPageParams()
        params["element_position"] = "低碳账户"
        params["element_content"] = "低碳账户"
        logEvent(params)
    }

    // Layout position tracking
    fun trackPosition(position: String?, elementContent: String?) {
        val params = myPageParams()
        // Unlike the fixed-position methods, the caller picks the element_position here; null in
        // either argument is sent as an empty string.
        params["element_position"] = position ?: ""
        params["element_content"] = elementContent ?: ""
        logEvent(params)
    }

    // 头像 (avatar click)
    fun trackAvatarClick() {
        val params = myPageParams()
        params["element_position"] = "头像"
        params["element_content"] = "头像"
        logEvent(params)
    }

    // 顶部图标按钮 - 联系客服
    fun trackTopIconClick() {
        val params = myPageParams()
        params["element_position"] = "顶部图标按钮"
        // Shares element_position with trackMessageBoxClick, so only element_content tells the two
        // top icons apart.
        params["element_content"] = "联系客服"
        logEvent(params)
    }

    // 我的勋章
    fun trackMyMedals() {
        val params = myPageParams()
        params["element_position"] = "我的勋章"
        params["element_content"] = "我的勋章"
        logEvent(params)
    }

    // 顶部图标按钮 - 消息盒子
    fun trackMessageBoxClick() {
        val params = myPageParams()
        params["element_position"] = "顶部图标按钮"
        params["element_content"] = "消息盒子"
        logEvent(params)
    }

    // ========== Customer service page (客服中心页) ==========

    // appViewScreen
    fun onCustomerServicePageViewed() {
        // Overwrites the timer that the Mine and message pages also use.
        pageStartTime = System.currentTimeMillis()
        trackEventMap(customerServiceParams(), "appViewScreen")
    }

    // appPageLeave
    fun onCustomerServicePageLeave() {
        val params = customerServiceParams()
        val duration = (System.currentTimeMillis() - pageStartTime) / 1000
        params["event_duration"] = duration
        trackEventMap(params, "appPageLeave")
    }

    // 问题指引 (question guide)
    fun trackQuestionGuide(question: String?) {
        val params = customerServiceParams()
        params["element_position"] = "问题指引"
        // An absent question is sent as an empty string.
        params["element_content"] = question ?: ""
        logEvent(params)
    }

    // 查看全部问题 (view all questions)
    fun trackViewAllQuestions() {
        val params = customerServiceParams()
        params["element_position"] = "查看全部问题"
        params["element_content"] = "查看全部问题"
        logEvent(params)
    }

    // 人工客服 (manual customer service)
    fun trackManualService() {
        val params = customerServiceParams()
        params["element_position"] = "人工客服"
        params["element_content"] = "人工客服"
        logEvent(params)
    }

    // 电话访问 (tel customer service)
    fun trackPhoneAccess() {
        val params = customerServiceParams()
        params["element_position"] = "电话访问"
        params["element_content"] = "电话访问"
        logEvent(params)
    }

    // 评论和留言 (comments and messages)
    fun trackCommentsAndMessages() {
        val params = customerServiceParams()
        params["element_position"] = "评论和留言"
        params["element_content"] = "评论和留言"
        logEvent(params)
    }

    // ========== Message page (我的消息页) ==========

    // appViewScreen
    fun onMessagePageViewed() {
        pageStartTime = System.currentTimeMillis()
        trackEventMap(messageParams(), "appViewScreen")
    }

    // appPageLeave
    fun onMessagePageLeave() {
        val params = messageParams()
        val duration = (System.currentTimeMillis() - pageStartTime) / 1000
        params["event_duration"] = duration
        trackEventMap(params, "appPageLeave")
    }

    // 消息通知 exposure
    fun trackMessageNotificationExposure(view: View, elementContent: String?) {
        val params = messageParams()
        params["element_position"] = "消息通知"
        params["element_content"] = elementContent ?: ""
        trackExposure(params, view)
    }

    // 消息列表 click
    fun trackMessageListClick(taskTypeSub: Int?) {
        val params = messageParams()
        params["element_position"] = "消息列表"
        // taskTypeName turns the sub-type number into a category label.
        params["element_content"] = taskTypeName(taskTypeSub)
        logEvent(params)
    }

    // 消息通知 click
    fun trackMessageNotification(isCompleted: Boolean) {
        val params = messageParams()
        params["element_position"] = "消息通知"
        // true sends 去开启 and false sends 关闭.
        params["element_content"] = if (isCompleted) "去开启" else "关闭"
        logEvent(params)
    }

    // 一键清空
    fun trackClearAll() {
        val params = messageParams()
        params["element_position"] = "一键清空"
        params["element_content"] = "一键清空"
        logEvent(params)
    }

    /**
     * Maps 3 through 6 to their labels; null and any other number, e.g. 7 or 0, fall to 汇选公告.
     */
    private fun taskTypeName(taskTypeSub: Int?): String = when (taskTypeSub) {
        3 -> "活动福利"
        4 -> "内容精选"
        5 -> "互动消息"
        6 -> "基金投资"
        else -> "汇选公告"
    }
}
