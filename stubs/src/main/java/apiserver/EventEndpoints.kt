/*
 * Registers the event, calendar and live-room routes, each answering from the seed's "content" /
 * "events" list plus records kept in each user's named lists ("eventSignup", "eventFavor",
 * "eventCode", "eventCheckin", "eventReminded", "liveRoom", "liveWatched", "liveTopicVote",
 * "liveRankingReserve"). Most handlers pass a seed event through detail, which deep-copies it and
 * fills in times worked out from now (today's start plus dayOffset days and startHour hours, or
 * minutesFromNow minutes), status codes, the caller's flags, and sign-up and favourite counts
 * summed over all users on every call. Write handlers add to or remove from the user's lists, so
 * later reads of detail see the change. Sign-up checks the window, the join mode, the free places
 * and any event code; check-in then needs that sign-up, the check-in window and a GPS fix within
 * 1000 m of the venue. Handlers that read `user` rather than me() also answer when there is no
 * user.
 */
package apiserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import apiserver.ContentJson.bool
import apiserver.ContentJson.int
import apiserver.ContentJson.long
import apiserver.ContentJson.str
import apiserver.ContentJson.strings
import java.util.Calendar

/**
 * The stand-in's events: the event square with its filter, calendar and join by code;
 * event detail, sign-up, ticket, check-in and cancel; the live room. The events themselves are in
 * the seed ("content" / "events", times as days from today); who signed up, checked in, follows or
 * watches is kept per user (records "eventSignup", "eventCheckin", "eventFavor", "eventCode",
 * "eventReminded").
 */
object EventEndpoints {
    private const val DAY = 24L * 3600 * 1000
    private const val HOUR = 3600L * 1000

