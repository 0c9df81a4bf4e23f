package apiserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

/**
 * Membership endpoints. A user's growth value is the sum of the user's "growth" records
 * (a certification, a finished task); the level is the seed level whose range holds it. Points are
 * the user's value "points": a gift card code from the seed adds its points once, a benefit that
 * costs points takes them. Each redemption is kept as an award (kind "award"), which the welfare
 * centre lists.
 */
object VipEndpoints {
    fun register(r: Routes) = with(r) {
        // --- level, growth, tasks, achievements ---
        onShared("sapp/memberservice/membership/querylevels/v2", "sapp/memberservice/membership/querylevelandbenefits") { levels(me()) }
        onShared("sapp/memberservice/membership/open/querylevels") { user?.let { levels(it) } ?: levels(null) }
        on("sapp/memberservice/membership/querymygrowthvalue") {
            val me = me()
            val g = growth(me)
            val next = levelsOf(state).firstOrNull { it["lowValue"].asLong > g }
            jsonOf("growthValue" to g, "lackValue" to (next?.get("lowValue")?.asLong?.minus(g) ?: 0L),
                "percentage" to (next?.let { g * 100 / it["lowValue"].asLong } ?: 100L), "upgradePaths" to paths(me))
        }
        on("sapp/memberservice/membership/querymygrowthdetail") {
            val me = me()
            // Each record as the app reads it (GrowthMonthDetail): its name, the level its total
            // reached, its date and month as epoch milliseconds, what it added and the total after it.
            val records = me.list("growth").toList()
            var sum = 0L
            val totals = records.map { sum += it["value"].asLong; sum }
            val months = records.indices.groupBy { java.text.SimpleDateFormat("yyyy-MM").format(java.util.Date(records[it]["createTime"].asLong)) }
            jsonOf("growthValue" to growth(me), "upgradePaths" to paths(me), "lastTime" to null,
                "growthMonths" to months.entries.sortedByDescending { it.key }.map { (_, list) ->
                    jsonOf("monthDate" to records[list.first()]["createTime"].asLong.toString(), "monthDetails" to list.reversed().map { i ->
                        val it = records[i]
                        jsonOf("achieveName" to it["title"], "levelCode" to levelOf(state, totals[i])["code"], "detailDate" to it["createTime"].asLong.toString(),
                            "growthChange" to it["value"], "total" to totals[i])
                    })
                })
        }
        on("sapp/memberservice/membership/querytaskcentertasktabs") {
            me()
            jsonOf("taskTabList" to state.seedList("service", "achieveTypes").map { jsonOf("name" to it["name"], "achieveType" to it["achieveType"]) })
        }
        on("sapp/memberservice/membership/querytaskcentertasks", "sapp/memberservice/membership/querytasks", "sapp/memberservice/membership/open/querytasks") {
            // the open path answers a guest too: nothing done yet
            val me = if (path.contains("/open/")) user else me()
            val type = str("achieveType")?.toIntOrNull()
            val tasks = state.seedList("service", "vipTasks").filter { type == null || it["achieveType"].asInt == type }.map { t ->
                t.deepCopy().apply { addProperty("completeFlag", me?.list("growth")?.any { it["code"]?.asString == t["code"].asString } == true) }
            }
            // the task centre reads the two lists (VipCenterTask), the member panel all of them as "tasks" (VipNewTask)
            jsonOf("activeTaskList" to tasks.filter { it["taskType"].asInt == 1 }, "basicTaskList" to tasks.filter { it["taskType"].asInt != 1 }, "tasks" to tasks)
        }
        // the tasks of one type as the result page and the achievement page read them (VipNewTask): the type's tasks,
        // the growth the finished tasks brought (missionValue) and the rest of the user's growth (assetValue)
        on("sapp/memberservice/membership/queryachievepagetasks") {
            val me = me()
            val type = str("achieveType")?.toIntOrNull()
            val seed = state.seedList("service", "vipTasks")
            val tasks = seed.filter { type == null || it["achieveType"].asInt == type }.map { t ->
                t.deepCopy().apply { addProperty("completeFlag", me.list("growth").any { it["code"]?.asString == t["code"].asString }) }
            }
            val (mission, asset) = me.list("growth").partition { g -> seed.any { it["code"].asString == g["code"]?.asString } }
            jsonOf("assetValue" to asset.sumOf { it["value"].asLong }, "missionValue" to mission.sumOf { it["value"].asLong },
                "achieveTypeName" to type?.let { typeName(state, it) }, "showTabs" to JsonArray(), "tasks" to tasks)
        }
        on("sapp/memberservice/membership/queryachieve/v2") {
            val me = me()
            val type = int("achieveType", 0)
            val g = growth(me)
            val level = levelOf(state, g)
            val next = levelsOf(state).firstOrNull { it["lowValue"].asLong > g }
            val cert = me.list("certificate").lastOrNull()
            jsonOf("achievePageShowDTOs" to listOf(jsonOf("lvlCode" to level["code"], "name" to typeName(state, type), "achieveType" to type,
                "memberValue" to g, "lackValue" to (next?.get("lowValue")?.asLong?.minus(g) ?: 0L), "nextLvlCode" to next?.get("code"),
                "lowerValue" to level["lowValue"], "higherValue" to level["highValue"], "expireDate" to cert?.get("expireDate"),
                // each level with the benefits it opens, as on the member panel (the achievement page's 会员权益)
                "lvlInfos" to levelsOf(state).map { lvl -> jsonOf("code" to lvl["code"], "name" to lvl["name"], "currentFlag" to (lvl["code"] == level["code"]),
                    "benefits" to benefitsOf(state).filter { it["levelCode"].asInt <= lvl["code"].asInt }.map { benefitBean(it, level["code"].asInt) }) },
                "showTabs" to JsonArray(), "otherAchieves" to JsonArray())))
        }
        on("sapp/memberservice/membership/queryuserachievetypes") {
            me()
            jsonOf("achieveTypes" to state.seedList("service", "achieveTypes").map { it["achieveType"] })
        }

        // --- benefits and their redemption ---
        on("sapp/memberservice/membership/queryallbenefits") {
            val me = me()
            val code = levelOf(state, growth(me))["code"].asInt
            jsonOf("achieveTypeList" to state.seedList("service", "achieveTypes").map { jsonOf("achieveType" to it["achieveType"], "achieveTypeName" to it["name"]) },
                "benefitGroups" to levelsOf(state).map { lvl ->
                    val benefits = benefitsOf(state).filter { it["levelCode"].asInt == lvl["code"].asInt }
                    // with subTypeFlag each level's benefits come in sub-groups by their label
                    jsonOf("title" to lvl["name"], "achieveType" to 0, "foldFlag" to false).apply {
                        if (str("subTypeFlag") == "true") add("subCategoryBenefitList", gson.toJsonTree(benefits.groupBy { it["label"].asString }.map { (label, list) ->
                            jsonOf("categoryId" to label, "categoryTitle" to label, "benefits" to list.map { benefitBean(it, code) })
                        }))
                        else add("benefits", gson.toJsonTree(benefits.map { benefitBean(it, code) }))
                    }
                })
        }
        // a benefit's detail; a limited-time one is asked for by `benefitId`
        on("sapp/memberservice/membership/querybenefitdetail/v2", "sapp/memberservice/membership/querytimebenefitdetail") {
            val me = me()
            val b = benefitOf(state, str("id") ?: str("benefitId"))
            val code = levelOf(state, growth(me))["code"].asInt
            val used = me.list("award").count { it["benefitId"]?.asString == b["id"].asString }
            val limit = b["receiveLimit"].asInt
            val cost = b["points"].asLong
            jsonOf("id" to b["id"], "name" to b["name"], "pic" to "", "exchanged" to (used > 0), "benefitAwardCopyCount" to used,
                "btnGrey" to (b["levelCode"].asInt > code || used >= limit || points(me) < cost),
                "btnTxt" to when {
                    b["levelCode"].asInt > code -> "等级不足"
                    used >= limit -> "已兑换"
                    cost > 0 -> "${cost}积分兑换"
                    else -> "立即领取"
                }, "btnSkipType" to when {
                    b["levelCode"].asInt > code -> 3
                    used >= limit -> 2
                    else -> 1
                }, "achieveType" to 0, "benefitType" to 1, "levelCode" to b["levelCode"], "lock" to (b["levelCode"].asInt > code),
                "items" to listOf(jsonOf("title" to "权益说明", "value" to b["desc"]), jsonOf("title" to "所需积分", "value" to cost.toString()),
                    jsonOf("title" to "我的积分", "value" to points(me).toString())))
        }
        on("sapp/memberservice/membership/checkbenefit") {
            val me = me()
            val b = benefitOf(state, str("benefitId") ?: str("id"))
            if (b["levelCode"].asInt > levelOf(state, growth(me))["code"].asInt) throw ApiError(10401, "会员等级不足，暂不可兑换")
            null
        }
        on("sapp/memberservice/membership/benefit/exchange") {
            val me = me()
            val b = benefitOf(state, str("benefitId"))
            redeem(me, b["id"].asString, b["name"].asString, b["levelCode"].asInt, b["points"].asLong, b["receiveLimit"].asInt, 1)
            jsonOf("benefitId" to b["id"], "orderType" to 2, "receiveCode" to 1, "levelCode" to levelOf(state, growth(me))["code"])
        }
        // limited-time benefits (the seed's `limited` ones) run through the current month; each shows
        // whether the user can take it (1), has used it up (2) or is below its level (3)
        on("sapp/memberservice/membership/queryalltimebenefits") {
            val me = me()
            val code = levelOf(state, growth(me))["code"].asInt
            val type = int("achieveType", 0)
            val month = java.util.Calendar.getInstance().apply {
                set(java.util.Calendar.DAY_OF_MONTH, 1); set(java.util.Calendar.HOUR_OF_DAY, 0)
                set(java.util.Calendar.MINUTE, 0); set(java.util.Calendar.SECOND, 0); set(java.util.Calendar.MILLISECOND, 0)
            }
            val start = month.timeInMillis
            val end = month.apply { add(java.util.Calendar.MONTH, 1) }.timeInMillis - 1
            jsonOf("benefits" to benefitsOf(state).filter { b ->
                b["limited"]?.asBoolean == true && (b["achieveTypes"] as? JsonArray)?.any { it.asInt == type } != false
            }.map { b ->
                val used = me.list("award").count { it["benefitId"]?.asString == b["id"].asString }
                benefitBean(b, code).apply {
                    addProperty("startTime", start); addProperty("endTime", end); addProperty("receiveStartTime", start)
                    addProperty("receiveEndTime", end); addProperty("benefitSellingPoint", b["desc"].asString)
                    addProperty("levelCode", b["levelCode"].asInt); addProperty("receiveLimit", b["receiveLimit"].asInt)
                    addProperty("receiveType", when { b["levelCode"].asInt > code -> 3; used >= b["receiveLimit"].asInt -> 2; else -> 1 })
                }
            })
        }

        // --- value-added service packages ---
        on("sapp/memberservice/vas/package/getpackage") {
            val me = me()
            val mine = me.list("award").filter { it["packageId"] != null }.map { it["packageId"].asString }.toSet()
            val all = state.seedList("service", "servicePackages").map { pkg(it, mine) }
            jsonOf("effectiveNum" to mine.size, "vasLongTermPackageInfoList" to all.filter { it["packageType"].asInt == 1 },
                "vasShortTermPackageInfoList" to all.filter { it["packageType"].asInt == 2 }, "recommendVasPackageList" to JsonArray())
        }
        on("sapp/memberservice/vas/package/getrecommendpackage") {
            val mine = (user?.list("award") ?: emptyList<JsonObject>()).mapNotNull { it["packageId"]?.asString }.toSet()
            jsonOf("vasPackageInfoList" to state.seedList("service", "servicePackages").filter { it["serverPackageId"].asString !in mine }.map { pkg(it, mine) })
        }
        on("sapp/memberservice/vas/package/getpackagedetail") {
            val me = me()
            val mine = me.list("award").mapNotNull { it["packageId"]?.asString }.toSet()
            pkg(packageOf(state, str("serverPackageId") ?: str("id")), mine)
        }
        on("sapp/memberservice/vas/benefit/exchange") {
            val me = me()
            val p = packageOf(state, str("serverPackageId") ?: str("serverPackageBenefitId") ?: str("id"))
            redeem(me, p["serverPackageId"].asString, p["title"].asString, p["levelCode"].asInt, p["points"].asLong, 1, 2)
                .addProperty("packageId", p["serverPackageId"].asString)
            jsonOf("result" to true, "serverPackageId" to p["serverPackageId"])
        }

        // --- identity certification: an SMS code proves the phone, then the achievement adds growth ---
        on("sapp/memberservice/membership/open/querycerttypes") {
            jsonOf("certTypes" to listOf(jsonOf("certificateType" to 1, "certName" to "居民身份证"), jsonOf("certificateType" to 2, "certName" to "护照")))
        }
        on("sapp/memberservice/user/certificate/verify") {
            val me = me()
            // a name or number left blank is the one certified before (the form shows it as a hint)
            val before = me.list("certificate").lastOrNull()
            val name = str("personName") ?: before?.get("name")?.asString.orEmpty()
            val no = str("certificateNo") ?: before?.get("rawNo")?.asString.orEmpty()
            val phone = str("phone").orEmpty()
            if (name.isBlank() || no.isBlank()) throw ApiError(10402, "请填写姓名和证件号码")
            if (str("certificateType") == "1" && !Regex("\\d{17}[\\dXx]").matches(no)) throw ApiError(10403, "证件号码格式不正确")
            if (!state.useCode(phone, str("verificationCode").orEmpty())) throw ApiError(10113, "验证码错误或已失效")
            // bizSourceCode names where the form came from (the app sends 1), not an achievement type: the
            // identity is the member's own (type 0), so it finishes the seed's 完成身份认证 task, CERT_0
            val type = 0
            if (me.list("certificate").none { it["achieveType"].asInt == type }) {
                me.list("certificate").add(jsonOf("name" to name, "phone" to phone, "certType" to str("certificateType"),
                    "certNo" to no.take(4) + "**********" + no.takeLast(4), "rawNo" to no, "achieveType" to type,
                    "bizSourceCode" to int("bizSourceCode", 0), "expireDate" to System.currentTimeMillis() + 365L * 24 * 3600 * 1000))
                addGrowth(me, "身份认证", 500, "CERT_$type")
            }
            (obj()["agreementCodes"] as? JsonArray)?.forEach {
                me.list("certAgreementSigned").add(jsonOf("scene" to str("agreementScene"), "code" to it.asString))
            }
            jsonOf("verifyFlag" to true, "title" to "认证成功", "message" to "成长值已到账")
        }
        // what the user certified last (of the asked type): the form shows it and may send it again
        on("sapp/memberservice/user/certificate/verify/queryraw") {
            val type = str("certificateType")
            me().list("certificate").lastOrNull { type == null || it["certType"]?.asString == type }?.let { c ->
                jsonOf("personName" to c["name"], "phone" to c["phone"], "certificateNo" to c["certNo"],
                    "certificateType" to c["certType"], "bizSourceCode" to c["bizSourceCode"], "realFlag" to if (c["certType"]?.asString == "1") 1 else 0)
            }
        }
        // the seed's certification agreements that the user has not signed in this scene
        on("sapp/userservice/agreement/queryuserunsignedagreementcode") {
            val scene = str("agreementMemberScene")
            val signed = me().list("certAgreementSigned").filter { it["scene"]?.asString == scene }.map { it["code"].asString }
            jsonOf("agreementScene" to scene?.toIntOrNull(),
                "agreementEntityList" to state.seedList("service", "certAgreements").filter { it["agreementCode"].asString !in signed })
        }
        on("sapp/memberservice/membership/querymyachieveverifyinfo") {
            val me = me()
            val g = growth(me).toString()
            val code = levelOf(state, growth(me))["code"]
            jsonOf("memberCustomerInfos" to me.list("certificate").map { c ->
                c.deepCopy().apply { addProperty("memberValues", g); add("levelCode", code) }
            })
        }
        // the result page: the growth value the certification brought and what the next level lacks
        on("sapp/memberservice/membership/querycertresult") {
            val me = me()
            val type = str("achieveType")?.toIntOrNull()
            val done = me.list("certificate").any { type == null || it["achieveType"].asInt == type }
            val g = growth(me)
            val next = levelsOf(state).firstOrNull { it["lowValue"].asLong > g }
            jsonOf("verifyFlag" to done, "title" to if (done) "认证成功" else "未认证", "message" to "",
                "memberValue" to g, "lackValue" to (next?.get("lowValue")?.asLong?.minus(g) ?: 0L),
                "lvlCode" to levelOf(state, g)["code"], "achieveType" to type, "valuePending" to false)
        }

        // --- pop-ups: a seed pop-up shows once per user; no agreement pop-up, ad or points task unless the seed has one ---
        on("sapp/biz/message/queryuserpendingpopup") {
            val shown = user?.list("popupShown")
            val p = state.seedList("service", "pendingPopups").firstOrNull { p ->
                (str("popupType") == null || p["popupType"]?.asString == str("popupType")) && shown?.none { it["ppId"] == p["ppId"] } != false
            }
            p?.also { shown?.add(jsonOf("ppId" to it["ppId"])) }
        }
        on("sapp/userservice/agreement/querymembershipagreementpopup") {
            val accepted = user?.list("agreementAccepted")?.mapNotNull { it["agreementId"]?.asString }.orEmpty()
            val open = state.seedList("service", "memberAgreements").filter { it["agreementId"]?.asString !in accepted }
            if (open.isEmpty()) null else jsonOf("popupAgreementInfoList" to open)
        }
        onShared("sapp/biz/adpopups/open/queryadpopups") {
            state.seedList("service", "adPopups").firstOrNull { it["divCode"]?.asString == str("divCode") }
        }
        onShared("sapp/biz/pointstask/querybubbletask") {
            val tasks = state.seedList("service", "pointTasks").filter { str("taskMark") == null || it["taskMark"]?.asString == str("taskMark") }
            val size = int("pageSize", 10)
            val index = int("pageIndex", 1)
            jsonOf("pageIndex" to index, "pageSize" to size, "totalRow" to tasks.size, "totalPage" to (tasks.size + size - 1) / size,
                "pointTaskData" to page(tasks, index, size))
        }
        // personalization behaviour (a guide seen, a panel folded): kept per user by type and scene,
        // the latest one read back
        on("sapp/biz/user/behavior/adduserpersonalizationbehavior") {
            val me = me()
            val b = jsonOf("userPersonalizationBehaviorId" to state.nextId().toString())
            listOf("userPersonalizationBehaviorType", "userPersonalizationBehaviorScence", "userPersonalizationBehaviorStatus")
                .forEach { k -> str(k)?.toIntOrNull()?.let { b.addProperty(k, it) } }
            me.list("personalization").add(b)
            null
        }
        on("sapp/biz/user/behavior/querylatestuserpersonalizationbehavior") {
            user?.list("personalization")?.lastOrNull { b ->
                listOf("userPersonalizationBehaviorType", "userPersonalizationBehaviorScence").all { b[it]?.asString == str(it) }
            }
        }

        onShared("sapp/biz/pointstask/querypointsaccountinfo") {
            val me = me()
            jsonOf("pointsBalance" to points(me).toString(), "redEnvelopeAmount" to "0.00",
                "newWelfareFlag" to me.list("award").any { it["itemStatus"].asInt == 1 })
        }

        // --- welfare centre: the user's awards and the gift-card points exchange ---
        on("sapp/biz/welfare/display/page/v1") {
            val me = me()
            val second = str("secondType")?.toIntOrNull()
            val items = me.list("award").filter { second == null || second == 0 || it["secondType"].asInt == second }.reversed()
            val size = int("pageSize", 20)
            val index = int("pageIndex", 1)
            jsonOf("pageIndex" to index, "pageSize" to size, "totalRow" to items.size, "totalPage" to (items.size + size - 1) / size,
                "data" to page(items, index, size))
        }
        on("sapp/biz/welfare/display/details/v1") {
            award(me(), str("userAwardId"))
        }
        on("sapp/biz/welfare/display/receive") {
            val a = award(me(), str("userAwardId"))
            if (a["itemStatus"].asInt == 2) throw ApiError(14506, "福利已领取")
            a.addProperty("itemStatus", 2)
            a.addProperty("awardStatus", 2)
            a
        }
        on("sapp/biz/welfare/package/query") {
            val me = me()
            jsonOf("content" to state.seedList("service", "welfarePackages").map { p ->
                val got = me.list("award").count { it["packageId"]?.asString == p["id"].asString }
                jsonOf("id" to p["id"], "awardTitle" to p["awardTitle"], "awardType" to p["awardType"], "awardNum" to p["awardNum"],
                    "recNum" to got, "userAwardNum" to got, "enabled" to (got < p["awardNum"].asInt))
            })
        }
        on("sapp/biz/welfare/package/collect") {
            val me = me()
            val chosen = (obj()["chooseDetails"] as? JsonArray)?.objects().orEmpty()
            jsonOf("details" to chosen.map { c ->
                val p = state.seedList("service", "welfarePackages").firstOrNull { it["id"].asString == c["id"]?.asString }
                val got = me.list("award").count { it["packageId"]?.asString == c["id"]?.asString }
                when {
                    p == null -> jsonOf("id" to c["id"], "receiveStatus" to "0", "message" to "福利不存在")
                    got >= p["awardNum"].asInt -> jsonOf("id" to c["id"], "receiveStatus" to "0", "message" to "已领完")
                    else -> {
                        newAward(me, p["awardTitle"].asString, 3).addProperty("packageId", p["id"].asString)
                        jsonOf("id" to c["id"], "receiveStatus" to "1", "message" to "领取成功")
                    }
                }
            })
        }
        on("sapp/biz/welfare/exchange") {
            val me = me()
            val code = str("couponCode").orEmpty().trim()
            val card = state.seedList("service", "giftCards").firstOrNull { it["couponCode"].asString == code }
                ?: throw ApiError(14504, "卡密无效")
            if (state.allUsers().any { u -> u.list("award").any { it["couponCode"]?.asString == code } }) throw ApiError(14506, "该卡密已被使用")
            me.values["points"] = JsonPrimitive(points(me) + card["points"].asLong)
            newAward(me, "${card["points"].asLong}积分", 2).addProperty("couponCode", code)
            jsonOf("giftCardCode" to "PointsCard")
        }
        on("sapp/biz/benefitpackage/querybenefitpackageproduct") {
            val me = me()
            jsonOf("data" to state.seedList("service", "servicePackages").filter { p -> me.list("award").any { it["packageId"]?.asString == p["serverPackageId"].asString } }
                .map { jsonOf("productName" to it["title"], "productCode" to it["serverPackageId"], "benefitCount" to 1) })
        }
    }

