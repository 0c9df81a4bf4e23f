package apiserver

import com.google.gson.JsonObject
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Calendar

/**
 * The account book on the API server stand-in: income and expense records by month with
 * their totals and charts, custom categories, the family book's month figures, the sample ledger.
 * Records are kept per user (kind "incomeExpense"); the categories a server offers come from the
 * seed's `wealth.incomeExpenseTypes`.
 */
object WealthBookEndpoints {
    const val INCOME = 10501
    const val EXPENSE = 10502

    fun register(r: Routes) = with(r) {
        on("sapp/wealth/ledgerasset/incomeexpense/initialdata") {
            val type = int("investType", INCOME)
            // the user's own categories follow the server's, each under its own tag id
            val custom = me().list("tag").filter { it.num("customBasicType").toInt() == 12 && it.num("investType").toInt() == type }.map {
                jsonOf("investType" to type, "assetType" to it.num("assetType").toInt(),
                    "assetTypeDesc" to it.text("customTagName"), "assetTagId" to it.text("tagId"),
                    "createTime" to it.text("createTime"), "recordDefaultFlag" to 0)
            }
            jsonOf("initialInfoList" to categories().filter { it.num("investType").toInt() == type } + custom,
                "customInfoList" to custom)
        }
        on("sapp/wealth/ledgerasset/incomeexpense") { submit(me()) }
        on("sapp/wealth/ledgerasset/incomeexpense/detail") {
            val rec = me().list("incomeExpense").firstOrNull { it.text("recordId") == str("recordId") }
                ?: throw ApiError(20404, "记录不存在或已删除")
            rec.deepCopy().apply { addProperty("recordEarliestTime", earliest(me())) }
        }
        on("sapp/wealth/ledgerasset/incomeexpense/records") {
            val me = me()
            val month = long("recordMonth") ?: System.currentTimeMillis()
            val type = int("investType", INCOME)
            val inMonth = monthRecords(me, month)
            val income = sum(inMonth.filter { it.num("investType").toInt() == INCOME })
            val expense = sum(inMonth.filter { it.num("investType").toInt() == EXPENSE })
            val list = inMonth.filter { it.num("investType").toInt() == type }.sortedByDescending { it.num("recordTime") }
            jsonOf("totalSurplus" to income - expense, "totalIncome" to income, "totalExpense" to expense,
                "totalSize" to list.size, "incomeExpenseRecords" to page(list, int("pageIndex", 1), int("pageSize", 20)))
        }
        on("sapp/wealth/ledgerasset/incomeexpense/charts") {
            val month = long("recordMonth") ?: System.currentTimeMillis()
            val type = int("investType", EXPENSE)
            charts(monthRecords(me(), month).filter { it.num("investType").toInt() == type }, month)
        }
        on("sapp/wealth/asset/customtag") { customTag(me()) }
        on("sapp/biz/wealth/familystatistics") { familyStatistics(me()) }
        on("sapp/wealth/moneymanage/open/example/ledger") { sampleLedger() }
        on("sapp/wealth/ledgerasset/fourmoney") { fourMoney(me()) }
        on("v1/wealth/wealthreport/report") { healthReport(me()) }
        // the family book's own entries (policies 107 and the other kinds): kind "ledgerAsset"
        on("v1/wealth/ledgerasset/asset") {
            val me = me()
            val name = str("productName")?.trim()
            val ledger = int("ledgerType")
            // cash (104) is recorded by its amount alone
            if (name.isNullOrEmpty() && ledger != 104) throw ApiError(20501, "请输入名称")
            if (ledger == 107) {
                val info = obj().getAsJsonObject("insuranceInfo")
                if (info?.text("premium")?.toBigDecimalOrNull()?.signum() != 1) throw ApiError(20502, "请输入保费")
            }
            val a = obj().deepCopy().apply {
                addProperty("assetId", "la" + state.nextId())
                addProperty("updateTime", System.currentTimeMillis())
                addProperty("status", 1)
            }
            me.list("ledgerAsset").add(a)
            jsonOf("assetId" to a.text("assetId"), "investType" to (a.text("investType")?.toIntOrNull() ?: 0), "ledgerType" to ledger)
        }
        on("v1/wealth/ledgerasset/basicinfo") {
            val ledger = int("ledgerType", 107)
            jsonOf("familyMemberList" to emptyList<Any>(), "investType" to int("investType", 10701), "ledgerType" to ledger,
                "typeInfoListA" to state.seedList("wealth", "policyTypes").filter { it.num("ledgerType").toInt() == ledger }
                    .map { jsonOf("code" to it.num("code").toInt(), "desc" to it.text("desc"), "type" to it.num("type").toInt()) },
                "typeInfoListB" to emptyList<Any>())
        }
        on("v1/wealth/ledgerasset/update") {
            val me = me()
            val a = me.list("ledgerAsset").firstOrNull { it.text("assetId") == str("assetId") } ?: throw ApiError(20404, "记录不存在或已删除")
            obj().entrySet().filter { !it.value.isJsonNull && it.key != "assetId" }.forEach { a.add(it.key, it.value) }
            a.addProperty("updateTime", System.currentTimeMillis())
            true
        }
        on("sapp/wealth/ledgerasset/delete") {
            // a policy entered in the insurance pages is kept as kind "policy", one of the family book as "ledgerAsset"
            val gone = listOf("ledgerAsset", "policy").map { kind -> me().list(kind).removeIf { it.text("assetId") == str("assetId") } }
            if (true !in gone) throw ApiError(20404, "记录不存在或已删除")
            true
        }
        on("sapp/wealth/ledgerasset/assetlist") {
            val me = me()
            val ledger = int("ledgerType", 107)
            val member = str("memberId")?.takeIf { it.isNotEmpty() && it != "0" }
            val list = me.list("ledgerAsset").filter { it.num("ledgerType").toInt() == ledger }
                .filter { member == null || it.getAsJsonObject("insuranceInfo")?.text("insuredMemberId") == member }
                .sortedByDescending { it.num("updateTime") }
            // policies (107) come in two groups: those the user entered (resourceType 1), then those synced from an insurer (2)
            val groups = if (ledger == 107) list.partition { it.num("resourceType").toInt() != 2 }.toList() else listOf(list)
            jsonOf("ledgerAssetInfoList" to groups.map { group ->
                val shown = page(group.map { a ->
                    val info = a.getAsJsonObject("insuranceInfo")
                    jsonOf("assetId" to a.text("assetId"), "assetType" to a.num("assetType").toInt(), "ledgerType" to ledger,
                        "productName" to a.text("productName"), "companyName" to a.text("companyName"), "purchaseChannel" to a.text("purchaseChannel"),
                        "coverage" to (info?.text("coverage")?.toDoubleOrNull() ?: 0.0), "balance" to info?.text("premium"),
                        "investType" to a.text("investType"), "startTime" to a.num("startTime").toLong(), "status" to 1,
                        "updateTime" to a.num("updateTime").toLong(), "resourceType" to if (ledger == 107) a.num("resourceType").toInt().coerceAtLeast(1) else 0)
                }, int("pageIndex", 1), int("pageSize", 20))
                jsonOf("description" to "", "investType" to int("investType"), "investTypeDesc" to "",
                    "ledgerAssetList" to shown, "ledgerName" to "保险", "ledgerType" to ledger, "pageIndex" to int("pageIndex", 1),
                    "pageSize" to int("pageSize", 20), "totalBalance" to group.sumOf { it.getAsJsonObject("insuranceInfo")?.num("premium") ?: 0.0 },
                    "totalSize" to group.size)
            })
        }
    }

