/*
 * Sends analytics events for the live detail page and times how long the page is open.
 * startSession stores a user id and page status. Every later event then gets these attached by
 * newBuryingEvent, along with the page title. The values stay set after stopTracking until the
 * next session replaces them. Clicks call sendEvent with no argument, while exposures pass
 * appExposure.
 */
package app.tracking2

import app.pagetime.DwellTimer
import com.brivarex.fintechapp.journey.common.buryingpoint.Burying

/**
 * 直播详情页埋点
 */
object LivePageTracker {

    /**
     * Shared by trackRuleDialog and exposeRuleDialog, so the click and the exposure use the same
     * position.
     */
    private const val RUlE_DIALOG_NAME = "预约榜提示规则弹窗"
    /**
     * Sent as the content name on every event once a session has started.
     */
    private var userId: String? = null
    /**
     * Null only before the first session, because startSession always sets it, using the
     * in-progress default when omitted.
     */
    private var pageStatus: String? = null
    private var tracker: DwellTimer? = null
    /**
     * Built fresh on each call from the current fields; a null field leaves that attribute off
     * instead of sending null.
     */
    private fun newBuryingEvent(): Burying {
        val event = Burying.create().withTitle("直播详情页")
        userId?.let {
            event.withContentName(it)
        }
        pageStatus?.let {
            event.withPageStatus(it)
        }
        return event
    }

    /**
     * The fields are set before the timer starts, so the dwell event carries them. A null userId
     * clears any id from an earlier session.
     */
    fun startSession(userId: String?, pageStatus: String = "活动进行中") {
        this.userId = userId
        this.pageStatus = pageStatus
        // A second call replaces the timer without stopping the earlier one.
        tracker = DwellTimer()
        tracker?.start(newBuryingEvent())
    }

    /**
     * Does nothing if no session has started; the stored id and status are kept.
     */
    fun stopTracking() {
        tracker?.stop()
    }

    fun trackShareChannelSelect(elementContent: String) {
        newBuryingEvent().withElementPosition("分享渠道选择").withElementContent(elementContent).sendEvent()
    }

    /**
     * Sends exactly the same event as trackShareChannelSelect.
     */
    fun trackShareChannelClick(elementContent: String) {
        newBuryingEvent().withElementPosition("分享渠道选择").withElementContent(elementContent).sendEvent()
    }

    fun trackLongImageShare(elementContent: String) {
        newBuryingEvent().withElementPosition("长图分享").withElementContent(elementContent).sendEvent()
    }

    fun trackRewardIconTap() {
        newBuryingEvent().withElementPosition("领奖icon").withElementContent("领奖icon").sendEvent()
    }

    fun exposeRewardIconImpression() {
        newBuryingEvent().withElementPosition("领奖icon").withElementContent("领奖icon")
                .sendEvent("appExposure")
    }

    /**
     * Identical to trackRewardIconTap, just as exposeRewardIcon matches
     * exposeRewardIconImpression.
     */
    fun trackRewardIconClick() {
        newBuryingEvent().withElementPosition("领奖icon").withElementContent("领奖icon").sendEvent()
    }

    fun exposeRewardIcon() {
        newBuryingEvent().withElementPosition("领奖icon").withElementContent("领奖icon")
                .sendEvent("appExposure")
    }

    fun trackUserAuthDialog(contentName: String) {
        newBuryingEvent().withElementPosition("用户授权弹窗").withElementContent(contentName).sendEvent()
    }

    fun exposeUserAuthDialog() {
        // Content repeats the position name, so the exposure carries no caller data.
        newBuryingEvent().withElementPosition("用户授权弹窗").withElementContent("用户授权弹窗").sendEvent("appExposure")
    }

    fun trackSwitchQuality(definition: String) {
        newBuryingEvent().withElementPosition("切换画质").withElementContent(definition).sendEvent()
    }

    fun trackVoteCard(elementContent: String) {
        newBuryingEvent().withElementPosition("投票话题卡片").withElementContent(elementContent).sendEvent()
    }

