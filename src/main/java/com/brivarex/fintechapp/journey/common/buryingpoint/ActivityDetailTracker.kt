/*
 * Records screen-view, page-leave and click analytics for an activity detail page and its live and
 * replay views, as key-value maps handed to logEvent or trackElementClick. trackPageView stores
 * the content name and restarts the timer that every leave method reads, so it should run before
 * the matching leave call. The two builders differ only in their fixed title, and each call starts
 * from a fresh map.
 */
package com.brivarex.fintechapp.journey.common.buryingpoint

import com.brivarex.fintechapp.journey.common.extension.logEvent
import com.brivarex.fintechapp.journey.common.extension.trackElementClick

object ActivityDetailTracker {
    /** The object itself, for callers that reach it through `instance`. */
    @JvmStatic
    val instance: ActivityDetailTracker
        get() = this

    /**
     * Set when the object is first initialised, so a leave call with no earlier trackPageView
     * measures the time from that moment.
     */
    private var pageStartTime = System.currentTimeMillis()
    private var contentName = ""
    private val prizeActions = arrayOf(
        "心疼离开",
        "查看福利"
    )
    private val activityActions = arrayOf(
        "立即申请",
        "直播中",
        "查看回放"
    )


    private fun buildActivityParams() = hashMapOf<String, Any>().apply {
        put("content_name", contentName)
        put("title", "活动详情页")
    }

    private fun buildLiveParams() = hashMapOf<String, Any>().apply {
        put("content_name", contentName)
        put("title", "直播详情页")
    }

    fun trackPageLeave() {
        logEvent(buildActivityParams().apply {
            // Whole seconds by integer division of the elapsed milliseconds: 12,999 ms elapsed
            // gives 12.
            put("stay_time_seconds", (System.currentTimeMillis() - pageStartTime) / 1000)
        }, "appPageLeave")
    }

    fun trackPageView(contentName: String) {
        this.contentName = contentName
        pageStartTime = System.currentTimeMillis()
        logEvent(buildActivityParams(), "appViewScreen")
    }

    fun trackPrizeClick(index: Int) {
        trackElementClick(buildActivityParams().apply {
            put("element_position", "获奖名单")
            // index must be 0 or 1; any other value throws ArrayIndexOutOfBoundsException before
            // anything is sent.
            put("element_content", prizeActions[index])
        })
    }

    fun trackCommentBoxClick() {
        trackElementClick(buildLiveParams().apply {
            put("element_position", "用户评论框")
            put("element_content", "用户评论框")
        })
    }

    fun trackBarrageClick() {
        trackElementClick(buildLiveParams().apply {
            put("element_position", "用户评论弹幕")
            put("element_content", "用户评论弹幕")
        })
    }

    fun trackLiveLeave() {
        logEvent(buildLiveParams().apply {
            put("stay_time_seconds", (System.currentTimeMillis() - pageStartTime) / 1000)
        }, "appPageLeave")
    }

    /**
     * Builds its own map with the replay page title instead of using a builder, but reads the same
     * contentName and start time as the other leave methods.
     */
    fun trackReplayLeave() {
        logEvent(hashMapOf<String, Any>().apply {
            put("content_name", contentName)
            put("title", "回放详情页")
            put("stay_time_seconds", (System.currentTimeMillis() - pageStartTime) / 1000)
        }, "appPageLeave")
    }

    fun trackReportClick() {
        trackElementClick(buildLiveParams().apply {
            put("element_position", "举报")
            put("element_content", "举报")
        })
    }

    fun trackPrizeListView() {
        trackElementClick(buildActivityParams().apply {
            put("element_position", "查看获奖名单")
            put("element_content", "查看获奖名单")
        })
    }

}
