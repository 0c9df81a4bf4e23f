/*
 * Sends analytics events for the activity detail page and times the page visit. startTracking
 * stores the entry source and a label mapped from the floating-container state. newBuryingEvent
 * attaches both to the timer's event and to every click event. Call startTracking first so those
 * fields are filled.
 */
package app.tracking2

import app.pagetime.DwellTimer
import com.brivarex.fintechapp.journey.common.buryingpoint.Burying

/**
 * 活动详情页埋点工具类
 */
object PageTrackingHelper {
    private var pageFrom: String? = null
    private var floatingStatus: String? = null
    private var tracker: DwellTimer? = null
    private var startTime: Long = System.currentTimeMillis()

    fun startTracking(floatingContainerState: String?, from: String?) {
        // Any other value, null included, maps to an empty string rather than null, so
        // withContentType is still called.
        floatingStatus = when (floatingContainerState) {
            "Online" -> "仅线上"
            "Offline" -> "仅线下"
            "Online-Offline" -> "线上加线下"
            else -> ""
        }
        // pageFrom is assigned before start, so the dwell event includes the source.
        tracker = DwellTimer()
        pageFrom = from
        tracker?.start(newBuryingEvent())
    }

    fun stopTracking() {
        tracker?.stop()
    }

    /**
     * Returns a new builder per call; a null pageFrom leaves the content name off.
     */
    private fun newBuryingEvent(): Burying {
        val event = Burying.create().withTitle("活动详情页")
        pageFrom?.let {
            event.withContentName(it)
        }
        floatingStatus?.let {
            event.withContentType(it)
        }
        return event
    }

    fun trackFloatButton(elementContent: String) {
        newBuryingEvent().withElementPosition("浮标").withElementContent(elementContent).sendEvent()
    }

    fun trackBottomBarClick(elementContent: String) {
        newBuryingEvent().withElementPosition("底部操作栏").withElementContent(elementContent).sendEvent()
    }
}
