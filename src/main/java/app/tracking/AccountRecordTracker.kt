/*
 * Sends analytics events for a record-entry page. trackPageView stamps the start time and fixes
 * the tab label from the flag that setIncome stores, and every later click or leave event reuses
 * that label through buildParams. Call setIncome before trackPageView, because the label is only
 * refreshed there. trackPageLeave reports whole seconds since the last view.
 */
package app.tracking

import com.brivarex.fintechapp.journey.common.extension.trackEventMap
import com.brivarex.fintechapp.journey.common.extension.trackPageEvent

object AccountRecordTracker {
    private const val TITLE = "title"
    private const val PAGE_TYPE = "page_tab"
    private const val ELE_POSITION = "element_position"
    private const val ELE_CONTENT = "element_content"
    private const val STAY_TIME = "event_duration"

    private val recordItemNames = arrayOf("金额", "记账时间", "帮我自动记", "自动记账通知")

    /**
     * Set when the object is first loaded and reset only by trackPageView, so a leave event sent
     * without a prior view counts from object load.
     */
    private var startTime = System.currentTimeMillis()
    private var recordTabName = "收入"
    private var isIncome = true

    private fun buildParams(): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params[TITLE] = "记一笔收支页"
        params[PAGE_TYPE] = recordTabName
        return params
    }

    fun setIncome(charty: Boolean) {
        isIncome = charty
    }

    fun trackTopTypeIconClick(content: String = "添加") {
        val params = buildParams()
        params[ELE_POSITION] = "顶部记录类型图标"
        params[ELE_CONTENT] = content
        trackPageEvent(params)
    }

    fun trackRecordItemClick(index: Int, content: String) {
        val params = buildParams()
        // index must lie in 0..3; any other value throws ArrayIndexOutOfBoundsException.
        params[ELE_POSITION] = recordItemNames[index]
        params[ELE_CONTENT] = content
        trackPageEvent(params)
    }

    fun trackConfirmAdd() {
        val params = buildParams()
        params[ELE_POSITION] = "确认添加"
        params[ELE_CONTENT] = "确认添加"
        trackPageEvent(params)
    }

    fun trackPageLeave() {
        val params = buildParams()
        // Integer division truncates, so 2,900 ms is reported as 2.
        params[STAY_TIME] = (System.currentTimeMillis() - startTime) / 1000L
        trackEventMap(params, "appPageLeave")
    }

    fun trackPageView() {
        startTime = System.currentTimeMillis()
        recordTabName = if (isIncome) "收入" else "支出"
        val params = buildParams()
        trackEventMap(params, "appViewScreen")
    }
}
