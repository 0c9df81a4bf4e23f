/*
 * Builds analytics events for the long-term investment account on the 管钱页 account tab, on its
 * per-platform holdings detail page and on the page that links existing assets. Each event starts
 * from a fresh base map (longTermAccountParams for the tab, longTermAccountPageParams for the
 * detail page) or from a map built in place. Position, content and sometimes page_status or a
 * secondary position are then added. Clicks go to logParams, logEvent or trackEventMap, while
 * views and leaves go to trackEventMap. Two timers are kept: pageStartTime for the account and
 * detail pages, and linkedAssetPageStart for the linking page.
 */
package app.tracking5

import com.brivarex.fintechapp.journey.common.extension.logEvent
import com.brivarex.fintechapp.journey.common.extension.trackEventMap

object LongTermAccountTracker {
    /** The object itself, for callers that read it as `LongTermAccountTracker.instance`. */
    val instance: LongTermAccountTracker get() = this

    /**
     * Start of the current account or detail page stay, in milliseconds. It is set when the object
     * is first used, reset by onPageViewedWithTitle, onPageViewed, resetTimerSnapshot and
     * resetTimer, and read by onPageLeaveWithStatus and onPageLeave.
     */
    private var pageStartTime: Long = System.currentTimeMillis()
    /**
     * Set by onPageViewedWithTitle with 页 appended, then reused by the leave, delete, complete and
     * continue-add events. It stays empty until that call runs.
     */
    private var pageTitle: String = ""

    /**
     * trackRiskLevelTab picks from these five by index; an index outside 0..4 sends its digits
     * instead, e.g. 5 becomes "5".
     */
    private val riskNames = arrayOf("低风险", "中低风险", "中风险", "中高风险", "高风险")
    private val riskTitles = arrayOf(
        "低风险资产产品列表", "中低风险资产产品列表",
        "中风险资产产品列表", "中高风险资产产品列表", "高风险资产产品列表"
    )
    private val assetTypeTabs = arrayOf("股票类TAB", "债券类TAB", "现金类TAB", "其他类TAB")

    /**
     * Public and rebuilt on every call, so callers can add keys without touching later events;
     * page_tab and content_type place the event on the 管钱页 account tab.
     */
    fun longTermAccountParams(): HashMap<String, Any> = HashMap<String, Any>().apply {
        put("title", "管钱页")
        put("screen_name", "管钱页")
        put("page_tab", "账户")
        put("content_type", "长期投资账户")
    }

    /**
     * Sends the caller's platform label under the 资产分布 status of the account tab.
     */
    fun trackAssetPlatform(content: String) {
        val params = longTermAccountParams().apply {
            put("content_type", "长期投资账户")
            put("page_status", "资产分布")
            put("element_position", "资产平台分布")
            put("element_content", content)
        }
        logParams(params, "appClick")
    }

    fun trackViewMore() {
        val params = longTermAccountParams().apply {
            put("content_type", "长期投资账户")
            put("page_status", "资产分布")
            put("element_position", "资产平台分布")
            put("element_content", "查看更多")
        }
        logParams(params, "appClick")
    }

    fun trackAddAssetButton() {
        // Sends the same map as trackAddAsset below.
        val params = longTermAccountPageParams().apply {
            put("element_position", "添加资产")
            put("element_content", "添加资产")
        }
        logParams(params, "appClick")
    }

    /**
     * Carries only the detail page title, so events built on it have no page_status or page_tab.
     */
    private fun longTermAccountPageParams(): HashMap<String, Any> = HashMap<String, Any>().apply {
        put("title", "长期投资账户各平台持仓详情页")
    }

    fun trackTopTab(content: String) {
        val params = longTermAccountPageParams().apply {
            put("element_position", "顶部TAB")
            put("element_content", content)
        }
        logParams(params, "appClick")
    }

    fun trackAddAsset() {
        val params = longTermAccountPageParams().apply {
            put("element_position", "添加资产")
            put("element_content", "添加资产")
        }
        logParams(params, "appClick")
    }

    fun trackAccountConfig(elementPos: Int) {
        val params = longTermAccountParams().apply {
            put("content_type", "长期投资账户")
            put("page_status", "资产分布")
            put("element_position", "账户主参模块")
            // Position 0 selects 去查看我的基金配置; 1, any other number or a negative one selects 添加资产.
            if (elementPos == 0) put("element_content", "去查看我的基金配置")
            else put("element_content", "添加资产")
        }
        logParams(params, "appClick")
    }

    fun trackBottomBanner(content: String) {
        val params = longTermAccountParams().apply {
            put("content_type", "长期投资账户")
            put("page_status", "资产分布")
            put("element_position", "底部Banner")
            put("element_content", content)
        }
        logParams(params, "appClick")
    }

