/*
 * Sends analytics events for one screen: a page view and a page leave, plus clicks on its
 * calendar, savings, asset, banner and account areas. Most methods extend buildParams with a
 * position, an optional second-level position and a content label, then pass the map to
 * trackClickEvent. trackBookkeepingClick and trackAccountManage instead set the same title and
 * page tab through the Burying builder and send it directly. The only state is pageStartTime,
 * which trackPageView sets and trackPageLeave reads.
 */
package app.tracking

import com.brivarex.fintechapp.journey.common.buryingpoint.Burying
import com.brivarex.fintechapp.journey.common.extension.trackClickEvent
import com.brivarex.fintechapp.journey.common.extension.trackEventMap
import com.brivarex.fintechapp.journey.wealth.money.manager.AccountItemVO
import java.util.HashMap

object MoneyManagerTracker {
    /** The object itself, for callers that read it as `MoneyManagerTracker.instance`. */
    val instance: MoneyManagerTracker get() = this

    /**
     * Starts at 0 rather than at the current time, so trackPageLeave reports a visit duration only
     * after trackPageView has run; before that it reports the seconds since the epoch.
     */
    private var pageStartTime: Long = 0

    /**
     * New map per call, holding the title and page tab that every map-based event here shares.
     */
    private fun buildParams(): HashMap<String, Any> = hashMapOf<String, Any>().apply {
        put("title", "管钱页")
        put("page_tab", "管钱")
    }

    fun trackPageView() {
        pageStartTime = System.currentTimeMillis()
        val params = buildParams().apply {
            // screen_name is added only to view and leave events, not to clicks.
            put("screen_name", "管钱页")
        }
        trackEventMap(params, "appViewScreen")
    }

    /**
     * Uses the Burying builder rather than buildParams, setting the same title and page tab values
     * by hand; sendEvent is called without an event name.
     */
    fun trackBookkeepingClick() {
        Burying.create()
            .withTitle("管钱页")
            .withPageTab("管钱")
            .withElementPosition("管钱页右上角")
            .withElementContent("记账")
            .sendEvent()
    }

    fun trackCalendar(content: String) {
        val params = buildParams().apply {
            put("element_position", "理财日历")
            put("element_content", content)
        }
        trackClickEvent(params)
    }

    fun trackCalendarTimePopup(content: String) {
        val params = buildParams().apply {
            put("element_position", "理财日历时间弹窗")
            put("element_content", content)
        }
        trackClickEvent(params)
    }

    fun trackCalendarClick(content: String, secondaryPosition: String) {
        val params = buildParams().apply {
            put("element_position", "理财日历")
            put("_secondary_element_position", secondaryPosition)
            put("element_content", content)
        }
        trackClickEvent(params)
    }

    /**
     * Uses the account's name as the content label, so each account is reported as its own value.
     */
    fun trackAccountManage(account: AccountItemVO) {
        Burying.create()
            .withTitle("管钱页")
            .withPageTab("管钱")
            .withElementPosition("管理账户")
            .withElementContent(account.name)
            .sendEvent()
    }

    fun trackSavingsPlan(content: String) {
        val params = buildParams().apply {
            put("element_position", "存钱计划")
            put("element_content", content)
        }
        trackClickEvent(params)
    }

    fun trackSwitchAsset() {
        val params = buildParams().apply {
            put("element_position", "管理资产")
            put("_secondary_element_position", "切换")
            put("element_content", "管理资产")
        }
        trackClickEvent(params)
    }

    fun trackBottomBanner(title: String) {
        val params = buildParams().apply {
            put("element_position", "底部Banner")
            put("element_content", title)
        }
        trackClickEvent(params)
    }

    fun trackSavingsPlanClick(secondaryPosition: String, content: String) {
        val params = buildParams().apply {
            put("element_position", "存钱计划")
            put("_secondary_element_position", secondaryPosition)
            put("element_content", content)
        }
        trackClickEvent(params)
    }

    fun trackPageLeave() {
        val params = buildParams().apply {
            put("screen_name", "管钱页")
            // Integer seconds since trackPageView: 61,500 ms gives 61.
            put("event_duration", (System.currentTimeMillis() - pageStartTime) / 1000)
        }
        trackEventMap(params, "appPageLeave")
    }

    fun trackSwitchAccount() {
        val params = buildParams().apply {
            put("element_position", "管理资产")
            put("_secondary_element_position", "切换")
            put("element_content", "管理账户")
        }
        trackClickEvent(params)
    }

    fun trackSwitchYieldRate(yieldRate: String) {
        val params = buildParams().apply {
            put("element_position", "管理资产")
            put("_secondary_element_position", "切换收益率")
            put("element_content", yieldRate)
        }
        trackClickEvent(params)
    }

    /**
     * position falls back to a fixed label when the caller passes only content, so trackElement(x)
     * and trackElement(x, other) differ only in element_position.
     */
    fun trackElement(content: String, position: String = "立即记录") {
        val params = buildParams().apply {
            put("element_position", position)
            put("element_content", content)
        }
        trackClickEvent(params)
    }

    fun trackNewFinancePlanPopup(content: String, secondaryPosition: String) {
        val params = buildParams().apply {
            put("element_position", "新建理财事件弹窗")
            put("_secondary_element_position", secondaryPosition)
            put("element_content", content)
        }
        trackClickEvent(params)
    }

    fun trackManageAssetClick(content: String) {
        val params = buildParams().apply {
            put("element_position", "管理资产")
            put("element_content", content)
        }
        trackClickEvent(params)
    }
}
