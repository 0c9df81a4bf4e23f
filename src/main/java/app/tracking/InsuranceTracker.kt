/*
 * Sends analytics events for the family-protection home page and the insurance policy pages. Each
 * event gets a parameter map built here. A page view calls trackEventMap with "appViewScreen" and
 * resets the shared startTime. The matching leave call reports the whole seconds since then under
 * "appPageLeave", so each Viewed call must come before its Leave call. Click handlers start from
 * either a fresh home-page map or an inline map with its own title, add the element fields and
 * pass the map to trackClickEvent.
 */
package app.tracking

import com.brivarex.fintechapp.journey.common.buryingpoint.WealthTracker
import com.brivarex.fintechapp.journey.common.extension.logEvent
import com.brivarex.fintechapp.journey.common.extension.trackClickEvent
import com.brivarex.fintechapp.journey.common.extension.trackEventMap

/**
 * 保险保单相关埋点
 */
object InsuranceTracker {

    /**
     * Every page in this object shares this one timestamp, so a leave duration is measured from
     * whichever Viewed method ran last. For example, opening the guide dialog over the home page
     * restarts the clock that onHomePageLeave reads.
     */
    private var startTime = System.currentTimeMillis()
    /**
     * Holds the label of the last risk block clicked; each risk click method writes it and then
     * reads it back as element_content.
     */
    private var riskType = "健康风险"
    /**
     * Indexed by onAddMethodDialogItemClick and onAddMethodOptionClick: only 0, 1 and 2 are valid,
     * and any other index throws ArrayIndexOutOfBoundsException.
     */
    private val addMethodOptions = arrayOf("添加/更新星河保险保单", "手动录入", "拍照/截图上传")
    /**
     * Indexed by sync status: 0 is success, 1 failure and 2 partial success; any other value
     * throws when the sync result page methods look it up.
     */
    private val syncResultTitles = arrayOf("保单同步成功结果页", "保单同步失败结果页", "保单部分同步成功结果页")

    // ==================== 页面浏览事件 ====================

    fun onHomePageViewed() {
        startTime = System.currentTimeMillis()
        trackEventMap(buildFamilyProtectionPageParams().apply {
            put("event_describe", "我的家庭保障页浏览")
        }, "appViewScreen")
    }

    fun onHomePageLeave() {
        trackEventMap(buildFamilyProtectionPageParams().apply {
            // Integer division cuts the elapsed time to whole seconds: 2999 ms since
            // onHomePageViewed gives 2, and anything under 1000 ms gives 0.
            put("event_duration", (System.currentTimeMillis() - startTime) / 1000)
            put("event_describe", "我的家庭保障页退出")
        }, "appPageLeave")
    }

    fun onPolicyListViewed() {
        startTime = System.currentTimeMillis()
        trackEventMap(hashMapOf("title" to "保单列表页"), "appViewScreen")
    }

    fun onPolicyListLeave() {
        logEvent(hashMapOf(
            "event_duration" to (System.currentTimeMillis() - startTime) / 1000,
            "title" to "保单列表页"
        ), "appPageLeave")
    }

    fun onAddPolicyPageViewed(isEdit: Boolean) {
        startTime = System.currentTimeMillis()
        // The same flag must be passed to onAddPolicyPageLeave so that both events carry the same
        // title.
        trackEventMap(hashMapOf("title" to if (isEdit) "编辑保单页" else "添加保单页"), "appViewScreen")
    }

    fun onAddPolicyPageLeave(isEdit: Boolean) {
        trackEventMap(hashMapOf(
            "event_duration" to (System.currentTimeMillis() - startTime) / 1000,
            "title" to if (isEdit) "编辑保单页" else "添加保单页"
        ), "appPageLeave")
    }

    fun onGuideDialogViewed() {
        startTime = System.currentTimeMillis()
        trackEventMap(hashMapOf("title" to "引导预约规划师弹窗"), "appViewScreen")
    }

