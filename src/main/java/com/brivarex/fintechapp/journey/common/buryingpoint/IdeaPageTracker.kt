/*
 * Records idea-page events through trackEventMap, passing the event name explicitly: appViewScreen
 * on view, appPageLeave on leave and appClick for every button. Each method starts from
 * buildParams, which returns a new map holding only the page title, then adds its own fields. The
 * view call resets startTime, and the leave call reports the whole seconds since then under
 * event_duration.
 */
package com.brivarex.fintechapp.journey.common.buryingpoint

import com.brivarex.fintechapp.journey.common.extension.trackEventMap

object IdeaPageTracker {
    /** The object itself, for callers that reach it through `instance`. */
    @JvmStatic
    val instance: IdeaPageTracker
        get() = this

    /**
     * This is set when the object is first initialized, so a leave call without a prior view call
     * measures from then.
     */
    private var startTime = System.currentTimeMillis()

    fun trackIdeaPageView() {
        startTime = System.currentTimeMillis()
        val params = buildParams().apply {
            put("event_describe", "") // 事件描述
        }
        trackEventMap(params, "appViewScreen")
    }

    fun trackIdeaPageLeave() {
        val params = buildParams().apply {
            put("event_duration",
                (System.currentTimeMillis() - startTime) / 1000) // 停留时间(秒)
        }
        trackEventMap(params, "appPageLeave")
    }

    fun trackIdeaButtonClick() {
        trackEventMap(buildParams().apply {
            put("element_position", "我有想法")
            put("element_content", "我有想法")
        }, "appClick")
    }

    fun trackBottomToolbarClick(buttonName: String) {
        val params = buildParams().apply {
            put("element_position", "底部工具栏")
            put("element_content", buttonName)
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
        // Only codes 1, 2 and 4 have labels. Any other code is sent with an empty element_content.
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

    fun trackLikeClick() {
        val params = buildParams().apply {
            put("element_position", "点赞")
            put("element_content", "点赞")
        }
        trackEventMap(params, "appClick")
    }

    /**
     * This is public and returns a fresh map on each call, so callers can add keys without
     * affecting other events.
     */
    fun buildParams(): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["title"] = "想法页"
        return params
    }
}