    fun trackAssetAllocation(content: String) {
        // The risk chart goes in as the secondary position, under the 持仓产品类型与对应风险等级 module.
        val params = longTermAccountParams().apply {
            put("content_type", "长期投资账户")
            put("page_status", "资产分布")
            put("element_position", "持仓产品类型与对应风险等级")
            put("_secondary_element_position", "持仓产品风险分析图")
            put("element_content", content)
        }
        logParams(params, "appClick")
    }

    /**
     * The parameter shadows the property, hence this.pageTitle; a title of 基金 is sent and stored
     * as 基金页. The hasAssets flag maps to page_status the same way as in the leave and click
     * methods below, so every caller has to pass it with the same meaning.
     */
    fun onPageViewedWithTitle(hasAssets: Boolean, pageTitle: String) {
        pageStartTime = System.currentTimeMillis()
        val params = HashMap<String, Any>().apply {
            put("page_status", if (hasAssets) "无资产" else "有资产")
            put("title", pageTitle + "页")
        }
        this.pageTitle = pageTitle + "页"
        trackEventMap(params, "appViewScreen")
    }

    /**
     * The arguments cross over: the first fills element_position and the third fills
     * element_content.
     */
    fun trackPositionEvent(elementContent: String, secondContent: String, positionContent: String) {
        val params = longTermAccountPageParams().apply {
            put("_secondary_element_position", secondContent)
            put("element_position", elementContent)
            put("element_content", positionContent)
        }
        logParams(params, "appClick")
    }

    /**
     * Duration runs from the last reset of the shared timer, and the title is whatever
     * onPageViewedWithTitle last stored.
     */
    fun onPageLeaveWithStatus(hasAssets: Boolean) {
        val params = HashMap<String, Any>().apply {
            val duration = (System.currentTimeMillis() - pageStartTime) / 1000
            put("event_duration", duration)
            put("page_status", if (hasAssets) "无资产" else "有资产")
            put("title", pageTitle)
        }
        trackEventMap(params, "appPageLeave")
    }

    fun updateDuration() {
        val duration = (System.currentTimeMillis() - pageStartTime) / 1000
        longTermAccountPageParams().put("event_duration", duration)
    }

    fun resetTimerSnapshot() {
        // Restarts the shared timer, so the next leave event counts from here.
        pageStartTime = System.currentTimeMillis()
        longTermAccountPageParams()
    }

    fun trackTabPosition(positionContent: String, secondContent: String, content: String) {
        val params = longTermAccountPageParams().apply {
            // The position gets TAB appended, e.g. 股票 becomes 股票TAB.
            put("element_position", positionContent + "TAB")
            put("_secondary_element_position", secondContent)
            put("element_content", content)
        }
        logParams(params, "appClick")
    }

    fun trackDeleteFund(positionContent: String, hasAssets: Boolean, fundName: String) {
        // Built from the stored page title rather than a base map, and passed to both logParams
        // and logEvent.
        val params = HashMap<String, Any>().apply {
            put("title", pageTitle)
            put("page_status", if (hasAssets) "无资产" else "有资产")
            put("element_position", positionContent)
            put("_secondary_element_position", "删除")
            put("element_content", fundName)
        }
        logParams(params, "appClick")
        logEvent(params)
    }

    fun trackCompleteAssociation(hasAssets: Boolean) {
        val params = HashMap<String, Any>().apply {
            put("title", pageTitle)
            put("page_status", if (hasAssets) "无资产" else "有资产")
            put("element_position", "完成")
            put("element_content", "完成")
        }
        logParams(params, "appClick")
        logEvent(params)
    }

    fun onPageViewed() {
        pageStartTime = System.currentTimeMillis()
        // Shares pageStartTime with onPageViewedWithTitle, so whichever view ran last sets the
        // base for either leave method.
        val params = longTermAccountPageParams()
        trackEventMap(params, "appViewScreen")
    }

    fun onPageLeave() {
        val params = HashMap<String, Any>().apply {
            val duration = (System.currentTimeMillis() - pageStartTime) / 1000
            put("event_duration", duration)
            // The base keys hold only title, so putAll never overwrites event_duration.
            putAll(longTermAccountPageParams())
        }
        trackEventMap(params, "appPageLeave")
    }

    fun trackTransferPopup(secondContent: String, content: String) {
        val params = longTermAccountPageParams().apply {
            put("element_position", "资产转入底部弹窗")
            put("_secondary_element_position", secondContent)
            put("element_content", content)
        }
        logParams(params, "appClick")
    }

    fun trackTransferPopupOptional(secondContent: String, content: String) {
        val params = longTermAccountPageParams().apply {
            put("element_position", "资产转入底部弹窗")
            // Unlike trackTransferPopup, an empty second value leaves the key out instead of
            // sending an empty string.
            if (secondContent.isNotEmpty()) put("_secondary_element_position", secondContent)
            put("element_content", content)
        }
        logParams(params, "appClick")
    }

