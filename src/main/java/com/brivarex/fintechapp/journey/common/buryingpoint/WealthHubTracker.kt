/*
 * Sends click, page view and page leave events for the three tabs of the wealth management screen.
 * tabIndex selects the labels. trackArticleClick indexes the arrays directly, so an index outside
 * 0..2 there throws ArrayIndexOutOfBoundsException. The page methods fall back to empty strings
 * instead. trackPageView sets the start time that trackPageLeave reads.
 */
package com.brivarex.fintechapp.journey.common.buryingpoint

import com.brivarex.fintechapp.journey.common.extension.logEvent
import com.brivarex.fintechapp.journey.common.extension.trackElementClick

/**
 * 财富管理
 */
object WealthHubTracker {

    private var startTimeMillis: Long = System.currentTimeMillis()
    /**
     * These two arrays are parallel, and their order must match the tab indices 0, 1 and 2.
     */
    private val tabTitles = arrayOf("活钱管理", "投资增值", "保险保障")
    private val infoStationNames = arrayOf("零钱情报站", "投资情报站", "保险情报站")

    /**
     * 文章点击
     */
    fun trackArticleClick(articleName: String, tabIndex: Int) {
        HashMap<String, Any>().apply {
            put("title", tabTitles[tabIndex])
            put("element_position", infoStationNames[tabIndex])
            put("element_content", articleName)
            put("element_content_type", "文章")
            put("element_type", "button")
        }.also {
            trackElementClick(it)
        }
    }

    fun trackPageLeave(tabIndex: Int) {

        logEvent(HashMap<String, Any>().apply {
            // The duration uses the key stay_time_seconds, not event_duration, and is truncated to
            // whole seconds.
            put("stay_time_seconds", (System.currentTimeMillis() - startTimeMillis) / 1000)
            put("screen_name", when (tabIndex) {
                0 -> "活钱管理详情页"
                1 -> "投资增值详情页"
                2 -> "保险保障详情页"
                else -> ""
            })
            put("title", when (tabIndex) {
                0 -> "活钱管理"
                1 -> "投资增值"
                2 -> "保险保障"
                else -> ""
            })
        }, "appPageLeave")
    }

    fun trackPageView(tabIndex: Int) {
        // Resetting the timer here means that switching tabs without calling trackPageLeave times
        // the next leave from the latest view only.
        startTimeMillis = System.currentTimeMillis()
        logEvent(HashMap<String, Any>().apply {
            put("screen_name", when (tabIndex) {
                0 -> "活钱管理详情页"
                1 -> "投资增值详情页"
                2 -> "保险保障详情页"
                else -> ""
            })
            put("title", when (tabIndex) {
                0 -> "活钱管理"
                1 -> "投资增值"
                2 -> "保险保障"
                else -> ""
            })
        }, "appViewScreen")
    }

}
