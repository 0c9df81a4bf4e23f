/*
 * Builds analytics parameter maps for insurance screens and dialogs and passes them to the
 * imported trackElementEvent and logEvent extensions. Click methods start from one of three bases:
 * a fresh map, the calendar map from buildCalendarParams, or the map from
 * WealthTracker.instance.buildFamilyInsuranceParams. Each then adds element_position and
 * element_content. Page methods log "appViewScreen" on entry and "appPageLeave" on exit, and all
 * of them share one pageStartTime, so every leave call measures from the latest view call of any
 * page. State is held in mutable fields of this singleton object and persists across calls.
 */
package com.brivarex.fintechapp.journey.common.buryingpoint

import android.content.Context
import com.brivarex.fintechapp.journey.common.extension.logEvent
import com.brivarex.fintechapp.journey.common.extension.trackElementEvent

object InsuranceTracker {
    
    /**
     * buildScreenParams reuses this map on every call. A map a caller got from it is emptied and
     * refilled by the next buildScreenParams call, so keys that caller added, such as
     * element_content_type, do not carry over.
     */
    private val sharedParams = HashMap<String, Any>()
    /**
     * Each of the four risk click methods writes this just before sending it as element_content,
     * so it holds the last risk clicked.
     */
    private var currentRiskType = "健康风险"
    /**
     * trackAddPolicyMethod and trackPolicyListAddMethod index into this array. Valid indices are 0
     * to 2; any other index throws ArrayIndexOutOfBoundsException.
     */
    private var addPolicyMethods = arrayOf("添加/更新示例人寿保单", "手动录入", "拍照/截图上传")
    private var productFeatureNames = arrayOf("至善人生", "医疗费用计算", "保障专区", "养老测算", "子女测算")
    /**
     * Start time in milliseconds, shared by every page. Each view method resets it and each leave
     * method reads it. Until the first view call, it holds the time this object was initialized.
     */
    private var pageStartTime = System.currentTimeMillis()
    /**
     * trackSyncResultView and trackSyncResultLeave both index into this array. They must get the
     * same index, 0 to 2, so the leave event names the page that was viewed.
     */
    private var syncResultPages = arrayOf("保单同步成功结果页", "保单同步失败结果页", "保单部分同步成功结果页")
    /**
     * trackPageStatusView sets this and buildCalendarParams copies it into page_status, so
     * calendar events report the status from the last view call.
     */
    private var pageStatus = ""
    private val familyListPages = arrayOf("保家人列表页", "保家财列表页", "保宠物列表页")
    private var pageTitle = ""

    fun noOp() {}

    fun trackReminderSetting() {
        // The calendar map is built fresh here, so page_status reflects pageStatus at the moment
        // of the click.
        val params = buildCalendarParams()
        params["element_position"] = "提醒设置"
        params["element_content"] = "提醒设置"
        trackElementEvent(params)
    }

    fun trackViewPolicy() {
        val params = WealthTracker.instance.buildFamilyInsuranceParams()
        params["element_position"] = "查看保单"
        params["element_content"] = "查看保单"
        trackElementEvent(params)
    }

    fun trackAccidentRisk() {
        // The risk type is stored before the map is built and then reused as the element content.
        // The other three risk methods follow the same pattern with their own labels.
        currentRiskType = "意外风险"
        val params = WealthTracker.instance.buildFamilyInsuranceParams()
        params["element_position"] = "保险配置情况"
        params["element_content"] = currentRiskType
        trackElementEvent(params)
    }

    fun trackReserveRisk() {
        currentRiskType = "储备金"
        val params = WealthTracker.instance.buildFamilyInsuranceParams()
        params["element_position"] = "保险配置情况"
        params["element_content"] = currentRiskType
        trackElementEvent(params)
    }

    fun trackDeathRisk() {
        currentRiskType = "身故风险"
        val params = WealthTracker.instance.buildFamilyInsuranceParams()
        params["element_position"] = "保险配置情况"
        params["element_content"] = currentRiskType
        trackElementEvent(params)
    }

    fun trackPolicyListLeave() {
        val params = HashMap<String, Any>()
        // Stay time is in whole seconds by integer division: a start at 10,000 ms and a leave at
        // 12,999 ms gives 2. Viewing any other page in between would have reset pageStartTime.
        params["stay_time_seconds"] = (System.currentTimeMillis() - pageStartTime) / 1000
        params["title"] = "保单列表页"
        logEvent(params, "appPageLeave")
    }

    fun trackAddPolicy() {
        val params = buildCalendarParams()
        params["element_position"] = "添加保单"
        params["element_content"] = "添加保单"
        trackElementEvent(params)
    }

    fun trackAdvertisement(context: Context, isFourMoney: Boolean) {
        // Passing false selects the asset-statistics screen fields, including page_tab.
        val params = buildScreenParams(false)
        params["element_position"] = "销售资源位"
        // isFourMoney picks one of two fixed product names. element_content_type then marks the
        // event as an advertisement.
        val title = if (isFourMoney) "示例福钟意互联网综合意外伤害保险" else "示例e保互联网重大疾病保险"
        params["element_content"] = title
        params["element_content_type"] = "广告"
        trackElementEvent(params)
    }