    /**
     * The family's wealth health check, scored from what the user recorded: five parts of 100 each
     * (income against expense this month, liabilities, spread over kinds of assets, policies, living
     * money's share); the change is against the user's last check. Without assets or without this
     * month's bookkeeping it asks for them first (reminder codes 1031001, 1031002).
     */
    private fun Call.healthReport(me: User): Any {
        val reports = me.list("healthReport")
        if (int("newestFlag") == 2 && reports.isNotEmpty()) return reports.last()
        val assets = me.list("asset").toList()
        if (assets.isEmpty()) return jsonOf("reminderCode" to "1031001", "reminderMessage" to "请先记录您的资产，再进行财富体检")
        val month = monthRecords(me, System.currentTimeMillis())
        if (month.isEmpty()) return jsonOf("reminderCode" to "1031002", "reminderMessage" to "请先记录本月的收入与支出，再进行财富体检")
        val income = sum(month.filter { it.num("investType").toInt() == INCOME })
        val expense = sum(month.filter { it.num("investType").toInt() == EXPENSE })
        val saving = if (income.signum() == 0) BigDecimal.ZERO else (income - expense).divide(income, 4, RoundingMode.HALF_UP)
        val all = WealthAssetEndpoints.total(assets)
        val debt = WealthAssetEndpoints.total(assets.filter { it.num("ledgerType").toInt() in setOf(144, 303, 401, 501) })
        val liveShare = WealthAssetEndpoints.total(assets.filter(WealthAssetEndpoints::isLive))
            .let { if (all.signum() == 0) BigDecimal.ZERO else it.divide(all, 4, RoundingMode.HALF_UP) }
        val kinds = assets.map { it.num("ledgerType").toInt() }.distinct().size
        val policies = me.list("ledgerAsset").count { it.num("ledgerType").toInt() == 107 }
        val incomeScore = (saving.coerceAtLeast(BigDecimal.ZERO) * BigDecimal(100) / BigDecimal("0.3")).toInt().coerceAtMost(100)
        val debtRatio = if (all.signum() == 0) BigDecimal.ZERO else debt.divide(all, 4, RoundingMode.HALF_UP)
        val debtScore = (100 - (debtRatio * BigDecimal(100)).toInt()).coerceIn(0, 100)
        val spreadScore = kinds.coerceAtMost(4) * 25
        val policyScore = policies.coerceAtMost(2) * 50
        val allocationScore = if (liveShare >= BigDecimal("0.1") && liveShare <= BigDecimal("0.3")) 100 else 50
        val total = incomeScore + debtScore + spreadScore + policyScore + allocationScore
        val last = reports.lastOrNull()?.getAsJsonObject("wealthGeneralInfo")?.num("totalScore")?.toInt()
        val evaluation = when {
            total >= 400 -> "财务状况良好，继续保持"
            total >= 250 -> "财务状况一般，仍有提升空间"
            else -> "财务状况需要关注"
        }
        fun indicator(id: Int, name: String, result: BigDecimal, low: String, high: String, score: Int) =
            jsonOf("indicatorId" to id, "indicatorName" to name, "indicatorType" to 1, "healthyRangeLowerBound" to BigDecimal(low),
                "healthyRangeUpperBound" to BigDecimal(high), "healthyRangeMaxBound" to BigDecimal.ONE, "indicatorResult" to result,
                "score" to score, "scoreGrade" to if (score >= 80) 1 else if (score >= 50) 2 else 3, "isHighlighted" to (score < 50))
        val report = jsonOf("reportId" to "hr" + state.nextId(),
            "wealthGeneralInfo" to jsonOf("totalScore" to total, "scoreChange" to (if (last == null) 0 else total - last),
                "shortEvaluation" to evaluation, "fullEvaluation" to evaluation, "incomeExpenseScore" to incomeScore,
                "assetLiabilityScore" to debtScore, "assetEquilibriumScore" to spreadScore, "insuranceProtectionScore" to policyScore,
                "assetAllocationScore" to allocationScore, "isFirst" to (last == null)),
            "generalIndicatorInfo" to listOf(indicator(1, "储蓄率", saving, "0.3", "1", incomeScore),
                indicator(2, "资产负债率", debtRatio, "0", "0.5", debtScore), indicator(3, "活钱占比", liveShare, "0.1", "0.3", allocationScore)),
            "assetAllocationInfo" to listOf(
                jsonOf("recommendedRatio" to BigDecimal("0.2"), "userAllocationRatio" to liveShare, "assetCategory" to 1,
                    "adjustmentAdvice" to if (liveShare < BigDecimal("0.1")) 1 else if (liveShare > BigDecimal("0.3")) 2 else 0),
                jsonOf("recommendedRatio" to BigDecimal("0.8"), "userAllocationRatio" to BigDecimal.ONE - liveShare, "assetCategory" to 2,
                    "adjustmentAdvice" to 0)))
        reports.add(report)
        return report
    }

