/*
 * Sends view, leave and click events for the market overview page, all built from one map that
 * holds only the page title. onOverviewView resets the entry timestamp, and trackOverviewLeave
 * reports the seconds elapsed since then. The three click methods differ only in their fixed
 * element content.
 */
package app.tracking

import com.brivarex.fintechapp.journey.common.extension.trackElementEventMap
import com.brivarex.fintechapp.journey.common.extension.trackEventMap
import java.util.HashMap

/**
 * 行情总览页埋点上报器
 *
 * 覆盖：行情总览页、页面访问/离开
 */
object MarketOverviewTracker {

    /**
     * Initialized with the object and reset by onOverviewView; without a prior view, the leave
     * duration is counted from initialization.
     */
    private var enterTime = System.currentTimeMillis()

    /** 汇投星人指数 */
    fun trackStarIndex() {
        val params = overviewParams()
        params["element_position"] = "行情总览"
        params["element_content"] = "汇投星人指数"
        trackElementEventMap(params)
    }

    /** 指数估值 */
    fun trackIndexValuation() {
        val params = overviewParams()
        params["element_position"] = "行情总览"
        params["element_content"] = "指数估值"
        trackElementEventMap(params)
    }

    /** 主题选基入口 */
    fun trackThemeSelect() {
        val params = overviewParams()
        params["element_position"] = "行情总览"
        params["element_content"] = "主题选基"
        trackElementEventMap(params)
    }

    /** 页面离开 */
    fun trackOverviewLeave() {
        val params = overviewParams()
        // Whole seconds, truncated: 59,999 ms reports 59.
        params["event_duration"] = (System.currentTimeMillis() - enterTime) / 1000
        trackEventMap(params, "appPageLeave")
    }

    /** 页面访问（行情总览页入口） */
    fun onOverviewView() {
        // The timestamp is reset before the event is sent, so the next leave event measures this
        // visit.
        enterTime = System.currentTimeMillis()
        trackEventMap(overviewParams(), "appViewScreen")
    }

    /** 构建页面访问/离开公共参数 */
    private fun overviewParams(): HashMap<String, Any> = hashMapOf(
        "title" to "行情总览页"
    )
}
