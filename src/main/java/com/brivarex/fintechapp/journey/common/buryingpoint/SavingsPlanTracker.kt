/*
 * Records events for the savings plan detail and list pages, with a separate parameter builder for
 * each. Both pages share one pageStartTime, so a leave event measures from whichever page view ran
 * last. The period chosen through setSelectedPeriod is attached to later plan-action events from
 * the list.
 */
package com.brivarex.fintechapp.journey.common.buryingpoint

import com.brivarex.fintechapp.journey.common.extension.logEvent
import com.brivarex.fintechapp.journey.common.extension.trackEventMap

object SavingsPlanTracker {
    /** The object itself, for callers that reach it through `instance`. */
    @JvmStatic
    val instance: SavingsPlanTracker
        get() = this


    private var pageStartTime = System.currentTimeMillis()

    /**
     * Set by trackPlanPageView and sent as content_name on every detail-page event.
     */
    private var planName = ""

    private val confirmTexts = arrayOf("确认", "取消", "开始存钱")
    private val periodOptions = arrayOf("全部", "12个月", "52周", "365天", "自由")
    private val planActions = arrayOf("删除存钱计划", "修改存钱计划")

    /**
     * Holds the first option until setSelectedPeriod runs; its index must be 0 to 4.
     */
    private var selectedPeriod = periodOptions[0]

    private fun buildPlanParams(): HashMap<String, Any> {
        return hashMapOf(
            "title" to "存钱计划详情页",
            "content_name" to planName
        )
    }

    private fun buildListParams(): HashMap<String, Any> {
        return hashMapOf("title" to "我的存钱计划列表页")
    }

    fun trackPlanPageLeave() {
        val params = buildPlanParams()
        // Whole seconds since the last page view: 61,900 ms gives 61.
        params["stay_time_seconds"] = (System.currentTimeMillis() - pageStartTime) / 1000
        logEvent(params, "appPageLeave")
    }

    fun trackPlanPageView(name: String) {
        planName = name
        pageStartTime = System.currentTimeMillis()
        logEvent(buildPlanParams(), "appViewScreen")
    }

    fun trackPlanAction(position: Int) {
        val params = buildListParams()
        params["element_position"] = "存钱计划列表"
        params["_secondary_element_position"] = selectedPeriod
        // position must be 0 or 1 to index planActions.
        params["element_content"] = planActions[position]
        trackEventMap(params)
    }

    fun trackNewPlan() {
        val params = buildListParams()
        params["element_position"] = "新建存钱计划"
        params["element_content"] = "新建存钱计划"
        trackEventMap(params)
    }

    fun trackListPageLeave() {
        val params = buildListParams()
        params["stay_time_seconds"] = (System.currentTimeMillis() - pageStartTime) / 1000
        logEvent(params, "appPageLeave")
    }

    fun trackListPageView() {
        pageStartTime = System.currentTimeMillis()
        logEvent(buildListParams(), "appViewScreen")
    }

    fun setSelectedPeriod(index: Int) {
        selectedPeriod = periodOptions[index]
    }
}
