package apiserver

import apiserver.ContentJson.int
import apiserver.ContentJson.long
import apiserver.ContentJson.str
import apiserver.ContentJson.strings
import com.google.gson.JsonObject
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The stand-in's stock watching (group M): the index-watching feed with its votes, PKs and
 * follows (M1), and the research and forecast page with its likes and star subscription (M2).
 * The watch items, indices and research days are in the seed ("content" / "dingpan", "indices",
 * "jiuyan", "pointTasks"); votes, PK picks, follows, forwards, likes and subscriptions are kept per user, and
 * every count is counted over all users.
 */
object StockWatchEndpoints {
    private const val HOUR = 3600L * 1000

    fun register(r: Routes) = with(r) {
        // --- M1 index watching ---
        on("sapp/biz/fund/open/dingpan/querydingpaninfolist") {
            val all = items().map { info(it, user) }.sortedByDescending { it.long("monitoringTime") }
            val after = str("lastDingPanId")
            val from = if (after.isNullOrEmpty()) 0 else all.indexOfFirst { it.str("dingpanId") == after } + 1
            jsonOf("dingPanInfoList" to all.drop(from).take(int("pageSize", 10).coerceAtLeast(1)))
        }
        on("sapp/biz/fund/open/dingpan/querydingpandetail") {
            val item = item(str("contentId"))
            jsonOf("dingPanInfo" to info(item, user), "voteDetail" to vote(item, user), "pkDetail" to pk(item, user))
        }
        // a vote takes up to the vote's limit of options, once per user, while it runs
        on("sapp/biz/fund/dingpan/votefordingpan") {
            val me = me()
            val ids = obj().strings("optionIdList")
            val item = items().firstOrNull { i -> options(i, "voteDetail", "voteOptionList", "contentVoteOptionId").any { it in ids } }
                ?: throw ApiError(30101, "投票选项不存在")
            val v = vote(item, me)!!
            if (v.long("endTime") < now()) throw ApiError(30102, "投票已结束")
            if (me.list("dingpanVote").any { it.str("dingpanId") == item.str("dingpanId") }) throw ApiError(30103, "您已投过票")
            if (ids.isEmpty() || ids.size > v.int("limitNum").coerceAtLeast(1)) throw ApiError(30104, "请选择${v.int("limitNum").coerceAtLeast(1)}项")
            ids.forEach { me.list("dingpanVote").add(jsonOf("dingpanId" to item.str("dingpanId"), "optionId" to it)) }
            jsonOf("result" to 1)
        }
        on("sapp/biz/fund/dingpan/pkfordingpan") {
            val me = me()
            val id = str("optionId")
            val item = items().firstOrNull { i -> id in options(i, "pkDetail", "pkOptionList", "contentPkOptionId") }
                ?: throw ApiError(30111, "PK选项不存在")
            if (pk(item, me)!!.long("endTime") < now()) throw ApiError(30112, "PK已结束")
            if (me.list("dingpanPk").any { it.str("dingpanId") == item.str("dingpanId") }) throw ApiError(30113, "您已选择过立场")
            me.list("dingpanPk").add(jsonOf("dingpanId" to item.str("dingpanId"), "optionId" to id))
            jsonOf("result" to 1)
        }
        // behaviour on an item: 2 follow, 3 unfollow, 7 forward
        on("sapp/biz/fund/dingpan/updateuserbehaviorfordingpan") {
            val me = me()
            val id = item(str("contentId")).str("dingpanId")
            when (int("behaviorType")) {
                2 -> if (me.list("dingpanFavor").none { it.str("dingpanId") == id }) me.list("dingpanFavor").add(jsonOf("dingpanId" to id, "time" to now()))
                3 -> me.list("dingpanFavor").removeIf { it.str("dingpanId") == id }
                7 -> me.list("dingpanForward").add(jsonOf("dingpanId" to id, "time" to now()))
                else -> throw ApiError(30121, "不支持的操作")
            }
            jsonOf("result" to 1)
        }
        on("sapp/biz/fund/dingpan/collectdingpaninfolist") {
            val me = me()
            val list = me.list("dingpanFavor").reversed().mapNotNull { f ->
                items().firstOrNull { it.str("dingpanId") == f.str("dingpanId") }?.let { info(it, me).apply { addProperty("collectTime", f.long("time")) } }
            }
            jsonOf("dingPanInfoList" to page(list, int("pageIndex", 1), int("pageSize", 10)), "total" to list.size)
        }
        on("sapp/biz/fund/open/dingpan/querytimechartlabel") {
            jsonOf("labelList" to items().map { info(it, user) }.filter { it.long("monitoringTime") >= EventEndpoints.dayStart(now()) }
                .sortedBy { it.long("monitoringTime") }.mapIndexed { i, it ->
                    jsonOf("index" to i, "tradeTime" to it.long("monitoringTime"),
                        "labelName" to (it.getAsJsonArray("labelList")?.firstOrNull()?.asJsonObject?.str("labelName") ?: "盯盘"),
                        "contentId" to it.str("dingpanId"))
                })
        }
        on("sapp/biz/fund/open/dingpan/queryindextimechart", "sapp/fininfo/csindex/open/index/timechart") {
            trend(str("indexCode") ?: "000001")
        }

        // --- M2 research and forecast ---
        on("sapp/biz/fund/open/jiuyan/query/v1") {
            val days = state.seedList("content", "jiuyan")
            val day = days.firstOrNull { it.str("jiuyanId") == str("jiuyanId") } ?: days.first()
            val id = day.str("jiuyanId").orEmpty()
            val counts = interaction(id, user)
            jsonOf("behaviorRelationId" to id, "likeCount" to counts.int("likeCount"), "dislikeCount" to counts.int("dislikeCount"),
                "liked" to counts.get("liked"), "disliked" to counts.get("disliked"),
                "versionByDate" to day.int("versionByDate"), "weeklyCommentaryTitle" to day.str("weeklyCommentaryTitle"),
                "weeklyCommentaryId" to day.str("weeklyCommentaryId"),
                // a weekend day (version 2) brings the week's research days, oldest first; a trading day itself
                "jiuyanList" to if (day.int("versionByDate") == 2)
                    days.filter { it.int("versionByDate") != 2 }.sortedByDescending { it.int("daysAgo") }.map { jiuyan(it) }
                else listOf(jiuyan(day)))
        }
        on("sapp/biz/fund/open/jiuyan/queryjiuyanuserbehavior") { interaction(str("behaviorRelationId").orEmpty(), user) }
        // the page's bar sends 0 like, 1 take the like back, 12 dislike, 11 take the dislike back; a like or
        // dislike replaces the other, kept as 1 like / 2 dislike per user
        on("sapp/biz/fund/jiuyan/updatejiuyanuserbehavior") {
            val me = me()
            val id = str("behaviorRelationId").orEmpty()
            val type = int("behaviorType", -1)
            if (type !in listOf(0, 1, 11, 12)) throw ApiError(30201, "不支持的操作")
            val had = me.list("jiuyanBehavior").firstOrNull { it.str("id") == id }?.int("type")
            val kept = when (type) { 0 -> 1; 12 -> 2; 1 -> if (had == 1) null else had; else -> if (had == 2) null else had }
            me.list("jiuyanBehavior").removeIf { it.str("id") == id }
            if (kept != null) me.list("jiuyanBehavior").add(jsonOf("id" to id, "type" to kept))
            interaction(id, me).let { jsonOf("likeCount" to it.int("likeCount"), "dislikeCount" to it.int("dislikeCount")) }
        }
        on("sapp/biz/fund/getinveststar") {
            val me = me()
            (me.values["investStar"] as? JsonObject)
                ?: jsonOf("pushSubscribeFlag" to 0, "wechatSubscribeFlag" to 0, "limitUpper" to null, "limitLower" to null)
        }
        on("sapp/biz/fund/subscribeinveststar") {
            val me = me()
            val upper = str("limitUpper")?.toIntOrNull()
            val lower = str("limitLower")?.toIntOrNull()
            if (upper != null && lower != null && lower >= upper) throw ApiError(30211, "提醒下限需低于上限")
            if (listOfNotNull(upper, lower).any { it !in -50..50 }) throw ApiError(30212, "请输入-50至50之间的数值")
            val old = me.values["investStar"] as? JsonObject
            me.values["investStar"] = jsonOf("pushSubscribeFlag" to int("pushSubscribeFlag"), "wechatSubscribeFlag" to int("wechatSubscribeFlag"),
                "limitUpper" to (upper ?: old?.str("limitUpper")?.toIntOrNull()), "limitLower" to (lower ?: old?.str("limitLower")?.toIntOrNull()))
            true
        }
        on("sapp/fininfo/fund/open/jiuyan/forecast/historyresult") {
            val days = state.seedList("content", "jiuyan")
            val results = days.map { d ->
                val j = jiuyan(d)
                val change = BigDecimal(d.str("indexQuoteChange") ?: "0")
                jsonOf("forecastDate" to j.long("effectTime"), "indexChangeDesc" to if (change >= BigDecimal.ZERO) "上涨" else "下跌",
                    "indexQuoteChange" to change.toPlainString(), "totalScore" to j.str("totalScore"),
                    "totalScoreDesc" to scoreDesc(j.str("totalScore")?.toBigDecimalOrNull()))
            }
            // a forecast is right when a score of 50 or more met a rise, or under 50 met a fall
            val right = results.count { (it.str("totalScore")?.toBigDecimalOrNull() ?: BigDecimal.ZERO >= BigDecimal(50)) == (it.str("indexChangeDesc") == "上涨") }
            jsonOf("historyForecastResultList" to results,
                "oneMonthForecastAccuracy" to if (results.isEmpty()) null else "${right * 100 / results.size}") // the page adds the %
        }
        // the points tasks the page names (its share task), with the user's progress on each
        on("sapp/biz/pointstask/open/querytaskdetail") {
            val marks = obj().strings("taskMarkList")
            val done = user?.list("pointTaskDone") ?: mutableListOf()
            val tasks = state.seedList("content", "pointTasks").filter { marks.isEmpty() || it.str("taskMark") in marks }.map { t ->
                val count = done.count { it.str("taskMark") == t.str("taskMark") }.coerceAtMost(t.int("completeTaskLimits"))
                t.deepCopy().apply {
                    addProperty("completeTaskCount", count)
                    addProperty("taskProgress", if (count >= t.int("completeTaskLimits")) 2 else if (count > 0) 1 else 0)
                    addProperty("releaseTime", 0); addProperty("userTaskId", "")
                }
            }
            val open = tasks.filter { it.int("completeTaskCount") < it.int("completeTaskLimits") }
            jsonOf("pointTaskData" to tasks, "remainTaskCount" to open.size,
                "remainTaskPoint" to open.sumOf { it.int("pointAmount") * (it.int("completeTaskLimits") - it.int("completeTaskCount")) })
        }
        on("sapp/biz/fund/open/jiuyan/totalscore/smartisland") {
            val j = jiuyan(state.seedList("content", "jiuyan").first())
            jsonOf("totalScore" to j.str("totalScore"), "longScore" to j.str("longScore"), "shortScore" to j.str("shortScore"),
                "tradeDay" to j.long("effectTime"), "tradeDayFlag" to j.int("tradeDayFlag"))
        }
        on("sapp/fininfo/fund/open/jiuyan/query/chart") {
            val days = state.seedList("content", "jiuyan").sortedBy { it.int("daysAgo") }.reversed()
            jsonOf("chartType" to 1, "updateTime" to now(), "jiuyanHistoryChartList" to days.map { d ->
                val j = jiuyan(d)
                jsonOf("indexValue" to d.str("indexValue"),
                    "jiuyanValue" to j.str("totalScore"), "tradeDate" to j.long("effectTime"))
            })
        }
        on("sapp/biz/adpopups/open/queryjiuyanpopups") { jsonOf("jiuyanPops" to emptyList<Any>()) }
    }