    fun exposeVoteCard(elementContent: String) {
        newBuryingEvent().withElementPosition("投票话题卡片").withElementContent(elementContent)
                .sendEvent("appExposure")
    }

    fun trackPkCard(elementContent: String) {
        newBuryingEvent().withElementPosition("PK话题卡片").withElementContent(elementContent).sendEvent()
    }

    fun exposePkCard(elementContent: String) {
        // The position string here is not the one trackPkCard sends.
        newBuryingEvent().withElementPosition("PK话题活动卡片").withElementContent(elementContent)
                .sendEvent("appExposure")
    }

    fun trackRuleDialog(elementContent: String) {
        newBuryingEvent().withElementPosition(RUlE_DIALOG_NAME).withElementContent(elementContent).sendEvent()
    }

    fun exposeRuleDialog(elementContent: String) {
        newBuryingEvent().withElementPosition(RUlE_DIALOG_NAME).withElementContent(elementContent)
                .sendEvent("appExposure")
    }

    fun trackBack() {
        newBuryingEvent().withElementPosition("返回").withElementContent("返回").sendEvent()
    }

    fun trackBanner(elementContent: String) {
        newBuryingEvent().withElementPosition("banner").withElementContent(elementContent).sendEvent()
    }

    fun trackBottomBar(elementContent: String) {
        newBuryingEvent().withElementPosition("底部操作栏").withElementContent(elementContent).sendEvent()
    }

    fun trackCommentBox() {
        newBuryingEvent().withElementPosition("用户评论框").withElementContent("用户评论框").sendEvent()
    }

    fun trackBarrage() {
        newBuryingEvent().withElementPosition("用户评论弹幕").withElementContent("用户评论弹幕").sendEvent()
    }

    fun trackFullScreen() {
        newBuryingEvent().withElementPosition("全屏观看").withElementContent("全屏观看").sendEvent()
    }

    fun trackInvitationList() {
        newBuryingEvent().withElementPosition("邀约榜").withElementContent("邀约榜").sendEvent()
    }

    fun trackMarquee() {
        newBuryingEvent().withElementPosition("跑马灯").withElementContent("跑马灯").sendEvent()
    }

    /**
     * The default comes before a required parameter, so callers who want the banner default must
     * name elementContent.
     */
    fun exposeLiveMenu(secondaryElementPos: String = "banner", elementContent: String) {
        newBuryingEvent().withElementPosition("直播内容集成菜单")
                .withSecondaryElementPosition(secondaryElementPos).withElementContent(elementContent)
                .sendEvent("appExposure")
    }

    fun trackCityLocationDialog(contentName: String) {
        newBuryingEvent().withElementPosition("开启城市定位弹窗")
                .withElementContent(contentName).sendEvent()
    }

    fun exposeCityLocationDialog() {
        newBuryingEvent().withElementPosition("开启城市定位弹窗")
                .withElementContent("开启城市定位弹窗").sendEvent("appExposure")
    }

    // 邀约榜
    // --私人财富规划师邀约榜弹窗
    // ----邀约
    fun trackReservationDialog(resourceOrder: String, pwpName: String) {
        // The click fixes the content to the consultation label and puts the planner name in the
        // secondary position. exposeReservationDialog puts the name in the content instead.
        newBuryingEvent().withElementPosition("私人财富规划师邀约榜弹窗")
            .withElementContent("预约咨询").withResourceOrder(resourceOrder)
            .withSecondaryElementPosition(pwpName)
            .sendEvent()
    }

    fun exposeReservationDialog(resourceOrder: String, pwpName: String) {
        newBuryingEvent().withElementPosition("私人财富规划师邀约榜弹窗")
            .withElementContent(pwpName)
            .withResourceOrder(resourceOrder).sendEvent("appExposure")
    }

    // ----规则
    fun trackRuleEntry() {
        // Uses the same dialog position as the reservation events, with fixed content and no
        // resource order.
        newBuryingEvent().withElementPosition("私人财富规划师邀约榜弹窗")
                .withElementContent("规则").sendEvent()
    }
}
