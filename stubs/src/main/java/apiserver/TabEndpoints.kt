package apiserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId

/**
 * The API server stand-in's endpoints for the content of the home, wealth, plan and benefit tabs
 *: the floors and their cards, and what each tab loads when it opens.
 *
 * Seed ("tabs"): `layouts` (a page's divs by the page's divCode, as the layout tree the app reads),
 * `pageFloors` (the floors a page code stands for in a floor query), `floors` (one floor detail a
 * divCode), and the few items only a server knows: navigation, feeds, telegraphs, products, shop
 * banners, div info, morning voice, planners, events, levels, awards, search keys. Layouts and
 * floors of other screens may sit under the same keys in their own seed sections.
 *
 * What the user did, as other endpoints keep it (`User.records` kinds / `User.values`), decides the
 * plan and benefit tabs: "appointment" (a planner booked: `fpId`) or "booking" (`pwpId`), "insurance" or "policy", "fund",
 * "member", "eventJoin" (`eventId`), "behavior" (`behaviorType`, `time`), "points"
 * (`points`), "agreementAccepted" (`agreementId`); values "growthValue", "bankClient",
 * "riskLevel", "certAgree".
 */
object TabEndpoints {
    fun register(r: Routes) = with(r) {
        // --- floors: the layout tree of a page, and the cards of its floors ---
        on("sapp/biz/layout/open/div/getallfloorinfo/v2") { layout(str("divCode") ?: throw ApiError(10001, "缺少画布编码")) }
        on("sapp/biz/layout/open/div/getallfloorinfo") {
            val page = layout(str("divCode") ?: throw ApiError(10001, "缺少画布编码"))
            jsonOf("divTitle" to page["divTitle"], "divType" to page["divType"], "divTitleFlag" to "0",
                "layoutDivConfigInfoList" to page["childLayoutDivDataList"], "temp" to "")
        }
        on("sapp/biz/layout/open/getfloordetaillist") {
            val codes = obj().getAsJsonArray("divCodeList")?.map { it.asString }.orEmpty()
            jsonOf("floorDetailList" to floorsOf(codes))
        }
        // one floor's cards by divCode (splash HOMEPAGE_OPEN, drawer, second floor, ...); the
        // advertisement at a location is the floor of that location code
        on("sapp/biz/marketing/open/getfloordetail") { mainData(str("divCode").orEmpty()) }
        on("sapp/biz/marketing/open/queryadvertisement") { mainData(str("advertisementLocationCode").orEmpty()) }
        on("sapp/biz/marketing/open/getresourcebit") {
            val type = int("resourceType", 2)
            jsonOf("resourceBitResponses" to icons(state.seedList("tabs", "navigation").filter { it["resourceType"]?.asInt == type }))
        }
        on("sapp/biz/marketing/open/button/querydetail") {
            state.seedList("tabs", "buttons").firstOrNull { it["buttonPosition"]?.asString == str("buttonPosition") }
        }
        on("sapp/fininfo/csindex/open/querytradedayflag") {
            val day = LocalDate.now(ZoneId.of("Asia/Shanghai")).dayOfWeek
            jsonOf("tradeDayFlag" to if (day == DayOfWeek.SATURDAY || day == DayOfWeek.SUNDAY) 0 else 1)
        }
        on("sapp/biz/marketing/open/queryhomevideo") {
            val code = str("advertisementLocationCode").orEmpty()
            val videos = state.seedList("tabs", "videos").filter { it["advertisementLocationCode"]?.asString == code }
            jsonOf("columnTitle" to (videos.firstOrNull()?.get("columnTitle")?.asString ?: ""), "videoVOList" to videos)
        }
        on("sapp/biz/media/open/querymarketreportfloorinfo") {
            jsonOf("marketReportFloorInfo" to state.seed("tabs", "morningVoice"))
        }

        // --- the home feed: pages of the seed's feeds. A signed-in user who has not chosen the
        // topics he favours is asked (the ASSISTANT/FAVOR card); once chosen, the feeds of those
        // topics (their columns) come first ---
        on("sapp/feeds/recommend/open/feeds/querybycondition") {
            val size = int("pageSize", 10)
            val index = int("pageIndex", 1)
            val favors = user?.list("feedsFavor")?.lastOrNull()?.getAsJsonArray("favorIdList")?.map { it.asString }
            val feeds = state.seedList("tabs", "feeds").filter { f ->
                f["categoryCode"].asString != "ASSISTANT" || (user != null && favors == null)
            }.sortedByDescending { f ->
                val columns = (f["infoValue"] as? JsonObject)?.getAsJsonArray("columns")?.map { it.asString }.orEmpty()
                favors.orEmpty().any { it in columns }
            }
            jsonOf("feedsInfo" to page(feeds, index, size), "pageSize" to size, "pageIndex" to index)
        }
        on("sapp/feeds/recommend/feeds/savefavor") {
            me().list("feedsFavor").add(obj())
            true
        }
        on("sapp/feeds/recommend/feeds/savesatisfaction") {
            val stars = int("starRating", -1)
            if (stars !in 1..5) throw ApiError(10001, "评分应为1到5星")
            me().list("feedsSatisfaction").add(obj())
            true
        }

        // --- wealth tab ---
        on("sapp/biz/layout/open/div/newquerydivinfodata") { tabDiv() }

        // --- plan tab: the user's identity and planner follow what the user has done ---
        // The tab first asks for the agreements of its scene (3830) that the user has still to
        // accept (ShellEndpoints answers agreement queries).
        on("sapp/userservice/userinfo/queryuserhsbcentityplanner") {
            val me = me()
            jsonOf("insh" to (me.list("insurance").isNotEmpty() || me.list("policy").any { InsuranceEndpoints.active(it) }), "broker" to me.list("fund").isNotEmpty(),
                "hbcn" to (me.values["bankClient"]?.asBoolean ?: false), "pwpId" to plannerOf(me)?.get("plannerInfoId"),
                "rmId" to null, "prospectId" to null)
        }
        on("sapp/mktevent/planner/queryusersplanner") {
            jsonOf("plannerInfoList" to listOfNotNull(plannerOf(me())))
        }
        on("sapp/userservice/userexpand/userinfo/useractivitystandardinfo") {
            val me = me()
            val planner = plannerOf(me)
            val booking = me.list("appointment").firstOrNull()
            jsonOf("pinfUserId" to me.userId, "pinfUserCreateTime" to me.profile["createTime"].asLong * 1000,
                "assignStatus" to if (planner != null) "1" else "0", "pwpId" to planner?.get("plannerInfoId"),
                "pwpAssignDate" to booking?.get("createTime"), "contactFinishFlag" to 0, "fnaFinishFlage" to 0, "meetingFinishFlage" to 0)
        }
        on("sapp/wealth/insurance/protection/queryinsurancerecord") {
            jsonOf("existInsuranceFlag" to me().list("insurance").isNotEmpty())
        }
        on("sapp/wealth/insurance/protection/querylatestreportinfo") {
            // the latest service report the user has: a booked planner's wealth plan (专属财富规划,
            // file type 1.4, as the service reports count one a booking); none before a booking
            val booking = me().list("booking").lastOrNull { it["status"]?.asString == "1" }
            booking?.let {
                val day = LocalDate.ofInstant(java.time.Instant.ofEpochMilli(it["createTime"].asLong), ZoneId.systemDefault()).toString()
                jsonOf("fileListType" to "1.4", "fileId" to it["bookingId"], "fileName" to "专属财富规划报告（$day）",
                    "fileCreateDate" to day, "isSigned" to "1", "isRead" to "0")
            }
        }
        on("sapp/wealth/archives/querydisplayflag") {
            val me = me()
            jsonOf("displayFlag" to (plannerOf(me) != null), "familyFlag" to me.list("member").isNotEmpty(),
                "rpqFlag" to (me.values["riskLevel"] != null), "fhcFlg" to false)
        }
        on("sapp/mktevent/recommend/open/getuserseventrecommendlist") {
            val joined = user?.list("eventJoin")?.mapNotNull { it["eventId"]?.asString }.orEmpty()
            state.seedList("tabs", "events").filter { it["eventId"].asString !in joined && it["status"]?.asInt != 4 }
        }
        on("sapp/biz/userbehavior/getuserbehaviorcount") {
            val type = str("behaviorType")
            val since = long("timestamp") ?: 0L
            jsonOf("behaviorCount" to me().list("behavior").count {
                it["behaviorType"]?.asString == type && (it["time"]?.asLong ?: 0L) >= since
            })
        }

        // --- benefit tab: the level follows the user's growth value ---
        on("sapp/memberservice/membership/querylevelandbenefits") { levels(me()) }
        on("sapp/biz/marketing/awardgroup/showequityplay") {
            val awards = state.seedList("tabs", "awards")
            jsonOf("totalRow" to awards.size, "awardList" to awards, "targetLinkInfo" to state.seed("tabs", "awardsLink"))
        }
        on("sapp/biz/search/open/recommend/querylistbytype") {
            val type = str("searchInfoRecommendType")?.toIntOrNull()
            val keys = state.seedList("tabs", "searchKeys").filter { type == null || it["searchInfoRecommendType"]?.asInt == type }
                .sortedBy { it["searchInfoSorting"]?.asInt ?: 0 }
            jsonOf("data" to page(keys, int("pageIndex", 1), int("pageSize", 10)))
        }
    }

