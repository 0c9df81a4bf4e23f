/*
 * Records analytics events for the fund home page from a single shared object. Each click method
 * starts from createBaseParams, which stamps the current page_tab (and page_status on the 自选 tab),
 * adds its own position and content keys, and hands the map to reportEvent. trackPageView and
 * trackPageLeave bracket a visit: the view fixes pageTab and the start time, and the leave sends
 * the stay duration through logEvent. Tab, status and sort choices are kept as indices into fixed
 * name arrays, so callers must pass in-range indices. The watchlist action and sort events are
 * also forwarded to FundPageTracker.
 */
package com.brivarex.fintechapp.journey.common.buryingpoint

import app.tracking.FundPageTracker
import com.brivarex.fintechapp.journey.common.extension.logEvent
import com.brivarex.fintechapp.journey.common.extension.reportEvent

object FundHomeTracker {
    /** The object itself, for callers that reach it through `instance`. */
    @JvmStatic
    val instance: FundHomeTracker
        get() = this

    /**
     * Guards trackPageView so that repeated view calls emit one view event and keep the first
     * start time; only trackPageLeave clears it.
     */
    private var pageShown = false
    private var tabIndex = 0
    /**
     * Set when the object is first loaded, so a leave sent before any view measures from that
     * moment.
     */
    private var pageStartTime = System.currentTimeMillis()
    /**
     * Stays empty until trackPageView runs, so earlier events carry an empty page_tab and no
     * page_status.
     */
    private var pageTab = ""
    private val statusNames = arrayOf("空状态", "常规状态")
    /**
     * Defaults to statusNames[0] until setPageStatus changes it; it is only sent while pageTab is
     * "自选".
     */
    private var statusName = statusNames[0]
    private val tabNames = arrayOf("自选", "足迹", "账本")
    /**
     * Starts equal to tabNames[0] and changes only in trackSwipeSwitchFund and selectTabAndTrack.
     */
    private var selectedTab = "自选"
    private val addRemoveNames = arrayOf("隐藏", "显示", "查看详情")
    /**
     * Read by trackFeaturedDetail and getSelectedItem; no method shown here assigns it.
     */
    private var selectedItem = ""
    private val moreOptionNames = arrayOf("查看详情", "添加自选", "删除自选")
    private val sortNames = arrayOf(
        "历史提醒",
        "按净值降序",
        "按净值升序",
        "按日涨幅降序",
        "按日涨幅升序",
        "按近一周降序",
        "按近一周升序",
        "按万份收益降序",
        "按万份收益升序",
        "按收益排名降序",
        "按收益排名升序",
        "按下行风险降序",
        "按下行风险升序",
        "按人气温度降序",
        "按人气温度升序"
    )
    private val watchlistActionNames = arrayOf("查看详情", "提醒")
    
    /**
     * 创建公共参数map
     */
    private fun createBaseParams(): HashMap<String, Any> {
        // A new map on every call, so keys added for one event never carry over into the next.
        val map  = HashMap<String, Any>()
        map["screen_name"] = "基金店铺首页"
        map["title"] = "基金首页"
        map["page_tab"] = pageTab
        // page_status is only added on the 自选 tab; on any other pageTab the key is absent.
        if (pageTab == "自选") {
            map["page_status"] = statusName
        }
        return map
    }
    
    /**
     * 精品优选操作点击
     */
    fun trackPremiumItemAction(elementContent: String, actionIndex: Int) {
        val map = createBaseParams()
        map["element_position"] = "精品优选"
        // actionIndex must be 0..2, for example 1 gives "添加自选"; any other value throws
        // ArrayIndexOutOfBoundsException before anything is reported.
        map["_secondary_element_position"] = moreOptionNames[actionIndex]
        map["element_content"] = elementContent
        reportEvent(map)
    }
    
    /**
     * 自选入口
     */
    fun trackSelfSelectEntry() {
        val map = createBaseParams()
        map["element_position"] = "自选"
        map["element_content"] = "自选"
        reportEvent(map)
    }
    
    /**
     * 设置页面状态（空状态/常规状态）
     */
    fun setPageStatus(index: Int) {
        // Index 0 selects 空状态 and 1 selects 常规状态; any other index throws. This only stores the
        // status and sends no event.
        statusName = statusNames[index]
    }
    
