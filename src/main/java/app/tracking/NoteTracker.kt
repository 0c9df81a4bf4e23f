/*
 * Sends a click event built from the parameter map that AssetDetailTracker2 supplies, using that
 * object's sourceInfo as the position, a fixed second-level position and the caller's content.
 */
package app.tracking

import com.brivarex.fintechapp.journey.common.buryingpoint.AssetDetailTracker2
import com.brivarex.fintechapp.journey.common.buryingpoint.Burying

class NoteTracker : PageTracker {
    /**
     * Builds a new Burying on each call, so each event reflects the parameters at that moment.
     */
    override fun getBurying(): Burying = Burying.transferMap(AssetDetailTracker2.assetDetailParams())

    override fun trackEvent(content: String) {
        getBurying().apply {
            withElementPosition(AssetDetailTracker2.sourceInfo)
            withSecondaryElementPosition("投资笔记")
            withElementContent(content)
        }.sendEvent("appClick")
    }
}
