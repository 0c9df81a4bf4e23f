/*
 * Tracks view and leave events for one page, with the leave duration taken from the stored start
 * time, plus a share-button click and a share-channel click; each event starts from a fresh map
 * that holds the page title.
 */
package analytics2

import com.brivarex.fintechapp.journey.common.extension.trackElementEvent
import com.brivarex.fintechapp.journey.common.extension.trackEventMap

import java.util.HashMap

/**
 * 个人账户页埋点工具类
 */
object ProfileTracker {

    private var pageStartTime: Long = 0L

    /**
     * 构建通用页面参数
     */
    private fun newPageParams(): HashMap<String, Any> {
        return hashMapOf(
            "title" to "个人账户页",
        )
    }

    /**
     * 页面浏览
     */
    fun trackPageView() {
        pageStartTime = System.currentTimeMillis()
        val params = newPageParams()
        trackEventMap(params, "appViewScreen")
    }

    /**
     * 页面离开
     */
    fun trackPageLeave() {
        val duration = System.currentTimeMillis() - pageStartTime
        val params = newPageParams().apply {
            // Whole seconds, e.g. 61,500 ms becomes 61.
            this["event_duration"] = duration / 1000
        }
        trackEventMap(params, "appPageLeave")
    }

    /**
     * 点击右上角分享
     */
    fun trackShareClick() {
        val params = newPageParams().apply {
            this["element_position"] = "右上角分享"
            this["element_content"] = "右上角分享"
        }
        // Goes through trackElementEvent, while the channel choice below uses trackEventMap with
        // an explicit event name.
        trackElementEvent(params)
    }

    /**
     * 点击分享渠道
     * @param platform 1 微信好友, 2 朋友圈, 4 海报分享
     */
    fun trackShareChannelSelect(platform: Int) {
        // Only codes 1, 2 and 4 map to a label; any other value, such as 3, sends an empty
        // element_content rather than failing.
        val content = when (platform) {
            1 -> "微信好友"
            2 -> "朋友圈"
            4 -> "海报分享"
            else -> ""
        }
        val params = newPageParams().apply {
            this["element_position"] = "分享渠道选择"
            this["element_content"] = content
        }
        trackEventMap(params, "appClick")
    }
}
