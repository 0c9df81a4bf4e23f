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

    private fun click(position: String, content: String) {
        val params = pageParams()
        params["element_position"] = position
        params["element_content"] = content
        trackEventMap(params, "appClick")
    }

    /** The report's "查看详情" entry. */
    fun trackDetailClick() = click("查看详情", "查看详情")

    /** The [index]th time range of the bar ([isBar]) or trend chart. */
    fun trackTimeRangeSelected(isBar: Boolean, index: Int) =
        click(if (isBar) "柱状图时间范围" else "走势图时间范围", index.toString())

    /** The [index]th time interval of the bar ([isBar]) or trend chart. */
    fun trackTimeInterval(isBar: Boolean, index: Int) =
        click(if (isBar) "柱状图时间间隔" else "走势图时间间隔", index.toString())

    /** The chart's picture type: income ([isIncome]) or rate. */
    fun trackPictureType(isIncome: Boolean) = click("图表类型", if (isIncome) "收益" else "收益率")

    fun onReportPause() {
        val params = pageParams()
        params["event_duration"] = (System.currentTimeMillis() - resumeTime) / 1000
        trackEventMap(params, "appPageLeave")
    }
}
