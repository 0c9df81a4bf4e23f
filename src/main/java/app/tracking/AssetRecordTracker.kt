/*
 * Reports events of the ledger pages through PageEvents, with the page name first, then the asset
 * type, then an element position and content for clicks. Many functions are aliases that forward
 * to an on-prefixed method or repeat its call, so several names send the same event:
 * trackSubmit("基金") and trackSave("基金") both reach onSubmit and send 确定/确定. The completion page
 * and the investment note calls pass an empty second argument. No state is kept, so pairing start
 * with end is left to the caller.
 */
package app.tracking

import android.widget.TextView

/**
 * Events of the ledger pages (记一笔资产页) by asset type (基金, 股票, 债券, 房产, 车辆 ...), of
 * the page shown after a record is saved (记账完成页), and of the wealth tab's add button.
 */
object AssetRecordTracker {
    private const val LEDGER = "记一笔资产页"
    private const val DONE = "记账完成页"

    fun onPageStart(assetType: String) = PageEvents.start(LEDGER, assetType)
    fun onPageEnd(assetType: String) = PageEvents.end(LEDGER, assetType)
    /**
     * These send the same calls as onPageStart and onPageEnd above, so a page that calls both
     * pairs reports each start and end twice.
     */
    fun trackPageStart(assetType: String) = PageEvents.start(LEDGER, assetType)
    fun trackPageEnd(assetType: String) = PageEvents.end(LEDGER, assetType)

    fun onSubmit(assetType: String) = PageEvents.click(LEDGER, assetType, "确定", "确定")
    fun trackSubmit(assetType: String) = onSubmit(assetType)
    fun trackSave(assetType: String) = onSubmit(assetType)
    /** Confirm of the custom target input. */
    fun onConfirm(assetType: String) = PageEvents.click(LEDGER, assetType, "自定义目标", "确定")
    fun trackConfirm(assetType: String) = onConfirm(assetType)
    fun trackCustomTarget(assetType: String) = onConfirm(assetType)

    fun onAddPlatformClick(assetType: String) = PageEvents.click(LEDGER, assetType, "所在平台", "添加平台")
    fun trackAddPlatformClick(assetType: String) = onAddPlatformClick(assetType)
    fun trackPlatformEdit(assetType: String) = PageEvents.click(LEDGER, assetType, "所在平台", "编辑")
    fun onPlatformSelect(assetType: String, name: String) = PageEvents.click(LEDGER, assetType, "所在平台", name)
    fun trackPlatformSelect(assetType: String, name: String) = onPlatformSelect(assetType, name)
    fun trackPlatformSelected(assetType: String, name: String) = onPlatformSelect(assetType, name)

    fun onAddObjectiveClick(assetType: String) = PageEvents.click(LEDGER, assetType, "投资目标", "添加目标")
    /**
     * This sends 添加目标, while onAddObjective below sends 新增 under the same position; trackAddTarget
     * forwards to onAddObjective, not to this method.
     */
    fun trackAddTargetClick(assetType: String) = onAddObjectiveClick(assetType)
    /** The add button of the investment objective page. */
    fun onAddObjective(assetType: String) = PageEvents.click(LEDGER, assetType, "投资目标", "新增")
    fun trackAddTarget(assetType: String) = onAddObjective(assetType)
    fun trackSubmitTarget(assetType: String) = PageEvents.click(LEDGER, assetType, "投资目标", "保存")
    fun trackEdit(assetType: String) = PageEvents.click(LEDGER, assetType, "投资目标", "编辑")
    fun trackInvestmentObjectiveEdit(assetType: String) = trackEdit(assetType)
    fun onObjectiveSelect(assetType: String, name: String) = PageEvents.click(LEDGER, assetType, "投资目标", name)
    fun trackTargetSelect(assetType: String, name: String) = onObjectiveSelect(assetType, name)
    fun trackTargetSelected(assetType: String, name: String) = onObjectiveSelect(assetType, name)

    /** The buy type option the user tapped; its text is sent. */
    fun onBuyTypeClick(assetType: String, option: TextView) = PageEvents.click(LEDGER, assetType, "买入方式", option.text.toString())
    /** [isFixed] true for the regular investment option. */
    fun onBuyPeriodClick(assetType: String, isFixed: Boolean) =
        PageEvents.click(LEDGER, assetType, "是否定投", if (isFixed) "是" else "否")
    fun onFrequencySelect(assetType: String, frequency: String) = PageEvents.click(LEDGER, assetType, "定投周期", frequency)
    fun trackItemClick(assetType: String, item: String) = PageEvents.click(LEDGER, assetType, "选项", item)
    fun trackTagClick(assetType: String, tag: String) = PageEvents.click(LEDGER, assetType, "标签", tag)
    /**
     * Notes go out with an empty asset type; a created note gets the 新建: prefix, so creating "长期"
     * is sent as 新建:长期 and differs from selecting it.
     */
    fun trackNoteSelect(content: String) = PageEvents.click(LEDGER, "", "投资笔记", content)
    fun trackNoteCreate(content: String) = PageEvents.click(LEDGER, "", "投资笔记", "新建:$content")

    /**
     * These overloads take no argument and go to the completion page; the onPageStart(assetType)
     * and onPageEnd(assetType) overloads go to the ledger page.
     */
    fun onPageStart() = PageEvents.start(DONE, "")
    fun onPageEnd() = PageEvents.end(DONE, "")
    fun trackViewDetailClick() = PageEvents.click(DONE, "", "查看详情", "查看详情")
    fun trackBackClick() = PageEvents.click(DONE, "", "再记一笔", "再记一笔")
    fun trackJumpWealthClick() = PageEvents.click(DONE, "", "完成", "回到财富")
    fun trackFundTipClick() = PageEvents.click(DONE, "", "提示", "基金提示")

    /**
     * Sends the same position and content as AnalyticsTracker.trackClick and trackWindowItemClick.
     */
    fun trackAddBookkeeping() = PageEvents.click("财富页", "", "记一笔", "记一笔")
    fun trackBookkeepingWindowClick(name: String) = PageEvents.click("财富页", "", "记一笔弹窗", name)
}