    /** Money to live on (current deposits, cash), money that grows (the rest) and the policies. */
    private fun fourMoney(me: User): JsonObject {
        val assets = me.list("asset").toList()
        val live = assets.filter(WealthAssetEndpoints::isLive)
        val grow = assets - live.toSet()
        val all = WealthAssetEndpoints.total(assets)
        fun part(list: List<JsonObject>, code: Int): JsonObject {
            val sum = WealthAssetEndpoints.total(list)
            fun share(x: BigDecimal) = if (all.signum() == 0) 0.0 else x.divide(all, 4, RoundingMode.HALF_UP).toDouble()
            return jsonOf("fourMoney" to code, "assetCount" to list.size, "totalMoney" to sum.toDouble(), "firstLevelProportion" to share(sum),
                "assetCategory" to list.groupBy { it.num("ledgerType").toInt() }.map { (type, g) ->
                    jsonOf("assetCategory" to type.toString(), "assetCategoryId" to type.toString(),
                        "assetCategoryName" to WealthAssetEndpoints.typeName(type), "autoReplaceFlag" to 0,
                        "categoryIncomeMoney" to g.fold(BigDecimal.ZERO) { a, x -> a + x.dec("totalIncome") }.toDouble(),
                        "categoryProportion" to share(WealthAssetEndpoints.total(g)), "categoryTotalMoney" to WealthAssetEndpoints.total(g).toDouble(),
                        "latestAutoReplaceDate" to 0, "userAsset" to emptyList<Any>())
                })
        }
        val policies = me.list("ledgerAsset").filter { it.num("ledgerType").toInt() == 107 }.mapNotNull { it.getAsJsonObject("insuranceInfo") }
        return jsonOf("liveMoney" to part(live, 1), "investmentAppreciation" to part(grow, 2),
            "insurance" to jsonOf("fourMoney" to 3, "insurancePolicyCount" to policies.size,
                "totalInsured" to policies.sumOf { it.num("coverage") }, "totalPremium" to policies.sumOf { it.num("premium") }))
    }

