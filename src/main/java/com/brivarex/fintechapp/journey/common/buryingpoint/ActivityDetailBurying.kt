/*
 * Records analytics events for the activity detail page. enterActivity stores five page fields.
 * Every later click or exposure call starts from newPageBurying, which copies those fields into a
 * fresh Burying titled 活动详情页, then adds an element position and content and sends it.
 * enterActivity also replaces the single DwellTimer and stops any previous one, while
 * stopDwellTimer ends it. exposeTicket builds the same fields as a map and passes it to
 * trackExposure against a view instead of using Burying.
 */
package com.brivarex.fintechapp.journey.common.buryingpoint

import android.view.View
import com.brivarex.fintechapp.journey.common.extension.trackExposure
import app.pagetime.DwellTimer

/**
 * 活动&签到
 */

/*活动详情页*/
object ActivityDetailBurying {
    /** The object itself, for callers that reach it through `instance`. */
    @JvmStatic
    val instance: ActivityDetailBurying
        get() = this


    /**
     * Page fields shared by every event. They hold empty strings until enterActivity runs, and
     * they keep the last activity's values until the next call.
     */
    private var contentName = ""
    private var campaignId = ""
    private var campaignName = ""
    private var activityForm = ""
    private var activityStatus = ""

    /**
     * At most one timer lives here. enterActivity stops and replaces it, and stopDwellTimer stops
     * and clears it, so a second enterActivity never leaves two timers running.
     */
    private var dwellTimer: DwellTimer? = null
    /**
     * Reads the fields at call time, so an event sent after enterActivity carries that activity's
     * values. Call it per event rather than caching the result.
     */
    private fun newPageBurying(): Burying {
        return Burying.create()
            .withTitle("活动详情页")
            .withContentName(contentName)
            .withCampaignId(campaignId)
            .withCampaignName(campaignName)
            .withActivityForm(activityForm)
            .withActivityStatus(activityStatus)
    }

    fun stopDwellTimer() {
        dwellTimer?.stop()
        dwellTimer = null
    }

    fun enterActivity(
        contentName: String,
        campaignId: String,
        campaignName: String,
        activityForm: String,
        activityStatus: String
    ) {
        this.contentName = contentName
        this.campaignId = campaignId
        this.campaignName = campaignName
        this.activityForm = activityForm
        this.activityStatus = activityStatus
        // Built after the fields are assigned, so the timer's burying carries the new activity and
        // not the previous one.
        val burying = newPageBurying()
        dwellTimer?.stop()
        val timer = DwellTimer()
        dwellTimer = timer
        timer.start(burying)
    }

    fun clickBack() {
        newPageBurying().withElementPosition("返回").withElementContent("返回").sendEvent()
    }

    fun clickActivityWelfare(elementContent: String) {
        newPageBurying()
            .withElementPosition("活动福利")
            .withElementContent(elementContent)
            .sendEvent()
    }

    fun clickBottomBar(elementContent: String) {
        newPageBurying()
            .withElementPosition("底部操作栏")
            .withElementContent(elementContent)
            .sendEvent()
    }

    fun clickCancelRegistration() {
        newPageBurying().withElementPosition("底部提示浮层").withElementContent("取消报名").sendEvent()
    }

    fun exposeBottomTip(elementContent: String) {
        newPageBurying()
            .withElementPosition("底部提示浮层")
            .withElementContent(elementContent)
            .sendEvent("appExposure")
    }

    /**
     * withContentName is called again with the argument after newPageBurying set it from the
     * field; the stored contentName field itself is left unchanged.
     */
    fun clickCheckInConfirm(contentName: String) {
        newPageBurying()
            .withElementPosition("选择签到方式弹窗")
            .withContentName(contentName)
            .withElementContent("确认签到")
            .sendEvent()
    }

    fun clickAvailableTicket(elementContent: String) {
        newPageBurying().withElementPosition("可用通票").withElementContent(elementContent).sendEvent()
    }

    //可用通票曝光
    fun exposeTicket(view: View, elementContent: String) {
        // Mirrors newPageBurying's fields by hand, so a field added there must be added here too.
        val params = HashMap<String, Any>()
        params["title"] = "活动详情页"
        params["content_name"] = contentName
        params["campaign_id"] = campaignId
        params["campaign_name"] = campaignName
        params["activity_form"] = activityForm
        params["activity_status"] = activityStatus
        params["element_position"] = "可用通票"
        params["element_content"] = elementContent
        trackExposure(params, view)
    }

    fun clickQrCodeDialog(elementContent: String) {
        newPageBurying().withElementPosition("二维码弹窗").withElementContent(elementContent).sendEvent()
    }

    fun clickShareChannel(elementContent: String) {
        newPageBurying().withElementPosition("分享渠道选择").withElementContent(elementContent).sendEvent()
    }

    fun clickTopRightShare() {
        newPageBurying().withElementPosition("右上角分享").withElementContent("右上角分享").sendEvent()
    }

    /* 签到失败提示弹窗 */
    fun clickCheckInFailure(contentName: String, elementContent: String) {
        newPageBurying()
            .withElementPosition("签到失败提示弹窗")
            .withContentName(contentName)
            .withElementContent(elementContent)
            .sendEvent()
    }

    fun selectTicketRegistration() {
        newPageBurying()
            .withElementPosition("选择报名方式")
            .withSecondaryElementPosition("使用通票")
            .withElementContent("携带同伴")
            .sendEvent()
    }

    fun selectRegistrationMethod(contentName: String, elementContent: String) {
        newPageBurying()
            .withElementPosition("选择报名方式")
            .withContentName(contentName)
            .withElementContent(elementContent)
            .sendEvent()
    }
}
