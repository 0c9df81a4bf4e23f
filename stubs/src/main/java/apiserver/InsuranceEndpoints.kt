package apiserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.math.BigDecimal
import java.util.Calendar

/**
 * Insurance endpoints: the policies a user adds (by form, by scan, or synced from an
 * insurer account) are kept per user as kind "policy"; the overview, the lists, the reminders and
 * the policy calendar are computed from them. The family's members are the user and the members
 * the user added (kind "familyMember").
 */
object InsuranceEndpoints {
    private const val DAY = 24L * 3600 * 1000

    fun register(r: Routes) = with(r) {
        // --- family members: the user is the first member (relation 11, "本人") ---
        onShared("v1/user/familymember/memberlist") {
            JsonObject().apply { add("familyInfoResponseList", JsonArray().apply { members(me()).forEach { add(it) } }) }
        }

        // --- add, change, read and delete a policy ---
        on("sapp/wealth/insurance/protection/addinsuranceasset") {
            val me = me()
            val policy = newPolicy(me, obj())
            me.list("policy").add(policy)
            jsonOf("policyId" to policy["policyId"].asString)
        }
        on("sapp/wealth/insurance/protection/updateinsuranceasset") {
            val me = me()
            val id = str("policyId") ?: str("assetId") ?: throw ApiError(10201, "保单不存在")
            val policy = policyOf(me, id)
            obj().entrySet().filter { !it.value.isJsonNull }.forEach { policy.add(it.key, it.value) }
            policy.addProperty("updateTime", System.currentTimeMillis())
            null
        }
        onShared("sapp/wealth/ledgerasset/detail") {
            val me = me()
            val id = str("assetId") ?: str("policyId") ?: throw ApiError(10201, "保单不存在")
            val p = me.list("policy").firstOrNull { it["assetId"].asString == id } ?: throw ApiError(10201, "保单不存在")
            jsonOf("assetInfo" to jsonOf("assetType" to 10701, "assetTypeDesc" to "保险", "ledgerType" to 107,
                "companyName" to p["companyName"], "productName" to p["productName"],
                "purchaseChannel" to p["purchaseChannel"], "resourceType" to p["resourceType"],
                "startTime" to p["startTime"], "endTime" to endOf(p), "updateTime" to p["updateTime"],
                "insuranceInfo" to p.deepCopy()),
                "recordInfo" to jsonOf("pageIndex" to 1, "pageSize" to 20, "recordInfoList" to JsonArray(), "totalSize" to 0))
        }
        // the insurance page: the family's cover (10502) and the property cover (10501)
        on("sapp/wealth/insurance/protection/insuranceInfo") {
            val me = me()
            val active = me.list("policy").filter { active(it) }
            val infos = memberInfos(me)
            val property = active.filter { it["familyInsuranceType"].asInt == 10501 }
            jsonOf("annualPremium" to premiumSum(active), "activeFamilyPolicy" to active.size, "insuranceStatus" to active.isNotEmpty(),
                "guaranteeMemberCount" to infos.count { it["activePolicy"].asInt > 0 },
                "familyMemberInsuranceInfo" to jsonOf("activePolicy" to active.size - property.size,
                    "activeFamilyMemberPolicy" to infos.count { it["activePolicy"].asInt > 0 }, "familyMemberInfoList" to infos,
                    "insuranceTypeList" to active.map { section(it) }.distinct().sorted()),
                "familyPossessionsInsuranceInfoList" to jsonOf("possessionsType" to "车辆", "activePolicy" to property.size))
        }
        on("sapp/wealth/asset/insurance/querycompanyname") {
            val key = str("keyword").orEmpty()
            state.seedList("service", "insuranceCompanies").filter { it["companyName"].asString.contains(key) }
        }

        // --- the overview ---
        on("sapp/wealth/insurance/protection/myfamilyinsuranceinfo") {
            val me = me()
            val policies = me.list("policy").filter { active(it) }
            val infos = memberInfos(me)
            jsonOf("activePolicy" to policies.size,
                "activeFamilyMemberPolicy" to infos.count { it["activePolicy"].asInt > 0 },
                "familyMemberInfoList" to infos,
                "insuranceTypeList" to policies.map { section(it) }.distinct().sorted())
        }
        on("sapp/wealth/insurance/protection/queryfamilyinsuranceinfo") {
            val me = me()
            val infos = memberInfos(me)
            val active = me.list("policy").filter { active(it) }
            val covered = infos.count { it["activePolicy"].asInt > 0 }
            val critical = active.filter { section(it) == 3 }.sumOf { it["coverage"]?.takeIf { c -> !c.isJsonNull }?.asLong ?: 0L }
            val missing = (1..4).count { s -> active.none { section(it) == s } }
            jsonOf("activeFamilyMemberPolicy" to covered, "guaranteedMissingItems" to missing,
                "guaranteeStatus" to if (active.isEmpty()) 0 else 1, "cardDisplayStatus" to if (active.isEmpty()) 0 else 1,
                "amountReceivedStatus" to 0, "criticalIllnessInsuranceAmount" to BigDecimal(critical),
                "guaranteeTaskList" to JsonArray(), "totalAnnualPremium" to premiumSum(active).toPlainString(),
                "guaranteeMemberCount" to covered, "familyMemberCount" to infos.size,
                "familyMemberInfoList" to infos, "riskAmount" to missing)
        }
        on("sapp/wealth/insurance/protection/memberinsuranceinfo") {
            val me = me()
            val memberId = long("memberId") ?: 0L
            val scene = int("insuranceSceneType", 1)
            val mine = me.list("policy").filter { active(it) && (memberId == 0L || memberOf(it) == memberId) }
            val shown = mine.filter { section(it) == scene }
            jsonOf("guaranteeProductTypeSet" to mine.map { section(it) }.distinct().sorted(),
                "insuranceTypeSet" to mine.map { it["insuranceType"]?.asInt ?: 0 }.distinct().sorted(),
                "insuranceInfoList" to shown.map { row(me, it) }, "insuranceType" to scene,
                "annualPremium" to premiumSum(mine))
        }
        // the policy list: valid (insuranceStatus 1) or expired (2), family (10502) or property (10501)
        on("sapp/wealth/insurance/protection/queryinsuranceinfo") {
            val me = me()
            val memberId = long("memberId")
            val family = int("familyInsuranceType", 10502)
            val valid = int("insuranceStatus", 1) == 1
            val chosen = me.list("policy").filter {
                it["familyInsuranceType"].asInt == family && active(it) == valid && (memberId == null || memberId == 0L || memberOf(it) == memberId)
            }
            val sections = chosen.groupBy { section(it) }
            jsonOf("memberInsuranceInfoList" to sections.keys.sorted().map { s ->
                val list = sections.getValue(s)
                jsonOf("insuranceType" to s, "insuranceInfoList" to list.map { row(me, it) }, "annualPremium" to premiumSum(list),
                    "guaranteeProductTypeSet" to listOf(s), "insuranceTypeSet" to list.map { it["insuranceType"]?.asInt ?: 0 }.distinct())
            })
        }

        // --- leaving a policy's detail: a user with no planner is shown the retain pop-up up to three times ---
        on("sapp/wealth/insurance/protection/querypopupcondition") {
            val me = me()
            jsonOf("isStayCapital" to if (me.list("booking").any { it["status"].asString == "1" }) 1 else 2,
                "count" to me.list("retainPopup").size)
        }
        on("sapp/wealth/insurance/protection/addleavecheckpolicyretainpopup") {
            me().list("retainPopup").add(jsonOf("createTime" to System.currentTimeMillis()))
            null
        }

        // --- renewals and reminders ---
        on("sapp/wealth/insurance/protection/queryexpirerenewaleffectivepolicy") {
            val all = me().list("policy")
            val now = System.currentTimeMillis()
            jsonOf("expirePolicy" to all.count { !active(it) },
                "renewalPolicy" to all.count { active(it) && nextDue(it, now) - now <= 30 * DAY })
        }
        on("sapp/wealth/insurance/remind/addorupdateinsuranceremind") {
            val me = me()
            me.values["insuranceRemind"] = obj().deepCopy()
            null
        }
        on("sapp/wealth/insurance/remind/queryinsuranceremind") {
            me().values["insuranceRemind"] ?: jsonOf("insuranceRemindList" to JsonArray(),
                "insuranceRemindTimeInfoList" to JsonArray(), "recordTypeList" to JsonArray())
        }

        // --- the policy calendar: each active policy's premium falls due in its start month ---
        on("sapp/wealth/insurance/protection/querypolicycalendar") {
            val me = me()
            val active = me.list("policy").filter { active(it) }
            val byMonth = active.groupBy { month(it["startTime"]?.asLong ?: 0L) }
            jsonOf("monthlyPremiumStatisticsList" to (1..12).map { m ->
                jsonOf("month" to m, "premium" to premiumSum(byMonth[m].orEmpty()).toPlainString())
            }, "monthlyPolicyList" to (1..12).map { m ->
                jsonOf("month" to m, "guaranteeSlipList" to byMonth[m].orEmpty().map { p ->
                    jsonOf("assetId" to p["assetId"], "policyId" to p["policyId"], "productName" to p["productName"],
                        "premium" to p["premium"], "memberName" to p["memberName"], "insuranceType" to p["insuranceType"],
                        "protectionEndDate" to endOf(p), "expireDate" to endOf(p), "expirationStatus" to 1, "month" to m,
                        "guaranteedDay" to Calendar.getInstance().apply { timeInMillis = p["startTime"]?.asLong ?: 0L }.get(Calendar.DAY_OF_MONTH))
                })
            })
        }
        on("sapp/wealth/insurance/protection/querypolicycalendarfamilyinfo") {
            val me = me()
            val active = me.list("policy").filter { active(it) }
            val total = premiumSum(active)
            jsonOf("annualPremium" to total.toPlainString(), "activeFamilyPolicy" to active.size,
                "premiumPieChartList" to active.groupBy { it["memberName"]?.asString ?: "" }.map { (name, list) ->
                    val sum = premiumSum(list)
                    jsonOf("memberName" to name, "premium" to sum.toPlainString(),
                        "premiumPercentage" to if (total.signum() == 0) BigDecimal.ZERO else sum.divide(total, 4, java.math.RoundingMode.HALF_UP))
                })
        }

        // --- guarantee tips: what the user told about each member ---
        on("sapp/wealth/insurance/protection/queryguaranteetipsinfo") {
            me().values["guaranteeTips"] ?: jsonOf("memberName" to me().profile["nickName"], "status" to 0)
        }
        on("sapp/wealth/insurance/protection/addguaranteetipsinfo", "sapp/wealth/insurance/protection/updateguaranteetipsinfo") {
            me().values["guaranteeTips"] = obj().deepCopy().apply { addProperty("status", 1) }
            null
        }

        // --- OCR: a saved image becomes a recognition job; its result is a draft of the policy ---
        on("sapp/biz/protection/ocr/saveocrimage") {
            val me = me()
            val id = state.nextId().toString()
            me.list("ocr").add(jsonOf("dataId" to id, "image" to (str("imageUrl") ?: str("image") ?: "")))
            jsonOf("dataId" to id, "status" to 1)
        }
        on("sapp/biz/protection/ocr/queryocrpolicydataid") {
            val id = str("dataId") ?: throw ApiError(10202, "识别任务不存在")
            me().list("ocr").firstOrNull { it["dataId"].asString == id } ?: throw ApiError(10202, "识别任务不存在")
            jsonOf("dataId" to id, "status" to 2)
        }
        on("sapp/biz/protection/ocr/queryocrpolicyinfo") {
            val id = str("dataId") ?: throw ApiError(10202, "识别任务不存在")
            me().list("ocr").firstOrNull { it["dataId"].asString == id } ?: throw ApiError(10202, "识别任务不存在")
            val company = state.seedList("service", "insuranceCompanies").firstOrNull()
            jsonOf("companyName" to company?.get("companyName"), "productName" to company?.get("productName"),
                "insuranceType" to 1, "startTime" to System.currentTimeMillis())
        }

        // --- a user's behaviours (prompts seen, bells): what the user set, else 122 (the first-sync prompt)
        //     is due while no policy came from an insurer account ---
        onShared("sapp/wealth/personalization/updateuserbehavior") {
            me().values["behavior" + int("behaviorType", 0)] = com.google.gson.JsonPrimitive(int("userOperate", int("userOperation", 1)))
            null
        }
        onShared("sapp/wealth/personalization/querybytypelist") {
            val me = me()
            val types = (obj()["behaviorTypeList"] as? JsonArray)?.map { it.asInt }.orEmpty()
            jsonOf("list" to types.map { t ->
                val set = me.values["behavior$t"]?.asInt
                val op = set ?: if (t == 122 && me.list("policy").none { it["resourceType"]?.asInt == 2 }) 1 else 0
                jsonOf("behaviorType" to t, "userOperation" to op, "promptFlag" to if (set == null) 1 else 0)
            })
        }

        // --- syncing from an insurer account: an SMS code proves the phone, then its policies come in ---
        // before syncing: a real-name user goes on to the insurer's SMS check, others to real-name first
        on("sapp/wealth/insurance/protection/syncinshcheck") {
            val me = me()
            val tries = 5 - me.list("inshAuth").size
            jsonOf("realNameFlag" to (me.profile["realPersonFlag"]?.asInt == 1), "lastFourNumFlag" to false,
                "surplusCount" to tries.coerceAtLeast(0), "popupFlag" to (me.values["inshAuthorized"] == null))
        }
        on("sapp/wealth/insurance/protection/userauthentication") {
            val me = me()
            val phone = str("phone") ?: me.phone
            if (!state.useCode(phone, str("verificationCode") ?: str("code").orEmpty())) throw ApiError(10113, "验证码错误或已失效")
            me.values["inshAuthorized"] = com.google.gson.JsonPrimitive(true)
            syncPolicies(me, state)
            jsonOf("flag" to true)
        }
        on("sapp/wealth/insurance/protection/synchronizeinshpolicy") {
            val me = me()
            if (me.values["inshAuthorized"]?.asBoolean != true) throw ApiError(10203, "请先完成保险账户认证")
            jsonOf("count" to syncPolicies(me, state))
        }
    }

