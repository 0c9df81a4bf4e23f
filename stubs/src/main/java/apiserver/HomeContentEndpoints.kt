package apiserver

import apiserver.ContentJson.bool
import apiserver.ContentJson.int
import apiserver.ContentJson.long
import apiserver.ContentJson.str
import apiserver.ContentJson.strings
import com.google.gson.JsonObject

/**
 * The stand-in's home content: news, articles, videos and the telegraph; city
 * choice; newcomer interest tags and gift; pop-ups, agreements, the notification bar and
 * the push-permission prompt. What only a server knows is in the seed ("content" / "cities",
 * "hotCities", "marking", "landingPages", "agreements", "eventPopups", "notificationBars",
 * "informationColumns", "hotInformation", "telegraph", "cmsColumns", "videoPages"); the user's city, visited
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
        // the questionnaire's cards that the user has not answered yet; none once the user
        // finished or skipped it (its record, below, type 1 or 2)
        on("sapp/biz/questionnaire/querymarking") {
            val me = me()
            val q = state.seed("content", "marking") as JsonObject
            if ((me.values["markingRecord"] as? JsonObject)?.int("recordType") in setOf(1, 2))
                return@on jsonOf("questionnaireId" to null, "markingInfoList" to emptyList<Any>())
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

        // --- D3 newcomer gift package: a landing page's gift, claimed once; once claimed the page
        // names the prospect and planner it made, and the app says it was had already ---
        on("sapp/biz/event/landingpage/querynewcustomereventinfo") {
            val me = me()
            val page = landingPage(str("landingPageId"))
            val claim = me.list("giftClaim").firstOrNull { it.str("landingPageId") == page.str("landingPageId") }
            jsonOf("applyActivityFlag" to if (claim != null) 1 else 2, "isCompleteInformation" to 1,
                "landingPageInfo" to jsonOf("eventId" to page.str("eventId"), "landingPageId" to page.str("landingPageId"),
                    "imageUrl" to page.getAsJsonArray("imageIdList")?.objects()?.firstOrNull()?.str("fileUrl"),
                    "buttonText" to page.str("buttonTxt"), "agreementScene" to page.int("agreementScene"),
                    "agreementDetail" to page.get("agreementDetailList"), "shareSwitch" to page.int("shareSwitch"),
                    "entityCode" to page.str("entityCode"), "shareAgreementRequired" to page.bool("shareAgreementRequired")),
                "userInfo" to jsonOf("userId" to me.userId, "fullName" to me.profile.str("fullName"),
                    "gender" to me.profile.int("gender"), "cityCode" to me.profile.str("cityCode"),
                    "cityName" to me.profile.str("cityName"), "realPersonFlag" to me.profile.int("realPersonFlag")),
                "pwpId" to claim?.str("pwpId"), "prospectId" to claim?.str("prospectId"))
        }
        // the gift claimed: only in a city the planners serve (the user's city, as the profile
        // keeps it), once per landing page while its campaign runs
        on("sapp/userservice/prospect/newcustomerappointment") {
            val me = me()
            val page = landingPage(str("landingPageId"))
            val id = page.str("landingPageId")
            val t = now()
            if (t >= EventEndpoints.dayStart(t) + (page.long("endDayOffset") + 1) * DAY) throw ApiError(10442, "活动已结束")
            val city = me.profile.str("cityCode")
            if (city == null || state.seedList("content", "hotCities").none { it.str("code") == city }) throw ApiError(10173, "当前地区暂未开展该服务")
            if (me.list("giftClaim").any { it.str("landingPageId") == id }) throw ApiError(10443, "您已领取过新手礼包")
            val planner = state.seedList("tabs", "planners").firstOrNull()
            val claim = jsonOf("landingPageId" to id, "prospectId" to state.nextId().toString(),
                "pwpId" to planner?.str("plannerInfoId"), "wealthRequirement" to str("wealthRequirement"),
                "consentIdList" to obj().get("consentIdList"), "time" to t)
            me.list("giftClaim").add(claim)
            jsonOf("prospectId" to claim.str("prospectId"), "pwpId" to claim.str("pwpId"))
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
        // the bars of a kind (the member panel's, 102) the user has not closed, in the seed's order
        on("sapp/biz/notificationbar/getpengdingnotificationbars") {
            val type = int("notificationType")
            val closed = user?.list("barClosed")?.mapNotNull { it.str("notificationBarId") }?.toSet() ?: emptySet()
            jsonOf("notificationBars" to state.seedList("content", "notificationBars")
                .filter { it.int("notificationType") == type && type != 0 && it.str("notificationBarId") !in closed }
                .map { it.deepCopy().apply { remove("notificationType") } })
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
        // the video column's second page (知与见): the recommended video, the columns shown as tabs
        // ("tab") with their newest videos, and the columns shown as rows ("row") with all of theirs
        on("v1/marketing/video/querysecondpage") {
            val page = state.seedList("content", "videoPages").firstOrNull { it.str("columnCode") == str("columnCode") }
                ?: throw ApiError(10521, "栏目不存在")
            val columns = page.getAsJsonArray("columns").objects()
            fun videosOf(c: JsonObject) = videos(page).filter { it.int("mediaColumnId") == c.int("id") }
            val recommended = videos(page).firstOrNull { it.int("id") == page.int("recommendVideoId") }
            jsonOf("parentColumn" to page.str("parentColumn"), "parentColumnElement" to page.str("parentColumn"),
                "parentColumnIntro" to page.str("parentColumnIntro"),
                "recommendVideo" to recommended?.deepCopy()?.apply {
                    addProperty("columnTitle", columns.firstOrNull { it.int("id") == recommended.int("mediaColumnId") }?.str("columnTitle"))
                    addProperty("recommendCoverFileUrl", recommended.str("videoCoverFileUrl"))
                    add("videoVOList", com.google.gson.JsonArray())
                },
                "leftRightColumnList" to columns.filter { it.str("place") == "tab" }.map { c ->
                    jsonOf("id" to c.int("id"), "columnTitle" to c.str("columnTitle"), "columnBlock" to 1, "columnSorting" to c.int("id"),
                        "trackElementContent" to c.str("columnTitle"), "videoVOList" to videosOf(c).take(3))
                },
                "upDownColumnList" to columns.filter { it.str("place") == "row" }.map { c ->
                    jsonOf("id" to c.int("id"), "columnTitle" to c.str("columnTitle"), "mediaColumnId" to c.str("id"),
                        "videoTitle" to null, "videoVOList" to videosOf(c))
                })
        }
        // one column's videos, newest first, page by page (the first page may be asked as 0)
        on("v1/marketing/video/querysecondpagelist") {
            val id = int("columnId", -1)
            val vp = state.seedList("content", "videoPages").firstOrNull { p -> p.getAsJsonArray("columns").objects().any { it.int("id") == id } }
                ?: throw ApiError(10521, "栏目不存在")
            val list = videos(vp).filter { it.int("mediaColumnId") == id }
            val size = int("pageSize", 10).coerceAtLeast(1)
            jsonOf("data" to page(list, int("pageIndex", 1), size), "pageSize" to size,
                "totalPage" to (list.size + size - 1) / size, "totalRow" to list.size)
        }
    }

    /** A video page's videos as the app's video beans, newest first. */
    private fun Call.videos(page: JsonObject) = page.getAsJsonArray("videos").objects().map { v ->
        val t = now() - v.long("hoursAgo") * 3600_000L
        val cover = "https://static.example/video/${v.str("id")}.png"
        jsonOf("id" to v.int("id"), "videoId" to v.str("id"), "mediaColumnId" to v.str("columnId"), "videoTitle" to v.str("videoTitle"),
            "videoIntroduction" to v.str("videoIntroduction"), "videoAuthor" to v.str("videoAuthor"), "videoLength" to v.int("videoLength"),
            "watchTotalCount" to v.int("watchTotalCount"), "videoLabelOne" to v.str("videoLabelOne"), "videoLabelTwo" to v.str("videoLabelTwo"),
            "videoLabelThree" to v.str("videoLabelThree"), "topicTitle" to v.str("videoTitle"), "creator" to v.str("videoAuthor"),
            "modifier" to v.str("videoAuthor"), "createTime" to t, "modifiedTime" to t, "recordStatus" to 1, "videoStatus" to 1,
            "favorTotalCount" to 0, "forwardTotalCount" to 0, "upvoteTotalCount" to 0, "elementContent" to v.str("videoTitle"),
            "authorAvatarFileId" to "", "authorAvatarFileUrl" to "", "videoCoverFileId" to cover, "videoCoverFileUrl" to cover,
            "videoPictureBig" to cover, "videoPictureNormal" to cover, "videoPictureSmall" to cover, "videoUrl" to "https://static.example/video/${v.str("id")}.mp4",
            "videoHomePicture" to cover, "videoSorting" to 0, "homepageRecommendFlag" to 0, "isVideoRecommend" to 0,
            "userFavorStatus" to 0, "userVoteStatus" to 0)
    }.sortedByDescending { it.long("createTime") }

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
