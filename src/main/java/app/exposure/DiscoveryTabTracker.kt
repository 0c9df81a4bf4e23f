/*
 * Builds exposure parameters for the discovery page's tabs and hands each map, with the exposed
 * view, to trackExposure. Each method starts from DiscoveryTracker.discoveryParams() and then sets
 * element_position, element_content and event_describe. Any key of the same name in that base map
 * is overwritten.
 */
package app.exposure

import android.view.View
import app.tracking.DiscoveryTracker
import com.brivarex.fintechapp.journey.common.extension.trackExposure

/**
 * 发现 Tab 相关曝光追踪。
 */
object DiscoveryTabTracker {
    /**
     * The position is fixed to the topic-list label, so callers supply only the content text.
     */
    fun exposeTopicTab(view: View, content: String) {
        val params = DiscoveryTracker.discoveryParams().apply {
            put("element_position", "专题列表")
            put("element_content", content)
            put("event_describe", "发现页专题TAB内容曝光")
        }
        trackExposure(params, view)
    }

    fun exposeHeaderTab(view: View, position: String, content: String, contentType: String) {
        val params = DiscoveryTracker.discoveryParams().apply {
            put("element_position", position)
            put("element_content", content)
            put("event_describe", "发现页头条TAB内容曝光")
        }
        trackExposure(params, view)
    }

    fun exposeIdeaTab(view: View, position: String, content: String) {
        val params = DiscoveryTracker.discoveryParams().apply {
            put("element_position", position)
            put("element_content", content)
            put("event_describe", "发现页想法TAB内容曝光")
        }
        trackExposure(params, view)
    }

    fun exposeTelegraphTab(view: View, content: String) {
        val params = DiscoveryTracker.discoveryParams().apply {
            put("element_position", "电报列表")
            put("element_content", content)
            // Of these four methods, only the telegraph tab adds page_tab, and it sets it to a
            // constant.
            put("page_tab", "电报")
            put("event_describe", "发现页电报TAB内容曝光")
        }
        trackExposure(params, view)
    }
}
