/*
 * Maps an integer source code to a PageTracker implementation, falling back to NoopTracker for any
 * unrecognised value; each implementation supplies a Burying and sends named events.
 */
package app.tracking

import com.brivarex.fintechapp.journey.common.buryingpoint.Burying

interface PageTracker {
    companion object PageTrackerFactory {
        fun create(from: Int): PageTracker {
            return when (from) {
                -220 -> NoteWithUserTracker()
                -8 -> NoteTracker()
                110 -> AssetTransferNoteTracker()
                else -> NoopTracker()
            }
        }
    }

    fun getBurying(): Burying
    fun trackEvent(eventName: String)

}
