package apiserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

/**
 * Planning and planner endpoints (group H). Agreeing to share data (authorization scene 101) makes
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
            jsonOf("agreementDetailList" to state.seedList("service", "pwpAgreements").map {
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
            val required = state.seedList("service", "pwpAgreements").map { it["consentId"].asString }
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
}