    fun register(r: Routes) = with(r) {
        on("sapp/biz/event/open/event/geteventconditions") {
            val events = events()
            jsonOf("city" to events.mapNotNull { it.str("city") }.distinct(), "eventMode" to "Online,Offline",
                "myFilter" to listOf("我报名的", "我收藏的"), "topic" to events.flatMap { it.strings("type") }.distinct())
        }
        on("sapp/biz/event/open/eventlist/v3") {
            val me = user
            val registered = str("registeredFlag") == "true" || str("isRegister") == "true"
            if (registered && me == null) throw Unauthorized()
            val cities = obj().strings("city")
            val types = obj().strings("type")
            val mode = str("eventMode")
            val range = obj().getAsJsonObject("eventTimeQuery")
            var list = events().map { detail(it, me) }.filter { e ->
                (!e.bool("needOnlineCode") || me?.joinedByCode(e.str("eventId")) == true || me?.signedUp(e.str("eventId")) != null) &&
                    (!registered || e.bool("registerFlag")) &&
                    (cities.isEmpty() || e.str("city") in cities) &&
                    (types.isEmpty() || e.strings("type").any { it in types }) &&
                    (mode.isNullOrEmpty() || mode.split(',').any { m -> m in modes(e) || m in e.strings("eventModeList") }) &&
                    (range == null || inRange(e, range))
            }.sortedBy { it.long("holdingStartTime") }
            if (str("eventDateOrderByDesc") == "true") list = list.reversed()
            paged(list, int("pageIndex", 1), int("pageSize", 10))
        }
        // the older paged list: the public events (and those the user joined by code), soonest first
        on("sapp/biz/event/open/eventlist") {
            val me = user
            val list = events().filter { !it.bool("needOnlineCode") || me?.joinedByCode(it.str("eventId")) == true }
                .map { detail(it, me) }.sortedBy { it.long("holdingStartTime") }.map { e ->
                    val favor = if (e.bool("favorFlag")) 1 else 0
                    focused(e).apply {
                        addProperty("isFavor", favor); addProperty("isfocus", favor)
                        addProperty("publishedTime", e.long("registrationStartTime"))
                    }
                }
            val size = int("pageSize", 10).coerceAtLeast(1)
            jsonOf("data" to page(list, int("pageIndex", 1), size), "pageSize" to size,
                "totalPage" to (list.size + size - 1) / size, "totalRow" to list.size)
        }
        // the older filter screen: mode, cities, topics and "mine" (signed up / collected)
        on("sapp/biz/event/open/filteractivity") {
            val me = user
            val mine = obj().strings("myFilter")
            if (mine.isNotEmpty() && me == null) throw Unauthorized()
            val cities = obj().strings("city")
            val topics = obj().strings("topic")
            val mode = str("eventMode")
            val list = events().map { detail(it, me) }.filter { e ->
                (!e.bool("needOnlineCode") || me?.joinedByCode(e.str("eventId")) == true) &&
                    (cities.isEmpty() || e.str("city") in cities) &&
                    (topics.isEmpty() || e.strings("type").any { it in topics }) &&
                    (mode.isNullOrEmpty() || mode in modes(e) || mode in e.strings("eventModeList")) &&
                    ("我报名的" !in mine || e.bool("registerFlag")) && ("我收藏的" !in mine || e.bool("favorFlag"))
            }.sortedBy { it.long("holdingStartTime") }.map { e ->
                jsonOf("eventId" to e.str("eventId"), "title" to e.str("title"), "description" to e.str("description"),
                    "bigImageUrl" to e.get("eventImageList"), "smallImageUrl" to e.str("appCoverImage"), "forwardUrl" to null,
                    "publishedTime" to e.long("registrationStartTime"), "joinedCount" to e.int("applicantsCount"),
                    "guestInfo" to emptyList<Any>(), "type" to if (e.str("eventMode") == "Online") 1 else 2, "catagory" to 0,
                    "location" to e.str("location"), "status" to e.int("status"), "readCount" to 0, "upvotedCount" to 0,
                    "favorCount" to e.int("favorNumOfPeople"), "watchedCount" to 0, "isUpvote" to 0,
                    "isFavor" to if (e.bool("favorFlag")) 1 else 0, "isEnrolled" to if (e.bool("registerFlag")) 1 else 0,
                    "replayFlag" to if (e.bool("replayFlag")) 1 else 0, "appCoverImage" to e.str("appCoverImage"),
                    "appDetailImage" to e.str("appCoverImage"), "tag" to e.strings("type").firstOrNull(),
                    "isParticipate" to if (e.bool("registerFlag")) 1 else 0, "holdingStartTime" to e.long("holdingStartTime"))
            }
            val size = int("pageSize", 10).coerceAtLeast(1)
            val index = int("pageIndex", 1)
            jsonOf("data" to page(list, index, size), "pageIndex" to index, "pageSize" to size,
                "totalPage" to (list.size + size - 1) / size, "totalRow" to list.size)
        }
        on("sapp/biz/event/open/queryeventsdaterange/v2") {
            val range = obj().getAsJsonObject("eventTimeQuery")
            val days = events().map { detail(it, user) }.filter { !it.bool("needOnlineCode") && (range == null || inRange(it, range)) }
                .map { dayStart(it.long("holdingStartTime")) }.distinct().sorted()
            jsonOf("list" to days.map { jsonOf("eventDate" to it) })
        }
        on("sapp/biz/userbehavior/event/getmyfavorevent/v2") {
            val me = me()
            val list = me.list("eventFavor").mapNotNull { f -> event(f.str("eventId"))?.let { detail(it, me) } }
            paged(list, int("pageIndex", 1), int("pageSize", 10))
        }
        on("sapp/biz/event/participateeventbyonlinecode/v3") {
            val me = me()
            val code = str("onlineCode")?.trim().orEmpty()
            val e = events().firstOrNull { it.str("onlineCode") == code && code.isNotEmpty() }
                ?: throw ApiError(20101, "活动码无效，请核对后重试")
            val id = e.str("eventId")
            if (!me.joinedByCode(id)) me.list("eventCode").add(jsonOf("eventId" to id, "onlineCode" to code))
            detail(e, me)
        }
        on("sapp/biz/event/open/eventdetail/v3") { detail(need(str("eventId")), user) }
        // the older detail (EventDetailResp): its button by globalState, 1 sign up, 2 signed up, 3 sign-up closed,
        // 6 under way (offline), 7 watch the live, 8 ended with no replay, 9 watch the replay, 10 ended
        on("sapp/biz/event/open/event/eventdetail/{}") {
            val id = path.substringAfterLast('/')
            val e = detail(need(id), user)
            val t = now()
            val online = "Online" in modes(e)
            val global = when {
                t < e.long("holdingStartTime") -> if (e.bool("registerFlag")) 2 else if (t < e.long("registrationEndTime")) 1 else 3
                t <= e.long("holdingEndTime") -> if (online) 7 else 6
                online && e.bool("replayFlag") -> 9
                online -> 8
                else -> 10
            }
            focused(e).apply {
                addProperty("appDetailImage", e.str("appCoverImage")); addProperty("forwardUrl", e.str("meetingLink"))
                addProperty("holdingEndTime", e.long("holdingEndTime")); addProperty("isPlayback", if (global == 9) 1 else 0)
                addProperty("isFavor", if (e.bool("favorFlag")) 1 else 0); addProperty("isfocus", if (e.bool("favorFlag")) 1 else 0)
                addProperty("type", when (e.str("eventMode")) { "Online" -> 0; "Offline" -> 1; else -> 2 })
                addProperty("catagory", 0); addProperty("userBelongActivityCityFlag", if (user?.profile?.str("cityName") == e.str("city")) 1 else 0)
                addProperty("liveOutsideApp", false); addProperty("globalState", global); addProperty("needOnlineCode", e.bool("needOnlineCode"))
            }
        }
        // whether the event's prize draw has winners to list (the seed's "awards")
        on("sapp/biz/event/open/livebroadcast/judgeisaward") {
            jsonOf("haveAward" to (event(str("businessId"))?.getAsJsonArray("awards")?.size() ?: 0 > 0))
        }
        on("sapp/biz/event/geteventqrcode") {
            val e = need(str("eventId"))
            if (e.bool("needOnlineCode")) throw ApiError(20102, "私密活动不支持分享")
            jsonOf("qrCode" to "https://m.prod.app.example/event/${e.str("eventId")}?from=${me().userId}")
        }
        // collect (8) / uncollect (9) an event; 4 is a sign-up intent, 0/1 a thumbs up or its undo
        on("sapp/biz/marketing/open/userbehavior/behavior") {
            // a guest's behaviour is not kept
            val me = user ?: return@on jsonOf("housePropertyId" to 0, "isSuccess" to false)
            val id = str("mediaContentId").orEmpty()
            when (int("type", -1)) {
                8 -> { need(id); if (me.favor(id) == null) me.list("eventFavor").add(jsonOf("eventId" to id, "time" to now())) }
                9 -> me.list("eventFavor").removeIf { it.str("eventId") == id }
                0 -> if (me.list("eventUpvote").none { it.str("eventId") == id }) me.list("eventUpvote").add(jsonOf("eventId" to id))
                1 -> me.list("eventUpvote").removeIf { it.str("eventId") == id }
            }
            jsonOf("housePropertyId" to 0, "isSuccess" to true)
        }
        // sign up: the event's own window and places decide
        on("sapp/userservice/prospect/applyactivity/wealthplankingkong") {
            val me = me()
            val e = detail(need(str("eventId")), me)
            val id = e.str("eventId")
            val mode = if (int("joinModel", 2) == 1) "Online" else "Offline"
            if (me.signedUp(id) != null) throw ApiError(20110, "您已报名该活动")
            if (now() > e.long("registrationEndTime")) throw ApiError(20111, "报名已截止")
            if (mode !in modes(e)) throw ApiError(20112, "该活动不支持此参与方式")
            if (mode == "Offline" && e.int("remainingSeats") <= 0) throw ApiError(20113, "名额已满")
            if (e.bool("needOnlineCode") && !me.joinedByCode(id)) throw ApiError(20114, "请先输入活动码")
            me.list("eventSignup").add(jsonOf("eventId" to id, "eventMode" to mode, "time" to now(),
                "memberNum" to (int("memberNum", 1).coerceAtLeast(1))))
            jsonOf("pwpId" to null, "eventBusinessCityFlag" to 1, "toastMessage" to null)
        }
        on("sapp/mktevent/event/registeredresult") {
            val me = me()
            val e = detail(need(str("eventId")), me)
            val s = me.signedUp(e.str("eventId"))
            jsonOf("eventModeList" to e.get("eventModeList"), "takePartEventStatus" to e.int("takePartEventStatus"),
                "regPassTicket" to false, "btnResultType" to null, "resultUrlType" to null, "resultUrl" to null,
                "resultPopupImgList" to emptyList<String>(), "typeList" to e.get("type"), "activityType" to e.int("activityType"),
                "regJoinMode" to s?.str("eventMode"), "offlineType" to e.str("offlineType"))
        }
        on("sapp/mktevent/event/cancelappointmentforempevent") {
            val me = me()
            val id = need(str("eventId")).str("eventId")
            if (me.list("eventCheckin").any { it.str("eventId") == id }) throw ApiError(20120, "已签到的活动不能取消报名")
            if (!me.list("eventSignup").removeIf { it.str("eventId") == id }) throw ApiError(20121, "您未报名该活动")
            true
        }
        on("sapp/mktevent/event/signon/generateeventticket") {
            val me = me()
            val id = need(str("eventId")).str("eventId")
            me.signedUp(id) ?: throw ApiError(20130, "请先报名活动")
            jsonOf("qrcodeContentText" to "EVENT-TICKET:$id:${me.userId}", "expiredTimestamp" to now() + 10 * 60 * 1000)
        }
        // check-in by location: signed up, inside the check-in window, within a kilometre of the venue
        on("sapp/mktevent/event/signon/signonbylocation") {
            val me = me()
            val e = detail(need(str("eventId")), me)
            val id = e.str("eventId")
            me.signedUp(id) ?: throw ApiError(20140, "请先报名活动")
            if (me.list("eventCheckin").any { it.str("eventId") == id }) throw ApiError(20141, "您已签到")
            if (now() !in e.long("signInStartTime")..e.long("signInEndTime")) throw ApiError(20142, "不在签到时间内")
            val gps = obj().getAsJsonObject("gpsInfo")
            val venue = e.getAsJsonObject("gpsInfo")
            val d = distance(gps?.str("latitude")?.toDoubleOrNull(), gps?.str("longitude")?.toDoubleOrNull(),
                venue?.str("latitude")?.toDoubleOrNull(), venue?.str("longitude")?.toDoubleOrNull())
            if (d == null || d > 1000) throw ApiError(20143, "您不在活动地点附近，无法签到")
            me.list("eventCheckin").add(jsonOf("eventId" to id, "time" to now()))
            true
        }
        // the sign-up form's consent lines: the event's own description and the sign-up agreement (scene 1000)
        on("sapp/biz/event/queryconsentbyeventid") {
            val e = need(str("eventId"))
            val terms = state.seedList("service", "pwpAgreements").filter { a -> a.getAsJsonArray("scenes")?.any { it.asInt == 1000 } == true }
                .joinToString("") { it.str("agreementName").orEmpty() }
            jsonOf("ruleDescriptionLabel" to e.str("description").orEmpty(), "termLabel" to terms,
                "userConsentLabel" to "报名「${e.str("title")}」即表示您已阅读并同意$terms")
        }
        // the sign-up form saves the name, gender and city the user gave (a real-name user keeps the checked name)
        onShared("sapp/userservice/userinfo/updatesingleuserfrompwp") {
            val me = me()
            if (me.profile["realPersonFlag"]?.asInt != 1) str("fullName")?.let { me.profile.addProperty("fullName", it) }
            str("gender")?.let { me.profile.addProperty("gender", it.toDouble().toInt()) }
            str("cityName")?.let { me.profile.addProperty("cityName", it) }
            true
        }
        // the offline events whose check-in by location is open for the user (signed up, not yet
        // checked in, not yet reminded): the detail offers to check in once
        on("sapp/mktevent/event/signon/getreminder") {
            val me = me()
            val t = now()
            val list = me.list("eventSignup").filter { it.str("eventMode") == "Offline" }.mapNotNull { s -> event(s.str("eventId")) }
                .map { detail(it, me) }.filter { e ->
                    val id = e.str("eventId")
                    e.bool("appSignIn") && t in e.long("signInStartTime")..e.long("signInEndTime") &&
                        me.list("eventCheckin").none { it.str("eventId") == id } && me.list("eventReminded").none { it.str("eventId") == id }
                }
            val size = int("pageSize", 10).coerceAtLeast(1)
            jsonOf("data" to page(list, int("pageIndex", 1), size), "pageIndex" to int("pageIndex", 1), "pageSize" to size,
                "totalPage" to (list.size + size - 1) / size, "totalRow" to list.size)
        }
        on("sapp/mktevent/event/signon/updatereminder") {
            val me = me()
            val id = need(str("eventId")).str("eventId")
            if (me.list("eventReminded").none { it.str("eventId") == id }) me.list("eventReminded").add(jsonOf("eventId" to id, "time" to now()))
            true
        }
        on("sapp/biz/event/event/eventcomplaintsave") {
            me().list("eventComplaint").add(obj().deepCopy().apply { addProperty("time", now()) })
            true
        }
        on("sapp/biz/config/open/getcurrenttime") { jsonOf("currentTimeStamp" to now()) }
        // whether the user is a bank customer (the event detail binds its buttons after asking);
        // a user of the stand-in is one once the profile says so
        on("sapp/userservice/hsbcparty/isbankclient") {
            val me = me()
            jsonOf("isBankClient" to (me.profile.str("bankClientFlag") == "1"), "haseBankClientFlag" to false)
        }
        // the event detail asks on each showing (an empty POST) whether the user is a WeChat friend of
        // their planner, which its buttons keep (addWeChatFlag): the server sets the user's flag from the
        // relation and answers it; here the relation stands once a planner is assigned (a booking), as the
        // planner's work WeChat adds the customer it is given
        on("sapp/userservice/scrm/relationsetfriendflag") {
            val me = me()
            val friend = me.list("booking").any { it["status"]?.asString == "1" }
            me.list("weChatFriendFlag").apply { clear(); add(jsonOf("addWeChatFlag" to friend, "time" to now())) }
            jsonOf("addWeChatFlag" to friend)
        }
        // the event pass tickets the user holds (a ticket lets an offline sign-up skip the queue)
        on("sapp/mktevent/event/querypassticketbyuser") {
            jsonOf("count" to me().list("passTicket").count { it.str("usedFor") == null })
        }
        // the user's events (Mine tab): signed-up ones, newest first
        on("v1/marketing/userbehavior/myevent") {
            val me = me()
            val list = me.list("eventSignup").reversed().mapNotNull { s -> event(s.str("eventId"))?.let { detail(it, me) } }
                .map { e ->
                    jsonOf("bigImageUrl" to (e.get("eventImageList") ?: JsonArray()), "appCoverImage" to e.str("appCoverImage"),
                        "catagory" to e.strings("type").joinToString(","), "collectedCount" to e.int("favorNumOfPeople"),
                        "desc" to e.str("description").orEmpty(), "eventId" to e.str("eventId"), "forwardUrl" to "",
                        "guestInfo" to emptyList<Any>(), "holdingStartTime" to e.long("holdingStartTime"),
                        "isFavor" to if (e.bool("favorFlag")) 1 else 0, "isParticipate" to 1,
                        "isPlayback" to if (e.bool("replayFlag") && now() > e.long("holdingEndTime")) 1 else 0,
                        "isUpvote" to 0, "joinedCount" to e.int("applicantsCount"), "location" to e.str("location").orEmpty(),
                        "registrationEndTime" to e.long("registrationEndTime"), "registrationStartTime" to e.long("registrationStartTime"),
                        "smallImageUrl" to e.str("appCoverImage"), "status" to e.int("status").toString(),
                        "tag" to e.strings("type").firstOrNull().orEmpty(), "title" to e.str("title").orEmpty(),
                        "type" to if ("Online" in modes(e) && modes(e).size == 1) "1" else "2",
                        "upvotedCount" to 0, "watchedCount" to e.int("applicantsCount"))
                }
            jsonOf("eventInfoResponseList" to page(list, int("pageIndex", 1), int("pageSize", 10)),
                "totalPage" to list.size)
        }
        // followed events for the discover and event calendars
        on("sapp/biz/userbehavior/event/myfocusactivity") {
            val me = me()
            val list = me.list("eventFavor").mapNotNull { f -> event(f.str("eventId"))?.let { focused(detail(it, me)) } }
            jsonOf("eventInfoResponseList" to list, "totalPage" to 1)
        }
        on("sapp/biz/userbehavior/event/checkreadfocused") {
            val me = me()
            val seen = me.values["focusSeen"]?.asLong ?: 0L
            val unread = me.list("eventFavor").any { (it.get("time")?.asLong ?: 0L) > seen }
            me.values["focusSeen"] = gson.toJsonTree(now())
            jsonOf("notReadFlag" to if (unread) 1 else 0)
        }
        liveRoom(r)
    }

