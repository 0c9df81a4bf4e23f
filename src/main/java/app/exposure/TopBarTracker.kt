/*
 * Reports exposure of the top banner and the search box. Only the non-null arguments are put into
 * the map, which is then passed with the view to trackExposure.
 */
package app.exposure

import android.view.View
import com.brivarex.fintechapp.journey.common.extension.trackExposure

/**
 * 顶部 Banner / 搜索框曝光追踪。
 */
object TopBarTracker {

    fun reportBannerEvent(
        view: View,
        elementPosition: String? = "顶部Banner",
        resourceOrder: String? = null,
        elementContent: String? = null,
        title: String? = "发现页",
    ) {
        // The defaults fill title and element_position, but an explicit null leaves that key out.
        // resource_order and element_content are left out unless they are given.
        val params = HashMap<String, Any>().apply {
            title?.let { put("title", it) }
            resourceOrder?.let { put("resource_order", it) }
            elementPosition?.let { put("element_position", it) }
            elementContent?.let { put("element_content", it) }
        }
        trackExposure(params, view)
    }

    fun reportSearchEvent(
        view: View,
        elementPosition: String? = "顶部搜索框",
        elementContent: String? = null,
        title: String? = null,
    ) {
        val params = HashMap<String, Any>().apply {
            title?.let { put("title", it) }
            elementPosition?.let { put("element_position", it) }
            elementContent?.let { put("element_content", it) }
        }
        trackExposure(params, view)
    }
}
