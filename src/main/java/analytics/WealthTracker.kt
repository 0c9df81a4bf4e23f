package analytics

import com.brivarex.fintechapp.journey.common.extension.trackEventMap

/**
 * The long-term holdings page's platform tab buttons (wealth/longterm/activity/
 * LongInvestmentAssetsDetailsActivity), sent beside the long-term account tracker.
 */
object WealthTracker {

    private fun click(content: String) = trackEventMap(
        hashMapOf<String, Any?>(
            "title" to "长期投资账户持仓页",
            "page_tab" to "平台",
            "element_position" to content,
            "element_content" to content,
        ),
        "appClick"
    )

    /** "关联资产": link existing assets. */
    fun trackLinkExistingAssetPage() = click("关联资产")

    /** "添加资产": record a new asset. */
    fun trackAddAssetClick() = click("添加资产")
}