    fun trackSyncResultView(index: Int) {
        // Resetting the timer here lets the matching trackSyncResultLeave report the time spent on
        // this result page.
        pageStartTime = System.currentTimeMillis()
        val params = HashMap<String, Any>()
        params["title"] = syncResultPages[index]
        logEvent(params, "appViewScreen")
    }

    fun trackCalendarLeave() {
        val params = buildCalendarParams()
        // Pairs with trackPageStatusView, which reset pageStartTime. The leave event reuses the
        // calendar title and the current page_status.
        params["stay_time_seconds"] = (System.currentTimeMillis() - pageStartTime) / 1000
        logEvent(params, "appPageLeave")
    }

    fun trackAddPolicyButton(isNewUser: Boolean) {
        val params = WealthTracker.instance.buildFamilyInsuranceParams()
        params["element_position"] = "添加保单"
        // New users get the benefit label instead of the bottom-button label, under the same
        // element position.
        if (isNewUser) {
            params["element_content"] = "领取新人专属福利"
        } else {
            params["element_content"] = "底部添加保单"
        }
        trackElementEvent(params)
    }

    fun trackSyncResultLeave(index: Int) {
        val params = HashMap<String, Any>()
        params["stay_time_seconds"] = (System.currentTimeMillis() - pageStartTime) / 1000
        params["title"] = syncResultPages[index]
        logEvent(params, "appPageLeave")
    }

    fun trackRiskCoverage(riskType: Int, policyNumber: String?) {
        val params = HashMap<String, Any>()
        params["title"] = "我的家庭保障页"
        params["element_position"] = "保险配置情况"
        // riskType 1, 2 and 3 map to accident, death and reserve. Zero, negative or any other
        // value falls back to health risk, the same default that currentRiskType starts with.
        params["_secondary_element_position"] = when (riskType) {
            1 -> "意外风险"
            2 -> "身故风险"
            3 -> "储备金"
            else -> "健康风险"
        }
        // A null policyNumber is sent as an empty string, so the key is always present.
        params["element_content"] = policyNumber ?: ""
        trackElementEvent(params)
    }

    fun trackAddPolicyPage() {
        val params = HashMap<String, Any>()
        params["title"] = "保单列表页"
        params["element_position"] = "添加保单"
        params["element_content"] = "添加保单"
        trackElementEvent(params)
    }

    fun trackBookPlanner() {
        val params = WealthTracker.instance.buildFamilyInsuranceParams()
        params["element_position"] = "预约规划师"
        params["element_content"] = "预约规划师"
        trackElementEvent(params)
    }

    fun trackHealthRisk() {
        currentRiskType = "健康风险"
        val params = WealthTracker.instance.buildFamilyInsuranceParams()
        params["element_position"] = "保险配置情况"
        params["element_content"] = currentRiskType
        trackElementEvent(params)
    }

    fun trackInvalidPolicyView() {
        pageStartTime = System.currentTimeMillis()
        val params = HashMap<String, Any>()
        params["title"] = "失效保单列表页"
        // Unlike most pages, this view and trackInvalidPolicyLeave both send screen_name as well
        // as title.
        params["screen_name"] = "失效保单列表页"
        logEvent(params, "appViewScreen")
    }

    fun trackFormPageView(isEditMode: Boolean) {
        pageStartTime = System.currentTimeMillis()
        val params = HashMap<String, Any>()
        // trackFormPageLeave rebuilds the title from its own isEditMode argument, so the caller
        // must pass the same flag there.
        params["title"] = if (isEditMode) "编辑表单页" else "添加表单页"
        logEvent(params, "appViewScreen")
    }

    fun trackFormPageLeave(isEditMode: Boolean) {
        val params = HashMap<String, Any>()
        params["stay_time_seconds"] = (System.currentTimeMillis() - pageStartTime) / 1000
        params["title"] = if (isEditMode) "编辑表单页" else "添加表单页"
        logEvent(params, "appPageLeave")
    }

    fun trackAddPolicyMethod(methodIndex: Int) {
        val params = WealthTracker.instance.buildFamilyInsuranceParams()
        params["element_position"] = "选择添加保单方式"
        // The index must be 0 to 2, as in trackPolicyListAddMethod. That method uses a plain
        // list-page title instead of the family-insurance base.
        params["element_content"] = addPolicyMethods[methodIndex]
        trackElementEvent(params)
    }

    fun trackGuideDialogView() {
        pageStartTime = System.currentTimeMillis()
        val params = HashMap<String, Any>()
        params["title"] = "引导预约规划师弹窗"
        logEvent(params, "appViewScreen")
    }

