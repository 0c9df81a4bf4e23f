package app.tracking

import com.brivarex.fintechapp.journey.common.extension.trackClickEvent
import com.brivarex.fintechapp.journey.common.extension.trackEventMap

/**
 * The three event shapes of the page trackers: a page view (appViewScreen), a page leave with
 * its whole seconds since the matching view (appPageLeave), and an element click (appClick),
 * each carrying the page title and its page_status.
 */
internal object PageEvents {
    private val startTimes = HashMap<String, Long>()

    fun start(title: String, status: String) {
        startTimes["$title/$status"] = System.currentTimeMillis()
        trackEventMap(hashMapOf("title" to title, "page_status" to status), "appViewScreen")
    }

    /** A leave without a matching start reports 0 seconds. */
    fun end(title: String, status: String) {
        val started = startTimes.remove("$title/$status") ?: System.currentTimeMillis()
        trackEventMap(hashMapOf("title" to title, "page_status" to status,
            "event_duration" to (System.currentTimeMillis() - started) / 1000), "appPageLeave")
    }

    fun click(title: String, status: String, position: String, content: Any) =
        trackClickEvent(hashMapOf("title" to title, "page_status" to status,
            "element_position" to position, "element_content" to content))
}
