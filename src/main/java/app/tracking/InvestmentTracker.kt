/*
 * Sends analytics events for the investment journey list page, where every event starts from a
 * fresh map with that page's title. onInvestmentPageViewed resets startTime and
 * onInvestmentPageLeave reports the whole seconds since then, so they must be called in that
 * order. Click handlers add element_position, element_content and sometimes
 * _secondary_element_position. Labels come from the caller or, for tabs, from fixed arrays by
 * index.
 */
package app.tracking

import com.brivarex.fintechapp.journey.common.extension.trackClickEvent
import com.brivarex.fintechapp.journey.common.extension.trackEventMap

/**
 * 投资旅程相关埋点
 */
object InvestmentTracker {

    /**
     * This clock is separate from the insurance tracker's, and only the two investment page
     * methods read or reset it.
     */
    private var startTime = System.currentTimeMillis()
    /**
     * Each tab label array holds four entries, so valid indices are 0 to 3; for example,
     * onPeriodTabClick(2) sends the three-month label, and 4 throws.
     */
    private val assetTypeTabs = arrayOf("全部", "场外基金", "股票/ETF", "自定义")
    private val periodTabs = arrayOf("全部", "近一月", "近三月", "近六月")
    private val flowTypeTabs = arrayOf("全部", "卖出", "买入", "更新")

    // ==================== 页面浏览事件 ====================

    fun onInvestmentPageViewed() {
        startTime = System.currentTimeMillis()
        trackEventMap(buildInvestmentPageParams(), "appViewScreen")
    }

    fun onInvestmentPageLeave() {
        trackEventMap(buildInvestmentPageParams().apply {
            // Integer division truncates: a 65400 ms visit is reported as 65.
            put("event_duration", (System.currentTimeMillis() - startTime) / 1000)
        }, "appPageLeave")
    }

    // ==================== 业务操作事件 ====================

    fun onRecordReviewDialogClick(content: String) {
        trackClickEvent(buildInvestmentPageParams().apply {
            put("element_position", "记录复盘弹窗")
            put("element_content", content)
        })
    }

    fun onRecordReviewTypeClick(content: String, isRecord: Boolean) {
        trackClickEvent(buildInvestmentPageParams().apply {
            put("element_position", "记录复盘弹窗")
            // isRecord true files the event under the trading-discipline label and false under
            // trading score; content is passed through unchanged.
            put("_secondary_element_position", if (isRecord) "交易纪律" else "交易打分")
            put("element_content", content)
        })
    }

    fun onAssetFilterClick() {
        trackClickEvent(buildInvestmentPageParams().apply {
            put("element_position", "标的筛选")
            put("element_content", "标的筛选")
        })
    }

    fun onAssetFilterDialogClick(content: String) {
        trackClickEvent(buildInvestmentPageParams().apply {
            put("element_position", "标的筛选弹窗")
            put("element_content", content)
        })
    }

    fun onFlowListItemClick(content: String, elementPosition: String) {
        trackClickEvent(buildInvestmentPageParams().apply {
            put("element_position", "流水列表")
            // The secondary position comes straight from the caller, whereas
            // onRecordReviewTypeClick derives it from a flag.
            put("_secondary_element_position", elementPosition)
            put("element_content", content)
        })
    }

    fun onAssetTypeTabClick(index: Int) {
        trackClickEvent(buildInvestmentPageParams().apply {
            put("element_position", "标的TAB")
            put("element_content", assetTypeTabs[index])
        })
    }

    fun onTimeRangeOrderClick(content: String) {
        trackClickEvent(buildInvestmentPageParams().apply {
            put("element_position", "时间区间顺序")
            put("element_content", content)
        })
    }

    fun onPeriodTabClick(index: Int) {
        trackClickEvent(buildInvestmentPageParams().apply {
            put("element_position", "时间周期TAB")
            put("element_content", periodTabs[index])
        })
    }

    fun onFlowTypeTabClick(index: Int) {
        trackClickEvent(buildInvestmentPageParams().apply {
            put("element_position", "流水类型TAB")
            put("element_content", flowTypeTabs[index])
        })
    }

    // ==================== 参数构建方法 ====================

    /**
     * 投资旅程页参数
     */
    private fun buildInvestmentPageParams(): HashMap<String, Any> {
        return hashMapOf("title" to "投资旅程列表页")
    }
}