    /**
     * The sample ledger: the seed's sample holdings (`wealth.sampleLedger`) summed by kind of money
     * and by platform; userState 1 for a user who keeps a ledger already, 2 otherwise.
     */
    private fun Call.sampleLedger(): JsonObject {
        val items = state.seedList("wealth", "sampleLedger")
        fun amount(x: BigDecimal) = jsonOf("amountUnitVo" to jsonOf("amountStr" to x.money(),
            "amountTc" to String.format("%,.2f", x), "unit" to "元"), "balance" to x.money())
        fun sumOf(list: List<JsonObject>, field: String) = list.fold(BigDecimal.ZERO) { a, x -> a + x.dec(field) }
        val debts = items.filter { it.num("financialType").toInt() == 4 }
        val owned = items - debts.toSet()
        fun ledgers(list: List<JsonObject>) = list.groupBy { it.num("ledgerType").toInt() }.map { (type, g) ->
            jsonOf("ledgerType" to type, "ledgerTypeName" to g.first().text("ledgerTypeName"), "assetCount" to g.size,
                "ledgerTotalAmount" to amount(sumOf(g, "totalAmount")), "ledgerTotalIncome" to amount(sumOf(g, "totalIncome")),
                "financialType" to g.first().num("financialType").toInt(), "financialName" to g.first().text("financialName"),
                "platformCode" to g.first().text("platformCode"),
                "assetSimplifyInfoList" to g.map {
                    jsonOf("ledgerType" to type, "assetId" to it.text("assetId"), "assetName" to it.text("assetName"),
                        "totalAmount" to amount(it.dec("totalAmount")), "totalIncome" to amount(it.dec("totalIncome")),
                        "isSample" to true, "financialType" to it.num("financialType").toInt())
                })
        }
        val total = sumOf(owned, "totalAmount")
        fun share(x: BigDecimal) = if (total.signum() == 0) "0" else (x * BigDecimal(100)).divide(total, 2, java.math.RoundingMode.HALF_UP).toPlainString()
        val byKind = items.groupBy { it.num("financialType").toInt() }.map { (kind, g) ->
            jsonOf("financialType" to kind, "financialName" to g.first().text("financialName"),
                "financialAmount" to amount(sumOf(g, "totalAmount")), "financialIncome" to amount(sumOf(g, "totalIncome")),
                "financialAmountProportion" to share(sumOf(g, "totalAmount")), "assetCount" to g.size,
                "ledgerSimplifyInfoList" to ledgers(g))
        }
        val byPlatform = owned.groupBy { it.text("platformCode") }.map { (code, g) ->
            jsonOf("platformCode" to code, "platformName" to g.first().text("platformName"), "platformId" to code,
                "platformTotalAmount" to amount(sumOf(g, "totalAmount")), "platformTotalIncome" to amount(sumOf(g, "totalIncome")),
                "platformAmountProportion" to share(sumOf(g, "totalAmount")), "ledgerSimplifyInfoList" to ledgers(g))
        }
        fun kind(k: Int) = amount(sumOf(items.filter { it.num("financialType").toInt() == k }, "totalAmount"))
        fun kindIncome(k: Int) = amount(sumOf(items.filter { it.num("financialType").toInt() == k }, "totalIncome"))
        val keeps = user?.let { it.list("asset").isNotEmpty() || it.list("incomeExpense").isNotEmpty() } == true
        return jsonOf("userState" to if (keeps) 1 else 2,
            "financialTotalAmountVO" to jsonOf("financialAssetAmount" to amount(total), "totalIncome" to amount(sumOf(owned, "totalIncome")),
                "netAssetAmount" to amount(total - sumOf(debts, "totalAmount")), "totalDebt" to amount(sumOf(debts, "totalAmount")),
                "investmentMoneyAmount" to kind(1), "depositMoneyAmount" to kind(2), "flexibleMoneyAmount" to kind(3),
                "investmentMoneyIncome" to kindIncome(1), "depositMoneyIncome" to kindIncome(2)),
            "financialLedgerInfoResult" to jsonOf("financialLedgerInfoList" to byKind),
            "platformLedgerInfoResult" to jsonOf("platformLedgerInfoList" to byPlatform))
    }

