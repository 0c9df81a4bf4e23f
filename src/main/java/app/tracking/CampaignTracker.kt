/*
 * Builds and sends tracking events for a campaign page: buildCampaignParams creates the base map,
 * whose status is taken from the campaign window at build time, and the member extensions add
 * fields to that map and pass it to trackClick or trackEventMap. Because the extensions are
 * declared inside the object, callers need CampaignTracker in scope as the receiver.
 * reportPageEnter resets the shared startTime that reportPageLeave measures from.
 */
package app.tracking

import com.brivarex.fintechapp.journey.common.extension.trackClick
import com.brivarex.fintechapp.journey.common.extension.trackEventMap

/**
 * UDS留资活动页打点
 */
object CampaignTracker {

    private var startTime = System.currentTimeMillis()

    /**
     * A null value for either bound gives an empty status. The bounds themselves count as in
     * progress: with start 1000 and end 2000, now = 2000 falls through to the third branch.
     */
    private fun activityStatus(startMs: Long?, endMs: Long?): String {
        if (startMs == null || endMs == null) return ""
        val now = System.currentTimeMillis()
        return when {
            now < startMs -> "活动未开始"
            now > endMs -> "活动已结束"
            else -> "活动进行中"
        }
    }

    fun HashMap<String, Any>.reportAgreementCheck(checked: Boolean) {
        put("element_position", "用户协议")
        put("_secondary_element_position", "营销增值服务协议")
        put("element_content", if (checked) "勾选" else "取消勾选")
        trackClick(this)
    }

    fun HashMap<String, Any>.reportAgreementView() {
        put("element_position", "用户协议")
        put("_secondary_element_position", "营销增值服务协议")
        put("element_content", "查看")
        trackClick(this)
    }

    // ── 基础参数构建 ──
    fun buildCampaignParams(name: String, campaignId: String, beginMs: Long?, endMs: Long?): HashMap<String, Any> {
        return hashMapOf(
            "title" to "UDS留资活动页",
            "content_name" to name,
            "campaign_id" to campaignId,
            "page_status" to activityStatus(beginMs, endMs)
        )
    }

    // ── 页面离开上报 ──
    fun HashMap<String, Any>.reportPageLeave() {
        put("event_duration", (System.currentTimeMillis() - startTime) / 1000)
        trackEventMap(this, "appPageLeave")
    }

    // ── 页面进入上报 ──
    fun HashMap<String, Any>.reportPageEnter() {
        startTime = System.currentTimeMillis()
        trackEventMap(this, "appViewScreen")
    }

    // ── 元素点击上报 ──
    fun HashMap<String, Any>.reportElementClick(content: String) {
        put("element_position", content)
        put("element_content", content)
        trackClick(this)
    }
}
