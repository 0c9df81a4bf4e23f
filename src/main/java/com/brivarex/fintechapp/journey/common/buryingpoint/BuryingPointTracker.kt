/*
 * Builds analytics payloads for four asset screens: detail, edit, update-amount and transfer. It
 * passes them to the shared logEvent, trackEventMap, trackElementClick and logElementEvent
 * extensions. Each screen has a shown call that stores its context in fields of this singleton and
 * restarts one page timer, and a leave call that reports the seconds since that restart. Every
 * report starts from a fresh map built by that screen's param builder, so later events carry
 * whatever the last shown call or updateProductInfo stored. The timer is shared, so a leave call
 * measures from whichever screen was shown most recently.
 */
package com.brivarex.fintechapp.journey.common.buryingpoint

import android.text.TextUtils
import android.widget.Button
import com.brivarex.fintechapp.journey.common.extension.logEvent
import com.brivarex.fintechapp.journey.common.extension.trackEventMap
import com.brivarex.fintechapp.journey.common.extension.trackElementClick
import com.brivarex.fintechapp.journey.common.extension.logElementEvent
import java.util.HashMap

/**
 * Fields live for the whole process and keep their values until the next shown call or
 * updateProductInfo overwrites them. A report made before any shown call therefore carries an
 * empty content type.
 */
object BuryingPointTracker {
    /**
     * Written by onAssetDetailShown and updateProductInfo and read by assetDetailParams; whichever
     * ran last wins.
     */
    private var contentType: String = ""
    private var contentName: String = ""
    /**
     * Set when the object is first initialised and reset by all four shown calls. A leave report
     * with no shown call before it measures from first access to this object.
     */
    private var pageStartTime: Long = System.currentTimeMillis()
    var sourceInfo: String = ""

    /**
     * Stores the detail-page context and restarts the timer, then sends one map to both logEvent
     * and trackEventMap under appViewScreen.
     */
    fun onAssetDetailShown(wealthType: String, contentName: String) {
        contentType = wealthType
        this.contentName = contentName
        pageStartTime = System.currentTimeMillis()
        // Built after the fields are assigned, so the view event already carries the new type and
        // name.
        val map = assetDetailParams()
        logEvent(map, "appViewScreen")
        trackEventMap(map, "appViewScreen")
    }

    fun reportAssetMainModule(content: String) {
        // The content gets a fixed suffix appended, so an input of "A" is sent as "A图".
        val map = assetDetailParams().apply {
            put("element_position", "资产主参模块")
            put("element_content", "${content}图")
        }
        trackElementClick(map)
        logElementEvent(map)
    }

    /**
     * Builds its own map instead of using assetDetailParams, so the event has a screen_name and
     * title but no content_type, content_name or page_source. A null contentType sends nothing at
     * all.
     */
    fun reportEditRecordFlow(wealthType: String, contentType: String?) {
        if (contentType == null) return
        val map = hashMapOf<String, Any>().apply {
            put("screen_name", "更新记录页")
            put("title", wealthType)
            put("element_position", "资产流水")
            put("element_content", "编辑流水")
            put("element_content_type", contentType)
        }
        trackElementClick(map)
        logElementEvent(map)
    }

    fun reportStopDCA() {
        val map = assetDetailParams().apply {
            put("element_position", "资产信息")
            put("element_id", "asset_detail_edit_info_endDCA")
            put("element_content", "终止定投")
            put("element_type", "button")
        }
        trackElementClick(map)
        logElementEvent(map)
    }

    /**
     * Goes only to logElementEvent, with no click tracking. The wealth type is stored under
     * element_type, not content_type.
     */
    fun reportUpdateConfirm(wealthType: String) {
        logElementEvent(hashMapOf<String, Any>().apply {
            put("title", "更新资产金额页")
            put("element_position", "确认更新")
            put("element_content", "确认更新")
            put("element_type", wealthType)
        })
    }

    /**
     * Uses the transfer-page context. True picks the 3点前 label and false picks 3点后.
     */
    fun reportBuyTimeSwitch(isLeft: Boolean) {
        logElementEvent(transferPageParams().apply {
            put("element_position", "买入时段")
            put("element_id", "assetEdit_time_switch")
            put("element_content", if (isLeft) "3点前" else "3点后")
            put("element_type", "button")
        })
    }

    fun reportFundDetailClick() {
        val map = assetDetailParams().apply {
            put("element_position", "标题栏右上角")
            put("element_id", "asset_detail_title_right_fundInfo")
            put("element_content", "基金详情")
            put("element_type", "button")
        }
        trackElementClick(map)
        logElementEvent(map)
    }