    /** The categories a server offers (seed), each with its investType. */
    fun Call.categories(): List<JsonObject> = state.seedList("wealth", "incomeExpenseTypes")

    private fun Call.submit(me: User): Any {
        val book = me.list("incomeExpense")
        val op = int("operateType", 11)
        val id = str("recordId")
        if (op == 22) { // delete
            if (!book.removeIf { it.text("recordId") == id }) throw ApiError(20404, "记录不存在或已删除")
            return true
        }
        val amount = str("unitBalance")?.toBigDecimalOrNull() ?: BigDecimal.ZERO
        if (amount.signum() <= 0) throw ApiError(20401, "金额需大于0")
        val type = int("investType", INCOME)
        if (type != INCOME && type != EXPENSE) throw ApiError(20402, "收支类型有误")
        val assetType = int("assetType")
        val tagId = str("assetTagId")
        val known = categories() + me.list("tag").map {
            jsonOf("assetType" to it.num("assetType"), "assetTagId" to it.text("tagId"), "assetTypeDesc" to it.text("customTagName"))
        }
        val desc = (known.firstOrNull { tagId != null && it.text("assetTagId") == tagId }
            ?: known.firstOrNull { it.num("assetType").toInt() == assetType })
            ?.text("assetTypeDesc") ?: if (type == INCOME) "其他收入" else "其他支出"
        val time = long("recordTime")?.takeIf { it > 0 } ?: System.currentTimeMillis()
        val rec = if (op == 11) JsonObject().also {
            it.addProperty("recordId", state.nextId().toString())
            it.addProperty("assetId", "ie${me.userId}")
            book.add(it)
        } else book.firstOrNull { it.text("recordId") == id } ?: throw ApiError(20404, "记录不存在或已删除")
        if (rec.num("synchronizeFlag") == 1.0) throw ApiError(20403, "同步的记录不能修改")
        rec.addProperty("investType", type)
        rec.addProperty("assetType", assetType)
        rec.addProperty("assetTypeDesc", desc)
        rec.addProperty("assetTagId", tagId)
        rec.addProperty("unitBalance", amount)
        rec.addProperty("recordTime", time)
        rec.addProperty("recordDate", dayStart(time))
        rec.addProperty("description", str("description").orEmpty())
        rec.addProperty("autoRecordFlag", int("autoRecordFlag", 2))
        rec.addProperty("autoRecordInformFlag", int("autoRecordInformFlag", 2))
        rec.addProperty("frequency", int("frequency", 1))
        rec.addProperty("operateType", op)
        rec.addProperty("synchronizeFlag", 0)
        // the newest record of a repeating series is the one that repeats on
        book.forEach { it.addProperty("newestFlag", 0) }
        book.groupBy { it.num("investType").toInt() to it.num("assetType").toInt() }.values
            .forEach { g -> g.maxByOrNull { it.num("recordTime") }?.addProperty("newestFlag", 1) }
        return jsonOf("recordId" to rec.text("recordId"), "assetId" to rec.text("assetId"))
    }

