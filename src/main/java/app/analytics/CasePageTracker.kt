/*
 * Tracker for the case page: the base parameters are a fixed title plus the mutable contentName,
 * and the page-leave event sends only event_duration.
 */
package app.analytics

import com.brivarex.fintechapp.journey.common.extension.trackEventMap

object CasePageTracker : BaseTracker() {

    private const val pageTitle = "人物案例页"

    /**
     * Read each time getBaseParams runs, so set it before reporting events for a different case.
     */
    var contentName: String = "黄金单身期"

    override fun getBaseParams(): HashMap<String, Any> {
        return hashMapOf(
            "title" to pageTitle,
            "content_name" to contentName
        )
    }

    /**
     * Forwards to the base enter report with no extra parameters, which also resets pageStartTime.
     */
    fun reportPageEnter() {
        super.reportPageEnter(null)
    }

    /** CasePage 使用简化的离开埋点（仅 event_duration，不含 stay_time_seconds） */
    override fun reportPageLeave(leaveParams: HashMap<String, Any>?) {
        val eventDuration = System.currentTimeMillis() - pageStartTime
        val params = getBaseParams()
        params["event_duration"] = eventDuration
        leaveParams?.let { params.putAll(it) }
        trackEventMap(params, "appPageLeave")
    }
}
