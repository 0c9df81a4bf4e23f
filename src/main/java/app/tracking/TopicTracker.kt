/*
 * Sends events for the topic list and topic detail pages through Burying builders. The start
 * methods store the page title and content fields, then start a new DwellTimer with a Burying
 * built from them. Every later event also goes through build, so it carries the same title and any
 * non-empty content type and name. endSession and releaseSession both stop the current timer if
 * one exists.
 */
package app.tracking

import app.pagetime.DwellTimer
import com.brivarex.fintechapp.journey.common.buryingpoint.Burying

/**
 * 专题列表页与专题详情页埋点上报器
 *
 * 覆盖：入场/退场 session 管理、分享渠道、组件点击、内容曝光、视频点击
 */
object TopicTracker {

    private var pageTitle = "专题列表页"
    private var contentSource = ""
    private var contentTitle = ""
    /**
     * Replaced by each start call; it is null until the first start, so stopping before then does
     * nothing.
     */
    private var pageSession: DwellTimer? = null

    /** 进入专题列表页：启动停留时长 session */
    fun startTopicList(contentType: String, contentName: String) {
        pageTitle = "专题列表页"
        contentTitle = contentName
        contentSource = contentType
        // Fields are set before build runs so that the timer's Burying carries this page's values.
        pageSession = DwellTimer().also { it.start(build()) }
    }

    /** 进入专题详情页：启动停留时长 session */
    fun startTopicDetail() {
        // Content type and name are not reset, so detail events keep the values from the last
        // startTopicList.
        pageTitle = "专题详情页"
        pageSession = DwellTimer().also { it.start(build()) }
    }

    /** 点击分享渠道 */
    fun trackShareChannel(channelIdx: Int) {
        val burying = build()
        burying.withElementPosition("分享渠道选择")
        // Only channel indices 1, 2 and 4 have labels; any other value, such as 3, sends empty
        // content.
        val channel = when (channelIdx) {
            1 -> "微信好友"
            2 -> "朋友圈"
            4 -> "海报分享"
            else -> ""
        }
        burying.withElementContent(channel)
        burying.sendEvent()
    }

    /** 点击页面元素 */
    fun trackElementClick(elementPosition: String, elementContent: String) {
        val burying = build()
        burying.withElementContent(elementContent)
        burying.withElementPosition(elementPosition)
        burying.sendEvent()
    }

    /** 结束页面停留计时 */
    fun endSession() {
        pageSession?.stop()
    }

    /** 结束页面停留计时 */
    fun releaseSession() {
        pageSession?.stop()
    }

    /** 内容曝光埋点 */
    fun trackContentExposure(title: String?) {
        val burying = build()
        burying.withElementPosition("内容列表")
        // A null title is sent as empty content.
        burying.withElementContent(title ?: "")
        burying.sendEvent("appExposure")
    }

    /** 点击视频 */
    fun trackVideoClick(elementPosition: String, elementContent: String) {
        val burying = build()
        burying.withElementPosition(elementPosition)
        burying.withElementContent(elementContent)
        burying.withSecondaryElementPosition("视频")
        burying.sendEvent()
    }

    /** 构建基础 burying 对象，注入公共字段 */
    private fun build(): Burying {
        val burying = Burying.create().withTitle(pageTitle)
        // Empty fields are left off the builder rather than being sent as empty values.
        if (contentSource.isNotEmpty()) {
            burying.withContentType(contentSource)
        }
        if (contentTitle.isNotEmpty()) {
            burying.withContentName(contentTitle)
        }
        return burying
    }
}
