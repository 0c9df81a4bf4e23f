package app.tracking

import com.brivarex.fintechapp.journey.common.extension.trackEventMap

/**
 * Clicks and stay of the fund company (institution zone) pages in home/: JinTrust home, company
 * profile, manager talk lists, their fund and video rows. Sent beside the pages' own trackers.
 */
object FundClickTracker {
    /** The object itself, for callers that read it as `FundClickTracker.instance`. */
    val instance: FundClickTracker get() = this

    private var pageStartTime: Long = 0

    private fun params(): HashMap<String, Any?> = hashMapOf("title" to "机构专区页", "screen_name" to "机构专区页")

    private fun click(position: String, content: String?, secondPosition: String? = null) {
        val params = params()
        params["element_position"] = position
        params["element_content"] = content ?: ""
        if (!secondPosition.isNullOrEmpty()) params["_secondary_element_position"] = secondPosition
        trackEventMap(params, "appClick")
    }

    fun trackPageView() {
        pageStartTime = System.currentTimeMillis()
        trackEventMap(params(), "appViewScreen")
    }

    fun trackPageLeave() {
        val params = params()
        params["event_duration"] = (System.currentTimeMillis() - pageStartTime) / 1000
        trackEventMap(params, "appPageLeave")
    }

    /** A fund / video / talk row: [blockId] its block (fund code_name, section or manager), [content] its text, [position] its zero-based row. */
    fun trackFundClick(blockId: String?, content: String?, position: String? = null) =
        click(blockId ?: "", content, position)

    fun trackTabClick(tabName: String) = click("顶部TAB", tabName)

    fun trackExpandClick() = click("展开", "展开")

    fun trackCompanyProfileClick() = click("公司简介", "公司简介")

    fun trackManagerSayClick() = click("经理说", "经理说")

    fun trackShareImageClick() = click("分享图片", "分享图片")

    fun trackClick(position: String, content: String?) = click(position, content)
}
