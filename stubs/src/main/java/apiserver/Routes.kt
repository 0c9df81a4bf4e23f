package apiserver

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import java.net.URLDecoder

/** The host of the pictures and packages that the seed and the app name (`https://static.example/...`). */
const val FILE_HOST = "static.example"

/** The success code of the app's envelope (`ErrorResultMapper.getLimit()`). */
const val OK = 10000

/** An answer in the envelope with another code; the app shows [message]. */
class ApiError(val code: Int, message: String) : RuntimeException(message)

/** A request that needs a live session and has none: HTTP 401, which starts the app's refresh. */
class Unauthorized : RuntimeException("token missing or ended")

val gson: Gson = GsonBuilder().serializeNulls().create()

/**
 * One request as a handler sees it. [path] is the endpoint without the `api/` root and without the
 * `{middle_url}` prefix (`api/` for a signed-in caller, `gst/api/` for a guest).
 */
class Call(
    val method: String,
    val path: String,
    val query: Map<String, String>,
    val body: JsonElement,
    val token: String?,
    val state: ServerState,
    val user: User?,
    val bodyBytes: ByteArray,
    val headers: okhttp3.Headers,
) {
    /** The signed-in user, or a 401. */
    fun me(): User = user ?: throw Unauthorized()

    /** A field of the JSON body (or form), else a query parameter, as text. */
    fun str(name: String): String? {
        val b = (body as? JsonObject)?.get(name)
        if (b != null && !b.isJsonNull) return if (b.isJsonPrimitive) b.asString else b.toString()
        return query[name]
    }

    fun int(name: String, default: Int = 0): Int = str(name)?.toDoubleOrNull()?.toInt() ?: default
    fun long(name: String): Long? = str(name)?.toDoubleOrNull()?.toLong()
    fun obj(): JsonObject = body as? JsonObject ?: JsonObject()
}

/** The endpoint table: `path -> handler`; a handler's result is the envelope's `data`. */
class Routes {
    private val table = HashMap<String, Call.() -> Any?>()

    private val shared = HashSet<String>()

    fun on(vararg paths: String, handler: Call.() -> Any?) = paths.forEach {
        check(table.put(it, handler) == null || shared.remove(it)) { "endpoint registered twice: $it" }
    }

    private val files = HashSet<String>()

    /** A path that answers a file (a [MockResponse]), which the picture loader fetches without a token. */
    fun onFile(vararg paths: String, handler: Call.() -> Any?) {
        on(*paths, handler = handler)
        files.addAll(paths)
    }

    /** A path that another area may own too: kept only until (and unless) an [on] registers it. */
    fun onShared(vararg paths: String, handler: Call.() -> Any?) = paths.forEach {
        if (!table.containsKey(it)) { table[it] = handler; shared.add(it) }
    }

    fun answer(request: RecordedRequest, state: ServerState): MockResponse {
        val url = request.requestUrl
        var path = url?.encodedPath?.trimStart('/') ?: ""
        path = path.removePrefix("api/")
        var guest = false
        while (true) {
            path = when {
                path.startsWith("gst/api/") -> { guest = true; path.removePrefix("gst/api/") }
                path.startsWith("api/") -> path.removePrefix("api/")
                path.startsWith("/") -> path.removePrefix("/")
                else -> break
            }
        }
        // the file host's paths are registered under its name
        if ((request.getHeader(":authority") ?: request.getHeader("Host"))?.substringBefore(':') == FILE_HOST) path = "$FILE_HOST/$path"
        // a path with ids in it (`answers/42/details`) is registered with `{}` for each number;
        // `folder/*` stands for every file of a folder
        val key = listOf(path, path.replace(Regex("/\\d+(?=/|$)"), "/{}"), path.substringBeforeLast('/') + "/*")
            .firstOrNull { table.containsKey(it) }
        val handler = key?.let { table[it] }
        if (handler == null) {
            ApiServer.log("404 ${request.method} $path")
            return json(404, envelope(404, "no such endpoint: $path", null))
        }
        val bytes = request.body.readByteArray()
        val text = String(bytes, Charsets.UTF_8)
        val type = request.getHeader("Content-Type") ?: ""
        val query = HashMap<String, String>()
        url?.queryParameterNames?.forEach { query[it] = url.queryParameter(it) ?: "" }
        val body: JsonElement = when {
            type.startsWith("application/x-www-form-urlencoded") -> JsonObject().also { o ->
                text.split('&').filter { it.contains('=') }.forEach {
                    o.addProperty(URLDecoder.decode(it.substringBefore('='), "UTF-8"),
                        URLDecoder.decode(it.substringAfter('='), "UTF-8"))
                }
            }
            text.isNotBlank() && !type.startsWith("multipart") ->
                runCatching { JsonParser.parseString(text) }.getOrElse { JsonNull.INSTANCE }
            else -> JsonNull.INSTANCE
        }
        val token = request.getHeader("X-HSBC-E2E-Trust-Token")
        val user = state.userOf(token)
        val open = guest || key in files || path.contains("/open/")
        return try {
            if (!open && user == null) throw Unauthorized()
            val data = Call(request.method ?: "GET", path, query, body, token, state, user, bytes, request.headers).handler()
            if (data is MockResponse) return data // a file, not an envelope
            json(200, envelope(OK, "成功", data))
        } catch (e: Unauthorized) {
            json(401, envelope(401, "请重新登录", null))
        } catch (e: ApiError) {
            json(200, envelope(e.code, e.message ?: "", null))
        }
    }

    private fun envelope(code: Int, message: String, data: Any?) = JsonObject().apply {
        addProperty("retCode", code)
        addProperty("message", message)
        add("data", if (data is JsonElement) data else gson.toJsonTree(data))
    }

    private fun json(status: Int, body: JsonObject) = MockResponse().setResponseCode(status)
        .setHeader("Content-Type", "application/json; charset=utf-8").setBody(body.toString())
}

/** Builds a JSON object: `jsonOf("a" to 1, "b" to listOf(...))`. */
fun jsonOf(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject().apply {
    pairs.forEach { (k, v) -> add(k, if (v is JsonElement) v else gson.toJsonTree(v)) }
}

/** A page of [items] as the app's list beans read it. */
fun page(items: List<JsonElement>, pageNum: Int, pageSize: Int): List<JsonElement> {
    val from = ((pageNum.coerceAtLeast(1) - 1) * pageSize.coerceAtLeast(1)).coerceAtMost(items.size)
    return items.subList(from, (from + pageSize.coerceAtLeast(1)).coerceAtMost(items.size))
}

fun JsonArray.objects(): List<JsonObject> = mapNotNull { it as? JsonObject }
