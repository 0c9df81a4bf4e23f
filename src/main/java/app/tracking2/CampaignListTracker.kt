/*
 * Sends analytics events for the campaign list page, plus a dwell timer for the page itself. Every
 * event starts from a Burying builder titled with the page name. Each method then adds an element
 * position, content and optional campaign or resource fields before sending. Call startTracking
 * before stopTracking so the stop has a timer to end.
 */
package app.tracking2

import app.pagetime.DwellTimer
import com.brivarex.fintechapp.journey.common.buryingpoint.Burying

/**
 * 活动列表埋点工具
 */
object CampaignListTracker {

    /**
     * Builds a new builder on each call, so events never share field values.
     */
    private fun trackWithCommon(): Burying {
        return Burying.create()
            .withTitle("活动列表页")
    }

    // 活动列表页埋点
    private var tracker: DwellTimer? = null

    /**
     * Replaces any earlier timer without stopping it; the event passed to start carries only the
     * page title.
     */
    fun startTracking() {
        tracker = DwellTimer()
        tracker?.start(trackWithCommon())
    }

    /**
     * Does nothing before startTracking; the timer isn't cleared, so repeated calls reach the same
     * instance.
     */
    fun stopTracking() {
        tracker?.stop()
    }

    // 活动口令弹窗按钮点击
    fun trackCampaignPasswordDialog(contentString: String) {
        // Click events call sendEvent without arguments, while exposures pass appExposure instead.
        trackWithCommon().withElementPosition("活动口令弹窗")
                .withElementContent(contentString).sendEvent()

    }

    // 顶部banner点击
    fun trackTopBanner(resourceOrder: String, elementContent: String) {
        trackWithCommon().withElementPosition("顶部banner")
                .withElementContent(elementContent).withResourceOrder(resourceOrder).sendEvent()
    }

    // 顶部banner曝光
    fun trackTopBannerExposure(resourceOrder: String, elementContent: String) {
        // Carries the same fields as trackTopBanner; only the event name passed to sendEvent
        // differs.
        trackWithCommon().withElementPosition("顶部banner")
                .withElementContent(elementContent).withResourceOrder(resourceOrder)
                .sendEvent("appExposure")

    }

    // Filter bar点击(所有tab)
    fun trackAllTab(elementContent: String) {
        trackWithCommon().withElementPosition("所有")
                .withElementContent(elementContent).sendEvent()
    }

    // 返回点击
    fun trackBack(){
        trackWithCommon().withElementPosition("返回")
                .withElementContent("返回").sendEvent()
    }

    // Filter bar点击(筛选功能栏)
    fun trackFilterBar(elementContent: String) {
        trackWithCommon().withElementPosition("筛选功能栏")
                .withElementContent(elementContent).sendEvent()
    }

    // Filter bar点击(筛选)
    fun trackFilterType(elementContent: String) {
        // Shares the position used by trackFilterBar and adds a secondary position, so filter-type
        // taps can be told apart.
        trackWithCommon().withElementPosition("筛选功能栏")
                .withSecondaryElementPosition("筛选类型")
                .withElementContent(elementContent).sendEvent()
    }

    // Filter bar点击(城市)
    fun trackCity(elementContent: String) {
        trackWithCommon().withElementPosition("城市")
                .withElementContent(elementContent).sendEvent()
    }

    // 活动通票说明弹窗点击
    fun trackTicketDescriptionDialog(elementContent: String) {
        trackWithCommon().withElementPosition("活动通票说明弹窗")
                .withElementContent(elementContent).sendEvent()
    }

    // 活动列表活动点击
    fun trackCampaignList(
        campaignId: String,
        campaignName: String,
        elementContent: String
    ) {
        trackWithCommon().withElementPosition("活动列表")
                .withCampaignId(campaignId)
                .withCampaignName(campaignName)
                .withElementContent(elementContent).sendEvent()
    }

    // 活动列表通票点击
    fun trackCampaignTicket(
        campaignId: String,
        campaignName: String
    ) {
        // Uses the same position as trackCampaignList but fixes the content, so callers supply
        // only the id and name.
        trackWithCommon().withElementPosition("活动列表")
                .withCampaignId(campaignId)
                .withCampaignName(campaignName)
                .withElementContent("通票").sendEvent()
    }

    // 活动列表页tab点击
    fun trackTheme(elementContent: String) {
        // trackTheme and trackMyPage differ only in their element position.
        trackWithCommon().withElementPosition("主题").withElementContent(elementContent).sendEvent()
    }

    // 活动列表页tab点击
    fun trackMyPage(elementContent: String) {
        trackWithCommon().withElementPosition("我的").withElementContent(elementContent).sendEvent()
    }


    // 顶部导航点击
    fun trackTopNavBar() {
        // Both position and content are fixed, so this event carries no caller data.
        trackWithCommon().withElementPosition("顶部导航栏")
                .withElementContent("活动口令").sendEvent()
    }
}
