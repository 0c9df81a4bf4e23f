package com.brivarex.fintechapp.journey.common.extension

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Log

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.brivarex.fintechapp.journey.account.engine.login.LoginGuard
import com.brivarex.fintechapp.journey.common.applications.MainApplication
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import com.brivarex.fintechapp.journey.common.utils.UrlCodec
import com.brivarex.fintechapp.journey.common.utils.UserManager
import com.brivarex.fintechapp.journey.common.utils.androidutils.AesUtils
import com.brivarex.fintechapp.journey.home.beans.HomeLiveData

import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale
import java.util.regex.Pattern

/**
 * Tag removal runs in three passes. Its output then has each run of plain spaces (not tabs)
 * collapsed to one, and every empty or whitespace-only line that ends in a line break dropped,
 * along with that break.
 */
fun String.stripHtml(): String {
    // Script and style blocks go first so that their code and CSS text is dropped along with the
    // tags; the later generic tag pass alone would keep that inner text.
    val baseText = try {
        // 步骤1：去除<script>标签（匹配任意大小写，包括带空格的标签）
        val scriptPattern = Pattern.compile(
            "<[\\s]*?script[^>]*?>[\\s\\S]*?<[\\s]*?\\/[\\s]*?script[\\s]*?>",
            Pattern.CASE_INSENSITIVE
        )
        val textWithoutScript = scriptPattern.matcher(this).replaceAll("")

        // 步骤2：去除<style>标签
        val stylePattern = Pattern.compile(
            "<[\\s]*?style[^>]*?>[\\s\\S]*?<[\\s]*?\\/[\\s]*?style[\\s]*?>",
            Pattern.CASE_INSENSITIVE
        )
        val textWithoutStyle = stylePattern.matcher(textWithoutScript).replaceAll("")

        // 步骤3：去除其他所有HTML标签
        val tagPattern = Pattern.compile("<[^>]+>", Pattern.CASE_INSENSITIVE)
        // Anything from a "<" to the next ">" is removed, even in plain text: "a < b > c" becomes
        // "a  c", and the space pass then makes it "a c".
        tagPattern.matcher(textWithoutStyle).replaceAll("")
    } catch (e: Exception) {
        // Any regex failure is printed to stderr, and the text becomes empty before the space and
        // line cleanup.
        System.err.println("Html2Text: ${e.message}")
        ""
    }

    // 二次处理：压缩空格并去除空行
    return baseText.replace("[ ]+".toRegex(), " ").replace("(?m)^\\s*$(\\n|\\r\\n)".toRegex(), "")
}

fun Char.isCjkChar(): Boolean {
    // Only this contiguous ideograph block counts; CJK punctuation, full-width letters and other
    // ideograph blocks fall outside it.
    return this in '\u4E00'..'\u9FA5' // 汉字 Unicode 范围
}

fun String?.isGifUrl(): Boolean {
    if (this == null) {
        return false
    }
    // This is a case-sensitive substring test anywhere in the string, so "image.GIF" gives false
    // and any text containing "gif" gives true.
    return contains("gif")
}

fun ensureLoggedIn(context: Context): Boolean {
    // TextUtils.isEmpty treats both a null and an empty token as logged out; in that case login is
    // launched and false is returned, so callers must stop their action on false.
    return if (TextUtils.isEmpty(UserManager.getToken(context))) {
        LoginGuard.launchLogin(context)
        false
    } else {
        true
    }
}

fun String.withBaseUrl(): String {
    // Plain concatenation with no separator inserted, so the result depends on how the stored base
    // URL ends.
    return SharedPrefsManager.baseUrl + this
}

/**
 * The receiver becomes eventId; neither it nor the two parameters are URL-encoded.
 */
fun String.buildLiveUrl(pelvadorVideoId: String, liveOutsideApp: String): String {
    return "${SharedPrefsManager.baseUrl}?eventId=$this&pelvadorVideoId=$pelvadorVideoId" +
            "&liveOutsideApp=$liveOutsideApp#/details/home"
}

fun String.buildInsightUrl(): String {
    return "${SharedPrefsManager.baseUrl}?hideNavigation=1#/middleService/insight/$this/1"
}

fun String.buildGiftShareLink(): String {
    // decodeBase64 may return null, and a null inside a string template is written as the text
    // "null".
    return "https://m.prod.app.example/app/?link-v3=${
        "app://user/receiveGift?landingPageId=$this".decodeBase64()
    }"
}

fun String.buildArticleUrl(showCommentList: Int = 0): String {
    return "${SharedPrefsManager.baseUrl}multi-apps/content/?hideNavigation=1&id=$this" +
            "&showCommentList=$showCommentList#/article?isTopPage=1"
}

