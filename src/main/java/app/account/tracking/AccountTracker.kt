/*
 * Builds and sends analytics events for screens of the money-management page's account tab, one
 * public method per tracked element, each starting from createBuryingPoint. That helper fills the
 * shared fields (title, tab, account-type content type and the remembered account id), and each
 * caller then adds its element position and content before sending. Only switchIncomeAccount
 * writes accountId, so every later event, from any caller of this singleton, carries the last
 * non-null id it received.
 */
package app.account.tracking

import android.text.TextUtils
import com.brivarex.fintechapp.journey.common.buryingpoint.Burying

object AccountTracker {

    /**
     * Source codes chosen by the from argument. Only these four values map to a content type; any
     * other value leaves it unset.
     */
    private const val FROM_SPECIAL_ACCOUNT = 0
    private const val FROM_SPARE_ACCOUNT = 3
    private const val FROM_INCOME_ACCOUNT = 4
    private const val FROM_LONG_ACCOUNT = 6

    /**
     * Indexed by trackStrategyLabel, so valid indexes there are 0 to 3.
     */
    private val actionLabels = arrayOf("查看详情", "更新持有", "记买入", "记卖出")

    /**
     * Holds the last id given to switchIncomeAccount; null until then, so earlier events carry no
     * content name.
     */
    private var accountId: String? = null

    private fun createBuryingPoint(from: Int): Burying {
        val burying = Burying.create()
        burying.withTitle("管钱页")
        burying.withPageTab("账户")
        // No else branch: an unlisted from value, such as 1, gives an event with title and tab but
        // no content type.
        when (from) {
            FROM_SPECIAL_ACCOUNT -> {
                burying.withContentType("专款账户")
            }
            FROM_SPARE_ACCOUNT -> {
                burying.withContentType("备用金账户")
            }
            FROM_INCOME_ACCOUNT -> {
                burying.withContentType("博收益账户")
            }
            FROM_LONG_ACCOUNT -> {
                burying.withContentType("长期投资账户")
            }
        }
        // TextUtils.isEmpty treats null and "" alike, so neither adds a content name and the
        // non-null assertion below is only reached with a value.
        if (!TextUtils.isEmpty(accountId)) {
            burying.withContentName(accountId!!)
        }
        return burying
    }

    /** 账户分析 */
    fun trackAccountAnalysis(tab: Int, from: Int) {
        // Tab 0 maps to the income-amount title and 1 to the rate title. Any other value,
        // including 2 or a negative number, falls through to the profit-ranking title.
        val title = when (tab) {
            0 -> {
                "收益金额TAB"
            }
            1 -> {
                "收益率TAB"
            }
            else -> {
                "盈亏排行TAB"
            }
        }
        val burying = createBuryingPoint(from)
        burying.withElementPosition("账户分析")
        burying.withElementContent(title)
        burying.sendEvent("appClick")
    }

    /** 收益金额TAB */
    fun trackIncomeAmountTab(content: String, from: Int) {
        val burying = createBuryingPoint(from)
        burying.withElementPosition("收益金额TAB")
        burying.withElementContent(content)
        burying.sendEvent("appClick")
    }

    /** 收益率TAB */
    fun trackIncomeRateTab(content: String, from: Int) {
        val burying = createBuryingPoint(from)
        burying.withElementPosition("收益率TAB")
        burying.withElementContent(content)
        burying.sendEvent("appClick")
    }

    /** 盈亏排行TAB */
    fun trackProfitRankingTab(content: String, from: Int) {
        val burying = createBuryingPoint(from)
        burying.withElementPosition("盈亏排行TAB")
        burying.withElementContent(content)
        burying.sendEvent("appClick")
    }

    /** 账户主参模块 */
    fun trackAccountMainParam(content: String) {
        val burying = createBuryingPoint(FROM_INCOME_ACCOUNT)
        burying.withElementPosition("账户主参模块")
        burying.withElementContent(content)
        burying.sendEvent("appClick")
    }

    /** 账户策略 */
    fun trackAccountStrategy(content: String) {
        val burying = createBuryingPoint(FROM_INCOME_ACCOUNT)
        burying.withElementPosition("账户策略")
        burying.withElementContent(content)
        burying.sendEvent("appClick")
    }

    /** 新建博收益账户 */
    fun trackCreateIncomeAccount() {
        val burying = createBuryingPoint(FROM_INCOME_ACCOUNT)
        burying.withElementPosition("新建博收益账户")
        burying.withElementContent("新建博收益账户")
        // Sent with no event name, unlike the "appClick" events around it.
        burying.sendEvent()
    }

