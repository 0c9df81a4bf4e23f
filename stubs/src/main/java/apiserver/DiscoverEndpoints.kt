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
        // --- L2 children: added by the user, listed by relation (91 a child) ---
        on("sapp/userservice/familymember/addbatch") {
            val me = me()
            val members = obj().getAsJsonArray("familyMemberInfoList")?.objects().orEmpty()
            if (members.isEmpty()) throw ApiError(10601, "请填写成员信息")
            val today = EventEndpoints.dayStart(now())
            members.forEach { m ->
                val name = m.str("nickName")?.trim().orEmpty()
                if (name.isEmpty()) throw ApiError(10602, "请输入昵称")
                if (name.length > 10) throw ApiError(10603, "昵称不能超过10个字")
                if (m.int("gender") !in 1..2) throw ApiError(10604, "请选择性别")
                if (m.get("dateOfBirth") == null || m.long("dateOfBirth") > today + DAY) throw ApiError(10605, "出生日期不能晚于今天")
                if (me.list("familyMember").any { it.str("nickName") == name && it.int("relation") == m.int("relationship") }) {
                    throw ApiError(10606, "已添加过该成员")
                }
            }
            members.forEach { m ->
                me.list("familyMember").add(jsonOf("memberId" to state.nextId(), "nickName" to m.str("nickName")?.trim(),
                    "gender" to m.int("gender"), "dateOfBirth" to m.long("dateOfBirth"), "relation" to m.int("relationship"),
                    "phoneNumber" to m.str("phone").orEmpty(), "customRelation" to m.str("customRelation").orEmpty(),
                    "studyAbroadPlanFlag" to m.int("studyAbroadPlanFlag"), "time" to now()))
            }
            true
        }
        on("v1/user/familymember/memberlist") {
            val me = me()
            val type = str("memberType")?.toIntOrNull()
            val pet = str("isPet")?.toIntOrNull()
            jsonOf("familyInfoResponseList" to me.list("familyMember")
                .filter { (type == null || it.int("relation") == type) && (pet == null || pet == 0) }
                .map { m ->
                    jsonOf("memberId" to m.long("memberId"), "userId" to me.userId, "nickName" to m.str("nickName"),
                        "gender" to m.int("gender"), "dateOfBirth" to m.long("dateOfBirth"), "age" to age(m.long("dateOfBirth")),
                        "relation" to m.int("relation"), "customRelation" to m.str("customRelation"), "dataSource" to 1,
                        "headImageUrl" to "", "idNumber" to null, "idType" to null, "insureanceOrder" to null, "isPet" to 0,
                        "otherType" to "", "petType" to 0, "phoneNumber" to m.str("phoneNumber"), "sort" to null)
                })
        }

        // --- L1 the discover feed: a div's columns with their newest items; the topics ---
        on("sapp/biz/layout/open/div/querydivinfodata") {
            val div = state.seedList("content", "divs").firstOrNull { it.str("divCode") == str("divCode") }
                ?: throw ApiError(10701, "楼层不存在")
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

    private fun age(birth: Long): Int {
        val b = Calendar.getInstance().apply { timeInMillis = birth }
        val n = Calendar.getInstance()
        var years = n.get(Calendar.YEAR) - b.get(Calendar.YEAR)
        if (n.get(Calendar.DAY_OF_YEAR) < b.get(Calendar.DAY_OF_YEAR)) years--
        return years.coerceAtLeast(0)
    }

    private fun now() = System.currentTimeMillis()
}
