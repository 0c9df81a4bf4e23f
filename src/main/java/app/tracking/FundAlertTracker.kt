/*
 * Sends analytics events for the fund alert settings page. There is a page view that stores the
 * content name and restarts the timer, a page leave that carries the elapsed seconds, and element
 * clicks for the percentage options, reset, save and free-text inputs. Every event starts from a
 * freshly built base map, so reportPageView should run first; otherwise events carry an empty
 * content name.
 */
package app.tracking

import com.brivarex.fintechapp.journey.common.extension.trackElementEvent
import com.brivarex.fintechapp.journey.common.extension.trackEventMap

object FundAlertTracker {
    /**
     * A getter, not a stored map: each read builds a new HashMap, so keys added by one report
     * never appear in the next.
     */
    private val baseParams
        get() = hashMapOf<String, Any>(
        "title" to "基金提醒设置页",
        "content_name" to contentName
    )

    // 事件时长统计
    private var startTime = System.currentTimeMillis()
    /**
     * Empty until reportPageView sets it, and then kept for every later event of this object.
     */
    private var contentName = ""
    private val percentOptions =
        arrayOf("开", "关", "3%", "5%", "10%", "用户自定义")

    fun reportPageLeave() {
        val params = baseParams
        // Whole seconds, truncated by integer division: 2,999 ms gives 2.
        val duration = (System.currentTimeMillis() - startTime) / 1000
        params["event_duration"] = duration
        trackEventMap(params, "appPageLeave")
    }

    fun reportPageView(contentName: String) {
        startTime = System.currentTimeMillis()
        this.contentName = contentName
        trackEventMap(baseParams, "appViewScreen")
    }

    /**
     * 提醒选项点击
     * @param percentIndex 选项索引, customValue 为空时使用
     * @param customValue 自定义百分比数值
     */
    fun reportPercentSetting(
        position: String,
        percentIndex: Int = 0,
        customValue: String? = null
    ) {
        val params = baseParams.apply {
            put("element_position", position)
            // A non-null customValue wins, so "7.5" becomes "7.5%" and percentIndex is ignored;
            // otherwise percentIndex must be 0 to 5 to stay inside percentOptions.
            put(
                "element_content",
                customValue?.let { "$it%" } ?: percentOptions[percentIndex]
            )
        }
        trackElementEvent(params)
    }

    /**
     * 重置
     */
    fun reportReset() {
        val params = baseParams.apply {
            put("element_position", "重置")
            put("element_content", "重置")
        }
        trackElementEvent(params)
    }

    /**
     * 保存
     */
    fun reportSave() {
        val params = baseParams.apply {
            put("element_position", "保存")
            put("element_content", "保存")
        }
        trackElementEvent(params)
    }

    fun reportSettingInput(position: String, content: String) {
        val params = baseParams.apply {
            put("element_position", position)
            put("element_content", content)
        }
        trackElementEvent(params)
    }
}