    /** A page's layout tree (`HomeNewResp`): its divs and their child divs from the seed (any section's "layouts"). */
    private fun Call.layout(code: String): JsonObject {
        val page = state.seed.keySet().firstNotNullOfOrNull { state.seed(it, "layouts", code) as? JsonObject }
            ?: throw ApiError(10002, "画布不存在")
        fun div(d: JsonObject, parent: String): JsonObject = jsonOf(
            "divId" to (d["divId"]?.asString ?: d["divCode"].asString), "divCode" to d["divCode"], "divTitle" to d["divTitle"],
            "divType" to (d["divType"]?.asInt ?: 1), "divCategory" to (d["divCategory"]?.asInt ?: 0), "divVersion" to 2,
            "divTitleFlag" to 1, "sharePageFlag" to 0, "parentDivId" to parent, "divDescription" to d["divDescription"],
            "layoutDivConfigInfoList" to JsonArray(),
            "childLayoutDivDataList" to (d.getAsJsonArray("children")?.objects()?.map { div(it, d["divCode"].asString) } ?: emptyList()))
        return div(page, "0").apply { addProperty("temp", "") }
    }

    /** The floors asked for, in order; a page code stands for its floors. Unknown codes are left out. */
    private fun Call.floorsOf(codes: List<String>): List<JsonObject> {
        // Other screens' floors may sit in their own seed sections, under "floors" and "pageFloors".
        val sections = state.seed.keySet().toList()
        val floors = sections.flatMap { state.seedList(it, "floors") }
        return codes.flatMap { code ->
            sections.firstNotNullOfOrNull { state.seed(it, "pageFloors", code) as? JsonArray }?.map { it.asString } ?: listOf(code)
        }.distinct().mapNotNull { code -> floors.firstOrNull { it["divCode"].asString == code } }
            .map { f -> f.deepCopy().apply { getAsJsonArray("resourceBitList")?.let { add("resourceBitList", icons(it.objects())) } } }
    }

