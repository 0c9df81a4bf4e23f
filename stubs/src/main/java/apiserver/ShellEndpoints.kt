package apiserver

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
            val (user, created) = when {
                code.isNotEmpty() -> {
                    if (!state.useCode(phone, code)) throw ApiError(10113, "验证码错误或已失效")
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
            jsonOf("userId" to me.userId.toString()) // UpdateInfoResp
        }
        // cancelling the account: the SMS code proves the phone, then the user is gone
        on("sapp/userservice/userinfo/deleteuserinfo/verify") {
            val me = me()
            if (!state.useCode(me.phone, str("verificationCode") ?: str("code").orEmpty())) {
                throw ApiError(10113, "验证码错误或已失效")
            }
            state.removeUser(me)
            true
        }
    }

    private fun Call.login(user: User, created: Boolean) = state.openSession(user).let { (token, ref) ->
        jsonOf("token" to token, "refToken" to ref, "userId" to user.userId,
            "firstRegisterFlag" to if (created) 2 else 1, "internalRiskLevel" to 0)
    }
}
