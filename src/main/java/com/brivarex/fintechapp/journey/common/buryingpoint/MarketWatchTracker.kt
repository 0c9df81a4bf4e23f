/*
 * Reports the market-watch page and its content pages as view and leave events through
 * trackEventMap, plus clicks on the discussion list and on topic options. Page-level events carry
 * only the page title from basePageParams, while content events add the content name, type and id
 * from contentParams. Both view methods reset the single pageStartTime, so each leave reports
 * seconds since the most recent view of either kind.
 */
package com.brivarex.fintechapp.journey.common.buryingpoint

import com.brivarex.fintechapp.journey.common.extension.trackEventMap

object MarketWatchTracker {

    /**
     * Shared by page and content timing. Example: a page view at 0 s, then a content view at 20 s,
     * then a page leave at 50 s reports event_duration 30.
     */
    private var pageStartTime = System.currentTimeMillis()
    private val switchStates = arrayOf("开", "关")
    private val danmakuLabels = arrayOf("点我发弹幕", "收起发送")


    private val actionLabels = arrayOf("查看详情", "转发", "评论", "收藏", "取消收藏")


    private fun basePageParams(): HashMap<String, Any> {
        return hashMapOf<String, Any>().apply {
            put("title", "盯盘页")
        }
    }

    private fun contentParams(contentName: String, contentType: String, contentId: String): HashMap<String, Any> {
        return hashMapOf<String, Any>().apply {
            put("title", "盯盘资讯页")

            put("content_name", contentName)
            put("content_type", contentType)

            put("_content_id", contentId)
        }
    }

    /**
     * 离开页面，记录停留时长
     */
    fun trackPageLeave() {
        val params = basePageParams().apply {
            put("event_duration", (System.currentTimeMillis() - pageStartTime) / 1000)
        }
        trackEventMap(params, "appPageLeave")
    }

    /**
     * 进入页面
     */
    fun trackPageView() {
        pageStartTime = System.currentTimeMillis()
        trackEventMap(basePageParams(), "appViewScreen")
    }


    /**
     * 资讯内容停留情况
     */
    fun trackContentLeave(contentName: String, contentType: String, contentId: String) {
        val params = contentParams(contentName, contentType, contentId).apply {
            put("event_duration", (System.currentTimeMillis() - pageStartTime) / 1000)
        }
        trackEventMap(params, "appPageLeave")
    }


    /**
     * 资讯内容
     */
    fun trackContentView(contentName: String, contentType: String, contentId: String) {
        pageStartTime = System.currentTimeMillis()
        trackEventMap(contentParams(contentName, contentType, contentId), "appViewScreen")
    }


    /**
     * index selects the secondary position from actionLabels, which has five entries, so it must
     * lie in 0 to 4. Any other value throws ArrayIndexOutOfBoundsException.
     */
    fun trackActionClick(index: Int, contentName: String, contentId: String) {
        val params = basePageParams().apply {
            put("element_position", "大盘热议列表")
            put("_secondary_element_position", actionLabels[index])
            put("element_content", contentName)

            put("_content_id", contentId)
        }
        trackEventMap(params)
    }


    /**
     * 内容页点击话题选项
     */
    fun trackTopicOptionClick(contentName: String, contentType: String, contentId: String, topicName: String, selectedOption: String) {
        val params = contentParams(contentName, contentType, contentId).apply {
            put("element_position", topicName)
            put("element_content", selectedOption)
        }
        trackEventMap(params)

    }
}
