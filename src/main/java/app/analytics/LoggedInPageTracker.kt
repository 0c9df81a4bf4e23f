/*
 * Tracker for the logged-in planning page, with a fixed title and page_status; its leave event
 * carries only event_duration.
 */
package app.analytics

import com.brivarex.fintechapp.journey.common.extension.trackEventMap

object LoggedInPageTracker : BaseTracker() {
    /** The object itself, for callers that read it as `LoggedInPageTracker.instance`. */
    val instance: LoggedInPageTracker get() = this

    override fun getBaseParams(): HashMap<String, Any> {
        return hashMapOf(
            "title" to "规划页",
            "page_status" to "登录后"
        )
    }

    /**
     * Forwards to the base enter report with no extra parameters, which also resets pageStartTime.
     */
    fun reportPageEnter() {
        super.reportPageEnter(null)
    }

    override fun reportPageLeave(leaveParams: HashMap<String, Any>?) {
        // The value is the milliseconds elapsed since pageStartTime.
        val stayTimeSeconds = System.currentTimeMillis() - pageStartTime
        val params = getBaseParams()
        params["event_duration"] = stayTimeSeconds
        leaveParams?.let { params.putAll(it) }
        trackEventMap(params, "appPageLeave")
    }
}
