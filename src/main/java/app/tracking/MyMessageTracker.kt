/*
 * Builds a map holding one fixed title, adds a fixed position and content label, and sends it as a
 * click through trackClickEvent; trackAllRead is the only public method.
 */
package app.tracking

import com.brivarex.fintechapp.journey.common.extension.trackClickEvent

object MyMessageTracker {
    private val messageCategories =
        arrayOf("汇选公告", "活动福利", "管钱提醒", "基金投资", "互动消息", "内容精选")
    private var pageStartTime: Long = System.currentTimeMillis()

    /**
     * New map per call, so added keys don't persist between events.
     */
    private fun buildParams() = hashMapOf<String, Any>().apply {
        put("title", "我的消息")
    }

    fun trackAllRead() {
        val params = buildParams().apply {
            put("element_position", "全部已读")
            put("element_content", "全部已读")
        }
        trackClickEvent(params)
    }
}
