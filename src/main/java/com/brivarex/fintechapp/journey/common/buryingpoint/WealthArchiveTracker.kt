/*
 * Sends analytics events for two screens, the wealth archive and the wealth needs exploration
 * page. Clicks go through trackElementEvent, exposures are tied to a View through trackExposure,
 * and page view and leave events go through trackEventMap. Both screens share the single
 * startTimeMillis. Each view method resets it and each leave method reports the whole seconds
 * since the last reset. As a result, an archive leave that follows an explore view is timed from
 * the explore view.
 */
package com.brivarex.fintechapp.journey.common.buryingpoint

import android.view.View
import com.brivarex.fintechapp.journey.common.extension.trackElementEvent
import com.brivarex.fintechapp.journey.common.extension.trackEventMap
import com.brivarex.fintechapp.journey.common.extension.trackExposure

/**
 * 财富档案
 */
object WealthArchiveTracker {

    /**
     * Shared by both screens, not kept per screen; it holds the object load time until one of the
     * view methods first runs.
     */
    private var startTimeMillis: Long = System.currentTimeMillis()
    /**
     * Each call returns a fresh map holding only the page title, so the keys added by one event
     * never reach another.
     */
    private fun archiveParams(): HashMap<String, Any> = HashMap<String, Any>().apply {
        put("title", "财富档案页")
    }

    private fun exploreParams(): HashMap<String, Any> = HashMap<String, Any>().apply {
        put("title", "财富需求探索页")
    }

    fun trackExploreClick(elementPosition: String, elementContent: String) {
        exploreParams().apply {
            put("element_position", elementPosition)
            put("element_content", elementContent)
            trackElementEvent(this)
        }
    }

    fun trackExploreExposure(elementPosition: String, elementContent: String, view: View) {
        exploreParams().apply {
            put("element_position", elementPosition)
            put("element_content", elementContent)
            trackExposure(this, view)
        }
    }

    fun trackExploreLeave() {
        val params = exploreParams()
        // Whole seconds by integer division, measured from the most recent view call on either
        // screen.
        params["event_duration"] = (System.currentTimeMillis() - startTimeMillis) / 1000
        params["event_describe"] = "财富需求探索页退出"
        trackEventMap(params, "appPageLeave")
    }

    fun trackExploreView() {
        // Restarts the shared timer, which trackArchiveLeave also reads.
        startTimeMillis = System.currentTimeMillis()
        val params = exploreParams()
        params["event_describe"] = "财富需求探索页浏览"
        trackEventMap(params, "appViewScreen")
    }

    fun trackArchiveClick(elementPosition: String, elementContent: String) {
        archiveParams().apply {
            put("element_position", elementPosition)
            put("element_content", elementContent)
            trackElementEvent(this)
        }
    }

    /**
     * The family member entry is always exposed. productType then decides the rest: "RM" exposes
     * only the risk preference view, "PWP" only the wealth status view, and any other value, null
     * included, exposes both. For example, null yields three exposure events in total.
     */
    fun trackArchiveListExposure(
        productType: String?,
        viewFamily: View,
        viewRisk: View,
        viewWealth: View
    ) {
        archiveParams().apply {
            put("element_position", "财富档案列表")
            put("element_content", "家庭成员")
            put("event_describe", "家庭成员")
            trackExposure(this, viewFamily)
        }
        when (productType) {
            "RM" -> {
                archiveParams().apply {
                    put("element_position", "财富档案列表")
                    put("element_content", "风险偏好")
                    put("event_describe", "风险偏好")
                    trackExposure(this, viewRisk)
                }
            }
            "PWP" -> {
                archiveParams().apply {
                    put("element_position", "财富档案列表")
                    put("element_content", "财富现状")
                    put("event_describe", "财富现状")
                    trackExposure(this, viewWealth)
                }
            }
            else -> {
                archiveParams().apply {
                    put("element_position", "财富档案列表")
                    put("element_content", "风险偏好")
                    put("event_describe", "风险偏好")
                    trackExposure(this, viewRisk)
                }
                archiveParams().apply {
                    put("element_position", "财富档案列表")
                    put("element_content", "财富现状")
                    put("event_describe", "财富现状")
                    trackExposure(this, viewWealth)
                }
            }
        }
    }

    fun trackArchiveLeave() {
        val params = archiveParams()
        params["event_duration"] = (System.currentTimeMillis() - startTimeMillis) / 1000
        params["event_describe"] = "财富档案页退出"
        trackEventMap(params, "appPageLeave")
    }

    fun trackArchiveView() {
        // Restarts the shared timer, which trackExploreLeave also reads.
        startTimeMillis = System.currentTimeMillis()
        val params = archiveParams()
        params["event_describe"] = "财富档案页浏览"
        trackEventMap(params, "appViewScreen")
    }
}
