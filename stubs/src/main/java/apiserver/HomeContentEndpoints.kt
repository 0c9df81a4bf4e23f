package apiserver

import apiserver.ContentJson.bool
import apiserver.ContentJson.int
import apiserver.ContentJson.long
import apiserver.ContentJson.str
import apiserver.ContentJson.strings
import com.google.gson.JsonObject

/**
 * The stand-in's home content (group D): news, articles, videos and the telegraph (D1); city
 * choice (D2); newcomer interest tags and gift (D3); pop-ups, agreements, the notification bar and
 * the push-permission prompt (D4). What only a server knows is in the seed ("content" / "cities",
 * "hotCities", "marking", "landingPages", "agreements", "eventPopups", "notificationBars",
 * "informationColumns", "hotInformation", "telegraph", "cmsColumns"); the user's city, visited
 * cities, tag answers, joined newcomer campaigns, accepted agreements, closed bars and push settings
 * are kept per user.
 */
object HomeContentEndpoints {
    private const val DAY = 24L * 3600 * 1000

    fun register(r: Routes) = with(r) {
        // --- D2 city ---
        on("sapp/biz/dictionary/open/getcitylist") {
            val cities = state.seedList("content", "cities")
            jsonOf("cityResultList" to cities.groupBy { it.str("firstLetter").orEmpty() }.toSortedMap().map { (letter, list) ->
                jsonOf("firstLetter" to letter, "cityInfoList" to list.map {
                    jsonOf("code" to it.str("code"), "name" to it.str("name"), "description" to null,
                        "parentCode" to it.str("parentCode"), "type" to "2")
                })
            })
        }
        on("sapp/userservice/city/hotcitylist") {
            val mine = user?.profile?.str("cityName")
            jsonOf("dicList" to state.seedList("content", "hotCities").map {
                jsonOf("code" to it.str("code"), "name" to it.str("name"), "selected" to (it.str("name") == mine))
            })
        }
        // the cities the user chose, latest first, each once
        on("sapp/userservice/userinfo/queryuserhistorycity") {
            val me = me()
            jsonOf("userCityList" to me.list("city").reversed().distinctBy { it.str("cityName") }.take(6))
        }
        on("sapp/userservice/userinfo/saveusercity") {
            val me = me()
            val name = str("cityName")?.trim().orEmpty()
            val city = (state.seedList("content", "cities") + state.seedList("content", "hotCities"))
                .firstOrNull { it.str("name") == name } ?: throw ApiError(11502, "暂不支持该城市")
            me.profile.addProperty("cityName", name)
            me.profile.addProperty("cityCode", city.str("code"))
            me.profile.addProperty("longitude", str("longitude"))
            me.profile.addProperty("latitude", str("latitude"))
            me.list("city").add(jsonOf("cityCode" to city.str("code"), "cityName" to name,
                "longitude" to str("longitude"), "latitude" to str("latitude"), "sourceDivCode" to str("sourceDivCode")))
            true
        }

        // --- D3 newcomer interest tags ---
        // the questionnaire's cards that the user has not answered yet
        on("sapp/biz/questionnaire/querymarking") {
            val me = me()
            val q = state.seed("content", "marking") as JsonObject
            val answered = me.list("marking").mapNotNull { it.str("questionId") }.toSet()
            jsonOf("questionnaireId" to q.int("questionnaireId"),
                "markingInfoList" to q.getAsJsonArray("markingInfoList").objects().filter { it.str("questionId") !in answered })
        }
        on("sapp/biz/questionnaire/markingpreferencerecord") {
            val me = me()
            val q = state.seed("content", "marking") as JsonObject
            val known = q.getAsJsonArray("markingInfoList").objects().mapNotNull { it.str("questionId") }.toSet()
            obj().getAsJsonArray("preferenceInfoList")?.objects()?.forEach { p ->
                val id = p.str("questionId")
                if (id !in known) throw ApiError(10401, "题目不存在")
                if (p.int("markingPreference") !in 1..2) throw ApiError(10402, "选项无效")
                me.list("marking").removeIf { it.str("questionId") == id }
                me.list("marking").add(jsonOf("questionId" to id?.toInt(), "markingPreference" to p.int("markingPreference")))
            }
            true
        }
        // 1 finished, 2 skipped, 3 started
        on("sapp/biz/questionnaire/markingrecord") {
            val me = me()
            me.values["markingRecord"] = jsonOf("questionnaireId" to int("questionnaireId"), "recordType" to int("recordType"), "time" to now())
            true
        }
        // the user's interests: the tags of the cards liked
        on("sapp/mktevent/event/open/getinterestlist") {
            val q = state.seed("content", "marking") as JsonObject
            val liked = user?.list("marking")?.filter { it.int("markingPreference") == 1 }?.mapNotNull { it.str("questionId") }?.toSet() ?: emptySet()
            jsonOf("interestList" to q.getAsJsonArray("markingInfoList").objects().filter { it.str("questionId") in liked }
                .mapNotNull { it.str("questionTitle") })
        }

        // --- D3 newcomer gift: a landing page's campaign, joined once while it runs ---
        on("sapp/biz/event/landingpage/queryudseventinfo") {
            val me = me()
            val page = landingPage(str("landingPageId"))
            val joined = me.list("udsCampaign").any { it.str("landingPageId") == page.str("landingPageId") }
            jsonOf("applyActivityFlag" to if (joined) "1" else "2",
                "isCompleteInformation" to if (page.bool("needInformation") && !joined) "2" else "1",
                "landingPageInfo" to page.deepCopy().apply {
                    listOf("startDayOffset", "endDayOffset", "needInformation", "agreementDetailList").forEach { remove(it) }
                    addProperty("eventStartTime", EventEndpoints.dayStart(now()) + page.long("startDayOffset") * DAY)
                    addProperty("eventEndTime", EventEndpoints.dayStart(now()) + (page.long("endDayOffset") + 1) * DAY - 1)
                },
                "agreementDetailList" to page.get("agreementDetailList"))
        }
        on("sapp/userservice/prospect/applyactivity/applyudsconfigactivity") {
            val me = me()
            val page = landingPage(str("landingPageId"))
            val id = page.str("landingPageId")
            val t = now()
            if (t < EventEndpoints.dayStart(t) + page.long("startDayOffset") * DAY) throw ApiError(10441, "活动未开始")
            if (t >= EventEndpoints.dayStart(t) + (page.long("endDayOffset") + 1) * DAY) throw ApiError(10442, "活动已结束")
            if (me.list("udsCampaign").any { it.str("landingPageId") == id }) throw ApiError(10443, "您已参与该活动")
            me.list("udsCampaign").add(jsonOf("landingPageId" to id, "wealthRequirement" to str("wealthRequirement"),
                "consentIdList" to obj().get("consentIdList"), "time" to t))
            null
        }

        // --- D4 pop-ups, agreements, notification bar, push prompt ---
        // the agreements the user has not accepted yet
        on("v1/user/agreement/agreementpopup") {
            val me = me()
            val accepted = me.list("agreement").mapNotNull { it.str("agreementId") }.toSet()
            val open = state.seedList("content", "agreements").filter { it.str("agreementId") !in accepted }
            if (open.isEmpty()) null else jsonOf("popupInfo" to state.seed("content", "agreementPopup"),
                "popupAgreementInfoList" to open.map {
                    jsonOf("agreementId" to it.str("agreementId"), "agreementName" to it.str("agreementName"),
                        "agreementContent" to it.str("agreementContent"))
                })
        }
        on("v1/user/agreement/history/insert") {
            val me = me()
            val known = state.seedList("content", "agreements").mapNotNull { it.str("agreementId") }.toSet()
            val ids = obj().strings("agreementId")
            if (ids.isEmpty() || ids.any { it !in known }) throw ApiError(10411, "协议不存在")
            ids.filter { id -> me.list("agreement").none { it.str("agreementId") == id } }
                .forEach { me.list("agreement").add(jsonOf("agreementId" to it, "time" to now(), "scene" to int("authorizationScenes"))) }
            true
        }
        // the page's pop-up: the first of its pop-ups the user has not been shown
        on("sapp/sappmessage/eventpopups/queryeventpopus") {
            val div = str("divCode").orEmpty()
            val me = user
            val p = state.seedList("content", "eventPopups").firstOrNull { p ->
                p.str("divCode") == div && me?.list("popupShown")?.none { it.str("fileId") == p.str("fileId") } != false
            } ?: return@on null
            me?.list("popupShown")?.add(jsonOf("fileId" to p.str("fileId"), "time" to now()))
            p.deepCopy().apply { remove("divCode") }
        }
        on("sapp/biz/notificationbar/getnotificationbar") {
            val div = str("nfbDivCode").orEmpty()
            val closed = user?.list("barClosed")?.mapNotNull { it.str("notificationBarId") }?.toSet() ?: emptySet()
            state.seedList("content", "notificationBars").firstOrNull { it.str("nfbDivCode") == div && it.str("notificationBarId") !in closed }
                ?.deepCopy()?.apply { remove("nfbDivCode") }
        }
        on("sapp/biz/notificationbar/addnotificationbarrecord") {
            val me = me()
            val id = str("notificationBarId") ?: throw ApiError(10421, "通知栏不存在")
            if (state.seedList("content", "notificationBars").none { it.str("notificationBarId") == id }) throw ApiError(10421, "通知栏不存在")
            me.list("barClosed").add(jsonOf("notificationBarId" to id, "time" to now()))
            true
        }
        // push permission: the app reports the system setting (1 on, 2 off); while it is off the
        // prompt is due at most once a week
        on("sapp/biz/user/addosconfigrecord") {
            val me = me()
            val status = str("configStatus")?.toIntOrNull()
            if (status !in setOf(1, 2)) throw ApiError(10431, "配置状态无效")
            me.values["pushConfig"] = jsonOf("configStatus" to status, "configType" to (str("configType") ?: "1"), "time" to now())
            true
        }
        on("sapp/biz/user/checkosconfigremind") {
            val me = me()
            val off = (me.values["pushConfig"] as? JsonObject)?.int("configStatus") == 2
            val last = (me.values["pushReminded"] as? JsonObject)?.long("time") ?: 0L
            val due = off && now() - last >= 7 * DAY
            if (due) me.values["pushReminded"] = jsonOf("time" to now())
            mapOf("status" to if (due) 2 else 1)
        }
        content(r)
    }