    fun reportDCAFrequencyEdit() {
        val map = assetEditPageParams().apply {
            put("element_position", "编辑表单区")
            put("element_id", "asset_detail_edit_DCA_frequency")
            put("element_content", "定投频率")
            put("element_type", "select")
        }
        trackElementClick(map)
        logElementEvent(map)
    }

    /**
     * A null content returns before any map is built, so no event is recorded.
     */
    fun reportAssetFlowEdit(content: String?) {
        if (content == null) return
        val map = assetDetailParams().apply {
            put("element_position", "资产流水")
            put("element_content", "编辑流水")
            put("element_content_type", content)
        }
        trackElementClick(map)
        logElementEvent(map)
    }

    fun reportEditInfo() {
        val map = assetDetailParams().apply {
            put("element_position", "资产信息")
            put("element_content", "编辑")
        }
        trackElementClick(map)
        logElementEvent(map)
    }

    fun reportViewAllRecords() {
        val map = assetDetailParams().apply {
            put("element_position", "更新记录")
            put("element_content", "查看全部")
        }
        trackElementClick(map)
        logElementEvent(map)
    }

    fun reportAccountInfo() {
        val map = assetDetailParams().apply {
            put("element_position", "资产信息")
            put("element_content", "所在账户")
        }
        trackElementClick(map)
        logElementEvent(map)
    }

    fun reportPlatformInfo() {
        val map = assetDetailParams().apply {
            put("element_position", "资产信息")
            put("element_content", "所在平台")
        }
        trackElementClick(map)
        logElementEvent(map)
    }

    /**
     * The caller's text becomes the element content unchanged, under the dialog's position label.
     */
    fun reportEditInitialFlowDialog(content: String) {
        val map = assetDetailParams().apply {
            put("element_position", "修改初始资产流水弹窗")
            put("element_content", content)
        }
        trackElementClick(map)
        logElementEvent(map)
    }

    /**
     * Like reportEditRecordFlow, this uses its own map without the detail-page fields and does
     * nothing when contentType is null.
     */
    fun reportEditRecordConfirm(wealthType: String, contentType: String?) {
        if (contentType == null) return
        val map = hashMapOf<String, Any>().apply {
            put("screen_name", "更新记录页")
            put("title", wealthType)
            put("element_position", "投资笔记提醒弹窗")
            put("element_content", "确认修改")
            put("element_content_type", contentType)
        }
        trackElementClick(map)
        logElementEvent(map)
    }

    fun reportSwipeDeleteRecord() {
        val map = assetDetailParams().apply {
            put("element_position", "更新记录左滑删除")
            put("element_id", "confirm_assetFlow_delete")
            put("element_content", "确定删除流水")
            put("element_type", "button")
        }
        trackElementClick(map)
        logElementEvent(map)
    }

    /**
     * Sends the same payload shape as reportYellowBarClick and reportYellowBarContent, so all
     * three are indistinguishable downstream.
     */
    fun reportYellowBarTap(elementContent: String) {
        val map = assetDetailParams().apply {
            put("element_position", "小黄条")
            put("element_content", elementContent)
        }
        trackElementClick(map)
        logElementEvent(map)
    }

    /**
     * Returns a new map on every call, so callers can add keys without affecting other events.
     * content_name is omitted when contentName is blank or whitespace, while content_type is
     * always present even if empty. page_source is read from NewRecordFlowTracker at each call, so
     * it reflects the entrance at event time.
     */
    fun assetDetailParams(): HashMap<String, Any> = hashMapOf<String, Any>().apply {
        put("screen_name", "资产详情页")
        put("title", "资产详情页")
        if (!contentName.isBlank()) {
            put("content_name", contentName)
        }
        put("content_type", contentType)
        put("page_source", NewRecordFlowTracker.getCurrentEntrance())
    }

    /**
     * Written only by onAssetEditPageShown and read only by assetEditPageParams, which keeps
     * edit-page events separate from the detail page's contentType.
     */
    private var assetContentType: String = ""

    /**
     * Restarting the shared timer here means a later reportAssetPageLeave would also measure from
     * this moment.
     */
    fun onAssetEditPageShown(wealthType: String) {
        assetContentType = wealthType
        pageStartTime = System.currentTimeMillis()
        val map = assetEditPageParams()
        logEvent(map, "appViewScreen")
        trackEventMap(map, "appViewScreen")
    }

