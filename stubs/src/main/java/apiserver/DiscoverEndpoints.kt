package apiserver

import apiserver.ContentJson.int
import apiserver.ContentJson.long
import apiserver.ContentJson.str
import com.google.gson.JsonObject
import java.util.Calendar

/**
 * The stand-in's discover (group L): the discover feed's pages and the discover calendar's fund
 * events (L1), and children's education planning (L2). The feed's divs, their sections, banners and
 * topics and the fund events are in the seed ("content" / "divs", "cmsColumns", "findBanners",
 * "topics", "fundEvents", days from today); the children the user adds are kept per user (records
 * "familyMember").
 */
object DiscoverEndpoints {
    private const val DAY = 24L * 3600 * 1000

    fun register(r: Routes) = with(r) {
        // --- L2 children: added and listed through the family endpoints (MineEndpoints, relation 91 a child) ---

        // --- L1 the discover feed: a div's sections, each a column's newest items, the topics, or
        // a feed the page then pages through (querycmsitempages); the banners; the topics ---
        on("sapp/biz/layout/open/div/querydivinfodata") {
            val div = state.seedList("content", "divs").firstOrNull { it.str("divCode") == str("divCode") }
                ?: return@on with(TabEndpoints) { tabDiv() }
            jsonOf("divTitle" to div.str("divTitle"),
                "layoutDivConfigInfoList" to div.getAsJsonArray("sections").objects().map { section(it, div.int("divCategory")) })
        }
        // the topics of one of those sections, all of them (its 更多)
        on("sapp/biz/layout/open/div/topicshowmorelist") {
            val id = str("divId")
            val (div, s) = state.seedList("content", "divs").flatMap { d -> d.getAsJsonArray("sections").objects().map { d to it } }
                .firstOrNull { it.second.str("divId") == id } ?: throw ApiError(10503, "画布不存在")
            section(s, div.int("divCategory")).apply { add("cmsTopicInfoList", gson.toJsonTree(topicInfos())) }
        }
        // the banners of a marketing location (14 the headline page, 15 the video page), in their order
        on("sapp/biz/marketing/open/getpoporopenorbanner") {
            val location = int("mktLocation", -1)
            jsonOf("marketingResponses" to state.seedList("content", "findBanners").filter { it.int("mktLocation") == location }
                .sortedBy { it.int("sorting") }.map { it.deepCopy().apply { remove("mktLocation") } })
        }
        // whether the user has seen the discover page's calendar guide: the latest behaviour of
        // that type and scene that the user sent (adduserpersonalizationbehavior), none at first
        on("sapp/biz/user/behavior/queryuserpersonalizationbehavior") {
            val last = me().list("personalization").lastOrNull { b ->
                listOf("userPersonalizationBehaviorType", "userPersonalizationBehaviorScence").all { b.str(it) == str(it) }
            }
            jsonOf("userPersonalizationBehaviorId" to last?.str("userPersonalizationBehaviorId"),
                "userPersonalizationBehaviorStatus" to last?.int("userPersonalizationBehaviorStatus"))
        }
        on("sapp/biz/mediacms/open/topic/querylist") {
            val topics = state.seedList("content", "topics").sortedBy { it.long("daysAgo") }.map { t ->
                val time = EventEndpoints.dayStart(now()) - t.long("daysAgo") * DAY
                t.deepCopy().apply { remove("daysAgo"); addProperty("createTime", time); addProperty("publishTime", time) }
            }
            val size = int("pageSize", 10).coerceAtLeast(1)
            jsonOf("totalRow" to topics.size, "totalPage" to (topics.size + size - 1) / size,
                "topicList" to page(topics, int("pageIndex", 1), size))
        }
        // --- L1 the discover calendar: the day's fund events ---
        on("sapp/biz/userbehavior/event/queryfundevents") {
            val day = EventEndpoints.dayStart(long("eventDate") ?: now())
            val today = EventEndpoints.dayStart(now())
            val events = state.seedList("content", "fundEvents").filter { today + it.long("dayOffset") * DAY == day }
            jsonOf("fundEventResponse" to events.groupBy { it.str("fundCode") }.map { (code, list) ->
                jsonOf("fundCode" to code, "fundName" to list.first().str("fundName"), "assetType" to list.first().str("assetType"),
                    "fundEventDetailDTOList" to list.map {
                        jsonOf("eventId" to it.str("eventId"), "eventType" to it.str("eventType"), "fundEventDetail" to it.str("fundEventDetail"))
                    })
            })
        }
        // the calendar's tabs (floor codes 2 宏观, 3 健康, 4 活动, 5 财富); flag 1 open, 2 closed
        on("sapp/biz/found/open/floor/switch") {
            jsonOf("udsFloorInfoVOS" to state.seedList("content", "calendarFloors"))
        }
        // 宏观: the day's data releases (currentDate in seconds), by release time, of the chosen
        // importances and areas ("1,3," lists; empty for all); a reminder the user added marks its row
        on("sapp/biz/userbehavior/event/querymacroevents") {
            val day = EventEndpoints.dayStart((long("currentDate") ?: (now() / 1000)) * 1000)
            val today = EventEndpoints.dayStart(now())
            val levels = str("importances").orEmpty().split(',').filter { it.isNotBlank() }
            val areas = str("countries").orEmpty().split(',').filter { it.isNotBlank() }
            val reminded = user?.list("calendarRemind")?.filter { it.int("calendarType") == 1 }?.map { it.int("calendarId") }.orEmpty()
            jsonOf("data" to state.seedList("content", "macroEvents")
                .filter { today + it.long("dayOffset") * DAY == day }
                .filter { (levels.isEmpty() || it.str("importance") in levels) && (areas.isEmpty() || it.str("area") in areas) }
                .map { m ->
                    val (h, min) = m.str("time")!!.split(':').map { it.toLong() }
                    m.deepCopy().apply {
                        remove("dayOffset"); remove("time"); remove("area")
                        addProperty("dataShowTime", (day + h * 3600_000 + min * 60_000) / 1000)
                        addProperty("remindFlag", m.int("wscnId") in reminded)
                    }
                }.sortedBy { it.long("dataShowTime") })
        }
        // 健康: the day's question (the seed's questions in turn, one a day; answered only on its
        // day), then that day's health festival, or else the health plan on its n-th day
        on("sapp/biz/userbehavior/event/queryhealthevents") {
            val day = str("eventDate")?.let { java.text.SimpleDateFormat("yyyyMMdd").parse(it).time } ?: now()
            val today = EventEndpoints.dayStart(now())
            val n = Math.round((EventEndpoints.dayStart(day) - today).toDouble() / DAY)
            val health = state.seed("content", "health") as JsonObject
            val questions = health.getAsJsonArray("questions").objects()
            val q = questions[Math.floorMod(today / DAY + n, questions.size.toLong()).toInt()]
            val fest = health.getAsJsonArray("festivals").objects().firstOrNull { it.long("dayOffset") == n }
            val plan = health.getAsJsonObject("plan")
            val planDay = n - plan.long("startDayOffset") + 1
            jsonOf("answerEveryDayResponse" to q.deepCopy().apply {
                    addProperty("status", when { n < 0 -> "已结束"; n > 0 -> "未开始"; else -> "去答题" })
                    addProperty("available", n >= 0)
                    addProperty("festName", ""); addProperty("hint", ""); addProperty("planName", "")
                },
                "healthPlanResponse" to when {
                    fest != null -> fest.deepCopy().apply { remove("dayOffset") }
                    planDay in 1..plan.long("taskCount") -> plan.deepCopy().apply {
                        remove("startDayOffset")
                        addProperty("completedCount", minOf(n, 0L) - plan.long("startDayOffset"))
                        addProperty("status", "第${planDay}天")
                    }
                    else -> null
                })
        }
        // a reminder added from the calendar (calendarType 1 a data release or health entry, 3 an event)
        on("sapp/biz/userbehavior/event/addremind") {
            val me = me()
            me.list("calendarRemind").removeIf { it.int("calendarType") == int("calendarType") && it.int("calendarId") == int("calendarId") }
            me.list("calendarRemind").add(obj().deepCopy())
            null
        }
        // the day's repayments and renewals among the assets and policies the user recorded
        on("sapp/biz/userbehavior/event/querywealthcalendarevents") {
            val me = me()
            val day = EventEndpoints.dayStart(long("eventDate") ?: now())
            jsonOf("wealthCalenderEventDetailList" to (me.list("asset") + me.list("policy"))
                .filter { it.get("repayDate") != null && EventEndpoints.dayStart(it.long("repayDate")) == day }
                .map {
                    jsonOf("assetId" to it.str("assetId"), "policyId" to it.str("policyId"), "ledgerType" to it.int("ledgerType"),
                        "investType" to it.int("investType"), "productName" to it.str("productName"),
                        "balance" to (it.str("balance") ?: "0"), "repayDate" to it.long("repayDate"),
                        "fullName" to it.str("fullName"), "relationship" to it.int("relationship"))
                })
        }
    }


