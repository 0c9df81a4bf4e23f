/*
 * Builds analytics parameter maps for the money-management page, its account details, the message
 * board and the family-insurance page, and passes each map to logEvent. Most click methods start
 * from buildBaseParams, which reads the mutable singleton state currentTab and noAssets. viewMode
 * is set by trackTopTabClick and read by several later clicks, so a tab or mode must be recorded
 * before the clicks that should report it. Page-leave methods compute seconds elapsed since
 * lastActionTime or messageBoardEnterTime. Clicks use the default event appClick, while view and
 * leave methods pass their own event names.
 */
package com.brivarex.fintechapp.journey.common.buryingpoint

import android.text.TextUtils
import com.brivarex.fintechapp.journey.common.extension.logEvent

/**
 * 管钱页面埋点 Tracker
 */
object WealthTracker {
    /** The object itself, for callers that reach it through `instance`. */
    @JvmStatic
    val instance: WealthTracker
        get() = this


    // ========== 屏幕信息 ==========
    private const val SCREEN_NAME_ZH = "管钱页"
    private const val TITLE = "管钱页"

    /**
     * Starts at object initialization time. onTabSelected, trackFamilyTabSelected,
     * trackAccountDetailAddRecord and both message-board click methods reset it. trackPageLeave
     * and trackFamilyInsurancePageLeave measure from it. For example, a reset at 10,000 ms
     * followed by a leave at 25,400 ms reports 15 seconds.
     */
    private var lastActionTime: Long = System.currentTimeMillis()

    // 留言板页面停留时长的起始时间
    var messageBoardEnterTime: Long = System.currentTimeMillis()

    // Tab 名称映射
    private val tabNames = arrayOf("账本", "账户", "保障", "养老", "更多")
    /**
     * Empty until onTabSelected or trackFamilyTabSelected runs, so page_tab is sent as "" before
     * any tab is chosen.
     */
    private var currentTab = ""
    /**
     * Only read by buildBaseParams, and only when the current tab is tabNames[3]. The setter is
     * private.
     */
    var noAssets: Boolean = false
        private set
    /**
     * trackTopTabClick replaces this with whatever string it receives. The value persists across
     * later calls and is compared against "按目标" to choose secondary positions.
     */
    private var viewMode = "按资产"

    /**
     * The secondary position depends on viewMode: "按目标" gives 目标主参模块, and any other value,
     * including the default, gives 资产主参模块.
     */
    fun trackAmountHideToggle(hidden: Boolean) {
        val params = buildBaseParams()
        params["element_position"] = viewMode
        params["element_content"] = if (hidden) "隐藏" else "取消隐藏"
        params["_secondary_element_position"] = if (viewMode == "按目标") "目标主参模块" else "资产主参模块"
        track(params)
    }

    /**
     * 追踪页面离开事件
     */
    fun trackPageLeave() {
        val params = buildBaseParams()
        // Integer division truncates, so 2,999 ms reports 0 seconds and 3,000 ms reports 3
        // seconds.
        params["stay_time_seconds"] = (System.currentTimeMillis() - lastActionTime) / 1000
        track(params, "appPageLeave")
    }

    // ═══════════════════════════════════════════════
    // 页面视图事件
    // ═══════════════════════════════════════════════

    /**
     * Tab 切换埋点
     * 发送 appViewScreen，含 page_tab 和 page_status（仅养老 Tab）
     */
    fun onTabSelected(index: Int) {
        // index must be 0..4, or the array access throws. The tab is stored before the params are
        // built so that page_tab carries the new tab. lastActionTime is reset so the next
        // trackPageLeave measures from this switch.
        currentTab = tabNames[index]
        lastActionTime = System.currentTimeMillis()
        track(buildBaseParams(), "appViewScreen")
    }


    /**
     * Returns a fresh map on every call, so callers can add or overwrite keys without affecting
     * other events. Its contents depend on currentTab and noAssets at call time.
     */
    fun buildBaseParams(): HashMap<String, Any> {
        return HashMap<String, Any>().apply {
            this["screen_name"] = SCREEN_NAME_ZH
            this["title"] = TITLE
            this["page_tab"] = currentTab
            // 仅"养老" Tab（index=3） page_status 才有值
            if (currentTab == tabNames[3]) {
                // For example, with noAssets false on the 养老 tab, the map gets page_status
                // "有资产状态". On any other tab the key is absent.
                put("page_status", if (noAssets) "无资产状态" else "有资产状态")
            }
        }
    }


    // ═══════════════════════════════════════════════
    // 内部工具方法
    // ═══════════════════════════════════════════════

