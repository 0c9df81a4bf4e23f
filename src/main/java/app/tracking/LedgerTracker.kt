/*
 * Sends tracking events for the ledger detail page. Every report starts from baseParams, which
 * reads pageName when it is called, so enterPage must run first to name the ledger; until then
 * content_name is empty. enterPage also resets startTime, and reportPageLeave turns that into
 * whole seconds on the page. reportTabClick stores the chosen tab in currentTab, and
 * reportDetailListClick later reports that tab as its element position.
 */
package app.tracking

import android.text.TextUtils
import com.brivarex.fintechapp.journey.common.extension.trackClick
import com.brivarex.fintechapp.journey.common.extension.trackEventMap

/**
 * 账本详情页打点
 */
object LedgerTracker {
    /** The object itself, for callers that read it as `LedgerTracker.instance`. */
    val instance: LedgerTracker get() = this

    private var startTime = System.currentTimeMillis()
    private var pageName = ""          // content_name，如 "收入支出账本"、"基金" 等
    private var lastPageName = ""
    private var pendingName = ""

    // 标签分类名称
    private var categoryNames = arrayListOf("按资产", "按平台", "按目标", "其他入口")
    private var currentCategory = categoryNames[0]

    // 资产类型
    private val assetTypes = arrayOf("基金", "股票", "理财产品", "存款/现金", "债券", "房车", "企业年金", "自定义资产类型")

    // 收支 Tab 类型
    private val flowTypes = arrayOf("支出", "收入")
    /**
     * Defaults to the expense tab, so detail-list clicks that come before any tab click are
     * reported under it.
     */
    private var currentTab = "支出TAB"

    // ── 基础参数 ──
    private fun baseParams(): HashMap<String, Any> {
        return hashMapOf(
            "title" to "账本详情页",
            "content_name" to pageName
        )
    }

    // ── 页面离开上报 ──
    fun reportPageLeave() {
        baseParams().also {
            it["content_name"] = pageName
            // Integer division truncates, so a stay of 2999 ms reports 2. Before any enterPage
            // call, startTime holds the object's initialization time.
            it["event_duration"] = (System.currentTimeMillis() - startTime) / 1000
            trackEventMap(it, "appPageLeave")
        }
    }

    // ── 页面进入上报 ──
    fun enterPage(name: String = "收入支出账本") {
        // Only the bond name gets a suffix: "债券" becomes "债券账本", while the default "收入支出账本" and
        // every other name are kept as given.
        pageName = if (name == "债券") "${name}账本" else name
        lastPageName = currentCategory
        startTime = System.currentTimeMillis()
        trackEventMap(baseParams(), "appViewScreen")
    }

    // ── 资产列表点击资产 ──
    fun reportAssetClick(investmentName: String?, assetName: String?) {
        baseParams().also {
            it["element_position"] = "资产列表"
            it["_secondary_element_position"] = "查看详情"
            // An empty or null investmentName reports only the asset name, or an empty string if
            // that is null too. Otherwise the two names are joined by an underscore, so "X" and
            // "Y" give "X_Y".
            it["element_content"] = if (TextUtils.isEmpty(investmentName)) {
                (assetName ?: "")
            } else {
                "${investmentName}_${assetName}"
            }
            trackClick(it)
        }
    }

    // ── 结余隐藏 / 取消隐藏 ──
    fun reportBalanceToggle(type: Int) {
        baseParams().also {
            it["element_position"] = "结余"
            // Only type 1 means unhide; any other value, including 0 or a negative number, is
            // reported as hide.
            it["element_content"] = if (type == 1) "取消隐藏" else "隐藏"
            trackClick(it)
        }
    }

    // ── 主参模块点击 ──
    fun reportMainModuleClick(content: String) {
        baseParams().also {
            it["element_position"] = "资产主参模块"
            it["element_content"] = content
            trackClick(it)
        }
    }

    // ── 主参图点击 ──
    fun reportMainChartClick(content: String) {
        baseParams().also {
            it["element_position"] = "资产主参模块"
            // Differs from reportMainModuleClick only by the appended suffix, so "A" becomes "A图".
            it["element_content"] = "${content}图"
            trackClick(it)
        }
    }

    // ── 选择账本时间弹窗点击 ──
    fun reportTimeDialogClick(content: String = "取消") {
        baseParams().also {
            it["element_position"] = "选择账本时间弹窗"
            it["element_content"] = content
            trackClick(it)
        }
    }

    // ── 新增按钮点击 ──
    fun reportAddClick() {
        baseParams().also {
            it["element_position"] = "新增"
            it["element_content"] = "新增"
            trackClick(it)
        }
    }

    // ── 记一笔收支 ──
    fun reportQuickRecordClick() {
        baseParams().also {
            it["element_position"] = "记一笔收支"
            it["element_content"] = "记一笔收支"
            trackClick(it)
        }
    }

    // ── Tab 切换点击 ──
    fun reportTabClick(index: Int) {
        baseParams().also {
            it["element_position"] = "顶部TAB"
            // index must be 0 or 1; any other value throws ArrayIndexOutOfBoundsException. Index 1
            // reports "收入" and sets currentTab to "收入TAB".
            it["element_content"] = flowTypes[index]
            currentTab = "${flowTypes[index]}TAB"
            trackClick(it)
        }
    }

    // ── 记录明细列表点击 ──
    fun reportDetailListClick(content: String) {
        baseParams().also {
            it["element_position"] = currentTab
            it["element_content"] = content
            it["_secondary_element_position"] = "记录明细列表"
            trackClick(it)
        }
    }

    // ── 资产列表操作（更新持有/记转出/记转入/收益率口径/快速记录资产） ──
    fun reportAssetListAction(type: Int, elementContent: String) {
        baseParams().also {
            it["element_position"] = "资产列表"
            // Types 0 to 4 each pick a secondary position. Any other type matches no branch, and
            // the event is sent without that key.
            when (type) {
                0 -> it["_secondary_element_position"] = "更新持有"
                1 -> it["_secondary_element_position"] = "记转出"
                2 -> it["_secondary_element_position"] = "记转入"
                3 -> it["_secondary_element_position"] = "收益率口径"
                4 -> it["_secondary_element_position"] = "快速记录资产"
            }
            it["element_content"] = elementContent
            trackClick(it)
        }
    }
}
