/*
 * Builds analytics payloads for one page and passes them to logEvent or reportEvent. Every method
 * starts from a fresh map from buildBaseParams, which holds the page title and the current
 * pageStatus. Most methods then add element_position and element_content, and some also add
 * _secondary_element_position. trackPageView is the only method that sets pageStatus and
 * pageStartTime, so it should run first, because later click events and trackPageLeave read both
 * fields. Several methods turn a caller's integer into a label through one of the fixed arrays, so
 * that integer must fall inside the array.
 */
package com.brivarex.fintechapp.journey.common.buryingpoint

import com.brivarex.fintechapp.journey.common.extension.logEvent
import com.brivarex.fintechapp.journey.common.extension.reportEvent

object InvestStarPageTracker {
    /**
     * Theme label set by trackPageView and copied into every later payload. It keeps its value
     * until the next page view, so a click after a theme change reports the new theme.
     */
    private var pageStatus = ""
    /**
     * Start of the current visit in epoch milliseconds, reset on each page view and read by
     * trackPageLeave. Before the first page view it holds the time the object was initialized.
     */
    private var pageStartTime = System.currentTimeMillis()

    /**
     * Indexed by trackPageView, where valid indices are 0 to 2. Any other index throws
     * ArrayIndexOutOfBoundsException before an event is sent.
     */
    private val themeNames = arrayOf("默认", "简约", "周末版")
    private val factorTypes = arrayOf("滑动因子", "点击因子")
    /**
     * Indexed by trackBottomBarAction, where valid values are 0 to 6.
     */
    private val commentActions = arrayOf("写评论", "看评论", "点踩", "取消点踩", "点赞", "取消点赞", "分享")
    private val planetTypes = arrayOf("利好星球", "利空星球")
    private val shareChannels = arrayOf("分享给朋友", "分享到朋友圈", "长图分享")

    /**
     * Returns a new map on every call, so the puts in each tracker's apply block never reach
     * another event.
     */
    private fun buildBaseParams(): HashMap<String, Any> = hashMapOf(
        "page_status" to pageStatus,
        "title" to "汇投星人"
    )

    /**
     * pageStatus must change before buildBaseParams is called, so that the view event carries the
     * newly selected theme.
     */
    fun trackPageView(index: Int) {
        pageStatus = themeNames[index]
        pageStartTime = System.currentTimeMillis()
        logEvent(buildBaseParams(), "appViewScreen")
    }

    fun trackPageLeave() {
        logEvent(buildBaseParams().apply {
            // Counts whole seconds by integer division: a stay of 2,999 ms reports 2, and any stay
            // under one second reports 0.
            put("stay_time_seconds", (System.currentTimeMillis() - pageStartTime) / 1000)
        }, "appPageLeave")
    }

    fun trackVersionSwitch() {
        reportEvent(buildBaseParams().apply {
            put("element_position", "版本切换")
            put("element_content", "版本切换")
        })
    }

    fun trackPopupClick(title: String) {
        reportEvent(buildBaseParams().apply {
            put("element_position", "弹窗")
            put("element_content", title)
        })
    }

    fun trackPopupClose() {
        reportEvent(buildBaseParams().apply {
            put("element_position", "弹窗")
            put("element_content", "关闭")
        })
    }

    fun trackSubscribeSettings() {
        reportEvent(buildBaseParams().apply {
            put("element_position", "订阅设置")
            put("element_content", "确定")
        })
    }

    /**
     * The subscription item title goes in the secondary position, and isOn picks which of the two
     * switch labels is sent as the content.
     */
    fun trackSubscribeToggle(title: String, isOn: Boolean) {
        reportEvent(buildBaseParams().apply {
            put("element_position", "订阅设置")
            put("_secondary_element_position", title)
            put("element_content", if (isOn) "开" else "关")
        })
    }

    fun trackWeeklyVersionJump(position: Int) {
        reportEvent(buildBaseParams().apply {
            put("element_position", "周中版跳转")
            // Only position 1 maps to the first label, and every other value, including 0 and 2,
            // reports the second label.
            put("element_content", if (position == 1) "默认" else "简约")
        })
    }

