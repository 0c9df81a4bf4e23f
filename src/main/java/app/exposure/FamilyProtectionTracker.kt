/*
 * Builds exposure parameters for the family-protection page's planner card. It starts from
 * buildParams, which supplies the page title, and adds a fixed position, content and description.
 */
package app.exposure

import android.view.View

/**
 * 我的家庭保障页面埋点。
 */
object FamilyProtectionTracker {

    private fun buildParams(): HashMap<String, Any> {
        return HashMap<String, Any>().apply {
            put("title", "我的家庭保障页")
        }
    }

    fun reportPlannerExposure(view: View) {
        // 只组装参数，未上报
        val params = buildParams().apply {
            put("element_position", "预约规划师")
            put("element_content", "预约规划师")
            put("event_describe", "我的家庭保障页预约规划师卡片曝光")
        }
    }
}
