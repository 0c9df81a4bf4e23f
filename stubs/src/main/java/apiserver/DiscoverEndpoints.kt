package apiserver

import apiserver.ContentJson.int
import apiserver.ContentJson.long
import apiserver.ContentJson.str
import com.google.gson.JsonObject
import java.util.Calendar

/**
 * The stand-in's discover (group L): the discover calendar's fund events (L1) and children's
 * education planning (L2). The fund events are in the seed ("content" / "fundEvents", days from
 * today); the children the user adds are kept per user (records "familyMember").
 */
object DiscoverEndpoints {
    private const val DAY = 24L * 3600 * 1000

    fun register(r: Routes) = with(r) {
        // --- L2 children: added and listed through the family endpoints (MineEndpoints, relation 91 a child) ---

        // --- L1 the discover feed: a div's columns with their newest items; the topics ---
        on("sapp/biz/layout/open/div/querydivinfodata") {
            val div = state.seedList("content", "divs").firstOrNull { it.str("divCode") == str("divCode") }
                ?: return@on with(TabEndpoints) { tabDiv() }
            val columns = state.seedList("content", "cmsColumns")
            jsonOf("divTitle" to div.str("divTitle"), "layoutDivConfigInfoList" to div.getAsJsonArray("columns").map { c ->
                val column = columns.first { it.str("divExtParam") == c.asString }
                jsonOf("divExtParam" to column.str("divExtParam"), "divTitle" to column.str("columnName"), "divCategory" to div.int("divCategory"),
                    "divShowMore" to 1, "divShowStyle" to 1, "itemType" to null, "marketingResponseList" to emptyList<Any>(),
                    "resourceBitResponseList" to emptyList<Any>(),
                    "cmsItemDetailList" to column.getAsJsonArray("items").objects().sortedBy { it.long("hoursAgo") }.map { i ->
                        i.deepCopy().apply { remove("hoursAgo"); addProperty("publishTime", now() - i.long("hoursAgo") * 3600_000L) }
                    })
            })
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
        // a topic div's "more": all of its topics, newest first (D1 SubjectActivity)
        on("sapp/biz/layout/open/div/topicshowmorelist") {
            val divId = str("divId").orEmpty()
            val topics = state.seedList("content", "topics").filter { it.str("divId") == divId }.sortedBy { it.long("daysAgo") }
            if (topics.isEmpty()) throw ApiError(10531, "专题不存在")
            jsonOf("divId" to divId, "divExtParam" to divId, "divShowMore" to 1, "divShowStyle" to 1, "divTitle" to "专题", "itemType" to "TOPIC",
                "topCmsColumnCode" to null, "cmsItemDetailList" to null, "marketingResponseList" to null,
                "cmsTopicInfoList" to topics.map { t ->
                    jsonOf("cmsCode" to t.str("topicInfoCode"), "topicInfoId" to t.str("topicId"), "topicTitle" to t.str("topicTitle"),
                        "topicDescrible" to t.str("topicDescrible"), "topicImage" to t.str("topicImage"),
                        "publishTime" to (EventEndpoints.dayStart(now()) - t.long("daysAgo") * DAY).toString(),
                        "targetLinkUrl" to t.str("targetLinkUrl"), "loginFlag" to t.int("loginFlag"))
                })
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


    private fun now() = System.currentTimeMillis()
}