    fun trackAssociatedAssets() {
        val params = longTermAccountPageParams().apply {
            put("element_position", "关联已有资产")
            put("element_content", "关联已有资产")
        }
        logParams(params, "appClick")
    }

    fun trackContinueAdd(hasAssets: Boolean) {
        val params = HashMap<String, Any>().apply {
            put("title", pageTitle)
            put("page_status", if (hasAssets) "无资产" else "有资产")
            put("element_position", "继续添加")
            put("element_content", "继续添加")
        }
        logParams(params, "appClick")
        logEvent(params)
    }

    fun trackAssociatedAssetItem(position: Int) {
        val items = arrayOf("记新资产", "确定转入长期投资账户")
        val params = HashMap<String, Any>().apply {
            put("title", "长期投资账户关联已有资产页")
            // position has to be 0 or 1; any other index throws ArrayIndexOutOfBoundsException
            // before anything is sent.
            put("element_position", items[position])
            put("element_content", items[position])
        }
        logParams(params, "appClick")
    }

    fun trackAssociatedAssetsShow() {
        val params = longTermAccountPageParams().apply {
            put("element_position", "关联已有资产")
            put("element_content", "关联已有资产")
        }
        logParams(params, "appClick")
    }

    fun trackAssociatedTopTab(positionContent: String) {
        val params = HashMap<String, Any>().apply {
            put("title", "长期投资账户关联已有资产页")
            put("element_position", "顶部TAB")
            put("element_content", positionContent)
        }
        logParams(params, "appClick")
    }

    fun trackDeleteAssetPopup(content: String) {
        val params = longTermAccountPageParams().apply {
            put("element_position", "删除资产弹窗")
            put("element_content", content)
        }
        logParams(params, "appClick")
    }

    fun trackDeleteAssetConfirm(content: String) {
        val params = longTermAccountPageParams().apply {
            put("element_position", "删除资产弹窗")
            put("element_content", content)
        }
        logParams(params, "appClick")
    }

    fun trackFundConfigBottomBanner(content: String) {
        val params = longTermAccountParams().apply {
            put("content_type", "长期投资账户")
            // Same position as trackBottomBanner, but under the 基金配置 status instead of 资产分布.
            put("page_status", "基金配置")
            put("element_position", "底部Banner")
            put("element_content", content)
        }
        logEvent(params)
        logParams(params, "appClick")
    }

    fun recordPageDuration() {
        val params = HashMap<String, Any>().apply {
            val duration = (System.currentTimeMillis() - pageStartTime) / 1000
            put("event_duration", duration)
            put("title", "长期投资账户关联已有资产页")
        }
    }

    fun resetTimer() {
        // Restarts the shared timer in the same way as resetTimerSnapshot.
        pageStartTime = System.currentTimeMillis()
        val params = HashMap<String, Any>().apply {
            put("title", "长期投资账户关联已有资产页")
        }
    }

    fun trackRiskDetail(riskContent: String, content: String) {
        val params = longTermAccountParams().apply {
            put("content_type", "长期投资账户")
            put("page_status", "资产分布")
            // The caller's risk label becomes the position, with 查看详情 fixed as the secondary
            // position.
            put("element_position", riskContent)
            put("_secondary_element_position", "查看详情")
            put("element_content", content)
        }
        logParams(params, "appClick")
    }

    fun trackTopBanner(content: String) {
        val params = longTermAccountPageParams().apply {
            put("element_position", "顶部Banner")
            put("element_content", content)
        }
        logParams(params, "appClick")
    }

    /** The 基金配置 asset-type tab names (股票/债券/现金/其他), indexed like the tabs. */
    val assetCategories: List<String> = listOf("股票", "债券", "现金", "其他")

    /** A click in a "组合配置" floor: [module] the floor, [element] the item, [eventDescribe] the event text. */
    fun trackConfigEvent(module: String, element: String, eventDescribe: String) {
        val params = longTermAccountParams().apply {
            put("element_position", module)
            put("element_content", element)
            put("event_describe", eventDescribe)
        }
        // Goes straight to trackEventMap as appClick, with event_describe added to the 管钱页 base
        // keys.
        trackEventMap(params, "appClick")
    }

    /** The account's asset list was re-ordered by drag. */
    fun trackSortDrag() {
        val params = longTermAccountParams().apply {
            // Fixed position and content on the account tab keys, with no page_status.
            put("element_position", "资产排序")
            put("element_content", "拖动排序")
        }
        trackEventMap(params, "appClick")
    }

