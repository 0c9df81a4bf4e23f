/*
 * Reports analytics events for a create-investment-target page and a target square page. Both base
 * maps carry the same platform and app_name fields and differ only in title. Page view stores a
 * start time shared by both pages, and page leave sends the elapsed whole seconds as
 * stay_time_seconds through logEvent; element events go through trackEventDefault.
 * trackExpectedReturn remembers the last value it sent and skips repeats, and that memory outlasts
 * page visits because nothing resets it.
 */
package com.brivarex.fintechapp.journey.common.buryingpoint

import com.brivarex.fintechapp.journey.common.extension.logEvent
import com.brivarex.fintechapp.journey.common.extension.trackEventDefault

object InvestmentTargetTracker {
    /** The object itself, for callers that reach it through `instance`. */
    @JvmStatic
    val instance: InvestmentTargetTracker
        get() = this


    /**
     * Shared by both pages; set on each page view, and until then it holds the object's
     * first-access time.
     */
    private var pageStartTime = System.currentTimeMillis()
    /**
     * Last expected return sent, with its percent sign; compared before each send so that repeats
     * are dropped.
     */
    private var expectedReturnValue = ""
    private var presetTargetTitle = ""

    // Create target page base map
    private fun createTargetParams(): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        map["platform"] = "5"
        map["app_name"] = "示例理财"
        map["title"] = "创建投资目标页"
        return map
    }

    // Investment target square page base map
    private fun targetSquareParams(): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        map["platform"] = "5"
        map["app_name"] = "示例理财"
        map["title"] = "投资目标广场页"
        return map
    }

    // ============ Create target page events ============

    fun trackCreatePageView() {
        pageStartTime = System.currentTimeMillis()
        logEvent(createTargetParams(), "appViewScreen")
    }

    fun trackCreatePageLeave() {
        // Truncating division: 59,999 ms reports 59 seconds.
        val stayDuration = (System.currentTimeMillis() - pageStartTime) / 1000
        val map = createTargetParams().apply {
            put("stay_time_seconds", stayDuration)
        }
        logEvent(map, "appPageLeave")
    }

    fun trackTargetInfoFill() {
        val map = createTargetParams().apply {
            put("element_position", "目标信息填写")
            put("element_content", "目标信息填写")
        }
        trackEventDefault(map)
    }

    fun trackExpectedReturn(expectedReturn: String) {
        // Example: input "8" becomes "8%", and a second call with "8" returns without sending. A
        // call with "8.0" still sends, because the check compares strings.
        val newValue = "$expectedReturn%"
        if (expectedReturnValue == newValue) return
        expectedReturnValue = newValue
        val map = createTargetParams().apply {
            put("element_position", "预期收益填写")
            put("element_content", expectedReturnValue)
        }
        trackEventDefault(map)
    }

    /**
     * The period text is sent exactly as the caller passes it.
     */
    fun trackInvestmentPeriod(investmentPeriod: String) {
        val map = createTargetParams().apply {
            put("element_position", "投资期限选择")
            put("element_content", investmentPeriod)
        }
        trackEventDefault(map)
    }

    fun trackPersistReason() {
        val map = createTargetParams().apply {
            put("element_position", "坚持理由选择")
            put("element_content", "坚持理由选择")
        }
        trackEventDefault(map)
    }

    fun trackConfirmCreate() {
        val map = createTargetParams().apply {
            put("element_position", "确认创建")
            put("element_content", "确认创建")
        }
        trackEventDefault(map)
    }

    // ============ Investment target square page events ============

    fun trackSquarePageView() {
        pageStartTime = System.currentTimeMillis()
        logEvent(targetSquareParams(), "appViewScreen")
    }

    fun trackSquarePageLeave() {
        val stayDuration = (System.currentTimeMillis() - pageStartTime) / 1000
        val map = targetSquareParams().apply {
            put("stay_time_seconds", stayDuration)
        }
        logEvent(map, "appPageLeave")
    }

    fun trackPresetTarget(targetTitle: String) {
        // Stored before the map is built, and the map reads the stored title.
        presetTargetTitle = targetTitle
        val map = targetSquareParams().apply {
            put("element_position", "预设目标")
            put("element_content", presetTargetTitle)
        }
        trackEventDefault(map)
    }

    fun trackCreateNow() {
        val map = targetSquareParams().apply {
            put("element_position", "立即创建")
            put("element_content", "立即创建")
        }
        trackEventDefault(map)
    }
}
