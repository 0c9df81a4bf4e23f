/*
 * Builds and sends analytics events for the account tab of the management page whose default
 * content type is 备用金账户, using the Burying builder. Each click method gets a fresh builder from
 * buildTracker, which stamps the shared screen, title, page tab, content type and stored
 * contentName, then adds its own element fields and sends an appClick event. The page-view methods
 * replace the stored tracker field, so the leave methods finish timing on that same instance.
 * trackPageEnter also records startTime, which trackPageLeaveWithDuration turns into whole
 * seconds. setContentName feeds every later event until trackAccountMainParamClick clears it.
 */
package app.account.tracking

import android.text.TextUtils
import com.brivarex.fintechapp.journey.common.buryingpoint.Burying

object BackupAccountTracker {

    /**
     * Chart titles keyed by index 0 to 4; looking up an index outside that range through titlesMap
     * gives null.
     */
    private val titles: Map<Int, String> = mapOf(
        Pair(0, "累计收益图"),
        Pair(1, "累计收益率图"),
        Pair(2, "年化收益率图"),
        Pair(3, "资金加权收益率图"),
        Pair(4, "时间加权收益率图"))

    val titlesMap: Map<Int, String>
        get() = titles

    /**
     * Tracker for the current page visit: onAccountPageView and trackPageEnter replace it, and
     * both leave methods reuse it, so a leave before any view works on this initial instance.
     */
    private var tracker = Burying()
    /**
     * Wall-clock millis of the last trackPageEnter; only trackPageLeaveWithDuration reads it.
     */
    private var startTime: Long = 0
    /**
     * Shared content name that buildTracker adds to every event; setContentName sets it and
     * trackAccountMainParamClick clears it.
     */
    private var contentName: String? = null

    /**
     * TextUtils.isEmpty is true for null as well as empty, so the !! cannot throw, and a null or
     * empty name adds no content name.
     */
    private fun buildTracker(): Burying {
        val burying = Burying.create()
        burying.withScreenName("管钱页")
        burying.withTitle("管钱页")
        burying.withPageTab("账户")
        burying.withContentType("备用金账户")
        if (!TextUtils.isEmpty(contentName)) {
            burying.withContentName(contentName!!)
        }
        return burying
    }

    /**
     * The explicit name is applied after buildTracker, so the event carries it even when the
     * shared contentName is null or empty.
     */
    fun trackRecordTimePeriod(content: String, name: String) {
        val tracker = buildTracker()
        tracker.withElementPosition("记账情况")
        tracker.withElementContent(content)
        tracker.addParam("_secondary_element_position", "时间周期")
        tracker.withContentName(name)
        tracker.sendEvent("appClick")
    }

    fun trackAssetListClick(content: String, name: String) {
        val tracker = buildTracker()
        tracker.withElementPosition("资产清单")
        tracker.withElementContent(content)
        tracker.withContentName(name)
        tracker.sendEvent("appClick")
    }

    fun trackAccountMainParamClick(name: String) {
        // Clearing first keeps a stale shared name out of this event and out of every later one
        // until setContentName runs again.
        contentName = null
        val tracker = buildTracker()
        tracker.withElementPosition("账户主参模块")
        tracker.withElementContent(name)
        tracker.withEventDescribe("管钱页账户TAB备用金账户账户主参模块点击")
        tracker.sendEvent("appClick")
    }

    fun onAccountPageLeave(tab: Int) {
        // Uses the tracker stored by the last onAccountPageView or trackPageEnter, so the end mark
        // and recorded duration belong to that visit; event_duration and content_name are removed
        // before recordDuration.
        val current = tracker
        current.markEnd()
            .removeParam("event_duration")
            .removeParam("content_name")
            .recordDuration()
        // Tab index selects the account content type
        when (tab) {
            // A tab outside 1 to 4 keeps whatever content type the stored tracker already has; for
            // example, tab 0 after onAccountPageView(0) leaves 备用金账户 from buildTracker.
            1 -> current.withContentType("专款账户")
            2 -> current.withContentType("博收益账户")
            3 -> current.withContentType("备用金账户")
            4 -> current.withContentType("长期投资账户")
        }
        // tracker and current are the same object here, so this description goes out with the
        // event sent on the next line.
        tracker.withEventDescribe("管钱页账户TAB备用金账户退出")
        current.sendEvent("appPageLeave")
    }

