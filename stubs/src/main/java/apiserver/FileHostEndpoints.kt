package apiserver

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import okio.Buffer
import java.io.ByteArrayOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * The stand-in's file host, `https://static.example/` ([FILE_HOST]), which the seed's pictures and
 * the medal package name: the medal package that `MedalManager` unpacks, built from the seed's
 * medals, and for the kinds of picture whose views stay blank without one (the path's first
 * folder: discover banners and covers, video covers, ...) that kind's plain
 * placeholder, one colour a kind. The host's other files answer 404, and their views keep the
 * picture loader's placeholder or their own local mark.
 */
object FileHostEndpoints {
    /** The kinds of picture served: each folder's placeholder is `apiserver/pictures/<folder>.png`. */
    private val kinds = listOf("cms", "video", "find", "hot")

    fun register(r: Routes) = with(r) {
        onFile("$FILE_HOST/medal.zip") { file(medalPackage(), "application/zip") }
        kinds.forEach { kind -> onFile("$FILE_HOST/$kind/*") { file(resource("pictures/$kind.png"), "image/png") } }
        // the tabs' folder holds their icons too, which keep their local marks: only the pictures
        // of the tabs' marketing floors (their banners and cards, `photoTypeFile`) are served
        onFile("$FILE_HOST/tabs/*") {
            if ("https://$path" !in floorPictures(state.seed("tabs")))
                MockResponse().setResponseCode(404).also { ApiServer.log("404 GET $path") }
            else file(resource("pictures/tabs.png"), "image/png")
        }
    }

    /** The addresses of the marketing pictures (`photoTypeFile`) under [e]. */
    private fun floorPictures(e: JsonElement?): List<String> = when (e) {
        is JsonObject -> e.entrySet().flatMap { (k, v) ->
            if (k == "photoTypeFile" && v is JsonArray) v.mapNotNull { (it as? JsonObject)?.get("fileUrl")?.asString } else floorPictures(v)
        }
        is JsonArray -> e.flatMap { floorPictures(it) }
        else -> emptyList()
    }

    /**
     * Every medal's icons at the package's root, as `MedalManager` reads them: `<CODE>.png` lit and
     * `<CODE>F.png` unlit, for the seed's medals and for each level of each achievement's level
     * medals (`<series><level>`, e.g. `CSCJLV0`).
     */
    private fun Call.medalPackage(): ByteArray {
        val levels = state.seedList("service", "vipLevels").map { it.get("code").asInt }
        val codes = state.seedList("community", "medals").map { it.get("medalCode").asString } +
            ((state.seed("community", "medalLevelSeries") as? JsonArray) ?: JsonArray()).flatMap { s -> levels.map { s.asString + it } }
        val lit = resource("medal-lit.png")
        val unlit = resource("medal-unlit.png")
        val out = ByteArrayOutputStream()
        ZipOutputStream(out).use { zip ->
            codes.map { it.uppercase() }.distinct().forEach { code ->
                listOf("$code.png" to lit, "${code}F.png" to unlit).forEach { (name, bytes) ->
                    zip.putNextEntry(ZipEntry(name))
                    zip.write(bytes)
                    zip.closeEntry()
                }
            }
        }
        return out.toByteArray()
    }

    private fun resource(name: String): ByteArray =
        FileHostEndpoints::class.java.getResourceAsStream("/apiserver/$name")!!.use { it.readBytes() }
}

/** A file as the answer, outside the JSON envelope: its bytes and their type. */
fun file(bytes: ByteArray, type: String): MockResponse =
    MockResponse().setHeader("Content-Type", type).setBody(Buffer().write(bytes))
