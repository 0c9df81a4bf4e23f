/*
 * Builds fund-search-page analytics maps and sends them through trackClick or trackEventMap, with
 * buildBaseParams deriving page_status from the searchBefore flag. trackPageView and
 * trackPageLeave update that flag only when given a non-null argument, and they share
 * pageStartTime to compute the leave duration. The click and search methods read the flag as it
 * was last set, and some of them override page_status directly.
 */
package app.tracking

import com.brivarex.fintechapp.journey.common.extension.trackClick
import com.brivarex.fintechapp.journey.common.extension.trackEventMap
import java.util.HashMap

/**
 * Utility object for tracking fund search analytics events
 */
object FundSearchTracker {

    /**
     * Reset only by trackPageView. A leave with no earlier view measures from object
     * initialization.
     */
    private var pageStartTime = System.currentTimeMillis()

    private val statusLabels = arrayOf("搜索前", "搜索后")
    /**
     * Starts true. In buildBaseParams, true selects statusLabels[0] and false selects
     * statusLabels[1].
     */
    private var searchBefore: Boolean = true

    private fun buildBaseParams(): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["title"] = "基金搜索页"
        params["page_status"] = if (searchBefore) statusLabels[0] else statusLabels[1]
        return params
    }

    /** 删除搜索历史记录 */
    fun trackHistoryDeleteClick() {
        val params = buildBaseParams().apply {
            put("element_position", "搜索历史")
            put("element_content", "删除")
            put("event_describe", "基金搜索页搜索前状态搜索历史楼层模块点击")
        }
        trackClick(params)
    }

    /** 离开页面 */
    fun trackPageLeave(isBefore: Boolean? = null) {
        // A null argument leaves the stored flag unchanged, so page_status repeats the last known
        // state.
        isBefore?.let { searchBefore = it }
        val params = buildBaseParams().apply {
            put("event_duration", ((System.currentTimeMillis() - pageStartTime) / 1000))
            // event_describe is chosen from the argument, not from the stored flag: null and true
            // both give statusLabels[0], and only false gives statusLabels[1]. The duration is
            // whole seconds since the last trackPageView, so 4,500 ms reports 4.
            put("event_describe", "基金搜索页" + (if (isBefore != false) statusLabels[0] else statusLabels[1]) + "退出")
        }
        trackEventMap(params, "appPageLeave")
    }

    /** 页面浏览 */
    fun trackPageView(isBefore: Boolean? = null) {
        isBefore?.let { searchBefore = it }
        // Reset before the view event is built, so the next trackPageLeave measures from here.
        pageStartTime = System.currentTimeMillis()
        val params = buildBaseParams().apply {
            put("event_describe", "基金搜索页" + (if (isBefore != false) statusLabels[0] else statusLabels[1]) + "浏览")
        }
        trackEventMap(params, "appViewScreen")
    }

    /** 关键词搜索上报 */
    fun trackKeywordSearch(
        keywords: String
    ) {
        val params = buildBaseParams().apply {
            put("key_word", keywords)
            put("event_describe", "基金搜索页搜索后状态搜索关键词上报")
        }
        // Sent as a "_search" event through trackEventMap rather than as a click.
        trackEventMap(params, "_search")
    }

    /** 搜索框点击 */
    fun trackSearchBoxClick(isBefore: Boolean) {
        val params = buildBaseParams().apply {
            put("element_position", "搜索框")
            put("element_content", "搜索框")
            // Replaces the page_status from buildBaseParams with one chosen by the argument,
            // without changing searchBefore, so later events still use the stored flag.
            put(
                "page_status",
                if (isBefore) statusLabels[0] else statusLabels[1]
            )
            put("event_describe", "基金搜索页搜索前状态搜索框点击")
        }
        trackClick(params)
    }

    /** 历史记录点击 */
    fun trackHistoryClick(
        content: String
    ) {
        val params = buildBaseParams().apply {
            // Always reports the before-search label, whatever searchBefore holds.
            put("page_status", "搜索前")
            put("element_position", "搜索历史")
            put("element_content", content)
            put("event_describe", "基金搜索页搜索前状态搜索历史楼层模块点击")
        }
        trackClick(params)
    }

    /** 搜索结果点击（通用） */
    fun trackResultClick(elementPosition: String, content: String, keyWords: String) {
        val params = buildBaseParams().apply {
            put("element_position", elementPosition)
            put("element_content", content)
            put("key_word", keyWords)
            put("event_describe", "基金搜索页搜索后状态搜索结果内容点击")
        }
        trackClick(params)
    }

    /** 基金搜索结果内容点击（自选/取消自选） */
    fun trackFundResultClick(
        content: String,
        keyWords: String,
        isAddSelf: Boolean,
    ) {
        val params = buildBaseParams().apply {
            put("element_position", "基金")
            // isAddSelf picks the secondary position: true gives the add label and false gives the
            // remove label.
            put(
                "_secondary_element_position",
                if (isAddSelf) "加自选" else "取消自选"
            )
            put("element_content", content)
            put("key_word", keyWords)
            put("event_describe", "基金搜索页搜索后状态搜索结果内容点击")
        }
        trackClick(params)
    }

}