    // --- watch items ---

    private fun Call.items() = state.seedList("content", "dingpan")
    private fun Call.item(id: String?) = items().firstOrNull { it.str("dingpanId") == id } ?: throw ApiError(30100, "盯盘信息不存在")

    private fun options(item: JsonObject, detail: String, list: String, key: String) =
        item.getAsJsonObject(detail)?.getAsJsonArray(list)?.objects()?.mapNotNull { it.str(key) } ?: emptyList()

    /** A watch item as the list reads it (DingpanInfo): time from the seed's hours ago, counts from all users. */
    private fun Call.info(seed: JsonObject, me: User?): JsonObject {
        val e = seed.deepCopy()
        val id = e.str("dingpanId")
        val t = now() - e.long("hoursAgo") * HOUR
        listOf("hoursAgo", "voteDetail", "pkDetail").forEach { e.remove(it) }
        e.addProperty("monitoringTime", t)
        e.addProperty("collectTime", 0L)
        val favor = me?.list("dingpanFavor")?.any { it.str("dingpanId") == id } == true
        e.addProperty("myFavorFlag", if (favor) 1 else 2)
        e.add("interactionData", jsonOf("commentCnt" to 0,
            "collectCnt" to state.allUsers().count { u -> u.list("dingpanFavor").any { it.str("dingpanId") == id } },
            "forwardCnt" to state.allUsers().sumOf { u -> u.list("dingpanForward").count { it.str("dingpanId") == id } }))
        return e
    }