    fun trackTodayIndex() {
        reportEvent(buildBaseParams().apply {
            put("element_position", "今日投资指数")
            put("element_content", "今日投资指数")
        })
    }

    fun trackNewbieGuide() {
        reportEvent(buildBaseParams().apply {
            put("element_position", "新手引导")
            put("element_content", "如何正确打开汇投星人")
        })
    }

    fun trackFactorDetailArticle(title: String) {
        reportEvent(buildBaseParams().apply {
            put("element_position", "因子详细弹窗")
            put("_secondary_element_position", "文章点击")
            put("element_content", title)
        })
    }

    fun trackExploreMore() {
        reportEvent(buildBaseParams().apply {
            put("element_position", "点击探索更多")
            put("element_content", "点击探索更多")
        })
    }

    fun trackCommentMore() {
        reportEvent(buildBaseParams().apply {
            put("element_position", "周评")
            put("element_content", "更多")
        })
    }

    fun trackBottomBarAction(action: Int) {
        reportEvent(buildBaseParams().apply {
            put("element_position", "底部操作栏")
            put("element_content", commentActions[action])
        })
    }

    fun trackFactorDetailVideo(title: String) {
        reportEvent(buildBaseParams().apply {
            put("element_position", "因子详细弹窗")
            put("_secondary_element_position", "视频点击")
            put("element_content", title)
        })
    }

    /**
     * position must be 0 or 1, because factorTypes has two entries.
     */
    fun trackFactorAction(position: Int) {
        reportEvent(buildBaseParams().apply {
            put("element_position", "因子操作")
            put("element_content", factorTypes[position])
        })
    }

    fun trackNews(title: String) {
        reportEvent(buildBaseParams().apply {
            put("element_position", "资讯")
            put("element_content", title)
        })
    }

    fun trackNewsMore() {
        reportEvent(buildBaseParams().apply {
            put("element_position", "资讯")
            put("element_content", "更多")
        })
    }

    fun trackUnsubscribe() {
        reportEvent(buildBaseParams().apply {
            put("element_position", "每日订阅")
            put("element_content", "取消订阅")
        })
    }

    fun trackModifySubscription() {
        reportEvent(buildBaseParams().apply {
            put("element_position", "每日订阅")
            put("element_content", "修改订阅")
        })
    }

    /**
     * General form of the subscription-settings events, where the caller supplies both the
     * secondary position and the content.
     */
    fun trackSubscribeSettingItem(elementPosition: String, content: String) {
        reportEvent(buildBaseParams().apply {
            put("element_position", "订阅设置")
            put("_secondary_element_position", elementPosition)
            put("element_content", content)
        })
    }

    fun trackShareButtonClick() {
        reportEvent(buildBaseParams().apply {
            put("element_position", "右上角分享按钮")
            put("element_content", "右上角分享按钮")
        })
    }

    /**
     * position must be 0 to 2, matching the three entries of shareChannels.
     */
    fun trackShareChannel(position: Int) {
        reportEvent(buildBaseParams().apply {
            put("element_position", "分享渠道选择")
            put("element_content", shareChannels[position])
        })
    }

    fun trackPopupAnchor(typeTitle: String) {
        reportEvent(buildBaseParams().apply {
            put("element_position", "弹窗锚点")
            put("_secondary_element_position", typeTitle)
            put("element_content", "去看")
        })
    }

    /**
     * position must be 0 or 1, because planetTypes has two entries.
     */
    fun trackPlanetAction(position: Int) {
        reportEvent(buildBaseParams().apply {
            put("element_position", "星球操作")
            put("element_content", planetTypes[position])
        })
    }

    /**
     * The content label comes from the tag of the VideoTracker comment action, so this page
     * reports that type's labels unchanged.
     */
    fun trackCommentList(event: VideoTracker.VideoCommentAction) {
        reportEvent(buildBaseParams().apply {
            put("element_position", "评论列表")
            put("element_content", event.tag)
        })
    }
}