    /** Icons as the server keeps them: every field of a resource bit, no middle page, no A/B test. */
    private fun icons(list: List<JsonObject>): JsonArray = JsonArray().apply {
        list.forEach { i ->
            add(jsonOf("hideFlag" to 0, "targetLinkOldUrl" to "", "targetLinkScene" to 0, "middlePageFlag" to 0,
                "middlePageContentType" to "", "middlePageWordDescription" to "", "middlePageImageFileId" to "",
                "middlePageDuration" to 0, "middlePageCarryUserInfoFlag" to 0, "subscriptText" to null, "secondIconText" to null,
                "abTestName" to null, "abGroupName" to null).apply { i.entrySet().forEach { (k, v) -> add(k, v) } })
        }
    }

    /** One floor's cards as `HomeMainDataResp`; a code with no floor answers an empty one. */
    private fun Call.mainData(code: String): JsonObject {
        val floor = floorsOf(listOf(code)).firstOrNull()
        return jsonOf("floorSwitch" to (floor?.get("floorSwitch")?.asInt ?: if (floor != null) 1 else 0),
            "floorTitle" to floor?.get("divTitle"), "marketingResponses" to (floor?.get("marketingResponses") ?: JsonArray()),
            "resourceBitList" to (floor?.get("resourceBitList") ?: JsonArray()))
    }