    /** The item's vote (VoteDetail): open for a day from the item's time; counts and the user's pick from all users. */
    private fun Call.vote(seed: JsonObject, me: User?): JsonObject? {
        val v = seed.getAsJsonObject("voteDetail")?.deepCopy() ?: return null
        val id = seed.str("dingpanId")
        val start = now() - seed.long("hoursAgo") * HOUR
        val votes = state.allUsers().flatMap { u -> u.list("dingpanVote").filter { it.str("dingpanId") == id } }
        val mine = me?.list("dingpanVote")?.filter { it.str("dingpanId") == id }?.mapNotNull { it.str("optionId") } ?: emptyList()
        val opts = v.getAsJsonArray("voteOptionList").objects()
        v.addProperty("startTime", start)
        v.addProperty("endTime", start + 24 * HOUR)
        v.addProperty("allDataCnt", votes.size)
        v.add("voteOptionList", gson.toJsonTree(opts.map { o ->
            val n = votes.count { it.str("optionId") == o.str("contentVoteOptionId") }
            o.deepCopy().apply {
                addProperty("dataCnt", n)
                addProperty("selectFlag", if (o.str("contentVoteOptionId") in mine) 1 else 2)
                addProperty("percentage", percent(n, votes.size))
            }
        }))
        return v
    }

