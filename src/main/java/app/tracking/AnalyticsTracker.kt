package app.tracking

import com.brivarex.fintechapp.journey.common.buryingpoint.VideoTracker
import com.brivarex.fintechapp.journey.common.extension.trackClickEvent
import com.brivarex.fintechapp.journey.common.extension.trackEventMap

/**
 * 汇投星人（韭研）页埋点：每个事件带当前版本 page_status 与页面标题，经 trackEventMap /
 * trackClickEvent 上报。调用处与 InvestStarPageTracker 成对出现，动作编号与其一致。
 */
object AnalyticsTracker {
    /** Set by trackPageView; later events carry that version until the next page view. */
    private var pageStatus = ""
    /** Reset by trackPageView; before that it holds the time the object was first used. */
    private var pageStartTime = System.currentTimeMillis()

    private val themeNames = arrayOf("默认", "简约", "周末版")
    private val factorTypes = arrayOf("滑动因子", "点击因子")
    private val commentActions = arrayOf("写评论", "看评论", "点踩", "取消点踩", "点赞", "取消点赞", "分享")
    private val planetTypes = arrayOf("利好星球", "利空星球")
    private val shareChannels = arrayOf("分享给朋友", "分享到朋友圈", "长图分享")

    private fun params(position: String, content: Any, secondary: String? = null): HashMap<String, Any> =
        hashMapOf<String, Any>("page_status" to pageStatus, "title" to "汇投星人",
            "element_position" to position, "element_content" to content).apply {
            secondary?.let { put("_secondary_element_position", it) }
        }

    private fun click(position: String, content: Any, secondary: String? = null) =
        trackClickEvent(params(position, content, secondary))

    /** index 0..2 picks the version name; other values fall back to the first. */
    fun trackPageView(index: Int) {
        pageStatus = themeNames.getOrElse(index) { themeNames[0] }
        pageStartTime = System.currentTimeMillis()
        trackEventMap(hashMapOf("page_status" to pageStatus, "title" to "汇投星人"), "appViewScreen")
    }

    /** Whole seconds since the last trackPageView, rounded down. */
    fun trackPageLeave() {
        trackEventMap(hashMapOf("page_status" to pageStatus, "title" to "汇投星人",
            "event_duration" to (System.currentTimeMillis() - pageStartTime) / 1000), "appPageLeave")
    }

    fun trackVersionSwitch() = click("版本切换", "版本切换")
    fun trackPopupClick(title: String) = click("弹窗", title)
    fun trackPopupClose() = click("弹窗", "关闭")
    fun trackPopupAnchor(typeTitle: String) = click("弹窗锚点", "去看", typeTitle)
    fun trackSubscribeSettings() = click("每日订阅", "订阅设置")
    fun trackSubscribeToggle(title: String, isOn: Boolean) = click("订阅设置", if (isOn) "开启" else "关闭", title)
    fun trackSubscribeSettingItem(elementPosition: String, content: String) = click("订阅设置", content, elementPosition)
    fun trackUnsubscribe() = click("每日订阅", "取消订阅")
    fun trackModifySubscription() = click("每日订阅", "修改订阅")
    fun trackWeeklyVersionJump(position: Int) = click("周末版", "研究第${position}套样式")
    fun trackTodayIndex() = click("今日指数", "今日指数")
    fun trackIndexClick() = click("指数", "指数")
    fun trackNewbieGuide() = click("新手引导", "新手引导")
    fun trackGuideClick() = click("引导", "引导")
    fun trackSwitchPageClick() = click("星球切换", "星球切换")
    fun trackExploreMoreClick() = click("探索更多", "探索更多")
    fun trackWeeklyCommentaryClick() = click("周评", "更多")
    fun trackArticleClick(title: String) = click("因子详细弹窗", title, "文章点击")
    fun trackVideoClick(title: String) = click("因子详细弹窗", title, "视频点击")
    fun trackNews(title: String) = click("资讯", title)
    fun trackNewsMore() = click("资讯", "更多")
    fun trackShareClick() = click("右上角分享按钮", "右上角分享按钮")

    /** action 0..6: 写评论, 看评论, 点踩, 取消点踩, 点赞, 取消点赞, 分享. */
    fun trackBottomBarAction(action: Int) = click("底部操作栏", commentActions.getOrElse(action) { "$action" })
    /** position 0 is the slide factor, 1 the click factor. */
    fun trackFactorAction(position: Int) = click("因子操作", factorTypes.getOrElse(position) { "$position" })
    fun trackFactorScroll(position: Int) = click("因子操作", factorTypes.getOrElse(position) { "$position" }, "滚动")
    /** position 0 is the bullish planet, 1 the bearish one. */
    fun trackStarSwitch(position: Int) = click("星球操作", planetTypes.getOrElse(position) { "$position" })
    /** position 0..2: friends, moments, long image. */
    fun trackShareChannel(position: Int) = click("分享渠道选择", shareChannels.getOrElse(position) { "$position" })
    /** The action's tag is sent as the content. */
    fun trackCommentList(action: VideoTracker.VideoCommentAction) = click("评论列表", action.tag)

