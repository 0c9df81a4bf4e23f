/*
 * Logs view, leave and article-click events for the hot-trend page. The view call resets
 * startTime, and the leave call reports whole seconds since then. Every event starts from
 * buildParams, which returns a new map holding only the page title.
 */
package com.brivarex.fintechapp.journey.common.buryingpoint

import com.brivarex.fintechapp.journey.common.extension.logEvent
import com.brivarex.fintechapp.journey.common.extension.trackClickEvent

object HotTrendTracker {
    /** The object itself, for callers that reach it through `instance`. */
    @JvmStatic
    val instance: HotTrendTracker
        get() = this


    private var startTime = System.currentTimeMillis()

    private fun buildParams() = hashMapOf<String, Any>().apply {
        put("title", "热点风向标页")
    }

    fun trackHotTrendPageView() {
        startTime = System.currentTimeMillis()
        logEvent(buildParams(), "appViewScreen")
    }

    fun trackHotTrendPageLeave() {
        val params = buildParams()
        params["stay_time_seconds"] =
            (System.currentTimeMillis() - startTime) / 1000
        logEvent(params, "appPageLeave")
    }

    /**
     * The caller's text goes in unchanged as element_content. No screen_name or element_id is
     * added.
     */
    fun trackArticleListClick(content: String) {
        val params = buildParams().apply {
            put("element_position", "文章列表")
            put("element_content", content)
        }
        trackClickEvent(params)
    }
}
