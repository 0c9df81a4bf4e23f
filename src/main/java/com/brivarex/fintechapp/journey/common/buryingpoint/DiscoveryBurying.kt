/*
 * Records page-view, page-leave and click events for the discovery page and its ranking and video
 * sub-pages, building each event as a map of fields. The enter methods reset one shared enterTime
 * and send appViewScreen through logEvent. The leave methods send appPageLeave with the whole
 * seconds elapsed since that enterTime, and clicks go through trackBuryingMap. Click events read
 * state saved by earlier enter calls (videoTab, currentTitle and landscapeVideo), so an enter call
 * should run before the matching clicks and leave.
 */
package com.brivarex.fintechapp.journey.common.buryingpoint

import com.brivarex.fintechapp.journey.common.extension.logEvent
import com.brivarex.fintechapp.journey.common.extension.trackBuryingMap

/**
 * 发现
 */


object DiscoveryBurying {
    /** The object itself, for callers that reach it through `instance`. */
    @JvmStatic
    val instance: DiscoveryBurying
        get() = this

    /**
     * videoTab is set only by enterDiscoveryPage and picks 视频 or 头条 for every discovery click.
     * landscapeVideo is set only by enterVideoPage.
     */
    private var videoTab = false
    /**
     * Pairs enterDiscoveryPage with leaveDiscoveryPage. A repeated enter or a leave without an
     * enter is dropped, so one view yields at most one leave.
     */
    private var isPageShowing = false
    private var landscapeVideo = false

    // 进入时间
    private var enterTime = System.currentTimeMillis()

    /**
     * Shared by the ranking and video pages: whichever was entered last supplies the title that
     * their clicks report.
     */
    private var currentTitle = ""

    /*点击“赚积分”按钮上报一次*/
    fun clickEarnPoints() {
        val params = HashMap<String, Any>()
        params["page_tab"] = if (videoTab) "视频" else "头条"
        params["title"] = "发现页"
        params["element_position"] = "赚积分"
        params["element_content"] = "赚积分"
        trackBuryingMap(params)
    }

    fun clickRankingItem(
        content: String,
        index: Int,
        publishTime: String
    ) {
        val params = HashMap<String, Any>()
        params["screen_name"] = "发现-汇选热榜"
        params["title"] = "汇选热榜"
        params["content_name"] = currentTitle
        params["element_position"] = "汇选热榜"
        params["element_content_type"] = "文章"
        params["element_content"] = content
        // _index is stored as an Int, unlike the string fields, since the map holds Any.
        params["_index"] = index
        params["publish_time"] = publishTime
        trackBuryingMap(params)
    }

    fun leaveRankingPage(titleName: String) {
        val params = HashMap<String, Any>()
        // One clock serves all three pages, so entering a video page between a ranking enter and
        // leave shortens this stay. Integer division truncates, e.g. 4999 ms reports 4.
        params["stay_time_seconds"] = (System.currentTimeMillis() - enterTime) / 1000
        params["screen_name"] = "发现-汇选热榜"
        params["title"] = "汇选热榜"
        params["content_name"] = titleName
        logEvent(params, "appPageLeave")
    }

    fun enterRankingPage(titleName: String) {
        currentTitle = titleName
        // 进入时间
        enterTime = System.currentTimeMillis()
        val params = HashMap<String, Any>()
        params["screen_name"] = "发现-汇选热榜"
        params["title"] = "汇选热榜"
        params["content_name"] = currentTitle
        logEvent(params, "appViewScreen")
    }

    fun clickVideoListItem(
        content: String,
        index: Int,
        publishTime: String
    ) {
        val params = HashMap<String, Any>()
        params["screen_name"] = currentTitle
        params["title"] = currentTitle
        // Uses landscapeVideo from the last enterVideoPage rather than an argument; e.g. entering
        // with isLandscape true makes later list clicks report 横版视频专题.
        params["content_type"] = if (landscapeVideo) "横版视频专题" else "竖版视频专题"
        params["element_position"] = "视频列表"
        params["element_content_type"] = "视频"
        params["element_content"] = content
        params["_index"] = index
        params["publish_time"] = publishTime
        trackBuryingMap(params)
    }

