/*
 * Records a page view and, on leave, the seconds elapsed since that view, both tagged with one
 * fixed page title; trackPageView must run before trackPageLeave.
 */
package analytics2

import com.brivarex.fintechapp.journey.common.extension.trackEventMap

import java.util.HashMap

/**
 * 想法聚焦页埋点工具类
 */
object IdeaFocusTracker {

    private var pageStartTime: Long = 0L

    /**
     * 构造通用参数
     */
    private fun newPageParams(): HashMap<String, Any> {
        return hashMapOf(
            "title" to "想法聚焦页",
        )
    }

    /**
     * 进入页面
     */
    fun trackPageView() {
        pageStartTime = System.currentTimeMillis()
        val params = newPageParams()
        trackEventMap(params, "appViewScreen")
    }

    /**
     * 离开页面
     */
    fun trackPageLeave() {
        // If no view has been tracked yet, pageStartTime is still 0, and this value is
        // milliseconds since the epoch.
        val duration = System.currentTimeMillis() - pageStartTime
        val params = newPageParams().apply {
            this["event_duration"] = duration / 1000
        }
        trackEventMap(params, "appPageLeave")
    }
}
