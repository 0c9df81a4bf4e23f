/*
 * Builds and sends analytics maps for two pages, a zone page and a plan page. Each event starts
 * from a fresh map that holds only the page title. Click methods add position and content keys and
 * send through trackPageEvent, while view and leave methods send through trackEventMap with the
 * "appViewScreen" and "appPageLeave" names. Both pages share one startTime field, so a leave
 * duration counts from whichever view method ran last, trackPageView or trackPlanPageView. Several
 * methods index fixed arrays with a caller-supplied Int, which throws when the value is out of
 * range.
 */
package app.tracking

import com.brivarex.fintechapp.journey.common.extension.trackEventMap
import com.brivarex.fintechapp.journey.common.extension.trackPageEvent

/**
 * 保险专区页及保障规划方案页
 */
object InsurancePlanTracker {
    private const val TITLE = "title"
    private const val ELEMENT_POS = "element_position"
    private const val SEC_ELE_POS = "_secondary_element_position"
    private const val ELEMENT_CONTENT = "element_content"
    private const val STAY_TIME = "event_duration"

    private val familyPlanNames = arrayOf("我的家庭保障", "我的重疾保额")
    private val archiveNames = arrayOf("创建档案", "修改档案")
    private val healthPlanNames = arrayOf("健康保障", "应对意外", "终身寿险", "储蓄传承")
    private val emergencyPlanNames = arrayOf("健康保障", "应对意外", "长期守护", "储蓄传承")
    /**
     * Starts as the first entry of healthPlanNames and is overwritten by trackFeaturedClick, which
     * then reports it as the element content.
     */
    private var selectedCategory = healthPlanNames[0]
    private val insurancePlanNames = arrayOf(
        "恒远汇e保互联网重大疾病保险",
        "综合意外险",
        "少儿综合意外险",
        "恒远汇享无忧长期护理保险",
        "恒远鸿利年年盈C款年金保险（分红型）",
        "恒远汇盈满堂终身寿险"
    )
    /**
     * Shared by both pages: trackPageView and trackPlanPageView both reset it, and both leave
     * methods subtract from it.
     */
    private var startTime = System.currentTimeMillis()

