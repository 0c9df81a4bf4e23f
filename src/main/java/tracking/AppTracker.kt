package tracking

import com.brivarex.fintechapp.journey.common.buryingpoint.Burying

/**
 * Events of the account share page (wealth/money/AssetShareActivity) for the special, reserve and
 * long-term accounts: page view and leave with the stay in seconds, and the share buttons' clicks.
 * The content type is the account's tab name given to [trackPageEnter].
 */
object AppTracker {

    private var contentType: String? = null
    private var startTime: Long = 0

    private fun buildTracker(): Burying {
        val burying = Burying.create()
        burying.withScreenName("账户分享页")
        burying.withTitle("账户分享页")
        contentType?.let { burying.withContentType(it) }
        return burying
    }

    fun trackPageEnter(tabName: String?) {
        contentType = tabName
        startTime = System.currentTimeMillis()
        buildTracker().withEventDescribe("账户分享页浏览").sendEvent("appViewScreen")
    }

    fun trackPageLeave() {
        buildTracker().withEventDescribe("账户分享页退出")
            .withEventDuration((System.currentTimeMillis() - startTime) / 1000)
            .sendEvent("appPageLeave")
    }

    /** A click on [position] (the button group) with its [content] (the button's text). */
    fun trackEvent(position: String, content: String) {
        buildTracker().withElementPosition(position)
            .withElementContent(content)
            .withEventDescribe("账户分享页${position}点击")
            .sendEvent("appClick")
    }
}
