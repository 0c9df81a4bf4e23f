package apiserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.math.BigDecimal

/**
 * Fund endpoints (group N). The funds, their quotes, partner products and trust companies are in
 * the seed; a user's watchlist (kind "fundFavorite"), tracking reminders (kind "fundReminder") and
 * viewing footprint (kind "fundFootprint") are kept per user, and every list is computed from them.
 */
object FundEndpoints {
    fun register(r: Routes) = with(r) {
        // --- ranking (open: a guest sees no watch flags) ---
        // type 0 is every non-money fund, 4 the money funds, others one kind; sortOrder 2 is high to low
        on("sapp/biz/fund/open/queryleaderboard") {
            val type = int("fundType", 0)
            val money = type == 4
            val column = mapOf("1W" to "oneWeekReturn", "1M" to "oneMonthReturn", "3M" to "quarterReturn", "6M" to "halfYearReturn",
                "1Y" to "oneYearReturn", "3Y" to "threeYearReturn", "5Y" to "fiveYearReturn")[str("sortInterval")]
                ?.takeIf { !money } ?: if (money) "yearlyRoe" else "oneYearReturn"
            val desc = int("sortOrder", 2) == 2
            val watched = user?.let { watched(it) }.orEmpty()
            val list = funds(state).filter { f -> f["fundTypeCode"].asInt.let { if (type == 0) it != 4 else it == type } }
                .sortedBy { it[column]?.takeIf { v -> !v.isJsonNull }?.asString?.toBigDecimalOrNull() ?: BigDecimal.ZERO }
                .let { if (desc) it.reversed() else it }
                .map { f -> f.deepCopy().apply { addProperty("fundNav", f["netWorth"].asString); addProperty("optionalFlag", if (f["windCode"].asString in watched) 1 else 2)
                    // the ranking shows its changes and returns times 100: they go as fractions (0.1250 for the seed's 12.50%)
                    listOf("dailyChange", "oneWeekReturn", "oneMonthReturn", "quarterReturn", "halfYearReturn", "oneYearReturn", "threeYearReturn", "fiveYearReturn", "yearlyRoe")
                        .forEach { k -> f[k]?.takeIf { !it.isJsonNull }?.asString?.toBigDecimalOrNull()?.let { addProperty(k, it.movePointLeft(2).toPlainString()) } } } }
            val shown = page(list, int("pageIndex", 1), int("pageSize", 20))
            jsonOf("monetaryFundLeaderboardList" to if (money) shown else JsonArray(),
                "nonMonetaryFundLeaderboardList" to if (money) JsonArray() else shown, "totalRow" to list.size)
        }

        // --- the watchlist: operateFlag 1 adds, 2 removes ---
        on("v1/wealth/fund/updatefundfavoriteslist") {
            val me = me()
            val code = str("windcode") ?: throw ApiError(10501, "请选择基金")
            fundOf(state, code)
            if (int("operateFlag", 1) == 2) me.list("fundFavorite").removeIf { it["windCode"].asString == code }
            else if (code !in watched(me)) me.list("fundFavorite").add(jsonOf("windCode" to code, "createTime" to System.currentTimeMillis()))
            null
        }
        on("sapp/biz/wealth/batchinsertfundfavorites") {
            val me = me()
            val codes = (obj()["windCodeList"] as? JsonArray)?.map { it.asString }.orEmpty()
            if (codes.isEmpty()) throw ApiError(10501, "请选择基金")
            codes.forEach { fundOf(state, it) }
            codes.filter { it !in watched(me) }.distinct().forEach { me.list("fundFavorite").add(jsonOf("windCode" to it, "createTime" to System.currentTimeMillis())) }
            null
        }
        on("v1/wealth/fund/queryfundfavoriteslist") {
            val me = me()
            val list = watchlist(me, state).map { row(me, it) }
            jsonOf("fundSearchDetailResponseList" to page(list, int("pageNum", 1), int("pageSize", 20)), "total" to list.size)
        }
        on("sapp/biz/wealth/fund/queryoptionallist") {
            val watched = user?.let { watched(it) }.orEmpty()
            jsonOf("fundOptionalInfoList" to (obj()["windCodeList"] as? JsonArray)?.map { it.asString }.orEmpty().map {
                jsonOf("holdFlag" to false, "optionalFlag" to (it in watched), "windCode" to it)
            })
        }
        // the watchlist with smart tracking: ordered by a column, up or down
        on("sapp/biz/fund/optionandsmarttracking/query") {
            val me = me()
            val orderBy = str("orderBy").orEmpty()
            val up = int("positiveFlag", 0) == 1
            var list = watchlist(me, state).map { row(me, it) }
            if (orderBy.isNotEmpty() && list.any { it.has(orderBy) }) {
                list = list.sortedBy { it[orderBy]?.asString?.toBigDecimalOrNull() ?: BigDecimal.ZERO }.let { if (up) it else it.reversed() }
            }
            val size = int("pageSize", 20)
            jsonOf("fundOptionAndSmartTrackingList" to page(list, int("pageIndex", 1), size),
                "historyRemindFlag" to if (me.list("fundReminder").isEmpty()) 0 else 1, "maskFlag" to 0,
                "totalPage" to (list.size + size - 1) / size, "totalRow" to list.size)
        }

        // --- tracking reminders ---
        on("sapp/biz/fund/addfundtrackremind", "sapp/biz/fund/updatefundtrackremind") {
            val me = me()
            val req = obj()
            val code = req["windcode"]?.asString ?: throw ApiError(10501, "请选择基金")
            val fund = fundOf(state, code)
            val on = listOf("dayRiseFallStatus", "riseStatus", "fallStatus", "eventStatus").any { req[it]?.asInt == 1 }
            if (!on) throw ApiError(10502, "请至少开启一项提醒")
            me.list("fundReminder").removeIf { it["windcode"].asString == code }
            me.list("fundReminder").add(req.deepCopy().apply {
                addProperty("fundName", fund["fundName"].asString); addProperty("fundCode", fund["fundCode"].asString)
                addProperty("fundType", fund["fundType"].asString); addProperty("startTime", System.currentTimeMillis())
                addProperty("firstRemindFlag", 0)
            })
            null
        }
        on("sapp/biz/fund/deletefundtrackremind") {
            val code = str("windcode") ?: throw ApiError(10501, "请选择基金")
            me().list("fundReminder").removeIf { it["windcode"].asString == code }
            null
        }
        on("sapp/biz/fund/queryfundremindinfo") {
            val me = me()
            val code = str("windcode") ?: throw ApiError(10501, "请选择基金")
            val fund = fundOf(state, code)
            me.list("fundReminder").firstOrNull { it["windcode"].asString == code }
                ?: jsonOf("windcode" to code, "fundCode" to fund["fundCode"], "fundName" to fund["fundName"], "fundType" to fund["fundType"],
                    "dayRiseFallStatus" to 0, "riseStatus" to 0, "fallStatus" to 0, "eventStatus" to 0,
                    "firstRemindFlag" to if (me.list("fundReminder").isEmpty()) 1 else 0)
        }

        // --- search, partner products, footprint ---
        onShared("sapp/biz/search/open/fund/query") {
            val key = str("searchText").orEmpty().trim()
            if (key.isEmpty()) throw ApiError(10503, "请输入基金名称或代码")
            jsonOf("fundSearchList" to funds(state).filter { it["fundName"].asString.contains(key) || it["fundCode"].asString.startsWith(key) }.map {
                jsonOf("code" to 1, "assetType" to 1, "fundCode" to it["fundCode"], "fundName" to it["fundName"], "fundType" to it["fundType"],
                    "windCode" to it["windCode"], "fundTypeName" to it["fundType"], "quoteChange" to BigDecimal(it["dailyChange"].asString))
            })
        }
        on("sapp/biz/yingmi/open/product/recommendprods", "sapp/biz/yingmi/open/product/excludenotwindcode/recommendprods") {
            // the wealth tab's shop banners at their location; the fund shop lists the partner's products
            str("mktLocation")?.takeIf { it != "FUNDSHOP" }?.let { location ->
                return@on jsonOf("bannerList" to state.seedList("tabs", "shopBanners").filter { it["mktLocation"]?.asString == location },
                    "recommendCategoryList" to JsonArray(), "divTitle" to null, "divSubTitle" to null)
            }
            // each product's returnValue is a fraction (0.1250 for 12.50%), which the shop and the watchlist's picks show times 100
            val exclude = str("windCode") ?: str("windcode")
            val prods = funds(state).filter { it["windCode"].asString != exclude }.map {
                jsonOf("amacRisk5Level" to 3.0, "prodCode" to it["fundCode"], "prodName" to it["fundName"], "prodSummaryDesc" to it["fundType"],
                    "salesType" to "1", "salesTypeDesc" to "代销", "windCode" to it["windCode"], "windCodeForFininfo" to it["windCode"],
                    "prodType" to "1", "prodTypeDesc" to it["fundType"], "returnType" to "1", "returnTypeDesc" to "近一年收益",
                    "returnValue" to BigDecimal(it["oneYearReturn"].asString).movePointLeft(2).toPlainString(), "subscribeFlag" to 1.0, "supportPeriodicFlag" to 1.0, "tagList" to listOf(it["fundRiskLevel"].asString),
                    "returnValueList" to JsonArray())
            }
            jsonOf("bannerList" to JsonArray(), "divTitle" to "精选基金", "divSubTitle" to "合作机构产品",
                "recommendCategoryList" to prods.groupBy { it["prodTypeDesc"].asString }.map { (name, list) ->
                    jsonOf("categoryName" to name, "detailedDesc" to name, "summaryDesc" to name, "recommendProductList" to list)
                })
        }
        on("sapp/biz/fundfootprint/addfundfootprint") {
            val me = me()
            val code = str("windcode") ?: throw ApiError(10501, "请选择基金")
            fundOf(state, code)
            me.list("fundFootprint").add(jsonOf("windcode" to code, "recordDate" to System.currentTimeMillis()))
            null
        }
        on("sapp/biz/fundfootprint/queryfundfootprint") {
            val me = me()
            val watched = watched(me)
            val seen = me.list("fundFootprint").reversed()
            fun info(code: String) = fundOf(state, code).let {
                jsonOf("windcode" to code, "fundName" to it["fundName"], "fundCode" to it["fundCode"],
                    "incomeRatio" to BigDecimal(it["oneYearReturn"].asString), "favoriteFlag" to if (code in watched) 1 else 2)
            }
            val distinct = seen.map { it["windcode"].asString }.distinct()
            val byType = distinct.groupBy { fundOf(state, it)["fundType"].asString }
            val day = 24L * 3600 * 1000
            jsonOf("totalRow" to distinct.size,
                "fundList" to page(distinct.map { info(it) }, int("pageNum", 1), int("pageSize", 20)),
                "proportionList" to byType.map { (t, list) ->
                    jsonOf("typeName" to t, "typeCode" to fundOf(state, list.first())["fundTypeCode"], "proportionRatio" to "${list.size * 100 / distinct.size}%")
                },
                "fundDateList" to seen.groupBy { it["recordDate"].asLong / day }.map { (d, list) ->
                    jsonOf("recordDate" to d * day, "fundList" to list.map { it["windcode"].asString }.distinct().map { info(it) })
                })
        }
        on("sapp/biz/jinxin/open/queryfundlist") {
            val comp = int("compCode")
            jsonOf("list" to funds(state).filter { it["compCode"]?.asInt == comp }.map {
                jsonOf("feedsId" to it["windCode"], "data" to jsonOf("fundCode" to it["fundCode"], "windCode" to it["windCode"],
                    "fundName" to it["fundName"], "fundType" to it["fundType"], "returnType" to "近一年", "returnValue" to it["oneYearReturn"],
                    "tagList" to listOf(it["fundRiskLevel"].asString), "setupDuration" to "3年"))
            })
        }
        on("sapp/biz/jinxin/open/queryfundmanagersaid") {
            jsonOf("list" to state.seedList("service", "fundManagers"))
        }
    }