    fun leaveVideoPage(title: String) {
        val params = HashMap<String, Any>()
        params["stay_time_seconds"] = (System.currentTimeMillis() - enterTime) / 1000
        params["screen_name"] = title
        params["title"] = title
        params["content_type"] = if (landscapeVideo) "横版视频专题" else "竖版视频专题"
        logEvent(params, "appPageLeave")
    }

    /**
     * isLandscape defaults to false, so callers that omit it report 竖版视频专题 for the enter, for
     * later list clicks and for the leave.
     */
    fun enterVideoPage(title: String, isLandscape: Boolean = false) {
        currentTitle = title
        landscapeVideo = isLandscape
        // 进入时间
        enterTime = System.currentTimeMillis()
        val params = HashMap<String, Any>()
        params["screen_name"] = title
        params["title"] = title
        params["content_type"] = if (isLandscape) "横版视频专题" else "竖版视频专题"
        logEvent(params, "appViewScreen")
    }

    /**
     * The tab comes from the argument, not from videoTab, so it can differ from the tab recorded
     * at enter.
     */
    fun leaveDiscoveryPage(isVideoTab: Boolean) {
        if (!isPageShowing) return
        isPageShowing = false
        val params = HashMap<String, Any>()
        params["stay_time_seconds"] = (System.currentTimeMillis() - enterTime) / 1000
        params["page_tab"] = if (isVideoTab) "视频" else "头条"
        params["title"] = "发现页"
        logEvent(params, "appPageLeave")
    }

    fun enterDiscoveryPage(isVideoTab: Boolean) {
        // Returns before touching videoTab, so switching tabs while the page is showing leaves
        // clicks reporting the first tab until a leave and a re-enter.
        if (isPageShowing) return
        videoTab = isVideoTab
        isPageShowing = true
        // 进入时间
        enterTime = System.currentTimeMillis()
        val params = HashMap<String, Any>()
        params["page_tab"] = if (isVideoTab) "视频" else "头条"
        params["title"] = "发现页"
        logEvent(params, "appViewScreen")
    }

    fun clickArticleOrVideo(
        content: String,
        title: String,
        isVideo: Boolean
    ) {
        val params = HashMap<String, Any>()
        params["page_tab"] = if (videoTab) "视频" else "头条"
        params["title"] = "发现页"
        params["element_position"] = title
        params["element_content"] = content
        params["element_content_type"] = if (isVideo) "视频" else "文章"
        trackBuryingMap(params)
    }

    fun clickMoreButton(title: String) {
        val params = HashMap<String, Any>()
        params["page_tab"] = if (videoTab) "视频" else "头条"
        params["title"] = "发现页"
        params["element_position"] = title
        params["element_content"] = "更多"
        trackBuryingMap(params)
    }

    /**
     * Sends the same fields as clickMoreButton; only the parameter name differs.
     */
    fun clickFloorMore(floorTitle: String) {
        val params = HashMap<String, Any>()
        params["page_tab"] = if (videoTab) "视频" else "头条"
        params["title"] = "发现页"
        params["element_position"] = floorTitle
        params["element_content"] = "更多"
        trackBuryingMap(params)
    }

    fun clickTopicItem(floorTitle: String, content: String) {
        val params = HashMap<String, Any>()
        params["page_tab"] = if (videoTab) "视频" else "头条"
        params["title"] = "发现页"
        params["element_position"] = floorTitle
        params["element_content"] = content
        params["element_content_type"] = "专题"
        trackBuryingMap(params)
    }

    fun clickVideoItem(content: String, title: String) {
        val params = HashMap<String, Any>()
        params["page_tab"] = if (videoTab) "视频" else "头条"
        params["title"] = "发现页"
        params["element_position"] = title
        params["element_content"] = content
        params["element_content_type"] = "视频"
        trackBuryingMap(params)
    }
}