    fun reportAssetEditPageLeave() {
        // Integer division truncates: 59,999 ms gives 59 and anything under 1,000 ms gives 0.
        val duration = (System.currentTimeMillis() - pageStartTime) / 1000 // 转换为秒
        val map = assetEditPageParams().apply {
            put("event_duration", duration)
        }
        logEvent(map, "appPageLeave")
        trackEventMap(map, "appPageLeave")
    }

    /**
     * Types 0, 1 and 2 map to fixed labels. Any other value, for example 5, sends date, or an
     * empty string when date is null.
     */
    fun reportNoteReminderSaveOnAssetPage(type: Int, date: String?) {
        val map = assetDetailParams().apply {
            put("element_position", "投资笔记提醒弹窗")
            put("_secondary_element_position", "保存")
            put("element_content", when (type) {
                0 -> "明天"
                1 -> "本周末"
                2 -> "下周"
                else -> date ?: ""
            })
        }
        trackElementClick(map)
        logElementEvent(map)
    }

    /**
     * This event and reportRecoverFixedInvestBottom differ only in element_position and
     * element_id, which is how the two entry points are told apart.
     */
    fun reportRecoverFixedInvestClick() {
        val map = assetDetailParams().apply {
            put("element_position", "恢复定投弹窗右上角")
            put("element_id", "asset_detail_confirm_reDCA")
            put("element_content", "确认恢复定投")
            put("element_type", "button")
        }
        trackElementClick(map)
        logElementEvent(map)
    }

    fun reportInvestNoteClick() {
        // Uses the update-amount context, so content_type comes from onUpdateAmountPageShown, not
        // from the detail page.
        val map = updateAmountPageParams().apply {
            put("element_position", "投资笔记")
            put("element_content", "提醒")
        }
        trackElementClick(map)
        logElementEvent(map)
    }

    /**
     * Nullable on purpose: when null, transferPageParams leaves content_name out instead of
     * sending an empty value.
     */
    private var pageContentName: String? = null

    /**
     * Assigns both transfer fields before building the map so the view event carries them.
     */
    fun onTransferPageShown(wealthType: String, name: String?) {
        transferContentType = wealthType
        pageContentName = name
        pageStartTime = System.currentTimeMillis()
        val map = transferPageParams()
        logEvent(map, "appViewScreen")
        trackEventMap(map, "appViewScreen")
    }

    /**
     * Only trackElementClick is called, so this choice never reaches logElementEvent; the same
     * holds for the other house, car and loan reports.
     */
    fun reportLoanMethod(content: String) {
        trackElementClick(assetEditPageParams().apply {
            put("element_position", "贷款方式")
            put("element_content", content)
        })
    }

    fun reportConfirmUpdateDialog(isConfirm: Boolean) {
        // True sends 确定 and false sends 算了, both through logElementEvent only.
        logElementEvent(updateAmountPageParams().apply {
            put("element_position", "确认更新弹窗")
            put("element_content", if (isConfirm) "确定" else "算了")
        })
    }

    /** The yellow notice bar came into view. */
    fun reportYellowBarExposure(elementContent: String?) {
        // Exposure goes through trackEventMap under appExposure rather than as a click. A null
        // content is sent as an empty string so the key is always present.
        trackEventMap(assetDetailParams().apply {
            put("element_position", "小黄条")
            put("element_content", elementContent ?: "")
        }, "appExposure")
    }

    /** The account tips popup was closed. */
    fun reportPopTipsClose() {
        // Reaches trackElementClick only, with no matching logElementEvent call.
        trackElementClick(assetDetailParams().apply {
            put("element_position", "账户提示弹窗")
            put("element_content", "关闭")
        })
    }

    /** The tips popup was confirmed. */
    fun reportTipsConfirm() {
        trackElementClick(assetDetailParams().apply {
            put("element_position", "提示弹窗")
            put("element_content", "我知道了")
        })
    }

    /**
     * Same payload as reportYellowBarTap.
     */
    fun reportYellowBarClick(elementContent: String) {
        val map = assetDetailParams().apply {
            put("element_position", "小黄条")
            put("element_content", elementContent)
        }
        trackElementClick(map)
        logElementEvent(map)
    }

    /**
     * Same payload as reportYellowBarTap.
     */
    fun reportYellowBarContent(elementContent: String) {
        val map = assetDetailParams().apply {
            put("element_position", "小黄条")
            put("element_content", elementContent)
        }
        trackElementClick(map)
        logElementEvent(map)
    }

