/*
 * Logs video-detail events for one video at a time. startVideoView or setVideoInfo stores the
 * title, supplier and id in fields, and buildVideoParams reads them afresh for every event, so
 * each event carries whatever was stored last. startVideoView also resets startTime, which
 * trackVideoProgress and trackStayTime measure from. Clicks go to trackClickEvent, and the other
 * events go to logEvent with their own event names.
 */
package com.brivarex.fintechapp.journey.common.buryingpoint

import com.brivarex.fintechapp.journey.common.extension.logEvent
import com.brivarex.fintechapp.journey.common.extension.trackClickEvent

object VideoTracker {
    /** The object itself, for callers that reach it through `instance`. */
    @JvmStatic
    val instance: VideoTracker
        get() = this


    /**
     * Only startVideoView resets this. Before the first call, it holds the time the object was
     * initialized.
     */
    private var startTime = System.currentTimeMillis()

    /**
     * These three fields are shared by all events until they are replaced. A new video needs one
     * of the two setter methods called before its events, or those events carry the previous
     * video's data.
     */
    private var videoTitle: String = ""
    private var videoId: String = ""
    private var supplier: String = ""

    /**
     * 评论区事件类型
     */
    sealed class VideoCommentAction(val tag: String) {
        /**
         * trackVideoCommentEventClick sends each tag as element_content.
         */
        object CloseCommentAction : VideoCommentAction("关闭评论")
        object PostCommentAction : VideoCommentAction("发起评论")
        object VideoLikeAction : VideoCommentAction("点赞")
        object CancelLikeAction : VideoCommentAction("取消点赞")
        object ExpandMoreReplyAction : VideoCommentAction("展开更多回复")
        object CollapseReplyAction : VideoCommentAction("收起回复")
        object ExpandReplyAction : VideoCommentAction("展开回复")
        object VideoReplyAction : VideoCommentAction("回复")
    }

    /**
     * 开始视频浏览
     */
    fun startVideoView(videoTitle: String, supplier: String, videoId: String) {
        startTime = System.currentTimeMillis()
        this.videoTitle = videoTitle
        this.supplier = supplier
        this.videoId = videoId
        logEvent(buildVideoParams(), "appViewScreen")
    }

    /**
     * 构建视频相关公共参数
     */
    private fun buildVideoParams() = hashMapOf<String, Any>().apply {
        // The title is embedded in screen_name, so each video is reported as its own screen.
        put("screen_name", "视频详情_$videoTitle")
        put("title", "视频详情")
        put("platform", "5")
        put("_supplier", supplier)
        put("_content_id", videoId)
    }

    /**
     * 视频播放进度（伴点）
     */
    fun trackVideoProgress(totalDuration: Long) {
        // A zero or negative duration sends nothing, which also keeps the millisecond ratio below
        // from dividing by zero.
        if (totalDuration <= 0) return
        val stayTime = System.currentTimeMillis() - startTime
        val staySeconds = stayTime / 1000
        // Under one second, the percentage uses milliseconds. For example, 400 ms on an 800 ms
        // video gives videoSeconds 0, so the percentage is 400 / 800 × 100 = 50, while
        // stay_time_seconds is still sent as 0.
        val videoSeconds = totalDuration / 1000
        // Both times are truncated to whole seconds before the ratio, unless the video is shorter
        // than one second, in which case milliseconds are used. For example, 45.9 s on a 120
        // s video reports 45 s and 37 percent. Stay time is wall-clock time since startVideoView,
        // so pauses count and the percentage can exceed 100.
        val params = buildVideoParams().apply {
            put("stay_time_seconds", staySeconds)
            put("_video_time", videoSeconds)
            put(
                "_percentage",
                ((if (videoSeconds > 0) staySeconds / (videoSeconds * 1.0f)
                else stayTime / (totalDuration * 1.0f)) * 100).toInt()
            )
        }
        logEvent(params, "_appStayTime")
    }

    /**
     * 停留时间事件
     */
    fun trackStayTime() {
        val params = buildVideoParams().apply {
            // This is measured from startVideoView only, because setVideoInfo leaves the timer
            // running.
            put("stay_time_seconds", (System.currentTimeMillis() - startTime) / 1000)
        }
        logEvent(params, "appPageLeave")
    }

    /**
     * 设置视频相关信息（用于页面级参数）
     */
    fun setVideoInfo(videoTitle: String, supplier: String, videoId: String) {
        // Unlike startVideoView, this sends no event and leaves startTime unchanged.
        this.videoTitle = videoTitle
        this.supplier = supplier
        this.videoId = videoId
    }

    /**
     * 基础交互事件
     */
    fun trackPauseClick() {
        val params = buildVideoParams().apply {
            put("element_position", "暂停播放")
            put("element_content", "暂停播放")
        }
        trackClickEvent(params)
    }

    fun trackShareClick() {
        val params = buildVideoParams().apply {
            put("element_position", "转发分享")
            put("element_content", "转发分享")
        }
        trackClickEvent(params)
    }

    fun trackPlayClick() {
        val params = buildVideoParams().apply {
            put("element_position", "播放")
            put("element_content", "播放")
        }
        trackClickEvent(params)
    }

    fun trackLikeClick(isLiked: Boolean) {
        val params = buildVideoParams().apply {
            // Both fields carry the same label chosen by isLiked. The two conditions are written
            // in opposite order but agree.
            put("element_position", if (isLiked) "点赞" else "取消点赞")
            put("element_content", if (!isLiked) "取消点赞" else "点赞")
        }
        trackClickEvent(params)
    }

    fun trackMaTagCreate(tagName: String, tagCode: String) {
        val params = buildVideoParams().apply {
            put("ma_tag_name", tagName)
            put("ma_tag_id", tagCode)
            // Source and type are fixed for every tag event from this object and are sent
            // alongside the common video fields.
            put("_ma_tag_source", "CMS")
            put("_ma_tag_type", "视频")
        }
        logEvent(params, "maTagCreate")
    }

    fun trackVideoCommentEventClick(event: VideoCommentAction) {
        val params = buildVideoParams().apply {
            put("element_position", "评论列表")
            put("element_content", event.tag)
        }
        trackClickEvent(params)
    }

    fun trackCommentListView() {
        val params = buildVideoParams().apply {
            put("element_position", "查看评论")
            put("element_content", "查看评论")
        }
        trackClickEvent(params)
    }

    fun trackCommentSubmit(commentType: Boolean) {
        val params = buildVideoParams().apply {
            put("element_position", "用户评论框")
            put("element_content",
                if (commentType) "发布评论"
                else "发起评论")
        }
        trackClickEvent(params)
    }

    fun trackFavoriteClick(isFavorite: Boolean) {
        val params = buildVideoParams().apply {
            put("element_position",
                if (isFavorite) "收藏"
                else "取消收藏")
            put("element_content",
                if (!isFavorite) "取消收藏"
                else "收藏")
        }
        trackClickEvent(params)
    }
}