    /** The user and the members the user added, as `HeadIconInfo`. */
    fun members(me: User): List<JsonObject> = listOf(jsonOf("memberId" to me.userId, "userId" to me.userId,
        "nickName" to "我", "fullName" to (me.profile["realName"]?.asString ?: me.profile["nickName"].asString),
        "lastName" to "", "customRelation" to "", "relation" to 11, "gender" to 1, "isPet" to 0, "petType" to 0,
        "headImageUrl" to "", "otherType" to "", "phoneNumber" to me.phone, "dataSource" to 1, "dateOfBirth" to 0,
        "inshPolicyFlag" to 0, "insuranceNumber" to me.list("policy").count { memberOf(it) == me.userId && active(it) })) +
        me.list("member").map { m -> m.deepCopy().apply {
            addProperty("insuranceNumber", me.list("policy").count { memberOf(it) == m["memberId"].asLong && active(it) })
        } }

    private fun Call.newPolicy(me: User, req: JsonObject): JsonObject {
        val id = state.nextId().toString()
        val now = System.currentTimeMillis()
        val memberId = req["insuredMemberId"]?.takeIf { !it.isJsonNull }?.asString?.toLongOrNull() ?: me.userId
        val member = members(me).firstOrNull { it["memberId"].asLong == memberId } ?: throw ApiError(10204, "被保险人不存在")
        return req.deepCopy().apply {
            addProperty("assetId", id)
            addProperty("policyId", id)
            addProperty("insuredMemberId", memberId.toString())
            if (get("memberName")?.isJsonNull != false) addProperty("memberName", member["nickName"].asString)
            if (get("startTime")?.isJsonNull != false || get("startTime").asLong == 0L) addProperty("startTime", now)
            if (get("insuranceType")?.isJsonNull != false) addProperty("insuranceType", 0)
            addProperty("familyInsuranceType", if (get("licensePlateNumber")?.isJsonNull == false) 10501 else 10502)
            addProperty("relationship", member["relation"].asInt)
            addProperty("createTime", now)
            addProperty("updateTime", now)
        }
    }

