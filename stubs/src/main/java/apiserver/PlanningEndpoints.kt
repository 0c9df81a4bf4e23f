package apiserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

/**
 * Planning and planner endpoints. Agreeing to share data (authorization scene 101) makes
 * the user a prospect; a booking (kind "booking") assigns the chosen planner, and "my planner" is
 * read from the latest booking. Planners and agreements come from the seed; the search history
 * (kind "pwpSearch") and the history plans (kind "historyPlan") are the user's own.
 */
object PlanningEndpoints {
    fun register(r: Routes) = with(r) {
        // --- the authorization gate ---
        onShared("v1/userexpand/authorization/queryauthorizationstatus") {
            val scene = int("authorizationScene", 101)
            jsonOf("authorizationFlag" to if (me().values["authorization$scene"] != null) 1 else 0)
        }
        onShared("v1/userexpand/authorization/saveauthorizationinfo") {
            val scene = int("authorizationScene", 101)
            me().values["authorization$scene"] = JsonPrimitive(System.currentTimeMillis())
            true
        }
        onShared("sapp/biz/agreement/open/queryagreementbyappointmentscenes") {
            val scene = int("appointmentScenes")
            // an agreement with "scenes" belongs to those scenes only (1000: signing up for an event)
            jsonOf("agreementDetailList" to state.seedList("service", "pwpAgreements")
                .filter { a -> a["scenes"] == null || a.getAsJsonArray("scenes").any { it.asInt == scene } }.map {
                it.deepCopy().apply { addProperty("agreementScene", scene) }
            })
        }
        on("sapp/userservice/prospect/queryuserlz") {
            val me = me()
            jsonOf("entityCode" to planners(state).firstOrNull()?.get("entityCode"), "prospectId" to prospectOf(me),
                "phone" to me.phone, "phoneCountryCode" to "86")
        }

        // --- planners and booking ---
        on("sapp/userservice/pwp/starpwps") {
            me()
            jsonOf("openAppointPlanningFlag" to 1, "pwpInfos" to planners(state))
        }
        on("sapp/userservice/prospect/randomallocationplanner") {
            me()
            val list = planners(state)
            jsonOf("pwpId" to list[(System.nanoTime() % list.size).toInt().let { if (it < 0) -it else it }]["pwpId"].asString)
        }
        on("sapp/userservice/prospect/appointment") {
            val me = me()
            prospectOf(me) ?: throw ApiError(10301, "请先同意授权后再预约")
            val fpId = int("fpId", -1)
            val planner = planners(state).firstOrNull { it["pwpId"].asInt == fpId }
                ?: if (fpId <= 0) planners(state).first() else throw ApiError(10302, "规划师不存在")
            val required = state.seedList("service", "pwpAgreements").filter { it["scenes"] == null }.map { it["consentId"].asString }
            val agreed = (obj()["consentIdList"] as? JsonArray)?.map { it.asString }.orEmpty()
            if (obj()["consentIdList"] != null && !agreed.containsAll(required)) throw ApiError(10303, "请阅读并同意相关协议")
            me.list("booking").add(jsonOf("bookingId" to state.nextId(), "pwpId" to planner["pwpId"].asInt,
                "appointmentScenes" to int("appointmentScenes"), "wealthRequirement" to str("wealthRequirement"),
                "status" to "1", "createTime" to System.currentTimeMillis()))
            null
        }
        on("sapp/userservice/prospect/fpinfo") {
            val me = me()
            val booking = me.list("booking").lastOrNull()
            val planner = booking?.let { b -> planners(state).firstOrNull { it["pwpId"].asInt == b["pwpId"].asInt } }
            jsonOf("appointPlanningFlag" to if (booking?.get("status")?.asString == "1") 1 else 0,
                "assignStatus" to (booking?.get("status")?.asString ?: "3"), "cityCode" to planner?.get("cityCode"),
                "fileId" to planner?.get("fileId"), "fileUrl" to planner?.get("fileUrl"), "prospectId" to booking?.let { prospectOf(me) },
                "pwpId" to planner?.get("pwpId"), "pwpName" to planner?.get("pwpName"),
                "repeatAppointPlanningFlag" to if (booking?.get("status")?.asString == "1") 0 else 1,
                "certificateCode" to planner?.get("certificateCode"), "experienceDetail" to planner?.get("experienceDetail"),
                "avatarByte" to planner?.get("avatarByte"), "photoDesc" to planner?.get("photoDesc"),
                "entityName" to planner?.get("entityName"), "entityCode" to planner?.get("entityCode"), "cerByte" to null)
        }
        on("sapp/userservice/prospect/simpleinfo") {
            val me = me()
            val booking = me.list("booking").lastOrNull()
            jsonOf("prospectId" to booking?.let { prospectOf(me) }, "pwpId" to booking?.get("pwpId")?.asString,
                "assignStatus" to (booking?.get("status")?.asString?.toInt() ?: 3), "userCityCode" to me.profile["cityCode"])
        }
        on("sapp/userservice/prospect/getusercustomeracquisitionurl") {
            val booking = me().list("booking").lastOrNull { it["status"].asString == "1" }
            val planner = booking?.let { b -> planners(state).firstOrNull { it["pwpId"].asInt == b["pwpId"].asInt } }
            jsonOf("pwpUrl" to planner?.get("fileUrl"), "whetherToAllocate" to (planner != null))
        }

        // --- planner search and its history ---
        on("sapp/biz/pwp/querypwpinfoandstarflag") {
            me()
            val key = str("condition").orEmpty().trim()
            val hit = planners(state).firstOrNull { it["pwpId"].asString == key || it["certificateCode"].asString == key || it["pwpName"].asString == key }
                ?: throw ApiError(10304, "未找到该规划师")
            // a found planner goes to the top of the user's search history
            me().list("pwpSearch").removeIf { it["searchTermWord"].asString == key && it["searchSource"].asInt == 20 }
            me().list("pwpSearch").add(0, jsonOf("searchType" to 20, "searchTermExternalId" to hit["pwpId"].asString,
                "searchTermWord" to key, "searchSource" to 20))
            jsonOf("pwpId" to hit["pwpId"].asString, "pwpName" to hit["pwpName"], "cityCode" to hit["cityCode"], "preferredFlag" to 1)
        }
        on("sapp/biz/search/record/add") {
            val me = me()
            val word = str("searchTermWord") ?: str("keyword") ?: throw ApiError(10305, "请输入搜索内容")
            val source = int("searchSource", 20)
            me.list("pwpSearch").removeIf { it["searchTermWord"].asString == word && it["searchSource"].asInt == source }
            me.list("pwpSearch").add(0, jsonOf("searchType" to int("searchType", 1), "searchTermExternalId" to str("searchTermExternalId"),
                "searchTermWord" to word, "searchSource" to source))
            null
        }
        on("sapp/biz/search/record/query") {
            val source = int("searchSource", 20)
            jsonOf("searchList" to me().list("pwpSearch").filter { it["searchSource"].asInt == source }.take(10))
        }
        on("sapp/biz/search/record/clear") {
            val source = int("searchSource", 20)
            me().list("pwpSearch").removeIf { it["searchSource"].asInt == source }
            null
        }

        // --- the wealth report and profile: a booked planner delivers the planning report; the
        //     profile's weak indexes are the kinds of cover (medical, accident, critical illness,
        //     life) that none of the user's policies gives ---
        on("sapp/wealth/insurance/protection/queryservicereportinfo") {
            val me = me()
            jsonOf("timeoutFlag" to false, "authFlag" to (prospectOf(me) != null), "serviceReportList" to reports(me, state))
        }
        on("sapp/wealth/insurance/protection/queryservicereportcount") {
            val me = me()
            val count = reports(me, state).sumOf { it["reportCount"].asInt }
            jsonOf("authFlag" to (prospectOf(me) != null), "reportCount" to count, "unReadFlag" to (count > 0))
        }
        on("sapp/wealth/lifeplan/fhc/queryoptimizingindex") {
            val active = me().list("policy").filter { InsuranceEndpoints.active(it) }
            jsonOf("fhcFlag" to active.isNotEmpty(), "optimizingIndexCount" to (1..4).count { s -> active.none { InsuranceEndpoints.section(it) == s } })
        }

        // --- needs exploration and back-tests ---
        on("sapp/wealth/fp/tool/queryfpcdnfileurl") {
            val type = int("fileType")
            if (type !in 1..(state.seed("service", "fpFileTypes")?.asInt ?: 0)) throw ApiError(10307, "文件不存在")
            jsonOf("cdnFileUrl" to String.format(state.seed("service", "fpFileUrl")!!.asString, type))
        }
        on("sapp/wealth/house/open/getplanpagelist") {
            user?.list("housePlan").orEmpty()
        }
        // the planning tools shown at a place of the app (categoryPosition 3: the needs page's
        // 更多 tab), grouped by their category
        on("sapp/biz/widget/open/query") {
            val position = int("categoryPosition", 1)
            val widgets = state.seedList("service", "planningWidgets").filter { it["categoryPosition"].asInt == position }
                .sortedBy { it["widgetSorting"]?.asInt ?: 0 }
            jsonOf("categoryInfoList" to ShellEndpoints.toolCategories(widgets))
        }
        // a mix of the indexes, rebalanced each month, over the last timeInterval years
        on("sapp/biz/fund/permanent/investment/queryreturnchartbyproportion") {
            val weights = listOf("hs300" to "hs300Proportion", "zzqz" to "zzqzProportion", "gold" to "goldProportion")
                .map { (k, f) -> series(state, k) to (str(f)?.toDoubleOrNull() ?: 0.0) / 100 }
            val months = (int("timeInterval", 5) * 12).coerceIn(1, weights[0].first.size)
            val from = weights[0].first.size - months
            val returns = (from until weights[0].first.size).map { i -> weights.sumOf { (s, w) -> s[i] * w } / 100 }
            val curve = compound(returns)
            val dates = (from until weights[0].first.size).map { monthEnd(state, it) }
            var peak = 0; var worst = 0.0; var peakAt = 0; var valleyAt = 0
            curve.forEachIndexed { i, v ->
                if (v > curve[peak]) peak = i
                val down = (1 + v) / (1 + curve[peak]) - 1
                if (down < worst) { worst = down; peakAt = peak; valleyAt = i }
            }
            jsonOf("returnChartList" to curve.mapIndexed { i, v -> jsonOf("tradeDate" to dates[i], "productReturn" to pct(v)) },
                "maxDownside" to pct(worst), "productReturn" to pct(curve.last()),
                "peakDate" to dates[peakAt], "valleyDate" to dates[valleyAt],
                "intervalStartDate" to dates.first(), "intervalEndDate" to dates.last())
        }
        // stocks and bonds held from the start; with rebalancing (flag 2) they go back to their
        // shares whenever the stock share drifts more than deviationRate points away
        on("sapp/biz/fund/open/permanent/investment/queryrebalancereturnchart") {
            val stock = series(state, "hs300")
            val bond = series(state, "zzqz")
            val target = (str("hs300Proportion")?.toDoubleOrNull() ?: 50.0) / 100
            val band = (str("deviationRate")?.toDoubleOrNull() ?: 0.0) / 100
            var s = target; var b = 1 - target
            stock.indices.map { i ->
                s *= 1 + stock[i] / 100; b *= 1 + bond[i] / 100
                // a month that rebalanced says so (rebalanceFlag 1) with the stock share it had drifted to
                val share = s / (s + b)
                val rebalanced = int("rebalanceFlag", 2) == 2 && kotlin.math.abs(share - target) > band
                if (rebalanced) { val t = s + b; s = t * target; b = t - s }
                jsonOf("tradeDate" to monthEnd(state, i), "productReturn" to pct(s + b - 1),
                    "rebalanceFlag" to if (rebalanced) 1 else 0, "hs300Proportion" to String.format("%.4f", share))
            }
        }
        // the share of holding periods (1M .. 8Y, as far as the series reaches) that ended with a
        // gain, and their mean return, as fractions; then the lowest and highest share within the
        // app's three ranges (1Y: up to a year, 3Y: one to three years, 8Y: five to eight years)
        on("sapp/biz/fund/open/permanent/investment/queryprofitprobabilitybyindexcode") {
            val index = series(state, str("indexCode") ?: "")
            val periods = listOf("1M" to 1, "3M" to 3, "6M" to 6, "9M" to 9, "1Y" to 12, "2Y" to 24, "3Y" to 36,
                "4Y" to 48, "5Y" to 60, "6Y" to 72, "7Y" to 84, "8Y" to 96).filter { it.second < index.size }
            val stats = periods.map { (code, months) ->
                val ends = (months..index.size).map { end -> compound(index.subList(end - months, end).map { it / 100 }).last() }
                Triple(code, months, ends)
            }
            fun chance(ends: List<Double>) = ends.count { it > 0 }.toDouble() / ends.size
            fun frac(v: Double) = String.format("%.4f", v)
            val ranges = listOf("1Y" to 1..12, "3Y" to 13..36, "8Y" to 60..96)
            jsonOf("profitProbabilityList" to stats.map { (code, _, ends) ->
                jsonOf("holdingPeriod" to code, "probability" to frac(chance(ends)), "averageReturn" to frac(ends.average()))
            }, "profitProbabilitySumList" to ranges.mapNotNull { (code, months) ->
                stats.filter { it.second in months }.map { chance(it.third) }.takeIf { it.isNotEmpty() }?.let {
                    jsonOf("holdingPeriod" to code, "probabilityUpper" to frac(it.maxOrNull()!!), "probabilityLower" to frac(it.minOrNull()!!))
                }
            }, "updateTime" to monthEnd(state, index.size - 1))
        }

        // --- history plans and the family policy scan list ---
        on("sapp/wealth/caiyun/history/plan") {
            val type = int("planType")
            val from = long("startTime") ?: 0L
            val to = long("endTime") ?: Long.MAX_VALUE
            jsonOf("historyPlanList" to me().list("historyPlan").filter {
                (type == 0 || it["source"].asInt == type) && it["createTime"].asLong in from..to
            })
        }
        on("sapp/wealth/caiyun/history/deletePlan") {
            val id = str("planId") ?: throw ApiError(10306, "方案不存在")
            if (!me().list("historyPlan").removeIf { it["planId"].asString == id }) throw ApiError(10306, "方案不存在")
            null
        }
        on("v1/protection/insurancepolicy/protectedbyinsurancetypelist") {
            val me = me()
            val memberId = long("memberId")
            val policies = me.list("policy").filter { InsuranceEndpoints.active(it) && (memberId == null || it["insuredMemberId"].asString == memberId.toString()) }
            policies.groupBy { InsuranceEndpoints.section(it) }.map { (s, list) ->
                jsonOf("insuranceType" to s, "policyCount" to list.size, "policyList" to list.map { policyRow(it) })
            }
        }
        on("v1/protection/insurancepolicy/protectedlist") {
            val me = me()
            jsonOf("policyList" to me.list("policy").filter { !InsuranceEndpoints.active(it) }.map { policyRow(it) })
        }
        on("v1/protection/policyocr/deletepolicyocr") {
            val id = str("policyId") ?: throw ApiError(10201, "保单不存在")
            if (!me().list("policy").removeIf { it["policyId"].asString == id }) throw ApiError(10201, "保单不存在")
            null
        }
    }

