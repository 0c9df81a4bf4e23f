package apiserver

import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartReader
import okhttp3.mockwebserver.MockResponse
import okio.Buffer
import java.net.URI
import java.net.URLConnection
import java.util.concurrent.ConcurrentHashMap

/**
 * The stand-in's endpoints for the platform groups R to W: the web container's domain check and
 * link white lists, third-party page login and app authorization, the mini-program runtime,
 * WeChat binding, the push token, the files a web page has the media picker upload, and the
 * tracking reports. The seed holds the allowed domains, the partner apps and the mini programs;
 * codes, bindings, tokens and reports are kept per user, uploaded files by their id.
 */
object PlatformEndpoints {
    private fun now() = System.currentTimeMillis()

    /** The files uploaded to the file service, by id: name, type, form fields, bytes. */
    private val files = ConcurrentHashMap<String, Pair<JsonObject, ByteArray>>()
    private fun Call.seedList(key: String) = state.seedList("community", key)

    /** The host of a URL or a bare domain, lower-case. */
    private fun host(value: String): String = value.trim().let { v ->
        runCatching { URI(if (v.contains("://")) v else "https://$v").host }.getOrNull() ?: v
    }.lowercase()

    private fun allowed(host: String, domains: List<String>) = domains.any { d ->
        val base = d.removePrefix("*.")
        host == base || host.endsWith(".$base")
    }

    private fun Call.app(id: String?): JsonObject =
        seedList("thirdPartyApps").firstOrNull { it.get("appId").asString == id } ?: throw ApiError(40101, "第三方应用不存在")

    private fun Call.miniProgram(id: String?): JsonObject =
        seedList("miniPrograms").firstOrNull { it.get("appId").asString == id } ?: throw ApiError(40201, "小程序不存在")

    /** A one-time code for [appId] that stands for the signed-in user. */
    private fun Call.authCode(appId: String): String {
        val code = "ac" + state.nextId()
        me().list("authCode").add(jsonOf("appId" to appId, "code" to code, "time" to now()))
        return code
    }