fun String.buildArticleUrlWithSource(showCommentList: Int = 0, source: String): String {
    // Only source is percent-encoded; the receiver id goes in as is.
    val encodedSource = Uri.encode(source)
    return "${SharedPrefsManager.baseUrl}multi-apps/content/?hideNavigation=1&id=$this" +
            "&source=$encodedSource&showCommentList=$showCommentList#/article?isTopPage=1"
}

fun String.buildShareLink(): String {
    return "https://m.prod.app.example/app/?link-v3=$this"
}


fun String.openLink(context: Context = MainApplication.getInstance().applicationContext) {
    ToastUtils.showRepeatableToast(context, this)
}

fun String.buildDiscussShareLink(): String {
    return "https://m.prod.app.example/app/?link-v3=${
        "app://discuss/detail?id=${this}".decodeBase64()
    }"
}

fun String.buildDiscussUrl(): String {
    return "${SharedPrefsManager.baseUrl}multi-apps/content/?id=$this#/discuss?isTopPage=1"
}

fun Long.buildIdeaUrl(): String {
    return "${SharedPrefsManager.baseUrl}multi-apps/content/?ideaId=$this#/longText?isTopPage=1"
}

fun Long.buildPkShareLink(): String {
    return "https://m.prod.app.example/app/?link-v3=${
        "app://pk/pkDetail?pkId=${this}".decodeBase64()
    }"
}

fun String.buildPkDeepLink(): String {
    return "app://pk/pkDetail?pkId=${this}"
}

fun Long.buildIdeaShareLink(): String {
    return "https://m.prod.app.example/app/?link-v3=${
        "app://idea/detail?ideaId=${this}".decodeBase64()
    }"
}

fun String.buildHomePageUrl(): String {
    val prefix = SharedPrefsManager.baseUrl
    // The receiver goes through aesDecrypt and then decodeBase64; a null from either step leaves
    // userId empty rather than failing.
    val dec = this.aesDecrypt()?.decodeBase64() ?: ""
    return "${prefix}multi-apps/content/?userId=${dec}#/homePage?isTopPage=1"
}

fun String.buildVoteShareLink(): String {
    return "https://m.prod.app.example/app/?link-v3=${
        "app://vote/detail?id=${this}".decodeBase64()
    }"
}

fun String.buildVoteUrl(): String {
    return "${SharedPrefsManager.baseUrl}multi-apps/content/?id=$this#/vote?isTopPage=1"
}

fun String.buildThemeInfoUrl(): String {
    return "${SharedPrefsManager.baseUrl}multi-apps/fund/?hideNavigation=1#/middleService/theme/info/$this?isTopPage=1"
}

/**
 * Null input and any text BigDecimal rejects give null. "12.50" gives 12.50 with scale 2, and
 * "1e3" parses as 1E+3.
 */
fun String?.toBigDecimalOrNull(): BigDecimal? {
    return this?.let {
        try {
            BigDecimal(it)
        } catch (e: Exception) {
            null
        }
    }
}

fun String.buildPensionCostUrl(): String {
    return "${SharedPrefsManager.baseUrl}fintools/?hideNavigation=1#/pensioncost/pensionhome/1/$this/1"
}

fun String?.toIntOrZero(): Int {
    // Null, non-numeric text such as "12a", and values beyond Int range such as "3000000000" all
    // give 0.
    return this?.toIntOrNull() ?: 0
}

/**
 * The result is an internal_url= key/value pair, not an address under the base URL.
 */
fun String.buildBaseSelectionUrl(): String {
    return "internal_url=multi-apps/fund/?hideNavigation=1#/middleService/baseSelection/$this?isTopPage=1"
}

/**
 * Pairs split on "&" and then on "="; the map starts with capacity 0 and grows as entries arrive.
 */
fun String.parseQueryParams(): Map<String, Any> {
    val params = HashMap<String, Any>(0)
    val pairs = split("&")

    for (pair in pairs) {
        val keyValue = pair.split("=")

        if (keyValue.size == 2) {
            params[keyValue[0]] = keyValue[1]
        } else {
            // For pairs with more or fewer than one "=", the key is the text before the first "="
            // and the value the text after it ("a=b=c" gives a to "b=c"). With no "=" at all,
            // substringAfter returns the whole pair, so "flag" maps to "flag". Empty input gives
            // the single entry "" to "".
            params[keyValue[0]] = pair.substringAfter("=")
        }
    }
    // This overrides the split result so that a redirect value keeps its own "&":
    // "id=1&redirect=a?x=1&y=2" gives redirect "a?x=1&y=2", while y also stays as its own key. If
    // "redirect" appears without "=", the whole string becomes the value.
    if (this.contains("redirect")) params["redirect"] = this.substringAfter("redirect=")
    return params
}

fun String.buildManagerDetailsUrl(): String {
    return "internal_url=multi-apps/fund/#/manager/details/$this"
}