    /**
     * One section of a discover div (`LayoutDivConfigInfo`): style 1 and 2 video rows and 4 a list
     * carry their column's items, newest first (新 on those of the last three hours, else 热); 5
     * the topics; 3 only names its column, whose items the page asks for page by page.
     */
    private fun Call.section(s: JsonObject, category: Int): JsonObject {
        val style = s.int("divShowStyle")
        val column = s.str("column")?.let { c -> state.seedList("content", "cmsColumns").first { it.str("divExtParam") == c } }
        val items = column?.getAsJsonArray("items")?.objects()?.sortedBy { it.long("hoursAgo") }?.map { i ->
            val time = now() - i.long("hoursAgo") * 3600_000L
            i.deepCopy().apply {
                remove("hoursAgo"); addProperty("publishTime", time); addProperty("createdTime", time)
                addProperty("divExtParam", column.str("divExtParam")); addProperty("newHot", if (i.long("hoursAgo") <= 3) 1 else 0)
            }
        }
        return jsonOf("divId" to s.str("divId"), "divExtParam" to (column?.str("divExtParam") ?: ""),
            "divTitle" to (s.str("divTitle") ?: column?.str("columnName")), "divCategory" to category,
            "divShowMore" to 1, "divShowStyle" to style, "itemType" to "", "topCmsColumnCode" to column?.str("cmsColumnCode"),
            "marketingResponseList" to emptyList<Any>(), "resourceBitResponseList" to emptyList<Any>(),
            "cmsItemDetailList" to if (style in setOf(1, 2, 4)) items else null,
            "cmsTopicInfoList" to if (style == 5) topicInfos().take(4) else null)
    }

    /** The seed's topics, newest first, as a section lists them (`CmsTopicInfo`). */
    private fun Call.topicInfos() = state.seedList("content", "topics").sortedBy { it.long("daysAgo") }.map { t ->
        jsonOf("cmsCode" to t.str("topicInfoCode"), "topicInfoId" to t.str("topicId"), "topicTitle" to t.str("topicTitle"),
            "topicDescrible" to t.str("topicDescrible"), "topicImage" to t.str("topicImage"),
            "publishTime" to (EventEndpoints.dayStart(now()) - t.long("daysAgo") * DAY).toString(),
            "targetLinkUrl" to t.str("targetLinkUrl"), "loginFlag" to t.int("loginFlag"))
    }

    private fun now() = System.currentTimeMillis()
}