    private fun Call.customTag(me: User): Any {
        val tags = me.list("tag")
        val name = str("customTagName")?.trim()
        val tagId = str("customTagId")
        val basic = int("customBasicType")
        val invest = int("investType")
        if (tagId != null && name.isNullOrEmpty()) { // delete
            if (!tags.removeIf { it.text("tagId") == tagId }) throw ApiError(20404, "标签不存在")
            return jsonOf("result" to true, "tagId" to tagId)
        }
        if (name.isNullOrEmpty()) throw ApiError(20405, "请输入名称")
        if (tags.any { it.num("customBasicType").toInt() == basic && it.num("investType").toInt() == invest && it.text("customTagName") == name && it.text("tagId") != tagId }) {
            throw ApiError(20407, "该名称已存在")
        }
        val tag = tags.firstOrNull { it.text("tagId") == tagId } ?: JsonObject().also {
            it.addProperty("tagId", state.nextId().toString())
            it.addProperty("assetType", str("assetTagCode")?.toIntOrNull() ?: 10500) // 10500: the user's own
            it.addProperty("createTime", System.currentTimeMillis().toString())
            tags.add(it)
        }
        obj().entrySet().filter { !it.value.isJsonNull }.forEach { tag.add(it.key, it.value) }
        tag.addProperty("customBasicType", basic)
        tag.addProperty("customTagName", name)
        return jsonOf("result" to true, "tagId" to tag.text("tagId"))
    }

    private fun Call.familyStatistics(me: User): Any {
        val month = monthRecords(me, System.currentTimeMillis())
        val income = sum(month.filter { it.num("investType").toInt() == INCOME })
        val expense = sum(month.filter { it.num("investType").toInt() == EXPENSE })
        val assets = me.list("asset")
        fun of(vararg types: Int) = assets.filter { it.num("ledgerType").toInt() in types }
            .fold(BigDecimal.ZERO) { a, x -> a + x.dec("totalAmount") }
        val policies = me.list("ledgerAsset").filter { it.num("ledgerType").toInt() == 107 }
        return jsonOf("thisMonthExpenses" to expense.money(), "thisMonthIncome" to income.money(),
            "thisMonthBalance" to (income - expense).money(), "fundAssetCount" to of(101), "stockAssetCount" to of(102),
            "bankAssetCount" to of(103, 104, 10301, 10302, 10303), "bondAssetCount" to of(110),
            "houseCar" to of(106, 10601, 10602), "cash" to of(141, 142), "borrow" to of(303),
            "InsuranceCategoryList" to emptyList<Any>(), "insuranceCount" to policies.size)
    }

