package reporting

import com.brivarex.fintechapp.journey.common.extension.trackEventMap

/**
 * Events of the long-term account's platform page (wealth/longterm/fragment/LongPlatformFragment),
 * sent beside the account tracker: top banner swipes, the delete-asset dialog buttons, the stay.
 */
object LongTermEventReporter {
    /** The object itself, for callers that read it as `LongTermEventReporter.instance`. */
    val instance: LongTermEventReporter get() = this

    private var resumeTime: Long = System.currentTimeMillis()

    private fun params(): HashMap<String, Any?> = hashMapOf(
        "title" to "管钱页",
        "page_tab" to "账户",
        "content_type" to "长期投资账户",
    )

    /** The top banner moved to the group [groupName]. */
    fun reportTopBanner(groupName: String) {
        val params = params()
        params["element_position"] = "顶部Banner"
        params["element_content"] = groupName
        trackEventMap(params, "appClick")
    }

    /** A button ([content]) of the delete-asset dialog. */
    fun reportDeleteAssetPopup(content: String) {
        val params = params()
        params["element_position"] = "删除资产弹窗"
        params["element_content"] = content
        trackEventMap(params, "appClick")
    }

    fun onPageResume() {
        resumeTime = System.currentTimeMillis()
    }

    /** The page's stay since [onPageResume], in seconds. */
    fun onPagePause() {
        val params = params()
        params["event_duration"] = (System.currentTimeMillis() - resumeTime) / 1000
        trackEventMap(params, "appPageLeave")
    }
}
