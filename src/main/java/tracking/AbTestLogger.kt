package tracking

import com.brivarex.fintechapp.journey.common.utils.LogUtils

/**
 * Stand-in for the second event logger's A/B exposure report (sent beside AbTestTracker): keeps
 * the test and group in the app log.
 */
object AbTestLogger {

    fun report(name: String, group: String) {
        LogUtils.d("AbTestLogger", "ab exposure test=$name group=$group")
    }
}
