/*
 * Reports analytics events for a PK page: a view event, a leave event with the elapsed seconds,
 * and click events. Every click is sent under the name appClick with a position and content pair.
 * Every map starts from createBaseParams, which is public so that other code can build the same
 * base. The start time is reset on each view, so a leave reports the time since the most recent
 * view.
 */
package com.brivarex.fintechapp.journey.common.buryingpoint

import com.brivarex.fintechapp.journey.common.extension.trackEvent

object PkPageTracker {

    /**
     * First set when the object is first accessed, then reset by trackPkPageView.
     */
    private var pageStartTime = System.currentTimeMillis()

    fun createBaseParams(): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        map["title"] = "PK页"
        return map
    }

    fun trackPkPageView() {
        pageStartTime = System.currentTimeMillis()
        trackEvent(createBaseParams(), "appViewScreen")
    }

    fun trackPkPageLeave() {
        // Whole seconds, truncated: 3,400 ms reports 3.
        val stayDuration = (System.currentTimeMillis() - pageStartTime) / 1000
        val map = createBaseParams().apply {
            put("event_duration", stayDuration)
        }
        trackEvent(map, "appPageLeave")
    }

    fun trackReplyClick() {
        val map = createBaseParams().apply {
            put("element_position", "回复")
            put("element_content", "回复")
        }
        trackEvent(map, "appClick")
    }

    fun trackBackClick() {
        val map = createBaseParams().apply {
            put("element_position", "返回")
            put("element_content", "返回")
        }
        trackEvent(map, "appClick")
    }

    fun trackLikeClick() {
        val map = createBaseParams().apply {
            put("element_position", "点赞")
            put("element_content", "点赞")
        }
        trackEvent(map, "appClick")
    }

    fun trackCommentClick() {
        val map = createBaseParams().apply {
            put("element_position", "评论框")
            put("element_content", "评论框")
        }
        trackEvent(map, "appClick")
    }

    fun trackShareClick() {
        val map = createBaseParams().apply {
            put("element_position", "右上角分享")
            put("element_content", "右上角分享")
        }
        trackEvent(map, "appClick")
    }

    fun trackShareChannel(channel: Int) {
        // Only codes 1, 2 and 4 have channel names, and 3 or any other value sends an empty
        // string.
        val channelName = when (channel) {
            1 -> "微信好友"
            2 -> "朋友圈"
            4 -> "海报"
            else -> ""
        }
        val map = createBaseParams().apply {
            put("element_position", "分享渠道选择")
            put("element_content", channelName)
        }
        trackEvent(map, "appClick")
    }

    /**
     * optionString is sent as the card content unchanged.
     */
    fun trackPkCardClick(optionString: String) {
        val map = createBaseParams().apply {
            put("element_position", "PK卡片")
            put("element_content", optionString)
        }
        trackEvent(map, "appClick")
    }
}
