/*
 * Reports clicks, tab switches, page views and page leaves for the ledger example page through the
 * imported tracking helpers. Each event map starts from buildParams with the page title, then
 * gains element_position and element_content, or event_duration on leave.
 */
package app.tracking6

import com.brivarex.fintechapp.journey.common.extension.trackElementClick
import com.brivarex.fintechapp.journey.common.extension.trackEventMap

/**
 * Tracker for 账本示例页面
 * 页面标题: 账本示例页
 */
object LedgerExampleTracker {
    
    /**
     * Start of the current view in epoch milliseconds; reportPageLeave subtracts it, so
     * reportPageView must be called first.
     */
    private var pageStartTime: Long = 0
    
    /**
     * 记录退出示例模式点击
     */
    fun trackExitExample() {
        trackElementClick(buildParams().apply {
            put("element_position", "退出示例模式")
            put("element_content", "退出示例模式")
        })
    }
    
    /**
     * 记录预约规划师点击
     */
    fun trackBookPlanner() {
        trackElementClick(buildParams().apply {
            put("element_position", "预约规划师")
            put("element_content", "预约规划师")
        })
    }
    
    /**
     * 上报页面查看
     */
    fun reportPageView() {
        pageStartTime = System.currentTimeMillis()
        trackEventMap(buildParams(), "appViewScreen")
    }
    
    /**
     * 上报页面离开
     */
    fun reportPageLeave() {
        trackEventMap(buildParams().apply {
            put("event_duration", (System.currentTimeMillis() - pageStartTime) / 1000)
        }, "appPageLeave")
    }
    /**
     * 顶部TAB点击
     * @param content TAB内容
     */
    fun trackTabClick(content: String){
        trackElementClick(buildParams().apply {
            put("element_position", "顶部TAB")
            // The tab text is passed through unchanged; the parameter is non-null, so no
            // empty-string fallback is needed.
            put("element_content", content)
        })
    }
    
    private fun buildParams(): HashMap<String, Any> = hashMapOf(
        "title" to "账本示例页"
    )

}
