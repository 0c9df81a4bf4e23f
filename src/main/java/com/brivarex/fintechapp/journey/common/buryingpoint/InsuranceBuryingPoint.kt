/*
 * Builds analytics events as plain maps for the insurance zone page and the protection plan page.
 * Each tracker starts from one of three builders that set the page title, some adding page_status,
 * then adds position and content keys. Most insurance-zone clicks derive event_describe by running
 * addEventDescribe on a JSONObject snapshot of the map, then submit it with trackEventMap. Page
 * views and leaves go through logEvent instead. Both pages share a single pageStartTime, which
 * each view call resets and each leave call measures against.
 */
package com.brivarex.fintechapp.journey.common.buryingpoint

import android.text.TextUtils
import org.json.JSONObject
import com.brivarex.fintechapp.journey.common.extension.addEventDescribe
import com.brivarex.fintechapp.journey.common.extension.logEvent
import com.brivarex.fintechapp.journey.common.extension.trackEventMap

object InsuranceBuryingPoint {
    /** The object itself, for callers that reach it through `instance`. */
    @JvmStatic
    val instance: InsuranceBuryingPoint
        get() = this


    /**
     * Shared by both pages, so a leave event measures from whichever of trackPageView or
     * trackPlanPageView ran last. Before either runs, it holds the time this object was
     * initialised.
     */
    private var pageStartTime = System.currentTimeMillis()

    /**
     * Indexed by trackTopBannerClick's position, which must be 0 or 1.
     */
    private val homeProtectionLabels = arrayOf("我的家庭保障", "我的重疾保额")
    private val archiveActionLabels = arrayOf("创建档案", "修改档案")
    private val lifeInsuranceTypes = arrayOf("健康保障", "应对意外", "终身寿险", "储蓄传承")
    /**
     * Indexed by trackRecommendClick's protectionIndex, which must be 0 to 3.
     */
    private val longTermInsuranceTypes = arrayOf("健康保障", "应对意外", "长期守护", "储蓄传承")
    private var selectedCategory = "健康保障"
    private val insuranceProductNames = arrayOf(
        "示例汇e保互联网重大疾病保险",
        "综合意外险",
        "少儿综合意外险",
        "示例汇享无忧长期护理保险",
        "示例鸿利年年盈C款年金保险（分红型）",
        "示例汇盈满堂终身寿险"
    )

    private fun createBaseParams() = hashMapOf<String, Any?>("title" to "保险专区页")

    /**
     * TextUtils.isEmpty is true for both null and "", so page_status is added only when it has
     * text.
     */
    private fun createParams(pageStatus: String?): HashMap<String, Any?> {
        val map = hashMapOf<String, Any?>("title" to "保险专区页")
        if (!TextUtils.isEmpty(pageStatus)) {
            map["page_status"] = pageStatus
        }
        return map
    }

    private fun createPlanParams(): HashMap<String, Any?> = hashMapOf("title" to "保障规划方案页")

    fun trackTopBannerClick(position: Int, pageStatus: String) {
        val map = createParams(pageStatus)
        map["element_position"] = "顶部banner"
        map["element_content"] = homeProtectionLabels[position]
        // The JSONObject is built from the map as it stands at this point, so keys added later are
        // not seen by addEventDescribe; only the event_describe string is taken from the result.
        map["event_describe"] = addEventDescribe(JSONObject(map), "appClick").optString("event_describe")
        trackEventMap(map)
    }

    fun trackActivityBannerClick(position: String, pageStatus: String) {
        val map = createParams(pageStatus)
        map["element_position"] = "活动Banner"
        map["element_content"] = position
        map["event_describe"] = addEventDescribe(JSONObject(map), "appClick").optString("event_describe")
        trackEventMap(map)
    }

    fun trackInsuranceReviewClick(position: String, pageStatus: String) {
        val map = createParams(pageStatus)
        map["element_position"] = "保障测评"
        map["element_content"] = position
        map["event_describe"] = addEventDescribe(JSONObject(map), "appClick").optString("event_describe")
        trackEventMap(map)
    }

    fun trackInsuranceDynamicClick(position: String, pageStatus: String) {
        val map = createParams(pageStatus)
        map["element_position"] = "保障动态"
        map["_secondary_element_position"] = "查看详情"
        map["element_content"] = position
        map["event_describe"] = addEventDescribe(JSONObject(map), "appClick").optString("event_describe")
        trackEventMap(map)
    }