    private fun charts(records: List<JsonObject>, month: Long): JsonObject {
        val total = sum(records)
        val groups = records.groupBy { it.num("assetType").toInt() to it.text("assetTagId") }.map { (key, g) ->
            Triple(key.first, g.first().text("assetTypeDesc"), sum(g))
        }.sortedByDescending { it.third }
        fun share(x: BigDecimal) = if (total.signum() == 0) BigDecimal.ZERO else x.divide(total, 4, RoundingMode.HALF_UP)
        val ranking = groups.map { (type, desc, amount) ->
            jsonOf("incomeExpenseType" to type, "incomeExpenseTypeDesc" to desc, "amount" to amount,
                "percent" to (share(amount) * BigDecimal(100)).setScale(0, RoundingMode.HALF_UP).toInt())
        }
        val pie = groups.map { (type, desc, amount) ->
            jsonOf("incomeExpenseType" to type, "incomeExpenseTypeDesc" to desc, "amount" to amount.money(),
                "proportionValue" to share(amount).toPlainString(),
                "proportionShow" to share(amount).toPlainString()) // a fraction: the page shows it times 100 with %
        }
        val cal = Calendar.getInstance().apply { timeInMillis = monthStart(month) }
        val days = (1..cal.getActualMaximum(Calendar.DAY_OF_MONTH)).map { d ->
            cal.set(Calendar.DAY_OF_MONTH, d)
            val start = cal.timeInMillis
            jsonOf("dateTs" to start, "dayNum" to d,
                "amount" to sum(records.filter { dayStart(it.num("recordTime").toLong()) == start }))
        }
        return jsonOf("barGraphInfo" to jsonOf("dailyInfoList" to days), "pieChartInfo" to jsonOf("classificationInfoList" to pie),
            "rankingListInfo" to jsonOf("totalAmount" to total, "rankingList" to ranking))
    }

    private fun earliest(me: User): Long =
        me.list("incomeExpense").minOfOrNull { it.num("recordTime").toLong() } ?: System.currentTimeMillis()

    fun monthRecords(me: User, anyTimeInMonth: Long): List<JsonObject> {
        val start = monthStart(anyTimeInMonth)
        val end = Calendar.getInstance().apply { timeInMillis = start; add(Calendar.MONTH, 1) }.timeInMillis
        return me.list("incomeExpense").toList().filter { it.num("recordTime").toLong() in start until end }
    }

    private fun sum(list: List<JsonObject>) = list.fold(BigDecimal.ZERO) { a, x -> a + x.dec("unitBalance") }

    fun monthStart(t: Long): Long = Calendar.getInstance().apply {
        timeInMillis = t; set(Calendar.DAY_OF_MONTH, 1); set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    fun dayStart(t: Long): Long = Calendar.getInstance().apply {
        timeInMillis = t; set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.timeInMillis
}

/** A field as text, or null. */
fun JsonObject.text(name: String): String? = get(name)?.takeIf { !it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }

/** A numeric field, 0 when missing. */
fun JsonObject.num(name: String): Double = text(name)?.toDoubleOrNull() ?: 0.0

/** A money field, 0 when missing. */
fun JsonObject.dec(name: String): BigDecimal = text(name)?.toBigDecimalOrNull() ?: BigDecimal.ZERO

/** Two decimals, as the app's amount fields read them. */
fun BigDecimal.money(): String = setScale(2, RoundingMode.HALF_UP).toPlainString()
