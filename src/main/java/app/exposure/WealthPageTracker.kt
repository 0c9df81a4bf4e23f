/*
 * Reports exposure of one wealth-page floor. buildParams supplies a new map with the page title,
 * and position and content are added before the map goes to trackExposure.
 */
package app.exposure

import android.view.View
import com.brivarex.fintechapp.journey.common.extension.trackExposure

/**
 * 财富页曝光埋点追踪。
 */
object WealthPageTracker {

    private fun buildParams(): HashMap<String, Any> {
        return HashMap<String, Any>().apply {
            put("title", "财富页")
        }
    }

    fun reportHotWindVaneExposure(view: View, content: String) {
        val params = buildParams().apply {
            put("element_position", "热点风向标")
            put("element_content", content)
        }
        trackExposure(params, view)
    }
}