    fun funds(state: ServerState) = state.seedList("service", "funds")

    private fun Call.fundOf(state: ServerState, code: String) =
        funds(state).firstOrNull { it["windCode"].asString == code || it["fundCode"].asString == code } ?: throw ApiError(10504, "基金不存在")

    private fun watched(me: User) = me.list("fundFavorite").map { it["windCode"].asString }.toSet()

    private fun watchlist(me: User, state: ServerState) =
        me.list("fundFavorite").mapNotNull { w -> funds(state).firstOrNull { it["windCode"].asString == w["windCode"].asString } }

    private fun row(me: User, f: JsonObject) = jsonOf("changeWarning" to 0, "code" to f["fundCode"], "dailyChange" to f["dailyChange"],
        "fundCode" to f["fundCode"], "fundName" to f["fundName"], "fundRiskLevel" to f["fundRiskLevel"], "fundType" to f["fundType"],
        "holdFlag" to false, "millionShares" to f["millionShares"], "netWorth" to f["netWorth"], "oneYearChange" to f["oneYearReturn"],
        "remindFlag" to if (me.list("fundReminder").any { it["windcode"].asString == f["windCode"].asString }) 1 else 0,
        "sevenDayAnnualizedIncome" to f["sevenDayAnnualizedIncome"], "sorted" to 0, "updateDate" to System.currentTimeMillis(),
        "windCode" to f["windCode"], "incomePerformance" to 1, "incomeRank" to 0.5, "downRiskPerformance" to 1, "downRiskRank" to 0.5,
        "popularTemperaturePerformance" to 1, "popularTemperatureRank" to 0.5)
}
