/*
 * Sends analytics events for the create-investment-goal page as maps from buildBaseParams, each
 * with a fixed title. The confirm click and the field inputs add element_position and
 * element_content and go through trackEventWithDefault. onPageView and onPageLeave send through
 * trackEventMap as appViewScreen and appPageLeave, and onPageView should run first so the leave
 * duration has a start. lastExpectedReturn keeps its value between calls so that a repeated
 * expected-return value is dropped.
 */
package app.tracking

import com.brivarex.fintechapp.journey.common.extension.trackEventMap
import com.brivarex.fintechapp.journey.common.extension.trackEventWithDefault

/**
 * 投资目标页埋点追踪器
 */
object InvestmentGoalPageTracker {
    /** The object itself, for callers that read it as `InvestmentGoalPageTracker.instance`. */
    val instance: InvestmentGoalPageTracker get() = this

    /**
     * Reset only by onPageView; a leave with no earlier view measures from object initialization.
     */
    private var pageStartTime = System.currentTimeMillis()
    /**
     * The last expected-return text that was sent, including its percent sign. Nothing here clears
     * it, onPageView included, so it persists across page visits.
     */
    private var lastExpectedReturn: String = ""

    /** 构建基础参数 */
    private fun buildBaseParams(): HashMap<String, Any> {
        return hashMapOf(
            "title" to "创建投资目标页"
        )
    }

    /** 点击确认创建 */
    fun trackConfirmCreateClick() {
        trackEventWithDefault(buildBaseParams().apply {
            put("element_position", "确认创建")
            put("element_content", "确认创建")
        })
    }

    /** 预期收益填写 */
    fun trackExpectedReturnInput(expectedReturn: String) {
        // The percent sign is added before the comparison. Input "8" becomes "8%", and a second
        // "8" in a row returns early. Only back-to-back repeats are dropped, so "8", "9", "8"
        // sends three events.
        val expectedReturnStr = "$expectedReturn%"
        if (lastExpectedReturn == expectedReturnStr) {
            return // 避免重复触发
        }
        lastExpectedReturn = expectedReturnStr
        val params = buildBaseParams().apply {
            put("element_position", "预期收益填写")
            put("element_content", lastExpectedReturn)
        }
        trackEventWithDefault(params)
    }

    /** 投资期限选择 */
    fun trackPeriodSelect(investmentPeriod: String) {
        val params = buildBaseParams().apply {
            put("element_position", "投资期限选择")
            put("element_content", investmentPeriod)
        }
        trackEventWithDefault(params)
    }

    /** 坚持理由填写 */
    fun trackPerseveranceReasonInput(content: String) {
        trackEventWithDefault(buildBaseParams().apply {
            put("element_position", "坚持理由")
            put("element_content", content)
        })
    }

    /** 目标信息填写 */
    fun trackTargetInfoInput(content: String) {
        trackEventWithDefault(buildBaseParams().apply {
            put("element_position", "目标信息填写")
            put("element_content", content)
        })
    }

    /** 页面曝光 */
    fun onPageView() {
        pageStartTime = System.currentTimeMillis()
        trackEventMap(buildBaseParams(), "appViewScreen")
    }

    /** 页面退出 */
    fun onPageLeave() {
        // Integer division truncates: 61,500 ms elapsed gives 61 in event_duration.
        val duration = (System.currentTimeMillis() - pageStartTime) / 1000
        trackEventMap(buildBaseParams().apply {
            put("event_duration", duration)
        }, "appPageLeave")
    }
}