    private fun track(param: HashMap<String, Any>, event: String = "appClick") {
        // Every method funnels through here. event defaults to appClick unless a view or leave
        // method passes its own name.
        logEvent(param, event)
    }


    fun trackAmountHidden(contentName: String) {
        val params = buildBaseParams()
        params["element_position"] = "账户主参模块"
        params["element_content"] = "资产金额隐藏"
        params["content_type"] = "专款账户"
        params["content_name"] = contentName
        track(params)
    }


    // ═══════════════════════════════════════════════
    // 页面底部 / 跳转类
    // ═══════════════════════════════════════════════
    fun trackAddRecord(contentName: String) {
        val params = buildBaseParams()
        params["element_content"] = "记一笔"
        params["element_position"] = "账户主参模块"
        params["content_type"] = "专款账户"
        params["content_name"] = contentName
        track(params)
    }

    /** 账户详情页记一笔按钮点击 */
    fun trackAccountDetailAddRecord(name: String) {
        // Builds its own map instead of using buildBaseParams, so no page_tab or page_status is
        // sent. It also resets the shared lastActionTime.
        lastActionTime = System.currentTimeMillis()
        val params = HashMap<String, Any>()
        params["screen_name"] = "账户详情页"
        params["title"] = name
        // name is embedded verbatim. For example, "旅行" gives element_position "我的账户_旅行_记一笔" and
        // element_id "my_account_旅行_add_new".
        params["element_position"] = "我的账户_" + name + "_记一笔"
        params["element_id"] = "my_account_" + name + "_add_new"
        params["element_content"] = "记一笔"
        params["element_type"] = "button"
        track(params)
    }

    /** A click on one of the asset figures (收益率 switch and the like) in the account header. */
    fun trackAssetParamClick(content: String) {
        val params = buildBaseParams()
        params["element_position"] = "资产主参模块"
        params["element_content"] = content
        track(params)
    }

    fun trackEditClick(contentName: String) {
        val params = buildBaseParams()
        params["element_content"] = "编辑"
        params["element_position"] = "账户主参模块"
        params["content_type"] = "专款账户"
        params["content_name"] = contentName
        track(params)
    }
    fun trackAccountAnalysis(contentPosition: String, index: Int, contentName: String) {
        val params = buildBaseParams()
        params["element_position"] = "账户分析"
        // Indices 0–2 map to the three analysis sections. Any other index, such as 5 or -1, yields
        // an empty string instead of throwing.
        params["_secondary_element_position"] =  when (index) {
            0 -> "资产清单"
            1 -> "收益分析"
            2 -> "资产分析"
            else -> ""
        }

        // The contentPosition argument becomes element_content, while element_position stays
        // fixed.
        params["element_content"] = contentPosition
        params["content_type"] = "专款账户"
        params["content_name"] = contentName
        track(params)
    }

    fun trackAssetListClick(contentPosition: String, contentName: String) {
        val params = buildBaseParams()
        params["element_position"] = "账户分析"
        params["_secondary_element_position"] = "资产清单"
        params["element_content"] = contentPosition
        params["content_type"] = "专款账户"
        params["content_name"] = contentName
        track(params)
    }

    fun trackSort(contentName: String) {
        val params = buildBaseParams()
        params["element_position"] = "账户分析"
        params["_secondary_element_position"] = "资产清单"
        params["element_content"] = "排序"
        params["content_type"] = "专款账户"
        params["content_name"] = contentName
        track(params)
    }
    fun trackExitSort(contentName: String) {
        val params = buildBaseParams()
        params["element_position"] = "账户分析"
        params["_secondary_element_position"] = "资产清单"
        params["element_content"] = "退出排序"
        params["content_type"] = "专款账户"
        params["content_name"] = contentName
        track(params)
    }

    fun trackSupplementGoalInfo(contentName: String) {
        val params = buildBaseParams()
        params["element_content"] = "补充目标信息"
        params["element_position"] = "账户主参模块"
        params["content_type"] = "专款账户"
        params["content_name"] = contentName
        track(params)
    }

    fun trackShowMoreToggle(expanded: Boolean, contentName: String) {
        val params = buildBaseParams()
        params["element_content"] = if (expanded) "显示更多开" else "显示更多关"
        params["element_position"] = "账户分析"
        params["_secondary_element_position"] = "资产清单"
        params["content_type"] = "专款账户"
        params["content_name"] = contentName
        track(params)
    }

    fun trackBookkeepingClick(contentPosition: String, contentName: String) {
        val params = buildBaseParams()
        params["element_content"] = contentPosition
        params["element_position"] = "记账情况"
        params["_secondary_element_position"] = "时间周期"
        params["content_type"] = "专款账户"
        params["content_name"] = contentName
        track(params)
    }

