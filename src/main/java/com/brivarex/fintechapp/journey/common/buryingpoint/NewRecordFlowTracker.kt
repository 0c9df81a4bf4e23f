/*
 * Reports click and select events for a new-record asset page, tagging most of them with the
 * entrance the flow started from. The entrance comes from a fixed three-item list through
 * setCurrentEntrance, starts as the first item, and stays in the singleton until it is set again.
 * Most events build on newRecordParams. trackAssetSelect instead starts from
 * WealthTracker.buildBaseParams.
 */
package com.brivarex.fintechapp.journey.common.buryingpoint

import com.brivarex.fintechapp.journey.common.extension.trackEventDefault

object NewRecordFlowTracker {
    /** The object itself, for callers that reach it through `instance`. */
    @JvmStatic
    val instance: NewRecordFlowTracker
        get() = this


    /**
     * Indexes 0, 1 and 2 are the only valid inputs to setCurrentEntrance.
     */
    private var entranceNames = arrayListOf("账本入口", "养老入口", "其他入口")
    private var currentEntrance = entranceNames[0]
    private var pageStartTime = System.currentTimeMillis()
    private var pageTitle = ""

    // Dialog buttons
    private val dialogOptions = arrayOf("不了", "立即加入", "不再询问")
    private var placeholderValue = ""
    private var placeholderText = ""

    // Banner labels
    private val bannerLabels = arrayOf("投资目标引导banner", "资产引导banner")

    /**
     * Builds a fresh map per call, and page_status is the entrance in effect at the moment the
     * event is built.
     */
    private fun newRecordParams(): HashMap<String, Any> = HashMap<String, Any>().apply {
        put("screen_name", "记一笔资产页")
        put("title", pageTitle)
        put("page_status", currentEntrance)
    }

    fun getCurrentEntrance(): String = currentEntrance

    fun setCurrentEntrance(index: Int) {
        // An index outside 0 to 2 makes the list lookup throw IndexOutOfBoundsException, and
        // currentEntrance stays unchanged.
        currentEntrance = entranceNames[index]
    }

    fun trackNewPlatformClick() {
        val map = newRecordParams().apply {
            put("element_position", "新建平台")
            put("element_id", "click_new_platform_in_new_record_flow")
            put("element_content", "新建所在平台")
            put("element_type", "button")
        }
        trackEventDefault(map)
    }

    fun trackNewPlatformConfirm() {
        val map = newRecordParams().apply {
            put("element_position", "新建平台_确定")
            put("element_id", "confirm_new_platform_in_new_record_flow")
            put("element_content", "确定新建所在平台")
            put("element_type", "button")
        }
        trackEventDefault(map)
    }

    fun trackPlatformEditConfirm() {
        val map = newRecordParams().apply {
            put("element_position", "编辑所在平台")
            put("element_id", "confirm_edit_platform_in_new_record_flow")
            put("element_content", "确定编辑所在平台")
            put("element_type", "button")
        }
        trackEventDefault(map)
    }

    fun trackAssetSelect(content: String) {
        val map = WealthTracker.buildBaseParams().apply {
            put("element_position", "记一笔浮窗")
            put("element_id", "select_asset_in_new_record_flow")
            put("element_content", content)
            put("element_type", "button")
        }
        trackEventDefault(map)
    }

    fun trackBackClick(index: Int) {
        val map = newRecordParams().apply {
            put("element_position", "返回上一级")
            // index picks a dialog button label and must be 0 to 2, or the array access throws
            // ArrayIndexOutOfBoundsException.
            put("element_content", dialogOptions[index])
        }
        trackEventDefault(map)
    }

    fun trackAssetTypeSelect(wealthType: String) {
        val map = newRecordParams().apply {
            put("element_position", "资产类别")
            put("element_id", "select_asset_type_in_new_record_flow")
            put("element_content", wealthType)
            put("element_type", "select")
        }
        trackEventDefault(map)
    }
}