    fun onGuideDialogLeave() {
        trackEventMap(hashMapOf(
            "title" to "引导预约规划师弹窗",
            "event_duration" to (System.currentTimeMillis() - startTime) / 1000
        ), "appPageLeave")
    }

    fun onYearCalendarViewed() {
        startTime = System.currentTimeMillis()
        trackEventMap(buildCalendarPageParams(), "appViewScreen")
    }

    fun onYearCalendarLeave() {
        trackEventMap(buildCalendarPageParams().apply {
            put("event_duration", (System.currentTimeMillis() - startTime) / 1000)
        }, "appPageLeave")
    }

    fun onInvalidPolicyListViewed() {
        startTime = System.currentTimeMillis()
        trackEventMap(hashMapOf("title" to "失效保单列表页"), "appViewScreen")
    }

    fun onInvalidPolicyListLeave() {
        trackEventMap(hashMapOf(
            "event_duration" to (System.currentTimeMillis() - startTime) / 1000,
            "title" to "失效保单列表页"
        ), "appPageLeave")
    }

    fun onSyncResultPageViewed(status: Int) {
        startTime = System.currentTimeMillis()
        // status picks the title from syncResultTitles; passing 1 here and 1 to
        // onSyncResultPageLeave gives both events the failure page title.
        trackEventMap(hashMapOf("title" to syncResultTitles[status]), "appViewScreen")
    }

    fun onSyncResultPageLeave(status: Int) {
        trackEventMap(hashMapOf(
            "event_duration" to (System.currentTimeMillis() - startTime) / 1000,
            "title" to syncResultTitles[status]
        ), "appPageLeave")
    }

    // ==================== 业务操作事件 ====================

    fun onHealthRiskClick() {
        // Each risk handler sets riskType first and then sends it, so element_content equals the
        // label assigned just before.
        riskType = "健康风险"
        trackClickEvent(buildFamilyProtectionPageParams().apply {
            put("element_position", "保险配置情况")
            put("element_content", riskType)
            put("event_describe", "我的家庭保障页保家人楼层模块点击")
        })
    }

    fun onAccidentRiskClick() {
        riskType = "意外风险"
        trackClickEvent(buildFamilyProtectionPageParams().apply {
            put("element_position", "保险配置情况")
            put("element_content", riskType)
            put("event_describe", "我的家庭保障页保家人楼层模块点击")
        })
    }

    fun onDeathRiskClick() {
        riskType = "身故风险"
        trackClickEvent(buildFamilyProtectionPageParams().apply {
            put("element_position", "保险配置情况")
            put("element_content", riskType)
            put("event_describe", "我的家庭保障页保家人楼层模块点击")
        })
    }

    fun onReserveRiskClick() {
        riskType = "储备金"
        trackClickEvent(buildFamilyProtectionPageParams().apply {
            put("element_position", "保险配置情况")
            put("element_content", riskType)
            put("event_describe", "我的家庭保障页保家人楼层模块点击")
        })
    }

    fun onFamilyMemberEditClick() {
        trackClickEvent(buildFamilyProtectionPageParams().apply {
            put("element_position", "家庭成员列表")
            put("element_content", "编辑成员")
            put("event_describe", "我的家庭保障页家庭成员列表模块点击")
        })
    }

    fun onAddFamilyMemberClick() {
        trackClickEvent(buildFamilyProtectionPageParams().apply {
            put("element_position", "家庭成员列表")
            put("element_content", "添加成员")
            put("event_describe", "我的家庭保障页家庭成员列表模块点击")
        })
    }

    fun onPlannerCardClick() {
        trackClickEvent(buildFamilyProtectionPageParams().apply {
            put("element_position", "预约规划师")
            put("element_content", "预约规划师")
            put("event_describe", "我的家庭保障页预约规划师卡片点击")
        })
    }

    fun onAnnualCalendarClick() {
        trackClickEvent(buildFamilyProtectionPageParams().apply {
            put("element_position", "年度保单日历")
            put("element_content", "年度保单日历")
            put("event_describe", "我的家庭保障页年度保单日历按钮点击")
        })
    }

