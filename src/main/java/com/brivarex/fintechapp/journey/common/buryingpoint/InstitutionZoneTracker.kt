/*
 * Builds analytics maps for an institution zone and its company introduction and fund-manager talk
 * pages, passing clicks to trackElementClick and views and leaves to logEvent. Each method fills a
 * fresh map with fixed screen and title values and, for clicks, an element id and content that may
 * embed a caller's string. Three view methods and three leave methods share the single
 * pageStartTime, so any view restarts the timer for every leave, and a leave reports the time
 * since the most recent view of any of these pages.
 */
package com.brivarex.fintechapp.journey.common.buryingpoint

import com.brivarex.fintechapp.journey.common.extension.logEvent
import com.brivarex.fintechapp.journey.common.extension.trackElementClick

object InstitutionZoneTracker {
    /** The object itself, for callers that reach it through `instance`. */
    @JvmStatic
    val instance: InstitutionZoneTracker
        get() = this

    /**
     * Set when the object is first used, so a leave with no earlier view measures from that
     * moment.
     */
    private var pageStartTime = System.currentTimeMillis()
    /**
     * Used as screen_name for zone-level clicks and as the title of the zone view and leave
     * events, while the other pages use literal names.
     */
    private val screenName = "嘉禾安泽专区"

    fun clickMoreIntro() {
        hashMapOf<String, Any>().apply {
            put("screen_name", "嘉禾安泽公司介绍")
            put("title", "公司介绍")
            put("element_position", "查看全部")
            put("element_id", "anze_info_more")
            put("element_content", "公司介绍-查看全部")
            put("element_type", "button")
            trackElementClick(this)
        }
    }

    fun trackHotProductClick(productName: String, fundName: String) {
        hashMapOf<String, Any>().apply {
            put("screen_name", "嘉禾安泽公司介绍")
            put("title", "公司介绍")
            put("element_position", "热门产品")
            // productName is appended to the element id and fundName to the element content, so
            // the two values may differ.
            put("element_id", "anze_hot_product_$productName")
            put("element_content", "热门产品_$fundName")
            put("element_type", "button")
            trackElementClick(this)
        }
    }

    fun trackPageLeave() {
        hashMapOf<String, Any>().apply {
            val duration = System.currentTimeMillis() - pageStartTime
            // Whole seconds by integer division: 59,999 ms elapsed gives 59.
            put("stay_time_seconds", duration / 1000)
            put("screen_name", "嘉禾安泽公司介绍")
            put("title", "公司介绍")
            logEvent(this, "appPageLeave")
        }
    }

    fun trackPageView() {
        pageStartTime = System.currentTimeMillis()
        hashMapOf<String, Any>().apply {
            put("screen_name", "嘉禾安泽公司介绍")
            put("title", "公司介绍")
            logEvent(this, "appViewScreen")
        }
    }

    fun trackFeedClick(videoTitle: String) {
        hashMapOf<String, Any>().apply {
            put("screen_name", screenName)
            put("title", "机构专区")
            put("element_position", "视频信息流")
            // videoTitle goes unchanged into both the element id and the element content, each
            // behind its own fixed prefix.
            put("element_id", "anze_feeds_$videoTitle")
            put("element_content", "视频信息流_$videoTitle")
            put("element_type", "button")
            trackElementClick(this)
        }
    }

    fun trackIntroClick() {
        hashMapOf<String, Any>().apply {
            put("screen_name", screenName)
            put("title", "机构专区")
            put("element_position", "嘉禾安泽介绍")
            put("element_id", "anze_anze_info")
            put("element_content", "嘉禾安泽介绍")
            put("element_type", "button")
            trackElementClick(this)
        }
    }


    fun trackManagerViewClick() {
        hashMapOf<String, Any>().apply {
            put("screen_name", screenName)
            put("title", "机构专区")
            put("element_position", "基金经理观点")
            put("element_id", "anze_manager_view")
            put("element_content", "基金经理说")
            put("element_type", "button")
            trackElementClick(this)
        }
    }

    fun trackManagerTalkClick(managerName: String) {
        hashMapOf<String, Any>().apply {
            put("screen_name", "嘉禾安泽基金经理说")
            put("title", "基金经理说")
            put("element_position", "基金经理观点列表")
            put("element_id", "anze_manager_talk_$managerName")
            put("element_content", "基金经理观点_$managerName")
            put("element_type", "button")
            trackElementClick(this)
        }
    }

    fun trackManagerTalkLeave() {
        hashMapOf<String, Any>().apply {
            val duration = System.currentTimeMillis() - pageStartTime
            put("stay_time_seconds", duration / 1000)
            put("screen_name", "嘉禾安泽基金经理说")
            put("title", "基金经理说")
            logEvent(this, "appPageLeave")
        }
    }

    fun trackManagerTalkView() {
        // Restarts the shared timer, which also changes what trackPageLeave and trackTitleLeave
        // report.
        pageStartTime = System.currentTimeMillis()
        hashMapOf<String, Any>().apply {
            put("screen_name", "嘉禾安泽基金经理说")
            put("title", "基金经理说")
            logEvent(this, "appViewScreen")
        }
    }

    fun trackTitleLeave() {
        hashMapOf<String, Any>().apply {
            // Puts the elapsed seconds under event_duration and sends no screen_name, unlike the
            // other two leave methods.
            put("event_duration", (System.currentTimeMillis() - pageStartTime) / 1000)
            put("title", screenName)
            logEvent(this, "appPageLeave")
        }
    }

    fun trackTitleView() {
        pageStartTime = System.currentTimeMillis()
        hashMapOf<String, Any>().apply {
            put("title", screenName)
            logEvent(this, "appViewScreen")
        }
    }

    fun trackShareClick() {
        hashMapOf<String, Any>().apply {
            put("screen_name", screenName)
            put("title", "机构专区")
            put("element_position", "分享")
            put("element_id", "anze_share")
            put("element_content", "安泽专区分享")
            put("element_type", "button")
            trackElementClick(this)
        }
    }
}
