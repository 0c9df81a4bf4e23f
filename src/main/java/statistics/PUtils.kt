package statistics

import com.brivarex.fintechapp.journey.common.extension.trackEventMap

/**
 * The asset-operation statistics channel: one "assetOperate" event per action on a long-term
 * position row (transfer, delete, edit, details), sent beside the page's own click event.
 */
object PUtils {
    /** [investType] the asset's invest type code, [position] the action, [name] the asset name. */
    fun track(investType: String, position: String, name: String) {
        trackEventMap(
            hashMapOf("invest_type" to investType, "element_position" to position, "element_content" to name),
            "assetOperate"
        )
    }
}
