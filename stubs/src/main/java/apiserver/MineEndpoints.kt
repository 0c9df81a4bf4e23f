/*
 * Registers route handlers on a Routes object, which answer the signed-in user's own-page requests
 * from seeded data read through state and from that user's stored values and lists. Each handler
 * reads the request through Call helpers such as obj, str, int and long. It either returns a JSON
 * object, or null, or throws ApiError with a numeric code and message when input is missing or
 * invalid. Writes such as the risk result, settings, read marks and the manual-chat flag go into
 * the user's values map, so later reads in the same session see them. The slider captcha shares
 * the puzzles map between the two calls: a check finds its gap only for an affairId issued earlier
 * by captchaslider.
 */
package apiserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

/**
 * The stand-in's endpoints for the user's own pages: profile extras, settings, agreements and
 * authorizations, real-name and employee verification, family members and pets, the risk
 * assessment (group Q), the help centre and its customer-service chat, feedback and the risk appeal
 * (group O), and the station messages (group P).
 */
object MineEndpoints {
    /** The slider pictures handed out: affairId to the gap's left edge in the picture's pixels. */
    private val puzzles = java.util.concurrent.ConcurrentHashMap<String, Int>()
    private fun Call.seedList(key: String) = state.seedList("community", key)
    private fun now() = System.currentTimeMillis()

    fun register(r: Routes) = with(r) {
        risk(r)
        family(r)
        settings(r)
        help(r)
        messages(r)
    }

    // --- Q6 the risk assessment: the questions are the server's; the level is computed from the answers ---
    private fun risk(r: Routes) = with(r) {
        on("v1/questionnaire/detail") {
            state.seed("community", "riskQuestionnaire") ?: throw ApiError(20401, "问卷不存在")
        }
        on("v1/questionnaire/assessresult") {
            val me = me()
            val templates = (state.seed("community", "riskQuestionnaire") as JsonObject).getAsJsonArray("templates").objects()
            val options = templates.flatMap { it.getAsJsonArray("options").objects() }
            val answers = obj().getAsJsonArray("questionnaireAnswerRequests")?.objects().orEmpty()
            if (answers.size < templates.size) throw ApiError(20402, "请完成全部题目")
            val score = answers.sumOf { a ->
                a.getAsJsonArray("answerContentList").sumOf { id ->
                    options.firstOrNull { it.get("optionId").asString == id.asString }?.get("score")?.asInt
                        ?: throw ApiError(20403, "答案无效")
                }
            }
            val level = seedList("riskLevels").last { score >= it.get("minScore").asInt }
            val result = jsonOf("startTime" to long("startTime"), "endTime" to long("endTime"),
                "resultScore" to score, "resultStatus" to int("resultStatus", 1),
                "riskTolerance" to level.get("riskTolerance").asInt,
                "riskBrief" to level.get("riskBrief").asString, "suggestion" to level.get("suggestion").asString)
            me.values["riskResult"] = result
            me.profile.addProperty("isQuestionnaire", 1)
            me.profile.addProperty("riskTolerance", level.get("riskTolerance").asInt)
            result
        }
        on("v1/questionnaire/result") { me().values["riskResult"] }
    }

