/*
 * Shared helpers for opening a station message and marking it read, gating actions on login,
 * running code with errors caught, checking marketing data for photos, and sending analytics
 * through the Sensors Data SDK. Every map-based track and report function turns its map into a
 * JSONObject and goes through trackEvent. trackEvent first lets addEventDescribe add an
 * event_describe string built from page and element properties, then logs and sends the event.
 * Exposure tracking uses the same describe step but registers a view with the SDK rather than
 * sending at once. The log functions only write a debug line.
 */
package com.brivarex.fintechapp.journey.common.extension

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import com.brivarex.fintechapp.journey.account.activities.MessageDetailActivity
import com.brivarex.fintechapp.journey.account.beans.response.MessageReadReq
import com.brivarex.fintechapp.journey.account.beans.response.StationSmsInfo
import com.brivarex.fintechapp.journey.account.engine.login.LoginGuard
import com.brivarex.fintechapp.journey.account.net.manager.ApiServiceHolder
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.DeviceIdHelper
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.db.box.CustomerStationMessageBox
import com.brivarex.fintechapp.journey.home.beans.HomeLiveData
import com.brivarex.fintechapp.journey.home.beans.MarketingResponse
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.core.business.exposure.SAExposureConfig
import com.sensorsdata.analytics.android.sdk.core.business.exposure.SAExposureData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

fun jumpMessage(context: Context, stationSmsInfo: StationSmsInfo? = null, dispatcher: CoroutineDispatcher = Dispatchers.IO, block: () -> Unit) {
    // A message with no href, or no message at all, opens the native detail screen with its title,
    // text and send time. Any href opens the web view at that URL with the title.
    if (TextUtils.isEmpty(stationSmsInfo?.getContentHref())) {
        Internals.d(context, MessageDetailActivity::class.java, arrayOf("title" to stationSmsInfo?.contentTitle, "content" to stationSmsInfo?.innerText, "time" to stationSmsInfo?.sendTime), true)
    } else {
        Internals.d(context, CommonWebViewActivity::class.java, arrayOf("key_web_url" to stationSmsInfo?.getContentHref(), "key_web_title" to stationSmsInfo?.contentTitle), true)
    }
    // block runs right after the screen is started and before the local save and the read request,
    // so it never waits on the server's answer.
    block.invoke()
    stationSmsInfo?.apply { CustomerStationMessageBox.save(this) }
    CoroutineScope(Dispatchers.Main).launch {
        try {
            // The request runs on dispatcher, which is IO unless the caller passes another. The
            // result comes back on the main scope, where LiveData.value may be set.
            val messageReadResp = withContext(dispatcher) {
                ApiServiceHolder.getService().markStationMessageRead(MessageReadReq(stationSmsInfo?.infoId.toString()))
            }
            // Only a retCode of exactly 10000 marks the home data as read; any other code is
            // dropped, and any thrown error, network ones included, is only logged.
            if (messageReadResp.retCode == 10000) {
                HomeLiveData.isClickRead.value = true
            }
        } catch (t: Throwable) {
            Logger2.logThrowable(t)
        }
    }
}

/**
 * requireContext throws when the fragment is not attached; that exception, like any Exception from
 * op, is logged instead of thrown, so op is either skipped or stops part way.
 */
fun Fragment.runWithContext(op: (context: Context) -> Unit) {
    try {
        op.invoke(requireContext())
    } catch (e: Exception) {
        Logger2.logException(e)
    }
}

fun isLoggedIn(): Boolean {
    return LoginGuard.isLoggedIn()
}

/** Runs [block] when the user is logged in; otherwise opens the login screen instead. */
fun Context.isLoginEx(block: () -> Unit) {
    if (isLoggedIn()) block() else LoginGuard.launchLogin(this)
}

/**
 * op runs only when safety is true; anything it throws is caught by runCatching and discarded
 * without logging.
 */
fun runSafely(safety: Boolean = true, op: () -> Unit) {
    runCatching {
        if (safety)
            op()
    }
}

/**
 * Check null or Empty
 */
fun ArrayList<*>?.isNotEmpty(): Boolean {
    // Only index 0 is checked, so a null list, an empty list and a list starting with null, such
    // as [null, x], all give false.
    val indexObj = this?.getOrNull(0)
    return indexObj != null
}

/**
 * Only the first item decides. A non-empty photoTypeFile runs haveData, an empty or null list runs
 * onNoData, and a first item without photos runs neither callback; handleMarketingResponse applies
 * the same rule to a single bean.
 */
