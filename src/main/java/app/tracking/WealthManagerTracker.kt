/*
 * Records analytics events for the 财富页: page view and leave events, click events and exposure
 * events. Nearly every function starts from buildParams, which yields a new map holding only the
 * page title, adds element fields and sends it, either via trackEventMap with a named event or via
 * trackEventMapDefault without one. The single shared startTime ties the two page functions
 * together: trackPageView must run before trackPageLeave for the duration to cover the visit.
 */
package app.tracking

import com.brivarex.fintechapp.journey.common.extension.trackEventMap
import com.brivarex.fintechapp.journey.common.extension.trackEventMapDefault

/**
 * 财富页埋点统计 (Wealth Manager Tracker)
 */
object WealthManagerTracker {
    
    /**
     * Value of the title key in every map from buildParams; trackBottomTab sets its own title
     * instead.
     */
    private const val DEFAULT_TITLE = "财富页"
    
    // 用于计算页面停留时间
    private var startTime: Long = System.currentTimeMillis()
    
    /**
     * 构建基础参数 Map
     */
    private fun buildParams(): HashMap<String, Any> {
        // A fresh map per call, so functions can add keys without affecting each other's events.
        return hashMapOf("title" to DEFAULT_TITLE)
    }
    
    // ==================== 页面级埋点 ====================
    
    /**
     * 页面浏览埋点 - 进入页面时调用
     */
    fun trackPageView() {
        // Reset here so the next trackPageLeave measures from this view.
        startTime = System.currentTimeMillis()
        val params = buildParams()
        trackEventMap(params, "appViewScreen")
    }
    
    /**
     * 页面离开埋点 - 记录停留时间
     */
    fun trackPageLeave() {
        // Whole seconds, truncated by Long division: a stay of 2999 ms reports 2, and any stay
        // under one second reports 0.
        val duration = (System.currentTimeMillis() - startTime) / 1000 // 秒
        val params = buildParams().apply {
            put("event_duration", duration)
        }
        trackEventMap(params, "appPageLeave")
    }
    
    // ==================== 金刚位资源点击埋点 ====================
    
    /** 金刚位点击 */
    fun trackGoldPosition(content: String) {
        val params = buildParams().apply {
            put("element_position", "金刚位")
            put("element_content", content)
        }
        // Sent without an event name, unlike the page and exposure events; the event name is left
        // to trackEventMapDefault.
        trackEventMapDefault(params)
    }
    
    /** 亚军位点击 */
    fun trackArmyPosition(content: String) {
        val params = buildParams().apply {
            put("element_position", "亚军位")
            put("element_content", content)
        }
        trackEventMapDefault(params)
    }
    
    /** 新用户运营位点击 */
    fun trackNewUserClick(content: String) {
        val params = buildParams().apply {
            put("element_position", "新用户运营位")
            // Fixed at "1", the same as in trackNewUserExposure, so click and exposure for this
            // slot carry the same order.
            put("resource_order", "1")
            put("element_content", content)
        }
        trackEventMapDefault(params)
    }
    
    // ==================== 内容模块点击埋点 ====================
    
    /** Banner广告点击 */
    fun trackBannerClick(content: String, order: String) {
        val params = buildParams().apply {
            put("element_position", "Banner广告位")
            // order is passed through unchanged as a String; the keys match trackBannerExposure so
            // a click can be paired with its exposure.
            put("resource_order", order)
            put("element_content", content)
        }
        trackEventMapDefault(params)
    }
    
    /** 横幅-行情总览点击 */
    fun trackBannerOverview() {
        val params = buildParams().apply {
            put("element_position", "横幅")
            put("element_content", "行情总览")
        }
        trackEventMapDefault(params)
    }
    
    /** 汇选电报点击 */
    fun trackTelegraphClick(content: String) {
        val params = buildParams().apply {
            put("element_position", "汇选电报")
            put("element_content", content)
        }
        trackEventMapDefault(params)
    }
    
    /** 汇选电报配图点击 */
    fun trackTelegraphPicture(title: String) {
        val params = buildParams().apply {
            put("element_position", "汇选电报")
            // The telegraph title goes into the secondary position here, while element_content is
            // the fixed 配图.
            put("_secondary_element_position", title)
            put("element_content", "配图")
        }
        trackEventMapDefault(params)
    }
    
    /** 汇选电报刷新点击 */
    fun trackRefreshButton() {
        val params = buildParams().apply {
            put("element_position", "汇选电报")
            put("element_content", "刷新按钮")
        }
        trackEventMapDefault(params)
    }
    
