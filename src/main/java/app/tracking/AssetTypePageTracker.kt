/*
 * Reports events of the asset edit, asset detail and asset flow pages through PageEvents, with the
 * asset type or ledger type as the second argument. Most names forward to one base method per
 * event, so several names send the same event. No state is kept; each call stands alone.
 */
package app.tracking

/**
 * Events of the asset edit and detail pages (资产编辑页, 资产详情页) by asset type, and of the
 * asset flow page (资产流水页) by ledger type.
 */
object AssetTypePageTracker {
    private const val EDIT = "资产编辑页"
    private const val DETAIL = "资产详情页"
    private const val FLOW = "资产流水页"

    fun trackPageStart(assetType: String) = PageEvents.start(EDIT, assetType)
    fun trackPageEnd(assetType: String) = PageEvents.end(EDIT, assetType)
    /**
     * trackPageEnter and trackResume reach trackPageStart; trackPageLeave and trackPause reach
     * trackPageEnd. Mixing these names on one page sends duplicate starts or ends.
     */
    fun trackPageEnter(assetType: String) = trackPageStart(assetType)
    fun trackPageLeave(assetType: String) = trackPageEnd(assetType)
    fun trackResume(assetType: String) = trackPageStart(assetType)
    fun trackPause(assetType: String) = trackPageEnd(assetType)

    fun trackPlatformEdit(assetType: String) = PageEvents.click(EDIT, assetType, "所在平台", "编辑")
    fun trackPlatformEditClick(assetType: String) = trackPlatformEdit(assetType)
    fun trackPlatformSelect(assetType: String, name: String) = PageEvents.click(EDIT, assetType, "所在平台", name)
    fun trackPlatformSelected(assetType: String, name: String) = trackPlatformSelect(assetType, name)
    /**
     * Four names send this same 投资目标/编辑 click.
     */
    fun trackObjectiveEdit(assetType: String) = PageEvents.click(EDIT, assetType, "投资目标", "编辑")
    fun trackObjectiveEditClick(assetType: String) = trackObjectiveEdit(assetType)
    fun trackTargetEditClick(assetType: String) = trackObjectiveEdit(assetType)
    fun trackInvestmentObjective(assetType: String) = trackObjectiveEdit(assetType)
    fun trackTargetSelect(assetType: String, name: String) = PageEvents.click(EDIT, assetType, "投资目标", name)
    fun trackTargetSelected(assetType: String, name: String) = trackTargetSelect(assetType, name)
    fun trackTagSelected(assetType: String, name: String) = PageEvents.click(EDIT, assetType, "标签", name)
    /**
     * A removed tag is sent as 取消: plus its name, so deselecting 长期 gives 取消:长期 and differs from
     * selecting it.
     */
    fun trackTagDeselected(assetType: String, name: String) = PageEvents.click(EDIT, assetType, "标签", "取消:$name")
    fun trackAddTarget(assetType: String) = PageEvents.click(EDIT, assetType, "投资目标", "新增")
    fun trackPeriodClick(assetType: String) = PageEvents.click(EDIT, assetType, "定投周期", "定投周期")
    /**
     * Note events carry an empty asset type; a created note gets the 新建: prefix.
     */
    fun trackAccountNoteSelect(content: String) = PageEvents.click(EDIT, "", "投资笔记", content)
    fun trackAccountNoteCreate(content: String) = PageEvents.click(EDIT, "", "投资笔记", "新建:$content")

    fun pageEnter(assetType: String) = PageEvents.start(DETAIL, assetType)
    fun pageExit(assetType: String) = PageEvents.end(DETAIL, assetType)
    fun trackAssetPageStart(assetType: String) = pageEnter(assetType)
    fun trackAssetPageEnd(assetType: String) = pageExit(assetType)

    fun trackFlowPageStart(ledgerType: String) = PageEvents.start(FLOW, ledgerType)
    fun trackFlowPageEnd(ledgerType: String) = PageEvents.end(FLOW, ledgerType)
    fun trackFlowClick(ledgerType: String) = PageEvents.click(FLOW, ledgerType, "流水", "流水")
    /**
     * The tab index is sent as an Int, while the other clicks in this object send strings.
     */
    fun trackTabSelected(ledgerType: String, position: Int) = PageEvents.click(FLOW, ledgerType, "顶部tab", position)
}
