/*
 * Reports the app's activation once per install to a remote endpoint, keyed by the device's
 * advertising identifier (OAID). report checks a stored reported flag and takes the identifier
 * from preferences. On Android 10 and later with nothing stored, it fetches the identifier through
 * OaidFetcher on an IO coroutine instead. sendReport then encrypts the identifier and client info,
 * signs the JSON and posts it asynchronously through OkHttp. cachedToken carries the identifier
 * between these steps and must be set before sendReport runs. The flag is set only on a successful
 * response, so a failed attempt is sent again on a later report call.
 */
package com.brivarex.fintechapp.journey.home.presenter

import android.content.Context
import android.os.Build
import android.util.Base64
import com.brivarex.fintechapp.journey.common.utils.EncryptUtils
import com.brivarex.fintechapp.journey.common.utils.ReportSignUtils
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.common.widget.swiperecycler.touch.OaidFetcher
import com.brivarex.fintechapp.journey.home.beans.ReportDateOReq
import com.brivarex.fintechapp.journey.home.beans.ReportDateVReq
import com.brivarex.fintechapp.journey.home.beans.ReportInformation
import com.brivarex.fintechapp.journey.home.viewmodels.HomeViewModel
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

class ReportPresenter(
    private val context: Context,
    private val viewModel: HomeViewModel
) {

    /**
     * Raw identifier taken from preferences or from the fetcher; sendReport and reportWithToken
     * both read it with a non-null assertion.
     */
    private var cachedToken: String? = null

    class ReportResponseCallback : Callback {
        override fun onFailure(call: Call, e: IOException) {
            // Failures are ignored.
        }

        override fun onResponse(call: Call, response: Response) {
            // OkHttp calls onResponse for any HTTP status, so only a successful status marks
            // activation as reported. After that, report() returns early.
            if (response.isSuccessful) SharedPrefsManager.markActivationReported()
            response.close()
        }
    }

    /**
     * A null result ends the flow without sending; a non-null one is saved, so the next report
     * call on Android 10 and later skips the fetch.
     */
    private fun onOaidReceived(s: String?) {
        if (s != null) {
            cachedToken = s
            SharedPrefsManager.saveOaid(cachedToken!!)
            sendReport()
        }
    }

    private fun sendReport() {

        val biz = ReportSignUtils.getClientInfo()
        // The identifier and the client info are both encrypted before they go into the body, so
        // neither is sent as plain text.
        val token = EncryptUtils.encrypt(cachedToken!!.toByteArray())

        val scene = EncryptUtils.encrypt(biz.toByteArray())

        val event = 2
        val app = 0
        val adid = 1
        val digest = null
        val deviceType = 0
        val pkg = "example.fintechapp"

        val timestamp = System.currentTimeMillis()

        val requestBody = ReportDateOReq(
            token = token,
            event = event,
            app = app,
            adid = adid,
            digest = digest,
            deviceType = deviceType,
            pkg = pkg,
            biz = scene,
            timestamp = timestamp,
        )
        // The signature is computed from this exact JSON string, which is also the body sent, so
        // the two must come from the same string.
        val jsonString = ReportSignUtils.toJson(requestBody)
        val signature = ReportSignUtils.sign(jsonString, requestBody)

        // A new client is built on each send; the call runs on OkHttp's own threads, and the
        // callback runs there too, not on the main thread.
        val client = OkHttpClient().newBuilder().build()

        val mediaType = "text/plain".toMediaTypeOrNull()!!
        val jsonBody = jsonString.toRequestBody(mediaType)

        val request = Request.Builder()
            .url("https://api.ads.heytapmobi.com/api/uploadActiveData")
            .method("POST", jsonBody)
            .addHeader("signature", signature)
            .addHeader("timestamp", requestBody.timestamp.toString())
            .addHeader("Content-Type", "text/plain")
            .build()

        client.newCall(request)
            .enqueue(ReportResponseCallback())

    }

    fun report() {


        // The flag is set only by ReportResponseCallback after a successful status, so until then
        // every call sends the report again.
        if (SharedPrefsManager.isActivationReported()) return



        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val token = SharedPrefsManager.getOaid()
            if (token.isNullOrEmpty()) {
                // The fetch runs on an IO coroutine, so onOaidReceived and sendReport run on
                // whatever thread the fetcher's callback uses.
                CoroutineScope(Dispatchers.IO).launch {
                    OaidFetcher { oaid ->
                        onOaidReceived(oaid)
                    }.fetch(context)
                }
            } else {
                cachedToken = token
                sendReport()
            }
        } else {
            // Below Android 10 no fetch is attempted, and the stored value is used as it is.
            cachedToken = SharedPrefsManager.getOaid()
            sendReport()
        }
    }


    fun reportWithToken(token: String) {
        val appId = cachedToken

        // appKey is the current millisecond time as text, encoded by EncryptUtils.encode with the
        // Base64 NO_WRAP flag.
        val appKey = EncryptUtils.encode(System.currentTimeMillis().toString(), Base64.NO_WRAP)

        // The cached identifier is encoded the same way, with NO_WRAP, and becomes the id of the
        // single entry in the list.
        val hashedValue = EncryptUtils.encode(appId!!, Base64.NO_WRAP)!!
        val ts = System.currentTimeMillis()

        val requestBody = ReportDateVReq(
            appId = "app",
            pkg = "example.fintechapp",
            packageId = null,
            idfaMd5 = "YOUR_DATA_SOURCE_ID",
            list = mutableListOf(
                ReportInformation(
                    idType = "OAID_MD5",
                    id = hashedValue,
                    channelId = "ACTIVATION",
                    activationTime = ts
                )
            )
        )
        // Three separate currentTimeMillis reads feed appKey, activationTime and ts, so these
        // values can differ by a few milliseconds.
        viewModel.reportActivation(
            req = requestBody,
            token = token,
            ts = System.currentTimeMillis(),
            appKey = appKey!!,
            appId = "YOUR_APP_ID"
        )
    }
}
