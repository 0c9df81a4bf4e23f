/*
 * Builds analytics maps for the account-path guide page and passes them to the imported tracking
 * helpers. Each map starts from buildParams, so every event carries the page title. reportPageView
 * must run before reportPageLeave, because the leave event measures time from the start that the
 * view records.
 */
package app.tracking6

import com.brivarex.fintechapp.journey.common.extension.trackElementClick
import com.brivarex.fintechapp.journey.common.extension.trackEventMap

/**
 * Tracker for 账户引导页面
 * 页面标题: 管钱新手引导_账户路径
 */
object AccountGuideTracker {
    
    /**
     * Epoch milliseconds written by reportPageView; it stays 0 until that first call.
     */
    private var pageStartTime: Long = 0
    
    /**
     * 记录引导列表点击
     * @param title 点击的标题
     */
    fun trackGuideListClick(title: String) {
        trackElementClick(buildParams().apply {
            put("element_position", "账户配置引导列表")
            put("element_content", title)
        })
    }
    
    /**
     * 记录老朋友去登录
     */
    fun trackFriendLogin() {
        trackElementClick(buildParams().apply {
            put("element_position", "老朋友去登录")
            put("element_content", "老朋友去登录")
        })
    }
    
    /**
     * 记录底部Banner点击
     * @param content Banner内容
     */
    fun trackBannerClick(content: String?) {
        trackElementClick(buildParams().apply {
            put("element_position", "底部Banner")
            // Null becomes an empty string because the map's value type is non-null Any.
            put("element_content", content ?: "")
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
    
    private fun buildParams(): HashMap<String, Any> = hashMapOf(
        "title" to "管钱新手引导_账户路径"
    )
}
