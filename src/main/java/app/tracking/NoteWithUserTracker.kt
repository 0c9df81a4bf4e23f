/*
 * Sends a click event starting from the Burying that BuryingTracker builds, with a fixed
 * second-level position and the caller's content.
 */
package app.tracking

import app.tracking3.BuryingTracker
import com.brivarex.fintechapp.journey.common.buryingpoint.Burying

class NoteWithUserTracker : PageTracker {
    override fun getBurying(): Burying = BuryingTracker.buildBuryingPoint()

    override fun trackEvent(content: String) {
        getBurying().apply {
            // When no last position is known, element_position is left as buildBuryingPoint set
            // it.
            BuryingTracker.getLastElementPosition()?.let {
                withElementPosition(it)
            }
            withSecondaryElementPosition("投资笔记")
            withElementContent(content)
        }.sendEvent("appClick")
    }
}
