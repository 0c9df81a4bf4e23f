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
 * folder: discover banners and covers, video covers, hot items, the tabs' banners and cards) that
 * kind's plain placeholder, one colour a kind. The host's other files (event covers, icons, flags,
 * avatars and their frames, the columns' headers, ...) answer 404, and their views keep the
 * picture loader's placeholder or their own local mark.
 */
object FileHostEndpoints {
    /** The kinds of picture served: each folder's placeholder is `apiserver/pictures/<folder>.png`. */
    private val kinds = listOf("cms", "video", "find", "hot")

    fun register(r: Routes) = with(r) {
        onFile("$FILE_HOST/medal.zip") { file(medalPackage(), "application/zip") }
        kinds.forEach { kind ->
            onFile("$FILE_HOST/$kind/*") {
                // a column's own picture (the header of its page and list) would cover the
                // column's local header: not served
                if ("https://$path" in pictures(state.seed, "columnImg") + pictures(state.seed, "listImg")) missing()
                else file(resource("pictures/$kind.png"), "image/png")
            }
        }
        // the tabs' folder holds their icons too, which keep their local marks: only the pictures
        // of the tabs' marketing floors (their banners and cards, `photoTypeFile`) are served, less
        // those of the floors that a picture sizes
        onFile("$FILE_HOST/tabs/*") {
            if ("https://$path" in pictures(state.seed("tabs"), "photoTypeFile", sizedByPicture)) file(resource("pictures/tabs.png"), "image/png")
            else missing()
        }
    }

    /**
     * The floors whose view takes its size from the picture and stays out of the page without one:
     * the wealth tab's new-customer banner, which a plain picture would stretch over the tab's
     * products.
     */
    private val sizedByPicture = setOf("WEALTH_NEW_CUSTOMER_BANNER")

    private fun Call.missing() = MockResponse().setResponseCode(404).also { ApiServer.log("404 GET $path") }

    /**
     * The addresses that the fields [name] under [e] hold (a list of files gives each one's
     * `fileUrl`), leaving out the floors whose `divCode` is in [skip].
     */
    private fun pictures(e: JsonElement?, name: String, skip: Set<String> = emptySet()): List<String> = when (e) {
        is JsonObject -> if (e.get("divCode")?.takeIf { it.isJsonPrimitive }?.asString in skip) emptyList() else e.entrySet().flatMap { (k, v) ->
            when {
                k != name -> pictures(v, name, skip)
                v is JsonArray -> v.mapNotNull { (it as? JsonObject)?.get("fileUrl")?.asString }
                v.isJsonPrimitive -> listOf(v.asString)
                else -> emptyList()
            }
        }
        is JsonArray -> e.flatMap { pictures(it, name, skip) }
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
