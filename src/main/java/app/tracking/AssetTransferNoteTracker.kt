/*
 * Reports a click on the investment-note element: trackEvent gets a fresh Burying, sets a fixed
 * element position and the caller's content, and sends it as an appClick event.
 */
package app.tracking

import com.brivarex.fintechapp.journey.common.buryingpoint.Burying

/**
 * 投资笔记埋点上报器
 *
 * 覆盖：投资笔记点击
 */
class AssetTransferNoteTracker : PageTracker {

    override fun getBurying(): Burying = Burying.create()

    override fun trackEvent(content: String) {
        val burying = getBurying()
        burying.withElementPosition("投资笔记")
        burying.withElementContent(content)
        burying.sendEvent("appClick")
    }
}
