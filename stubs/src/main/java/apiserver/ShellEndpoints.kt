package apiserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * The API server stand-in's endpoints for the app shell (start, consent, splash, update check),
 * sign-in and the account (SMS code, login, register, passwords, logout, cancel, unfreeze, token
 * refresh) and the five tabs with the all-tools page.
 */
object ShellEndpoints {
    fun register(r: Routes) = with(r) {
        // --- sign-in: a random code per phone, written to the log as the SMS ---
        on("sapp/userservice/otp/open/send/verificationcode", "sapp/userservice/userinfo/verification/code") {
            val phone = str("phone")?.takeIf { it.isNotEmpty() } ?: user?.phone ?: throw ApiError(10101, "请输入手机号")
            if (phone.length != 11) throw ApiError(10101, "手机号格式不正确")
            state.sendCode(phone)
            jsonOf("internalRiskLevel" to 0)
        }
        on("sapp/userservice/userinfo/open/verification/verify") {
            val phone = str("phone").orEmpty()
            jsonOf("flag" to (state.sms[phone] == str("code")))
        }
        on("sapp/userservice/userinfo/open/user/login") {
            val phone = str("phone").orEmpty()
            val code = str("code").orEmpty()
            val pwd = str("pwd").orEmpty()
            // WeChat login (scene 2): the user bound to that WeChat account, else no token (the app asks for the phone)
            if (int("loginScenes") == 2) return@on state.allUsers().firstOrNull {
                it.values["wechat"]?.asString == PlatformEndpoints.wechatOpenId(str("wechatCode").orEmpty())
            }?.let { login(it, false) } ?: jsonOf("firstRegisterFlag" to 0)
            val (user, created) = when {
                code.isNotEmpty() -> {
                    // a mistyped code leaves the sent one valid: the app keeps its code page for another try;
                    // with no code to match (used, or none sent) 10113 sends the app back to start over
                    if (!state.useCode(phone, code)) throw ApiError(if (state.sms.containsKey(phone)) 10116 else 10113, "验证码错误或已失效")
                    state.signUp(phone)
                }
                pwd.isNotEmpty() -> {
                    val known = state.userByPhone(phone)
                    if (known?.password == null || known.password != pwd) throw ApiError(10112, "手机号或密码错误")
                    known to false
                }
                else -> throw ApiError(10111, "请输入验证码")
            }
            login(user, created)
        }
        on("sapp/userservice/userinfo/open/user/register") {
            val phone = obj().getAsJsonObject("userBaseInfo")?.get("phone")?.asString ?: throw ApiError(10101, "请输入手机号")
            if (!state.useCode(phone, str("verificationCode").orEmpty())) throw ApiError(10113, "验证码错误或已失效")
            val (user, created) = state.signUp(phone)
            login(user, created).apply { addProperty("tokenExpireTime", "7200") }
        }
        on("sapp/auth/user/open/refresh/token") {
            val (token, ref) = state.refresh(headers["X-HSBC-E2E-Trust-Refresh-Token"]) ?: throw Unauthorized()
            jsonOf("token" to token, "refToken" to ref)
        }
        on("sapp/userservice/userinfo/logout") {
            state.endSession(token)
            jsonOf("flag" to true)
        }
        // set a password when signed in; change it with the old one; reset it with an SMS code
        on("sapp/userservice/userinfo/setuppasswd") {
            val me = me()
            me.password = str("passwd")
            me.profile.addProperty("setUpPasswdFlag", 1)
            jsonOf("userId" to me.userId.toString())
        }
        on("sapp/userservice/userinfo/updatepasswd") {
            val me = me()
            if (me.password != str("oldPasswd")) throw ApiError(10112, "原密码错误")
            me.password = str("passwd")
            jsonOf("userId" to me.userId.toString())
        }
        on("sapp/userservice/userinfo/open/updatepasswd") {
            val phone = str("phone").orEmpty()
            val user = state.userByPhone(phone) ?: throw ApiError(10114, "该手机号未注册")
            if (!state.useCode(phone, str("verificationCode").orEmpty())) throw ApiError(10113, "验证码错误或已失效")
            user.password = str("passwd")
            user.profile.addProperty("setUpPasswdFlag", 1)
            jsonOf("userId" to user.userId.toString())
        }
        on("sapp/userservice/userinfo/singleuser") { me().profile.deepCopy().apply { addProperty("token", token) } }
        on("sapp/userservice/userinfo/updateinfo") {
            val me = me()
            obj().entrySet().filter { !it.value.isJsonNull && it.key !in setOf("userId", "phone") }
                .forEach { me.profile.add(it.key, it.value) }
            me.profile.addProperty("isCompleteInformation", 1)
            jsonOf("userId" to me.userId.toString())
        }
        // the head picture: the file service keeps it, and the profile names it from then on
        on("sapp/userservice/userinfo/uploadheadimg") {
            val me = me()
            val (info, bytes) = with(PlatformEndpoints) { fileParts() }.second.firstOrNull() ?: throw ApiError(10115, "请选择图片")
            val url = PlatformEndpoints.fileUrl(with(PlatformEndpoints) { keep(info, bytes) })
            me.profile.addProperty("headImgUrl", url)
            jsonOf("headImgUrl" to url)
        }
        // cancelling the account: the SMS code proves the phone, then the user is gone
        on("sapp/userservice/userinfo/deleteuserinfo/verify") {
            val me = me()
            if (!state.useCode(me.phone, str("verificationCode") ?: str("code").orEmpty())) {
                throw ApiError(10113, "验证码错误或已失效")
            }
            state.removeUser(me)
            jsonOf("flag" to true)
        }
        // --- start: theme, update check, one-key login key ---
        on("sapp/biz/config/open/querysysconfig") {
            jsonOf("settingValue" to (state.seed("shell", "greyTheme")?.asInt ?: 0))
        }
        on("v1/sysconfig/queryandroidcdnurlbyparams") { jsonOf("cdnUrl" to state.seed("shell", "release", "cdnUrl")) }
        on("sapp/biz/config/open/queryappversion") {
            val release = state.seed("shell", "release") as JsonObject
            // an app at the released version or newer is told nothing
            if (compareVersions(release.get("version").asString, str("version").orEmpty()) <= 0) null
            else release.deepCopy().apply { addProperty("isNecessary", 0); add("appStoreInfoList", JsonArray()) }
        }
        on("sapp/userservice/config/open/getaliinitializationkey") {
            jsonOf("initializationKey" to state.seed("shell", "oneKeyLoginKey")?.asString)
        }
        on("sapp/biz/agreement/query", "sapp/biz/agreement/open/query") {
            val accepted = user?.list("agreementAccepted")?.mapNotNull { it.get("agreementId")?.asString }.orEmpty()
            val found = (state.seedList("shell", "agreements") + state.seedList("tabs", "agreements")).filter { a ->
                listOf("agreementCode", "agreementScene", "agreementType").all { k -> str(k) == null || a.get(k)?.asString == str(k) }
            }.filter { it.get("agreementId")?.asString !in accepted }
            jsonOf("agreementDetailList" to found)
        }
        // --- after login (the settings and the push token are the community's endpoints) ---
        on("sapp/biz/adplatform/open/savehuaweitrackinfo") { user?.values?.put("attribution", obj()); null }
        // --- the Mine tab and its tools ---
        on("sapp/memberservice/membership/querylevelinfo") {
            val me = me()
            val level = with(TabEndpoints) { levels(me) }.getAsJsonArray("lvlInfos")?.objects()?.firstOrNull { it.get("currentFlag").asBoolean }
            jsonOf("levelCode" to level?.get("code")?.asInt, "levelName" to level?.get("name")?.asString,
                "personName" to me.profile.get("fullName")?.takeIf { !it.isJsonNull }?.asString, "phone" to me.phone,
                "realFlag" to me.profile.get("realPersonFlag")?.asInt)
        }
        on("sapp/biz/pointstask/querypointsaccountinfo") {
            jsonOf("pointsBalance" to points(me()).toString(), "redEnvelopeAmount" to "0.00", "newWelfareFlag" to false)
        }
        on("sapp/biz/sns/queryinteractioncenterinfo") {
            val me = me()
            val mine = me.list("idea")
            jsonOf("answersCount" to mine.size, "followWendasCount" to me.list("follow").size,
                "upvoteCount" to me.list("upvote").size, "beLikesCount" to mine.sumOf { it.get("likeCount")?.asInt ?: 0 })
        }
        on("sapp/biz/medal/querymedalprofileinfo") {
            val medals = me().list("medal")
            jsonOf("medalCount" to medals.size, "medalCode" to medals.lastOrNull()?.get("medalCode")?.asString)
        }
        on("sapp/biz/found/open/tools/querytools") {
            val tools = state.seedList("shell", "tools")
            jsonOf("title" to "全部工具", "recommendBit" to tools.filter { it.get("widgetTagging")?.asString == "推荐" },
                "categoryInfoList" to toolCategories(tools))
        }
        on("sapp/biz/welfare/display/count/v1") {
            val taken = me().list("welfare").map { it.get("welfareId") }
            jsonOf("count" to state.seedList("shell", "welfares").count { it.get("welfareId") !in taken })
        }
        // the low-carbon (绿喵) energy on the Mine tab and the insurance channel: nothing in the app earns any
        on("sapp/biz/mio/queryuserlvmiaoinfo") { me(); jsonOf("energy" to "0", "emission" to "0", "ranking" to "") }
    }

    /** Tools grouped by their category, as the all-tools page and the planning tools read them. */
    fun toolCategories(tools: List<JsonObject>) = tools.groupBy { it.get("categoryName").asString }.map { (name, list) ->
        jsonOf("toolsCategoryName" to name, "toolsCategoryMinorName" to list[0].get("categoryMinorName")?.asString,
            "toolsCategories" to list)
    }

    /** Points: the new-member gift, plus what cards added, less what exchanges spent (VipEndpoints keeps the balance). */
    fun Call.points(user: User): Long = VipEndpoints.points(user)

    private fun compareVersions(a: String, b: String): Int {
        val x = a.split('.').map { it.toIntOrNull() ?: 0 }
        val y = b.split('.').map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(x.size, y.size)) {
            val c = x.getOrElse(i) { 0 }.compareTo(y.getOrElse(i) { 0 })
            if (c != 0) return c
        }
        return 0
    }

    private fun Call.login(user: User, created: Boolean) = state.openSession(user).let { (token, ref) ->
        jsonOf("token" to token, "refToken" to ref, "userId" to user.userId,
            "firstRegisterFlag" to if (created) 2 else 1, "internalRiskLevel" to 0)
    }
}