    fun onAccountPageView(tab: Int) {
        // Storing a fresh builder lets the later onAccountPageLeave end this visit; startTime is
        // not updated here, only in trackPageEnter.
        tracker = buildTracker()
        tracker.startTiming().removeParam("content_name")
        // Tab index selects the account content type
        when (tab) {
            1 -> tracker.withContentType("专款账户")
            2 -> tracker.withContentType("博收益账户")
            3 -> tracker.withContentType("备用金账户")
            4 -> tracker.withContentType("长期投资账户")
        }
        tracker.withEventDescribe("管钱页账户TAB备用金账户浏览")
        tracker.sendEvent("appViewScreen")
    }

    fun trackAssetListEntryClick(content: String, name: String) {
        val tracker = buildTracker()
        tracker.withElementPosition("资产清单")
        tracker.withElementContent(content)
        tracker.withContentName(name)
        tracker.sendEvent("appClick")
    }

    fun trackRelatedAssetClick() {
        val tracker = buildTracker()
        tracker.withElementPosition("关联资产")
        tracker.withElementContent("关联资产")
        tracker.sendEvent("appClick")
    }

    fun trackAccountAnalysisClick(content: String, name: String, position: Int) {
        val tracker = buildTracker()
        tracker.withElementPosition("账户分析")
        tracker.withElementContent(content)
        // Position 1 or 2 adds a secondary element position; any other value sends the click
        // without one.
        when (position) {
            1 -> tracker.addParam("_secondary_element_position", "收益分析")
            2 -> tracker.addParam("_secondary_element_position", "资产分析")
        }
        tracker.withContentName(name)
        tracker.sendEvent("appClick")
    }

    fun trackImmediateSavingPlanClick() {
        val tracker = buildTracker()
        tracker.withElementPosition("立即创建存钱计划")
        tracker.withElementContent("立即创建存钱计划")
        tracker.sendEvent("appClick")
    }

    fun trackNewInvestClick() {
        val tracker = buildTracker()
        tracker.withElementPosition("记新投入")
        tracker.withElementContent("记新投入")
        tracker.withEventDescribe("管钱页账户TAB备用金账户记新投入按钮点击")
        tracker.sendEvent("appClick")
    }

    fun trackPageLeaveWithDuration() {
        // Reuses the stored tracker without markEnd. The duration is whole seconds since the last
        // trackPageEnter, truncated by integer division: 2999 ms gives 2.
        tracker.withEventDescribe("管钱页账户TAB备用金账户退出")
            .withEventDuration((System.currentTimeMillis() - startTime) / 1000)
            .sendEvent("appPageLeave")
    }

    fun trackRecordFloorClick(content: String) {
        val tracker = buildTracker()
        tracker.withElementPosition("记账情况")
        tracker.withElementContent(content)
        tracker.withEventDescribe("管钱页账户TAB备用金账户记账情况楼层模块按钮点击")
        tracker.sendEvent("appClick")
    }

    fun trackImmediateRecordIncome() {
        val tracker = buildTracker()
        tracker.withElementPosition("立即记录收支情况")
        tracker.withElementContent("立即记录收支情况")
        tracker.sendEvent("appClick")
    }

    fun trackRecordClick(content: String, name: String) {
        val tracker = buildTracker()
        tracker.withElementPosition("记账情况")
        tracker.withElementContent(content)
        tracker.withContentName(name)
        tracker.sendEvent("appClick")
    }

    fun trackPageEnter() {
        // This start point is what trackPageLeaveWithDuration later subtracts from the current
        // time.
        startTime = System.currentTimeMillis()
        tracker = buildTracker()
        tracker.startTiming().removeParam("event_duration")
            .withEventDescribe("管钱页账户TAB备用金账户浏览").sendEvent("appViewScreen")
    }

    fun setContentName(contentName: String?) {
        this.contentName = contentName
    }

    fun trackBackupAccountJourneyStart() {
        val tracker = buildTracker()
        tracker.withElementPosition("开启备用金账户之旅")
        tracker.withElementContent("开启备用金账户之旅")
        tracker.sendEvent("appClick")
    }
}