    /**
     * 设置智能跟踪tab下标
     */
    fun setTabIndex(index: Int) {
        // Only stores the index; it is resolved to a tab name later, when trackSwipeSwitchFund
        // runs.
        tabIndex = index
    }
    
    /**
     * 精品优选查看详情
     */
    fun trackFeaturedDetail(elementContent: String) {
        val map = createBaseParams()
        map["element_position"] = "精品优选"
        map["_secondary_element_position"] = selectedItem
        map["_third_element_position"] = "查看详情"
        map["element_content"] = elementContent
        reportEvent(map)
    }
    
    /**
     * 顶部工具栏
     */
    fun trackToolbarClick(elementContent: String = "历史提醒") {
        val map = createBaseParams()
        map["element_position"] = "顶部工具栏"
        map["element_content"] = elementContent
        reportEvent(map)
    }
    
    /**
     * 智能跟踪 开/关
     */
    fun trackSmartTrackingSwitch(isOn: Boolean) {
        val map = createBaseParams()
        map["element_position"] = "智能跟踪"
        map["element_content"] = if (isOn) "开" else "关"
        reportEvent(map)
    }
    
    /**
     * 添加自选
     */
    fun trackAddSelfSelect() {
        val map = createBaseParams()
        map["element_position"] = "添加自选"
        map["element_content"] = "添加自选"
        reportEvent(map)
    }
    
    /**
     * 换一批
     */
    fun trackRefreshBatch(elementPosition:String="精品优选") {
        val map = createBaseParams()
        map["element_position"] = elementPosition
        map["element_content"] = "换一批"
        reportEvent(map)
    }
    
    /**
     * 滑动切换基金产品
     */
    fun trackSwipeSwitchFund() {
        // Resolves the stored index now, so setTabIndex(2) followed by a swipe reports "账本". It
        // also updates selectedTab for later indicator events.
        selectedTab = tabNames[tabIndex]
        val map = createBaseParams()
        map["element_position"] = "智能跟踪"
        map["_secondary_element_position"] = selectedTab
        map["element_content"] = "滑动切换基金产品"
        reportEvent(map)
    }
    
    /**
     * 足迹tab
     */
    fun trackFootprintClick() {
        val map = createBaseParams()
        map["element_position"] = "足迹"
        map["element_content"] = "足迹"
        reportEvent(map)
    }
    
    /**
     * 基金产品指标动画
     */
    fun trackFundIndicatorAnimation() {
        val map = createBaseParams()
        map["element_position"] = "智能跟踪"
        // Uses the last resolved selectedTab and does not read tabIndex, so a setTabIndex call
        // with no swipe or tab switch after it is not reflected here.
        map["_secondary_element_position"] = selectedTab
        map["element_content"] = "基金产品指标动画"
        reportEvent(map)
    }
    
    /**
     * 基金自选列表操作点击
     */
    fun trackWatchlistAction(actionIndex: Int, elementContent: String) {
        val map = createBaseParams()
        map["element_position"] = "基金自选列表"
        // actionIndex must be 0 (查看详情) or 1 (提醒); the same raw index is then passed to
        // FundPageTracker.
        map["_secondary_element_position"] = watchlistActionNames[actionIndex]
        map["element_content"] = elementContent
        reportEvent(map)
        // Runs after reportEvent, so both trackers receive the same content string and index.
        FundPageTracker.reportSelectedProductAction(elementContent, actionIndex)
    }
    
    /**
     * 基金自选列表排序
     */
    fun trackSortOption(sortIndex: Int) {
        val map = createBaseParams()
        map["element_position"] = "基金自选列表"
        // sortIndex ranges over 0..14, for example 3 gives "按日涨幅降序"; out-of-range values throw
        // before either report is sent.
        map["element_content"] = sortNames[sortIndex]
        reportEvent(map)
        FundPageTracker.reportSort(sortIndex)
    }
    
    fun getSelectedItem(): String = selectedItem
    
    /**
     * 点击展开/收起
     */
    fun trackExpandCollapse(elementPosition: String, isExpand: Boolean) {
        val map = createBaseParams()
        map["element_position"] = elementPosition
        map["element_content"] = if (isExpand) "展开" else "收起"
        reportEvent(map)
    }
    
