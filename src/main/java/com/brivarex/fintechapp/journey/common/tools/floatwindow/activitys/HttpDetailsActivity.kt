/*
 * Shows one captured HTTP exchange: a header area with status code, method, send time, duration
 * (colored by a 2000 ms threshold) and URL, then a list of titled sections for headers, an
 * optional request body and the response. The record is passed through a static field that the
 * companion setInfo must fill before the activity starts, and onCreate reads it with non-null
 * assertions. The response section comes from createLog, which joins the method, URL path, decoded
 * query and form parameters, and the duration with the response body re-indented by formatJson,
 * which relies on indent for tab depth.
 */
package com.brivarex.fintechapp.journey.common.tools.floatwindow.activitys

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.addSpacesDecoration
import com.brivarex.fintechapp.journey.common.extension.appendItem
import com.brivarex.fintechapp.journey.common.extension.gone
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.common.tools.floatwindow.adapters.HttpDetailAdapter
import com.brivarex.fintechapp.journey.common.tools.floatwindow.utils.FloatViewModel
import com.brivarex.fintechapp.journey.common.tools.floatwindow.utils.HttpRecord
import com.brivarex.fintechapp.journey.common.utils.TradeTimeUtils
import com.brivarex.fintechapp.journey.databinding.ActivityHttpDetailsBinding
import okhttp3.FormBody
import okhttp3.Request
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONObject
import java.net.URLDecoder
import java.util.Locale

@SuppressLint("SetTextI18n")
class HttpDetailsActivity : AppCompatActivity() {