    fun reportEditPlatform() {
        val map = assetEditPageParams().apply {
            put("element_position", "所在平台区")
            put("element_content", "编辑平台")
        }
        trackElementClick(map)
        logElementEvent(map)
    }

    fun reportViewAllRecordsClick() {
        val map = assetDetailParams().apply {
            put("element_position", "更新记录")
            put("element_id", "asset_detail_seeAllRecords")
            put("element_content", "查看全部")
            put("element_type", "button")
        }
        trackElementClick(map)
        logElementEvent(map)
    }

    fun reportCreatePlatform() {
        val map = assetEditPageParams().apply {
            put("element_position", "所在平台区")
            put("element_content", "新建平台")
        }
        trackElementClick(map)
        logElementEvent(map)
    }

    fun reportAccountTipNoRemind() {
        val map = assetDetailParams().apply {
            put("element_position", "管钱账户提示")
            put("element_content", "不再提示")
        }
        trackElementClick(map)
        logElementEvent(map)
    }

    /**
     * Compare reportRecoverFixedInvestClick: the distinct element_id is the only field that
     * separates the two.
     */
    fun reportRecoverFixedInvestBottom() {
        val map = assetDetailParams().apply {
            put("element_position", "资产信息底部")
            put("element_id", "asset_detail_edit_info_reDCA")
            put("element_content", "恢复定投")
            put("element_type", "button")
        }
        trackElementClick(map)
        logElementEvent(map)
    }

    fun reportAutoAccountSwitch(isOn: Boolean) {
        val map = assetEditPageParams().apply {
            put("element_position", "自动记账")
            put("element_content", if (isOn) "开" else "关")
        }
        trackElementClick(map)
        logElementEvent(map)
    }

    /**
     * Same truncating seconds calculation, but with the detail-page params; the duration still
     * reflects the most recent shown call of any screen.
     */
    fun reportAssetPageLeave() {
        val duration = (System.currentTimeMillis() - pageStartTime) / 1000 // 转换为秒
        val map = assetDetailParams().apply {
            put("event_duration", duration)
        }
        logEvent(map, "appPageLeave")
        trackEventMap(map, "appPageLeave")
    }

    fun reportPlatformArea(content: String) {
        val map = assetEditPageParams().apply {
            put("element_position", "所在平台区")
            put("element_content", content)
        }
        trackElementClick(map)
        logElementEvent(map)
    }

    /**
     * 投资笔记提醒弹窗
     */
    fun reportNoteReminderCancelOnAssetPage(type: Int, date: String?) {
        val map = assetDetailParams().apply {
            put("element_position", "投资笔记提醒弹窗")
            put("_secondary_element_position", "取消")
            // Same index-to-label mapping as the save variant; only the secondary position
            // differs.
            put("element_content", when (type) {
                0 -> "明天"
                1 -> "本周末"
                2 -> "下周"
                else -> date ?: ""
            })
        }
        trackElementClick(map)
        logElementEvent(map)
    }

    /**
     * The secondary position marks the yield-rate toggle inside the main module. The caller's
     * content identifies the chosen rate.
     */
    fun reportSwitchYieldRate(content: String) {
        val map = assetDetailParams().apply {
            put("element_position", "资产主参模块")
            put("_secondary_element_position", "切换收益率")
            put("element_content", content)
        }
        trackElementClick(map)
        logElementEvent(map)
    }

    fun reportHouseValue(content: String) {
        trackElementClick(assetEditPageParams().apply {
            put("element_position", "房产价值")
            put("element_content", content)
        })
    }

    /**
     * Unlike assetDetailParams, this adds no screen_name, content_name or page_source.
     */
    private fun assetEditPageParams(): HashMap<String, Any> = hashMapOf<String, Any>().apply {
        put("title", "资产详情编辑页")
        put("content_type", assetContentType)
    }

    fun reportHouseType(content: String) {
        trackElementClick(assetEditPageParams().apply {
            put("element_position", "房产类型")
            put("element_content", content)
        })
    }

    /**
     * A fixed currency suffix is appended, so "500" is sent as "500元".
     */
    fun reportAnnualIncome(content: String) {
        val map = assetEditPageParams().apply {
            put("element_position", "年金每月入账")
            put("element_content", "${content}元")
        }
        trackElementClick(map)
        logElementEvent(map)
    }

    fun reportCarName(content: String) {
        trackElementClick(assetEditPageParams().apply {
            put("element_position", "车辆名称")
            put("element_content", content)
        })
    }

