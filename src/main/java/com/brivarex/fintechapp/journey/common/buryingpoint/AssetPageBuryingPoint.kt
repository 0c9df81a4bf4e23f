/*
 * Sends analytics events for the 待分配资产 page. Click trackers live in the companion object; each
 * builds a fresh Burying titled by createBurying, fills in position, content and description, then
 * calls sendEvent. The instance keeps one Burying across a page visit. trackPageView replaces it
 * and starts timing, and trackPageLeave reuses that same object to mark the end and record
 * event_duration, so a leave has to follow a view on the same instance.
 */
package com.brivarex.fintechapp.journey.common.buryingpoint

class AssetPageBuryingPoint {

    /**
     * Replaced by trackPageView. Until then it is a plain Burying() that never went through
     * createBurying or startTiming.
     */
    private var burying = Burying()

    companion object {
        // These three are public vars that the chart popup trackers read at call time, so
        // reassigning one changes every later event that uses it.
        var totalAssetTab = "总资产TAB"

        var cumulativeChartPopup = "累计收益图表弹窗"

        var unallocatedChartClick = "待分配资产页累计收益图表弹窗点击"

        private fun createBurying(): Burying {
            val burying = Burying.create()
            burying.withTitle("待分配资产页")
            return burying
        }

        fun trackAssetCategoryClick(content: String) {
            val burying = createBurying()
            burying.withElementPosition("资产类别列表")
            burying.withElementContent(content)
            burying.withEventDescribe("待分配资产页资产类别列表模块点击")
            burying.sendEvent("appClick")
        }

        fun trackAssetCategoryTopClick(content: String) {
            val burying = createBurying()
            burying.withElementPosition("资产类别列表顶部操作栏")
            burying.withElementContent(content)
            burying.withEventDescribe("待分配资产页资产类别列表模块点击")
            burying.sendEvent("appClick")
        }

        /** Any other click on the page: the control's text is the position and the content. */
        fun trackClick(content: String) {
            val burying = createBurying()
            burying.withElementPosition(content)
            burying.withElementContent(content)
            // The description embeds the content: "筛选" gives "待分配资产页筛选点击".
            burying.withEventDescribe("待分配资产页${content}点击")
            burying.sendEvent("appClick")
        }

        fun trackMainParamClick(content: String) {
            val burying = createBurying()
            burying.withElementPosition("资产主参模块")
            burying.withElementContent(content)
            burying.withEventDescribe("待分配资产页资产主参模块按钮点击")
            burying.sendEvent("appClick")
        }

        // Sent as a "sort" event rather than "appClick", with only the title and a description.
        fun trackSortDrag() {
            val burying = createBurying()
            burying.withEventDescribe("待分配资产页资产类别列表资产类型排序拖动")
            burying.sendEvent("sort")
        }

        fun trackYieldRateSwitch(status: String?) {
            val burying = createBurying()
            burying.withElementPosition("资产主参模块")
            burying.withSecondaryElementPosition("切换收益率")
            // A null status is sent as empty content instead of being left out.
            burying.withElementContent(status ?: "")
            burying.withEventDescribe("待分配资产页资产主参模块按钮点击")
            burying.sendEvent("appClick")
        }

        fun trackTotalChartPopupClick(content: String) {
            val burying = createBurying()
            burying.withElementPosition("总资产图表弹窗")
            burying.withSecondaryElementPosition(totalAssetTab)
            burying.withElementContent(content)
            burying.withEventDescribe("待分配资产页总资产图表弹窗点击")
            burying.sendEvent("appClick")
        }

        fun trackChartPopupClick(content: String) {
            val burying = createBurying()
            burying.withElementPosition(cumulativeChartPopup)
            burying.withElementContent(content)
            burying.withEventDescribe(unallocatedChartClick)
            burying.sendEvent("appClick")
        }
    }

    fun trackPageView(){
        // A new Burying is made on each view, so no timing from an earlier visit is kept.
        burying = createBurying()
        burying
            .withEventDescribe("待分配资产页浏览")
            .startTiming()
            .sendEvent("appViewScreen")
    }

    fun trackPageLeave(){
        burying
            .withEventDescribe("待分配资产页退出")
            .markEnd()
            .recordDuration("event_duration")
            .sendEvent("appPageLeave")
    }
}
