package analytics

import com.brivarex.fintechapp.journey.common.extension.trackEventMap

/**
 * The long-term account's "link existing assets" page (wealth/longterm/fragment/AssociatedAllFragment):
 * clicks on its two bottom buttons.
 */
object LinkedAssetPageTracker {

    private val items = arrayOf("记新资产", "确定转入长期投资账户")

    /** [position] 0 = record a new asset, 1 = confirm the transfer into the account. */
    fun trackLinkedAssetPage(position: Int) {
        val item = items.getOrNull(position) ?: return
        trackEventMap(
            hashMapOf<String, Any?>(
                "title" to "长期投资账户关联已有资产页",
                "element_position" to item,
                "element_content" to item,
            ),
            "appClick"
        )
    }
}