    // --- D1 news, articles, videos, telegraph ---
    private fun content(r: Routes) = with(r) {
        // a CMS column's items, newest first, page by page (the column asked for by its divExtParam,
        // else by its top column code)
        on("sapp/biz/mediacms/open/querycmsitempages") {
            val div = str("divExtParam").orEmpty()
            val top = str("topCmsColumnCode").orEmpty()
            val column = state.seedList("content", "cmsColumns").firstOrNull { it.str("divExtParam") == div }
                ?: state.seedList("content", "cmsColumns").firstOrNull { it.str("cmsColumnCode") == top && top.isNotEmpty() }
                ?: throw ApiError(10501, "栏目不存在")
            val type = str("itemType")
            val items = column.getAsJsonArray("items").objects().filter { type.isNullOrEmpty() || it.str("itemType") == type }
                .map { i ->
                    val t = now() - i.long("hoursAgo") * 3600_000L
                    i.deepCopy().apply { remove("hoursAgo"); addProperty("publishTime", t); addProperty("createdTime", t) }
                }.sortedByDescending { it.long("publishTime") }
            val size = int("pageSize", 10).coerceAtLeast(1)
            val index = int("pageIndex", 1)
            val shown = page(items, index, size)
            jsonOf("pageIndex" to index, "pageSize" to size, "totalPage" to (items.size + size - 1) / size, "totalRow" to items.size,
                "divExtParam" to column.str("divExtParam"), "topCmsColumnCode" to column.str("cmsColumnCode"),
                "columnName" to column.str("columnName"), "columnDescribe" to column.str("columnDescribe"),
                "columnImg" to column.str("columnImg"), "listImg" to column.str("listImg"),
                "cmsItemData" to shown)
        }
        // investor-education columns, each with its newest articles; a column's articles page by page
        on("sapp/biz/mediacms/open/information/querycolumninformation") {
            jsonOf("infomationColumnResponseList" to state.seedList("content", "informationColumns").map { c ->
                column(c).apply { add("infomationInfoResponseList", gson.toJsonTree(articles(c).take(3))) }
            })
        }
        on("sapp/biz/mediacms/open/information/queryinformationbypage") {
            val c = state.seedList("content", "informationColumns").firstOrNull { it.int("id") == int("columnId", -1) }
                ?: throw ApiError(10502, "栏目不存在")
            val list = articles(c)
            val size = int("pageSize", 10).coerceAtLeast(1)
            val index = int("pageIndex", 1)
            jsonOf("infomationInfoResponseList" to page(list, index, size), "pageIndex" to index, "pageSize" to size, "totalSize" to list.size)
        }
        // the hot list: most read first; thumbs up counted over the users
        on("sapp/biz/marketing/open/queryhotinformationlist") {
            val list = state.seedList("content", "hotInformation").map { h ->
                val id = h.str("informationId")
                jsonOf("informationId" to id, "informationTitle" to h.str("informationTitle"), "informationImgUrl" to h.str("informationImgUrl").orEmpty(),
                    "informationTime" to now() - h.long("hoursAgo") * 3600_000L, "readCount" to h.int("readCount"),
                    "upvoteCount" to h.int("upvoteCount") + state.allUsers().count { u -> u.list("eventUpvote").any { it.str("eventId") == id } },
                    "informationLabelDetailList" to h.strings("labels").map { jsonOf("cmsTagCode" to it, "cmsTagName" to it, "weight" to 1) })
            }.sortedByDescending { it.int("readCount") }
            val size = int("pageSize", 10).coerceAtLeast(1)
            jsonOf("hotInformationList" to page(list, int("pageIndex", 1), size), "pageSize" to size,
                "totalPage" to (list.size + size - 1) / size, "totalRow" to list.size)
        }
        // the telegraph (short market news), newest first, paged after the last article id seen
        on("sapp/biz/media/open/telegraph/gettelegraphlist") {
            val important = str("importantNewsFlag")?.toIntOrNull()
            telegraphPage(telegraphs().filter { important == null || important != 2 || it.int("importantNewsFlag") == 2 })
                .let { jsonOf("telegraphList" to it) }
        }
        on("sapp/biz/media/open/telegraph/subject/gettelegraphlist") {
            val id = int("subjectId")
            val subject = state.seedList("content", "telegraphSubjects").firstOrNull { it.int("sujectId") == id }
                ?: throw ApiError(10511, "专题不存在")
            val list = telegraphs().filter { t -> t.getAsJsonArray("subjectList")?.objects()?.any { it.int("sujectId") == id } == true }
            val shown = telegraphPage(list)
            jsonOf("subjectName" to subject.str("name"), "description" to subject.str("description"),
                "pageIndex" to 1, "pagSize" to int("pageSize", 10), "total" to list.size,
                "subjectTelegraphList" to shown.map {
                    jsonOf("articleId" to it.int("articleId"), "author" to it.str("author"), "content" to it.str("content"),
                        "forwardTotal" to it.int("forwardTotal"), "imageList" to it.get("imageList"), "publishTime" to it.long("publishTime"),
                        "readTotal" to it.int("readTotal"), "recommend" to it.int("recommend"), "upvoteTotal" to it.int("upvoteTotal"),
                        "upvoteType" to null)
                })
        }
    }

