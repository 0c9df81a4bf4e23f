/*
 * Sends tracking events for the message list page, where a numeric message type decides
 * content_name. Nothing stores the type between calls, so each report labels itself with the type
 * it is given. startTime is shared by all types and only reportPageEnter resets it.
 */
package app.tracking

import com.brivarex.fintechapp.journey.common.extension.trackClick
import com.brivarex.fintechapp.journey.common.extension.trackEventMap

/**
 * 消息列表页打点
 */
object MessageTracker {

    private var startTime = System.currentTimeMillis()

    /**
     * 获取消息类型对应的 content_name
     */
    private fun messageTypeName(type: Int): String = when (type) {
        // Types 1 to 6 map to category names; any other number, such as 0 or 7, gives an empty
        // content_name.
        1 -> "汇选公告"
        2 -> "管钱提醒"
        3 -> "活动福利"
        4 -> "内容精选"
        5 -> "互动消息"
        6 -> "基金投资"
        else -> ""
    }

    // ── 基础参数构建 ──
    private fun buildMessageParams(type: Int): HashMap<String, Any> {
        return hashMapOf(
            "title" to "消息列表页",
            "content_name" to messageTypeName(type)
        )
    }

    // ── 消息内容点击上报 ──
    fun reportMessageClick(type: Int, content: String, describe: String) {
        val params = buildMessageParams(type)
        params["element_position"] = "消息列表"
        params["element_content"] = "${content}查看详情"
        params["event_describe"] = describe
        trackClick(params)
    }

    // ── 页面离开上报 ──
    fun reportPageLeave(type: Int) {
        val params = buildMessageParams(type)
        params["event_duration"] = (System.currentTimeMillis() - startTime) / 1000
        trackEventMap(params, "appPageLeave")
    }

    // ── 页面进入上报 ──
    fun reportPageEnter(type: Int) {
        startTime = System.currentTimeMillis()
        val params = buildMessageParams(type)
        trackEventMap(params, "appViewScreen")
    }
}
