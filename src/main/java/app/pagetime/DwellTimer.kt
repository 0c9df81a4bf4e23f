package app.pagetime

import com.brivarex.fintechapp.journey.common.buryingpoint.Burying

/**
 * Measures how long a page stays on screen: [start] reports the page view and starts timing on
 * the given event, [stop] reports the page leave with the seconds spent ("event_duration").
 */
class DwellTimer {

    private var burying: Burying? = null

    fun start(burying: Burying) {
        this.burying = burying
        burying.startTiming().sendEvent("appViewScreen")
    }

    /** Does nothing before [start]; a second call reports the leave again with the longer time. */
    fun stop() {
        burying?.markEnd()?.recordDuration()?.sendEvent("appPageLeave")
    }
}