    /** 汇选电报返回顶部点击 */
    fun trackReturnTopButton() {
        val params = buildParams().apply {
            put("element_position", "汇选电报")
            put("element_content", "返回顶部按钮")
        }
        trackEventMapDefault(params)
    }
    
    /** 汇选电报转发点击 */
    fun trackTelegraphShare(title: String) {
        val params = buildParams().apply {
            put("element_position", "汇选电报")
            // content_name carries the title, keeping element_content free for the action;
            // trackTelegraphShareWay records the chosen way under the same title.
            put("content_name", title)
            put("element_content", "转发")
        }
        trackEventMapDefault(params)
    }
    
    /** 汇选电报转发方式点击 */
    fun trackTelegraphShareWay(title: String, shareWay: String) {
        val params = buildParams().apply {
            put("element_position", "汇选电报")
            put("_secondary_element_position", "转发")
            put("content_name", title)
            put("element_content", shareWay)
        }
        trackEventMapDefault(params)
    }
    
    /** 顶部导航栏点击 */
    fun trackTopNavClick(content: String) {
        val params = buildParams().apply {
            put("element_position", "顶部导航栏")
            put("element_content", content)
        }
        trackEventMapDefault(params)
    }
    
    /** 汇选电报-标题点击 */
    fun trackTelegraphTitle(title: String) {
        val params = buildParams().apply {
            put("element_position", "汇选电报")
            put("element_content", title)
        }
        trackEventMapDefault(params)
    }
    
    /** 汇理财Tab点击 */
    fun trackWealthTab(content: String) {
        val params = buildParams().apply {
            put("element_position", "汇理财")
            // The tab name gets a TAB suffix: content 基金 gives 基金TAB. trackContentNewsTab builds
            // its value the same way.
            put("element_content", "${content}TAB")
        }
        trackEventMapDefault(params)
    }
    
    /** 汇理财二级点击 */
    fun trackWealthSecondaryClick(position: String, content: String) {
        val params = buildParams().apply {
            put("element_position", "汇理财")
            // Here the suffix goes on the secondary position, not on element_content: position 稳健
            // gives 稳健TAB.
            put("_secondary_element_position", "${position}TAB")
            put("element_content", content)
        }
        trackEventMapDefault(params)
    }
    
    /** 基金有料点击 */
    fun trackFundClick(content: String) {
        val params = buildParams().apply {
            put("element_position", "基金有料")
            put("element_content", content)
        }
        trackEventMapDefault(params)
    }
    
    /** 内容资讯Tab点击 */
    fun trackContentNewsTab(content: String) {
        val params = buildParams().apply {
            put("element_position", "内容资讯")
            put("element_content", "${content}TAB")
        }
        trackEventMapDefault(params)
    }
    
    /** 底部TAB点击 */
    fun trackBottomTabClick(tab: String) {
        val params = buildParams().apply {
            put("element_position", "底部TAB")
            put("element_content", tab)
        }
        trackEventMapDefault(params)
    }

    /** 底部TAB点击 (标题取自目标页) */
    fun trackBottomTab(tabTitle: String, clickTab: String) {
        // Built without buildParams so the title follows the target tab: tabTitle 理财 gives 理财页
        // rather than 财富页.
        val params = hashMapOf<String, Any>(
            "title" to "${tabTitle}页",
            "element_position" to "底部TAB",
            "element_content" to clickTab
        )
        trackEventMapDefault(params)
    }
    
    // ==================== 曝光埋点 ====================
    
    /** Banner广告曝光 */
    fun trackBannerExposure(content: String, order: String) {
        val params = buildParams().apply {
            put("element_position", "Banner广告位")
            put("resource_order", order)
            put("element_content", content)
        }
        // Exposure functions use the explicit event name appExposure, and their keys mirror the
        // matching click functions.
        trackEventMap(params, "appExposure")
    }
    
    /** 汇选电报曝光 */
    fun trackTelegraphExposure(title: String) {
        val params = buildParams().apply {
            put("element_position", "汇选电报")
            put("element_content", title)
        }
        trackEventMap(params, "appExposure")
    }
    
    /** 基金有料曝光 */
    fun trackFundExposure(title: String) {
        val params = buildParams().apply {
            put("element_position", "基金有料")
            put("element_content", title)
        }
        trackEventMap(params, "appExposure")
    }
    
    /** 新用户运营位曝光 */
    fun trackNewUserExposure(content: String) {
        val params = buildParams().apply {
            put("element_position", "新用户运营位")
            put("resource_order", "1")
            put("element_content", content)
        }
        trackEventMap(params, "appExposure")
    }
}
