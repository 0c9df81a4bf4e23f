/*
 * Builds analytics event maps for the platform detail screen and sends them through
 * trackElementClick or logEvent. Most methods start from platformParams(), which reads the shared
 * platformTitle, so trackPlatformDetailView should run first to set the title and the start time.
 * trackPageLeave then reports the seconds elapsed since that call. All state sits on this
 * singleton object, so only one platform detail visit is timed and titled at a time.
 */
package com.brivarex.fintechapp.journey.common.buryingpoint

import com.brivarex.fintechapp.journey.common.extension.logEvent
import com.brivarex.fintechapp.journey.common.extension.trackElementClick

/**
 * 账户分析tab-平台详情
 */
object PlatformAccountAnalysisTracker {
    /**
     * Starts at object load and is reset by trackPlatformDetailView; if trackPageLeave runs
     * without a prior view call, the duration is measured from the first access to this object.
     */
    private var startTimeMillis: Long = System.currentTimeMillis()
    /**
     * Empty until trackPlatformDetailView sets it, so events sent before that carry an empty
     * content_name.
     */
    private var platformTitle = ""

    /**
     * A new map is built on each call, so the keys each tracking method adds never carry over into
     * the next event.
     */
    private fun platformParams(): HashMap<String, Any> = HashMap<String, Any>().apply {
        put("title", "平台详情页")
        put("content_name", platformTitle)
    }

    /**
     * 是否展开所有账户
     */
    fun trackAccountExpandToggle(expanded: Boolean) {
        platformParams().apply {
            put("element_position", "账户分析")
            put("element_content", if (expanded) "显示更多开" else "显示更多关")
            put("_secondary_element_position", "资产清单")
            trackElementClick(this)
        }
    }

    /**
     * 时间段切换
     */
    fun trackIncomePeriodSelect(contentPosition: String, index: Int) {
        platformParams().apply {
            put("element_position", "账户分析")
            put(
                "_secondary_element_position", when (index) {
                    0 -> "资产清单"
                    1 -> "收益分析"
                    2 -> "资产分析"
                    else -> ""
                }
            )
            // contentPosition is a period code, not a label: for example "6" maps to the six-month
            // label and "all" to the all-time one; any other code sends an empty element_content.
            put(
                "element_content", when (contentPosition) {
                    "0" -> "今年"
                    "1" -> "近一月"
                    "6" -> "近六月"
                    "12" -> "近一年"
                    "all" -> "全部"
                    else -> ""
                }
            )
            trackElementClick(this)
        }
    }

    fun trackSortExit() {
        // Unlike the other methods, this builds on WealthTracker.buildBaseParams() instead of
        // platformParams(), so this object adds neither its page title nor platformTitle to the
        // map.
        WealthTracker.buildBaseParams().apply {
            put("element_position", "账户分析")
            put("_secondary_element_position", "资产清单")
            put("element_content", "退出排序")
            trackElementClick(this)
        }
    }

    /**
     * 排序
     */
    fun trackSortClick() {
        platformParams().apply {
            put("element_position", "账户分析")
            put("element_content", "排序")
            put("_secondary_element_position", "资产清单")
            trackElementClick(this)
        }
    }

    /**
     * 账户分析
     */
    fun trackAccountContentClick(content: String) {
        platformParams().apply {
            put("element_position", "账户分析")
            put("element_content", content)
            trackElementClick(this)
        }
    }

    /**
     * 资产列表
     */
    fun trackAssetListClick(contentPosition: String) {
        platformParams().apply {
            put("element_position", "账户分析")
            put("_secondary_element_position", "资产清单")
            put("element_content", contentPosition)
            trackElementClick(this)
        }
    }

    /**
     * 资产主参模块-资产主参数据模块的展开收起
     */
    fun trackMainModuleToggle(visible: Boolean) {
        platformParams().apply {
            put("element_content", if (visible) "不隐藏" else "隐藏")
            put("element_position", "资产主参模块")
            trackElementClick(this)
        }
    }

    /**
     * 资产主参模块点击
     */
    fun trackMainModuleClick(content: String) {
        platformParams().apply {
            put("element_content", content)
            put("element_position", "资产主参模块")
            trackElementClick(this)
        }
    }

    /**
     * 收益率解释
     */
    fun trackYieldExplainClick(elementPosition: String) {
        platformParams().apply {
            put("element_content", "资产收益率解释")
            put("element_position", "资产主参模块")
            put("_secondary_element_position", elementPosition)
            trackElementClick(this)
        }
    }

    /**
     * 新建平台
     */
    fun trackNewPlatformClick() {
        platformParams().apply {
            put("element_position", "新建平台")
            put("element_content", "新建平台")
            trackElementClick(this)
        }
    }

    /**
     * 编辑平台
     */
    fun trackEditPlatformClick() {
        platformParams().apply {
            put("element_position", "编辑平台")
            put("element_content", "编辑平台")
            trackElementClick(this)
        }
    }

    /**
     * 退出平台详情
     */
    fun trackPageLeave() {
        platformParams().apply {
            // Integer division truncates to whole seconds: a 2,500 ms stay is reported as 2.
            put("event_duration", (System.currentTimeMillis() - startTimeMillis) / 1000)
            logEvent(this, "appPageLeave")
        }
    }

    /**
     * 进入平台详情
     */
    fun trackPlatformDetailView(platformDetailsTitle: String) {
        // The title and start time are set before platformParams() is called, so the view event
        // already carries the new platform title.
        startTimeMillis = System.currentTimeMillis()
        platformTitle = platformDetailsTitle
        logEvent(platformParams(), "appViewScreen")
    }
}