    /**
     * 热门主题
     */
    fun trackHotTheme(elementPosition: String) {
        val map = createBaseParams()
        map["element_position"] = elementPosition
        map["element_content"] = "热门主题"
        reportEvent(map)
    }
    
    /**
     * 文章点击
     */
    fun trackArticleClick(elementPosition: String, elementContent: String) {
        val map = createBaseParams()
        map["element_position"] = elementPosition
        map["_secondary_element_position"] = "文章"
        map["element_content"] = elementContent
        reportEvent(map)
    }
    
    /**
     * 更多热点
     */
    fun trackMoreHotspots(elementPosition: String) {
        val map = createBaseParams()
        map["element_position"] = elementPosition
        map["_secondary_element_position"] = "文章"
        map["element_content"] = "更多热点"
        reportEvent(map)
    }
    
    
    
    fun trackMarketIndex(elementPosition: String, elementContent: String) {
        val map = createBaseParams()
        map["element_position"] = elementPosition
        map["_secondary_element_position"] = "大盘指数"
        map["element_content"] = elementContent
        reportEvent(map)
    }
    
    /**
     * 产品名称点击
     */
    fun trackProductName(elementPosition: String, elementContent: String) {
        val map = createBaseParams()
        map["element_position"] = elementPosition
        map["_secondary_element_position"] = "产品名称"
        map["element_content"] = elementContent
        reportEvent(map)
    }
    
    /**
     * 指数估值
     */
    fun trackIndexValuation(elementPosition: String) {
        val map = createBaseParams()
        map["element_position"] = elementPosition
        map["element_content"] = "指数估值"
        reportEvent(map)
    }
    
    /**
     * 智能跟踪tab切换
     */
    fun selectTabAndTrack(index: Int) {
        // tabIndex is assigned before the array lookup, so an out-of-range index throws with
        // tabIndex already changed. A valid index updates both fields for later swipe and
        // indicator events.
        tabIndex = index
        selectedTab = tabNames[index]
        val map = createBaseParams()
        map["element_position"] = "智能跟踪"
        map["element_content"] = tabNames[index]
        reportEvent(map)
    }
    
    /**
     * 智能跟踪介绍
     */
    fun trackSmartTrackingIntro() {
        val map = createBaseParams()
        map["element_position"] = "智能跟踪"
        map["element_content"] = "智能跟踪介绍"
        reportEvent(map)
    }
    
    /**
     * 最多关注
     */
    fun trackMostWatched(elementPosition: String) {
        val map = createBaseParams()
        map["element_position"] = elementPosition
        map["element_content"] = "最多关注"
        reportEvent(map)
    }
    
    /**
     * 金刚位点击
     */
    fun trackGoldPosition(elementContent: String) {
        val map = createBaseParams()
        map["element_position"] = "金刚位"
        map["element_content"] = elementContent
        reportEvent(map)
    }
    
    /**
     * 一键添加
     */
    fun trackOneClickAdd(elementPosition: String = "精品优选") {
        val map = createBaseParams()
        map["element_position"] = elementPosition
        map["element_content"] = "一键添加"
        reportEvent(map)
    }
    
    /**
     * 页面离开
     */
    fun trackPageLeave() {
        // Cleared first, so the next trackPageView emits a view event and restarts the timer.
        pageShown = false
        val map = createBaseParams()
        // Integer division truncates: a stay of 2999 ms is reported as 2 seconds.
        map["stay_time_seconds"] = (System.currentTimeMillis() - pageStartTime) / 1000
        logEvent(map, "appPageLeave")
    }
    
    fun trackPageView(isSelfSelected: Boolean) {
        if (pageShown) return
        pageShown = true
        pageStartTime = System.currentTimeMillis()
        // pageTab is set before createBaseParams, so the view event already carries it. A true
        // argument gives page_tab "基金" and no page_status; a false argument gives "自选" with
        // page_status.
        pageTab = if (isSelfSelected) "基金" else "自选"
        logEvent(createBaseParams(), "appViewScreen")
    }
    
    
    fun trackSearchBarClick() {
        val map = createBaseParams()
        map["element_position"] = "搜索栏"
        map["element_content"] = "搜索栏"
        reportEvent(map)
    }
}