    fun reportIncomeCycle(content: String) {
        val map = assetEditPageParams().apply {
            put("element_position", "入账周期")
            put("element_content", content)
        }
        trackElementClick(map)
        logElementEvent(map)
    }

    /**
     * Written only by onUpdateAmountPageShown and read by updateAmountPageParams.
     */
    private var updateAmountContentType: String = ""

    /**
     * Unlike the other shown calls, this sends the view event through trackEventMap only, not
     * logEvent.
     */
    fun onUpdateAmountPageShown(wealthType: String) {
        updateAmountContentType = wealthType
        pageStartTime = System.currentTimeMillis()
        trackEventMap(updateAmountPageParams(), "appViewScreen")
    }

    fun reportUpdateAmountPageLeave() {
        // Truncates the same way: 1,500 ms is reported as 1.
        val duration = (System.currentTimeMillis() - pageStartTime) / 1000 // 转换为秒
        val map = updateAmountPageParams().apply {
            put("event_duration", duration)
        }
        logEvent(map, "appPageLeave")
        trackEventMap(map, "appPageLeave")
    }

    fun reportLoanOrNot(content: String) {
        trackElementClick(assetEditPageParams().apply {
            put("element_position", "是否贷款")
            put("element_content", content)
        })
    }

    /**
     * Written by onTransferPageShown and read by transferPageParams; it starts empty.
     */
    private var transferContentType: String = ""


    fun reportConfirmInOrOut() {
        logElementEvent(transferPageParams().apply {
            put("element_position", "页面底部按钮区")
            put("element_id", "confirm_assetEdit_inOrOut")
            put("element_content", "确认")
            put("element_type", "button")
        })
    }

    fun reportHouseName(content: String) {
        trackElementClick(assetEditPageParams().apply {
            put("element_position", "房产名称")
            put("element_content", content)
        })
    }

    /**
     * Reads the button's current text when called, so a relabelled button reports its new label.
     */
    fun reportButtonClick(btnName: Button) {
        val map = assetDetailParams().apply {
            put("element_position", "页面底部按钮区")
            put("element_content", btnName.text.toString())
        }
        trackElementClick(map)
        logElementEvent(map)
    }

    /**
     * Public and replaced by updateTransferTab; nothing in this object adds it to a payload.
     */
    var transferTab: String = "转入"


    fun reportCarValue(content: String) {
        trackElementClick(assetEditPageParams().apply {
            put("element_position", "车辆价值")
            put("element_content", content)
        })
    }

    fun reportTransferPageLeave() {
        // Uses transfer params, so content_name appears only if a non-null name was given when the
        // page was shown.
        val duration = (System.currentTimeMillis() - pageStartTime) / 1000 // 转换为秒
        val map = transferPageParams().apply {
            put("event_duration", duration)
        }
        logEvent(map, "appPageLeave")
        trackEventMap(map, "appPageLeave")
    }

    /**
     * Index 0, 1 and 2 give fixed labels. Any other index sends content, or an empty string when
     * it is null. The map is based on the update-amount page.
     */
    fun reportNoteReminderCancel(index: Int, content: String?) {
        val map = updateAmountPageParams().apply {
            put("element_position", "投资笔记提醒弹窗")
            put("_secondary_element_position", "取消")
            put("element_content", when (index) {
                0 -> "明天"
                1 -> "本周末"
                2 -> "下周"
                else -> content ?: ""
            })
        }
        trackElementClick(map)
        logElementEvent(map)
    }

    /**
     * Clicks only; this unlike reportButtonClick takes the label as a string rather than reading
     * it from a Button.
     */
    fun reportBottomButton(content: String) {
        trackElementClick(assetDetailParams().apply {
            put("element_position", "页面底部按钮区")
            put("element_content", content)
        })
    }

    /**
     * True stores 转入TAB and false stores 转出TAB. The map built on the first line is not kept.
     */
    fun updateTransferTab(type: Boolean) {
        transferPageParams()
        transferTab = if (type) "转入TAB" else "转出TAB"
    }

    fun reportInvestNoteConfirmEdit(type: String?) {
        // A null type ends the call before any event is built.
        type ?: return
        val map = assetDetailParams().apply {
            put("element_position", "投资笔记提醒弹窗")
            put("element_content", "确认修改")
            put("element_content_type", type)
        }
        trackElementClick(map)
        logElementEvent(map)
    }