    fun register(r: Routes) = with(r) {
        // --- R1 the web container: pages open only on the server's domains ---
        on("sapp/biz/config/open/domain/checkwebviewdomain") {
            val domains = seedList("webDomains").map { it.get("domain").asString }
            jsonOf("checkDomainFlag" to allowed(host(str("domain").orEmpty()), domains))
        }
        on("sapp/biz/targetlink/open/queryservicelinkwhitelist") {
            jsonOf("whiteListWithAppId" to app(str("appId")).get("whiteList"))
        }
        // --- R2 third-party pages: a partner link carries a code for the signed-in user ---
        on("sapp/biz/targetlink/open/checkthirdpartyapplogininfo") {
            val app = app(str("thirdPartyAppId"))
            jsonOf("thirdPartyAppId" to app.get("appId"), "middlePageFlag" to 1, "middlePageDuration" to app.get("middlePageDuration"),
                "middlePageCarryUserInfoFlag" to if (app.get("carryUser").asBoolean) 1 else 0)
        }
        on("sapp/biz/targetlink/open/getthirdpartylinkinfo") {
            val app = app(str("thirdPartyAppId"))
            val url = str("redirectURL") ?: throw ApiError(40102, "跳转地址不能为空")
            val domains = app.getAsJsonArray("whiteList").map { it.asString }
            if (!allowed(host(url), domains)) throw ApiError(40103, "跳转地址不在合作方白名单内")
            if (str("targetLinkLoginFlag") == "1" && user == null) throw Unauthorized()
            val link = if (user != null && app.get("carryUser").asBoolean) {
                url.trimEnd('/') + (if (url.contains('?')) "&" else "/sso?") + "code=" + authCode(app.get("appId").asString)
            } else url
            jsonOf("targetLinkUrl" to link, "middlePageWordDescription" to app.get("middlePageWordDescription"),
                "middlePageImageFileId" to null, "middlePageDuration" to app.get("middlePageDuration"))
        }
        on("sapp/userservice/thirdpartymng/getauthcode") {
            val app = app(str("appId"))
            val code = authCode(app.get("appId").asString)
            jsonOf("appAuthCode" to code, "code" to 0)
        }
        on("sapp/userservice/thirdapp/open/queryappinfo") {
            val app = app(str("appId"))
            val pkg = str("packageName")
            if (pkg != null && app.get("packageName")?.asString != pkg) throw ApiError(40104, "应用信息不匹配")
            jsonOf("appId" to app.get("appId"), "thirdPartyAppName" to app.get("name"), "logoFileId" to null)
        }
        // --- S1 mini programs: the home page and declared domains are the server's; the openid stands for the user ---
        on("sapp/biz/sysconfig/open/domain/exist/wechat/miniprogram") {
            val domain = host(str("domain") ?: str("url").orEmpty())
            jsonOf("existSuccess" to seedList("miniPrograms").any { mp -> allowed(domain, mp.getAsJsonArray("domains").map { it.asString }) })
        }
        on("sapp/userservice/thirdapp/open/queryhomepage") {
            val mp = miniProgram(str("innerAppId") ?: str("appId"))
            jsonOf("thirdPartyAppHomepage" to mp.get("homepage"), "thirdPartyAppName" to mp.get("name"),
                "shareFlag" to true, "visitFlag" to true, "title" to mp.get("name"), "introduction" to mp.get("introduction"),
                "logo" to null, "transPageDescription" to null, "thirdPartyAppHomepageProd" to mp.get("homepage"),
                "thirdPartyAppHomepageTest" to mp.get("homepage"), "thirdPartyAppQueryProd" to null, "thirdPartyAppQueryTest" to null)
        }
        on("sapp/userservice/thirdapp/open/queryappbaseinfo") {
            val mp = miniProgram(str("innerAppId") ?: str("appId"))
            jsonOf("thirdPartyAppName" to mp.get("name"), "title" to mp.get("name"), "introduction" to mp.get("introduction"),
                "logo" to "", "shareFlag" to true, "visitFlag" to true, "transPageDescription" to "", "shareDescription" to mp.get("introduction"),
                "thirdPartyAppHomepage" to mp.get("homepage"), "thirdPartyAppHomepageProd" to mp.get("homepage"),
                "thirdPartyAppHomepageTest" to mp.get("homepage"), "thirdPartyAppQueryProd" to null, "thirdPartyAppQueryTest" to null,
                "thirdPartyAppExtensionDomainResponseList" to mp.getAsJsonArray("domains").map { jsonOf("extentionDomain" to it.asString) })
        }
        on("v1/thirdapp/querypinfuserinfo") {
            val me = me()
            val mp = miniProgram(str("innerAppId") ?: str("appId"))
            val openId = "o" + Integer.toHexString((mp.get("appId").asString + ":" + me.userId).hashCode())
            jsonOf("pinfOpenId" to openId, "pinfUnionId" to "u" + Integer.toHexString(me.userId.toString().hashCode()))
        }
        on("sapp/userservice/thirdapp/authorization/checkauthorize") {
            val mp = miniProgram(str("innerAppId") ?: str("appId"))
            jsonOf("authCheckFlag" to me().values.containsKey("mpAuth.${mp.get("appId").asString}.${str("authType") ?: "location"}"))
        }
        on("sapp/userservice/thirdapp/authorization/createauthorize") {
            val mp = miniProgram(str("innerAppId") ?: str("appId"))
            me().values["mpAuth.${mp.get("appId").asString}.${str("authType") ?: "location"}"] = JsonPrimitive(now())
            jsonOf("authRegistFlag" to true)
        }
        // --- T1 WeChat binding: the code from WeChat's answer binds that account to the user ---
        on("sapp/userservice/userinfo/bind") {
            val me = me()
            val code = obj().getAsJsonObject("platformAuthVO")?.get("code")?.takeIf { !it.isJsonNull }?.asString.orEmpty()
            if (code.isBlank()) throw ApiError(40301, "微信授权失败，请重试")
            val openId = wechatOpenId(code)
            val other = state.allUsers().firstOrNull { it !== me && it.values["wechat"]?.asString == openId }
            if (other != null) throw ApiError(40302, "该微信已绑定其他账号")
            me.values["wechat"] = JsonPrimitive(openId)
            me.profile.addProperty("wechatBindFlag", 1)
            jsonOf("message" to "绑定成功", "retCode" to OK)
        }
        on("sapp/userservice/userinfo/unbind") {
            val me = me()
            if (me.values.remove("wechat") == null) throw ApiError(40303, "尚未绑定微信")
            me.profile.addProperty("wechatBindFlag", 0)
            jsonOf("userId" to me.userId.toString())
        }
        // --- U1 push: the device's push token is kept with the user ---
        on("sapp/userservice/device/updatetpnstoken") {
            val me = me()
            val tokenValue = str("tpnsToken").orEmpty()
            if (tokenValue.isBlank()) throw ApiError(40401, "推送token不能为空")
            me.list("pushToken").removeIf { it.get("deviceNo").asString == str("deviceNo").orEmpty() }
            me.list("pushToken").add(jsonOf("deviceNo" to str("deviceNo").orEmpty(), "tpnsToken" to tokenValue,
                "deviceModel" to str("deviceModel"), "osName" to str("osName"), "time" to now()))
            null
        }
        // --- V1 the file service that a page names as the picker's upload address: each file part is kept ---
        on("v1/file/uploadfile") {
            val (form, parts) = fileParts()
            if (parts.isEmpty()) throw ApiError(40501, "请选择文件")
            jsonOf("fileList" to parts.map { (info, bytes) ->
                val id = keep(info.deepCopy().apply { add("formData", form) }, bytes)
                info.deepCopy().apply {
                    add("formData", form)
                    addProperty("fileId", id)
                    addProperty("fileUrl", fileUrl(id))
                }
            })
        }
        // the file service hands out the bytes of a file it keeps; another id is not found
        onFile("v1/file/downloadfile") {
            val (info, bytes) = files[str("fileId").orEmpty()] ?: return@onFile MockResponse().setResponseCode(404)
                .also { ApiServer.log("404 GET v1/file/downloadfile?fileId=${str("fileId").orEmpty()}") }
            file(bytes, info.get("fileType").asString)
        }
        // --- V4 tracking: the reports are kept, per user when signed in ---
        on("sapp/biz/tracebehaviorlog/addtrace") {
            me().list("trace").add(obj().deepCopy().apply { addProperty("time", now()) })
            null
        }
    }

