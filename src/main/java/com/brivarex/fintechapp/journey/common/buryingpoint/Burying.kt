/*
 * Collects tracking parameters into one JSONObject through chained calls that each return the same
 * Burying, then hands that object and an event name, "appClick" unless given, to the imported
 * trackEvent function. Durations need an order: startTiming, then markEnd, then recordDuration,
 * all before sendEvent, since recordDuration writes a value only once both timestamps are set. The
 * companion builds an instance from a map for one-shot events.
 */
package com.brivarex.fintechapp.journey.common.buryingpoint

import com.brivarex.fintechapp.journey.common.extension.trackEvent
import org.json.JSONObject
import java.util.Date

/**
 * 使用方法：
 *
 *
 * Burying
 * .create()
 * .addParam("key_1","value_1")
 * .addParam("key_2", 1)
 * .addParam("key_3", true)
 * .addParam("key_4", listOf("key1","key2"))
 * .addParam("key_n", value_n)
 * .removeParam("key_n")
 * .sendEvent() : 默认追踪事件名称为:appClick
 *
 *
 */
class Burying {

    companion object {
        fun create(): Burying {
            return Burying()
        }

        /**
         * This resolves to the member trackEvent rather than the imported extension, so it ends in
         * sendEvent with the copied map entries.
         */
        fun track(map: HashMap<String, Any>, event: String = "appClick") {
            transferMap(map).trackEvent(event)
        }

        // 把 map 中的每一项作为参数放入新的 Burying
        fun transferMap(map: HashMap<String, Any>): Burying {
            val burying = Burying()
            map.forEach { t, u ->
                burying.addParam(t, u)
            }
            return burying
        }
    }

    /**
     * Holds every parameter added so far, and getJson exposes this same object, so outside edits
     * change what gets sent.
     */
    private var json: JSONObject = JSONObject()
    private var durationSeconds: Long = 0L
    /**
     * Zero means not yet set for both timestamps, and recordDuration skips writing while either is
     * still zero.
     */
    private var startTime: Long = 0L
    private var endTime: Long = 0L

    fun addParam(key: String, value: Any?): Burying {
        // Null values are dropped here, which leaves any earlier value for the key in place.
        if (value != null) {
            json.put(key, value)
        }
        return this
    }

    fun removeParam(key: String): Burying {
        if (json.has(key)) json.remove(key)
        return this
    }

    fun withResourceOrder(resourceOrder: String): Burying {
        json.put("resource_order", resourceOrder)
        return this
    }

    fun withScreenName(screenName: String?): Burying {
        // The with methods that take nullable values pass null straight to put, which on Android's
        // JSONObject removes an existing key instead of skipping it as addParam does.
        json.put("screen_name", screenName)
        return this
    }

    fun withSecondaryElementPosition(secondaryElementPos: String?): Burying {
        json.put("_secondary_element_position", secondaryElementPos)
        return this
    }

    fun withThirdElementPosition(thirdElementPos: String?): Burying {
        json.put("_third_element_position", thirdElementPos)
        return this
    }

    fun withTitle(title: String?): Burying {
        json.put("title", title)
        return this
    }

    fun withActivityForm(activityForm: Any): Burying {
        json.put("activity_form", activityForm)
        return this
    }

    fun withActivityStatus(activityStatus: Any): Burying {
        json.put("activity_status", activityStatus)
        return this
    }

    fun withCampaignId(campaignId: Any): Burying {
        json.put("campaign_id", campaignId)
        return this
    }

    fun withCampaignName(campaignName: Any): Burying {
        json.put("campaign_name", campaignName)
        return this
    }

    fun withContentName(contentName: String?): Burying {
        json.put("content_name", contentName)
        return this
    }

    fun withContentType(contentType: String?): Burying {
        json.put("content_type", contentType)
        return this
    }

    fun withElementContent(elementContent: Any): Burying {
        json.put("element_content", elementContent)
        return this
    }

    fun withElementId(elementId: Any): Burying {
        json.put("element_id", elementId)
        return this
    }

    fun withElementPosition(elementPosition: Any): Burying {
        json.put("element_position", elementPosition)
        return this
    }

    fun withElementType(elementType: Any): Burying {
        json.put("element_type", elementType)
        return this
    }

    fun withEventDescribe(eventDescribe: String): Burying {
        json.put("event_describe", eventDescribe)
        return this
    }

    fun withPageSource(pageSource: Any): Burying {
        json.put("page_source", pageSource)
        return this
    }

    fun withPageStatus(pageStatus: Any): Burying {
        json.put("page_status", pageStatus)
        return this
    }

    fun withPageTab(pageTab: String): Burying {
        json.put("page_tab", pageTab)
        return this
    }

    /**
     * Returns "type" whatever the argument is.
     */
    fun typeKey(type: Int = 1): String {
        return "type"
    }

    fun getParam(key: String?): Any? {
        if (json.has(key)) {
            return json.get(key)
        }
        return null
    }

    fun getJson(): JSONObject {
        return json
    }


    fun recordDuration(durationKey: String = "event_duration"): Burying {
        // Without both timestamps no duration is written, and any existing value under the key
        // stays.
        if (endTime == 0L || startTime == 0L) {
            return this
        }
        // For example, startTime 1000 and endTime 3500 give 2500 ms, which integer division turns
        // into 2 seconds, and any span under one second writes 0.
        durationSeconds = (endTime - startTime) / 1000
        json.put(durationKey, durationSeconds)
        return this
    }

    // 记录开始时间，配合 markEnd() 由 recordDuration() 计算停留时长
    fun startTiming(): Burying {
        // Clears only the default key, so a duration that recordDuration stored under a custom key
        // survives a restart.
        removeParam("event_duration")
        startTime = Date().time
        return this
    }

    fun withEventDuration(time:Long):Burying{
        json.put("event_duration", time)
        return this
    }

    fun markEnd(): Burying {
        endTime = Date().time
        return this
    }



    /**
     * Same as sendEvent, but the caller must give the event name.
     */
    fun trackEvent(event:String) {
        sendEvent(event)
    }

    fun sendEvent(event:String = "appClick"){
        // With two arguments this call cannot match the member trackEvent, so it goes to the
        // imported function with the live JSON.
        trackEvent(getJson(), event)
    }
}