    // --- the live room of an online event ---
    private fun liveRoom(r: Routes) = with(r) {
        // the user's account on the live SDK's server, made on first use
        on("sapp/biz/user/userinfo/registervhallaccount") {
            val me = me()
            me.values.getOrPut("liveAccount") {
                jsonOf("pelvadorAccount" to "lv${me.userId}", "pelvadorPassword" to java.util.UUID.randomUUID().toString().take(12))
            }
        }
        on("sapp/biz/user/userinfo/getvhallaccountnickname") {
            jsonOf("nickNames" to obj().strings("pelvadorAccountIds").map { id ->
                val u = state.allUsers().firstOrNull { (it.values["liveAccount"] as? JsonObject)?.str("pelvadorAccount") == id }
                jsonOf("vhallaccount" to id, "nickName" to (u?.profile?.str("nickName") ?: "观众"))
            })
        }
        on("sapp/mktevent/livevideo/querylivevideoinfo") {
            jsonOf("isRankingsOpen" to need(str("eventId")).bool("isRankingsOpen"))
        }
        // entering the room counts the user among its audience; the answer is the audience now
        on("sapp/mktevent/livevideo/audienceenterroom") {
            val me = me()
            val id = need(str("eventId")).str("eventId")
            if (me.list("liveRoom").none { it.str("eventId") == id }) me.list("liveRoom").add(jsonOf("eventId" to id, "time" to now()))
            state.allUsers().count { u -> u.list("liveRoom").any { it.str("eventId") == id } }
        }
        on("sapp/mktevent/livevideo/audienceleaveroom") {
            val me = me()
            val id = need(str("eventId")).str("eventId")
            me.list("liveRoom").removeIf { it.str("eventId") == id }
            true
        }
        // the room's watch tasks: done once the client has reported the seconds watched
        on("sapp/biz/event/getcampaignlist") {
            val me = me()
            val e = need(str("eventId"))
            jsonOf("campaignList" to (e.getAsJsonArray("campaignList")?.objects() ?: emptyList()).map { c ->
                jsonOf("campaignId" to c.str("campaignId"), "watchLiveSeconds" to c.int("watchLiveSeconds"),
                    "completed" to me.list("liveWatched").any { it.str("eventId") == e.str("eventId") && it.int("seconds") >= c.int("watchLiveSeconds") })
            })
        }
        on("sapp/biz/userevent/notifybyclient") {
            val me = me()
            val extra = obj().getAsJsonObject("extra") ?: JsonObject()
            val id = extra.str("eventId") ?: throw ApiError(20150, "缺少活动编号")
            need(id)
            val seconds = extra.int("watchTime")
            me.list("liveWatched").removeIf { it.str("eventId") == id && it.int("seconds") <= seconds }
            me.list("liveWatched").add(jsonOf("eventId" to id, "seconds" to seconds, "time" to now()))
            true
        }
        on("sapp/biz/livevideo/info/queryBannersByEventId") {
            jsonOf("bannerList" to (need(str("eventId")).getAsJsonArray("bannerList") ?: JsonArray()), "iconId" to "", "iconText" to "", "imageType" to null)
        }
        on("sapp/biz/livevideo/info/queryswitchstatusbyeventid") {
            val e = need(str("eventId"))
            // a topic of type 1 is a two-sided PK, any other type a vote
            val types = e.getAsJsonArray("liveTopics")?.objects().orEmpty().map { it.int("type") }
            jsonOf("appSwitchStatus" to 1, "roomId" to e.str("meetingLink"), "uvSwitchStatus" to 1,
                "pwpSwitchStatus" to 0, "pkTopicSwitchStatus" to if (1 in types) 1 else 0, "voteTopicSwitchStatus" to if (types.any { it != 1 }) 1 else 0,
                "marqueeSwitchStatus" to 0, "integratedSwitchStatus" to 0)
        }
        // the room's vote and PK topics (the seed's "liveTopics", open while the event runs), with the user's
        // answer and each option's share over all users; no marquee
        on("sapp/biz/livevideo/info/queryLiveSNSTopicByEventId") {
            val e = need(str("eventId"))
            jsonOf("topicInfoList" to topics(e, user), "marquee" to null, "currentIndex" to 0)
        }
        // a vote in the room: once per user and topic, up to the topic's number of options
        on("sapp/biz/sns/pkTopicVote") {
            val me = me()
            val topicId = int("topicId")
            val ids = obj().getAsJsonArray("optionIdList")?.mapNotNull { it.asString.toIntOrNull() } ?: emptyList()
            val topic = events().flatMap { ev -> ev.getAsJsonArray("liveTopics")?.objects().orEmpty() }
                .firstOrNull { it.int("topicId") == topicId } ?: throw ApiError(20161, "话题不存在")
            val options = topic.getAsJsonArray("optionList").objects().map { it.int("id") }
            if (me.list("liveTopicVote").any { it.int("topicId") == topicId }) throw ApiError(20162, "您已投过票")
            if (ids.isEmpty() || ids.any { it !in options } || ids.size > topic.int("optionMax").coerceAtLeast(1))
                throw ApiError(20163, "请选择${topic.int("optionMax").coerceAtLeast(1)}项以内的选项")
            ids.forEach { me.list("liveTopicVote").add(jsonOf("topicId" to topicId, "optionId" to it)) }
            true
        }
        // the room's planner ranking: the planners by the viewers who asked to be contacted from this room
        on("sapp/mktevent/livevideo/queryrankings") {
            val me = me()
            val id = need(str("eventId")).str("eventId")
            val asked = state.allUsers().flatMap { u -> u.list("liveRankingReserve").filter { it.str("eventId") == id } }
            val mine = me.list("liveRankingReserve").firstOrNull { it.str("eventId") == id }
            jsonOf("rankingsTitle" to "规划师人气榜", "cityCode" to str("cityCode"), "canUserReserve" to (mine == null),
                "psId" to null, "pwpId" to mine?.str("pwpId"), "pwpReachReservationLimitHint" to "今日预约已满",
                "ruleInfo" to jsonOf("ruleCode" to "LIVE_RANK", "ruleName" to "榜单规则", "ruleContent" to "按直播间内向规划师发起的咨询预约数排序。"),
                "pwpRankings" to state.seedList("service", "planners").map { p ->
                    val pwp = p.str("pwpId")
                    jsonOf("pwpId" to pwp, "pwpName" to p.str("pwpName"), "avatar" to p.str("fileUrl"),
                        "inviteCount" to asked.count { it.str("pwpId") == pwp }.toString(), "canPwpReserve" to (mine == null))
                }.sortedByDescending { it.str("inviteCount")?.toInt() ?: 0 })
        }
        on("sapp/mktevent/livevideo/recordrankingsreservation") {
            val me = me()
            val id = need(str("eventId")).str("eventId")
            if (me.list("liveRankingReserve").any { it.str("eventId") == id }) throw ApiError(20151, "您已预约过规划师")
            me.list("liveRankingReserve").add(jsonOf("eventId" to id, "pwpId" to str("pwpId"), "time" to now()))
            true
        }
        // the room's links to the other online events
        on("sapp/biz/event/getlives") {
            val id = str("eventId")
            jsonOf("eventLivesInfoList" to events().filter { it.str("eventId") != id && "Online" in modes(it) && !it.bool("needOnlineCode") }
                .map { jsonOf("liveUrl" to "app://home/activityDetail?eventId=${it.str("eventId")}", "liveText" to it.str("title"), "iconPath" to it.str("appCoverImage")) })
        }
    }