    // --- Q5 family members and pets: what the user adds is listed back; the user's own row comes first ---
    private fun family(r: Routes) = with(r) {
        on("v1/user/familymember/memberlist") {
            val me = me()
            val isPet = query["isPet"]?.toIntOrNull()
            val type = query["memberType"]?.toIntOrNull()
            // the user ("本人", relation 11) first, then the members, each with the policies that cover them
            val all = InsuranceEndpoints.members(me)
            all[0].apply {
                me.profile.get("fullName")?.takeIf { !it.isJsonNull }?.let { add("fullName", it) }
                me.profile.get("gender")?.takeIf { !it.isJsonNull }?.let { add("gender", it) }
            }
            val rows = all.filter { isPet == null || it.get("isPet").asInt == isPet }
                .filter { type == null || it.get("relation").asInt == type }
            jsonOf("familyInfoResponseList" to rows)
        }
        on("sapp/userservice/familymember/addbatch") {
            val me = me()
            val members = obj().getAsJsonArray("familyMemberInfoList")?.objects().orEmpty()
            val pets = obj().getAsJsonArray("familyPetInfoList")?.objects().orEmpty()
            if (members.isEmpty() && pets.isEmpty()) throw ApiError(20501, "请添加家庭成员")
            val added = ArrayList<Long>()
            val today = System.currentTimeMillis()
            // a child (relationship 91, the education planner's form) needs a name, a gender and a past birthday, once
            members.filter { (it.get("relationship")?.asInt ?: 91) == 91 }.forEach { m ->
                val name = m.get("nickName")?.takeIf { !it.isJsonNull }?.asString?.trim().orEmpty()
                if (name.isEmpty()) throw ApiError(10602, "请输入昵称")
                if (name.length > 10) throw ApiError(10603, "昵称不能超过10个字")
                if ((m.get("gender")?.takeIf { !it.isJsonNull }?.asInt ?: 0) !in 1..2) throw ApiError(10604, "请选择性别")
                if ((m.get("dateOfBirth")?.takeIf { !it.isJsonNull }?.asLong ?: 0L) > today) throw ApiError(10605, "出生日期不能晚于今天")
                if (me.list("member").any { it.get("nickName")?.asString == name && it.get("relation").asInt == (m.get("relationship")?.asInt ?: 91) }) {
                    throw ApiError(10606, "已添加过该成员")
                }
            }
            members.forEach { m ->
                val relation = m.get("relationship")?.asInt ?: 91
                if (relation == 101 && me.list("member").any { it.get("relation").asInt == 101 }) {
                    throw ApiError(20502, "配偶只能添加一位")
                }
                me.list("member").add(jsonOf("memberId" to state.nextId().also { added += it }, "userId" to me.userId, "relation" to relation,
                    "isPet" to 0, "nickName" to m.get("nickName"), "fullName" to m.get("nickName"),
                    "gender" to m.get("gender"), "dateOfBirth" to m.get("dateOfBirth"),
                    "customRelation" to m.get("customRelation"), "phoneNumber" to m.get("phone"),
                    "sort" to m.get("displaySort"), "insuranceNumber" to 0, "dataSource" to 1))
            }
            pets.forEach { p ->
                me.list("member").add(jsonOf("memberId" to state.nextId().also { added += it }, "userId" to me.userId, "relation" to 0,
                    "isPet" to 1, "nickName" to p.get("nickName"), "fullName" to p.get("nickName"), "petType" to p.get("type"),
                    "otherType" to p.get("otherType"), "gender" to p.get("gender"), "age" to p.get("age"),
                    "dateOfBirth" to p.get("dateOfBirth"), "sort" to p.get("sort"), "insuranceNumber" to 0, "dataSource" to 1))
            }
            jsonOf("memberIds" to added)
        }
        on("v1/user/familymember/updatemember") {
            val row = member(str("memberId"))
            obj().entrySet().filter { !it.value.isJsonNull && it.key != "memberId" }.forEach { row.add(it.key, it.value) }
            null
        }
        on("sapp/userservice/familymember/pet/update") {
            val row = member(str("petId"))
            if (row.get("isPet").asInt != 1) throw ApiError(20503, "宠物不存在")
            listOf("nickName", "gender", "otherType", "sort", "age", "dateOfBirth").forEach { k ->
                obj().get(k)?.takeIf { !it.isJsonNull }?.let { row.add(k, it) }
            }
            obj().get("type")?.takeIf { !it.isJsonNull }?.let { row.add("petType", it) }
            row.add("fullName", row.get("nickName"))
            null
        }
        on("v1/user/familymember/delete") {
            val me = me()
            val row = member(str("memberId"))
            me.list("member").remove(row)
            jsonOf("message" to "删除成功")
        }
        // a member's cover, from the policies the user added: health (medical, critical illness),
        // accident, life and reserve (the others); amounts in 10,000 yuan, premiums by start month
        on("v1/protection/insurancepolicy/protectedsummary") {
            val me = me()
            val id = long("protectedMemberId") ?: me.userId
            val mine = me.list("policy").filter { InsuranceEndpoints.active(it) && (it["insuredMemberId"]?.asString?.toLongOrNull() ?: 0L) == id }
            fun wan(v: java.math.BigDecimal) = v.divide(java.math.BigDecimal(10000), 2, java.math.RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
            fun cover(p: JsonObject) = p["coverage"]?.takeIf { !it.isJsonNull }?.asString?.toBigDecimalOrNull()
                ?: (p["guaranteeInfoList"] as? JsonArray)?.objects()?.fold(java.math.BigDecimal.ZERO) { s, g -> s + (g["guaranteeBalance"]?.asString?.toBigDecimalOrNull() ?: java.math.BigDecimal.ZERO) }
                ?: java.math.BigDecimal.ZERO
            val kinds = listOf(1 to "健康保障", 2 to "意外保障", 3 to "身故保障", 4 to "储备金")
            val kindOf = { p: JsonObject -> when (InsuranceEndpoints.section(p)) { 1, 3 -> 1; 2 -> 2; 4 -> 3; else -> 4 } }
            jsonOf("insuranceTypeSummaryInfoList" to JsonArray(),
                "premiumInfoList" to mine.groupBy { java.util.Calendar.getInstance().apply { timeInMillis = it["startTime"]?.asLong ?: 0L }.get(java.util.Calendar.MONTH) + 1 }
                    .toSortedMap().map { (m, list) -> jsonOf("month" to m, "premiumAmount" to wan(InsuranceEndpoints.premiumSum(list))) },
                "protectedSummaryInfos" to kinds.map { (code, name) ->
                    val list = mine.filter { kindOf(it) == code }
                    jsonOf("amount" to wan(list.fold(java.math.BigDecimal.ZERO) { s, p -> s + cover(p) }), "count" to list.size.toString(),
                        "insuranceType" to name, "insuranceTypeCode" to code, "insuranceTypeDescription" to name,
                        "policyDetailResponses" to list.map { p -> jsonOf("insuranceName" to p["productName"], "insuranceType" to name,
                            "insuranceTypeCode" to code, "insuredAmount" to wan(cover(p)), "policyDate" to p["startTime"]?.asString,
                            "policyTerm" to InsuranceEndpoints.endOf(p).toString(), "policyId" to p["policyId"]) })
                },
                "totalAmount" to wan(mine.fold(java.math.BigDecimal.ZERO) { s, p -> s + cover(p) }), "totalCount" to mine.size,
                "totalPremiumAmount" to wan(InsuranceEndpoints.premiumSum(mine)))
        }
    }

    private fun Call.member(id: String?): JsonObject {
        val me = me()
        if (id == me.userId.toString()) throw ApiError(20504, "不能修改本人信息")
        return me.list("member").firstOrNull { it.get("memberId").asString == id } ?: throw ApiError(20505, "家庭成员不存在")
    }

    // --- Q2/Q3/Q4 settings, devices, agreements, authorizations, real name and employee ---
    private fun settings(r: Routes) = with(r) {
        fun Call.userSettings(): List<JsonObject> {
            val me = me()
            return seedList("messageSettingTypes").map { t ->
                val type = t.get("userSettingType").asInt
                val status = me.values["setting.$type"]?.asInt ?: t.get("defaultStatus").asInt
                jsonOf("userSettingId" to "$type-${me.userId}", "userSettingType" to type, "userSettingStatus" to status)
            }
        }
        on("sapp/biz/user/setting/queryusermessagesetting") { jsonOf("userSettingInfoList" to userSettings()) }
        on("sapp/biz/user/setting/queryusersetting") {
            val type = str("userSettingType")?.toIntOrNull()
            val own = me().values.keys.filter { it.startsWith("setting.") }.map { it.removePrefix("setting.").toInt() }
            val known = userSettings().map { it.get("userSettingType").asInt }
            val rows = (known + own).distinct().filter { type == null || it == type }.map { t ->
                jsonOf("userSettingId" to "$t-${me().userId}", "userSettingType" to t,
                    "userSettingStatus" to (me().values["setting.$t"]?.asInt
                        ?: userSettings().firstOrNull { it.get("userSettingType").asInt == t }?.get("userSettingStatus")?.asInt ?: 0))
            }
            jsonOf("userSettingInfoList" to rows)
        }
        on("sapp/biz/user/setting/addorupdateusersetting") {
            val type = str("userSettingType")?.toIntOrNull() ?: throw ApiError(20601, "设置类型不能为空")
            val status = str("userSettingStatus")?.toIntOrNull()?.takeIf { it == 1 || it == 2 } // 1 on, 2 off
                ?: throw ApiError(20602, "设置状态不正确")
            me().values["setting.$type"] = JsonPrimitive(status)
            null
        }
        // the devices this user signed in on: one per session the user opened, the current one flagged
        on("sapp/userservice/device/getdevicelistbyuserid") {
            val me = me()
            val devices = me.list("device")
            val model = headers["X-HSBC-Pinnacle-SuperAPP-DeviceModel"] ?: headers["User-Agent"] ?: "Android"
            if (devices.none { it.get("token").asString == token }) {
                devices.add(jsonOf("deviceId" to state.nextId(), "modelName" to model, "loginTime" to now(), "token" to token))
            }
            val rows = devices.sortedByDescending { it.get("loginTime").asLong }.map {
                jsonOf("deviceId" to it.get("deviceId"), "modelName" to it.get("modelName"), "loginTime" to it.get("loginTime"),
                    "currentDeviceFlag" to (it.get("token").asString == token))
            }
            jsonOf("deviceList" to page(rows, int("pageIndex", 1), int("pageSize", 20)))
        }
        on("sapp/userservice/device/deletedevice") {
            val me = me()
            val row = me.list("device").firstOrNull { it.get("deviceId").asString == str("deviceId") }
                ?: throw ApiError(20603, "设备不存在")
            if (row.get("token").asString == token) throw ApiError(20604, "不能移除当前设备")
            me.list("device").remove(row)
            state.endSession(row.get("token").asString)
            null
        }
        // agreements: the server's list; the required ones are signed at registration, the others when the user signs
        on("sapp/userservice/agreement/queryusersignagreementlist") {
            val me = me()
            val created = me.profile.get("createTime").asString.toLong() * 1000
            jsonOf("userSignAgreementInfos" to seedList("agreements").map { a ->
                val signed = a.get("required").asBoolean || me.values.containsKey("agreement.${a.get("agreementId").asString}")
                jsonOf("agreementId" to a.get("agreementId"), "agreementName" to a.get("agreementName"),
                    "agreementCode" to a.get("agreementCode"), "agreementVersion" to a.get("agreementVersion"),
                    "authorizationId" to if (signed) "${me.userId}-${a.get("agreementId").asString}" else null,
                    "authCreateTimeLong" to if (signed) created else null)
            })
        }
        // data authorizations: granted per entity (fund, life, bank) and listed back; revoking removes them
        on("sapp/userservice/authorization/queryuserauthorizationentitylist") {
            val me = me()
            jsonOf("userAuthorizationEntityInfos" to seedList("authorizationEntities").mapNotNull { e ->
                val signed = me.list("authorization").filter { it.get("entityCode").asInt == e.get("entityCode").asInt }
                if (signed.isEmpty()) null else jsonOf("entityName" to e.get("entityName"), "entityCode" to e.get("entityCode"),
                    "authCreateTimeLong" to signed.maxOf { it.get("authCreateTimeLong").asLong })
            })
        }
        on("sapp/userservice/authorization/queryusersignauthorizationlist") {
            val code = str("entityCode")?.toIntOrNull()
            jsonOf("userSignAuthorizationInfos" to me().list("authorization").filter { code == null || it.get("entityCode").asInt == code })
        }
        on("sapp/userservice/authorization/deleteuserauthorizationinfo") {
            val id = str("authorizationId")
            if (!me().list("authorization").removeIf { it.get("authorizationIdStr").asString == id }) {
                throw ApiError(20605, "授权不存在")
            }
            null
        }
        // the user's own data, packed on request
        on("sapp/userservice/userinfo/userinfolistdownload") {
            val me = me()
            me.list("download").add(jsonOf("time" to now(), "email" to str("email")))
            jsonOf("profile" to me.profile, "records" to me.records.mapValues { it.value.size })
        }
        // Q4 real name: the code sent to the user's phone proves it; the name and a masked ID are kept
        on("sapp/userservice/userinfo/authentication/v2") {
            val me = me()
            val id = str("idNumber").orEmpty()
            val name = str("fullName").orEmpty()
            if (name.isBlank()) throw ApiError(20701, "请输入姓名")
            if (!Regex("\\d{17}[\\dX]").matches(id)) throw ApiError(20702, "身份证号格式不正确")
            if (!state.useCode(me.phone, str("verificationCode").orEmpty())) throw ApiError(10113, "验证码错误或已失效")
            me.profile.addProperty("fullName", name)
            me.profile.addProperty("idNumber", id.take(3) + "*".repeat(id.length - 7) + id.takeLast(4))
            me.profile.addProperty("realPersonFlag", 1)
            jsonOf("internalRiskLevel" to 0)
        }
        on("sapp/biz/employee/getverifyinfo") {
            val me = me()
            val staff = me.values["employee"] as? JsonObject
            jsonOf("employeeUserInfo" to staff, "floorSwitch" to 1, "divTitle" to "员工专区",
                "employeeRuleInfo" to state.seed("community", "employeeRule"))
        }
        on("sapp/biz/employee/verify") {
            val me = me()
            val staffId = str("staffId") ?: throw ApiError(20801, "请输入员工编号")
            val staff = seedList("employees").firstOrNull { it.get("staffId").asString == staffId }
                ?: throw ApiError(20802, "员工编号不存在")
            if (me.profile.get("realPersonFlag")?.asInt != 1) throw ApiError(20803, "请先完成实名认证")
            if (staff.get("fullName").asString != me.profile.get("fullName")?.asString) throw ApiError(20804, "员工信息与实名信息不一致")
            me.values["employee"] = jsonOf("staffId" to staffId, "fullName" to staff.get("fullName"),
                "department" to staff.get("department"), "verifyTime" to now())
            null
        }
    }

    // --- O1 help centre: topics and questions are the server's; the chat answers from them; O2 feedback, appeal ---
    private fun help(r: Routes) = with(r) {
        on("sapp/biz/help/topic/querylist") {
            val limit = int("limit", 100)
            jsonOf("helpTopicInfoList" to seedList("helpTopics").take(limit))
        }
        on("sapp/biz/help/questiontpublish/querylist") {
            val topic = long("helpTopicId")
            val key = str("keyWord").orEmpty()
            val rows = seedList("helpQuestions").filter {
                (topic == null || it.get("helpTopicId").asLong == topic) && (key.isBlank() || matches(it, key))
            }
            val size = int("pageSize", 10)
            jsonOf("pageIndex" to int("pageIndex", 1), "pageSize" to size, "totalRow" to rows.size,
                "totalPage" to (rows.size + size - 1) / size, "data" to page(rows, int("pageIndex", 1), size))
        }
        on("sapp/biz/help/queryhotlineinfo") { state.seed("community", "hotline") }
        on("sapp/biz/help/cs/querychathistory") {
            val before = long("csmsgTime") ?: Long.MAX_VALUE
            val rows = me().list("csmsg").filter { it.get("csmsgTime").asLong < before }
            jsonOf("returnAllFlag" to (rows.size <= 20), "chatRecord" to rows.takeLast(20))
        }
        on("sapp/biz/help/cs/queryreplycsmsg") {
            val last = long("lastCsmsgId") ?: 0
            jsonOf("csmsgInfoList" to me().list("csmsg").filter { it.get("csmsgSenderType").asInt != 1 && it.get("csmsgId").asLong > last })
        }
        on("sapp/biz/help/cs/sendcsmsg") { sendCs() }
        // O2 the feedback board: the server's questionnaire; the answers are kept
        on("v1/questionnaire/details/v2") {
            state.seed("community", "feedbackQuestionnaire") ?: throw ApiError(20401, "问卷不存在")
        }
        on("v1/questionnaire/usermessageboardresult") {
            val answers = obj().getAsJsonArray("questionnaireAnswerRequests")?.objects().orEmpty()
            if (answers.none { a -> a.getAsJsonArray("answerContentList")?.any { it.asString.isNotBlank() } == true }) {
                throw ApiError(20901, "请填写反馈内容")
            }
            me().list("feedback").add(obj().deepCopy().apply { addProperty("time", now()) })
            jsonOf("message" to "感谢您的反馈")
        }
        on("sapp/userservice/userrisk/open/getappealreasonlist") {
            jsonOf("appealReasonList" to seedList("appealReasons"))
        }
        on("sapp/userservice/userrisk/open/submitriskappeal") {
            val phone = str("phone").orEmpty()
            if (!Regex("1\\d{10}").matches(phone)) throw ApiError(10101, "手机号格式不正确")
            val reason = str("appealReason").orEmpty()
            if (seedList("appealReasons").none { it.get("id").asString in reason.split(',') }) throw ApiError(20902, "请选择申诉原因")
            if (str("appealDesc").orEmpty().length < 15) throw ApiError(20903, "申诉描述不少于15字")
            val list = state.userByPhone(phone)?.list("appeal") ?: throw ApiError(10114, "该手机号未注册")
            if (list.any { it.get("status").asInt == 0 }) throw ApiError(20904, "您已提交申诉，请耐心等待")
            list.add(jsonOf("appealReason" to reason, "appealDesc" to str("appealDesc"), "status" to 0, "time" to now()))
            null
        }
        // O2 the appeal's slider check: a picture with a gap (its middle band) and the square piece that fills it; the piece dragged to
        // within 6 px of the gap passes and gives a captcha id for the appeal
        on("sapp/userservice/otp/open/captchaslider") {
            val gap = 90 + puzzles.size * 37 % 120
            val affair = "AF" + (puzzles.size + 1)
            puzzles[affair] = gap
            val big = java.awt.image.BufferedImage(280, 140, java.awt.image.BufferedImage.TYPE_INT_RGB)
            big.createGraphics().apply {
                color = java.awt.Color(0x9FC5E8); fillRect(0, 0, 280, 140)
                color = java.awt.Color(0, 0, 0, 110); fillRect(gap, 50, 40, 40); dispose()
            }
            val piece = java.awt.image.BufferedImage(40, 40, java.awt.image.BufferedImage.TYPE_INT_RGB)
            piece.createGraphics().apply { color = java.awt.Color(0xF1C232); fillRect(0, 0, 40, 40); dispose() }
            fun png(img: java.awt.image.BufferedImage) = java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(img, "png", it) }
                .toByteArray().let { java.util.Base64.getEncoder().encodeToString(it) }
            jsonOf("affairId" to affair, "bigImageBase64" to png(big), "smallImageBase64" to png(piece), "captchaImageScene" to 1)
        }
        on("sapp/userservice/otp/open/checkcaptchaslider", "sapp/userservice/otp/open/checkcaptchaslider/v2") {
            val gap = puzzles[str("affairId").orEmpty()] ?: throw ApiError(15005, "验证已过期，请重试")
            val ok = Math.abs((int("movingDistance", -100)) - gap) <= 6
            jsonOf("sliderCodeResult" to ok, "captchaId" to if (ok) "CAP-" + str("affairId") else null)
        }
    }