fun handleMarketingList(marketingList: ArrayList<MarketingResponse>?, onNoData: (() -> Unit)?, haveData: () -> Unit) {
    if (marketingList.isNotEmpty()) {
        if (marketingList?.get(0)?.photoTypeFile?.isNotEmpty() == true) {
            haveData()
        }
    } else {
        onNoData?.invoke()
    }
}

fun handleMarketingResponse(marketingBean: MarketingResponse?, onNoData: (() -> Unit)?, haveData: () -> Unit) {
    if (marketingBean != null) {
        if (marketingBean.photoTypeFile?.isNotEmpty() == true) {
            haveData()
        }
    } else {
        onNoData?.invoke()
    }
}

/**
 * Builds a new object on each call, holding the fixed channel number and the device id read from
 * DeviceIdHelper at call time.
 */
fun buildCommonProps(): JSONObject {
    return JSONObject().apply {
        put("app_start_digital_channel_name", 14676517)// app启动渠道
        put("_PINF_device_no", DeviceIdHelper.instance.getDeviceId())//设备编号
    }
}

fun trackEventMap(mapData: Map<String, Any?>, eventName: String = "appClick") {
    JSONObject(mapData).also {
        trackEvent(it, eventName)
    }
}

/*
 * The click-event forms the callers use: each sends the map as one event, "appClick" unless an
 * event name is given, the same as trackEventMap.
 */
fun trackClick(mapData: Map<String, Any?>, eventName: String = "appClick") = trackEvent(JSONObject(mapData), eventName)

fun trackClickEvent(mapData: Map<String, Any?>, eventName: String = "appClick") = trackEvent(JSONObject(mapData), eventName)

fun trackElementEvent(mapData: Map<String, Any?>, eventName: String = "appClick") = trackEvent(JSONObject(mapData), eventName)

fun trackElementClick(mapData: Map<String, Any?>, eventName: String = "appClick") = trackEvent(JSONObject(mapData), eventName)

fun trackElement(mapData: Map<String, Any?>, eventName: String = "appClick") = trackEvent(JSONObject(mapData), eventName)

fun trackPageEvent(mapData: Map<String, Any?>, eventName: String = "appClick") = trackEvent(JSONObject(mapData), eventName)

fun trackEventDefault(mapData: Map<String, Any?>, eventName: String = "appClick") = trackEvent(JSONObject(mapData), eventName)

fun trackClickMap(mapData: Map<String, Any?>, eventName: String = "appClick") = trackEvent(JSONObject(mapData), eventName)

fun trackBuryingMap(mapData: Map<String, Any?>, eventName: String = "appClick") = trackEvent(JSONObject(mapData), eventName)

fun trackElementEventMap(mapData: Map<String, Any?>, eventName: String = "appClick") = trackEvent(JSONObject(mapData), eventName)

fun trackEventMapDefault(mapData: Map<String, Any?>, eventName: String = "appClick") = trackEvent(JSONObject(mapData), eventName)

fun trackEventWithDefault(mapData: Map<String, Any?>, eventName: String = "appClick") = trackEvent(JSONObject(mapData), eventName)

fun reportEvent(mapData: Map<String, Any?>, eventName: String = "appClick") = trackEvent(JSONObject(mapData), eventName)

/** Writes the event to the log only, like [logEvent]. */
fun logElementEvent(mapData: Map<String, Any?>, eventName: String = "appClick") {
    Logger2.logDebug(msg = "$mapData$eventName")
}

/**
 * Nothing reaches the SDK and no event_describe is added. The map text and event name are joined
 * with no separator, so {a=1} with the default gives {a=1}appClick.
 */
fun logEvent(mapData: Map<String, Any?>, eventName: String = "appClick") {
    Logger2.logDebug(msg = "$mapData$eventName")
}

/** [trackEvent] for callers that pass the properties as a map. */
fun trackEvent(mapData: Map<String, Any?>, eventName: String = "appClick") = trackEvent(JSONObject(mapData), eventName)

/**
 * json is changed in place: addEventDescribe may add or replace event_describe before this same
 * object is logged and handed to the SDK, so a caller reusing it will see that key.
 */
fun trackEvent(json: JSONObject, eventName: String) {
    addEventDescribe(json, eventName)
    Logger2.logInfo("SensorsDataAPITAG", json.toString())
    SensorsDataAPI.sharedInstance().track(eventName, json)
}

