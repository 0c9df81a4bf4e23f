/*
 * Sends web click events for comments and sharing by adding element keys to a JSONObject supplied
 * through setWebParams. Until that object is set, or after it is set to null, every track method
 * does nothing.
 */
package com.brivarex.fintechapp.journey.common.buryingpoint

import com.brivarex.fintechapp.journey.common.extension.trackEvent
import org.json.JSONObject

/**
 * 网页评论埋点
 */
object WebCommentTracker {
    /** The object itself, for callers that reach it through `instance`. */
    @JvmStatic
    val instance: WebCommentTracker
        get() = this


    /**
     * Holds the caller's object itself, so each put also changes it for the caller, and each click
     * overwrites the two keys left by the previous one.
     */
    private var currentWebParams: JSONObject? = null

    /**
     * 评论列表点击埋点
     */
    fun trackCommentListClick(event: VideoTracker.VideoCommentAction) {
        currentWebParams?.let { params ->
            params.put("element_position", "评论列表")
            params.put("element_content", event.tag)
            trackEvent(params, "webClick")
        }
    }

    /**
     * 评论框点击埋点
     */
    fun trackCommentBoxClick(isFocused: Boolean) {
        currentWebParams?.let { params ->
            params.put("element_position", "用户评论框")
            // isFocused picks between the two content labels.
            params.put("element_content", if (isFocused) "发布评论" else "发起评论")
            trackEvent(params, "webClick")
        }
    }

    /**
     * 分享按钮点击埋点
     */
    fun trackShareClick() {
        currentWebParams?.let { params ->
            params.put("element_position", "右上角分享按钮")
            params.put("element_content", "右上角分享按钮")
            trackEvent(params, "webClick")
        }
    }

    /**
     * 设置当前网页参数
     */
    fun setWebParams(params: JSONObject?) {
        currentWebParams = params
    }
}
