/*
 * Records analytics for an asset ledger detail page: a page view, a page leave with stay time, and
 * clicks on its list, main module, chart and add button. Every event starts from buildBaseParams,
 * which copies the current contentName and pageStatus into a fresh map. pageStatus takes the
 * chosen entrance only inside trackPageView, so setSelectedEntrance must be called before it to
 * affect the page_status of that visit and of the events that follow.
 */
package com.brivarex.fintechapp.journey.common.buryingpoint

import com.brivarex.fintechapp.journey.common.extension.logEvent
import com.brivarex.fintechapp.journey.common.extension.trackElementClick

object AssetDetailTracker {
    /** The object itself, for callers that reach it through `instance`. */
    @JvmStatic
    val instance: AssetDetailTracker
        get() = this

    private var pageStartTime = System.currentTimeMillis()
    private var contentName = ""
    private var pageStatus = ""
    private var contentType = ""
    private var entrances = arrayListOf(
        "按资产",
        "按平台",
        "按目标",
        "其他入口"
    )
    /**
     * Defaults to the first entrance label until setSelectedEntrance picks another.
     */
    private var selectedEntrance = entrances[0]
    private val assetCategories = arrayOf(
        "基金",
        "股票",
        "理财产品",
        "存款/现金",
        "债券",
        "房车",
        "企业年金",
        "自定义资产类型"
    )


    private fun buildBaseParams() = hashMapOf<String, Any>().apply {
        put("title", "账本详情页")
        put("content_name", contentName)
        put("page_status", pageStatus)
    }

    fun trackPageLeave() {
        val map = buildBaseParams()
        map["content_name"] = contentName
        // Elapsed whole seconds since the last trackPageView, or since object initialisation if
        // none ran.
        map["stay_time_seconds"] = (System.currentTimeMillis() - pageStartTime) / 1000
        logEvent(map, "appPageLeave")
    }

    fun trackPageView(name: String) {
        contentName = name
        pageStatus = selectedEntrance
        pageStartTime = System.currentTimeMillis()
        logEvent(buildBaseParams(), "appViewScreen")
    }

    fun trackAssetListClick(position: Int? = null, content: String = "") {
        trackElementClick(buildBaseParams().apply {
            put("element_position", "资产列表")
            // A non-null position picks a category label and takes precedence over content; for
            // example position 2 sends the third label, while null sends content as given.
            // position must lie in 0..7, else the array access throws.
            put("element_content", position?.let { assetCategories[it] } ?: content)
            put("_secondary_element_position", "查看详情")
        })
    }

    fun trackRateSwitchClick(content: String) {
        trackElementClick(buildBaseParams().apply {
            put("element_position", "资产主参模块")
            put("_secondary_element_position", "切换收益率")
            put("element_content", content)
        })
    }


    fun trackMainModuleClick(content: String) {
        trackElementClick(buildBaseParams().apply {
            put("element_position", "资产主参模块")
            put("element_content", content)
        })
    }

    fun trackChartClick(content: String) {
        trackElementClick(buildBaseParams().apply {
            put("element_position", "资产主参模块")
            put("element_content", "${content}图")
        })
    }

    fun setSelectedEntrance(index: Int) {
        // index must lie in 0..3, else the list access throws IndexOutOfBoundsException.
        selectedEntrance = entrances[index]
    }

    fun trackAddClick() {
        trackElementClick(buildBaseParams().apply {
            put("element_position", "新增")
            put("element_content", "新增")
        })
    }

    fun trackHoldingAction(index: Int, elementContent: String) {
        trackElementClick(buildBaseParams().apply {
            put("element_position", "资产列表")
            // Indexes 0 to 4 each add one secondary position; any other index sends the event
            // without that key.
            when (index) {
                0 -> put("_secondary_element_position", "更新持有")
                1 -> put("_secondary_element_position", "记转出")
                2 -> put("_secondary_element_position", "记转入")
                3 -> put("_secondary_element_position", "收益率口径")
                4 -> put("_secondary_element_position", "快速记录资产")
            }
            put("element_content", elementContent)
        })
    }
}