    fun reportInvestNoteContentClick() {
        val map = updateAmountPageParams().apply {
            put("element_position", "投资笔记")
            put("element_content", "投资笔记内容")
        }
        trackElementClick(map)
        logElementEvent(map)
    }

    fun reportEditAssetInfo() {
        val map = assetDetailParams().apply {
            put("element_position", "资产信息")
            put("element_id", "asset_detail_edit_info")
            put("element_content", "编辑")
            put("element_type", "button")
        }
        trackElementClick(map)
        logElementEvent(map)
    }

    /**
     * The secondary position appears only for a non-null platform. element_content is dropped when
     * content is empty or the platform is one of the two named accounts. For example, platform
     * 备用金账户 with content "x" sends only the secondary position, while platform null with content
     * "x" sends only element_content.
     */
    fun reportAccountArea(content: String, platform: String?) {
        val map = assetEditPageParams().apply {
            put("element_position", "所在账户区")
            if (platform != null) put("_secondary_element_position", platform)
            if (content.isNotEmpty() && platform != "备用金账户" && platform != "长期投资账户") {
                put("element_content", content)
            }
        }
        trackElementClick(map)
        logElementEvent(map)
    }

    fun reportTopBanner(content: String) {
        val map = assetDetailParams().apply {
            put("element_position", "顶部banner")
            put("element_content", content)
        }
        trackElementClick(map)
        logElementEvent(map)
    }

    /**
     * Index-aligned with recordTabKeys: the title at position i pairs with the key at i, so both
     * arrays must keep the same order and length.
     */
    private val recordTabTitles = arrayOf("全部", "资金进出", "更新资产")
    private val recordTabKeys = arrayOf(
        "records_flow_allRecords",
        "records_flow_inOutRecords",
        "records_flow_updateRecords"
    )

    /**
     * content_name is included whenever pageContentName is non-null, even if it is an empty
     * string.
     */
    private fun transferPageParams(): HashMap<String, Any> = hashMapOf<String, Any>().apply {
        put("title", "转入转出页")
        put("content_type", transferContentType)
        pageContentName?.let {
            put("content_name", it)
        }
    }

    fun reportNoteReminderSave(index: Int, content: String?) {
        val map = updateAmountPageParams().apply {
            put("element_position", "投资笔记提醒弹窗")
            put("_secondary_element_position", "保存")
            put("element_content", when (index) {
                0 -> "明天"
                1 -> "本周末"
                2 -> "下周"
                else -> content ?: ""
            })
        }
        trackElementClick(map)
        logElementEvent(map)
    }

    /**
     * 更新资产金额页
     */

    private fun updateAmountPageParams(): HashMap<String, Any> = hashMapOf<String, Any>().apply {
        // Carries only title and content_type, with no screen_name or content_name.
        put("title", "更新资产金额页")
        put("content_type", updateAmountContentType)
    }

    fun reportBottomButtonClick(btnName: Button) {
        // Delegates to reportButtonClick, so both produce an identical detail-page payload.
        reportButtonClick(btnName)
    }

    fun reportConfirmEdit() {
        val map = assetEditPageParams().apply {
            put("element_position", "确认修改")
            put("element_content", "确认修改")
        }
        trackElementClick(map)
        logElementEvent(map)
    }

    /**
     * Overwrites the same contentName and contentType that onAssetDetailShown sets, so whichever
     * of the two runs last decides what later asset-detail events carry.
     */
    fun updateProductInfo(ledgerType: Int?, investType: Int?, code: String?, name: String?) {
        // TextUtils.isEmpty treats null and "" alike. Code "600000" with name "X" gives
        // "600000_X", with name null it gives "600000_", and an empty code gives name or "".
        contentName = if (TextUtils.isEmpty(code)) name ?: "" else {
            "${code}_${name ?: ""}"
        }
        // Unmatched or null ledgerType falls back to the single-purchase fund label. Under 101 any
        // investType other than 10102, including null, also gives that label. Under 103 an
        // unmatched investType gives 银行定期.
        contentType = when (ledgerType) {
            102 -> "股票"
            101 -> {
                when (investType) {
                    10101 -> "单次买入基金"
                    10102 -> "定投基金"
                    else -> "单次买入基金"
                }
            }

            103 ->
                when (investType) {
                    10303 -> "活期存款"
                    10302 -> "定期存款"
                    10301 -> "理财产品"
                    else -> "银行定期"
                }

            110 -> "债券"
            111 -> "企业年金"
            104 -> "现金"
            else -> "单次买入基金"
        }
    }

}
