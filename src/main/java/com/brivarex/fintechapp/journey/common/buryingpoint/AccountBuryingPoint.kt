/*
 * Builds and sends click analytics events for the account tab of the money page. Each public
 * tracker starts from createAccountBurying, which sets the shared screen name, title and page tab,
 * maps the numeric account type to a content type, and adds sourceLabel as the content name when
 * it is set. The tracker then adds its element position, its content and, for some trackers, a
 * secondary or third position, and calls trackEvent with "appClick". Trackers that take no type
 * get the default 4. Every call builds a fresh Burying, so no event fields carry over between
 * calls.
 */
package com.brivarex.fintechapp.journey.common.buryingpoint

object AccountBuryingPoint {
    /** The object itself, for callers that reach it through `instance`. */
    @JvmStatic
    val instance: AccountBuryingPoint
        get() = this


    /**
     * Optional label sent as the content name on every account event. An empty string is treated
     * like null, and the field is left out.
     */
    private var sourceLabel: String? = null
    /**
     * Secondary positions for trackStrategyAction, indexed 0 to 3; any other index throws
     * ArrayIndexOutOfBoundsException there.
     */
    private val actionLabels = arrayOf("查看详情", "更新持有", "记买入", "记卖出")

    /**
     * type picks the content type. The values 0, 3, 4 and 6 each map to a label, and any other
     * value, such as 1, leaves the content type unset instead of failing.
     */
    private fun createAccountBurying(type: Int = 4): Burying {
        val burying = Burying.create()
        burying.withScreenName("管钱页")
        burying.withTitle("管钱页")
        burying.withPageTab("账户")

        when (type) {
            0 -> burying.withContentType("专款账户")
            3 -> burying.withContentType("备用金账户")
            4 -> burying.withContentType("博收益账户")
            6 -> burying.withContentType("长期投资账户")
        }

        if (!sourceLabel.isNullOrEmpty()) {
            burying.withContentName(sourceLabel!!)
        }
        return burying
    }

    /**
     * position picks the tab label: 0 to 3 map to the four analysis tabs, and anything else, such
     * as 4 or -1, sends an empty element content.
     */
    fun trackProfitAnalysisClick(position: Int, type: Int) {
        val tabLabel = when (position) {
            0 -> "收益金额TAB"
            1 -> "收益率TAB"
            2 -> "盈亏排行TAB"
            3 -> "资金流TAB"
            else -> ""
        }
        val burying = createAccountBurying(type)
        burying.withElementPosition("账户分析")
        burying.withSecondaryElementPosition("收益分析TAB")
        burying.withElementContent(tabLabel)
        burying.trackEvent("appClick")
    }

    /**
     * Here the tab is fixed as the third position, and the element content is the caller's text.
     */
    fun trackProfitAmountClick(content: String, type: Int) {
        val burying = createAccountBurying(type)
        burying.withElementPosition("账户分析")
        burying.withElementContent(content)
        burying.withThirdElementPosition("收益金额TAB")
        burying.withSecondaryElementPosition("收益分析TAB")
        burying.trackEvent("appClick")
    }

    fun trackYieldRateClick(content: String, type: Int) {
        val burying = createAccountBurying(type)
        burying.withElementPosition("账户分析")
        burying.withElementContent(content)
        burying.withSecondaryElementPosition("收益分析TAB")
        burying.withThirdElementPosition("收益率TAB")
        burying.trackEvent("appClick")
    }

    fun trackProfitRankClick(content: String, type: Int) {
        val burying = createAccountBurying(type)
        burying.withElementPosition("账户分析")
        burying.withElementContent(content)
        burying.withThirdElementPosition("盈亏排行TAB")
        burying.withSecondaryElementPosition("收益分析TAB")
        burying.trackEvent("appClick")
    }

    fun trackStrategyAddAsset() {
        val burying = createAccountBurying()
        burying.withElementPosition("账户策略")
        burying.withElementContent("新增标的")
        burying.trackEvent("appClick")
    }

    fun trackEnableAccountJourney() {
        val burying = createAccountBurying()
        burying.withElementPosition("开启博收益账户之旅")
        burying.withElementContent("开启博收益账户之旅")
        burying.trackEvent("appClick")
    }

    fun trackEditAccountPopup(secondaryElementPos: String, content: String) {
        val burying = createAccountBurying()
        burying.withElementPosition("编辑账户弹窗")
        burying.withSecondaryElementPosition(secondaryElementPos)
        burying.withElementContent(content)
        burying.trackEvent("appClick")
    }

    fun trackStrategyAssetLink() {
        val burying = createAccountBurying()
        burying.withElementPosition("账户策略")
        burying.withElementContent("立即关联已有资产")
        burying.trackEvent("appClick")
    }

    /**
     * position must be 0 to 3 to index actionLabels. For example, 2 sends "记买入" as the secondary
     * position, with content as the element content.
     */
    fun trackStrategyAction(position: Int, content: String) {
        val burying = createAccountBurying()
        burying.withElementPosition("账户策略")
        burying.withSecondaryElementPosition(actionLabels[position])
        burying.withElementContent(content)
        burying.trackEvent("appClick")
    }

    /**
     * The caller passes the bare number and the unit is appended, so "5" is sent as "5万元"; text
     * that already carries the unit would get it twice.
     */
    fun trackMaxInvestment(content: String) {
        val burying = createAccountBurying()
        burying.withElementPosition("最多投入")
        burying.withElementContent("${content}万元")
        burying.trackEvent("appClick")
    }

    fun trackProductSelect(content: String) {
        val burying = createAccountBurying()
        burying.withElementPosition("产品选择")
        burying.withElementContent(content)
        burying.trackEvent("appClick")
    }

    fun trackExpectedBuyPrice(content: String) {
        val burying = createAccountBurying()
        burying.withElementPosition("设定预计买入价格")
        burying.withElementContent(content)
        burying.trackEvent("appClick")
    }

    fun trackStrategyMethod(content: String) {
        val burying = createAccountBurying()
        burying.withElementPosition("策略方法")
        burying.withElementContent(content)
        burying.trackEvent("appClick")
    }

    /**
     * Same pattern as trackMaxInvestment, with "元": "300" becomes "300元".
     */
    fun trackTargetProfit(content: String) {
        val burying = createAccountBurying()
        burying.withElementPosition("目标收益")
        burying.withElementContent("${content}元")
        burying.trackEvent("appClick")
    }

    fun trackTodayIndexClick() {
        val burying = createAccountBurying()
        burying.withElementPosition("今日投资指数")
        burying.withElementContent("今日投资指数")
        burying.trackEvent("appClick")
    }

    /**
     * Position and content are fixed, so every call sends the same event apart from what
     * createAccountBurying adds.
     */
    fun trackInvestmentJourney() {
        val burying = createAccountBurying()
        burying.withElementPosition("投资旅程")
        burying.withElementContent("全部记录")
        burying.trackEvent("appClick")
    }
}