    fun trackFreeCoverageDialog() {
        val params = HashMap<String, Any>()
        params["title"] = "新人专属保险保障福利弹窗"
        params["element_position"] = "新人专属保险保障福利弹窗"
        params["element_content"] = "领取免费保障"
        trackElementEvent(params)
    }

    fun trackGuideBookingDialog() {
        val params = HashMap<String, Any>()
        params["title"] = "引导预约规划师弹窗"
        params["element_position"] = "引导预约规划师弹窗"
        params["element_content"] = "立即预约"
        trackElementEvent(params)
    }

    fun trackCopyGuideAddPolicy() {
        val params = buildCalendarParams()
        params["element_position"] = "文案引导添加保单"
        params["element_content"] = "文案引导添加保单"
        trackElementEvent(params)
    }

    fun trackPageStatusView(isFullPage: Boolean) {
        // A true isFullPage stores the normal-state label and false stores the empty-state label.
        // This is set before buildCalendarParams runs, so this view event already carries the new
        // status.
        pageStatus = if (isFullPage) "常态" else "空态"
        pageStartTime = System.currentTimeMillis()
        val params = buildCalendarParams()
        logEvent(params, "appViewScreen")
    }

    fun trackBenefitDialogClose() {
        val params = HashMap<String, Any>()
        params["title"] = "新人专属保险保障福利弹窗"
        params["element_position"] = "新人专属保险保障福利弹窗"
        params["element_content"] = "关闭"
        trackElementEvent(params)
    }

    fun trackPolicyListView() {
        pageStartTime = System.currentTimeMillis()
        val params = HashMap<String, Any>()
        params["title"] = "保单列表页"
        logEvent(params, "appViewScreen")
    }

    fun trackPolicyListAddMethod(methodIndex: Int) {
        val params = HashMap<String, Any>()
        params["title"] = "保单列表页"
        params["element_position"] = "选择添加保单方式"
        params["element_content"] = addPolicyMethods[methodIndex]
        trackElementEvent(params)
    }

    fun trackFamilyMemberList() {
        val params = WealthTracker.instance.buildFamilyInsuranceParams()
        params["element_position"] = "家庭成员列表"
        params["element_content"] = "添加成员"
        trackElementEvent(params)
    }

    fun trackCalendarEntry() {
        val params = WealthTracker.instance.buildFamilyInsuranceParams()
        params["element_position"] = "年度保单日历"
        params["element_content"] = "年度保单日历"
        trackElementEvent(params)
    }

    fun trackInvalidPolicyLeave() {
        val params = HashMap<String, Any>()
        params["stay_time_seconds"] = (System.currentTimeMillis() - pageStartTime) / 1000
        params["title"] = "失效保单列表页"
        params["screen_name"] = "失效保单列表页"
        logEvent(params, "appPageLeave")
    }

    fun trackEditFamilyMember() {
        val params = WealthTracker.instance.buildFamilyInsuranceParams()
        params["element_position"] = "家庭成员列表"
        params["element_content"] = "编辑成员"
        trackElementEvent(params)
    }

    fun trackBenefitPointsDialog(buttonType: Int = 0) {
        val params = HashMap<String, Any>()
        params["title"] = "新人专属保险保障福利弹窗"
        params["element_position"] = "新人专属保险保障福利弹窗"
        // Only buttonType 1 yields the 70-point label. The default 0 and every other value yield
        // the 50-point label.
        params["element_content"] = if (buttonType == 1) "领取70积分" else "领取50积分"
        trackElementEvent(params)
    }

    fun trackFeaturedClick(title: String?) {
        val params = WealthTracker.instance.buildFamilyInsuranceParams()
        params["element_position"] = "为您精选"
        // A null title is sent as an empty string.
        params["element_content"] = title ?: ""
        trackElementEvent(params)
    }

    fun trackDetailPwpEntrance(context: Context) {
        // Passing true selects the detail screen fields without page_tab. element_id and
        // element_type are set only in this method.
        val params = buildScreenParams(true)
        params["element_position"] = "保险保障详情页_保险保障计划"
        params["element_id"] = "protection_management_detail_pwp_entrance"
        params["element_content"] = "保险保障详情页_保险保障计划"
        params["element_type"] = "button"
        trackElementEvent(params)
    }

    // Clears and refills the shared map, so callers receive the same instance each time
    private fun buildScreenParams(isHealthInsurance: Boolean): HashMap<String, Any> {
        sharedParams.clear()
        if (isHealthInsurance) {
            sharedParams["screen_name"] = "保险保障详情页"
            sharedParams["title"] = "保险保障"
        } else {
            sharedParams["screen_name"] = "资产统计页"
            sharedParams["title"] = "资产统计"
            sharedParams["page_tab"] = "保险保障"
        }
        return sharedParams
    }

    /**
     * Unlike buildScreenParams, this returns a new map on each call, so callers can add keys
     * without affecting other events.
     */
    private fun buildCalendarParams(): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["title"] = "年度保单日历页"
        params["page_status"] = pageStatus
        return params
    }
}
