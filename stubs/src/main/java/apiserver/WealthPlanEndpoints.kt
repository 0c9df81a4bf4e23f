package apiserver

import com.google.gson.JsonObject
import java.math.BigDecimal
import java.util.Calendar

/**
 * Saving plans on the API server stand-in: a plan saves a fixed amount every day (planType
 * 10, 365 times), week (20, 52 times), month (30, 12 times) or as the user sets (40: `months` or
 * `days`). Kept per user (kind "plan"); the totals and the deposits made so far (the periods whose
 * date has passed) are computed from the plans.
 */
object WealthPlanEndpoints {
    fun register(r: Routes) = with(r) {
        on("sapp/wealth/asset/pension/saveorupdatescheduledinvestmentplan") {
            val me = me()
            val amount = str("depositAmount")?.replace(",", "")?.toBigDecimalOrNull()
            if (amount == null || amount.signum() <= 0) throw ApiError(50101, "请输入每期存入金额")
            val type = int("planType", 30)
            if (type !in setOf(10, 20, 30, 40)) throw ApiError(50102, "计划类型有误")
            val id = str("investmentPlanId")
            val plan = if (id.isNullOrEmpty()) JsonObject().also {
                it.addProperty("investmentPlanId", "pl" + state.nextId())
                it.addProperty("createTime", System.currentTimeMillis())
                me.list("plan").add(it)
            } else me.list("plan").firstOrNull { it.text("investmentPlanId") == id } ?: throw ApiError(50404, "计划不存在或已删除")
            obj().entrySet().filter { !it.value.isJsonNull && it.key != "investmentPlanId" }.forEach { plan.add(it.key, it.value) }
            plan.addProperty("planType", type)
            plan.addProperty("depositAmount", amount)
            if (plan.num("startDate") <= 0) plan.addProperty("startDate", System.currentTimeMillis())
            if (plan.text("planName").isNullOrEmpty()) plan.addProperty("planName", defaultName(type, periods(plan)))
            summary(me, listOf(plan)).apply { addProperty("investmentPlanId", plan.text("investmentPlanId")) }
        }
        on("sapp/wealth/asset/pension/queryscheduledinvestmentplan") {
            val me = me()
            val tag = str("tagId")
            summary(me, me.list("plan").filter { tag.isNullOrEmpty() || it.text("tagId") == tag })
        }
        // the money manager's plan card: each plan with its progress and whether a saving is due now
        on("sapp/wealth/asset/pension/querysavingsplaninfo") {
            val now = System.currentTimeMillis()
            val fmt = java.text.SimpleDateFormat("MM月dd日", java.util.Locale.CHINA)
            jsonOf("savingsPlanInfoList" to me().list("plan").map { p ->
                val n = periods(p)
                val done = (0 until n).count { due(p, it) <= now }
                val next = if (done < n) due(p, done) else due(p, n - 1)
                jsonOf("planName" to p.text("planName"), "planId" to p.text("investmentPlanId"), "planFrequency" to p.num("planType").toInt(),
                    "planAmount" to perPeriod(p).money(), "savingsDate" to next, "savingsDateStr" to fmt.format(java.util.Date(next)),
                    "saveMoneyFlag" to if (done in 1..n) 1 else 0, "completeFlag" to if (done >= n) 1 else 0,
                    "planCompletionProgress" to "$done/$n", "recordType" to "3", "planRemindStatus" to 0,
                    "targetId" to p.text("tagId"), "accountType" to 1)
            })
        }
        on("sapp/wealth/asset/pension/deleteinvestmentplaninfo") {
            val id = str("investmentPlanId")
            if (!me().list("plan").removeIf { it.text("investmentPlanId") == id }) throw ApiError(50404, "计划不存在或已删除")
            true
        }
    }

    private fun defaultName(type: Int, n: Int) = when (type) { 10 -> "365天存钱计划"; 20 -> "52周存钱计划"; 30 -> "12个月存钱计划"; else -> "${n}期存钱计划" }

    /** What each saving puts in: a custom plan (40) sends the sum it wants to reach, saved in equal parts. */
    private fun perPeriod(p: JsonObject): BigDecimal = if (p.num("planType").toInt() != 40) p.dec("depositAmount") else
        p.dec("depositAmount").divide(BigDecimal(periods(p)), 2, java.math.RoundingMode.HALF_UP)

    /** How many times the plan saves. */
    fun periods(p: JsonObject): Int = when (p.num("planType").toInt()) {
        10 -> 365; 20 -> 52; 30 -> 12
        else -> p.num("months").toInt().takeIf { it > 0 } ?: p.num("days").toInt().takeIf { it > 0 } ?: 1
    }

    /** The date of the n-th saving (0-based). */
    private fun due(p: JsonObject, n: Int): Long = Calendar.getInstance().apply {
        timeInMillis = p.num("startDate").toLong()
        when (p.num("planType").toInt()) {
            10 -> add(Calendar.DAY_OF_MONTH, n); 20 -> add(Calendar.WEEK_OF_YEAR, n)
            40 -> if (p.num("months") > 0) add(Calendar.MONTH, n) else add(Calendar.DAY_OF_MONTH, n)
            else -> add(Calendar.MONTH, n)
        }
    }.timeInMillis

    private fun summary(me: User, plans: List<JsonObject>): JsonObject {
        val now = System.currentTimeMillis()
        var total = BigDecimal.ZERO
        var saved = BigDecimal.ZERO
        val items = plans.map { p ->
            val n = periods(p)
            val amount = perPeriod(p)
            val done = (0 until n).count { due(p, it) <= now }
            val planTotal = amount * BigDecimal(n)
            total += planTotal
            saved += amount * BigDecimal(done)
            jsonOf("type" to p.num("planType").toInt(), "planType" to p.num("planType").toInt(), "timeUnit" to p.num("timeUnit").toInt(),
                "planName" to p.text("planName"), "depositNumber" to done, "depositAmount" to amount, "depositAmountUnit" to "元",
                "depositBalance" to amount * BigDecimal(done), "totalDepositAmount" to planTotal, "totalDepositBalance" to planTotal, "totalDepositAmountUnit" to "元",
                "notDepositBalance" to planTotal - amount * BigDecimal(done), "totalDepositNumber" to n,
                "planStatus" to if (done >= n) 2 else 1, "nextSaveMoneyTime" to (if (done < n) due(p, done) else 0L),
                "investmentPlanId" to p.text("investmentPlanId"), "startDate" to p.num("startDate").toLong(),
                "endDate" to due(p, n - 1), "createTime" to p.num("createTime").toLong(), "thisSaveTime" to due(p, (done - 1).coerceAtLeast(0)),
                "recordType" to 3, "flag" to false, "targetId" to p.text("tagId"), "targetType" to 14)
        }
        return jsonOf("depositedAmount" to saved, "depositedAmountUnit" to "元", "notDepositedAmount" to total - saved,
            "notDepositedAmountUnit" to "元", "totalInvestmentAmount" to total, "totalInvestmentAmountUnit" to "元",
            "investmentPlanInfoList" to items)
    }
}