    // Pages of the wealth report, the asset ledger, the property statistics and the mine tab
    // share this object; their events go through PageEvents.
    private const val REPORT = "财富报告二级页"
    private const val LEDGER = "记一笔资产页"
    private const val STATISTICS = "资产统计页"
    private val reportTabs = arrayOf("全部", "活钱", "投资")
    private val reportPeriods = arrayOf("上周", "上月", "前三月")
    private val trendPeriods = arrayOf("近一周", "近一月", "近一季度")
    private var reportTab = reportTabs[0]

    /** Report tab [index] 0..2 shown; other values count as the first. */
    fun onPageStart(index: Int) {
        reportTab = reportTabs.getOrElse(index) { reportTabs[0] }
        PageEvents.start(REPORT, reportTab)
    }
    fun onPageEnd() = PageEvents.end(REPORT, reportTab)
    fun onTabClick() = PageEvents.click(REPORT, reportTab, "顶部tab", reportTab)
    /** [period] 0..2 of the compare card: last week, last month, last three months. */
    fun trackPeriod(period: Int) = PageEvents.click(REPORT, reportTab, "数据对比", reportPeriods.getOrElse(period) { "$period" })
    fun trackPeriodClick(isAsset: Boolean, period: Int) =
        PageEvents.click(REPORT, reportTab, if (isAsset) "资产趋势" else "收益趋势", trendPeriods.getOrElse(period) { "$period" })
    /** true: asset detail shown, false: income detail. */
    fun trackTypeClick(isAsset: Boolean) = PageEvents.click(REPORT, reportTab, "趋势类型", if (isAsset) "资产" else "收益")
    fun trackPageSelected(isLeft: Boolean, position: Int) =
        PageEvents.click(REPORT, reportTab, if (isLeft) "左侧卡片" else "右侧卡片", position)

    /** The ledger page of [assetType] (现金, 银行资产 ...). */
    fun trackPageView(assetType: String) = PageEvents.click(LEDGER, assetType, "页面请求", assetType)
    fun onPageStart(assetType: String) = PageEvents.start(LEDGER, assetType)
    fun onPageEnd(assetType: String) = PageEvents.end(LEDGER, assetType)
    fun trackPageStart(assetType: String) = PageEvents.start(LEDGER, assetType)
    fun trackPageEnd(assetType: String) = PageEvents.end(LEDGER, assetType)
    fun trackAddAsset(assetType: String) = PageEvents.click(LEDGER, assetType, "确定", "确定")
    fun trackAddTarget(assetType: String) = PageEvents.click(LEDGER, assetType, "投资目标", "添加目标")
    fun trackTargetEdit(assetType: String) = PageEvents.click(LEDGER, assetType, "投资目标", "编辑")
    fun trackTargetSelect(assetType: String, name: String) = PageEvents.click(LEDGER, assetType, "投资目标", name)
    fun trackPlatformEdit(assetType: String) = PageEvents.click(LEDGER, assetType, "所在平台", "编辑")
    fun trackPlatformSelect(assetType: String, name: String) = PageEvents.click(LEDGER, assetType, "所在平台", name)
    fun trackExtraAction(assetType: String, action: String) = PageEvents.click(LEDGER, assetType, "更多操作", action)
    fun trackTimeUnit(assetType: String, unit: String) = PageEvents.click(LEDGER, assetType, "买入时间", unit)

    /** The tab shown: [insurance] true for insurance, false for investment. */
    fun pageShown(insurance: Boolean) = PageEvents.start(STATISTICS, if (insurance) "保险" else "投资")
    fun pageHidden(insurance: Boolean) = PageEvents.end(STATISTICS, if (insurance) "保险" else "投资")
    fun trackInsuranceTab() = PageEvents.click(STATISTICS, "投资", "顶部tab", "保险")
    fun trackInvestTab() = PageEvents.click(STATISTICS, "保险", "顶部tab", "投资")
    fun trackPropertyChangeTab() = PageEvents.click(STATISTICS, "投资", "切换", "资产")
    fun trackEarningsChangeTab() = PageEvents.click(STATISTICS, "投资", "切换", "收益")

    /** Clicks of the wealth tab's bookkeeping button and its window. */
    fun trackClick() = PageEvents.click("财富页", "", "记一笔", "记一笔")
    fun trackWindowItemClick(name: String) = PageEvents.click("财富页", "", "记一笔弹窗", name)
    /** The four money cards; [hasData] tells whether the card holds anything. */
    fun trackMoneyManagerClick(hasData: Boolean) = PageEvents.click("财富页", if (hasData) "有数据" else "无数据", "四笔钱", "活钱管理")
    fun trackIncrementClick(hasData: Boolean) = PageEvents.click("财富页", if (hasData) "有数据" else "无数据", "四笔钱", "增值")
    fun trackInsuranceClick(hasData: Boolean) = PageEvents.click("财富页", if (hasData) "有数据" else "无数据", "四笔钱", "保险保障")

    fun trackMinePageShow() = PageEvents.start("我的页", "")
    fun trackMinePageHide() = PageEvents.end("我的页", "")
    fun trackMessageCenterClick() = PageEvents.click("我的页", "", "消息中心", "消息中心")
    fun trackSettingsClick() = PageEvents.click("我的页", "", "设置", "设置")
    /** A day of the calendar: [month] zero-based. */
    fun trackDate(month: Int, week: String, day: Int) = PageEvents.click("日历页", "", "日期", "${month + 1}月${day}日 $week")
}