fun String.buildIndexFundUrl(indexName: String, indexLive: String): String {
    val url = "${SharedPrefsManager.baseUrl}multi-apps/fund/?hideNavigation=1#/indexFund/details/$this" +
            "/$indexName/$indexLive?isTopPage=1"
    return url
}

fun String.buildThemeInfoInternalUrl(): String {
    return "internal_url=multi-apps/fund/?hideNavigation=1#/middleService/theme/info/$this?isTopPage=1"
}

fun String.openVideoDetail(divExtParam: String = "", showCommentList: Int = 0, context: Context): String {


    // The live data value is set and the two local broadcasts are sent before the link is built,
    // in this order: overlay_value 6 first, then 2. Receivers see them in that sequence.
    HomeLiveData.voiceData.value = 6
    LocalBroadcastManager.getInstance(context).sendBroadcast(
        Intent("overlay_key").putExtra(
            "overlay_value", 6
        )
    )
    LocalBroadcastManager.getInstance(context).sendBroadcast(
        Intent("overlay_key").putExtra(
            "overlay_value", 2
        )
    )
    var url =
        "app://video/videoDetail?videoId=$this&showCommentList=$showCommentList"
    // columnId is added only for a non-empty divExtParam; the videoId and column values are not
    // encoded.
    if (!TextUtils.isEmpty(divExtParam)) {
        url += "&columnId=$divExtParam"
    }
    return url
}

fun String.buildArticleHashUrl(): String {
    return "${SharedPrefsManager.baseUrl}multi-apps/content/?hideNavigation=1&id=$this#/article?isTopPage=1"
}

fun String.buildArticleSourceUrl(source: String?): String {
    val encodeSource = Uri.encode(source)
    return "${SharedPrefsManager.baseUrl}multi-apps/content/?hideNavigation=1&id=$this" +
            "&source=$encodeSource#/article?isTopPage=1"
}

fun String.buildReplayUrl(videoId: String): String {
    // The receiver becomes videoId, and the parameter named videoId goes into columnId.
    return "${SharedPrefsManager.baseUrl}?videoId=$this&columnId=$videoId#/details/home/replay"
}

fun String.buildAudioMorningUrl(current: Double = 0.0): String {
    // current is a Double, so the default writes "current=0.0".
    return "${SharedPrefsManager.baseUrl}multi-apps/content/?id=$this&current=$current#/audioMorning?isTopPage=1"
}

fun String.buildVideoUrl(divExtParam: String): String {
    if (TextUtils.isEmpty(divExtParam)) {
        return "${SharedPrefsManager.baseUrl}multi-apps/content/?hideNavigation=1&id=$this#/video?isTopPage=1"
    } else {
        return "${SharedPrefsManager.baseUrl}multi-apps/content/?hideNavigation=1&id=$this" +
                "&columnId=$divExtParam#/video?isTopPage=1"
    }
}

fun String?.buildAudioMorningHashUrl(): String {
    // The receiver is nullable, and a null id is written into the address as "null".
    return "${SharedPrefsManager.baseUrl}multi-apps/content/?id=$this#/audioMorning?isTopPage=1"
}

fun String.buildPointsTaskUrl(taskMark: String): String {
    return "${SharedPrefsManager.baseUrl}multi-apps/points/?hideNavigation=1&taskType=$this" +
            "&taskMark=$taskMark#/home?isTopPage=1"
}

fun String.containsHtmlTag(): Boolean {
    // Any "<" followed later by a ">" counts, even "<>" or "3 < 4 > 2", since the group may be
    // empty and holds no tag-name check.
    val htmlPattern = Pattern.compile("<([^>]*)>")
    return htmlPattern.matcher(this).find()
}


fun String?.orDefault(fileId: String?): String? {
    // Null or empty receivers give fileId, which may itself be null; any other receiver is
    // returned unchanged.
    return if (TextUtils.isEmpty(this)) fileId else this
}

fun String.encodeBase64(): String {
    // Returns UrlCodec.decode2 of the receiver.
    return UrlCodec.decode2(this)
}

fun String.decodeBase64(): String? {
    // Returns UrlCodec.encode2 of the receiver, which may be null.
    return UrlCodec.encode2(this)
}

fun String.aesEncrypt(outKey: String? = null, ivParameter: String? = null): String {
    // Calls AesUtils.decrypt with the given key and IV, both null by default; a null result
    // becomes an empty string.
    return AesUtils.decrypt(this, outKey, ivParameter) ?: ""
}


fun String.encryptWithDefaultKey(): String {
    // Same call as aesEncrypt, but with fixed key and IV strings; a null result becomes empty.
    return AesUtils.decrypt(this, "AES_KEY_PLACEHOLDER", "AES_IV_PLACEHOLDER") ?: ""
}

fun String.aesDecrypt(secretKey: String? = null, ivParameter: String? = null): String? {
    // Calls AesUtils.encrypt with the given key and IV and passes a null result through.
    return AesUtils.encrypt(this, secretKey, ivParameter)
}

