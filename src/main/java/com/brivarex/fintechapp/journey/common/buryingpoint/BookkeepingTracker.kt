/*
 * Sends a click event for the bookkeeping floor of an account tab through a fresh Burying builder
 * set up with a fixed screen, tab and content type.
 */
package com.brivarex.fintechapp.journey.common.buryingpoint

import android.text.TextUtils

object BookkeepingTracker {
    /** The object itself, for callers that reach it through `instance`. */
    @JvmStatic
    val instance: BookkeepingTracker
        get() = this

    private var tracker = Burying()

    private var userId: String? = null

    private fun buildTracker(): Burying = Burying.create().apply {
        withScreenName("管钱页")
        withTitle("管钱页")
        withPageTab("账户")
        withContentType("专款账户")
        // TextUtils.isEmpty is true for both null and empty, so the content name is set only after
        // setUserId stored a non-empty value.
        if (!TextUtils.isEmpty(userId)) {
            withContentName(userId!!)
        }
    }

    fun trackRecordClick(content: String) {
        buildTracker().apply {
            withElementPosition("记账情况")
            withElementContent(content)
            withEventDescribe("管钱页账户TAB专款账户记账情况楼层模块按钮点击")
            sendEvent("appClick")
        }
    }

    fun setUserId(userId: String?) {
        this.userId = userId
    }
}
