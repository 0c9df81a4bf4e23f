package app.tracking

import com.brivarex.fintechapp.journey.common.extension.trackEventMap

/**
 * Entry and leave of a content column page (find/ QinYouHui and RedManHeavenlyRegiment columns):
 * a view on enter, a leave with the stay in seconds on exit.
 */
object ColumnTracker {
    private var enterTime: Long = 0

    private fun params(columnName: String?): HashMap<String, Any?> =
        hashMapOf("title" to (columnName ?: ""), "screen_name" to "专栏页", "column_name" to (columnName ?: ""))

    /** [columnName] the column shown; [isSecondLevel] the column is a second-level page of another column. */
    fun trackColumnEnter(columnName: String?, isSecondLevel: Boolean = false) {
        enterTime = System.currentTimeMillis()
        val params = params(columnName)
        params["is_second_level"] = isSecondLevel
        trackEventMap(params, "appViewScreen")
    }

    fun trackColumnLeave(columnName: String?) {
        val params = params(columnName)
        params["event_duration"] = (System.currentTimeMillis() - enterTime) / 1000
        trackEventMap(params, "appPageLeave")
    }

    fun trackColumnExit(columnName: String?) = trackColumnLeave(columnName)
}