    /** The user's points balance. */
    fun points(me: User): Long = me.values["points"]?.asLong ?: (ApiServer.state.seed("shell", "welcomePoints")?.asLong ?: 0L)

    fun growth(me: User): Long = me.list("growth").sumOf { it["value"].asLong }

    private fun addGrowth(me: User, title: String, value: Long, code: String) =
        me.list("growth").add(jsonOf("title" to title, "value" to value, "code" to code, "createTime" to System.currentTimeMillis()))

    private fun levelsOf(state: ServerState) = state.seedList("service", "vipLevels")

    private fun levelOf(state: ServerState, g: Long) = levelsOf(state).last { it["lowValue"].asLong <= g }

    private fun typeName(state: ServerState, type: Int) =
        state.seedList("service", "achieveTypes").firstOrNull { it["achieveType"].asInt == type }?.get("name")?.asString ?: "会员"

    private fun benefitsOf(state: ServerState) = state.seedList("service", "benefits")

    private fun Call.benefitOf(state: ServerState, id: String?) =
        benefitsOf(state).firstOrNull { it["id"].asString == id } ?: throw ApiError(10404, "权益不存在")

    private fun Call.packageOf(state: ServerState, id: String?) =
        state.seedList("service", "servicePackages").firstOrNull { it["serverPackageId"].asString == id || it["id"].asString == id }
            ?: throw ApiError(10405, "服务包不存在")

