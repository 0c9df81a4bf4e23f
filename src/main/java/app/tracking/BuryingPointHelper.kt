package app.tracking

/**
 * Events of the wealth tab (财富页: its banners, cards and entries, its page time) and of the
 * stock ledger page (记一笔资产页 of 股票). `BuryingPointHelper.instance` is this object too.
 */
object BuryingPointHelper {
    private const val WEALTH = "财富页"
    private const val LEDGER = "记一笔资产页"
    private val bannerSlots = arrayOf("创建目标", "资产分析", "财富报告", "家庭账本", "保险体检")
    private var wealthStatus = "未登录"
    private var ledgerType = ""

    @JvmStatic
    val instance: BuryingPointHelper get() = this

    /** The wealth tab shown; [loggedIn] picks its page_status. */
    fun trackResume(loggedIn: Boolean) {
        wealthStatus = if (loggedIn) "已登录" else "未登录"
        PageEvents.start(WEALTH, wealthStatus)
    }
    fun pausePage() = PageEvents.end(WEALTH, wealthStatus)

    /** A banner of the account book's fixed slots 0..4. */
    fun trackBannerClick(slot: Int) = PageEvents.click(WEALTH, wealthStatus, "banner", bannerSlots.getOrElse(slot) { "$slot" })
    fun trackBannerClick(content: String?) = PageEvents.click(WEALTH, wealthStatus, "banner", content.orEmpty())
    fun trackViewDetail() = PageEvents.click(WEALTH, wealthStatus, "总资产", "查看详情")
    fun trackFamilyEntry() = PageEvents.click(WEALTH, wealthStatus, "家庭账本", "家庭账本")
    fun trackQuicklyAccount() = PageEvents.click(WEALTH, wealthStatus, "快速记账", "快速记账")
    fun trackWealthReport(source: String) = PageEvents.click(WEALTH, wealthStatus, "财富报告", source)
    fun trackPlatformTabClick() = PageEvents.click(WEALTH, wealthStatus, "投资", "平台")
    fun trackTargetTabClick() = PageEvents.click(WEALTH, wealthStatus, "投资", "目标")
    fun trackPlatformItemClick(name: String?) = PageEvents.click(WEALTH, wealthStatus, "投资-平台", name.orEmpty())
    fun trackTargetItemClick(name: String?) = PageEvents.click(WEALTH, wealthStatus, "投资-目标", name.orEmpty())

    /** The four money cards: opened, or shown empty ([empty]). */
    fun trackSpareMoneyCardOpened() = card("活钱", "展开")
    fun trackSpareMoneyCardEmpty(empty: Boolean) = card("活钱", if (empty) "空" else "收起")
    fun trackInvestmentCardOpened() = card("投资", "展开")
    fun trackInvestmentCardEmpty(empty: Boolean) = card("投资", if (empty) "空" else "收起")
    fun trackInsuranceCardOpened() = card("保险", "展开")
    fun trackInsuranceCardEmpty(empty: Boolean) = card("保险", if (empty) "空" else "收起")
    fun trackHealthCardOpened() = card("健康", "展开")
    fun trackHealthCardEmpty(empty: Boolean) = card("健康", if (empty) "空" else "收起")
    private fun card(name: String, state: String) = PageEvents.click(WEALTH, wealthStatus, "${name}卡片", state)

    fun trackPageStart(assetType: String) {
        ledgerType = assetType
        PageEvents.start(LEDGER, assetType)
    }
    fun trackPageEnd() = PageEvents.end(LEDGER, ledgerType)
    fun trackSelectPlatformClick() = PageEvents.click(LEDGER, ledgerType, "所在平台", "选择平台")
    fun trackConfirmClick() = PageEvents.click(LEDGER, ledgerType, "确定", "确定")
    /** The account picked, with the one picked before (empty at first). */
    fun trackAccountSelect(previous: String, account: String?) =
        PageEvents.click(LEDGER, ledgerType, "所属账户", if (previous.isEmpty()) account.orEmpty() else "$previous→${account.orEmpty()}")
}