    private fun column(c: JsonObject) = jsonOf("id" to c.int("id"), "columnTitle" to c.str("columnTitle"),
        "columnDescription" to c.str("columnDescription"), "columnIntroduce" to c.str("columnIntroduce"), "columnLevel" to "1",
        "columnBlock" to 0, "columnSorting" to 0, "mediaType" to "1", "parentColumnId" to 0, "trackElementContent" to c.str("columnDescription"))

    /** A column's articles, newest first, with the users' thumbs up counted in. */
    private fun Call.articles(c: JsonObject) = c.getAsJsonArray("items").objects().map { a ->
        val t = now() - a.long("hoursAgo") * 3600_000L
        val id = a.str("informationId")
        val up = state.allUsers().count { u -> u.list("eventUpvote").any { it.str("eventId") == id } }
        a.deepCopy().apply {
            remove("hoursAgo")
            addProperty("createTime", t); addProperty("informationCreateTime", t)
            addProperty("upvoteTotal", a.int("upvoteTotal") + up); addProperty("inforupvoteTotal", a.int("upvoteTotal") + up)
            addProperty("likeFlag", user?.list("eventUpvote")?.any { it.str("eventId") == id } == true)
        }
    }.sortedByDescending { it.long("createTime") }

    private fun Call.landingPage(id: String?) = state.seedList("content", "landingPages").firstOrNull { it.str("landingPageId") == id }
        ?: throw ApiError(10440, "活动不存在")

    private fun Call.telegraphs() = state.seedList("content", "telegraph").map { t ->
        t.deepCopy().apply { remove("hoursAgo"); addProperty("publishTime", now() - t.long("hoursAgo") * 3600_000L) }
    }.sortedByDescending { it.long("publishTime") }

    private fun Call.telegraphPage(list: List<JsonObject>): List<JsonObject> {
        val after = str("articleId")?.toIntOrNull()
        val from = if (after == null) 0 else list.indexOfFirst { it.int("articleId") == after } + 1
        return list.drop(from).take(int("pageSize", 10).coerceAtLeast(1))
    }

    private fun now() = System.currentTimeMillis()
}