    // --- events: seed plus what the users did ---

    private fun Call.events(): List<JsonObject> = state.seedList("content", "events")
    private fun Call.event(id: String?): JsonObject? = events().firstOrNull { it.str("eventId") == id }
    private fun Call.need(id: String?): JsonObject = event(id) ?: throw ApiError(20100, "活动不存在或已下线")
    /** The event's vote topics as the room reads them (TopicInfo): open (status 0) while the event runs. */
    private fun Call.topics(e: JsonObject, me: User?): List<JsonObject> {
        val d = detail(e, null)
        val open = now() in d.long("holdingStartTime")..d.long("holdingEndTime")
        val fmt = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm")
        return e.getAsJsonArray("liveTopics")?.objects().orEmpty().map { t ->
            val id = t.int("topicId")
            val votes = state.allUsers().flatMap { u -> u.list("liveTopicVote").filter { it.int("topicId") == id } }
            val mine = me?.list("liveTopicVote")?.filter { it.int("topicId") == id }?.map { it.int("optionId") } ?: emptyList()
            val options = t.getAsJsonArray("optionList").objects().map { o ->
                val n = votes.count { it.int("optionId") == o.int("id") }
                o.deepCopy().apply {
                    addProperty("ratio", if (votes.isEmpty()) "0" else (n * 100 / votes.size).toString())
                    addProperty("selected", if (o.int("id") in mine) 1 else 0)
                }
            }
            t.deepCopy().apply {
                add("optionList", gson.toJsonTree(options)); add("resultList", gson.toJsonTree(options))
                addProperty("status", if (open) 0 else 1)
                addProperty("submitStatus", if (mine.isEmpty()) 0 else 1)
                addProperty("topicStartTime", fmt.format(java.util.Date(d.long("holdingStartTime"))))
                addProperty("topicEndTime", fmt.format(java.util.Date(d.long("holdingEndTime"))))
            }
        }
    }
    private fun Call.byRoom(room: String?): JsonObject? = room?.let { r -> events().firstOrNull { it.str("meetingLink") == r } }

