/*
 * Builds and sends analytics events for the account tab whose content type is always 专款账户. Each
 * click method gets a fresh Burying instance from buildTracker and sends appClick. trackPageEnter
 * stores startTime and a new tracker, and trackPageLeave reuses that tracker, so enter must come
 * before leave for the duration to mean anything.
 */
package app.account.tracking

import android.text.TextUtils
import com.brivarex.fintechapp.journey.common.buryingpoint.Burying

object SpecialAccountTracker {

    private var tracker = Burying()
    private var startTime: Long = 0
    private var contentName: String? = null

    /**
     * Every event starts from the same screen, title, tab and content type, plus contentName only
     * when it is neither null nor empty.
     */
    private fun buildTracker(): Burying {
        val burying = Burying.create()
        burying.withScreenName("管钱页")
        burying.withTitle("管钱页")
        burying.withPageTab("账户")
        burying.withContentType("专款账户")
        if (!TextUtils.isEmpty(contentName)) {
            burying.withContentName(contentName!!)
        }
        return burying
    }

    fun trackMainParamClick(name: String) {
        val tracker = buildTracker()
        tracker.withElementPosition("账户主参模块")
        tracker.withElementContent(name)
        tracker.withEventDescribe("管钱页账户TAB专款账户账户主参模块点击")
        tracker.sendEvent("appClick")
    }

    fun trackRelatedAssetClick() {
        val tracker = buildTracker()
        tracker.withElementPosition("关联资产")
        tracker.withElementContent("关联资产")
        tracker.withEventDescribe("管钱页账户TAB专款账户关联资产按钮点击")
        tracker.sendEvent("appClick")
    }

    fun trackNewInvestClick() {
        val tracker = buildTracker()
        tracker.withElementPosition("记新投入")
        tracker.withElementContent("记新投入")
        tracker.withEventDescribe("管钱页账户TAB专款账户记新投入按钮点击")
        tracker.sendEvent("appClick")
    }

    fun trackPageLeave() {
        // Works on the tracker stored by trackPageEnter; the duration is whole seconds, truncated:
        // 61500 ms since enter gives 61.
        tracker.markEnd()
            .removeParam("content_name").withEventDescribe("管钱页账户TAB专款账户退出")
            .withEventDuration((System.currentTimeMillis() - startTime) / 1000)
            .sendEvent("appPageLeave")
    }

    fun trackRecordFloorClick(content: String) {
        val tracker = buildTracker()
        tracker.withElementPosition("记账情况")
        tracker.withElementContent(content)
        tracker.withEventDescribe("管钱页账户TAB专款账户记账情况楼层模块按钮点击")
        tracker.sendEvent("appClick")
    }

    fun trackPageEnter() {
        // The start time and the stored tracker are both replaced, so a second enter restarts the
        // duration used by trackPageLeave.
        startTime = System.currentTimeMillis()
        tracker = buildTracker()
        // content_name is removed so the view event goes out without the content name from
        // buildTracker.
        tracker.removeParam("event_duration")
            .removeParam("content_name").withEventDescribe("管钱页账户TAB专款账户浏览")
            .sendEvent("appViewScreen")
    }
}