    private fun benefitBean(b: JsonObject, code: Int) = jsonOf("id" to b["id"], "name" to b["name"], "label" to b["label"],
        "achieveType" to 0, "lock" to (b["levelCode"].asInt > code), "icon" to "", "hintText" to b["desc"], "operateType" to 1)

    private fun pkg(p: JsonObject, mine: Set<String>) = p.deepCopy().apply {
        addProperty("packageStatus", if (p["serverPackageId"].asString in mine) 1 else 0)
    }

    /** Takes the points and records the award; refuses a level too low, a used-up limit or too few points. */
    private fun Call.redeem(me: User, id: String, title: String, level: Int, cost: Long, limit: Int, second: Int): JsonObject {
        if (level > levelOf(state, growth(me))["code"].asInt) throw ApiError(10401, "会员等级不足，暂不可兑换")
        if (me.list("award").count { it["benefitId"]?.asString == id } >= limit) throw ApiError(10406, "已达兑换上限")
        if (points(me) < cost) throw ApiError(10407, "积分不足")
        me.values["points"] = JsonPrimitive(points(me) - cost)
        return newAward(me, title, second).apply { addProperty("benefitId", id); addProperty("points", cost) }
    }

    private fun Call.newAward(me: User, title: String, second: Int): JsonObject {
        val now = System.currentTimeMillis()
        val a = jsonOf("userAwardId" to state.nextId().toString(), "awardTitle" to title, "awardType" to 1, "awardStatus" to 1,
            "secondType" to second, "itemStatus" to 1, "releaseTime" to now, "createTime" to now, "effectiveStartTime" to now,
            "effectiveEndTime" to now + 90L * 24 * 3600 * 1000, "useStatus" to true, "awardIntroduction" to title, "awardSource" to "会员权益")
        me.list("award").add(a)
        return a
    }

