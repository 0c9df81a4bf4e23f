/*
 * Sends view, leave and click events for the discovery page through the shared trackEventMap and
 * trackElementEventMap helpers. Every event starts from discoveryParams, so it carries the page
 * title and the tab most recently passed to onDiscoveryView. onDiscoveryView also resets the entry
 * timestamp that trackDiscoveryLeave turns into a duration. The page should be viewed before it is
 * left, or the duration is measured from when the object was first initialized.
 */
package app.tracking

import android.text.TextUtils
import com.brivarex.fintechapp.journey.common.extension.trackElementEventMap
import com.brivarex.fintechapp.journey.common.extension.trackEventMap
import java.util.HashMap

/**
 * 发现页埋点上报器
 *
 * 覆盖：页面访问/离开及各模块点击
 */
object DiscoveryTracker {

    /**
     * Set once when the object is initialized and reset by each onDiscoveryView call;
     * trackDiscoveryLeave measures elapsed time from it.
     */
    private var enterTime = System.currentTimeMillis()
    /**
     * Copied into the page_tab field of every event map. It changes only in onDiscoveryView, so
     * click events report the tab from the latest view.
     */
    private var currentTab = "热议"

    /**
     * Looked up by actionIndex in trackFocusClick; only indices 0 to 2 are valid, and any other
     * value throws ArrayIndexOutOfBoundsException.
     */
    private val detailActions = arrayOf("查看详情", "查看投票详情", "去投票")
    private val contentTypes = arrayOf("文章", "视频", "专题")
    /**
     * Looked up by actionIndex in trackTelegramClick; only indices 0 to 2 are valid.
     */
    private val bannerActions = arrayOf("查看详情", "转发", "展开全文")

    /** 页面访问 */
    fun onDiscoveryView(pageTab: String) {
        // The tab is stored before the params are built, so the view event already reports the new
        // tab.
        enterTime = System.currentTimeMillis()
        currentTab = pageTab
        trackEventMap(discoveryParams(), "appViewScreen")
    }

    /** 有声汇选 */
    fun trackVoteSelect() {
        val params = discoveryParams()
        params["element_position"] = "有声汇选"
        params["element_content"] = "有声汇选"
        trackElementEventMap(params)
    }

    /** 今日午评 */
    fun trackNoonReview() {
        val params = discoveryParams()
        params["element_position"] = "今日午评"
        params["element_content"] = "今日午评"
        trackElementEventMap(params)
    }

    /** 点击内容卡片查看详情 */
    fun trackContentClick(position: String, content: String, index: Int) {
        val params = discoveryParams()
        params["element_position"] = position
        params["_secondary_element_position"] = "查看详情"
        params["element_content"] = content
        trackElementEventMap(params)
    }

    /** 点击想法聚焦内容 */
    fun trackFocusClick(position: String, actionIndex: Int, content: String, contentType: String) {
        val params = discoveryParams()
        // An empty position falls back to the module's default label.
        params["element_position"] = if (TextUtils.isEmpty(position)) "想法聚焦" else position
        params["_secondary_element_position"] = detailActions[actionIndex]
        params["element_content"] = content
        trackElementEventMap(params)
    }

    /** 点击电报内容 */
    fun trackTelegramClick(content: String, actionIndex: Int, contentType: String = "话题") {
        val params = discoveryParams()
        params["element_position"] = "电报列表"
        params["_secondary_element_position"] = bannerActions[actionIndex]
        params["element_content"] = content
        trackElementEventMap(params)
    }

    /** 点击领积分 */
    fun trackPointsClick() {
        val params = discoveryParams()
        params["element_position"] = "领积分"
        params["element_content"] = "领积分"
        // The points-entry click is the only event here sent without page_tab.
        params.remove("page_tab")
        trackElementEventMap(params)
    }

    /** 点击顶部 Banner */
    fun trackBannerClick(content: String, resourceOrder: String) {
        val params = discoveryParams()
        params["element_position"] = "顶部Banner"
        params["element_content"] = content
        params["resource_order"] = resourceOrder
        trackElementEventMap(params)
    }

    /** 页面离开 */
    fun trackDiscoveryLeave() {
        val params = discoveryParams()
        // Integer division truncates to whole seconds, for example 2,900 ms becomes 2.
        params["event_duration"] = (System.currentTimeMillis() - enterTime) / 1000
        trackEventMap(params, "appPageLeave")
    }

    /** 点击专题列表中的查看详情 */
    fun trackTopicList(content: String, contentType: String = "专题") {
        val params = discoveryParams()
        params["element_position"] = "专题列表"
        params["_secondary_element_position"] = "查看详情"
        params["element_content"] = content
        trackElementEventMap(params)
    }

    /** 点击工具栏按钮 */
    fun trackToolbarClick(content: String) {
        val params = discoveryParams()
        params["element_position"] = "顶部工具栏"
        params["element_content"] = content
        trackElementEventMap(params)
    }

    /**
     * Builds a new map on each call, so callers can add or remove keys without affecting other
     * events.
     */
    fun discoveryParams(): HashMap<String, Any> = hashMapOf(
        "title" to "发现页",
        "page_tab" to currentTab
    )
}
