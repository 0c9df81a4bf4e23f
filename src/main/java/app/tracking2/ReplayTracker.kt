/*
 * Times replay detail page visits: startTracking starts a fresh DwellTimer with a Burying built
 * from the record id, and stopTracking stops the latest timer.
 */
package app.tracking2

import com.brivarex.fintechapp.journey.common.buryingpoint.Burying
import app.pagetime.DwellTimer

object ReplayTracker {
    private var tracker: DwellTimer? = null
    private var recordId: String? = null

    @JvmStatic
    private fun buildBuryingPoint(): Burying {
        val burying = Burying.create().withTitle("回放详情页")
        recordId?.let {
            burying.withContentName(it)
        }
        return burying
    }

    @JvmStatic
    fun startTracking(id: String?) {
        tracker = DwellTimer()
        // Set before the Burying is built, so the id becomes its content name.
        recordId = id
        tracker?.start(buildBuryingPoint())
    }

    @JvmStatic
    fun stopTracking() {
        tracker?.stop()
    }
}