    /** 记账入口点击，page_tab 置空 */
    fun trackBookkeepingEntryClick(content: String) {
        val params = buildBaseParams()
        // Overwrites page_tab after the base map is built. If the current tab is tabNames[3],
        // page_status is still present because buildBaseParams already added it.
        params["page_tab"] = ""
        params["element_position"] = "记账"
        params["element_content"] = content
        track(params)
    }

    fun trackNewSpecialAccount(contentPosition: String) {
        val params = buildBaseParams()
        params["element_position"] = "新建专款账户"
        params["element_content"] = "新建专款账户"
        params["content_name"] = contentPosition
        params["content_type"] = "专款账户"
        track(params)
    }

    fun trackNewPlan(contentPosition: String) {
        val params = buildBaseParams()
        params["element_content"] = "新建计划"
        params["element_position"] = "记账情况"
        params["content_type"] = "专款账户"
        params["content_name"] = contentPosition
        track(params)
    }

    fun trackCreateAccountClick() {
        val params = buildBaseParams()
        params["element_position"] = "实现更多目标，立即创建账户"
        params["element_content"] = "实现更多目标，立即创建账户"
        params["content_type"] = "专款账户"
        track(params)
    }

    fun trackSavingsPlanReminder(contentName: String) {
        val params = buildBaseParams()
        params["element_content"] = "存钱计划提醒"
        params["element_position"] = "记账情况"
        params["content_type"] = "专款账户"
        params["content_name"] = contentName
        track(params)
    }

    // ─────────────────────────────────────────────
    // 全局操作
    // ─────────────────────────────────────────────

    /** 投资目标添加提醒弹窗 - 下次再说 */
    fun trackGoalReminderLater() {

        val params = buildBaseParams()
        params["element_position"] = "投资目标添加提醒弹窗"
        params["element_content"] = "下次再说"
        track(params)
    }

    /** 投资目标添加提醒弹窗 - 去看看 */
    fun trackGoalReminderView() {
        val params = buildBaseParams()
        params["element_position"] = "投资目标添加提醒弹窗"
        params["element_content"] = "去看看"
        track(params)
    }

    /** 顶部切换按钮点击埋点 - 按资产 / 按目标 */
    fun trackTopTabClick(position: String) {
        // The mode is stored before buildBaseParams so it persists. Later calls that read viewMode
        // report this position.
        viewMode = position
        val params = buildBaseParams()
        params["element_position"] = "顶部Tab"
        params["element_content"] = position
        track(params)
    }

    /** 资产主参模块点击 */
    fun trackAssetMainParamClick(content: String) {
        val params = buildBaseParams()
        params["element_position"] = viewMode
        params["element_content"] = content
        params["_secondary_element_position"] = "资产主参模块"
        track(params)
    }

    /**
     * 目标分类名称 - 养老 / 教育 / 购房
     */
    private val goalCategories = arrayOf(
        "养老退休",
        "子女教育",
        "购房计划"
    )

    fun trackGoalCategoryClick(index: Int) {
        val params = buildBaseParams()
        // index must be 0..2, or the array access throws.
        params["element_position"] = goalCategories[index]
        params["element_content"] = "不清楚？仔细算下"
        params["content_type"] = "专款账户"
        track(params)
    }


    /** 资产类别列表项点击 - 按钮文案 + 账户名 */
    fun trackAssetListItemClick(content: String, accountName: String?) {
        val params = buildBaseParams()
        params["element_position"] = viewMode
        params["element_content"] = content
        // content_type is added only while the current tab is tabNames[1].
        if (currentTab == tabNames[1]) {
            params["content_type"] = "专款账户"
        }
        // TextUtils.isEmpty is true for both null and "", so the non-null assertion is reached
        // only for a non-empty name. Otherwise content_name is omitted.
        if (!TextUtils.isEmpty(accountName)) {
            params["content_name"] = accountName!!
        }
        params["_secondary_element_position"] = "资产类别列表"
        track(params)
    }

    fun trackSpecialAccountSwitch(accountState: String, accountName: String) {
        val params = buildBaseParams()
        params["element_position"] = "专款账户切换"
        params["element_content"] = accountState
        params["content_type"] = "专款账户"
        params["content_name"] = accountName
        track(params)
    }

    /**
     * 本周推荐卡片点击
     * element_position 写死
     */
    fun trackWeeklyRecommendation(accountState: String) {
        val params = buildBaseParams()
        params["element_position"] = "本周推荐"
        params["element_content"] = accountState
        track(params)
    }

