package analytics.report

import com.brivarex.fintechapp.journey.common.extension.trackEventMap

/**
 * Page view and leave of the first-level wealth report page (wealth/activities/WealthReportActivity);
 * the leave carries the stay in seconds since the last resume.
 */
object WealthReportTracker {

    private var resumeTime: Long = 0

    private fun pageParams() = hashMapOf<String, Any?>(
        "title" to "财富报告页",
        "screen_name" to "财富报告页",
    )

    fun onReportResume() {
        resumeTime = System.currentTimeMillis()
        trackEventMap(pageParams(), "appViewScreen")
    }

    fun onReportPause() {
        val params = pageParams()
        params["event_duration"] = (System.currentTimeMillis() - resumeTime) / 1000
        trackEventMap(params, "appPageLeave")
    }
}
