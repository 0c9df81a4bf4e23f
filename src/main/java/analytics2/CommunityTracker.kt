/*
 * Reports a page-view event and a page-leave event for one page, both tagged with a fixed title;
 * trackPageView stores the start time that trackPageLeave subtracts, so the view call must come
 * first.
 */
package analytics2

import com.brivarex.fintechapp.journey.common.extension.trackEventMap

import java.util.HashMap

/**
 * 互动广场页埋点工具类
 */
object CommunityTracker {

    private var pageStartTime: Long = 0L

    /**
     * 构建通用页面参数
     */
    private fun newPageParams(): HashMap<String, Any> {
        return hashMapOf(
            "title" to "互动广场页",
        )
    }

    /**
     * 页面浏览
     */
    fun trackPageView() {
        pageStartTime = System.currentTimeMillis()
        val params = newPageParams()
        trackEventMap(params, "appViewScreen")
    }

    /**
     * 页面离开
     */
    fun trackPageLeave() {
        val duration = System.currentTimeMillis() - pageStartTime
        val params = newPageParams().apply {
            // Integer division keeps whole seconds, so 2,999 ms is sent as 2.
            this["event_duration"] = duration / 1000
        }
        trackEventMap(params, "appPageLeave")
    }
}
