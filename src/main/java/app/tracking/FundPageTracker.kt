/*
 * Reports analytics events for the fund home page, which has two tabs. reportPageView picks the
 * tab and restarts the timer, and later events read that tab through getBaseParams, which adds the
 * page status only on the "自选" tab. Click reports each take a fresh base map, add
 * element_position, element_content and sometimes secondary or third position keys, then send it
 * through trackElementEvent. Several reports turn an integer into a label by indexing fixed
 * arrays, so callers must pass an index in range.
 */
package app.tracking

import com.brivarex.fintechapp.journey.common.extension.trackElementEvent
import com.brivarex.fintechapp.journey.common.extension.trackEventMap

/**
 * 基金首页埋点追踪器
 */
object FundPageTracker {

    private const val PAGE_TITLE = "基金首页"

    // 页面基础参数: 基金/自选
    var pageTab = "基金"
        /**
         * Only reportPageView changes the tab; other code can read it but not set it, and it stays
         * "基金" until the first page view.
         */
        private set

    // 自选页面状态
    private val statusOptions = arrayOf("空状态", "常规状态")
    /**
     * Starts as the first option, and only reaches events while pageTab is "自选".
     */
    private var pageStatus = statusOptions[0]

    private val displayOptions = arrayOf("隐藏", "显示", "查看详情")

    /**
     * index must be 0 or 1; the value persists across tab switches and page views until it is set
     * again.
     */
    fun setPageStatus(index: Int) {
        pageStatus = statusOptions[index]
    }

    /**
     * Built anew on each call so per-event keys don't leak. Example: after reportPageView(false)
     * and setPageStatus(1), the map holds title, page_tab "自选" and page_status "常规状态"; on the "基金"
     * tab, page_status is left out.
     */
    private fun getBaseParams() = hashMapOf<String, Any>(
        "title" to PAGE_TITLE,
        "page_tab" to pageTab
    ).apply {
        if (pageTab == "自选") {
            put("page_status", pageStatus)
        }
    }

    // 事件时长统计
    private var startTime = System.currentTimeMillis()

    /**
     * 页面浏览
     * @param isFundTab true=基金Tab, false=自选Tab
     */
    fun reportPageView(isFundTab: Boolean) {
        // Resetting startTime here makes the next reportPageLeave measure from this view, so
        // switching tabs through another reportPageView restarts the count.
        startTime = System.currentTimeMillis()
        pageTab = if (isFundTab) "基金" else "自选"
        trackEventMap(getBaseParams(), "appViewScreen")
    }

    /**
     * 页面离开
     */
    fun reportPageLeave() {
        val params = getBaseParams()
        // Elapsed whole seconds since the last reportPageView, or since the object was initialised
        // if none ran; 59,500 ms gives 59.
        val duration = (System.currentTimeMillis() - startTime) / 1000
        params["event_duration"] = duration
        trackEventMap(params, "appPageLeave")
    }

    // =================== 基金Tab - 精品优选 ===================

    // 排序选项
    private val sortOptions = arrayOf(
        "历史提醒", "按净值降序", "按净值升序", "按日涨幅降序", "按日涨幅升序",
        "按近一周降序", "按近一周升序", "按万份收益降序", "按万份收益升序",
        "按收益排名降序", "按收益排名升序", "按下行风险降序", "按下行风险升序",
        "按人气温度降序", "按人气温度升序"
    )

    /**
     * Defaults to the 精品优选 section, but any section title can be passed; the content is always
     * "换一批".
     */
    fun reportRefresh(sectionTitle: String = "精品优选") {
        val params = getBaseParams()
        params["element_position"] = sectionTitle
        params["element_content"] = "换一批"
        trackElementEvent(params)
    }

    /** A 金刚位 (shortcut entry) click; [iconName] is the entry's text. */
    fun reportShortcutEntry(iconName: String) {
        val params = getBaseParams()
        params["element_position"] = "金刚位"
        params["element_content"] = iconName
        trackElementEvent(params)
    }

    /**
     * 一键添加
     * @param position 板块标题
     */
    fun reportOneClickAdd(position: String = "精品优选") {
        // position defaults to 精品优选, the same default section as reportRefresh.
        val params = getBaseParams()
        params["element_position"] = position
        params["element_content"] = "一键添加"
        trackElementEvent(params)
    }

    /**
     * 展开/收起
     * @param sectionTitle 板块标题
     * @param isExpand true=展开, false=收起
     */
    fun reportExpandCollapse(sectionTitle: String, isExpand: Boolean) {
        val params = getBaseParams()
        params["element_position"] = sectionTitle
        params["element_content"] = if (isExpand) "展开" else "收起"
        trackElementEvent(params)
    }

    /**
     * 热门主题
     * @param themeTitle 热门主题的标题
     */
    fun reportHotTopic(themeTitle: String) {
        val params = getBaseParams()
        params["element_position"] = themeTitle
        params["element_content"] = "热门主题"
        trackElementEvent(params)
    }

    /**
     * 文章点击
     * @param module 板块标题
     * @param articleTitle 文章标题
     */
    fun reportArticle(module: String, articleTitle: String) {
        val params = getBaseParams()
        params["element_position"] = module
        // Articles get a fixed secondary position, giving a two-level location: the module title,
        // then "文章".
        params["_secondary_element_position"] = "文章"
        params["element_content"] = articleTitle
        trackElementEvent(params)
    }