    private fun policyOf(me: User, id: String) =
        me.list("policy").firstOrNull { it["policyId"].asString == id || it["assetId"].asString == id } ?: throw ApiError(10201, "保单不存在")

    /** The insurer account's policies (seed), once each. */
    private fun Call.syncPolicies(me: User, state: ServerState): Int {
        var added = 0
        state.seedList("service", "insurerPolicies").forEach { seed ->
            if (me.list("policy").none { it["policyNumber"]?.asString == seed["policyNumber"].asString }) {
                me.list("policy").add(newPolicy(me, seed.deepCopy().apply { addProperty("resourceType", 2); addProperty("dataSourceType", 2) }))
                added++
            }
        }
        return added
    }

    private fun memberOf(p: JsonObject) = p["insuredMemberId"]?.asString?.toLongOrNull() ?: 0L

    /** The list section of a policy: 1 medical, 2 accident, 3 critical illness, 4 life, 5 others. */
    fun section(p: JsonObject) = when (p["insuranceType"]?.takeIf { !it.isJsonNull }?.asInt ?: 0) {
        1 -> 1; 2 -> 2; 3 -> 3; 4, 6 -> 4; else -> 5
    }

    /** The end of cover (0 for life): unit 2 or 7 counts years from the start, 5 up to an age, 6 is life-long. */
    fun endOf(p: JsonObject): Long {
        val unit = p["guaranteeUnit"]?.takeIf { !it.isJsonNull }?.asInt ?: 2
        val period = p["guaranteePeriod"]?.takeIf { !it.isJsonNull }?.asInt ?: return 0L
        if (period <= 0 || unit == 6) return 0L
        val birth = p["memberBirth"]?.takeIf { !it.isJsonNull }?.asLong ?: 0L
        return Calendar.getInstance().apply {
            timeInMillis = if (unit == 5 && birth > 0) birth else p["startTime"]?.asLong ?: 0L
            add(Calendar.YEAR, period)
        }.timeInMillis
    }

