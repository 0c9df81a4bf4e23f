/*
 * Sends tracking events for the all-tools page: each report starts from a one-entry map titled for
 * that page and adds click or duration fields. reportPageEnter resets startTime. reportPageLeave
 * reports the truncated whole seconds since then, or since object initialization if enter never
 * ran.
 */
package app.tracking

import com.brivarex.fintechapp.journey.common.extension.trackClick
import com.brivarex.fintechapp.journey.common.extension.trackEventMap

/**
 * 全部工具页打点
 */
object ToolsPageTracker {

    private var startTime = System.currentTimeMillis()

    // ── 基础参数构建 ──
    private fun baseParams(): HashMap<String, Any> {
        return hashMapOf(
            "title" to "全部工具页"
        )
    }

    // ── 元素点击上报 ──
    fun reportElementClick(position: String, content: String) {
        baseParams().also {
            it["element_position"] = position
            it["element_content"] = content
            trackClick(it)
        }
    }

    // ── 页面离开上报 ──
    fun reportPageLeave() {
        baseParams().also {
            it["event_duration"] = (System.currentTimeMillis() - startTime) / 1000
            trackEventMap(it, "appPageLeave")
        }
    }

    // ── 页面进入上报 ──
    fun reportPageEnter() {
        startTime = System.currentTimeMillis()
        baseParams().also {
            trackEventMap(it, "appViewScreen")
        }
    }
}