    private fun Call.pk(seed: JsonObject, me: User?): JsonObject? {
        val p = seed.getAsJsonObject("pkDetail")?.deepCopy() ?: return null
        val id = seed.str("dingpanId")
        val start = now() - seed.long("hoursAgo") * HOUR
        val picks = state.allUsers().flatMap { u -> u.list("dingpanPk").filter { it.str("dingpanId") == id } }
        val mine = me?.list("dingpanPk")?.firstOrNull { it.str("dingpanId") == id }?.str("optionId")
        p.addProperty("startTime", start)
        p.addProperty("endTime", start + 24 * HOUR)
        p.addProperty("allDataCnt", picks.size)
        p.add("pkOptionList", gson.toJsonTree(p.getAsJsonArray("pkOptionList").objects().map { o ->
            val n = picks.count { it.str("optionId") == o.str("contentPkOptionId") }
            o.deepCopy().apply {
                addProperty("dataCnt", n)
                addProperty("selectFlag", if (o.str("contentPkOptionId") == mine) 1 else 2)
                addProperty("percentage", percent(n, picks.size))
            }
        }))
        return p
    }

    private fun percent(n: Int, total: Int) = if (total == 0) "0" else BigDecimal(n * 100).divide(BigDecimal(total), 0, RoundingMode.HALF_UP).toPlainString()

    // --- indices: a day's minute points in the seed; the quote is computed from them ---