    private fun matches(q: JsonObject, key: String): Boolean {
        val title = q.get("helpQuestionTitle").asString
        val words = (q.getAsJsonArray("keyWords")?.map { it.asString } ?: emptyList()) + title
        return words.any { w -> w.contains(key) || key.contains(w) }
    }

    /** The chat: a question is searched in the FAQ; a topic lists its questions; the manual service answers by polling. */
    private fun Call.sendCs(): JsonObject {
        val me = me()
        val chat = me.list("csmsg")
        val type = int("csmsgType")
        val content = str("csmsgContent")
        val id = state.nextId()
        fun reply(text: String, csType: Int = 1) = chat.add(jsonOf("csmsgId" to state.nextId(), "csmsgSenderType" to 2,
            "csmsgType" to csType, "csmsgContent" to text, "csmsgTime" to now()))
        val manual = me.values["cs.manual"]?.asBoolean == true
        if (type in setOf(1, 1010, 1011)) {
            chat.add(jsonOf("csmsgId" to id, "csmsgSenderType" to 1, "csmsgType" to type, "csmsgContent" to content, "csmsgTime" to now()))
        }
        return when (type) {
            1 -> if (manual) {
                val hits = seedList("helpQuestions").filter { matches(it, content.orEmpty()) }
                reply(hits.firstOrNull()?.get("result")?.asString ?: "您的问题已转交专员，我们会尽快回复")
                jsonOf("csmsgActionType" to "MANUAL_CSMSG", "csmsgId" to id)
            } else {
                val hits = seedList("helpQuestions").filter { matches(it, content.orEmpty()) }
                jsonOf("csmsgActionType" to "SEARCH_RESULT", "csmsgId" to id, "msgContent" to hits)
            }
            1010 -> {
                val topic = content?.toLongOrNull()
                val hits = seedList("helpQuestions").filter { it.get("helpTopicId").asLong == topic }
                jsonOf("csmsgActionType" to "HELP_QUESTION", "csmsgId" to id,
                    "questionInfo" to jsonOf("pageIndex" to 1, "pageSize" to hits.size, "totalRow" to hits.size, "data" to hits))
            }
            1011 -> jsonOf("csmsgActionType" to "HELP_QUESTION", "csmsgId" to id)
            1000 -> jsonOf("csmsgId" to id)
            1001, 1050 -> {
                if (!manual) {
                    me.values["cs.manual"] = JsonPrimitive(true)
                    reply("人工客服已接入，请描述您的问题", 9001)
                }
                jsonOf("csmsgActionType" to "MANUAL_CS_REQUEST", "csmsgId" to id)
            }
            1002 -> {
                me.values["cs.manual"] = JsonPrimitive(false)
                reply("本次服务已结束", 9002)
                jsonOf("csmsgId" to id)
            }
            1021, 1022 -> {
                me.list("csfeedback").add(jsonOf("helpQuestionId" to content, "solved" to (type == 1021)))
                jsonOf("csmsgId" to id, "promptContent" to if (type == 1021) "感谢您的评价" else "抱歉没能帮到您，可转人工客服")
            }
            else -> throw ApiError(21001, "不支持的消息类型")
        }
    }

