package tracking

import com.brivarex.fintechapp.journey.common.extension.trackEventMap

/**
 * Events of the insurance coverage home page (insurance/enigne/channel/InsuranceCoverageHomeActivity):
 * page view/leave with the stay in seconds, back, top entries, service tools and the bottom tabs.
 */
object TrackingManager {

    private var pageStartTime: Long = 0

    private fun params(): HashMap<String, Any?> = hashMapOf("title" to "保障首页", "screen_name" to "保障首页")

    private fun click(position: String, content: String, index: Int? = null) {
        val params = params()
        params["element_position"] = position
        params["element_content"] = content
        if (index != null) params["element_index"] = index
        trackEventMap(params, "appClick")
    }

    fun onPageStart() {
        pageStartTime = System.currentTimeMillis()
        trackEventMap(params(), "appViewScreen")
    }

    fun onPageStop() {
        val params = params()
        params["event_duration"] = (System.currentTimeMillis() - pageStartTime) / 1000
        trackEventMap(params, "appPageLeave")
    }

    fun trackBackClick() = click("返回", "返回")

    /** A top entry ("年度总保障", "保障人数/家庭成员", ...). */
    fun trackEntryClick(name: String) = click("顶部入口", name)

    /** A service tool ("父母体检定制", "汇健康", ...). */
    fun trackClick(name: String) = click("服务工具", name)

    /** The [index]th service tab ([name]). */
    fun trackTabClick(name: String, index: Int) = click("保险服务TAB", name, index)
}