    /** 开启博收益账户之旅 */
    fun trackStartIncomeJourney() {
        val burying = createBuryingPoint(FROM_INCOME_ACCOUNT)
        burying.withElementPosition("开启博收益账户之旅")
        burying.withElementContent("开启博收益账户之旅")
        burying.sendEvent("appClick")
    }

    /** 编辑账户弹窗 */
    fun trackEditAccountDialog(secondaryElementPos: String, content: String) {
        // Source is fixed to the income account here and below, so the content type is always set
        // for these events.
        val burying = createBuryingPoint(FROM_INCOME_ACCOUNT)
        burying.withElementPosition("编辑账户弹窗")
        burying.withSecondaryElementPosition(secondaryElementPos)
        burying.withElementContent(content)
        burying.sendEvent("appClick")
    }

    /** 关联资产 */
    fun trackRelateAsset() {
        val burying = createBuryingPoint(FROM_INCOME_ACCOUNT)
        burying.withElementPosition("关联资产")
        burying.withElementContent("关联资产")
        burying.sendEvent("appClick")
    }

    /** 策略标签 */
    fun trackStrategyLabel(index: Int, content: String) {
        val burying = createBuryingPoint(FROM_INCOME_ACCOUNT)
        // Shares its element position with trackAccountStrategy; the secondary position from
        // actionLabels tells the two apart. An index outside 0..3 throws
        // ArrayIndexOutOfBoundsException before anything is sent.
        burying.withElementPosition("账户策略")
        burying.withSecondaryElementPosition(actionLabels[index])
        burying.withElementContent(content)
        burying.sendEvent("appClick")
    }

    /** 最多投入 */
    fun trackMaxInvestment(content: String) {
        val burying = createBuryingPoint(FROM_INCOME_ACCOUNT)
        burying.withElementPosition("最多投入")
        // Appends the ten-thousand-yuan unit to the raw text: content "5" is sent as "5万元".
        burying.withElementContent("${content}万元")
        burying.sendEvent("appClick")
    }

    /** 产品选择 */
    fun trackProductSelect(content: String) {
        val burying = createBuryingPoint(FROM_INCOME_ACCOUNT)
        burying.withElementPosition("产品选择")
        burying.withElementContent(content)
        burying.sendEvent("appClick")
    }

    /** 设定预计买入价格 */
    fun trackPresetBuyPrice(content: String) {
        val burying = createBuryingPoint(FROM_INCOME_ACCOUNT)
        burying.withElementPosition("设定预计买入价格")
        burying.withElementContent(content)
        burying.sendEvent("appClick")
    }

    /** 分享账户 */
    fun trackShareAccount() {
        val burying = createBuryingPoint(FROM_INCOME_ACCOUNT)
        burying.withElementPosition("分享账户")
        burying.withElementContent("分享账户")
        burying.sendEvent("appClick")
    }

    /** 策略方法 */
    fun trackStrategyMethod(content: String) {
        val burying = createBuryingPoint(FROM_INCOME_ACCOUNT)
        burying.withElementPosition("策略方法")
        burying.withElementContent(content)
        burying.sendEvent("appClick")
    }

    /** 博收益账户切换 */
    fun switchIncomeAccount(id: String?) {
        // The event is built before accountId is updated below, so its content name is the
        // previously selected id. Switching from "a" to "b" sends content name "a" with element
        // content "b".
        val burying = createBuryingPoint(FROM_INCOME_ACCOUNT)
        burying.withElementPosition("博收益账户切换")
        // A null id sends nothing and keeps the stored id. Any non-null id, even "", replaces it,
        // and "" then drops the content name from later events.
        if (id != null) {
            accountId = id
            burying.withElementContent(id)
            burying.sendEvent()
        }
    }

    /** 目标收益 */
    fun trackTargetIncome(content: String) {
        val burying = createBuryingPoint(FROM_INCOME_ACCOUNT)
        burying.withElementPosition("目标收益")
        // Appends the yuan unit: content "300" is sent as "300元".
        burying.withElementContent("${content}元")
        burying.sendEvent("appClick")
    }

    /** 今日投资指数 */
    fun trackTodayInvestIndex() {
        val burying = createBuryingPoint(FROM_INCOME_ACCOUNT)
        burying.withElementPosition("今日投资指数")
        burying.withElementContent("今日投资指数")
        burying.sendEvent("appClick")
    }

    /** 投资旅程 */
    fun trackInvestJourney() {
        val burying = createBuryingPoint(FROM_INCOME_ACCOUNT)
        burying.withElementPosition("投资旅程")
        // Element content is a fixed label rather than the position name, unlike most other
        // fixed-content events here.
        burying.withElementContent("全部记录")
        burying.sendEvent("appClick")
    }
}