    // --- P1 station messages: the server's messages, the user's read state ---
    private fun messages(r: Routes) = with(r) {
        fun Call.visible(): List<JsonObject> {
            val me = me()
            val created = me.profile.get("createTime").asString.toLong() * 1000
            return seedList("stationMessages").mapIndexed { i, m ->
                m.deepCopy().apply {
                    val info = get("infoId").asLong
                    addProperty("sendTime", created + i)
                    addProperty("time", created + i)
                    addProperty("readFlag", if (me.values.containsKey("read.$info")) 2 else 1) // 1 unread, 2 read
                }
            } + me.list("message")
        }
        on("sapp/sappmessage/stationmessage/pull") {
            val after = long("lastTime") ?: 0
            val rows = visible().filter { it.get("sendTime").asLong > after }
            jsonOf("nextTime" to (rows.maxOfOrNull { it.get("sendTime").asLong } ?: after), "hasMore" to false,
                "stationMessageList" to rows)
        }
        on("sapp/sappmessage/stationmessage/checkread") {
            val me = me()
            val after = long("lastTime") ?: 0
            val rows = me.values.entries.filter { it.key.startsWith("read.") && it.value.asLong > after }
                .map { jsonOf("infoId" to it.key.removePrefix("read.").toLong(), "readTime" to it.value.asLong) }
            jsonOf("nextTime" to (rows.maxOfOrNull { it.get("readTime").asLong } ?: after), "hasMore" to false, "readList" to rows)
        }
        on("sapp/sappmessage/stationmessage/read/v2") {
            val info = str("infoId")?.toLongOrNull() ?: throw ApiError(21101, "消息不存在")
            if (visible().none { it.get("infoId").asLong == info }) throw ApiError(21101, "消息不存在")
            me().values.putIfAbsent("read.$info", JsonPrimitive(now()))
            jsonOf("message" to "成功")
        }
        on("sapp/sappmessage/stationmessage/read/all") {
            val me = me()
            visible().forEach { me.values.putIfAbsent("read.${it.get("infoId").asLong}", JsonPrimitive(now())) }
            jsonOf("message" to "成功")
        }
    }
}