    /** The planner assigned to the user once the user booked one (the first seed planner by default). */
    private fun Call.plannerOf(user: User): JsonObject? {
        // a booking made on the booking page ("booking", PlanningEndpoints) counts as one too
        val booking = user.list("appointment").firstOrNull() ?: user.list("booking").firstOrNull { it["status"]?.asString == "1" } ?: return null
        val planners = state.seedList("tabs", "planners")
        return planners.firstOrNull { it["plannerInfoId"].asString == (booking["fpId"] ?: booking["pwpId"])?.asString } ?: planners.firstOrNull()
    }

    /** A tab's div by its code (the wealth tab asks both div paths; the discover feed's answers the other). */
    fun Call.tabDiv(): Any? {
        val code = str("divCode") ?: str("columnCode") ?: throw ApiError(10001, "缺少画布编码")
        return state.seedList("tabs", "divInfo").firstOrNull { it["divCode"]?.asString == code }
            ?: jsonOf("divTitle" to "", "layoutDivConfigInfoList" to JsonArray())
    }

    /**
     * The levels (`VipNewInfo`): the current one is the highest whose growth threshold the user's
     * growth value reaches (points earned are growth; a new user has 0, the first level).
     */
    fun Call.levels(user: User): JsonObject {
        val growth = user.values["growthValue"]?.asLong
            ?: user.list("points").sumOf { it["points"]?.asLong ?: 0L }.coerceAtLeast(0L)
        val levels = state.seedList("tabs", "levels").sortedBy { it["threshold"].asLong }
        val current = levels.lastOrNull { it["threshold"].asLong <= growth }
        val infos = levels.mapIndexed { i, l ->
            val next = levels.getOrNull(i + 1)?.get("threshold")?.asLong
            jsonOf("code" to l["code"], "name" to l["name"], "desc" to l["desc"], "type" to 1,
                "currentFlag" to (l === current), "certFlag" to true, "currentValues" to growth,
                "nextDiff" to (next?.minus(growth)?.coerceAtLeast(0) ?: 0), "benefits" to l["benefits"],
                "capableBenefitCnt" to (l.getAsJsonArray("benefits")?.size() ?: 0),
                "enableBenefitCount" to if (l["threshold"].asLong <= growth) (l.getAsJsonArray("benefits")?.size() ?: 0) else 0,
                "popUp" to false)
        }
        return jsonOf("openFlag" to true, "certAgreeFlag" to (user.values["certAgree"]?.asBoolean ?: true),
            "lackInshCertFlag" to user.list("insurance").isEmpty(), "lvlInfos" to infos,
            "navigationBars" to JsonArray(), "achieves" to JsonArray(), "categoryList" to JsonArray())
    }
}