    private fun Call.award(me: User, id: String?) =
        me.list("award").firstOrNull { it["userAwardId"].asString == id } ?: throw ApiError(14507, "福利不存在")

    private fun paths(me: User?): List<JsonObject> {
        val g = me?.let { growth(it) } ?: 0L
        return levelsOf(ApiServer.state).map {
            jsonOf("currentFlag" to (g >= it["lowValue"].asLong && g <= it["highValue"].asLong), "levelCode" to it["code"],
                "lowValue" to it["lowValue"], "highValue" to it["highValue"], "levelName" to it["name"], "localDesc" to it["desc"])
        }
    }

    private fun Call.levels(me: User?): JsonObject {
        val g = me?.let { growth(it) } ?: 0L
        val current = levelOf(state, g)
        return jsonOf("openFlag" to (me != null), "certAgreeFlag" to (me?.list("certificate")?.isNotEmpty() == true), "lackInshCertFlag" to false,
            "navigationBars" to state.seedList("service", "achieveTypes").map { jsonOf("achieveType" to it["achieveType"], "achieveName" to it["name"]) },
            "lvlInfos" to levelsOf(state).map { lvl ->
                val list = benefitsOf(state).filter { it["levelCode"].asInt <= lvl["code"].asInt }
                jsonOf("currentFlag" to (lvl["code"] == current["code"]), "name" to lvl["name"], "code" to lvl["code"], "desc" to lvl["desc"],
                    "capableBenefitCnt" to list.size, "enableBenefitCount" to list.size, "type" to 0, "certFlag" to false,
                    "benefits" to list.map { benefitBean(it, current["code"].asInt) },
                    // what the user lacks to pass this level (the current card's 距下一等级还差), as the result page's lackValue
                    "nextDiff" to (levelsOf(state).firstOrNull { it["lowValue"].asLong > lvl["lowValue"].asLong }?.get("lowValue")?.asLong?.minus(g)
                        ?.coerceAtLeast(0) ?: 0L), "currentValues" to g)
            },
            "achieves" to me?.list("certificate")?.map { jsonOf("type" to it["achieveType"], "lvlCode" to current["code"], "name" to typeName(state, it["achieveType"].asInt)) }.orEmpty(),
            "categoryList" to JsonArray())
    }
}
