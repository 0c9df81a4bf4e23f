/*
 * Records vote-page events through trackEventMap with an explicit event name: appViewScreen on
 * view, appPageLeave on leave and appClick for every click. Every method starts from buildParams,
 * a new map holding only the page title, and adds element_position and element_content, which are
 * identical for fixed buttons. The view call resets startTime, and the leave call sends the whole
 * seconds since then as event_duration.
 */
package com.brivarex.fintechapp.journey.common.buryingpoint

import com.brivarex.fintechapp.journey.common.extension.trackEventMap

object VotePageTracker {
    /** The object itself, for callers that reach it through `instance`. */
    @JvmStatic
    val instance: VotePageTracker
        get() = this

    /**
     * Only the view and leave calls use this timer. Before any view call, it holds the time the
     * object was initialized, so an early leave call measures from then.
     */
    private var startTime = System.currentTimeMillis()

    fun trackVotePageView() {
        startTime = System.currentTimeMillis()
        val params = buildParams().apply {
            put("event_describe", "") // 事件描述
        }
        trackEventMap(params, "appViewScreen")
    }

    fun trackVotePageLeave() {
        val params = buildParams().apply {
            put("event_duration",
                (System.currentTimeMillis() - startTime) / 1000) // 停留时间(秒)
        }
        trackEventMap(params, "appPageLeave")
    }

    fun trackVoteOptionClick(optionString: String) {
        val params = buildParams().apply {
            put("element_position", "投票卡片")
            // The caller's option text is sent as element_content exactly as given.
            put("element_content", optionString)
        }
        trackEventMap(params, "appClick")
    }

    fun trackVoteClick() {
        val params = buildParams().apply {
            put("element_position", "去投票")
            put("element_content", "去投票")
        }
        trackEventMap(params, "appClick")
    }

    fun trackInteractiveSquareClick() {
        val params = buildParams().apply {
            put("element_position", "互动广场")
            put("element_content", "互动广场")
        }
        trackEventMap(params, "appClick")
    }

    fun trackCommentBoxClick() {
        val params = buildParams().apply {
            put("element_position", "评论框")
            put("element_content", "评论框")
        }
        trackEventMap(params, "appClick")
    }

    fun trackShareChannelSelect(type: Int) {
        // Codes 1, 2 and 4 map to channel labels, as in IdeaPageTracker. Any other code sends an
        // empty element_content.
        val shareChannel = when (type) {
            2 -> "朋友圈"
            4 -> "海报"
            1 -> "微信好友"
            else -> ""
        }
        val params = buildParams().apply {
            put("element_position", "分享渠道选择")
            put("element_content", shareChannel)
        }
        trackEventMap(params, "appClick")
    }

    fun trackShareClick() {
        val params = buildParams().apply {
            put("element_position", "右上角分享")
            put("element_content", "右上角分享")
        }
        trackEventMap(params, "appClick")
    }

    fun trackBackClick() {
        val params = buildParams().apply {
            put("element_position", "返回")
            put("element_content", "返回")
        }
        trackEventMap(params, "appClick")
    }

    fun trackLikeClick() {
        val params = buildParams().apply {
            put("element_position", "点赞")
            put("element_content", "点赞")
        }
        trackEventMap(params, "appClick")
    }

    fun trackReplyClick() {
        val params = buildParams().apply {
            put("element_position", "回复")
            put("element_content", "回复")
        }
        trackEventMap(params, "appClick")
    }

    /**
     * This is public and returns a new map on each call, so keys added for one event never leak
     * into another.
     */
    fun buildParams(): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["title"] = "投票页"
        return params
    }
}
