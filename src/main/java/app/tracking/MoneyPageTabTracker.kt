/*
 * Collects click, view and leave events for a tabbed money management page and hands them to the
 * shared tracking extensions. Nearly every method copies the base map from createBaseParams, which
 * stamps the page names, the current tab and, on one tab, an asset status from WealthTracker. The
 * method then adds or overwrites element keys before reporting. Two pieces of state shape later
 * events: currentTab, set by trackPageView and by several account methods, and topTabName, set by
 * trackTopTab and reused as element_position by the top tab handlers. pageStartTime is reset on
 * each page view and gives trackPageLeave its duration.
 */
package app.tracking

import android.text.TextUtils
import com.brivarex.fintechapp.journey.common.buryingpoint.WealthTracker
import com.brivarex.fintechapp.journey.common.extension.trackEventMap
import com.brivarex.fintechapp.journey.common.extension.trackPageEvent

object MoneyPageTabTracker {
    /** The object itself, for callers that read it as `MoneyPageTabTracker.instance`. */
    val instance: MoneyPageTabTracker get() = this

    /**
     * Sent as page_tab in every base map and compared with tabNames entries to choose extra keys.
     * It keeps its last value until trackPageView or one of the account methods changes it.
     */
    private var currentTab = "账户"
    /**
     * Written only by trackTopTab. It is used as element_position and decides the secondary
     * positions in trackSwitchChange and trackAssetVisibility.
     */
    private var topTabName = "按资产"
    private var defaultCategory = "基金补充"
    private var lastContent = ""
    private var selectedItem = ""
    private var pageStartTime = System.currentTimeMillis()
    /**
     * trackPageView indexes this array with the caller's index, so that index must be 0 to 4 or
     * the array access throws.
     */
    private var tabNames = arrayOf("账本", "账户", "保单", "养老", "更多")
    private val pillarNames = arrayOf("第一支柱", "第二支柱", "第三支柱")
    private val planNames = arrayOf("养老退休", "子女教育", "购房计划")
    private val statusTexts = arrayOf("已经开始啦", "还在考虑中")
    private val savingsHints = arrayOf("有一笔钱", "有一个计划", "有一款保险")
    private val promptTexts = arrayOf("退休后能领多少钱", "养老花费知多少", "退休金够不够花", "让我们提前退休", "养老生活全面规划")
    private val actionLabels = arrayOf("A去找找基金", "A去存钱", "B去建立存钱计划", "C去看看年金")
    private val assetLabels = arrayOf("我的第三支柱", "第一二支柱")
    private val summaryLabels = arrayOf("投资资产总额", "月存钱金额")
    private val addPlanLabels = arrayOf("再去投一笔", "再建一个存钱计划", "添加年金保险")
    private val retirementTips = arrayOf("可尝试定期存钱", "配置稳健的年金保障计划")
    private val learnOptions = arrayOf("了解更多", "测一测", "把我的企业年金记入账本", "去账本更新企业年金资产")
    private val createOptions = arrayOf("创建目标", "快速记资产", "立即测算·养老", "立即测算·购房", "立即测算·教育")

    /**
     * Index 3 of tabNames is the only tab that gets page_status, and its text depends on
     * WealthTracker.noAssets at the moment of the call. Callers add keys afterwards, and
     * HashMap.put replaces any key already present, which is how some methods below overwrite
     * page_tab.
     */
    private fun createBaseParams(): HashMap<String, Any> {
        return HashMap<String, Any>().apply {
            put("screen_name", "管钱页")
            put("title", "管钱页")
            put("page_tab", currentTab)
            if (currentTab == tabNames[3]) {
                put("page_status", if (WealthTracker.noAssets) "无资产状态" else "有资产状态")
            }
        }
    }

    fun trackGoalSupplement(name: String) {
        createBaseParams().apply {
            put("element_content", "补充目标信息")
            put("element_position", "账户主参模块")
            put("content_type", "专款账户")
            put("content_name", name)
        }.also { trackPageEvent(it) }
    }

    fun trackAccountGuide(content: String) {
        lastContent = content
        createBaseParams().apply {
            put("element_position", "账户配置引导列表")
            put("element_content", content)
        }.also { trackPageEvent(it) }
    }

