package app.tracking

import com.brivarex.fintechapp.journey.common.extension.trackEventMap

/**
 * The event list pages of home/ (活动列表页): clicks on an event row and, in [DateTracker], the
 * page's view/leave with the stay and its filter clicks (mine, city, topic).
 */
object EventListTracker {
    private const val SCREEN = "活动列表页"

    private fun click(position: String, content: String) = trackEventMap(
        hashMapOf("title" to SCREEN, "screen_name" to SCREEN, "element_position" to position, "element_content" to content),
        "appClick"
    )

    /** An event row opened, [title] its title. */
    fun trackEvent(title: String) = click("活动列表", title)

    object DateTracker {
        private var start = 0L

        fun onPageResume() {
            start = System.currentTimeMillis()
            trackEventMap(hashMapOf("title" to SCREEN, "screen_name" to SCREEN), "appViewScreen")
        }

        fun onPagePause() = trackEventMap(
            hashMapOf("title" to SCREEN, "screen_name" to SCREEN, "event_duration" to (System.currentTimeMillis() - start) / 1000),
            "appPageLeave"
        )

        fun trackMyFilterClick(value: String) = click("筛选-我的", value)

        fun trackCityClick(value: String) = click("筛选-城市", value)

        fun trackTopicClick(value: String) = click("筛选-主题", value)
    }
}