    /**
     * The parts of a multipart request: its form fields, and each file part's name, size and type
     * (the type its bytes show, else the part's) with its bytes.
     */
    fun Call.fileParts(): Pair<JsonObject, List<Pair<JsonObject, ByteArray>>> {
        val boundary = headers["Content-Type"]?.toMediaTypeOrNull()?.parameter("boundary") ?: throw ApiError(40501, "请选择文件")
        val form = JsonObject()
        val parts = ArrayList<Pair<JsonObject, ByteArray>>()
        MultipartReader(Buffer().write(bodyBytes), boundary).use { reader ->
            while (true) {
                val part = reader.nextPart() ?: break
                val disposition = part.headers["Content-Disposition"].orEmpty()
                val name = Regex("(?<!file)name=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1).orEmpty()
                val fileName = Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
                val bytes = part.body.readByteArray()
                if (fileName == null) form.addProperty(name, String(bytes, Charsets.UTF_8))
                else parts.add(jsonOf("fileName" to fileName, "fileSize" to bytes.size,
                    "fileType" to (URLConnection.guessContentTypeFromStream(bytes.inputStream())
                        ?: part.headers["Content-Type"] ?: "application/octet-stream")) to bytes)
            }
        }
        return form to parts
    }

    /** Keeps an uploaded file ([info] with its `fileType`) and returns its new id. */
    fun Call.keep(info: JsonObject, bytes: ByteArray): String = state.nextId().toString().also { files[it] = info to bytes }

    /** The address at which the file service hands out the file [id]. */
    fun fileUrl(id: String) = "https://m.prod.app.example/api/gst/api/v1/file/downloadfile?fileId=$id"

    /** The WeChat account that a login code from WeChat stands for (WeChat's own code exchange). */
    fun wechatOpenId(code: String) = "wx" + Integer.toHexString(code.hashCode())
}
