/*
 * Base for page trackers: each report merges the subclass's base parameters with the caller's
 * parameters and sends the result as an exposure, click, page-enter or page-leave event. Caller
 * keys are added after the base map, so on a key clash the caller's value wins. reportPageEnter
 * resets pageStartTime and reportPageLeave measures from it, so enter must come before leave for
 * the duration to cover one visit.
 */
package app.analytics

import android.view.View
import com.brivarex.fintechapp.journey.common.extension.trackEventMap
import com.brivarex.fintechapp.journey.common.extension.trackExposure

/**
 * 统一的埋点 Tracker 基类
 *
 * 提供页面停留时间统计、曝光埋点、点击埋点等通用能力
 */
abstract class BaseTracker {

    /** 页面进入时间戳 */
    var pageStartTime: Long = System.currentTimeMillis()
        /**
         * Set when the tracker is constructed and reset by reportPageEnter; reportPageLeave
         * subtracts it from the current time, so durations are in milliseconds.
         */
        private set

    /**
     * 获取页面的基础参数（title、page_status 等，由子类提供）
     */
    abstract fun getBaseParams(): HashMap<String, Any>

    /**
     * 上报项目曝光埋点
     */
    fun appExposure(
        elementPosition: String,
        view: View,
        elementContent: String?,
        applyfun: ((HashMap<String, Any>) -> Unit)? = null,
        order: Int? = null
    ) {
        // A null elementContent is sent as an empty string.
        val params = hashMapOf<String, Any>(
            "element_position" to elementPosition,
            "element_content" to (elementContent ?: "")
        )
        order?.let { params["resource_order"] = it }
        // applyfun runs after the order is added, so it can add keys or replace any of these.
        applyfun?.invoke(params)

        reportExposureDelayed(view, params)
    }

    /**
     * 上报曝光埋点（延迟500ms）
     */
    fun reportExposureDelayed(view: View, params: HashMap<String, Any>) {
        // Base values are read now, not when the post fires, so a later change such as contentName
        // does not alter this event.
        val allParams = getBaseParams()
        allParams.putAll(params)
        view.postDelayed({ trackExposure(allParams, view) }, 500)
    }

    /**
     * 上报点击埋点
     */
    fun reportClick(params: HashMap<String, Any>?) {
        val allParams = getBaseParams()
        // With null params only the base parameters are sent.
        if (params != null) allParams.putAll(params)
        trackEventMap(allParams, "appClick")
    }

    /**
     * 上报项目点击埋点
     */
    fun reportItemClick(
        elementPosition: String,
        elementContent: String?,
        applyfun: ((HashMap<String, Any>) -> Unit)? = null,
        order: Int? = null
    ) {
        val params = hashMapOf<String, Any>(
            "element_position" to elementPosition,
            "element_content" to (elementContent ?: "")
        )
        order?.let { params["resource_order"] = it }
        applyfun?.invoke(params)
        reportClick(params)
    }

    /**
     * 上报页面进入埋点
     */
    fun reportPageEnter(extraParams: HashMap<String, Any>? = null) {
        pageStartTime = System.currentTimeMillis()
        val params = getBaseParams()
        extraParams?.let { params.putAll(it) }
        trackEventMap(params, "appViewScreen")
    }

    /**
     * 上报页面离开埋点，自动计算停留时长
     */
    open fun reportPageLeave(leaveParams: HashMap<String, Any>? = null) {
        // Milliseconds since the last reportPageEnter, or since construction if enter was never
        // reported; both keys below get this same value.
        val eventDuration = System.currentTimeMillis() - pageStartTime
        val params = getBaseParams()
        params["stay_time_seconds"] = eventDuration
        params["event_duration"] = eventDuration
        leaveParams?.let { params.putAll(it) }
        trackEventMap(params, "appPageLeave")
    }
}