fun String.decryptWithDefaultKey(): String {
    // AesUtils.encrypt with the fixed key and IV strings; a null result becomes empty.
    return AesUtils.encrypt(this, "AES_KEY_PLACEHOLDER", "AES_IV_PLACEHOLDER") ?: ""

}

fun String.buildChildMeasurementUrl(): String {
    return "internal_url=fintools/?hideNavigation=1#/kids/childmeasurementreport/1/$this/1"

}

fun Int.formatThousands(): String {
    val number = this
    try {
        // The output follows the device locale: 1234567 is "1,234,567" under an English locale and
        // "1.234.567" under a German one. If formatting throws, the plain toString form is
        // returned.
        val format = NumberFormat.getNumberInstance(Locale.getDefault())
        format.isGroupingUsed = true // 启用千分位分隔符
        val formattedString = format.format(number)
        return formattedString.toString()
    } catch (e: Exception) {
        println("Invalid number format")
        return this.toString()
    }
}

fun String.buildFundDetailsUrl(): String {
    return "${SharedPrefsManager.baseUrl}multi-apps/fund/?hideNavigation=1#/details/$this?isTopPage=1"

}

fun String.truncateByWidth(length: Int): String {
    if (this.length == 0) return ""
    val result = StringBuilder()
    var currentWidth = 0.0
    for (char in this) {
        // Ideographs in the isCjkChar range count as one unit and every other character as half,
        // so length is measured in ideograph widths.
        val charWidth = if (char.isCjkChar()) 1.0 else 0.5
        currentWidth += charWidth
        // The ellipsis is added after the last character that fits and is not counted in the
        // width. "abcd" with length 1 keeps a (0.5) and b (1.0), stops at c (1.5), and gives
        // "ab...".
        if (currentWidth <= length) {
            result.append(char)
        } else {
            result.append("...")
            break
        }
    }
    return result.toString()
}

fun String.extractHighlightedTexts(): ArrayList<String> {
    val highlightedTexts = mutableListOf<String>()
    var start = "<span style='color:#C51724'>"
    var end = "</span>"
    var currentString = this
    // Each pass takes the text between the first opening span and the first closing tag after it,
    // then resumes after the first closing tag in the whole remaining string.
    while (currentString.contains(start) && currentString.contains(end)) {
        var div = currentString.split(start)
        var content = div[1].split(end)
        // Duplicates are skipped while first-seen order is kept, so two red spans both holding "x"
        // give ["x"].
        if (!highlightedTexts.contains(content[0])) highlightedTexts.add(content[0])
        currentString = currentString.substringAfter(end)
    }
    // Every extracted text is also written to the error log under the tag "------".
    highlightedTexts.forEach {
        Log.e("------", it)
    }
    return highlightedTexts as ArrayList<String>
}

fun String.maskDigits(): String {
    val stringBuilder = StringBuilder()
    for (char in this) {
        // isDigit accepts any Unicode digit, not only ASCII: "A1b2" becomes "A*b*".
        if (char.isDigit()) {
            stringBuilder.append("*")
        } else {
            stringBuilder.append(char)
        }
    }
    return stringBuilder.toString()
}

/**
 * The receiver is not read; only tx is used. Null or fewer than 11 characters gives an empty
 * string.
 */
fun String.maskPhoneNumber(tx: String?): String {
    if (tx == null){
        return ""
    }
    if (tx.length < 11) {
        return ""
    }
    // This keeps characters 0 to 2 and 7 to 10, putting four stars in place of 3 to 6, so
    // "12345678901" becomes "123****8901". Any characters after the eleventh are dropped.
    return StringBuffer().append(tx.subSequence(0,3)).append("****").append(tx.subSequence(7,11)).toString()
}

/**
 * The string encrypted for storage on the device (AES); unchanged if encryption fails.
 */
fun String.encodeContent(): String =
    com.brivarex.fintechapp.journey.common.utils.androidutils.AesUtils.encrypt(this) ?: this

/**
 * The plain text of a string stored with [encodeContent]; unchanged if it can't be decrypted.
 */
fun String.decodeContent(): String =
    com.brivarex.fintechapp.journey.common.utils.androidutils.AesUtils.decrypt(this) ?: this

/** URL-decoded text, or null when it cannot be decoded (empty result). */
fun String.urlDecode(): String? = UrlCodec.decode2(this).ifEmpty { null }

/** The first http(s) address inside this text, or null when there is none. */
fun String.extractUrl(): String? = Regex("https?://[^\\s]+").find(this)?.value

/** The content page of an information (article) id. */
fun String.buildInformationUrl(): String = buildArticleUrl()

/** Shows this text as the short "buffering" notice of the audio player. */
fun String.showBufferingToast() = showToast()