    private fun policyRow(p: JsonObject) = jsonOf("policyId" to p["policyId"], "assetId" to p["assetId"],
        "productName" to p["productName"], "companyName" to p["companyName"], "memberName" to p["memberName"],
        "premium" to p["premium"], "startTime" to p["startTime"], "endTime" to InsuranceEndpoints.endOf(p))

    /** The user's prospect id, once the user agreed to share data with a planner. */
    fun prospectOf(me: User): String? = if (me.values["authorization101"] != null) "PR" + me.userId else null

    fun planners(state: ServerState) = state.seedList("service", "planners")

    /** The report kinds (seed); a planning report comes with each booking. */
    private fun reports(me: User, state: ServerState) = state.seedList("service", "serviceReports").map {
        val count = if (it["perBooking"].asBoolean) me.list("booking").size else 0
        jsonOf("serviceReportName" to it["serviceReportName"], "serviceType" to it["serviceType"], "serviceUrl" to it["serviceUrl"],
            "reportCount" to count, "unReadFlag" to (count > 0), "appId" to null)
    }

    /** An index's monthly returns in percent (seed). */
    private fun series(state: ServerState, code: String): List<Double> =
        (state.seed("service", "indexSeries", code) as? JsonArray)?.map { it.asDouble } ?: throw ApiError(10308, "指数不存在")

    private fun compound(returns: List<Double>): List<Double> {
        var v = 1.0
        return returns.map { v *= 1 + it; v - 1 }
    }

    /** The end of month [i] of the series: the first day of the month after it. */
    private fun monthEnd(state: ServerState, i: Int): Long {
        val (y, m) = state.seed("service", "indexSeries", "startMonth")!!.asString.split("-").map { it.toInt() }
        return java.util.Calendar.getInstance().apply { clear(); set(y, m - 1, 1); add(java.util.Calendar.MONTH, i + 1) }.timeInMillis
    }

    private fun pct(v: Double) = String.format("%.2f", v * 100)
}