    /**
     * Unlike the page events, this one is sent under the appClick event name. It forces page_tab
     * to the account tab text whatever currentTab holds.
     */
    fun trackAccountSwitch(contentType: String, elementContent: String) {
        createBaseParams().apply {
            put("page_tab", "账户")
            put("element_position", "账户切换")
            put("element_content", elementContent)
            put("event_describe", "管钱页账户TAB账户切换TAB点击")
        }.also { trackEventMap(it, "appClick") }
    }

    fun trackAccountSort(contentType: String, elementContent: String, sortOrder: String) {
        createBaseParams().apply {
            put("element_position", "账户排序")
            put("page_tab", "账户")
            put("element_content", elementContent)
            put("index_group", sortOrder)
            put("event_describe", "管钱页账户TAB账户排序")
        }.also { trackEventMap(it, "appClick") }
    }

    /**
     * Changes currentTab before building the map, so this event and every later one carry the
     * account tab until trackPageView sets another.
     */
    fun trackSpecialAccountStart() {
        currentTab = "账户"
        createBaseParams().apply {
            put("element_position", "开启专款账户之旅")
            put("element_content", "开启专款账户之旅")
            put("content_type", "专款账户")
        }.also { trackPageEvent(it) }
    }

    fun trackEditAccount(name: String) {
        createBaseParams().apply {
            put("element_content", "编辑")
            put("element_position", "账户主参模块")
            put("content_type", "专款账户")
            put("content_name", name)
        }.also { trackPageEvent(it) }
    }

    fun trackAccountAnalysis(contentPosition: String, index: Int, name: String) {
        createBaseParams().apply {
            put("element_position", "账户分析")
            // Maps 0, 1 and 2 to three fixed labels. Any other index, such as -1 or 3, sends an
            // empty secondary position.
            put("_secondary_element_position", when (index) {
                0 -> "资产清单"
                1 -> "收益分析"
                2 -> "资产分析"
                else -> ""
            })
            put("element_content", contentPosition)
            put("content_type", "专款账户")
            put("content_name", name)
        }.also { trackPageEvent(it) }
    }

    fun trackSavingsReminder(name: String) {
        createBaseParams().apply {
            put("element_content", "存钱计划提醒")
            put("element_position", "记账情况")
            put("content_type", "专款账户")
            put("content_name", name)
        }.also { trackPageEvent(it) }
    }

    fun trackNewSavingsPlan(name: String) {
        createBaseParams().apply {
            put("element_content", "新建存钱计划")
            put("element_position", "记账情况")
            put("content_type", "专款账户")
            put("content_name", name)
        }.also { trackPageEvent(it) }
    }

    fun trackNoteEntry(name: String) {
        createBaseParams().apply {
            put("element_content", "记一笔")
            put("element_position", "账户主参模块")
            put("content_type", "专款账户")
            put("content_name", name)
        }.also { trackPageEvent(it) }
    }

    /**
     * A visible value of true records the hide text and false records the unhide text, so the
     * default false records unhide.
     */
    fun trackAmountVisibility(name: String, visible: Boolean = false) {
        currentTab = "账户"
        createBaseParams().apply {
            put("element_position", "账户主参模块")
            if (visible) put("element_content", "资产金额隐藏")
            else put("element_content", "资产金额取消隐藏")
            put("content_type", "专款账户")
            put("content_name", name)
        }.also { trackPageEvent(it) }
    }

    fun trackCreateAccount() {
        currentTab = "账户"
        createBaseParams().apply {
            put("element_position", "实现更多目标，立即创建账户")
            put("element_content", "实现更多目标，立即创建账户")
            put("content_type", "专款账户")
        }.also { trackPageEvent(it) }
    }

    /**
     * position picks from planNames, so only 0 to 2 are valid.
     */
    fun trackPlanDetail(position: Int) {
        currentTab = "账户"
        createBaseParams().apply {
            put("element_position", planNames[position])
            put("element_content", "不清楚？仔细算下")
            put("content_type", "专款账户")
        }.also { trackPageEvent(it) }
    }

    fun trackAssetCategory(content: String, type: String?) {
        createBaseParams().apply {
            put("element_position", topTabName)
            put("element_content", content)
            // content_type is added only while the current tab is tabNames[1]. content_name is
            // added only when type is neither null nor empty, which is what makes the non-null
            // assertion hold.
            if (currentTab == tabNames[1]) put("content_type", "专款账户")
            if (!TextUtils.isEmpty(type)) put("content_name", type!!)
            put("_secondary_element_position", "资产类别列表")
        }.also { trackPageEvent(it) }
    }