    /** The ways to join an event ("Online", "Offline"); the seed names them as the app's beans do ("Online_Live"). */
    private fun modes(e: JsonObject) = e.strings("eventModeList").map { if (it == "Online_Live") "Online" else it }

    private fun User.signedUp(id: String?) = list("eventSignup").firstOrNull { it.str("eventId") == id }
    private fun User.favor(id: String?) = list("eventFavor").firstOrNull { it.str("eventId") == id }
    private fun User.joinedByCode(id: String?) = list("eventCode").any { it.str("eventId") == id }

    /** The event as the app reads it (ActivityDataV2): times from today, counts and flags from the users. */
    fun Call.detail(seed: JsonObject, me: User?): JsonObject {
        val e = seed.deepCopy()
        val id = e.str("eventId")
        // an event about to start is seeded in minutes from now, the others in days from today
        val start = if (e.has("minutesFromNow")) (now() / 60_000 + e.long("minutesFromNow")) * 60_000
            else dayStart(now()) + e.long("dayOffset") * DAY + e.long("startHour") * HOUR
        val end = start + e.long("hours").coerceAtLeast(1) * HOUR
        listOf("dayOffset", "minutesFromNow", "startHour", "hours", "onlineCode", "liveTopics").forEach { e.remove(it) }
        val signups = state.allUsers().mapNotNull { it.signedUp(id) }
        val taken = signups.sumOf { it.int("memberNum").coerceAtLeast(1) }
        val limit = e.int("eventJoinLimit")
        val mine = me?.signedUp(id)
        val checked = me?.list("eventCheckin")?.any { it.str("eventId") == id } == true
        val favors = state.allUsers().count { it.favor(id) != null }
        val t = now()
        e.addProperty("holdingStartTime", start)
        e.addProperty("holdingEndTime", end)
        e.addProperty("eventStartTime", start)
        e.addProperty("eventEndTime", end)
        e.addProperty("registrationStartTime", start - 30 * DAY)
        // an online-only event can be booked until it ends (a viewer joins a running live)
        e.addProperty("registrationEndTime", if ("Offline" in modes(e)) start else end)
        e.addProperty("signInStartTime", start - HOUR)
        e.addProperty("signInEndTime", end)
        e.addProperty("signStartTime", start - HOUR)
        e.addProperty("signCloseTime", end)
        e.addProperty("status", when { t < start -> 1; t <= end -> 3; else -> 4 })
        e.addProperty("webinarState", when { t < start -> 2; t <= end -> 1; e.bool("replayFlag") -> 5; else -> 3 })
        e.addProperty("applicantsCount", taken)
        e.addProperty("virtualRegistrationCount", taken)
        e.addProperty("remainingSeats", (limit - taken).coerceAtLeast(0))
        e.addProperty("virtualRemainingSeats", (limit - taken).coerceAtLeast(0))
        e.addProperty("capacity", limit)
        e.addProperty("registerFlag", mine != null)
        e.addProperty("registeredEventMode", mine?.str("eventMode"))
        // online: booked 2, live 9, replay 10; offline: signed up 2, to check in 3 (its window open), checked in 4, missed 5
        val online = mine?.str("eventMode") == "Online"
        e.addProperty("takePartEventStatus", when {
            mine == null -> 0
            online && t < start -> 2
            online && t <= end -> 9
            online -> if (e.bool("replayFlag")) 10 else 5
            checked -> 4
            t > end -> 5
            t < start - HOUR -> 2
            else -> 3
        })
        e.addProperty("cancellableFlag", mine != null && !checked && t < start)
        // the ways the event checks in: its ticket (signIn, offlineType "3") and the app by location (appSignIn)
        e.addProperty("signIn", seed.bool("signIn"))
        e.addProperty("appSignIn", seed.bool("appSignIn"))
        e.addProperty("favorFlag", me?.favor(id) != null)
        e.addProperty("favorNumOfPeople", favors)
        e.addProperty("enableBtn", t < start && mine == null)
        e.addProperty("offlineBtnEnable", "Offline" in modes(e) && limit - taken > 0)
        e.addProperty("onlineBtnEnable", "Online" in modes(e))
        val modes = modes(e)
        e.addProperty("eventMode", if (modes.size > 1) "Online-Offline" else modes.firstOrNull() ?: "Offline")
        if (e.get("eventCountDown") == null) e.addProperty("eventCountDown", ((start - t) / DAY).toInt().coerceAtLeast(0))
        return e
    }