    fun trackAdvisorClick(position: String, pageStatus: String) {
        val map = createParams(pageStatus)
        map["element_position"] = "预约规划师"
        map["element_content"] = position
        map["event_describe"] = addEventDescribe(JSONObject(map), "appClick").optString("event_describe")
        trackEventMap(map)
    }

    /**
     * Unlike createParams, this writes page_status even when it is empty. The map then goes
     * straight to Burying.track, with null values dropped by filterValues, instead of through
     * trackEventMap.
     */
    fun trackPageEvent(pageStatus: String, secondary: String, content: String) {
        val map = createBaseParams()
        map["page_status"] = pageStatus
        map["_secondary_element_position"] = secondary
        map["element_content"] = content
        map["event_describe"] = addEventDescribe(JSONObject(map), "appClick").optString("event_describe")
        Burying.track(map.filterValues { it != null } as HashMap<String, Any>)
    }

    fun trackBrandZoneClick(position: String, pageStatus: String) {
        val map = createParams(pageStatus)
        map["element_position"] = "示例人寿品牌专区"
        map["element_content"] = position
        map["event_describe"] = addEventDescribe(JSONObject(map), "appClick").optString("event_describe")
        trackEventMap(map)
    }

    fun trackPageLeave(pageStatus: String) {
        val map = createBaseParams()
        if (!TextUtils.isEmpty(pageStatus)) {
            map["page_status"] = pageStatus
        }
        // Integer division truncates: 12,999 ms since the last view gives 12 seconds.
        map["stay_time_seconds"] = (System.currentTimeMillis() - pageStartTime) / 1000
        logEvent(map, "appPageLeave")
    }

    fun trackPageView(pageStatus: String) {
        pageStartTime = System.currentTimeMillis()
        val map = createBaseParams()
        if (!TextUtils.isEmpty(pageStatus)) {
            map["page_status"] = pageStatus
        }
        logEvent(map, "appViewScreen")
    }

    fun trackSelectedTab(content: String) {
        // The chosen tab is stored in selectedCategory and also sent as the element content.
        selectedCategory = content
        val map = createBaseParams()
        map["element_position"] = "为您精选"
        map["element_content"] = selectedCategory
        map["_secondary_element_position"] = "TAB"
        map["event_describe"] = addEventDescribe(JSONObject(map), "appClick").optString("event_describe")
        trackEventMap(map)
    }

    /**
     * Plan-page clicks set no event_describe, unlike the insurance-zone clicks.
     */
    fun trackBannerClick(content: String) {
        val map = createPlanParams()
        map["element_position"] = "页面banner"
        map["element_content"] = content
        trackEventMap(map)
    }

    fun trackArchiveEdit() {
        val map = createPlanParams()
        map["element_position"] = "修改档案"
        map["element_content"] = "修改档案"
        trackEventMap(map)
    }

    fun trackPlanPageLeave() {
        val map = createPlanParams()
        // Measures from the shared pageStartTime, so a trackPageView call made after
        // trackPlanPageView shifts this duration.
        map["stay_time_seconds"] = (System.currentTimeMillis() - pageStartTime) / 1000
        logEvent(map, "appPageLeave")
    }

    fun trackAdvisorPageClick() {
        val map = createPlanParams()
        map["element_position"] = "预约规划师"
        map["element_content"] = "预约规划师"
        trackEventMap(map)
    }

    /**
     * Resets the same pageStartTime that trackPageView uses.
     */
    fun trackPlanPageView() {
        pageStartTime = System.currentTimeMillis()
        logEvent(createPlanParams(), "appViewScreen")
    }

    fun trackRecommendClick(content: String, protectionIndex: Int) {
        val map = createBaseParams()
        map["element_position"] = "为您精选"
        map["element_content"] = content
        // protectionIndex picks the secondary position: 2 gives "长期守护", and an index outside 0 to
        // 3 throws ArrayIndexOutOfBoundsException.
        map["_secondary_element_position"] = longTermInsuranceTypes[protectionIndex]
        map["event_describe"] = addEventDescribe(JSONObject(map), "appClick").optString("event_describe")
        trackEventMap(map)
    }
}