    fun trackAssetListItem(contentPosition: String, name: String) {
        createBaseParams().apply {
            put("element_position", "资产清单")
            put("element_content", contentPosition)
            put("content_type", "专款账户")
            put("content_name", name)
        }.also { trackPageEvent(it) }
    }

    fun trackAssetSortExit(name: String) {
        createBaseParams().apply {
            put("element_position", "资产清单")
            put("element_content", "退出排序")
            put("content_type", "专款账户")
            put("content_name", name)
        }.also { trackPageEvent(it) }
    }

    fun trackTermExplanation() {
        createBaseParams().apply {
            put("element_position", topTabName)
            put("element_content", "名词解释")
        }.also { trackPageEvent(it) }
    }

    /**
     * Starts from WealthTracker's base map rather than createBaseParams, so the page keys here
     * come from that tracker. The duration is whole seconds since the last trackPageView, or since
     * the object was first loaded if there was none.
     */
    fun trackPageLeave() {
        WealthTracker.buildBaseParams().apply {
            val duration = (System.currentTimeMillis() - pageStartTime) / 1000
            put("event_duration", duration)
        }.also { trackEventMap(it, "appPageLeave") }
    }

    /**
     * Must run before the handlers that read topTabName, so that their events carry the right top
     * tab.
     */
    fun trackTopTab(content: String) {
        topTabName = content
        createBaseParams().apply {
            put("element_position", "顶部Tab")
            put("element_content", content)
        }.also { trackPageEvent(it) }
    }

    fun trackSwitchChange(content: String, isChecked: Boolean? = null) {
        createBaseParams().apply {
            put("element_position", topTabName)
            // For example, content "X" with true sends "X开", with false "X关", and with null just
            // "X".
            put("element_content", content + when (isChecked) {
                true -> "开"
                false -> "关"
                else -> ""
            })
            if (topTabName == "按目标") {
                put("_secondary_element_position", "目标列表顶部")
            }
        }.also { trackPageEvent(it) }
    }

    fun trackAssetVisibility(hide: Boolean) {
        createBaseParams().apply {
            put("element_position", topTabName)
            put("element_content", if (hide) "隐藏" else "取消隐藏")
            // Only the target tab gets its own module label; every other tab, known or not, falls
            // back to the asset module label.
            put("_secondary_element_position", when (topTabName) {
                "按目标" -> "目标主参模块"
                "按资产" -> "资产主参模块"
                else -> "资产主参模块"
            })
        }.also { trackPageEvent(it) }
    }

    fun trackAssetSort(name: String) {
        createBaseParams().apply {
            put("element_position", "资产清单")
            put("element_content", "排序")
            put("content_type", "专款账户")
            put("content_name", name)
        }.also { trackPageEvent(it) }
    }

    fun trackAssetModule(content: String) {
        createBaseParams().apply {
            put("element_position", topTabName)
            put("element_content", content)
            put("_secondary_element_position", "资产主参模块")
        }.also { trackPageEvent(it) }
    }

    fun trackPlatformList(content: String) {
        createBaseParams().apply {
            put("element_position", topTabName)
            put("element_content", content)
            put("_secondary_element_position", "平台列表")
        }.also { trackPageEvent(it) }
    }

    /**
     * A hide value of true records the on text and false records the off text.
     */
    fun trackShowMore(hide: Boolean, name: String) {
        createBaseParams().apply {
            put("element_content", if (hide) "显示更多开" else "显示更多关")
            put("element_position", "资产清单")
            put("content_type", "专款账户")
            put("content_name", name)
        }.also { trackPageEvent(it) }
    }

    /**
     * Resets the duration clock and switches currentTab before building the map, so the view event
     * already reports the new tab. An index outside 0 to 4 throws before anything is sent.
     */
    fun trackPageView(index: Int) {
        pageStartTime = System.currentTimeMillis()
        currentTab = tabNames[index]
        trackEventMap(createBaseParams(), "appViewScreen")
    }

    fun trackBookkeeping(content: String) {
        createBaseParams().apply {
            // Overwrites the base page_tab with an empty string, so this event carries no tab.
            put("page_tab", "")
            put("element_position", "记账")
            put("element_content", content)
        }.also { trackPageEvent(it) }
    }

    fun trackRecordStatus(content: String, name: String) {
        createBaseParams().apply {
            put("element_content", content)
            put("element_position", "记账情况")
            put("_secondary_element_position", "时间周期")
            put("content_type", "专款账户")
            put("content_name", name)
        }.also { trackPageEvent(it) }
    }
}