    /** A followed event as the calendars read it (EventInfoResponse). */
    private fun focused(e: JsonObject) = jsonOf("bigImageUrl" to (e.get("eventImageList") ?: JsonArray()),
        "appCoverImage" to e.str("appCoverImage"), "catagory" to e.strings("type").joinToString(","), "city" to e.str("city"),
        "collectedCount" to e.int("favorNumOfPeople"), "desc" to e.str("description").orEmpty(), "eventId" to e.str("eventId"),
        "focusCount" to e.int("favorNumOfPeople"), "forwardUrl" to "", "guestInfo" to emptyList<Any>(),
        "holdingStartTime" to e.long("holdingStartTime"), "isFavor" to 1, "isParticipate" to if (e.bool("registerFlag")) 1 else 0,
        "isPlayback" to 0, "isUpvote" to 0, "isfocus" to 1, "joinedCount" to e.int("applicantsCount"),
        "location" to e.str("location").orEmpty(), "registrationEndTime" to e.long("registrationEndTime"),
        "registrationStartTime" to e.long("registrationStartTime"), "replayFlag" to if (e.bool("replayFlag")) 1 else 0,
        "smallImageUrl" to e.str("appCoverImage"), "status" to e.int("status"), "tag" to e.strings("type").firstOrNull().orEmpty(),
        "title" to e.str("title").orEmpty(), "type" to e.int("activityType"), "upvotedCount" to 0, "watchedCount" to 0)