fun trackExposure(mapData: Map<String, Any?>, view: View) {
    // The SDK's exposure config gets 1f, 0.1 (100 * 0.001) and true here; trackExposureWithId
    // passes 0.5f and 1.0 instead and also gives SAExposureData an id.
    val config = SAExposureConfig(1f, 100 * 0.001, true)
    val json = JSONObject(mapData)
    addEventDescribe(json, "appExposure")
    val saExposureData = SAExposureData("appExposure", json, config)
    Logger2.logInfo("SensorsDataAPITAG", json.toString())
    SensorsDataAPI.sharedInstance().addExposureView(view, saExposureData)
}

fun trackExposureWithId(mapData: Map<String, Any?>, view: View, id: String) {
    val config = SAExposureConfig(0.5f, 1000 * 0.001, true)
    val json = JSONObject(mapData)
    addEventDescribe(json, "appExposure")
    val saExposureData = SAExposureData("appExposure", json, id, config)
    Logger2.logInfo("SensorsDataAPITAG", json.toString())
    SensorsDataAPI.sharedInstance().addExposureView(view, saExposureData)
}

/**
 * Each non-null argument is written into the caller's HashMap under its key, replacing any value
 * there, so mapData stays changed after the call; a null argument leaves that key as it was.
 */
fun trackAppClick(mapData: HashMap<String, Any>, elementPosition: String?, secondaryElementPosition: String?, elementContent: String?, eventDescribe: String?) {
    elementPosition?.let { mapData.put("element_position", it) }
    secondaryElementPosition?.let { mapData.put("_secondary_element_position", it) }
    elementContent?.let { mapData.put("element_content", it) }
    eventDescribe?.let { mapData.put("event_describe", it) }
    JSONObject(mapData).also {
        trackEvent(it, "appClick")
    }
}

/**
 * add event_describe
 */
fun addEventDescribe(json: JSONObject, eventName: String): JSONObject {
    // Only appPageLeave, appViewScreen, appClick and appExposure get a describe; for any other
    // event name json comes back untouched.
    when (eventName) {
        "appPageLeave", "appViewScreen", "appClick", "appExposure" -> {
            json.run {
                val title = optString("title")
                // The title gets 页 appended unless it already contains 页 anywhere, so Home becomes
                // Home页 and a missing title becomes just 页.
                val screenName = if (!title.contains("页")) title + "页" else title
                val buildString = StringBuilder().append(screenName).run {
                    val pageTab = optString("page_tab")
                    // An empty page_tab adds nothing; otherwise TAB follows it. content_type and
                    // page_status are then appended as they are, and missing keys give empty text.
                    append(
                        if (TextUtils.isEmpty(pageTab)) pageTab else (pageTab + "TAB")
                    )
                    append(optString("content_type"))
                    append(optString("page_status"))
                    toString()
                }
                // For example, title Home, page_tab Fund and no other keys give Home页FundTAB浏览 for
                // appViewScreen and Home页FundTAB退出 for appPageLeave.
                val eventDescribe = when (eventName) {
                    "appPageLeave" -> {
                        buildString + "退出"
                    }
                    "appExposure", "appClick" -> {
                        val elementPosition = optString("element_position")
                        val elementContent = optString("element_content")
                        val secondaryElementPosition = optString("_secondary_element_position")
                        val thirdElementPosition = optString("_third_element_position")
                        buildElementDescribe(buildString, elementPosition, secondaryElementPosition, thirdElementPosition, elementContent, eventName)
                    }
                    "appViewScreen" -> {
                        buildString + "浏览"
                    }
                    else -> buildString
                }
                put("event_describe", eventDescribe)
            }
        }
    }
    return json
}

/**
 * Appends the element positions and the click or exposure suffix to the page describe.
 */
@VisibleForTesting
fun buildElementDescribe(
    describe: String,
    elementPosition: String,
    secondaryElementPosition: String,
    thirdElementPosition: String,
    elementContent: String,
    eventName: String
): String {
    // Positions are appended in order and each may be empty. With describe Home页, positions
    // banner, empty and empty, and content ad1, appClick gives Home页bannerad1点击.
    return StringBuilder(describe).run {
        append(elementPosition)
        append(secondaryElementPosition)
        append(thirdElementPosition)
        // Content equal to elementPosition is not repeated, so banner for both gives
        // Home页banner点击; any eventName other than appClick gets 曝光 instead of 点击.
        if (elementPosition == elementContent) {
            append(
                if (eventName == "appClick") {
                    "点击"
                } else "曝光"
            )
        } else {
            append(
                if (eventName == "appClick") {
                    "${elementContent}点击"
                } else "${elementContent}曝光"
            )
        }
        toString()
    }
}
