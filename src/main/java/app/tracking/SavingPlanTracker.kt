/*
 * Sends events for three saving-plan pages: detail, list and new-plan. The pages share one entry
 * timestamp. Any of onPlanDetailView, trackPlanListView or trackNewPlanView resets it, so a leave
 * event measures from the most recent view on any of the three pages. The setters hold page state
 * (selected period, top tab, plan type, title), and later click events read it. Each page builds
 * its base map with its own helper.
 */
package app.tracking

import com.brivarex.fintechapp.journey.common.extension.trackElementEventMap
import com.brivarex.fintechapp.journey.common.extension.trackEventMap
import java.util.HashMap

/**
 * 存钱计划埋点上报器
 *
 * 覆盖：存钱计划详情页、存钱计划列表页、新建存钱计划页
 */
object SavingPlanTracker {

    // ==================== 存钱计划详情页 ====================

    /** 页面访问时记录标题和时间 */
    fun onPlanDetailView(name: String) {
        // Timestamp and name are set before the view event, so the event carries the new
        // content_name.
        enterTime = System.currentTimeMillis()
        contentNameTitle = name
        trackEventMap(planBaseParams(), "appViewScreen")
    }

    /** 删除/修改存钱计划 */
    fun trackPlanListOp(actionIndex: Int) {
        val params = planListParams()
        params["element_position"] = "存钱计划列表"
        // Holds the period last chosen through setSelectedPeriod; before any choice it is the
        // first period label.
        params["_secondary_element_position"] = currentOkrMonth
        // Index 0 sends the delete label and 1 sends the modify label; any other index throws.
        params["element_content"] = planActions[actionIndex]
        trackElementEventMap(params)
    }

    /** 新建存钱计划入口 */
    fun trackNewPlan() {
        val params = planListParams()
        params["element_position"] = "新建存钱计划"
        params["element_content"] = "新建存钱计划"
        trackElementEventMap(params)
    }

    /** 页面离开 */
    fun trackPlanDetailLeave() {
        val params = planBaseParams()
        params["event_duration"] = (System.currentTimeMillis() - enterTime) / 1000
        trackEventMap(params, "appPageLeave")
    }

    // 三个页面共用同一个进入时间
    private var enterTime = System.currentTimeMillis()
    /**
     * Empty until onPlanDetailView runs, so earlier detail events send an empty content_name.
     */
    private var contentNameTitle = ""

    private fun planBaseParams(): HashMap<String, Any> = hashMapOf(
        "title" to "存钱计划详情页",
        "content_name" to contentNameTitle
    )

    // ==================== 存钱计划列表页 ====================

    /** 页面访问 */
    fun trackPlanListView() {
        enterTime = System.currentTimeMillis()
        trackEventMap(planListParams(), "appViewScreen")
    }

    /** 页面离开 */
    fun trackPlanListLeave() {
        val params = planListParams()
        params["event_duration"] = (System.currentTimeMillis() - enterTime) / 1000
        trackEventMap(params, "appPageLeave")
    }

    /** 切换存钱计划列表周期 */
    fun setSelectedPeriod(index: Int) {
        // Valid indices are 0 to 4; the value is stored only and appears in the next
        // trackPlanListOp event.
        currentOkrMonth = okrMonths[index]
    }

    /** 切换顶部 Tab（新建计划页） */
    fun setTopPosition(position: String) {
        currentTopPosition = position
    }

    private val actionButtons = arrayOf("确认", "取消", "开始存钱")

    private val okrMonths = arrayOf("全部", "12个月", "52周", "365天", "自定义")
    private var currentOkrMonth = okrMonths[0]
    private val planActions = arrayOf("删除存钱计划", "修改存钱计划")

    private fun planListParams(): HashMap<String, Any> = hashMapOf(
        "title" to "我的存钱计划列表页"
    )

    // ==================== 新建存钱计划页 ====================

    /** 设置新建存钱计划页标题 */
    fun setPageTitle(title: String) {
        currentTitle = title
    }

    /** 页面访问 */
    fun trackNewPlanView() {
        enterTime = System.currentTimeMillis()
        trackEventMap(newPlanParams(), "appViewScreen")
    }

    /** 选择存钱计划类型 */
    fun setPlanType(content: String) {
        // A preset such as "12个月" becomes "12个月存钱计划", while the custom label is kept as it is. The
        // result is stored for trackCreatePlan and trackPlanField, then sent as a click.
        currentPlanType = if (content != "自定义") "${content}存钱计划" else content
        val params = newPlanParams()
        params["element_position"] = currentTopPosition
        params["element_content"] = currentPlanType
        trackElementEventMap(params)
    }

    /** 点击立即创建 */
    fun trackCreatePlan() {
        val params = newPlanParams()
        // Uses the type from the latest setPlanType call, or the custom label if none was made.
        params["element_position"] = currentPlanType
        params["element_content"] = "立即创建"
        trackElementEventMap(params)
    }

    /** 点击新建存钱计划填写栏 */
    fun trackPlanField(content: String, actionIndex: Int) {
        val params = newPlanParams()
        params["element_position"] = currentPlanType
        params["element_content"] = content
        // Valid indices are 0 to 5; indices 2 and 5 send the same label.
        params["_secondary_element_position"] = planFields[actionIndex]
        trackElementEventMap(params)
    }

    /** 页面离开 */
    fun trackNewPlanLeave() {
        val params = newPlanParams()
        params["event_duration"] = (System.currentTimeMillis() - enterTime) / 1000
        trackEventMap(params, "appPageLeave")
    }

    /**
     * Replaced by setPageTitle; newPlanParams reads it on every call.
     */
    private var currentTitle = "新建存钱计划页"
    /**
     * Changed by setTopPosition and used only as the element position in setPlanType.
     */
    private var currentTopPosition = "顶部TAB"
    private var currentPlanType = "自定义"
    private val planFields = arrayOf("计划名称", "想要存够", "存钱周期", "多久存够", "每期存入", "存钱周期")

    private fun newPlanParams(): HashMap<String, Any> = hashMapOf(
        "title" to currentTitle
    )
}