    fun onFeaturedCardClick(name: String?) {
        trackClickEvent(buildFamilyProtectionPageParams().apply {
            put("element_position", "为您精选")
            // A null card name is sent as an empty string rather than left out, so the key is
            // present on every featured-card click.
            put("element_content", name ?: "")
            put("event_describe", "我的家庭保障页为您精选楼层保险卡片点击")
        })
    }

    fun onViewPolicyClick() {
        trackClickEvent(buildFamilyProtectionPageParams().apply {
            put("element_position", "查看保单")
            put("element_content", "查看保单")
            put("event_describe", "我的家庭保障页查看保单按钮点击")
        })
    }

    fun onInsuranceConfigClick(configType: Int, item: String?) {
        trackClickEvent(buildFamilyProtectionPageParams().apply {
            put("element_position", "保险配置情况")
            // configType 1, 2 and 3 map to the accident, death and reserve labels; any other
            // value, such as 0 or 5, falls through to the health-risk label. This method does not
            // update riskType.
            put("_secondary_element_position", when (configType) {
                1 -> "意外风险"
                2 -> "身故风险"
                3 -> "储备金"
                else -> "健康风险"
            })
            put("element_content", item ?: "")
            put("event_describe", "我的家庭保障页保家人楼层模块点击")
        })
    }

    fun onAddMethodDialogItemClick(index: Int) {
        trackClickEvent(buildFamilyProtectionPageParams().apply {
            put("element_position", "选择添加保单方式")
            // index must be 0 to 2; for example, 1 sends the manual-entry option label.
            put("element_content", addMethodOptions[index])
            put("event_describe", "我的家庭保障页选择添加保单方式弹窗点击")
        })
    }

    fun onAddMethodOptionClick(index: Int) {
        // Starts from the policy list page title instead of the home-page map, so this event
        // carries no event_describe.
        trackClickEvent(hashMapOf(
            "title" to "保单列表页",
            "element_position" to "选择添加保单方式",
            "element_content" to addMethodOptions[index]
        ))
    }

    fun onGuideDialogConfirmClick() {
        trackClickEvent(hashMapOf(
            "title" to "引导预约规划师弹窗",
            "element_position" to "引导预约规划师弹窗",
            "element_content" to "立即预约"
        ))
    }

    fun onGuideDialogCloseClick() {
        trackClickEvent(hashMapOf(
            "title" to "引导预约规划师弹窗",
            "element_position" to "引导预约规划师弹窗",
            "element_content" to "关闭"
        ))
    }

    fun onBottomAddPolicyClick(isNewUser: Boolean) {
        trackClickEvent(buildFamilyProtectionPageParams().apply {
            put("element_position", "添加保单")
            // New users get the new-user benefit label as content and everyone else gets the
            // bottom add-policy label, both under the same position and description.
            put("element_content", if (isNewUser) "领取新人专属福利" else "底部添加保单")
            put("event_describe", "我的家庭保障页底部添加保单按钮点击")
        })
    }

    fun onPolicyListAddClick() {
        trackClickEvent(hashMapOf(
            "title" to "保单列表页",
            "element_position" to "添加保单",
            "element_content" to "添加保单"
        ))
    }

    // ==================== 参数构建方法 ====================

    /**
     * 我的家庭保障页参数
     */
    private fun buildFamilyProtectionPageParams(): HashMap<String, Any> {
        // Returns a new map on each call, so keys one event adds through apply never reach another
        // event. The Any value type lets callers add both strings and the Long duration.
        return hashMapOf("title" to "我的家庭保障页")
    }

    /**
     * 年度保单日历参数
     */
    private fun buildCalendarPageParams(): HashMap<String, Any> {
        // Both calendar events use this map, so the view and leave records carry the same title.
        return hashMapOf("title" to "年度保单日历页")
    }
}