    private fun Call.trend(code: String): JsonObject {
        val idx = state.seedList("content", "indices").firstOrNull { it.str("indexCode") == code }
            ?: throw ApiError(30301, "指数不存在")
        val close = BigDecimal(idx.str("closeValue"))
        val points = idx.strings("points").map { BigDecimal(it) }
        // Points are laid out one per minute from 9:30 on the current day with no midday gap, so
        // any point after the 120th falls in the 11:30 to 13:00 break, when real minute data for
        // these indices has no points.
        val day = EventEndpoints.dayStart(now()) + 9 * HOUR + 30 * 60 * 1000
        val last = points.lastOrNull() ?: close
        val pct = { v: BigDecimal -> v.subtract(close).multiply(BigDecimal(100)).divide(close, 2, RoundingMode.HALF_UP).toPlainString() }
        val high = points.maxOrNull() ?: close
        val low = points.minOrNull() ?: close
        // The status is always trading (status code 1, trade flag 1) at any hour, whereas a real
        // index quote reports the market as closed outside trading hours.
        return jsonOf("indexShortName" to idx.str("indexShortName"), "closeValue" to close.toPlainString(),
            "openValue" to (points.firstOrNull() ?: close).toPlainString(), "realTimeIndex" to last.toPlainString(),
            "change" to last.subtract(close).toPlainString(), "pctChange" to pct(last),
            "highValue" to high.toPlainString(), "lowValue" to low.toPlainString(),
            "highPctChange" to pct(high), "lowPctChange" to pct(low), "prCloseValue" to close.toPlainString(),
            "dataBelongTrade" to EventEndpoints.dayStart(now()), "lastCreateTime" to (day + points.size * 60_000L).toString(),
            "statusDec" to "交易中", "tradeFlag" to 1, "statusCode" to 1,
            "indexTimeChartList" to points.mapIndexed { i, v ->
                jsonOf("pctChange" to pct(v), "realTimeIndexValue" to v.toPlainString(), "tradeTime" to day + i * 60_000L)
            })
    }

    // --- research days ---

    /** A research day (Jiuyan): the total score is the mean of its long and short factors' scores. */
    private fun jiuyan(seed: JsonObject): JsonObject {
        val j = seed.deepCopy()
        val t = EventEndpoints.dayStart(now()) - seed.long("daysAgo") * 24 * HOUR
        val score = { list: String -> j.getAsJsonArray(list)?.objects()?.map { BigDecimal(it.str("score") ?: "0") } ?: emptyList() }
        val mean = { xs: List<BigDecimal> -> if (xs.isEmpty()) BigDecimal.ZERO else xs.fold(BigDecimal.ZERO, BigDecimal::add).divide(BigDecimal(xs.size), 1, RoundingMode.HALF_UP) }
        val long = mean(score("longFactorList"))
        val short = mean(score("shortFactorList"))
        listOf("daysAgo", "versionByDate", "weeklyCommentaryTitle", "weeklyCommentaryId", "indexQuoteChange", "indexValue").forEach { j.remove(it) }
        j.addProperty("longScore", long)
        j.addProperty("shortScore", short)
        j.addProperty("totalScore", long.add(short).divide(BigDecimal(2), 1, RoundingMode.HALF_UP))
        j.addProperty("createTime", t)
        j.addProperty("effectTime", t)
        j.addProperty("modifiedTime", t)
        return j
    }

    private fun scoreDesc(s: BigDecimal?) = when {
        s == null -> ""
        s >= BigDecimal(70) -> "偏乐观"
        s >= BigDecimal(50) -> "中性偏多"
        s >= BigDecimal(30) -> "中性偏空"
        else -> "偏谨慎"
    }

    private fun Call.interaction(id: String, me: User?): JsonObject {
        val all = state.allUsers().mapNotNull { u -> u.list("jiuyanBehavior").firstOrNull { it.str("id") == id } }
        val mine = me?.list("jiuyanBehavior")?.firstOrNull { it.str("id") == id }?.int("type")
        return jsonOf("likeCount" to all.count { it.int("type") == 1 }, "dislikeCount" to all.count { it.int("type") == 2 },
            "liked" to if (mine == 1) 1 else 0, "disliked" to if (mine == 2) 1 else 0, "commentCount" to 0)
    }

    private fun now() = System.currentTimeMillis()
}