    companion object {
        /**
         * Static and shared by every instance, so the screen always shows the record most recently
         * passed to setInfo.
         */
        private var info: HttpRecord? = null

        fun setInfo(httpInfo: HttpRecord?) {
            info = httpInfo
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityHttpDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Without a non-negative "position" extra, the inflated layout stays on screen with
        // nothing filled in.
        if (intent.getIntExtra("position", -1) < 0) {
            return
        }
        // 从缓存中获取网络数据，用于显示对应数据
        val requestList: MutableList<Request> = ArrayList()
        val responseList: MutableList<Response> = ArrayList()
        val responseTimeList: MutableList<Long> = ArrayList()
        val reqBodyList: MutableList<String> = ArrayList()
        for (request in FloatViewModel.instance.requestDataList) {
            requestList.add(request)
        }
        for (response in FloatViewModel.instance.responseDataList) {
            responseList.add(response)
        }
        for (responseTime in FloatViewModel.instance.responseTimeList) {
            responseTimeList.add(responseTime)
        }
        for (respBody in FloatViewModel.instance.responseBodyDataList) {
            reqBodyList.add(respBody)
        }

        // 从全局变量中获取网络数据，用于显示对应数据
        val request = info?.requestData!!
        // Like the request line above, each value is asserted non-null, so a missing record or a
        // missing field throws here.
        val response = info?.responseData!!
        val resBody = info?.responseBodyData!!
        val resTime = info?.responseTime!!

        val includedMain = binding.includedMain
        includedMain.tvCount.gone()
        includedMain.apply {
            tvCount.gone()
            tvStatusCode.text = response.code.toString()
            tvMethod.text = "[${request.method}]"
            tvMethodTime.text =
                TradeTimeUtils.formatDate(response.sentRequestAtMillis, "HH:mm:ss:SSS")
            tvResponseTime.text = "${resTime}ms"
            // Strictly above 2000 turns red: a duration of 2001 is red, and 2000 stays green.
            if (resTime > 2000) {
                tvResponseTime.setTextColor(ContextCompat.getColor(this@HttpDetailsActivity, android.R.color.holo_red_light))
            }else{
                tvResponseTime.setTextColor(ContextCompat.getColor(this@HttpDetailsActivity, R.color.green))
            }
            tvUrl.text = "${request.url}"
        }

        binding.backImage.setClickWithTrigger {
            finish()
        }

        // 将HTTP数据分开，用于分页展示
        val httpDetailDivisionTitle = arrayListOf<String>()
        // Titles and contents are parallel lists: the adapter pairs entry i of each, so every
        // title added here needs exactly one content entry in the same order.
        httpDetailDivisionTitle.appendItem("HEADER")
        val httpDetailDivisionContent = arrayListOf<String>()
        httpDetailDivisionContent.appendItem("${request.headers}")
        if (!TextUtils.isEmpty(info?.requestParamsData)) {
            httpDetailDivisionTitle.appendItem("BODY")
            val body = info?.requestParamsData!!
            // A body starting with a brace or bracket is parsed and printed with a two-space
            // indent; malformed JSON with that start throws JSONException from the constructor.
            if (body.startsWith("{")) {
                val jsonObject = JSONObject(body)
                val message = jsonObject.toString(2)
                httpDetailDivisionContent.appendItem("$message")
            }
            else if (body.startsWith("[")) {
                val jsonArray = JSONArray(body)
                val message = jsonArray.toString(2)
                httpDetailDivisionContent.appendItem(message)
            } else {
                httpDetailDivisionContent.appendItem(body)
            }
        }
        httpDetailDivisionTitle.add("RESPONSE")
        httpDetailDivisionContent.add("${createLog(request, resBody, resTime)}")

        findViewById<RecyclerView>(R.id.rv_detail)!!.setLinearLayout().addSpacesDecoration(bottom = 10)
            .adapter = HttpDetailAdapter(httpDetailDivisionTitle, httpDetailDivisionContent)

    }

    /**
     * Re-indents text one character at a time, with depth i. It breaks the line after '{', '[' and
     * ',', and puts '}' and ']' on their own line one level shallower. For example,
     * {"a":1,"b":[2]} becomes {, tab "a":1, then tab "b":[, then two tabs 2, then tab ], then }.
     */
    private fun formatJson(jsonString: String): String {
        val fjsonStr = jsonString
        val fm = StringBuffer()
        var i = 0
        var c: Char
        val length = fjsonStr.length
        for (w in 0 until length) {
            c = fjsonStr[w]
            // Tabs go in only at the start of a line; fm cannot be empty here because i > 0 means
            // an opener was already appended.
            if (i > 0 && '\n' == fm[fm.length - 1]) {
                fm.append(indent(i))
            }
            if (c == '{' || c == '[') {
                fm.append(
                    c.toString() + "\n"
                )
                i++
            } else if (c == ',') {
                fm.append(
                    c.toString() + "\n"
                )
            } else if (c == '}' || c == ']') {
                fm.append("\n")
                // An extra closer drives i below zero, and indent then adds nothing for that
                // depth.
                i--
                fm.append(indent(i))
                fm.append(c)
            } else {
                fm.append(c)
            }
        }
        return fm.toString()
    }

    private fun createLog(request: Request, content: String, time: Long): String {
        val logInfo = StringBuffer()
        val method = request.method
        logInfo.append("$method").append("\n")
        val url = "${request.url}"
        // The escaped regex splits on a literal '?', and trailing empty pieces are dropped. "…/p?"
        // gives one part, while a URL with two '?' gives three parts and its query lines are
        // skipped.
        val parts = url.split("\\?".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        logInfo.append(parts[0]).append("\n")
        if (parts.size == 2) {
            val params = parts[1]
            val strings = params.split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            for (keyValue in strings) {
                // Each key=value pair is percent-decoded as a whole, e.g. q=a%20b becomes q=a b.
                logInfo.append(Uri.decode(keyValue)).append("\n")
            }
        }
        val body = request.body
        // Only form bodies are listed; their stored encoded values are decoded as UTF-8 before
        // printing.
        if (body is FormBody) {
            logInfo.append("post:").append("\n")
            val size = body.size
            for (j in 0 until size) {
                logInfo.append("${body.name(j)}=${
                    URLDecoder.decode(
                        body.encodedValue(j),
                        "utf-8"
                    )
                }")
                    .append("\n")
            }
        }

        // Renders the duration with one decimal in the default locale, e.g. 350 as "350.0ms" (or
        // "350,0ms" where the comma is the decimal separator), followed by the platform line
        // separator and the re-indented body.
        return String.format(
            Locale.getDefault(),
            "%s cost %.1fms%n%s",
            logInfo.toString(),
            time.toDouble(),
            formatJson(content)
        )
    }

    /**
     * Returns one tab per level; zero or a negative count yields an empty string.
     */
    private fun indent(number: Int): String {
        val result = StringBuffer()
        for (i in 0 until number) {
            result.append("\t")
        }
        return result.toString()
    }
}