    fun active(p: JsonObject) = endOf(p).let { it == 0L || it > System.currentTimeMillis() }

    /** The next premium date: the start date's day in the coming year. */
    private fun nextDue(p: JsonObject, now: Long): Long {
        val c = Calendar.getInstance().apply { timeInMillis = p["startTime"]?.asLong ?: now }
        while (c.timeInMillis < now) c.add(Calendar.YEAR, 1)
        return c.timeInMillis
    }

    private fun month(t: Long) = Calendar.getInstance().apply { timeInMillis = t }.get(Calendar.MONTH) + 1

    fun premiumSum(list: List<JsonObject>): BigDecimal = list.fold(BigDecimal.ZERO) { s, p ->
        s + (p["premium"]?.takeIf { !it.isJsonNull }?.asString?.toBigDecimalOrNull() ?: BigDecimal.ZERO)
    }

    private fun row(me: User, p: JsonObject) = jsonOf("guaranteeProductType" to section(p), "insuranceName" to p["productName"],
        "resourceType" to (p["resourceType"]?.asInt ?: 1), "guaranteeEndDate" to endOf(p),
        "premium" to (p["premium"]?.asString?.toBigDecimalOrNull() ?: BigDecimal.ZERO),
        "guaranteeDays" to ((System.currentTimeMillis() - (p["startTime"]?.asLong ?: 0L)) / DAY).toInt(),
        "assetId" to p["assetId"], "policyId" to p["policyId"], "memberName" to p["memberName"], "memberId" to memberOf(p),
        "relationship" to (p["relationship"]?.asInt ?: 11), "paymentMethod" to (p["paymentUnit"]?.takeIf { !it.isJsonNull }?.asInt ?: 0),
        "isAdditionalRisks" to false)

    private fun memberInfos(me: User) = members(me).map { m ->
        val id = m["memberId"].asLong
        val list = me.list("policy").filter { memberOf(it) == id && active(it) }
        jsonOf("memberName" to m["nickName"], "name" to m["fullName"], "activePolicy" to list.size,
            "insuranceTypeSet" to list.map { section(it) }.distinct().sorted(), "memberId" to id,
            "relationship" to m["relation"], "gender" to m["gender"], "isPet" to (m["isPet"].asInt == 1),
            "annualPremium" to premiumSum(list))
    }
}
