/*
 * Sends wealth-page view, leave, exposure and click events, each starting from a fresh map that
 * holds only the page title. startTime is reset by trackPageView and read by trackPageLeave, so a
 * leave reports the time since the most recent view.
 */
package app.tracking

import com.brivarex.fintechapp.journey.common.extension.trackClick
import com.brivarex.fintechapp.journey.common.extension.trackEventMap
import java.util.HashMap

/** Utility object for tracking wealth-page and zone analytics events */
object WealthPageTracker {

    private var startTime = System.currentTimeMillis()

    private fun buildBaseParams(): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["title"] = "示例大财富页"
        return params
    }

    fun trackPageView() {
        startTime = System.currentTimeMillis()
        trackEventMap(buildBaseParams(), "appViewScreen")
    }

    fun trackPageLeave() {
        // Before any trackPageView, this counts from object initialization. The division below
        // truncates, so 59,900 ms reports 59.
        val duration = System.currentTimeMillis() - startTime
        val params = buildBaseParams().apply {
            put("event_duration", duration / 1000)
        }
        trackEventMap(params, "appPageLeave")
    }

    fun trackIntroZoneExposure(content: String) {
        val params = buildBaseParams().apply {
            put("element_position", "介绍专区")
            put("element_content", content)
        }
        // Exposure events go through trackEventMap as "appExposure" rather than through
        // trackClick.
        trackEventMap(params, "appExposure")
    }

    fun trackInstitutionZoneClick(contentName: String, content: String) {
        val params = buildBaseParams().apply {
            put("element_position", "机构专区")
            put("content_name", contentName)
            put("element_content", content)
        }
        trackClick(params)
    }

    fun trackBrandZoneClick(contentName: String, content: String) {
        val params = buildBaseParams().apply {
            put("element_position", "品牌专区")
            put("content_name", contentName)
            put("element_content", content)
        }
        trackClick(params)
    }
}