    private fun paged(list: List<JsonObject>, pageIndex: Int, pageSize: Int): JsonObject {
        val size = pageSize.coerceAtLeast(1)
        return jsonOf("eventInfoList" to page(list, pageIndex, size), "pageIndex" to pageIndex, "pageSize" to size,
            "totalPage" to (list.size + size - 1) / size, "totalRow" to list.size)
    }

    private fun inRange(e: JsonObject, range: JsonObject): Boolean {
        val from = range.long("eventTimeStart")
        val to = range.long("eventTimeEnd").let { if (it == 0L) Long.MAX_VALUE else it }
        return e.long("holdingStartTime") <= to && e.long("holdingEndTime") >= from
    }

    private fun distance(lat1: Double?, lon1: Double?, lat2: Double?, lon2: Double?): Double? {
        if (lat1 == null || lon1 == null || lat2 == null || lon2 == null) return null
        val r = 6371000.0
        val dLat = Math.toRadians(lat2 - lat1)
        val dLon = Math.toRadians(lon2 - lon1)
        val a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) *
            Math.sin(dLon / 2) * Math.sin(dLon / 2)
        return 2 * r * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a))
    }

    fun now() = System.currentTimeMillis()

    fun dayStart(t: Long): Long = Calendar.getInstance().apply {
        timeInMillis = t
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.timeInMillis
}
