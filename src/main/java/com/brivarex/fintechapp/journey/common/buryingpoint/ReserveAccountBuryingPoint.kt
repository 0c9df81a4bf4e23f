/*
 * Builds and sends Burying events for the reserve-fund account tab of the money-management page.
 * Each click method starts from a fresh object from buildBurying, which fills in the screen name,
 * title, page tab and content type. It also adds the stored content name when setContentName has
 * set a non-empty one. The click method then adds element fields and sends appClick. Page view and
 * page leave instead share the burying field: trackAccountPageView replaces the field and starts
 * timing, and trackAccountPageLeave ends timing on that same object, so a view must come before
 * its leave.
 */
package com.brivarex.fintechapp.journey.common.buryingpoint

import android.text.TextUtils

object ReserveAccountBuryingPoint {

    // 页面浏览/退出共用的埋点对象
    private var burying = Burying()
    /**
     * Stored by setContentName and read by every later buildBurying call. When it is null or
     * empty, no content name is added.
     */
    private var contentName: String? = null

    /**
     * 构建通用埋点数据
     */
    private fun buildBurying(): Burying {
        val burying = Burying.create()
        burying.withScreenName("管钱页")
        burying.withTitle("管钱页")
        burying.withPageTab("账户")
        burying.withContentType("备用金账户")
        if (!TextUtils.isEmpty(contentName)) {
            // The not-null assertion depends on the isEmpty check above, which returns true for
            // null.
            burying.withContentName(contentName!!)
        }
        return burying
    }

    /**
     * 记账情况 元素点击 appClick
     */
    fun trackBookkeepingClick(content: String, name: String) {
        val burying = buildBurying()
        burying.withElementPosition("记账情况")
        burying.withElementContent(content)
        burying.addParam("_secondary_element_position", "时间周期")
        // Replaces any stored content name added by buildBurying with the name passed for this
        // click.
        burying.withContentName(name)
        burying.trackEvent("appClick")
    }

    /**
     * 账户分析（资产清单）点击埋点
     * @param content  元素内容
     * @param name  内容名称
     */
    fun trackAssetAnalysisClick(content: String, name: String) {
        val burying = buildBurying()
        burying.withElementPosition("账户分析")
        burying.withElementContent(content)
        burying.addParam("_secondary_element_position", "资产清单")
        burying.withContentName(name)
        burying.trackEvent("appClick")
    }

    /**
     * 账户页退出埋点，按 index 设置账户类型
     */
    fun trackAccountPageLeave(index: Int) {
        // Any event_duration and content_name already on the shared object are removed before
        // recordDuration, so the leave event carries no content name.
        burying.markEnd()
            .removeParam("event_duration")
            .removeParam("content_name")
            .recordDuration()
        // 根据 index 设置账户类型
        when (index) {
            // An index outside 1 to 4 leaves the content type unchanged from the page view.
            1 -> burying.withContentType("专款账户")
            2 -> burying.withContentType("博收益账户")
            3 -> burying.withContentType("备用金账户")
            4 -> burying.withContentType("长期投资账户")
        }
        burying.withEventDescribe("管钱页账户TAB备用金账户退出")
        burying.trackEvent("appPageLeave")
    }

    /**
     * 账户页浏览埋点，重新构建埋点对象并开始计时，按 index 设置账户类型
     */
    fun trackAccountPageView(index: Int) {
        // A fresh object for each view drops the params from the previous visit. content_name is
        // removed, so the view event has none even after setContentName.
        this.burying = buildBurying()
        this.burying.startTiming().removeParam("content_name")
        // 根据 index 设置账户类型
        when (index) {
            // An index outside 1 to 4 keeps the reserve-fund content type set by buildBurying.
            1 -> burying.withContentType("专款账户")
            2 -> burying.withContentType("博收益账户")
            3 -> burying.withContentType("备用金账户")
            4 -> burying.withContentType("长期投资账户")
        }
        burying.withEventDescribe("管钱页账户TAB备用金账户浏览")
        burying.trackEvent("appViewScreen")
    }

    /**
     * 资产清单点击埋点
     * @param content  元素内容
     * @param name  内容名称
     */
    fun trackAssetListClick(content: String, name: String) {
        val burying = buildBurying()
        burying.withElementPosition("账户分析")
        burying.withElementContent(content)
        burying.addParam("_secondary_element_position", "资产清单")
        burying.withContentName(name)
        burying.trackEvent("appClick")
    }

    /**
     * 收益/资产分析点击埋点
     * @param content  元素内容
     * @param name  内容名称
     * @param type 1.收益2.资产
     */
    fun trackProfitAnalysisClick(content: String, name: String, type: Int) {
        val burying = buildBurying()
        burying.withElementPosition("账户分析")
        burying.withElementContent(content)
        // A type of 1 or 2 picks the secondary position, and any other value sends the click with
        // no secondary position.
        when (type) {
            1 -> burying.addParam("_secondary_element_position", "收益分析")
            2 -> burying.addParam("_secondary_element_position", "资产分析")
        }
        burying.withContentName(name)
        burying.trackEvent("appClick")
    }

    /**
     * 记账情况楼层模块按钮点击埋点
     */
    fun trackBookkeepingFloorClick(content: String) {
        val burying = buildBurying()
        burying.withElementPosition("记账情况")
        burying.withElementContent(content)
        burying.withEventDescribe("管钱页账户TAB备用金账户记账情况楼层模块按钮点击")
        burying.trackEvent("appClick")
    }

    /**
     * 立即记录收支情况点击埋点
     */
    fun trackRecordIncomeExpense() {
        val burying = buildBurying()
        burying.withElementPosition("立即记录收支情况")
        burying.withElementContent("立即记录收支情况")
        burying.trackEvent("appClick")
    }

    /**
     * 记账情况点击埋点
     */
    fun trackBookkeepingItemClick(content: String, name: String) {
        val burying = buildBurying()
        burying.withElementPosition("记账情况")
        burying.withElementContent(content)
        burying.withContentName(name)
        burying.trackEvent("appClick")
    }

    /**
     * Affects only events built after this call, and nothing in this object clears it.
     */
    fun setContentName(contentName: String) {
        this.contentName = contentName
    }

    fun trackStartBackupAccountJourney() {
        val burying = buildBurying()
        burying.withElementPosition("开启备用金账户账户之旅")
        burying.withElementContent("开启备用金账户账户之旅")
        burying.trackEvent("appClick")
    }
}