    /**
     * Shared by the 基金配置 floor methods below. Each passes its fixed or computed position and
     * content, and page_status is set to 基金配置 on the 管钱页 base.
     */
    private fun fundFloorClick(position: String, content: String) {
        val params = longTermAccountParams().apply {
            put("page_status", "基金配置")
            put("element_position", position)
            put("element_content", content)
        }
        trackEventMap(params, "appClick")
    }

    /** 行业分布/重仓股票 switch of the 基金配置 floor. */
    fun trackFloorSwitchClick(tabName: String) = fundFloorClick("楼层切换", tabName)

    /** The note button of the floor [title]. */
    fun trackFloorNoteClick(title: String) = fundFloorClick(title, "说明")

    /** An industry of the industry distribution. */
    fun trackIndustryDistributionClick(industry: String) = fundFloorClick("行业分布", industry)

    /** 收起 / 展开全部 of the list [title]. */
    fun trackStockExpandToggle(title: String, action: String) = fundFloorClick(title, action)

    /** The [index]th risk-preference asset tab. */
    fun trackRiskPreferenceAssetTab(index: Int) =
        fundFloorClick("风险偏好资产", assetCategories.getOrNull(index) ?: index.toString())

    /** The [index]th risk-level tab (低风险 … 高风险). */
    fun trackRiskLevelTab(index: Int) = fundFloorClick("风险等级", riskNames.getOrNull(index) ?: index.toString())

    /** The "关联存量资产" button of the account view shown before any asset is linked. */
    fun trackExistingAssetLinkClick() = trackNotLinkAssetClick("关联存量资产")

    /** Another button or tab of the not-yet-linked account view; [content] is its text. */
    fun trackNotLinkAssetClick(content: String) {
        val params = longTermAccountParams().apply {
            put("page_status", "未关联资产")
            // The same text is sent as both position and content; trackExistingAssetLinkClick
            // passes 关联存量资产 here.
            put("element_position", content)
            put("element_content", content)
        }
        trackEventMap(params, "appClick")
    }

    /** "更多"/"收起" of the account's main-params module. */
    fun trackAccountModuleClick(content: String) {
        val params = longTermAccountParams().apply {
            // No page_status is added, unlike trackAccountConfig, which uses the same position
            // under 资产分布.
            put("element_position", "账户主参模块")
            put("element_content", content)
        }
        trackEventMap(params, "appClick")
    }

    /** The chart popup's name (its earnings label) the next chart events of the account carry. */
    private var cumulativeReturnChartPopup: String = "累计收益率图表弹窗"

    /** The event description of the next click in the account's chart popup. */
    private var pendingAssetPageChartClick: String = ""

    fun setCumulativeReturnChartPopup(name: String) {
        cumulativeReturnChartPopup = name
    }

    fun setPendingAssetPageChartClick(describe: String) {
        pendingAssetPageChartClick = describe
    }

    /** A click in the long-term account's asset manager sheet (e.g. "分享"). */
    fun reportClickEvent(content: String) {
        val params = longTermAccountParams().apply {
            // The clicked text fills both fields on the 管钱页 base keys.
            put("element_position", content)
            put("element_content", content)
        }
        trackEventMap(params, "appClick")
    }

    /** Start of the "link existing assets" page's stay, measured by [trackLinkedAssetPageLeave]. */
    private var linkedAssetPageStart: Long = 0

    fun trackLinkedAssetTopTab(content: String) {
        // Built in place with the linking page title; it neither reads nor sets any timer.
        trackEventMap(
            hashMapOf<String, Any?>(
                "title" to "长期投资账户关联已有资产页",
                "element_position" to "顶部TAB",
                "element_content" to content,
            ),
            "appClick"
        )
    }

    fun trackLinkedAssetPageView(pageTitle: CharSequence?) {
        // Uses its own timer, so this page's stay does not disturb pageStartTime. A null title is
        // sent as a null page_name, and any other CharSequence becomes a plain String.
        linkedAssetPageStart = System.currentTimeMillis()
        trackEventMap(
            hashMapOf<String, Any?>(
                "title" to "长期投资账户关联已有资产页",
                "page_name" to pageTitle?.toString(),
            ),
            "appViewScreen"
        )
    }

    fun trackLinkedAssetPageLeave() {
        // Measured from the last trackLinkedAssetPageView call, e.g. a view at 10,000 ms and a
        // leave at 15,400 ms send 5.
        trackEventMap(
            hashMapOf<String, Any?>(
                "title" to "长期投资账户关联已有资产页",
                "event_duration" to (System.currentTimeMillis() - linkedAssetPageStart) / 1000,
            ),
            "appPageLeave"
        )
    }

    // Only builds the log text; nothing is emitted.
    private fun logParams(params: HashMap<String, Any>, eventName: String = "appClick") {
        val paramsText = params.toString()
        StringBuilder().append(paramsText).append(eventName)
    }
}
