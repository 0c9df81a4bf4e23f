/*
 * Reports analytics events for the video detail page. reportPageView or setVideoInfo stores the
 * video title, supplier and id. A computed base map reads these on every event, along with a fixed
 * title and platform value. Page view and leave go through trackEventMap, with a duration measured
 * from the last page view. Clicks on comments, playback, collect, like and share go through
 * trackElementEvent, and MA tag creation is sent as its own maTagCreate event.
 */
package app.tracking

import com.brivarex.fintechapp.journey.common.buryingpoint.VideoTracker
import com.brivarex.fintechapp.journey.common.extension.trackElementEvent
import com.brivarex.fintechapp.journey.common.extension.trackEventMap

object VideoDetailTracker {
    // 页面基础参数
    private val baseParams
        get() = hashMapOf<String, Any>(
        "content_name" to videoTitle,
        "title" to "视频详情页",
        "platform" to "5",
        "_supplier" to supplier,
        "_content_id" to videoId
    )

    // 事件时长统计
    private var startTime = System.currentTimeMillis()
    /**
     * These three fields are empty until reportPageView or setVideoInfo runs, so earlier events
     * send an empty content_name, _supplier and _content_id.
     */
    private var videoTitle = ""
    private var supplier = ""
    private var videoId = ""

    /**
     * 页面浏览
     */
    fun reportPageView(videoTitle: String, supplier: String, videoId: String) {
        startTime = System.currentTimeMillis()
        this.videoTitle = videoTitle
        this.supplier = supplier
        this.videoId = videoId

        trackEventMap(baseParams, "appViewScreen")
    }

    /**
     * Updates the fields read by baseParams without sending a view or resetting startTime. Later
     * events carry the new video, while reportPageLeave still times from the last reportPageView.
     */
    fun setVideoInfo(videoTitle: String, supplier: String, videoId: String) {
        this.videoTitle = videoTitle
        this.supplier = supplier
        this.videoId = videoId
    }

    /**
     * 页面离开
     */
    fun reportPageLeave() {
        val params = baseParams
        // Whole seconds by integer division: 12,800 ms gives 12.
        val duration = (System.currentTimeMillis() - startTime) / 1000
        params["event_duration"] = duration
        trackEventMap(params, "appPageLeave")
    }

    /**
     * 发布/发起评论
     * @param isPublish true=发布评论, false=发起评论
     */
    fun reportInitComment(isPublish: Boolean) {
        val params = baseParams
        params["element_position"] = "用户评论框"
        // true sends "发布评论" and false sends "发起评论", both under the comment box position.
        params["element_content"] = if (isPublish) "发布评论" else "发起评论"
        trackElementEvent(params)
    }

    /**
     * 收藏/取消收藏
     * @param isCollect true=收藏, false=取消收藏
     */
    fun reportCollect(isCollect: Boolean) {
        val params = baseParams
        params["element_position"] = "底部操作栏"
        params["element_content"] = if (isCollect) "收藏" else "取消收藏"
        trackElementEvent(params)
    }

    /**
     * 点赞/取消点赞
     * @param isLiked true=点赞, false=取消点赞
     */
    fun reportLike(isLiked: Boolean) {
        val params = baseParams
        params["element_position"] = "底部操作栏"
        params["element_content"] = if (isLiked) "点赞" else "取消点赞"
        trackElementEvent(params)
    }

    /**
     * 查看评论
     */
    fun reportViewComments() {
        val params = baseParams
        params["element_position"] = "底部操作栏"
        params["element_content"] = "查看评论"
        trackElementEvent(params)
    }

    /**
     * 评论列表操作
     * @param action VideoCommentAction
     */
    fun reportComment(action: VideoTracker.VideoCommentAction) {
        val params = baseParams
        params["element_position"] = "评论列表"
        // The content label comes from the action's tag, so the reported text is whatever
        // VideoCommentAction defines.
        params["element_content"] = action.tag
        trackElementEvent(params)
    }

    /**
     * 播放
     */
    fun reportPlay() {
        val params = baseParams
        params["element_position"] = "播放"
        params["element_content"] = "播放"
        trackElementEvent(params)
    }

    /**
     * 暂停播放
     */
    fun reportPause() {
        val params = baseParams
        params["element_position"] = "暂停播放"
        params["element_content"] = "暂停播放"
        trackElementEvent(params)
    }

    /**
     * 分享按钮 (右上角)
     */
    fun reportShare() {
        val params = baseParams
        params["element_position"] = "右上角分享按钮"
        params["element_content"] = "右上角分享按钮"
        trackElementEvent(params)
    }

    /**
     * 分享渠道
     * @param isWechatFriend true=微信好友, false=朋友圈
     */
    fun reportShareChannel(isWechatFriend: Boolean) {
        val params = baseParams
        params["element_position"] = "分享渠道选择"
        params["element_content"] = if (isWechatFriend) "微信好友" else "朋友圈"
        trackElementEvent(params)
    }

    /**
     * MA标签生成
     * @param tagName 标签名称
     * @param tagCode 标签编码
     */
    fun reportMaTagCreate(tagName: String, tagCode: String) {
        // Adds the tag name and code, plus a fixed source and type, on top of the video base keys.
        val params = baseParams.apply {
            put("ma_tag_name", tagName)
            put("ma_tag_id", tagCode)
            put("_ma_tag_source", "CMS")
            put("_ma_tag_type", "视频")
        }
        // Sent as a separate maTagCreate event through trackEventMap, not as an element click.
        trackEventMap(params, "maTagCreate")
    }
}