    /**
     * 更多热点
     * @param module 板块标题
     */
    fun reportMoreHotspot(module: String) {
        val params = getBaseParams()
        params["element_position"] = module
        params["_secondary_element_position"] = "文章"
        params["element_content"] = "更多热点"
        trackElementEvent(params)
    }

    /**
     * 大盘指数
     * @param position 板块标题
     * @param indexName 指数名称
     */
    fun reportMarketIndex(position: String, indexName: String) {
        val params = getBaseParams()
        params["element_position"] = position
        params["_secondary_element_position"] = "大盘指数"
        params["element_content"] = indexName
        trackElementEvent(params)
    }

    /**
     * 产品名称
     * @param sectionTitle 板块标题
     * @param productName 产品名称
     */
    fun reportProductName(sectionTitle: String, productName: String) {
        val params = getBaseParams()
        params["element_position"] = sectionTitle
        params["_secondary_element_position"] = "产品名称"
        params["element_content"] = productName
        trackElementEvent(params)
    }

    /**
     * 指数估值
     * @param position 板块标题
     */
    fun reportIndexValuation(position: String) {
        val params = getBaseParams()
        params["element_position"] = position
        params["element_content"] = "指数估值"
        trackElementEvent(params)
    }

    /**
     * 最多关注
     * @param sectionTitle 板块标题
     */
    fun reportMostFocused(sectionTitle: String) {
        val params = getBaseParams()
        params["element_position"] = sectionTitle
        params["element_content"] = "最多关注"
        trackElementEvent(params)
    }

    /**
     * 金刚位点击
     */
    fun reportTabExpand(tabName: String) {
        // Sends the same position key and value as reportShortcutEntry, with tabName as the
        // content.
        val params = getBaseParams()
        params["element_position"] = "金刚位"
        params["element_content"] = tabName
        trackElementEvent(params)
    }

    // =================== 自选Tab ===================

    // 精品优选二级位置
    private var selectedItem = ""

    // 精品优选操作
    private val selfSelectActions = arrayOf("查看详情", "添加自选", "删除自选")

    // 自选列表操作
    private val listActions = arrayOf("查看详情", "提醒")

    /**
     * 添加自选
     */
    fun reportAddSelf() {
        val params = getBaseParams()
        params["element_position"] = "添加自选"
        params["element_content"] = "添加自选"
        trackElementEvent(params)
    }

    /**
     * 自选列表操作 (查看详情/提醒)
     * @param actionType 0=查看详情, 1=提醒
     * @param productName 产品名称
     */
    fun reportChildRefer(actionType: Int, productName: String) {
        val params = getBaseParams()
        params["element_position"] = "基金自选列表"
        // actionType must be 0 (查看详情) or 1 (提醒); any other value falls outside listActions and
        // throws.
        params["_secondary_element_position"] = listActions[actionType]
        params["element_content"] = productName
        trackElementEvent(params)
    }

    /**
     * 精品优选操作 (查看详情/添加自选/删除自选)
     * @param productName 产品名称
     * @param actionIndex 0=查看详情, 1=添加自选, 2=删除自选
     */
    fun reportSelectedProductAction(productName: String, actionIndex: Int) {
        val params = getBaseParams()
        params["element_position"] = "精品优选"
        // actionIndex must be 0 to 2 to stay inside selfSelectActions.
        params["_secondary_element_position"] = selfSelectActions[actionIndex]
        params["element_content"] = productName
        trackElementEvent(params)
    }

    /**
     * 精品优选查看详情
     */
    fun reportFundSelfList(productName: String) {
        val params = getBaseParams()
        params["element_position"] = "精品优选"
        // Three-level position: the section, then selectedItem as it currently stands, then
        // "查看详情".
        params["_secondary_element_position"] = selectedItem
        params["_third_element_position"] = "查看详情"
        params["element_content"] = productName
        trackElementEvent(params)
    }

    /**
     * 排序下拉框选择
     * @param sortIndex 排序选项索引
     */
    fun reportSort(sortIndex: Int) {
        val params = getBaseParams()
        params["element_position"] = "基金自选列表"
        // sortIndex must be 0 to 14; index 0 maps to "历史提醒" rather than to a sort order.
        params["element_content"] = sortOptions[sortIndex]
        trackElementEvent(params)
    }

    /**
     * 顶部工具栏
     * @param content 点击内容
     */
    fun reportTopToolbar(content: String = "历史提醒") {
        // content defaults to "历史提醒", the same label as sortOptions[0], but is sent under the
        // 顶部工具栏 position.
        val params = getBaseParams()
        params["element_position"] = "顶部工具栏"
        params["element_content"] = content
        trackElementEvent(params)
    }

    /**
     * 智能跟踪开关
     * @param isOn true=开, false=关
     */
    fun reportSmartTracking(isOn: Boolean) {
        val params = getBaseParams()
        params["element_position"] = "智能跟踪"
        params["element_content"] = if (isOn) "开" else "关"
        trackElementEvent(params)
    }
}
