package apiserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Calendar

/**
 * Assets on the API server stand-in: recording holdings by quick entry, the overview and
 * the four accounts' amounts, one asset's detail, money moved in or out with its balance check, and
 * the flows. Kept per user: kind "asset" (one holding, `totalAmount` its balance), "flow" (one
 * movement: 20 created, 40 in, 50 out, 10 balance updated) and "account" (the four accounts).
 * Platforms a server knows come from the seed's `wealth.platforms`.
 * The wealth page reads the four kinds of money and the investment accounts from the same holdings.
 */
object WealthAssetEndpoints {
    /** The pages a holding is recorded on by hand (cash and deposits take the kind's name). */
    private val handKinds = linkedMapOf(101 to "基金", 102 to "股票", 104 to "现金", 110 to "债券", 10301 to "理财产品",
        10302 to "定期存款", 10303 to "活期存款", 111 to "企业年金")

    private val typeNames = mapOf(101 to "基金", 102 to "股票", 103 to "银行存款", 104 to "现金", 105 to "收支",
        110 to "债券", 111 to "养老金", 10601 to "房产", 10602 to "车产", 141 to "现金")

    fun register(r: Routes) = with(r) {
        // --- recording: quick entry in batches (also the pension flow) and one asset by hand ---
        on("sapp/wealth/asset/quickaddassetsbatch", "sapp/wealth/asset/addpensionassets") {
            val me = me()
            val items = obj().getAsJsonArray("assetInfoList")?.objects().orEmpty()
            if (items.isEmpty()) throw ApiError(11502, "请至少添加一笔资产")
            val added = items.map { addAsset(me, it) }
            jsonOf("insertAssetResultInfo" to added.joinToString(",") { it.text("assetId").orEmpty() })
        }
        // recording one holding by hand: the kinds it can be recorded as, then the holding itself
        on("sapp/wealth/customizeasset/querylist") {
            me()
            jsonOf("ledgerTypeInfoList" to handKinds.map { (type, name) -> jsonOf("ledgerType" to type, "ledgerName" to name) },
                "preselectionNameList" to emptyList<String>())
        }
        on("sapp/wealth/account/asset/addasset/v2") {
            val item = obj().deepCopy()
            if (item.text("productName").isNullOrBlank()) item.addProperty("productName", handKinds[item.num("ledgerType").toInt()])
            item.add("profitBalance", item.get("holdIncome"))
            item.add("startTime", item.get("operationDate"))
            jsonOf("assetId" to addAsset(me(), item).text("assetId"))
        }
        // a house or car recorded on the account book's pages, with the loans on it
        on("sapp/wealth/asset/addphysicalasset") {
            val a = addAsset(me(), obj())
            obj().get("loanInfoList")?.let { a.add("loanInfoList", it) }
            a.addProperty("remark", str("remark").orEmpty())
            a.addProperty("loaned", int("loaned", 2))
            a.addProperty("chooseLoanType", int("chooseLoanType", 4))
            jsonOf("assetId" to a.text("assetId"), "investType" to a.num("investType").toInt(), "ledgerType" to a.num("ledgerType").toInt())
        }
        // the house or car with its loans, as recorded: each loan's periods left count the
        // repayments (yearly, unit 2, or monthly) due since its first repayment date
        on("sapp/wealth/asset/physicalassetdetail") {
            val a = asset(me(), str("assetId"))
            val loans = a.getAsJsonArray("loanInfoList")?.objects().orEmpty().map { l ->
                val first = Calendar.getInstance().apply { timeInMillis = l.num("repaymentDate").toLong() }
                val now = Calendar.getInstance()
                val months = (now.get(Calendar.YEAR) - first.get(Calendar.YEAR)) * 12 + now.get(Calendar.MONTH) - first.get(Calendar.MONTH) +
                    if (now.get(Calendar.DAY_OF_MONTH) >= first.get(Calendar.DAY_OF_MONTH)) 1 else 0
                val yearly = l.num("repaymentUnit").toInt() == 2
                val years = l.text("repaymentTime")?.toIntOrNull() ?: 0
                val paid = (if (yearly) (months + 11) / 12 else months).coerceAtLeast(0)
                val left = ((if (yearly) years else years * 12) - paid).coerceAtLeast(0)
                // the next repayment of an equal-installment loan (type 2, the only kind the detail
                // shows it for): the annuity of the balance over the periods left at the period's rate
                val balance = l.text("loanBalance")?.toDoubleOrNull() ?: 0.0
                val rate = (l.text("loanInterest")?.toDoubleOrNull() ?: 0.0) / (if (yearly) 1 else 12)
                val next = when {
                    l.num("repaymentType").toInt() != 2 || left == 0 -> null
                    rate == 0.0 -> balance / left
                    else -> balance * rate / (1 - Math.pow(1 + rate, -left.toDouble()))
                }
                jsonOf("loanType" to l.num("loanType").toInt(), "repaymentType" to l.num("repaymentType").toInt(),
                    "remainePeriod" to left, "nextRepaymentBalance" to next?.let { "%.2f".format(it) },
                    "loanBalance" to l.text("loanBalance"), "totalBalance" to l.text("loanBalance"),
                    "repaymentUnit" to l.num("repaymentUnit").toInt(), "repaymentTime" to years,
                    "repaymentDate" to l.num("repaymentDate").toLong(), "loanInterest" to l.text("loanInterest"))
            }
            jsonOf("assetId" to a.text("assetId"), "ledgerType" to a.num("ledgerType").toInt(), "assetType" to a.num("assetType").toInt(),
                "investType" to a.num("investType").toInt(), "productName" to a.text("productName"), "balance" to a.dec("totalAmount").toPlainString(),
                "isLoaned" to a.num("loaned").toInt(), "isLoan" to a.num("loaned").toInt(), "chooseLoanType" to a.num("chooseLoanType").toInt(),
                "loanInfoList" to loans, "updateTime" to a.num(if (a.has("updateTime")) "updateTime" else "createTime").toLong(), "remark" to a.text("remark").orEmpty())
        }
        // the house or car edited (its edit page's 确认): name, value (in yuan), the house's use,
        // whether it is on a loan and the loans as the page now has them, the kind of loan and the
        // remark; the detail then reads it as updated now
        on("sapp/wealth/asset/updatephysicalasset") {
            val a = asset(me(), str("assetId"))
            val name = str("productName")?.trim()
            if (name.isNullOrEmpty()) throw ApiError(11502, "请输入资产名称")
            val balance = str("balance")?.replace(",", "")?.toBigDecimalOrNull() ?: throw ApiError(11502, "请输入持有金额")
            if (balance.signum() < 0) throw ApiError(30105, "金额不能为负数")
            val loaned = int("isLoaned", 2)
            a.addProperty("productName", name)
            a.addProperty("totalAmount", balance)
            a.addProperty("loaned", loaned)
            str("assetType")?.let { a.addProperty("assetType", int("assetType")) }
            str("chooseLoanType")?.let { a.addProperty("chooseLoanType", int("chooseLoanType")) }
            a.add("loanInfoList", if (loaned == 1) obj().getAsJsonArray("loanInfoList") ?: JsonArray() else JsonArray())
            a.addProperty("remark", str("remark").orEmpty())
            a.addProperty("updateTime", System.currentTimeMillis())
            true
        }
        on("sapp/wealth/asset/querytaglist") {
            val tags = me().list("tag")
            fun tag(t: JsonObject, basic: Int) = jsonOf("createTime" to t.num("createTime").toLong(), "customBasicType" to basic,
                "customTagId" to (t.text("customTagId") ?: t.text("tagId")), "customTagName" to t.text("customTagName"),
                "expectedAnnual" to t.num("expectedAnnual"), "investmentHorizon" to t.num("investmentHorizon").toInt(),
                "targetRemark" to t.text("targetRemark").orEmpty(), "type" to 0, "customTagCode" to t.text("customTagCode"))
            val platforms = state.seedList("wealth", "platforms").map { tag(it, 11) } +
                tags.filter { it.num("customBasicType").toInt() == 11 }.map { tag(it, 11) }
            jsonOf("platformList" to platforms, "targetList" to tags.filter { it.num("customBasicType").toInt() == 13 }.map { tag(it, 13) })
        }
        // the wealth page: the four kinds of money (101 live, 102 investment, 103 insurance, 104 health)
        // and the home card's totals, from the user's assets and policies
        on("sapp/wealth/asset/queryfourmoneycard") {
            val me = me()
            val assets = me.list("asset").toList()
            val live = assets.filter(::isLive)
            val grow = assets - live.toSet()
            val policies = me.list("ledgerAsset").filter { it.num("ledgerType").toInt() == 107 }.mapNotNull { it.getAsJsonObject("insuranceInfo") }
            fun income(list: List<JsonObject>) = list.fold(BigDecimal.ZERO) { a, x -> a + x.dec("totalIncome") }
            val premium = policies.fold(BigDecimal.ZERO) { a, x -> a + x.dec("premium") }
            jsonOf("fourMoneyCardList" to listOf(
                jsonOf("fourMoneyCode" to 101, "assetNum" to live.size, "totalMoney" to total(live).toDouble(), "displayStatus" to if (live.isEmpty()) 1 else 0),
                jsonOf("fourMoneyCode" to 102, "assetNum" to grow.size, "totalMoney" to total(grow).toDouble(), "displayStatus" to if (grow.isEmpty()) 1 else 0),
                jsonOf("fourMoneyCode" to 103, "insurancePolicyCount" to policies.size, "totalPremium" to premium.toDouble(),
                    "totalInsured" to policies.sumOf { it.num("coverage") }, "displayStatus" to if (policies.isEmpty()) 1 else 0),
                jsonOf("fourMoneyCode" to 104, "displayStatus" to 0)),
                "fourMoneyHomeCard" to jsonOf("investmentAssetMoney" to total(assets).money(), "netInsuranceMoney" to premium.money(),
                    "totalIncome" to income(assets).money(), "yesterdayIncome" to "0.00", "todayIncome" to "0.00",
                    "assetRenewList" to emptyList<Any>(), "renewType" to 0, "dayCount" to 0, "incomeType" to 0),
                "showFlag" to if (assets.isEmpty()) 1 else 0)
        }
        // the investment accounts: type 1 by platform, 2 by the user's targets (tags of basic type 13)
        on("sapp/wealth/account/queryinvestmentaccount") {
            val me = me()
            val assets = me.list("asset").toList()
            val all = total(assets)
            fun account(id: String?, name: String?, held: List<JsonObject>) = jsonOf("tagId" to id, "tagName" to name,
                "totalMoney" to total(held).money(), "assetIncomeMoney" to held.fold(BigDecimal.ZERO) { a, x -> a + x.dec("totalIncome") }.money(),
                "assetProportion" to if (all.signum() == 0) "0.00" else total(held).multiply(BigDecimal(100)).divide(all, 2, RoundingMode.HALF_UP).toPlainString(),
                "updatedDate" to held.maxOfOrNull { it.num("createTime").toLong() })
            val type = int("type", 1)
            val list = if (type == 1) {
                assets.groupBy { it.text("assetPlatformId").orEmpty() }.map { (id, held) -> account(id, held.first().text("assetPlatformName"), held) }
            } else {
                me.list("tag").filter { it.num("customBasicType").toInt() == 13 }.map { t ->
                    val id = t.text("customTagId") ?: t.text("tagId")
                    account(id, t.text("customTagName"), assets.filter { it.text("accountId") == id })
                }
            }
            // in the order the user last dragged them into (the sort of queryType 11 or 13)
            val order = (me.values["sort:${if (type == 1) 11 else 13}:"] as? JsonArray)?.map { it.asString }.orEmpty()
            jsonOf("fourMoneyAccountList" to list.sortedBy { a -> order.indexOf(a.text("tagId")).let { if (it < 0) Int.MAX_VALUE else it } })
        }
        // the wealth page's message board: a rating and a text, kept per user
        on("sapp/wealth/feedback/submit") {
            if (int("rating", 0) !in 1..2) throw ApiError(20901, "请选择评价")
            me().list("feedback").add(obj().deepCopy().apply { addProperty("time", System.currentTimeMillis()) })
            null
        }
        // the stock search (the stock form's and the quick entry's): the listed stocks and exchange-traded funds of
        // that kind whose name holds the keyword or whose code starts with it; a name found nowhere is recorded as typed
        on("sapp/wealth/asset/product/fuzzysearch") {
            val key = str("keyword").orEmpty().trim()
            val type = int("prodType")
            jsonOf("productFuzzySearchResponse" to if (key.isEmpty()) emptyList() else state.seedList("wealth", "listedProducts").filter {
                (type == 0 || it.num("prodType").toInt() == type) && (it.text("prodName")!!.contains(key) || it.text("prodCode")!!.startsWith(key))
            })
        }
        on("sapp/wealth/asset/queryhistorychooseinfo") {
            val last = me().list("asset").lastOrNull()
            jsonOf("assetType" to last?.num("ledgerType")?.toInt(), "platformTagName" to last?.text("assetPlatformName"))
        }

        // --- the overview: totals and the four accounts, computed from the assets ---
        on("sapp/wealth/moneymanagement/calendar/querywhetheruserassetinfo") {
            val me = me()
            jsonOf("isAccount" to if (me.list("account").isEmpty()) 0 else 1, "isAsset" to if (me.list("asset").isEmpty()) 0 else 1,
                "isPlan" to if (me.list("plan").isEmpty()) 0 else 1)
        }
        on("sapp/wealth/moneymanagement/querytotalassetinfo") {
            val assets = me().list("asset").toList()
            jsonOf("totalAssetAmount" to total(assets).money(), "todayIncome" to "0.00",
                "cumulativeIncome" to assets.fold(BigDecimal.ZERO) { a, x -> a + x.dec("totalIncome") }.money(),
                "assetCount" to assets.size, "cumulativeRateMap" to emptyMap<String, String>(), "isTodayIncome" to 1,
                "assetFlag" to if (assets.isEmpty()) 0 else 1)
        }
        // the ledger page's totals (the money manager's 账本): the same figures under the names its head reads
        on("sapp/wealth/ledger/querysummaryinfo") {
            val assets = me().list("asset").toList()
            jsonOf("totalAmount" to total(assets).money(), "yesterdayOrToday" to "0.00", "totalIncome" to assets.fold(BigDecimal.ZERO) { a, x -> a + x.dec("totalIncome") }.money(),
                "totalAssetNum" to assets.size, "rateOfReturnMap" to emptyMap<String, String>(), "incomeType" to 1,
                "assetFlag" to if (assets.isEmpty()) 0 else 1)
        }
        // the assets not yet put in any of the four accounts
        on("sapp/wealth/moneymanagement/queryassetsdistributed") {
            val free = me().list("asset").filter { it.text("accountId").isNullOrEmpty() }
            jsonOf("totalAssetAmount" to total(free).money(), "assetCount" to free.size, "assetFlag" to if (free.isEmpty()) 0 else 1,
                "cumulativeIncome" to free.fold(BigDecimal.ZERO) { a, x -> a + x.dec("totalIncome") }.money(), "todayIncome" to "0.00")
        }
        on("sapp/wealth/moneymanagement/queryaccountamount") {
            val me = me()
            jsonOf("accountAmountInfoList" to (1..4).map { type ->
                val open = me.list("account").filter { it.num("accountType").toInt() == type }
                jsonOf("accountType" to type, "openAccountFlag" to if (open.isEmpty()) "0" else "1",
                    "accountAmount" to total(me.list("asset").filter { a -> open.any { it.text("accountId") == a.text("accountId") } }).money())
            })
        }
        // the money manager's 账户 tab: the accounts the user has opened, each with what its holdings amount to
        // (none open: the tab shows its start page)
        on("sapp/wealth/account/highincome/top") {
            val me = me()
            jsonOf("wealthAccountTopInfoList" to me.list("account").map { acc ->
                val held = me.list("asset").filter { it.text("accountId") == acc.text("accountId") }
                jsonOf("accountId" to acc.text("accountId"), "accountType" to acc.num("accountType").toInt(),
                    "accountName" to acc.text("accountName"), "topFlag" to false, "balance" to total(held).money(),
                    "relateAssetFlag" to held.isNotEmpty(), "assetCount" to held.size,
                    "targetId" to acc.text("targetId"))
            } + me.list("earningAccount").take(1).map { acc ->
                // the earning (博收益) accounts, kept apart (highincome/addaccountinfo), stand as one entry of type 2
                val ids = me.list("earningAccount").map { it.text("highIncomeAccountId") }.toSet()
                val held = me.list("asset").filter { it.text("earningAccountId") in ids }
                jsonOf("accountId" to acc.text("highIncomeAccountId"), "accountType" to 2, "accountName" to "博收益账户",
                    "topFlag" to false, "balance" to total(held).money(), "relateAssetFlag" to held.isNotEmpty(), "assetCount" to held.size)
            })
        }
        // one target's figures (tagId, else the account's first target): its remark, days held, amount and, month by
        // month over the last monthCount months (0: since it was set), what went into it against what its plans
        // meant to put in, as `AccountSpecialTargetDetail` reads them (the special and spare-money pages)
        on("sapp/wealth/account/accountdetails") {
            val me = me()
            val id = str("tagId")?.takeIf { it.isNotEmpty() } ?: str("targetId")?.takeIf { it.isNotEmpty() }
            val t = me.list("tag").firstOrNull { isTarget(it) && if (id != null) it.text("tagId") == id else it.text("accountId") == str("accountId") }
                ?: throw ApiError(30404, "目标不存在或已删除")
            val held = held(me, t)
            val ids = held.map { it.text("assetId") }.toSet()
            val flows = me.list("flow").filter { it.text("assetId") in ids && it.num("operateType").toInt() in setOf(20, 40, 50) }
            val plans = me.list("plan").filter { it.text("tagId") == t.text("tagId") }
            val created = t.num("createTime").toLong().takeIf { it > 0 } ?: System.currentTimeMillis()
            val month = Calendar.getInstance().apply { timeInMillis = WealthBookEndpoints.dayStart(System.currentTimeMillis()); set(Calendar.DAY_OF_MONTH, 1) }
            val first = Calendar.getInstance().apply { timeInMillis = WealthBookEndpoints.dayStart(created); set(Calendar.DAY_OF_MONTH, 1) }
            val months = ArrayList<JsonObject>()
            while (!month.before(first) && (int("monthCount", 3) <= 0 || months.size < int("monthCount", 3))) {
                val start = month.timeInMillis
                val end = (month.clone() as Calendar).apply { add(Calendar.MONTH, 1) }.timeInMillis
                val put = flows.filter { it.num("operationDate").toLong() in start until end }.fold(BigDecimal.ZERO) { a, x -> a + x.dec("changeBalance") }
                val days = month.getActualMaximum(Calendar.DAY_OF_MONTH)
                val meant = plans.fold(BigDecimal.ZERO) { a, p -> a + p.dec("depositAmount") * BigDecimal(when (p.num("planType").toInt()) { 10 -> days; 20 -> days / 7; else -> 1 }) }
                months.add(jsonOf("month" to start, "amountInvested" to put.money(), "targetAmount" to meant.takeIf { it.signum() > 0 }?.money(),
                    "status" to if (meant.signum() > 0 && put < meant) 1 else 0))
                month.add(Calendar.MONTH, -1)
            }
            months.reverse()
            val sum = total(held)
            jsonOf("targetId" to t.text("tagId"), "targetName" to t.text("customTagName"), "targetRemark" to t.text("targetRemark").orEmpty(),
                "targetAmount" to t.dec("targetAmount"), "targetCode" to t.text("customTagCode"), "targetType" to t.num("customBasicType").toInt(),
                "holdDays" to ((System.currentTimeMillis() - created) / 86_400_000L).toInt(), "status" to targetStatus(me, t),
                "amountInvested" to sum, "isAsset" to if (held.isEmpty()) 0 else 1, "isPlan" to if (plans.isEmpty()) 0 else 1,
                "planId" to plans.firstOrNull()?.text("investmentPlanId"),
                "accountDetail" to jsonOf("amountInvested" to sum, "unInvestedAmountStatus" to if (months.any { it.num("status").toInt() == 1 }) 1 else 0,
                    "monthlyInvestmentInfos" to months, "saveMoneyPlanReminderInfos" to emptyList<Any>(), "planId" to plans.firstOrNull()?.text("investmentPlanId")))
        }
        // whether the account (accountId, else the user's of accountType) holds any asset yet (the long-term account's start)
        on("sapp/wealth/account/existrelateasset") {
            val me = me()
            val id = str("accountId")?.takeIf { it.isNotEmpty() }
                ?: me.list("account").firstOrNull { it.num("accountType").toInt() == int("accountType", 4) }?.text("accountId")
            jsonOf("existFlag" to (id != null && me.list("asset").any { it.text("accountId") == id }))
        }
        // the holdings a target can be given (targetCode 13006, no target): those in no account and under no target, by kind,
        // as `AssociationPropertyResp` reads them; then the chosen ones are put under the target (customTagId)
        on("sapp/wealth/asset/querynotargetandtagcodeassetlist") {
            val free = me().list("asset").filter { it.text("tagId").isNullOrEmpty() && it.text("accountId").isNullOrEmpty() }
            jsonOf("noTargetTagAssetList" to free.groupBy { it.num("ledgerType").toInt() }.map { (type, g) ->
                jsonOf("ledgerType" to type, "noTargetTagAssetInfoList" to g.map { a ->
                    jsonOf("assetId" to a.text("assetId"), "productName" to a.text("productName"), "assetName" to a.text("productName"),
                        "tagName" to a.text("assetPlatformName"), "investType" to a.num("investType").toInt(), "ledgerType" to type,
                        "balance" to a.dec("totalAmount"), "assetAmount" to a.dec("totalAmount").money(), "windCode" to a.text("windCode"))
                })
            }, "assetInfoList" to emptyList<Any>())
        }
        on("sapp/wealth/asset/saveassociatedtargetasset") {
            val me = me()
            val t = me.list("tag").firstOrNull { isTarget(it) && it.text("tagId") == str("customTagId") } ?: throw ApiError(30404, "目标不存在或已删除")
            val ids = obj().getAsJsonArray("assetIdList")?.map { it.asString }.orEmpty()
            if (ids.isEmpty()) throw ApiError(30111, "请选择资产")
            me.list("asset").filter { it.text("assetId") in ids }.forEach { a ->
                a.addProperty("tagId", t.text("tagId"))
                if (t.num("customBasicType").toInt() == 14) a.addProperty("accountId", t.text("accountId"))
            }
            true
        }

        // --- the ledger overview: totals by platform (1), by goal (2) or by kind of asset (3) ---
        // the ledger page's tabs (queryledgerlist) read a platform's share as a percent, a platform's page (queryfirstlevellabelinfo) as a fraction
        // (narrowed to an account when businessId names one: the long-term account's holdings shown by kind)
        on("sapp/wealth/ledger/queryledgerlist") { ledgerList(me(), int("queryType", 3), true, str("businessId")) }
        // narrowed to what platformOrTargetId names when sent (a target's holdings, as an account page's asset list shows them)
        on("sapp/wealth/ledger/queryfirstlevellabelinfo") { ledgerList(me(), int("queryType", 3), false, str("platformOrTargetId")) }
        // one kind's holdings (a kind's page, opened from the overview or a platform's or goal's list):
        // of the kind ledgerType asks, narrowed to the platform, goal or account the id names, as
        // `QueryAssetInfolistResp` reads them; the share is of all the user's assets, as a fraction
        on("sapp/wealth/ledger/queryassetinfolist") {
            val me = me()
            val all = me.list("asset").toList()
            val type = str("ledgerType")?.toIntOrNull()
            val id = str("platformId")?.takeIf { it.isNotEmpty() } ?: str("targetId")?.takeIf { it.isNotEmpty() }
            val held = all.filter { a -> (type == null || a.num("ledgerType").toInt() == type) &&
                (id == null || a.text("assetPlatformId") == id || a.text("tagId") == id || a.text("accountId") == id) }
            val sum = total(held)
            val income = held.fold(BigDecimal.ZERO) { s, x -> s + x.dec("totalIncome") }
            val whole = total(all)
            // the return on what was put in (the amount less the income), as a fraction, in each way the pages may show it
            fun rates(amount: BigDecimal, earned: BigDecimal) = (amount - earned).let { put ->
                val r = if (put.signum() <= 0) "0" else earned.divide(put, 4, RoundingMode.HALF_UP).toPlainString()
                jsonOf("grandTotal" to r, "annualized" to r, "fundingWeighting" to r, "timeWeight" to r)
            }
            val info = jsonOf("ledgerType" to type, "ledgerName" to type?.let { typeName(it) }, "totalAmount" to sum.money(),
                "totalIncome" to income.money(), "assetProportion" to if (whole.signum() == 0) "0" else sum.divide(whole, 4, RoundingMode.HALF_UP).toPlainString(),
                "unUpdatedDays" to 0, "ledgerRateOfReturnMap" to rates(sum, income), "waitConfirmCount" to 0, "ledgerYesterdayOrToday" to "0.00", "ledgerIncomeType" to 1,
                "assetInfoList" to held.map { a ->
                    val acc = me.list("account").firstOrNull { it.text("accountId") == a.text("accountId") }
                    val goal = me.list("tag").firstOrNull { it.text("tagId") == a.text("tagId") && it.num("customBasicType").toInt() == 13 }
                    jsonOf("assetId" to a.text("assetId"), "assetCode" to a.text("windCode"), "assetName" to a.text("productName"),
                        "totalAmount" to a.dec("totalAmount").money(), "totalIncome" to a.dec("totalIncome").money(),
                        "lastDayIncome" to "0.00", "yesterdayOrToday" to "0.00", "incomeType" to 1,
                        "investType" to a.num("investType").toInt(), "investName" to typeName(a.num("ledgerType").toInt()),
                        "platformName" to a.text("assetPlatformName"), "targetName" to goal?.text("customTagName"),
                        "accountName" to acc?.text("accountName"), "quickEntryMarkup" to false,
                        "assetRateOfReturnMap" to rates(a.dec("totalAmount"), a.dec("totalIncome")))
                })
            jsonOf("ledgerType" to type, "userLedgerInfo" to info, "userLedgerInfoList" to listOf(info))
        }

        // --- linking assets to an account or a goal: the assets free to link, by kind; the link ---
        on("sapp/wealth/account/queryrelateasset/v2", "sapp/wealth/account/longtermaccount/queryrelateasset") {
            val me = me()
            val target = str("targetId").orEmpty()
            // the long-term account's page names only its target: the account it stands for
            val account = str("accountId").orEmpty().ifEmpty { accountOfTarget(me, target)?.text("accountId").orEmpty() }
            // the entry page's confirmation lists just the holdings recorded there
            val ids = obj().getAsJsonArray("assetIdList")?.map { it.asString }?.takeIf { it.isNotEmpty() }
            val free = me.list("asset").filter {
                (ids == null || it.text("assetId") in ids) &&
                (it.text("accountId").isNullOrEmpty() || it.text("accountId") == account) &&
                    (it.text("tagId").isNullOrEmpty() || it.text("tagId") == target)
            }
            ledgerAssets(me, free) { a -> account.isNotEmpty() && a.text("accountId") == account || target.isNotEmpty() && a.text("tagId") == target }
        }
        // the assets whose flows the flows page can be narrowed to: those of the account or goal, else all
        on("sapp/wealth/asset/queryrelateasset") {
            val me = me()
            val id = str("accountTargetId").orEmpty()
            ledgerAssets(me, me.list("asset").filter { id.isEmpty() || it.text("accountId") == id || it.text("tagId") == id }) { false }
        }
        on("sapp/wealth/account/relateasset/v2") {
            val me = me()
            val target = str("targetId")
            val account = str("accountId")?.takeIf { it.isNotEmpty() } ?: accountOfTarget(me, target)?.text("accountId")
            if (account.isNullOrEmpty() && target.isNullOrEmpty()) throw ApiError(30111, "请选择账户或目标")
            val ids = obj().getAsJsonArray("assetIdList")?.map { it.asString }.orEmpty()
            // the chosen assets are linked; the others linked before are let go
            me.list("asset").forEach { a ->
                val chosen = a.text("assetId") in ids
                if (!account.isNullOrEmpty()) {
                    if (chosen) a.addProperty("accountId", account) else if (a.text("accountId") == account) a.remove("accountId")
                }
                if (!target.isNullOrEmpty()) {
                    if (chosen) a.addProperty("tagId", target) else if (a.text("tagId") == target) a.remove("tagId")
                }
            }
            true
        }

        // --- the four accounts (1 special, 2 earning, 3 spare, 4 long-term): one of each type ---
        on("sapp/wealth/account/queryaccountinfo") {
            val me = me()
            val type = int("accountType", 1)
            val id = str("accountId")
            val acc = me.list("account").firstOrNull { if (!id.isNullOrEmpty()) it.text("accountId") == id else it.num("accountType").toInt() == type }
                ?: return@on jsonOf("isAccount" to 0, "accountType" to type, "isCreateTag" to 0, "targetDetails" to emptyList<Any>())
            val targets = targets(me, acc)
            jsonOf("isAccount" to 1, "accountType" to acc.num("accountType").toInt(), "accountName" to acc.text("accountName"),
                "accountId" to acc.text("accountId"), "isCreateTag" to if (targets.isEmpty()) 0 else 1, "targetDetails" to targets)
        }
        // the account's targets alone (the account's editing page)
        on("sapp/wealth/account/querytaginfo") {
            val me = me()
            val type = int("accountType", 1)
            val id = str("accountId")
            val acc = me.list("account").firstOrNull { if (!id.isNullOrEmpty()) it.text("accountId") == id else it.num("accountType").toInt() == type }
            jsonOf("targetDetails" to if (acc == null) emptyList() else targets(me, acc))
        }
        // one goal (a tag of basic type 13) with what the holdings linked to it amount to
        on("sapp/wealth/account/querytagdetail") {
            val me = me()
            val id = str("targetId") ?: str("customTagId") ?: str("tagId")
            val t = me.list("tag").firstOrNull { it.text("tagId") == id && it.num("customBasicType").toInt() == 13 } ?: throw ApiError(30404, "目标不存在或已删除")
            val held = total(me.list("asset").filter { it.text("tagId") == id })
            jsonOf("targetId" to id, "targetName" to t.text("customTagName"), "targetRemark" to t.text("targetRemark").orEmpty(),
                "targetAmount" to t.dec("targetAmount"), "amountInvested" to held, "status" to 1, "targetType" to 14,
                "holdDays" to ((System.currentTimeMillis() - t.num("createTime").toLong()) / 86_400_000L).toInt(),
                "isAsset" to if (held.signum() > 0) 1 else 0, "isPlan" to if (me.list("plan").any { it.text("tagId") == id }) 1 else 0,
                "accountDetail" to jsonOf("amountInvested" to held, "monthlyInvestmentInfos" to emptyList<Any>(),
                    "saveMoneyPlanReminderInfos" to emptyList<Any>()))
        }
        // one target as its edit sheet fills in (`AccountDetailExt`): name, amount, rate, term (investmentHorizon, as
        // the sheet sent it; none when never set) and remark, with how many holdings it has
        on("sapp/wealth/account/querysingletaginfo") {
            val me = me()
            val id = str("targetId")
            val t = me.list("tag").firstOrNull { isTarget(it) && it.text("tagId") == id } ?: throw ApiError(30404, "目标不存在或已删除")
            jsonOf("assetCount" to held(me, t).size, "customTagName" to t.text("customTagName"), "targetAmount" to t.text("targetAmount"),
                "expectedAnnual" to t.text("expectedAnnual"), "investmentHorizon" to t.text("investmentHorizon")?.toIntOrNull(),
                "targetRemark" to t.text("targetRemark").orEmpty())
        }
        on("sapp/wealth/account/addaccountinfo") {
            val me = me()
            val type = int("accountType", 1)
            if (type !in 1..4) throw ApiError(30109, "账户类型有误")
            // the start form sent again for an account already open (its id sent back) adds its targets to it
            val open = me.list("account").firstOrNull { it.num("accountType").toInt() == type }
            if (open != null && open.text("accountId") != str("accountId")) throw ApiError(30110, "该账户已开通")
            val names = mapOf(1 to "专款账户", 2 to "博收益账户", 3 to "备用金账户", 4 to "长线账户")
            val acc = open ?: jsonOf("accountId" to "ac" + state.nextId(), "accountType" to type,
                "accountName" to (str("accountName")?.takeIf { it.isNotBlank() } ?: names[type])).also { me.list("account").add(it) }
            // the targets the start form sets (targetType 13 special, 14 spare money), kept as the user's tags of that basic type
            obj().getAsJsonArray("targetDetails")?.objects().orEmpty().forEach { d ->
                me.list("tag").add(jsonOf("tagId" to state.nextId().toString(), "customBasicType" to (d.num("targetType").toInt().takeIf { it == 14 } ?: 13),
                    "customTagName" to (d.text("targetName") ?: names[type]), "customTagCode" to d.text("targetCode"),
                    "targetAmount" to d.dec("targetAmount"), "targetRemark" to d.text("targetRemark").orEmpty(),
                    "accountId" to acc.text("accountId"), "createTime" to System.currentTimeMillis()))
            }
            val targets = targets(me, acc)
            jsonOf("isAccount" to 1, "accountType" to type, "accountName" to acc.text("accountName"), "accountId" to acc.text("accountId"),
                "isCreateTag" to if (targets.isEmpty()) 0 else 1, "targetDetails" to targets)
        }

        // the long-term (长期投资) account: opened with a target of its own that its page links holdings to
        on("sapp/wealth/account/longtermaccount/addaccountinfo") {
            val me = me()
            val acc = me.list("account").firstOrNull { it.num("accountType").toInt() == 4 }
                ?: jsonOf("accountId" to "ac" + state.nextId(), "accountType" to 4, "accountName" to "长期投资账户",
                    "createTime" to System.currentTimeMillis()).also { me.list("account").add(it) }
            if (acc.text("targetId").isNullOrEmpty()) acc.addProperty("targetId", "lt" + state.nextId())
            jsonOf("accountId" to acc.text("accountId"), "targetId" to acc.text("targetId"))
        }
        // its figures card and 组合配置 page: the holdings put in it, as `DistributedAndRiskLevel` reads them (amounts
        // as `BalanceBean`, the rate in percent), by platform and by risk level (the page's six: R1 to R5, then unknown)
        on("sapp/wealth/account/longtermaccount/querydistributedandrisklevel") {
            val me = me()
            val acc = me.list("account").firstOrNull { it.text("accountId") == str("accountId") && it.num("accountType").toInt() == 4 }
                ?: throw ApiError(30404, "账户不存在")
            val held = me.list("asset").filter { it.text("accountId") == acc.text("accountId") }
            val sum = total(held)
            val income = held.fold(BigDecimal.ZERO) { a, x -> a + x.dec("totalIncome") }
            val ids = held.map { it.text("assetId") }.toSet()
            val latest = me.list("flow").filter { it.num("operateType").toInt() == 10 && it.text("assetId") in ids }.maxByOrNull { it.num("operationDate") }
            fun share(x: BigDecimal) = if (sum.signum() == 0) BigDecimal.ZERO else (x * BigDecimal(100)).divide(sum, 2, RoundingMode.HALF_UP)
            val rate = (sum - income).let { put -> if (put.signum() <= 0) "0.00" else (income * BigDecimal(100)).divide(put, 2, RoundingMode.HALF_UP).toPlainString() }
            val platforms = state.seedList("wealth", "platforms") + me.list("tag")
            // the risk levels by kind, as the page's own notes on them name (deposits and cash R1, bank products R2,
            // bonds R3, funds R4, stocks R5); any other kind is of unknown risk
            val levels = listOf("低风险" to setOf(104, 141, 10302, 10303), "中低风险" to setOf(10301), "中风险" to setOf(110),
                "中高风险" to setOf(101), "高风险" to setOf(102))
            fun level(a: JsonObject) = levels.indexOfFirst { a.num("ledgerType").toInt() in it.second || a.num("investType").toInt() in it.second }
                .let { if (it < 0) levels.size else it }
            jsonOf("accountId" to acc.text("accountId"), "targetId" to acc.text("targetId"),
                "nullOfFundAssetFlag" to if (held.none { it.num("ledgerType").toInt() == 101 }) "1" else "0",
                "distributedResponse" to jsonOf("nullOfAssetFlag" to held.isEmpty(), "holdingAmount" to balance(sum),
                    "holdingCost" to balance(sum - income), "holdingIncome" to balance(income), "yesterdayIncome" to balance(BigDecimal.ZERO),
                    "latestIncome" to balance(latest?.dec("changeBalance") ?: BigDecimal.ZERO), "latestIncomeDate" to latest?.num("operationDate")?.toLong(),
                    "persistDays" to (System.currentTimeMillis() - (acc.num("createTime").toLong().takeIf { it > 0 } ?: System.currentTimeMillis())) / 86_400_000L,
                    "incomeRateMap" to jsonOf("grandTotal" to rate, "annualized" to rate, "fundingWeighting" to rate, "timeWeight" to rate),
                    "commentList" to emptyList<String>(),
                    "platformInfoList" to held.groupBy { it.text("assetPlatformId").orEmpty() }.toList()
                        .sortedByDescending { total(it.second) }.map { (id, g) ->
                            jsonOf("platformId" to id, "platformName" to g.first().text("assetPlatformName"),
                                "platformCode" to platforms.firstOrNull { (it.text("customTagId") ?: it.text("tagId")) == id }?.text("customTagCode"),
                                "holdingAmount" to balance(total(g)))
                        }),
                "riskLevelResponse" to jsonOf("riskLevelInfoList" to (levels.map { it.first } + "未知风险").mapIndexed { i, desc ->
                    val g = held.filter { level(it) == i }
                    jsonOf("riskDesc" to desc, "holdingAmount" to balance(total(g)), "holdingProportion" to share(total(g)).toPlainString() + "%",
                        "proportionNum" to share(total(g)).toInt(), "assetInfoList" to g.map { a ->
                            jsonOf("assetId" to a.text("assetId"), "assetName" to a.text("productName"), "productCode" to a.text("windCode"),
                                "assetType" to typeName(a.num("ledgerType").toInt()), "assetPlatform" to a.text("assetPlatformName"),
                                "ledgerType" to a.num("ledgerType").toInt(),
                                "investTypeCode" to a.num("investType").toInt(), "assetAmount" to balance(a.dec("totalAmount")))
                        })
                }))
        }
        // its 基金配置 page: the funds put in it (their amount, cost, income and share of the account); the stand-in knows no
        // fund's kinds, industries or stocks, so those lists come back empty
        on("sapp/wealth/account/longtermaccount/fundconfiginfoandquery") {
            val me = me()
            val all = me.list("asset").filter { !str("accountId").isNullOrEmpty() && it.text("accountId") == str("accountId") }
            val funds = all.filter { it.num("ledgerType").toInt() == 101 }
            val sum = total(funds)
            val income = funds.fold(BigDecimal.ZERO) { a, x -> a + x.dec("totalIncome") }
            jsonOf("fundConfigResponse" to jsonOf("holdingAmount" to balance(sum), "holdingCost" to balance(sum - income),
                "holdingIncome" to balance(income), "yesterdayIncome" to balance(BigDecimal.ZERO),
                "fundProportion" to (if (total(all).signum() == 0) "0.00" else (sum * BigDecimal(100)).divide(total(all), 2, RoundingMode.HALF_UP).toPlainString()) + "%"))
        }
        // its holdings page (更多, or a platform's card): the holdings put in it, by platform and by kind, as
        // `QueryPlatformHoldingResp` reads them; then one platform's (platformId) or kind's (ledgerType) holdings
        on("sapp/wealth/account/longtermaccount/queryplatformholding") {
            val held = longHeld(me(), str("accountId"))
            jsonOf("platformGroupInfoList" to held.groupBy { it.text("assetPlatformId").orEmpty() }.map { (id, g) -> assetGroup(id, g.first().text("assetPlatformName"), g, held) },
                "ledgerGroupInfoList" to held.groupBy { it.num("ledgerType").toInt() }.map { (type, g) -> assetGroup(type.toString(), typeName(type), g, held) })
        }
        on("sapp/wealth/account/longtermaccount/queryassetlist") {
            val held = longHeld(me(), str("accountId"))
            val platform = str("platformId")?.takeIf { it.isNotEmpty() }
            val ledger = str("ledgerType")?.takeIf { it.isNotEmpty() }
            val g = held.filter { (platform == null || it.text("assetPlatformId") == platform) && (ledger == null || it.num("ledgerType").toInt().toString() == ledger) }
            assetGroup(platform ?: ledger, platform?.let { g.firstOrNull()?.text("assetPlatformName") } ?: ledger?.toIntOrNull()?.let { typeName(it) }, g, held)
        }
        // the accounts a holding can be moved into, each with its targets (the holdings page's 转入 sheet), as
        // `QueryAccountListDetailResp` reads them; then the move itself (transferintarget: the target's account takes it)
        on("sapp/wealth/account/longtermaccount/queryaccountlistdetail/v2") {
            val me = me()
            fun accounts(type: Int) = me.list("account").filter { it.num("accountType").toInt() == type }.map { acc ->
                jsonOf("accountId" to acc.text("accountId"), "accountName" to acc.text("accountName"), "targetInfoList" to
                    if (type == 4) listOf(jsonOf("targetType" to 4, "targetId" to acc.text("targetId"), "targetName" to acc.text("accountName")))
                    else me.list("tag").filter { isTarget(it) && it.text("accountId") == acc.text("accountId") }.map { t ->
                        jsonOf("targetType" to t.num("customBasicType").toInt(), "targetId" to t.text("tagId"), "targetName" to t.text("customTagName"))
                    })
            }
            fun group(type: Int, desc: String, list: List<JsonObject>) = jsonOf("accountType" to type.toString(), "accountDesc" to desc, "accountList" to list, "isSelect" to false)
            jsonOf("specialAccount" to group(1, "专款账户", accounts(1)), "spareAmountAccount" to group(3, "备用金账户", accounts(3)),
                "longTermAccount" to group(4, "长期投资账户", accounts(4)),
                "highIncomeAccount" to group(2, "博收益账户", me.list("earningAccount").map { acc ->
                    jsonOf("accountId" to acc.text("highIncomeAccountId"), "accountName" to acc.text("accountName"), "targetInfoList" to
                        listOf(jsonOf("targetType" to 2, "targetId" to acc.text("highIncomeAccountId"), "targetName" to acc.text("accountName"))))
                }))
        }
        on("sapp/wealth/account/longtermaccount/transferintarget") {
            val me = me()
            val a = asset(me, str("assetId"))
            val id = str("targetId")
            val long = accountOfTarget(me, id)
            val tag = me.list("tag").firstOrNull { isTarget(it) && it.text("tagId") == id }
            val earning = me.list("earningAccount").firstOrNull { !id.isNullOrEmpty() && it.text("highIncomeAccountId") == id }
            when {
                long != null -> { a.addProperty("accountId", long.text("accountId")); a.addProperty("tagId", id) }
                tag != null -> { a.addProperty("tagId", id); a.addProperty("accountId", tag.text("accountId")) }
                earning != null -> { a.remove("accountId"); a.remove("tagId"); a.addProperty("earningAccountId", id) }
                else -> throw ApiError(30404, "目标不存在或已删除")
            }
            true
        }
        on("sapp/wealth/account/longtermaccount/queryfundconfig") {
            me()
            jsonOf("fundAttributeList" to emptyList<Any>(), "comment" to "", "riskPreferenceList" to emptyList<Any>())
        }

        // --- the financial calendar: the user's own events (calendarType 11), by day ---
        on("sapp/wealth/calendar/addcalendarcustomevent") {
            val me = me()
            val name = str("eventName")?.trim()
            if (name.isNullOrEmpty()) throw ApiError(30120, "请输入事件名称")
            val start = long("startDateTime") ?: throw ApiError(30121, "请选择日期")
            me.list("calendarEvent").add(jsonOf("eventId" to "ev" + state.nextId(), "eventName" to name, "remark" to str("remark").orEmpty(),
                "startDateTime" to start, "endDateTime" to long("endDateTime"), "reminderStatus" to int("reminderStatus", 1),
                "timeUnit" to str("timeUnit")?.toIntOrNull()))
            true
        }
        on("sapp/wealth/calendar/modifycalendarcustomevent") {
            val e = me().list("calendarEvent").firstOrNull { it.text("eventId") == str("eventId") } ?: throw ApiError(30404, "事件不存在或已删除")
            obj().entrySet().filter { !it.value.isJsonNull && it.key != "eventId" }.forEach { e.add(it.key, it.value) }
            true
        }
        on("sapp/wealth/calendar/removecalendarcustomevent") {
            if (!me().list("calendarEvent").removeIf { it.text("eventId") == str("eventId") }) throw ApiError(30404, "事件不存在或已删除")
            true
        }
        on("sapp/wealth/calendar/querycalendareventname") {
            jsonOf("customEventNameList" to me().list("calendarEvent").map { it.text("eventName") }.distinct().mapIndexed { i, n -> jsonOf("code" to (i + 1).toString(), "name" to n) })
        }
        on("sapp/wealth/moneymanagement/calendar/financialcalendar") {
            val from = long("startDateTime") ?: 0L
            val to = long("endDateTime") ?: Long.MAX_VALUE
            val days = me().list("calendarEvent").filter { it.num("startDateTime").toLong() in from..to }
                .groupBy { WealthBookEndpoints.dayStart(it.num("startDateTime").toLong()) }
                .mapValues { (_, g) -> g.map { e -> e.deepCopy().apply {
                    addProperty("detailId", e.text("eventId")); addProperty("title", e.text("eventName"))
                    addProperty("content", e.text("remark")); addProperty("calendarType", 11); addProperty("eventType", 11)
                } } }
            jsonOf("calendarInfo" to days.mapKeys { it.key.toString() })
        }

        // --- the order the user gave the money manager's tabs and lists, per queryType and key ---
        on("sapp/wealth/ledger/updatesort") {
            val list = obj().getAsJsonArray("sortKeyIdList") ?: throw ApiError(30108, "排序不能为空")
            me().values["sort:${int("queryType", 4)}:${str("keyId").orEmpty()}"] = list
            true
        }
        on("sapp/wealth/ledger/querysort") {
            val key = "sort:${int("queryType", 4)}:${str("keyId").orEmpty()}"
            jsonOf("keyId" to str("keyId"), "queryType" to int("queryType", 4), "sortKeyIdList" to me().values[key])
        }

        // --- one asset: detail, the balance check before a move, the move itself, its flows ---
        on("sapp/wealth/account/asset/assetdetail") { detail(me(), asset(me(), str("assetId"))) }
        on("sapp/wealth/account/asset/assetfunctioncheck") {
            // a fund being recorded: whether its buy day trades (Monday to Friday) and the two
            // next trading days its shares are confirmed on (bought before or after 15:00)
            if (str("assetId").isNullOrEmpty()) {
                val day = java.util.Calendar.getInstance().apply { timeInMillis = long("operationDate") ?: System.currentTimeMillis() }
                fun trades(c: java.util.Calendar) = c.get(java.util.Calendar.DAY_OF_WEEK) !in setOf(java.util.Calendar.SATURDAY, java.util.Calendar.SUNDAY)
                val trading = trades(day)
                val next = { c: java.util.Calendar -> c.apply { do add(java.util.Calendar.DAY_OF_MONTH, 1) while (!trades(this)) } }
                val before = next(day.clone() as java.util.Calendar).timeInMillis
                val after = next(java.util.Calendar.getInstance().apply { timeInMillis = before }).timeInMillis
                return@on jsonOf("tradingDayFlag" to trading, "confirmDateBeforeThree" to before, "confirmDateAfterThree" to after,
                    "balance" to 0, "lastFixedDate" to 0, "latestNavDate" to 0)
            }
            // a recorded asset: its balance and the fund shares it holds (none unless its record says)
            val a = asset(me(), str("assetId"))
            jsonOf("balance" to a.dec("totalAmount"), "assetId" to a.text("assetId"), "tradingDayFlag" to false,
                "confirmDateBeforeThree" to 0, "confirmDateAfterThree" to 0, "lastFixedDate" to 0, "latestNavDate" to 0,
                "nextFixedDate" to 0, "holdShare" to a.dec("holdShare"))
        }
        on("sapp/wealth/asset/operation/reminder") {
            // a fixed deposit being recorded: the interest it earns by its end (unit 2 years, 3 months)
            val bank = obj().getAsJsonObject("bankAssetRequest")?.let { d ->
                val years = d.num("timePeriod") / (if (d.num("timeUnit").toInt() == 3) 12.0 else 1.0)
                val interest = BigDecimal(d.num("balance") * d.num("rate") * years).setScale(2, java.math.RoundingMode.HALF_UP)
                jsonOf("depositInterest" to interest.toPlainString(), "beforeExpiredFlag" to false)
            }
            // a deposit being recorded has no asset yet; one recorded gets the interest with the check below
            if (bank != null && str("assetId").isNullOrEmpty()) return@on jsonOf("bankAssetReminder" to bank)
            val a = asset(me(), str("assetId"))
            val balance = a.dec("totalAmount")
            val change = str("flowOperationBalance")?.replace(",", "")?.toBigDecimalOrNull() ?: BigDecimal.ZERO
            val op = int("flowOperationType", 40)
            val date = long("flowOperationDate") ?: System.currentTimeMillis()
            val after = when (op) { 40 -> balance + change; 50 -> balance - change; else -> change }
            val before = date < WealthBookEndpoints.dayStart(a.num("startTime").toLong())
            val desc = when {
                before -> "不能在资产创建日期之前操作"
                op == 50 && change > balance -> "转出金额不能超过当前资产金额${balance.money()}元"
                change.signum() < 0 -> "金额不能为负数"
                else -> null
            }
            jsonOf("validOperationFlag" to if (desc == null) 1 else 0, "afterOperationBalance" to after.toDouble(),
                "currentHoldingBalance" to after.toDouble(), "invalidDate" to 0, "reminderDesc" to desc,
                "updatedBalanceFlag" to true, "beforeCreatedDateFlag" to before, "changeBalance" to change.toPlainString(),
                "bankAssetReminder" to bank)
        }
        on("sapp/wealth/account/asset/transferouterintoamount", "sapp/wealth/account/asset/transferouterintoamount/v2") {
            val me = me()
            val a = asset(me, str("assetId"))
            val change = str("balanceChange")?.toBigDecimalOrNull() ?: BigDecimal.ZERO
            if (change.signum() <= 0) throw ApiError(30102, "转入转出金额需大于0")
            val op = int("operateType")
            val out = op == 50 || op == 2
            if (out && change > a.dec("totalAmount")) throw ApiError(30103, "转出金额不能超过当前资产金额")
            a.addProperty("totalAmount", if (out) a.dec("totalAmount") - change else a.dec("totalAmount") + change)
            addFlow(me, a, if (out) 50 else 40, if (out) change.negate() else change, long("operateTime"), str("investmentNote"))
            true
        }
        // the update page's estimate while the user types: what the new balance earns over the current one
        on("sapp/wealth/asset/updatebalance/reminder") {
            val a = asset(me(), str("assetId"))
            val balance = str("balance")?.replace(",", "")?.toBigDecimalOrNull() ?: return@on jsonOf("latestIncome" to null)
            jsonOf("latestIncome" to (balance - a.dec("totalAmount")).money())
        }
        on("sapp/wealth/account/asset/correctbalance") {
            val me = me()
            val a = asset(me, str("assetId"))
            correct(me, a)
            true
        }
        on("sapp/wealth/account/asset/deleteasset") {
            val me = me()
            val a = asset(me, str("assetId"))
            me.list("asset").remove(a)
            me.list("flow").removeIf { it.text("assetId") == a.text("assetId") }
            true
        }
        on("sapp/wealth/account/asset/editasset") {
            val a = asset(me(), str("assetId"))
            // the balance updated on the update page (operateType 10): the change is income, as correctbalance
            if (obj().get("updateBalanceFlag")?.asBoolean == true) return@on correct(me(), a).let { true }
            str("productName")?.trim()?.let { if (it.isEmpty()) throw ApiError(11502, "请输入资产名称") else a.addProperty("productName", it) }
            str("assetPlatformId")?.let { id ->
                val p = (state.seedList("wealth", "platforms") + me().list("tag")).firstOrNull { (it.text("customTagId") ?: it.text("tagId")) == id }
                a.addProperty("assetPlatformId", id)
                a.addProperty("assetPlatformName", p?.text("customTagName") ?: "未知平台")
            }
            true
        }
        // a flow taken back undoes its change to the balance; the creation stays
        on("sapp/wealth/account/asset/deleteassetflow") {
            val me = me()
            val a = asset(me, str("assetId"))
            val flow = me.list("flow").firstOrNull { it.text("assetFlowId") == str("assetFlowId") } ?: throw ApiError(30404, "记录不存在或已删除")
            if (flow.num("operateType").toInt() == 20) throw ApiError(30112, "创建记录不能删除")
            val after = a.dec("totalAmount") - flow.dec("changeBalance")
            if (after.signum() < 0) throw ApiError(30113, "删除后资产金额将小于0，不能删除")
            a.addProperty("totalAmount", after)
            if (flow.num("operateType").toInt() == 10) a.addProperty("totalIncome", a.dec("totalIncome") - flow.dec("changeBalance"))
            me.list("flow").remove(flow)
            true
        }
        on("sapp/wealth/asset/queryassetflowlist") {
            val me = me()
            val all = flows(me, str("assetId"))
            // parentOperationType: 1 all, 2 moves in and out, 3 balance updates
            val list = when (int("parentOperationType", 1)) {
                2 -> all.filter { it.num("operateType").toInt() in setOf(40, 50) }
                3 -> all.filter { it.num("operateType").toInt() == 10 }
                else -> all
            }
            jsonOf("assetId" to str("assetId"), "ledgerType" to str("ledgerType"), "totalCount" to list.size,
                "validFlowCount" to list.size, "totalSize" to list.size,
                "accountAssetFlowInfoList" to page(list, int("pageNum", 1), int("pageSize", 20)))
        }
        // --- income by kind of asset: the latest balance update, and this year's updates in all;
        // ledgerType 100 asks for all assets (the "全部" tab first), then each kind ---
        on("sapp/wealth/incomedetail/queryoverview") {
            val me = me()
            val ledger = str("ledgerType")?.toIntOrNull()
            val assets = me.list("asset").toList()
            val groups = assets.filter { ledger == null || ledger == ALL || it.num("ledgerType").toInt() == ledger }
                .groupBy { it.num("ledgerType").toInt() }.map { (type, g) -> incomeOverview(me, type, typeName(type), g) }
            jsonOf("incomeDetailInfoList" to if (ledger == ALL && assets.isNotEmpty()) listOf(incomeOverview(me, ALL, "全部", assets)) + groups else groups)
        }
        // --- the income chart: the balance updates of a kind (100 all) summed by day, month or year,
        // every period of the range in turn (0.00 where nothing was updated), oldest first: the last
        // lateDays days (30), the last 12 months, or each year since the first holding was recorded ---
        on("sapp/wealth/incomedetail/incomediagram") {
            val me = me()
            val assets = ofLedger(me, str("ledgerType")?.toIntOrNull())
            val ids = assets.map { it.text("assetId") }.toSet()
            val tab = int("timeTab", 1)
            val fmt = periodFormat(tab)
            val byPeriod = incomeBy(me, ids, fmt).associateBy { it.num("dateTimestamp").toLong() }
            val now = Calendar.getInstance().apply { timeInMillis = fmt.parse(fmt.format(java.util.Date()))!!.time }
            val firstYear = Calendar.getInstance().apply { timeInMillis = assets.minOfOrNull { it.num("startTime").toLong() } ?: now.timeInMillis }.get(Calendar.YEAR)
            val (field, count) = when (tab) {
                2 -> Calendar.MONTH to 12
                3 -> Calendar.YEAR to (now.get(Calendar.YEAR) - firstYear + 1).coerceAtLeast(1)
                else -> Calendar.DAY_OF_MONTH to int("lateDays", 30).coerceAtLeast(1)
            }
            jsonOf("dateIncomeList" to (count - 1 downTo 0).map { n ->
                val t = (now.clone() as Calendar).apply { add(field, -n) }.timeInMillis
                byPeriod[t] ?: jsonOf("dateTimestamp" to t, "incomeValue" to "0.00", "assetIncomeList" to emptyList<Any>())
            })
        }
        // one bar's or calendar cell's period (incomeDate, timeTab 1 day, 2 month, 3 year): its income asset by asset
        on("sapp/wealth/incomedetail/querydetail") {
            val me = me()
            val ids = ofLedger(me, str("ledgerType")?.toIntOrNull()).map { it.text("assetId") }.toSet()
            val fmt = periodFormat(int("timeTab", 1))
            val day = fmt.format(java.util.Date(long("incomeDate") ?: System.currentTimeMillis()))
            incomeBy(me, ids, fmt).firstOrNull { fmt.format(java.util.Date(it.num("dateTimestamp").toLong())) == day }
                ?: jsonOf("dateTimestamp" to fmt.parse(day)!!.time, "incomeValue" to "0.00", "assetIncomeList" to emptyList<Any>())
        }
        // the income list under the chart: the latest day's balance updates of the kind (100 all), asset by asset
        on("sapp/wealth/incomedetail/querylist") {
            val me = me()
            val ids = ofLedger(me, str("ledgerType")?.toIntOrNull()).map { it.text("assetId") }.toSet()
            incomeBy(me, ids, java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.CHINA)).lastOrNull() ?: JsonObject()
        }
        // --- the income and rate charts, as the app asks for them: the income so far (analyzeType 1)
        // or its rate on what was put in (2), from 0 when the first holding was recorded, then a point
        // at each balance update; beside each rate, 沪深300's (hs) over the same months ---
        on("sapp/wealth/analysischart/getassetanalysischart") {
            val me = me()
            val assets = ofLedger(me, str("ledgerType")?.toIntOrNull())
            val ids = assets.map { it.text("assetId") }.toSet()
            val updates = me.list("flow").filter { it.num("operateType").toInt() == 10 && it.text("assetId") in ids }.sortedBy { it.num("operationDate") }
            val put = total(assets) - updates.fold(BigDecimal.ZERO) { a, x -> a + x.dec("changeBalance") }
            val start = assets.minOfOrNull { it.num("startTime").toLong() }
            var sum = BigDecimal.ZERO
            val steps = listOfNotNull(start?.let { it to BigDecimal.ZERO }) + updates.map { it.num("operationDate").toLong() to it.dec("changeBalance") }
            fun point(t: Long, value: String) = jsonOf("date" to t, "value" to value, "intoAndOutPoint" to 0,
                "rorDate" to java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.CHINA).format(java.util.Date(t)))
            val points = steps.map { (t, change) ->
                sum += change
                point(t, if (int("analyzeType", 1) == 1) sum.money() else if (put.signum() <= 0) "0.00" else
                    (sum * BigDecimal(100)).divide(put, 2, java.math.RoundingMode.HALF_UP).toPlainString())
            }
            val hs = steps.map { (t, _) -> point(t, hs300(start ?: t, t)) }
            val info = jsonOf("accountAssetRorMap" to jsonOf("grandTotal" to points, "hs" to hs), "incomeAmountMap" to jsonOf("grandTotal" to points))
            jsonOf("analyzeType" to int("analyzeType", 1), "highIncomeAccountRorInfo" to info, "highIncomeAccountIncomeAmountInfo" to info)
        }

        // --- the wealth report card: the holdings as of yesterday's close, by kind ---
        on("sapp/wealth/wealthreport/reportcard") {
            val cutoff = WealthBookEndpoints.dayStart(System.currentTimeMillis()) - 1
            val assets = me().list("asset").filter { it.num("createTime") <= cutoff }
            val total = total(assets)
            jsonOf("cutoffDate" to cutoff, "investmentAssetMoney" to total.money(),
                "totalIncome" to assets.fold(BigDecimal.ZERO) { a, x -> a + x.dec("totalIncome") }.money(),
                "wealthDistributionList" to assets.groupBy { it.num("ledgerType").toInt() }.map { (type, g) ->
                    jsonOf("wealthDistributionType" to type, "ledgerName" to (typeNames[type] ?: "其他"), "ledgerType" to type,
                        "ledgerPercentage" to if (total.signum() == 0) "0" else
                            (total(g) * BigDecimal(100)).divide(total, 2, java.math.RoundingMode.HALF_UP).toPlainString())
                },
                // the live money card (101) and the investment card (102), split as on the wealth page
                "wealthReportCardList" to assets.partition(::isLive)
                    .toList().zip(listOf(101, 102)).map { (g, code) ->
                        jsonOf("fourMoneyCode" to code, "assetCount" to g.size, "totalMoney" to total(g).money(),
                            "totalIncome" to g.fold(BigDecimal.ZERO) { a, x -> a + x.dec("totalIncome") }.money(),
                            "firstLevelProportion" to if (total.signum() == 0) "0" else total(g).divide(total, 4, java.math.RoundingMode.HALF_UP).toPlainString())
                    })
        }
        // --- the wealth report's pictures (pictureType 1 totals, 2 incomes, 3 shares): one point a day over the range asked
        // (7, 30 or 90 days up to yesterday's close), live money (101) and investment (102) as on the report card ---
        on("sapp/wealth/wealthreport/reportpicture") {
            val day = 86_400_000L
            val today = WealthBookEndpoints.dayStart(System.currentTimeMillis())
            val assets = me().list("asset")
            val digits = (int("timeInterval", 7) downTo 1).map { back ->
                val end = today - (back - 1) * day - 1
                val (live, invest) = assets.filter { it.num("createTime") <= end }
                    .partition(::isLive)
                val all = total(live) + total(invest)
                fun share(g: List<JsonObject>) = if (all.signum() == 0) 0.0 else total(g).divide(all, 4, java.math.RoundingMode.HALF_UP).toDouble()
                fun income(g: List<JsonObject>) = g.fold(BigDecimal.ZERO) { a, x -> a + x.dec("totalIncome") }.money()
                jsonOf("recodeData" to end + 1 - day, "liveMoneyTotal" to total(live).money(), "investMoneyTotal" to total(invest).money(),
                    "liveMoneyIncome" to income(live), "investMoneyIncome" to income(invest),
                    "liveMoneyPercentage" to share(live), "investMoneyPercentage" to share(invest))
            }
            jsonOf("list" to listOf(jsonOf("pictureType" to int("pictureType", 1), "timeInterval" to int("timeInterval", 7),
                "wealthReportDigitalList" to digits)))
        }
        on("sapp/wealth/asset/queryassetflow") {
            val me = me()
            val ids = obj().getAsJsonArray("assetIdList")?.map { it.asString }
            val all = me.list("flow").filter { ids.isNullOrEmpty() || it.text("assetId") in ids }
                .sortedByDescending { it.num("operationDate") }
            val list = when (int("parentOperationType", 0)) {
                2 -> all.filter { it.num("operateType").toInt() in setOf(40, 50) }
                3 -> all.filter { it.num("operateType").toInt() == 10 }
                else -> all
            }
            val shown = page(list, int("pageNum", 1), int("pageSize", 20)).map { it as JsonObject }
            jsonOf("totalCount" to list.size,
                "assetFlowStatisticalList" to all.groupBy { it.num("operateType").toInt() }
                    .map { (op, g) -> jsonOf("operateType" to op, "flowCount" to g.size) },
                "assetFlowGroupByDateList" to shown.groupBy { yearMonth(it.num("operationDate").toLong()) }
                    .map { (ym, g) -> jsonOf("yearMonth" to ym, "assetFlowInfoList" to g) })
        }
    }

    /** Assets by kind of asset, as `QueryUnderLyingAssetInfoResponse` reads them. */
    fun ledgerAssets(me: User, assets: List<JsonObject>, selected: (JsonObject) -> Boolean): JsonObject =
        jsonOf("ledgerAssetList" to assets.groupBy { it.num("ledgerType").toInt() }.map { (type, g) ->
            jsonOf("ledgerType" to type, "ledgerTypeName" to (typeNames[type] ?: "其他"), "assetTabName" to (typeNames[type] ?: "其他"),
                "assetTab" to type, "assetInfoList" to g.map { a ->
                    val acc = me.list("account").firstOrNull { it.text("accountId") == a.text("accountId") }
                    jsonOf("accountName" to acc?.text("accountName"), "assetId" to a.text("assetId"), "ledgerType" to type,
                        "assetName" to a.text("productName"), "windCode" to a.text("windCode"), "assetAmount" to a.dec("totalAmount").money(),
                        "assetIncome" to a.dec("totalIncome").money(), "investType" to a.num("investType").toInt(),
                        "platformName" to a.text("assetPlatformName"),
                        "isSelected" to selected(a))
                })
        })

    private fun Call.ledgerList(me: User, queryType: Int, platformSharePercent: Boolean, within: String? = null): JsonObject {
        val target = me.list("tag").firstOrNull { isTarget(it) && it.text("tagId") == within }
        val assets = if (within.isNullOrEmpty()) me.list("asset").toList() else if (target != null) held(me, target) else
            me.list("asset").filter { it.text("assetPlatformId") == within || it.text("tagId") == within || it.text("accountId") == within }
        val total = total(assets)
        fun share(x: BigDecimal) = if (total.signum() == 0) "0.00" else
            (x * BigDecimal(100)).divide(total, 2, java.math.RoundingMode.HALF_UP).toPlainString()
        fun income(list: List<JsonObject>) = list.fold(BigDecimal.ZERO) { a, x -> a + x.dec("totalIncome") }
        val out = jsonOf("querySortId" to null, "queryType" to queryType, "totalAmount" to total.money(),
            "totalIncome" to income(assets).money(), "yesterdayOrToday" to "0.00", "incomeType" to 1,
            "totalTargetNum" to me.list("tag").count { it.num("customBasicType").toInt() == 13 }, "physicalFlag" to false)
        when (queryType) {
            1 -> out.add("platformClassInfoList", gson.toJsonTree(assets.groupBy { it.text("assetPlatformId") }
                .map { (id, g) -> Triple(id, g, total(g)) }.sortedByDescending { it.third }.map { (id, g, sum) ->
                    jsonOf("platformId" to id, "platformName" to g.first().text("assetPlatformName"), "platformType" to 11,
                        "platformTotalAmount" to sum.money(), "platformTotalIncome" to income(g).money(),
                        // a percent for the ledger page's platform card (shown as it is, as the kinds below), a fraction for
                        // the platform page's cards (shown times 100)
                        "platformAmountProportion" to if (platformSharePercent) share(sum) else if (total.signum() == 0) "0" else sum.divide(total, 4, java.math.RoundingMode.HALF_UP).toPlainString(),
                        "quickEntryMarkup" to false)
                }))
            2 -> out.add("targetClassInfoList", gson.toJsonTree(me.list("tag").filter { it.num("customBasicType").toInt() == 13 }.map { t ->
                jsonOf("targetId" to t.text("tagId"), "targetType" to 14, "targetName" to t.text("customTagName"),
                    "targetTotalAmount" to total(assets.filter { it.text("tagId") == t.text("tagId") }).money())
            }))
            else -> out.add("assetTypeInfoList", gson.toJsonTree(assets.groupBy { it.num("ledgerType").toInt() }
                .map { (type, g) -> Triple(type, g, total(g)) }.sortedByDescending { it.third }.map { (type, g, sum) ->
                    jsonOf("ledgerType" to type, "ledgerTypeName" to (typeNames[type] ?: "其他"), "ledgerTypeDesc" to "${g.size}笔",
                        "ledgerTotalAmount" to sum.money(), "ledgerTotalIncome" to income(g).money(),
                        "ledgerAmountProportion" to share(sum), "autoReplaceFlag" to 0)
                }))
        }
        return out
    }

    /** Adds one holding from a quick-entry item; its first flow is the creation. */
    fun Call.addAsset(me: User, item: JsonObject): JsonObject {
        val name = item.text("productName")?.trim()
        if (name.isNullOrEmpty()) throw ApiError(11502, "请输入资产名称")
        val balance = item.text("balance")?.replace(",", "")?.toBigDecimalOrNull() ?: throw ApiError(11502, "请输入持有金额")
        if (balance.signum() < 0) throw ApiError(30105, "金额不能为负数")
        val platformId = item.text("assetPlatformId")
        val platform = (state.seedList("wealth", "platforms") + me.list("tag"))
            .firstOrNull { (it.text("customTagId") ?: it.text("tagId")) == platformId }
        val ledger = item.num("ledgerType").toInt()
        val a = JsonObject().apply {
            addProperty("assetId", "as" + state.nextId())
            addProperty("ledgerType", ledger)
            addProperty("investType", item.num("investType").toInt())
            addProperty("assetType", item.num("assetType").toInt())
            addProperty("productName", name)
            addProperty("windCode", item.text("windCode").orEmpty())
            addProperty("totalAmount", balance)
            addProperty("totalIncome", item.text("profitBalance")?.toBigDecimalOrNull() ?: BigDecimal.ZERO)
            addProperty("assetPlatformId", platformId.orEmpty())
            addProperty("assetPlatformName", platform?.text("customTagName") ?: "未知平台")
            addProperty("accountId", item.text("accountId"))
            addProperty("startTime", item.num("startTime").toLong().takeIf { it > 0 } ?: System.currentTimeMillis())
            addProperty("createTime", System.currentTimeMillis())
        }
        me.list("asset").add(a)
        addFlow(me, a, 20, balance, a.num("startTime").toLong(), null)
        return a
    }

    /** The balance the user updated to: the change is income, kept as a balance-update flow. */
    private fun Call.correct(me: User, a: JsonObject) {
        val balance = (str("correctBalance") ?: str("balance"))?.replace(",", "")?.toBigDecimalOrNull() ?: throw ApiError(30104, "请输入金额")
        if (balance.signum() < 0) throw ApiError(30105, "金额不能为负数")
        val change = balance - a.dec("totalAmount")
        a.addProperty("totalIncome", a.dec("totalIncome") + change)
        a.addProperty("totalAmount", balance)
        addFlow(me, a, 10, change, long("operateTime") ?: long("updateDate")?.takeIf { it > 0 }, str("investmentNote"))
    }

    fun Call.addFlow(me: User, a: JsonObject, op: Int, change: BigDecimal, time: Long?, note: String?) {
        me.list("flow").add(jsonOf("assetFlowId" to "fl" + state.nextId(), "assetId" to a.text("assetId"),
            "confirmFlag" to 1, "operateType" to op, "buyPeriod" to 0, "confirmDate" to (time ?: System.currentTimeMillis()),
            "operationDate" to (time ?: System.currentTimeMillis()), "bookKeepTime" to System.currentTimeMillis(),
            "fixedCount" to 0, "investmentNote" to note, "validFlag" to true, "assetName" to a.text("productName"),
            "ledgerType" to a.num("ledgerType").toInt(), "investType" to a.num("investType").toInt(),
            "changeBalance" to change.money(), "tradeCount" to BigDecimal.ZERO, "tradeFee" to "0"))
    }

    private const val ALL = 100

    private fun ofLedger(me: User, ledger: Int?) =
        me.list("asset").filter { ledger == null || ledger == ALL || it.num("ledgerType").toInt() == ledger }

    /** One tab of the income overview: the latest balance update of [g] and this year's in all. */
    private fun incomeOverview(me: User, type: Int, name: String, g: List<JsonObject>): JsonObject {
        val yearStart = java.util.Calendar.getInstance().apply {
            set(java.util.Calendar.DAY_OF_YEAR, 1); timeInMillis = WealthBookEndpoints.dayStart(timeInMillis)
        }.timeInMillis
        val ids = g.map { it.text("assetId") }.toSet()
        val mine = me.list("flow").filter { it.num("operateType").toInt() == 10 && it.text("assetId") in ids }.sortedBy { it.num("operationDate") }
        val year = mine.filter { it.num("operationDate") >= yearStart }.fold(BigDecimal.ZERO) { a, x -> a + x.dec("changeBalance") }
        val base = total(g) - year
        val latest = mine.lastOrNull()
        return jsonOf("ledgerType" to type, "ledgerName" to name, "investType" to g.first().num("investType").toInt(),
            "latestIncome" to (latest?.dec("changeBalance") ?: BigDecimal.ZERO).money(),
            "todayIncomeFlag" to (latest != null && WealthBookEndpoints.dayStart(latest.num("operationDate").toLong()) ==
                WealthBookEndpoints.dayStart(System.currentTimeMillis())),
            "thisYearIncome" to year.money(),
            "thisYearIncomeRate" to if (base.signum() <= 0) "0.00" else
                (year * BigDecimal(100)).divide(base, 2, java.math.RoundingMode.HALF_UP).toPlainString())
    }

    /** The period of the income chart's timeTab: 1 a day, 2 a month, 3 a year. */
    private fun periodFormat(tab: Int) =
        java.text.SimpleDateFormat(when (tab) { 2 -> "yyyy-MM"; 3 -> "yyyy"; else -> "yyyy-MM-dd" }, java.util.Locale.CHINA)

    /** 沪深300's return in percent from the month of [from] to the month of [to]: the seed's monthly
     *  returns (service.indexSeries.hs300) of the months after the first, up to the last, compounded;
     *  a month the series does not reach counts as flat. */
    private fun Call.hs300(from: Long, to: Long): String {
        val series = (state.seed("service", "indexSeries", "hs300") as? JsonArray)?.map { it.asDouble } ?: return "0.00"
        val (y, m) = state.seed("service", "indexSeries", "startMonth")!!.asString.split("-").map { it.toInt() }
        fun month(t: Long) = Calendar.getInstance().apply { timeInMillis = t }.let { (it.get(Calendar.YEAR) - y) * 12 + it.get(Calendar.MONTH) - (m - 1) }
        val v = (month(from) + 1..month(to)).fold(1.0) { v, i -> v * (1 + (series.getOrNull(i) ?: 0.0) / 100) }
        return String.format("%.2f", (v - 1) * 100)
    }

    /** The balance updates of the assets [ids], summed by the period [fmt] writes, oldest first. */
    private fun incomeBy(me: User, ids: Set<String?>, fmt: java.text.SimpleDateFormat) =
        me.list("flow").filter { it.num("operateType").toInt() == 10 && it.text("assetId") in ids }
            .groupBy { fmt.format(java.util.Date(it.num("operationDate").toLong())) }.toSortedMap().map { (day, g) ->
                jsonOf("dateTimestamp" to fmt.parse(day)!!.time, "incomeValue" to g.fold(BigDecimal.ZERO) { a, x -> a + x.dec("changeBalance") }.money(),
                    "assetIncomeList" to g.map { f ->
                        val a = me.list("asset").first { it.text("assetId") == f.text("assetId") }
                        jsonOf("assetId" to a.text("assetId"), "ledgerType" to a.num("ledgerType").toInt(), "ledgerName" to typeName(a.num("ledgerType").toInt()),
                            "assetName" to a.text("productName"), "platformName" to a.text("assetPlatformName"),
                            "incomeValue" to f.dec("changeBalance").money(), "updateDateTime" to f.num("operationDate").toLong())
                    })
            }

    fun asset(me: User, id: String?): JsonObject =
        me.list("asset").firstOrNull { it.text("assetId") == id } ?: throw ApiError(30404, "资产不存在或已删除")

    fun flows(me: User, assetId: String?) =
        me.list("flow").filter { it.text("assetId") == assetId }.sortedByDescending { it.num("bookKeepTime") }

    fun typeName(type: Int) = typeNames[type] ?: "其他"

    /** An account's targets (tags of basic type 13, or 14 for spare money), each with what the user's holdings in it amount to. */
    private fun targets(me: User, acc: JsonObject) =
        me.list("tag").filter { isTarget(it) && it.text("accountId") == acc.text("accountId") }.map { t ->
            val assets = held(me, t)
            val held = total(assets)
            val income = assets.fold(BigDecimal.ZERO) { a, x -> a + x.dec("totalIncome") }
            val put = held - income
            val rate = if (put.signum() <= 0) "0" else income.divide(put, 4, RoundingMode.HALF_UP).toPlainString()
            jsonOf("targetId" to t.text("tagId"), "targetName" to t.text("customTagName"), "targetRemark" to t.text("targetRemark"),
                "targetCode" to t.text("customTagCode"), "targetAmount" to t.dec("targetAmount"), "amountInvested" to held,
                "status" to targetStatus(me, t), "isAsset" to if (held.signum() > 0) 1 else 0,
                // the account page's figures card: the balance, what was put in, the income and its rate
                "balanceSummary" to held.money(), "holdingCostSummary" to put.money(), "cumulativeIncomeSummary" to income.money(),
                "yesterdayOrToday" to "0.00", "incomeType" to 1, "holdCost" to put,
                "rateOfReturnMap" to jsonOf("grandTotal" to rate, "annualized" to rate, "fundingWeighting" to rate, "timeWeight" to rate),
                "holdDays" to ((System.currentTimeMillis() - t.num("createTime").toLong()) / 86_400_000L).toInt())
        }

    /** An amount as `BalanceBean` reads it: in yuan, to the fen (balance for display, with thousands marks). */
    private fun balance(x: BigDecimal) = jsonOf("balance" to String.format("%,.2f", x), "balanceAbs" to x.abs(), "balanceStr" to x.money(), "unit" to "元")

    /** The holdings put in the long-term account [id]. */
    private fun longHeld(me: User, id: String?) = me.list("asset").filter { !id.isNullOrEmpty() && it.text("accountId") == id }

    /** A group of the long-term account's holdings [g] (of all its [held]), as `AssetGroupInfoResp` reads it. */
    private fun assetGroup(id: String?, desc: String?, g: List<JsonObject>, held: List<JsonObject>): JsonObject {
        val sum = total(g)
        val income = g.fold(BigDecimal.ZERO) { a, x -> a + x.dec("totalIncome") }
        return jsonOf("groupId" to id, "groupCode" to id, "groupDesc" to desc, "groupHolding" to balance(sum), "holdingCost" to balance(sum - income),
            "holdingIncome" to balance(income), "isSelect" to false,
            "assetProportion" to (if (total(held).signum() == 0) "0.00" else (sum * BigDecimal(100)).divide(total(held), 2, RoundingMode.HALF_UP).toPlainString()) + "%",
            "assetList" to g.map { a ->
                jsonOf("assetId" to a.text("assetId"), "assetName" to a.text("productName"), "assetTypeName" to typeName(a.num("ledgerType").toInt()),
                    "assetCode" to a.text("windCode"), "assetInvestType" to handKinds[a.num("investType").toInt()], "holdingAmount" to balance(a.dec("totalAmount")),
                    "holdingCost" to balance(a.dec("totalAmount") - a.dec("totalIncome")), "holdingIncome" to balance(a.dec("totalIncome")),
                    "yesterdayIncome" to balance(BigDecimal.ZERO), "platformName" to a.text("assetPlatformName"),
                    "ledgerType" to a.num("ledgerType").toInt(), "investTypeCode" to a.num("investType").toInt())
            })
    }

    /** The long-term account whose target is [target]. */
    private fun accountOfTarget(me: User, target: String?) =
        me.list("account").firstOrNull { !target.isNullOrEmpty() && it.text("targetId") == target && it.num("accountType").toInt() == 4 }

    private fun isTarget(t: JsonObject) = t.num("customBasicType").toInt() in setOf(13, 14)

    /** A target's holdings: those put under it, and for spare money (14) all its account's. */
    private fun held(me: User, t: JsonObject) = me.list("asset").filter {
        it.text("tagId") == t.text("tagId") || t.num("customBasicType").toInt() == 14 && it.text("accountId") == t.text("accountId")
    }

    /** 1 once a target is set going: a special one (13) when set, spare money (14) once it holds assets or has a plan. */
    private fun targetStatus(me: User, t: JsonObject) = if (t.num("customBasicType").toInt() != 14 || held(me, t).isNotEmpty() ||
        me.list("plan").any { it.text("tagId") == t.text("tagId") }) 1 else 0

    /** Live money (the wealth page's 101): cash (ledger types 141, 142) and demand deposits (10303). */
    fun isLive(a: JsonObject) = a.num("ledgerType").toInt() in setOf(141, 142) || a.num("investType").toInt() == 10303

    fun total(assets: List<JsonObject>): BigDecimal = assets.fold(BigDecimal.ZERO) { s, x -> s + x.dec("totalAmount") }

    /** One asset as `AssetDetailResp` reads it. */
    fun detail(me: User, a: JsonObject): JsonObject {
        val flows = flows(me, a.text("assetId"))
        val ledger = a.num("ledgerType").toInt()
        val account = me.list("account").firstOrNull { it.text("accountId") == a.text("accountId") }
        return jsonOf("expirationStatus" to 0, "assetId" to a.text("assetId"), "ledgerType" to ledger,
            "assetType" to a.num("assetType").toInt(), "investType" to a.num("investType").toInt(),
            "productName" to a.text("productName"), "productCode" to a.text("windCode"), "rate" to BigDecimal.ZERO,
            "windCode" to a.text("windCode").orEmpty(), "updateDate" to (flows.firstOrNull()?.num("operationDate")?.toLong() ?: 0L),
            "assetStateFlag" to true, "daysCount" to ((System.currentTimeMillis() - a.num("startTime").toLong()) / 86_400_000L),
            "accountAssetAmountDataInfo" to jsonOf("assetStateFlag" to 1, "endTime" to 0, "timePeriod" to 0, "timeUtil" to 0,
                "totalAmount" to a.dec("totalAmount"), "totalIncome" to a.dec("totalIncome"), "income" to BigDecimal.ZERO,
                "yesterdayIncome" to BigDecimal.ZERO, "totalFixedAmount" to BigDecimal.ZERO, "totalFixedCount" to 0,
                "waitConfirmCount" to 0, "remainingDays" to 0, "todayIncome" to BigDecimal.ZERO, "incomeType" to 1,
                "initialFlowDate" to flows.lastOrNull()?.num("operationDate")?.toLong()),
            "accountAssetInformationInfo" to jsonOf("assetPlatformId" to a.text("assetPlatformId").orEmpty(),
                "assetInvestGoalId" to "", "assetPlatformName" to a.text("assetPlatformName").orEmpty(), "assetInvestGoalName" to "",
                "dividendWay" to 0, "unitBalance" to a.dec("totalAmount"), "startTime" to a.num("startTime").toLong(),
                "timePeriod" to 0, "timeUnit" to 0, "endTime" to 0, "autoRecordedFlag" to false, "targetType" to 14,
                "accountId" to a.text("accountId"), "accountName" to account?.text("accountName"),
                "accountType" to account?.num("accountType")?.toInt()),
            "totalCount" to flows.size, "accountAssetFlowInfoList" to JsonArray().apply { flows.take(3).forEach { add(it) } },
            "operationStatus" to 0, "resourceType" to 0, "assetTypeName" to (typeNames[ledger] ?: "其他"))
    }

    private fun yearMonth(t: Long) = java.text.SimpleDateFormat("yyyy-MM", java.util.Locale.CHINA).format(java.util.Date(t))
}
