/*
 * Forwards page status and banner text to one registered PageStatusListener. SavingGuideTracker is
 * the listener defined here, and it turns each call into a banner-click event for the saving-path
 * guide page.
 */
package app.tracking6

import com.brivarex.fintechapp.journey.common.extension.trackElementClick

/**
 * 存钱引导埋点分发器
 * 将页面状态转发给已注册的监听器
 */
object SavingGuideDispatcher {

    /**
     * 页面状态监听
     */
    interface PageStatusListener {
        fun track(pageStatus: String, content: String?)
    }

    /**
     * 存钱路径页面埋点
     */
    class SavingGuideTracker : PageStatusListener {

        private val title = "管钱新手引导_存钱路径"

        private fun buildParams(): HashMap<String, Any> {
            return HashMap<String, Any>().apply {
                put("title", title)
            }
        }

        /**
         * 底部Banner点击
         * @param content 内容
         */
        override fun track(pageStatus: String, content: String?) {
            trackElementClick(buildParams().apply {
                put("page_status", pageStatus)
                put("element_position", "底部Banner")
                // Null content is sent as an empty string, since the map holds only non-null
                // values.
                put("element_content", content ?: "")
            })
        }
    }

    /**
     * Holds at most one listener; setListener replaces any earlier one.
     */
    private var listener: PageStatusListener? = null

    fun setListener(moneyCollectBP: PageStatusListener) {
        this.listener = moneyCollectBP
    }

    /**
     * 页面状态分发
     * @param pageStatus 页面状态
     * @param content 内容
     */
    fun trackPageStatus(pageStatus: String, content: String?) {
        // Does nothing until setListener has been called.
        listener?.track(pageStatus, content)
    }
}