    /** 本周推荐更多按钮点击 */
    fun trackWeeklyRecommendationMore() {
        val params = buildBaseParams()
        params["element_position"] = "本周推荐"
        params["element_content"] = "更多"
        track(params)
    }

    /** 开关按钮点击，isOpened 为空时不追加开/关 */
    fun trackSwitchToggle(btnName: String, isOpened: Boolean? = null) {
        val params = buildBaseParams()
        params["element_position"] = viewMode
        // true appends "开", false appends "关", and null appends nothing. For example, btnName
        // "收益率" with true gives "收益率开".
        params["element_content"] = btnName + if (isOpened == true) "开" else if (isOpened == false) "关" else ""
        // The secondary position is set only in "按目标" mode. In other modes the key is absent.
        if (viewMode == "按目标") {
            params["_secondary_element_position"] = "目标列表顶部"
        }
        track(params)
    }


    /** 开启专属账户之旅按钮点击 */
    fun trackSpecialAccountStart() {
        val params = buildBaseParams()
        params["element_position"] = "开启专属账户之旅"
        params["element_content"] = "开启专属账户之旅"
        params["content_type"] = "专款账户"
        track(params)
    }

    /** 平台列表点击 */
    fun trackPlatformListClick(accountName: String) {
        val params = buildBaseParams()
        params["element_position"] = viewMode
        params["element_content"] = accountName
        params["_secondary_element_position"] = "平台列表"
        track(params)
    }

    /** 名词解释点击 */
    fun trackGlossaryClick() {
        val params = buildBaseParams()
        params["element_position"] =viewMode
        params["element_content"] = "名词解释"
        track(params)
    }


    // ═══════════════════════════════════════════════
    // 留言板页面埋点
    // ═══════════════════════════════════════════════

    /** 留言详情页天使用户勾选 */
    fun trackMessageBoardAngelClick() {
        // Resetting the shared lastActionTime here means a later trackPageLeave or
        // trackFamilyInsurancePageLeave measures from this click.
        lastActionTime = System.currentTimeMillis()
        val params = HashMap<String, Any>()
        params["screen_name"] = "留言板页"
        params["title"] = "留言板"
        params["element_position"] = "留言板_留言详情页_天使用户"
        params["element_id"] = "message_board_detail_angel"
        params["element_content"] = "天使用户"
        params["element_type"] = "checkbox"
        track(params)
    }

    /** 留言详情页确认提交 */
    fun trackMessageBoardConfirmClick() {
        // Same pattern as the angel click: a fixed board map with no page_tab, plus a
        // lastActionTime reset.
        lastActionTime = System.currentTimeMillis()
        val params = HashMap<String, Any>()
        params["screen_name"] = "留言板页"
        params["title"] = "留言板"
        params["element_position"] = "留言板_留言详情页_确认提交"
        params["element_id"] = "message_board_detail_confirm"
        params["element_content"] = "确认提交"
        params["element_type"] = "button"
        track(params)
    }

    /** 留言板页面停留时长 */
    fun trackMessageBoardPageLeave() {
        val params = HashMap<String, Any>()
        // Measured from messageBoardEnterTime rather than lastActionTime, so board clicks do not
        // shorten this duration.
        params["stay_time_seconds"] = (System.currentTimeMillis() - messageBoardEnterTime) / 1000
        params["screen_name"] = "留言板页"
        params["title"] = "留言板"
        track(params, "appPageLeave")
    }


    // ═══════════════════════════════════════════════
    // 家庭保障页面埋点
    // ═══════════════════════════════════════════════

    /** 构建家庭保障页面通用参数 */
    fun buildFamilyInsuranceParams() = HashMap<String, Any>().apply {
        // Contains only title, with no screen_name or page_tab. Callers add their own keys to the
        // returned fresh map.
        this["title"] = "我的家庭保障页"
    }


    /** 家庭保障页面停留时长 */
    fun trackFamilyInsurancePageLeave() {
        val params = buildFamilyInsuranceParams()
        // Shares lastActionTime with the money-management page, so the duration starts from
        // whichever reset happened last.
        params["stay_time_seconds"] = (System.currentTimeMillis() - lastActionTime) / 1000
        track(params, "appPageLeave")
    }

    /**
     * 家庭保障页 Tab 切换埋点，事件名为 appViewScreen
     */
    fun trackFamilyTabSelected(index: Int) {
        // index must be 0..4. Although the family map omits page_tab, currentTab is still updated,
        // so later buildBaseParams calls report this tab.
        currentTab = tabNames[index]
        lastActionTime = System.currentTimeMillis()
        track(buildFamilyInsuranceParams(), "appViewScreen")
    }

}
