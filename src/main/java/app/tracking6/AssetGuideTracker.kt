/*
 * Sends click, view and leave events for the asset-path guide page through the imported tracking
 * helpers. buildParams gives each event a map holding the page title, and each method adds its
 * element keys or a duration to it. As a singleton, the object keeps one start time shared by
 * every caller, so a second reportPageView overwrites the first.
 */
package app.tracking6

import com.brivarex.fintechapp.journey.common.extension.trackElementClick
import com.brivarex.fintechapp.journey.common.extension.trackEventMap

/**
 * Tracker for 资产路径页面
 * 页面标题: 管钱新手引导_资产路径
 */
object AssetGuideTracker {
    
    private var pageStartTime: Long = 0
    
    /**
     * 记录查看示例
     */
    fun trackViewExample() {
        trackElementClick(buildParams().apply {
            put("element_position", "查看示例")
            put("element_content", "查看示例")
        })
    }
    
    /**
     * 记录立即创建
     */
    fun trackCreateNow() {
        trackElementClick(buildParams().apply {
            put("element_position", "立即创建")
            put("element_content", "立即创建")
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
            // Elapsed whole seconds since the last reportPageView, truncated by Long division:
            // 59,999 ms gives 59.
            put("event_duration", (System.currentTimeMillis() - pageStartTime) / 1000)
        }, "appPageLeave")
    }
    
    /**
     * A new map per call keeps keys added in one apply block out of later events.
     */
    private fun buildParams(): HashMap<String, Any> = hashMapOf(
        "title" to "管钱新手引导_资产路径"
    )
}