    private fun buildPlanPageParams(): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params[TITLE] = "保障规划方案页"
        return params
    }

    private fun buildInsurancePageParams(): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params[TITLE] = "保险专区页"
        return params
    }

    private fun buildInsuranceStatusParams(status: String): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params[TITLE] = "保险专区页"
        return params
    }

    //-------------保险专区页埋点-------------

    /**
     * 顶部banner
     */
    fun trackBannerClick(type: Int, status: String) {
        val params = buildInsuranceStatusParams(status)
        params[ELEMENT_POS] = "顶部banner"
        // type 0 or 1 selects from familyPlanNames; any other value throws
        // ArrayIndexOutOfBoundsException.
        params[ELEMENT_CONTENT] = familyPlanNames[type]
        trackPageEvent(params)
    }

    /**
     * 活动Banner
     */
    fun trackActivityBannerClick(content: String, status: String) {
        val params = buildInsuranceStatusParams(status)
        params[ELEMENT_POS] = "活动Banner"
        params[ELEMENT_CONTENT] = content
        trackPageEvent(params)
    }

    /**
     * 为您精选
     */
    fun trackFeaturedClick(content: String) {
        // Stored before the map is built, so the reported content always equals the argument.
        selectedCategory = content
        val params = buildInsurancePageParams()
        params[ELEMENT_POS] = "为您精选"
        params[ELEMENT_CONTENT] = selectedCategory
        trackPageEvent(params)
    }

    /**
     * 为您精选+保险专区名称
     */
    fun trackFeaturedInsurance(name: String, type:Int) {
        val params = buildInsurancePageParams()
        params[ELEMENT_POS] = "为您精选"
        params[ELEMENT_CONTENT] = name
        // type must be 0..3 and selects from emergencyPlanNames rather than healthPlanNames; for
        // example, type 2 reports the third entry of emergencyPlanNames.
        params[SEC_ELE_POS] = emergencyPlanNames[type]
        trackPageEvent(params)
    }

    /**
     * 我的碳减排
     */
    fun trackCarbonRankClick(content: String) {
        val params = buildInsurancePageParams()
        params[ELEMENT_POS] = "我的碳减排"
        params[ELEMENT_CONTENT] = content
        trackPageEvent(params)
    }

    /**
     * 预约规划师
     */
    fun trackAdvisorClick(content: String, status: String) {
        val params = buildInsuranceStatusParams(status)
        params[ELEMENT_POS] = "预约规划师"
        params[ELEMENT_CONTENT] = content
        trackPageEvent(params)
    }

    /**
     * 保障动态
     */
    fun trackDynamicDetailClick(content: String, status: String) {
        val params = buildInsuranceStatusParams(status)
        params[ELEMENT_POS] = "保障动态"
        // The secondary position is fixed for every call, while the content varies with the
        // argument.
        params[SEC_ELE_POS] = "查看详情"
        params[ELEMENT_CONTENT] = content
        trackPageEvent(params)
    }

    /**
     * 健康生活
     */
    fun trackHealthLifeClick(typeName: String, content: String) {
        val params = buildInsurancePageParams()
        params[ELEMENT_POS] = "健康生活"
        params[SEC_ELE_POS] = typeName
        params[ELEMENT_CONTENT] = content
        trackPageEvent(params)
    }

    /**
     * 保障测评
     */
    fun trackInsuranceReview(content: String, status: String) {
        val params = buildInsuranceStatusParams(status)
        params[ELEMENT_POS] = "保障测评"
        params[ELEMENT_CONTENT] = content
        trackPageEvent(params)
    }

    /**
     * 人寿品牌专区
     */
    fun trackBrandZoneClick(content: String, status: String) {
        val params = buildInsuranceStatusParams(status)
        params[ELEMENT_POS] = "恒远人寿品牌专区"
        params[ELEMENT_CONTENT] = content
        trackPageEvent(params)
    }

    /**
     * 保险首页离开
     */
    fun trackPageLeave() {
        val params = buildInsurancePageParams()
        // Whole seconds, truncated, measured from startTime, which trackPlanPageView may have
        // reset after this page's own view.
        params[STAY_TIME] = (System.currentTimeMillis() - startTime) / 1000L
        trackEventMap(params, "appPageLeave")
    }

    /**
     * 保险首页浏览
     */
    fun trackPageView() {
        // Resets the start time that both trackPageLeave and trackPlanPageLeave read.
        startTime = System.currentTimeMillis()
        val params = buildInsurancePageParams()
        trackEventMap(params, "appViewScreen")
    }

    //-------------保障规划方案埋点-------------

    /**
     * 页面banner
     */
    fun trackPlanPageBanner(content: String) {
        val params = buildPlanPageParams()
        params[ELEMENT_POS] = "页面banner"
        params[ELEMENT_CONTENT] = content
        trackPageEvent(params)
    }

    /**
     * 修改档案
     */
    fun trackEditArchive() {
        val params = buildPlanPageParams()
        params[ELEMENT_POS] = "修改档案"
        // The content is always the second entry of archiveNames, whatever the screen state.
        params[ELEMENT_CONTENT] = archiveNames[1]
        trackPageEvent(params)
    }

    /**
     * 预约规划师
     */
    fun trackAdvisorPlanClick() {
        val params = buildPlanPageParams()
        params[ELEMENT_POS] = "预约规划师"
        params[ELEMENT_CONTENT] = "预约规划师"
        trackPageEvent(params)
    }

    /**
     * 保障规划页浏览
     */
    fun trackPlanPageView() {
        // Overwrites the same startTime that trackPageView sets, so only the latest view of either
        // page counts.
        startTime = System.currentTimeMillis()
        val params = buildPlanPageParams()
        trackEventMap(params, "appViewScreen")
    }

    /**
     * 保障规划页离开(规划页)
     */
    fun trackPlanPageLeave() {
        val params = buildPlanPageParams()
        // Duration goes under the same event_duration key used by
        // trackPageLeave; whole seconds, truncated.
        params[STAY_TIME] = (System.currentTimeMillis() - startTime) / 1000L
        trackEventMap(params, "appPageLeave")
    }
}
