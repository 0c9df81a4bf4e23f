package analytics

import com.brivarex.fintechapp.journey.common.extension.trackEventMap

/**
 * The asset-transfer bottom sheet of the long-term account (wealth/longterm/dialog
 * EnterAssetsSheet, EnterAllAssetSheet): its cancel/confirm clicks, sent beside the long-term
 * account page's own event.
 */
object AssetTransferTracker {

    /** [secondContent] is the chosen account (left out when empty), [content] the button. */
    fun trackAssetTransferPopup(secondContent: String, content: String) {
        val params = hashMapOf<String, Any?>(
            "title" to "资产转入底部弹窗",
            "element_position" to "资产转入底部弹窗",
            "element_content" to content,
        )
        if (secondContent.isNotEmpty()) params["_secondary_element_position"] = secondContent
        trackEventMap(params, "appClick")
    }
}
