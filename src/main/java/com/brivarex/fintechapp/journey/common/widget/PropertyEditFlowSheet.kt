/*
 * Lets the user edit one existing asset flow record in a bottom sheet and sends the change to the
 * server. onViewCreated reads the asset detail and flow from the arguments. bindData then picks
 * the visible fields and amount limits by ledger type and operate type, and fills in the amount,
 * note, reminder time and date. Each date or buy-period change sends buildReminderRequest to
 * viewModel.beforeReminder, and handleFundReminder uses the response to update the buy-time row
 * and date hint. Confirm sends the same request through loadReminder, and submitEdit turns the
 * response into either a toast or an EditAssetFlowReq. The fields flowDate, buyPeriod, assetDetail
 * and flowInfo hold the shared state for all these steps.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.buryingpoint.BuryingPointTracker
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimal
import com.brivarex.fintechapp.journey.common.extension.openLink
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.tools.TransactionLabels
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.common.utils.ToastHelper
import com.brivarex.fintechapp.journey.common.utils.TradeTimeUtils
import com.brivarex.fintechapp.journey.common.wheelview.view.TimePickerView
import com.brivarex.fintechapp.journey.databinding.SheetPropertyEditFlowBinding
import com.brivarex.fintechapp.journey.wealth.analyse.DetailedFlowActivity
import com.brivarex.fintechapp.journey.wealth.beans.request.BankAssetReminderRequest
import com.brivarex.fintechapp.journey.wealth.beans.request.EditAssetFlowReq
import com.brivarex.fintechapp.journey.wealth.beans.request.FundReminderRequest
import com.brivarex.fintechapp.journey.wealth.beans.request.ReminderReq
import com.brivarex.fintechapp.journey.wealth.beans.response.AccountAssetFlowInfo
import com.brivarex.fintechapp.journey.wealth.beans.response.AssetDetailResp
import com.brivarex.fintechapp.journey.wealth.beans.response.ReminderResp
import com.brivarex.fintechapp.journey.wealth.viewmodels.AssetDetailViewModel
import com.brivarex.fintechapp.journey.common.wheelview.builder.DatePickerBuilder
import wealth.account.ResourceTypeFilter
import java.math.BigDecimal
import java.util.Calendar
import java.util.Date
import kotlin.math.abs

/**
 * Sheet fragment built on BaseSheetFragment with SheetPropertyEditFlowBinding. Create it through
 * newInstance so the arguments that onViewCreated reads are present.
 */
class PropertyEditFlowSheet : BaseSheetFragment<SheetPropertyEditFlowBinding>() {

    /**
     * Scoped to this fragment by viewModels(). It carries three request/response pairs:
     * beforeReminder for previews, reminder (filled by loadReminder) for confirm checks, and
     * flowEdit for the final save.
     */
    private val viewModel: AssetDetailViewModel by viewModels()

    private var listener: SheetListener? = null

    /**
     * Assigned twice: from the "data" argument in onViewCreated and again in bindData. When it is
     * null, every ledgerType check falls through to its else or default branch.
     */
    private var assetDetail: AssetDetailResp? = null

    /**
     * Set by bindData from a non-null argument, so it is non-null after onViewCreated runs. The
     * later ?. reads only satisfy the nullable type.
     */
    private var flowInfo: AccountAssetFlowInfo? = null

    // 买入时间标记：1 三点前，2 三点后
    private var buyPeriod = 1

    /**
     * Built in onViewCreated as non-cancelable, and shown or hidden only by the isShowLoading
     * observer.
     */
    private var loadingDialog: LoadingDialog? = null

    /**
     * Starts as the current time, but bindData overwrites it with the flow's operationDate, and
     * the date picker changes it. Both the reminder request and the edit request read it, so the
     * server always sees the date the user last picked.
     */
    private var flowDate: Date = Date()

    /**
     * This field and flowTypeName are used only as labels for BuryingPointTracker events.
     */
    private var operateTypeName: String? = null

    private var flowTypeName: String? = ""

    /**
     * Replaced by a new picker on every showDatePicker call.
     */
    private var pickerView: TimePickerView? = null


    companion object {
        /**
         * Stores both objects as Serializable under "data" and "flow". onViewCreated reads those
         * exact keys and casts "flow" as non-null, so the keys must stay in step.
         */
        fun newInstance(assetDetail: AssetDetailResp?, flowInfo: AccountAssetFlowInfo): PropertyEditFlowSheet {
            val fragment = PropertyEditFlowSheet()
            val args = Bundle()
            args.putSerializable("data", assetDetail)
            args.putSerializable("flow", flowInfo)
            fragment.arguments = args
            return fragment
        }
    }

    interface SheetListener

    override fun createContentView(): View {
        // binding must be assigned here, before onViewCreated, because every other method reads
        // it.
        binding = SheetPropertyEditFlowBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Restores the baseline layout: date row and divider visible, hint and buy-time row hidden.
     * bindData applies it before its per-ledger branches and again in the supported-resource case.
     */
    private fun resetOperationViews() {
        binding.layoutDate.setVisible()
        binding.dateDivider.setVisible()
        binding.tvDateHint.setGone()
        binding.layoutBuyTime.setGone()
    }

    /**
     * Keeps the text colour and the enabled state in step. onViewCreated calls it with true, and
     * checkAmount can turn it off and on.
     */
    fun setConfirmEnabled(enabled: Boolean) {
        if (enabled) {
            binding.tvConfirm.setTextColor(requireContext().getColor(R.color.color_C51724))
        } else {
            binding.tvConfirm.setTextColor(requireContext().getColor(R.color.color_9d9BAF))
        }
        binding.tvConfirm.isEnabled = enabled
    }

    fun setListener(listener: SheetListener) {
        this.listener = listener
    }

    /**
     * Fields are assigned first because updateDateHint and buildReminderRequest, which run at the
     * end of this method, read flowInfo and assetDetail.
     */
    fun bindData(assetDetailResp: AssetDetailResp?, flowInfo: AccountAssetFlowInfo) {
        this.flowInfo = flowInfo
        assetDetail = assetDetailResp
        binding.investEditNote.setLedgerType(assetDetailResp?.ledgerType)
            .setAccountType(assetDetailResp?.investType)
            .setInvestOperate(-2)
        // Visibility is reset before the branches below, so each branch only states how it differs
        // from the baseline.
        resetOperationViews()
        flowTypeName = TransactionLabels.getLedgerTypeName(assetDetailResp?.ledgerType)
        operateTypeName = TransactionLabels.getOperateTypeName(flowInfo.operateType)
        // The tracking event depends on the host activity: a DetailedFlowActivity host also
        // reports the ledger type name.
        if (activity is DetailedFlowActivity) {
            BuryingPointTracker.reportEditRecordFlow(flowTypeName.orEmpty(), operateTypeName)
        } else {
            BuryingPointTracker.reportAssetFlowEdit(operateTypeName)
        }
        // Per-ledger setup of the visible rows and amount limits. Example: ledger 101 with operate
        // type 40 shows the date hint, keeps the date row and allows 7 integer and 2 decimal
        // digits.
        when (assetDetailResp?.ledgerType) {
            101 -> {
                // Normalises the stored flag: only 1 stays 1, and any other value, including null,
                // becomes 2.
                buyPeriod = if (flowInfo.buyPeriod == 1) {
                    1
                } else {
                    2
                }
                when (flowInfo.operateType) {
                    // For operate type 15 the date row, divider, buy-time row and hint all end up
                    // hidden.
                    15 -> {
                        binding.tvDateHint.setVisible()
                        binding.layoutDate.setGone()
                        binding.dateDivider.setGone()
                        binding.layoutBuyTime.setGone()
                        binding.tvDateHint.setGone()
                    }

                    40, 50, 20-> {
                        binding.tvDateHint.setVisible()
                    }

                    80 -> {
                        binding.layoutDate.setGone()
                        binding.dateDivider.setGone()
                    }
                }
                // For a supported resource type with operate type 20, the reset hides the hint
                // that the 40, 50, 20 branch showed, and then the date row is hidden too.
                if (ResourceTypeFilter.isResourceTypeSupported(assetDetail?.resourceType)) {
                    if (flowInfo.operateType == 20) {
                        resetOperationViews()
                        binding.layoutDate.setGone()
                        binding.dateDivider.setGone()
                    }
                }
                binding.edtMoney.setMaxIntegerDigits(7).setMaxDecimalDigits(2).applyLimits()
            }

            // These ledger types allow one more integer digit (8) than ledger types 101 and 111.
            140, 110, 102 -> {
                binding.edtMoney.setMaxIntegerDigits(8).setMaxDecimalDigits(2).applyLimits()
                if (flowInfo.operateType == 20) {
                    binding.layoutDate.setGone()
                    binding.dateDivider.setGone()
                }
            }

            111 -> {
                if (flowInfo.operateType == 20) {
                    binding.layoutDate.setGone()
                    binding.dateDivider.setGone()
                } else {
                    binding.layoutDate.setVisible()
                    binding.dateDivider.setVisible()
                }
                binding.investEditNote.setGone()
                binding.edtMoney.setMaxIntegerDigits(7).setMaxDecimalDigits(2).applyLimits()
                binding.edtMoney.numberClearEditTextBinding.etNumber.setText(abs(flowInfo.changeBalance?.toDouble() ?: 0.0).toString())
            }

            103 -> {
                binding.edtMoney.setMaxIntegerDigits(8).setMaxDecimalDigits(2).applyLimits()
                binding.edtMoney.numberClearEditTextBinding.etNumber.setText(abs(flowInfo.changeBalance?.toDouble() ?: 0.0).toString())
                // The date row is hidden only for investType 10301 with operate type 20. Types
                // 10303 and the others keep it visible.
                if (assetDetail?.investType != 10303) {
                    if (assetDetail?.investType == 10301) {
                        if (flowInfo.operateType == 20) {
                            binding.layoutDate.setGone()
                            binding.dateDivider.setGone()
                        }
                    }
                }
            }
            else -> {
                binding.edtMoney.numberClearEditTextBinding.etNumber.setText(abs(flowInfo.changeBalance?.toDouble() ?: 0.0).toString())
            }
        }
        // Fills the edit_flow format with a label for the operate type. Operate types not listed
        // leave the title at its layout default.
        when (flowInfo.operateType) {
            10, 15 -> {
                binding.tvTitle.setText(String.format(requireContext().getString(R.string.edit_flow), requireContext().getString(R.string.update2)))
            }

            20 -> {
                binding.tvTitle.setText(String.format(requireContext().getString(R.string.edit_flow), requireContext().getString(R.string.init_property)))
            }

            80 -> {
                binding.tvTitle.setText(String.format(requireContext().getString(R.string.edit_flow), requireContext().getString(R.string.automatic)))
            }

            40 -> {
                binding.tvTitle.setText(String.format(requireContext().getString(R.string.edit_flow), requireContext().getString(R.string.asset_transfer_in)))
            }

            50 -> {
                binding.tvTitle.setText(String.format(requireContext().getString(R.string.edit_flow), requireContext().getString(R.string.asset_transfer_out)))
            }
        }
        // Copies the final title text so later tracking events carry it.
        BuryingPointTracker.sourceInfo = binding.tvTitle.text.toString()

        // The amount is shown without its sign, so a stored "-1234.5" shows as a positive value
        // with two decimals. A missing balance shows as zero.
        val value = flowInfo.changeBalance ?: "0.0"
        val money = BigDecimal(value).abs()
        binding.edtMoney.numberClearEditTextBinding.etNumber.setText(money.formatBigDecimal("##0.00"))
        binding.investEditNote.setNote(this.flowInfo?.investmentNote)
        binding.investEditNote.setTime(this.flowInfo?.reminderTime)
        // A missing operationDate becomes epoch 0, not the current time.
        flowDate = Date(this.flowInfo?.operationDate ?: 0L)
        updateDateText()
        updateDateHint(flowDate)
        refreshBuyPeriodTabs()
        // Sends a preview request with the values just filled in. Its response reaches
        // handleFundReminder, which can show the buy-time row and rewrite the hint set above.
        viewModel.beforeReminder(buildReminderRequest())
    }

    private fun updateDateText() {
        val time = flowDate.time
        // Produces the date followed by the weekday in parentheses. The same format is built again
        // in updateDateHint.
        binding.tvDate.setText(TradeTimeUtils.formatDate(time, "yyyy-MM-dd") + "(" + TradeTimeUtils.formatWeekday(time) + ")")
    }

    /**
     * Writes text only for ledger 101 with operate type 40, 50, 15 or 20; otherwise the hint keeps
     * its old text. The date passed in can be a confirm date from the reminder response rather
     * than flowDate.
     */
    private fun updateDateHint(date: Date) {
        val time = date.time

        val string = TradeTimeUtils.formatDate(time, "yyyy-MM-dd") + "(" + TradeTimeUtils.formatWeekday(time) + ")"

        if (assetDetail?.ledgerType == 101) {
            if (flowInfo?.operateType == 40 || flowInfo?.operateType == 50) {
                binding.tvDateHint.setText(
                    Html.fromHtml(String.format(requireContext().getString(R.string.transfer_asset_content), string))
                )
                return
            }
            if (flowInfo?.operateType == 15 || flowInfo?.operateType == 20) {
                binding.tvDateHint.setText(
                    Html.fromHtml(String.format(requireContext().getString(R.string.update_history_record_time), string))
                )
                return
            }
        }
    }

    /**
     * A value of 1 highlights the before-three tab; every other value highlights the after-three
     * tab.
     */
    private fun refreshBuyPeriodTabs() {
        when (buyPeriod) {
            1 -> {
                binding.tvBeforeThree.setBackgroundColor(requireContext().getColor(R.color.color_FFF2F2))
                binding.tvBeforeThree.setTextColor(requireContext().getColor(R.color.color_16142D))
                binding.tvAfterThree.setBackgroundColor(requireContext().getColor(R.color.color_F6F7FA))
                binding.tvAfterThree.setTextColor(requireContext().getColor(R.color.color_9d9BAF))
            }

            else -> {
                binding.tvAfterThree.setBackgroundColor(requireContext().getColor(R.color.color_FFF2F2))
                binding.tvAfterThree.setTextColor(requireContext().getColor(R.color.color_16142D))
                binding.tvBeforeThree.setBackgroundColor(requireContext().getColor(R.color.color_F6F7FA))
                binding.tvBeforeThree.setTextColor(requireContext().getColor(R.color.color_9d9BAF))
            }
        }
    }

    private fun showDatePicker() {
        // 设置器日历范围
        val startDate = Calendar.getInstance()
        startDate[DateUtils.getCurrentYear() - 10, DateUtils.getCurrentMonth() - 1] = DateUtils.getCurrentDay()
        val defaultDate = Calendar.getInstance()
        // The picker opens on the currently chosen flowDate.
        defaultDate[DateUtils.getYearOf(flowDate), DateUtils.getMonthIndex(flowDate)] = DateUtils.getDayOfMonth(flowDate)
        val endDate = Calendar.getInstance()
        endDate[DateUtils.getCurrentYear(), DateUtils.getCurrentMonth() - 1] = DateUtils.getCurrentDay()

        // A picked date updates flowDate and the date text at once. The hint changes only when the
        // new beforeReminder response arrives.
        pickerView = DatePickerBuilder(context) { date, v ->
            flowDate = date
            updateDateText()
            // 获取提醒
            viewModel.beforeReminder(buildReminderRequest())
        }
            .setSelectedDate(defaultDate)
            .setDateRange(startDate, endDate)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabelCenter(false)
            .setOutSideCancelable(true)
            .setDividerColor(ContextCompat.getColor(requireContext(), R.color.color_CECED1))
            .setCyclic(true)
            .setItemVisibleCount(5)
            .setBgColor(ContextCompat.getColor(requireContext(), R.color.color_F6F7FA))
            .setTitleBgColor(ContextCompat.getColor(requireContext(), R.color.transparent))
            .setTextColorCenter(ContextCompat.getColor(requireContext(), R.color.black))
            .setTextColorOut(ContextCompat.getColor(requireContext(), R.color.color_BDBEC6))
            .setContentTextSize(18)
            .setSubmitColor(-0x1)
            .setCancelColor(-0x1000000)
            .setTitleColor(-0x1000000)
            .build()
        // Fills the screen width, sits at the bottom and has a transparent background, so it reads
        // as a bottom sheet.
        pickerView?.getDialog()?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.BOTTOM)
        }
        pickerView?.show(binding.root, false)
    }

    /**
     * Takes a snapshot of the current amount text, flowDate and buyPeriod. The same builder serves
     * the live preview (beforeReminder) and the confirm check (loadReminder), so both see
     * identical inputs. userOperationType is always 2 here.
     */
    fun buildReminderRequest(): ReminderReq {
        val reminderReq = ReminderReq()
        reminderReq.ledgerType = assetDetail?.ledgerType ?: 0
        // The raw text field value is sent without reformatting.
        reminderReq.flowOperationBalance = binding.edtMoney.numberClearEditTextBinding.etNumber.text.toString()
        reminderReq.flowOperationDate = flowDate.time
        reminderReq.investType = assetDetail?.investType
        reminderReq.flowId = flowInfo?.assetFlowId
        reminderReq.flowOperationType = flowInfo?.operateType ?: 0
        reminderReq.assetId = assetDetail?.assetId
        reminderReq.userOperationType = 2
        when (assetDetail?.ledgerType) {
            103 -> {
                val bankReq = BankAssetReminderRequest()
                // A missing totalAmount gives a balance of 0.0.
                val totalLiquid = assetDetail?.accountAssetAmountDataInfo?.totalAmount
                bankReq.balance = totalLiquid?.toDouble() ?: 0.0
                // Invest types 10303 and 10301 send zero rate, period and unit, and 10302 copies
                // them from the asset. Any other invest type leaves the BankAssetReminderRequest
                // defaults unchanged.
                if (assetDetail?.investType == 10303 || assetDetail?.investType == 10301) {
                    bankReq.rate = 0.0
                    bankReq.timePeriod = 0
                    bankReq.timeUnit = 0
                } else if (assetDetail?.investType == 10302) {
                    val annualYield = assetDetail?.rate
                    var rate: Double = 0.0
                    annualYield?.let {
                        // Dividing by 100 always terminates, so the exact quotient is kept and a
                        // rate of 4.25 gives 0.0425.
                        rate = it.divide(BigDecimal(100)).toDouble()
                    }
                    bankReq.rate = rate
                    // The period is truncated to an Int; a missing value gives 0.
                    bankReq.timePeriod = assetDetail?.accountAssetAmountDataInfo?.timePeriod?.toInt() ?: 0
                    bankReq.timeUnit = assetDetail?.accountAssetAmountDataInfo?.timeUtil ?: 0
                }
                reminderReq.bankAssetRequest = bankReq
            }

            101 -> {
                val fundReq = FundReminderRequest()
                // Ledger 101 always sends operateType 61 in the fund sub-request, and sends the
                // current tab as buyTimeFlag.
                fundReq.operateType = 61
                fundReq.buyTimeFlag = buyPeriod
                if (assetDetail?.investType == 10102) {
                    // For investType 10102, an operate type of 80 is reported to the server as 40.
                    // The flow itself keeps 80.
                    if (flowInfo?.operateType == 80) {
                        reminderReq.flowOperationType = 40
                    }
                    fundReq.timePeriod = assetDetail?.accountAssetInformationInfo?.timePeriod?.toInt() ?: 0
                    fundReq.timeUnit = assetDetail?.accountAssetInformationInfo?.timeUnit ?: 0
                }
                reminderReq.fundRequest = fundReq
            }

            111 -> {
                // Ledger 111 applies the same 80-to-40 remapping, but without a sub-request.
                if (flowInfo?.operateType == 80) {
                    reminderReq.flowOperationType = 40
                }
            }
        }
        return reminderReq
    }

    /**
     * Acts only for ledger 101, and a null response is ignored. Example: tradingDayFlag true,
     * operate type 20 and resourceType 1 show the buy-time row, while operate types 80 and 15
     * always hide it.
     */
    fun handleFundReminder(reminderResp: ReminderResp?) {
        reminderResp?.let {
            if (assetDetail?.ledgerType == 101) {
                if (it.fundReminder?.tradingDayFlag == true) {
                    if (flowInfo?.operateType == 40 || flowInfo?.operateType == 50) { //转入转出
                        binding.layoutBuyTime.setVisible()
                    } else {
                        if (assetDetail?.resourceType == 1) {
                            if (flowInfo?.operateType == 20) {
                                binding.layoutBuyTime.setVisible()
                            } else {
                                binding.layoutBuyTime.setGone()
                            }
                        } else {
                            binding.layoutBuyTime.setGone()
                        }
                    }
                    if (flowInfo?.operateType == 80) {
                        binding.layoutBuyTime.setGone()
                    }
                    if (flowInfo?.operateType == 15) {
                        binding.layoutBuyTime.setGone()
                    }
                } else {
                    binding.layoutBuyTime.setGone()
                }
                // The after-three confirm date is used only when buyPeriod is 2 and the row is
                // visible. Example: buyPeriod 2 with the row hidden still shows the before-three
                // date, and a missing date becomes epoch 0.
                if (buyPeriod != 1 && binding.layoutBuyTime.visibility != View.GONE) {
                    updateDateHint(Date((reminderResp.fundReminder?.confirmDateAfterThree ?: 0L)))
                } else {
                    updateDateHint(Date(reminderResp.fundReminder?.confirmDateBeforeThree ?: 0L))
                }
            }
        }
    }

    fun checkAmount(toString: String) {
        // A missing totalIncome is treated as zero, which accepts any non-negative amount.
        val totalIncome = this.assetDetail?.accountAssetAmountDataInfo?.totalIncome ?: BigDecimal.ZERO
        // An amount equal to totalIncome is accepted; only a strictly smaller amount disables
        // confirm. A non-numeric string such as "." is ignored and leaves confirm as it is.
        val amount = toString.toBigDecimalOrNull() ?: return
        // compareTo ignores scale, so 500.00 counts as equal to 500. Example: with totalIncome
        // 500, typing 499.99 shows the toast and disables confirm, and typing 600 enables it
        // again.
        if (amount.compareTo(totalIncome) == -1) {
            ToastHelper.showRepeatableToast(requireContext(), getString(R.string.amount_dont_smaller_hold_amount))
            setConfirmEnabled(false)
        } else {
            setConfirmEnabled(true)
        }
    }

    /**
     * Returns true when it stopped with a message, and false after sending the edit. For ledgers
     * 104 and 101 only validOperationFlag == 1 matters; other ledgers also reject a null response
     * or beforeCreatedDateFlag true.
     */
    fun submitEdit(reminderResp: ReminderResp?): Boolean {
        val invalidOperation = when (assetDetail?.ledgerType) {
            104,
            101,
            -> {
                reminderResp?.validOperationFlag != 1
            }

            else -> {
                reminderResp?.beforeCreatedDateFlag == true || reminderResp == null || reminderResp?.validOperationFlag != 1
            }
        }
        if (invalidOperation) {
            // The fixed created-date message is used only for ledgers other than 104 and 101.
            // Otherwise the server's reminderDesc is shown, and when it is null no toast appears.
            val msg = if (reminderResp?.beforeCreatedDateFlag == true && assetDetail?.ledgerType != 104 && assetDetail?.ledgerType != 101) {
                requireContext().getString(R.string.property_cant_before_operation_create)
            } else {
                reminderResp?.reminderDesc
            }
            msg?.showToast()
            return true
        }
        // The raw text is sent as the balance, unlike the formatted preview in bindData.
        val amount = binding.edtMoney.numberClearEditTextBinding.etNumber.text.toString()
        val request = EditAssetFlowReq()
        request.operateType = flowInfo?.operateType
        request.assetFlowId = flowInfo?.assetFlowId
        request.assetId = assetDetail?.assetId
        request.ledgerType = assetDetail?.ledgerType
        request.investType = assetDetail?.investType
        request.balance = amount
        request.operationDate = flowDate.time
        // windCode and buyPeriod are sent only for ledger 101.
        if (assetDetail?.ledgerType == 101) {
            request.windCode = assetDetail?.windCode
            request.buyPeriod = buyPeriod
        }
        // The note and the reminder time are included only when the note widget reports them as
        // editable or set.
        if (binding.investEditNote.isEditable()) {
            request.investmentNote = binding.investEditNote.getNote()
        }
        if (binding.investEditNote.isReminderSet()) {
            request.reminderTime = binding.investEditNote.getDate().time
            // A reminder at or before the current time is rejected with a toast, and the edit is
            // not sent.
            if ((request.reminderTime ?: 0L) <= Date().time) {
                ToastHelper
                    .showRepeatableToast(
                        requireContext(),
                        requireContext().getString(R.string.invest_remind_timeout_tips),
                    )
                return true
            }
        }
        // The flowEdit observer in onViewCreated dismisses the sheet when the response arrives.
        viewModel.flowEdit(request)
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Order: build the dialog, wire the click and text listeners, read the arguments into
     * bindData, then register the observers.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadingDialog = LoadingDialog.Builder(requireContext())
            .setCancelable(false)
            .setCanceledOnTouchOutside(false).build()

        // investEditNote gets -8 here, while bindData passes -2 as its operate value.
        binding.investEditNote.setFrom(-8)
        setConfirmEnabled(true)
        // Cancel always dismisses; the tracking event fires only for operate type 20.
        binding.tvCancel.setClickWithTrigger {
            dismiss()
            if (flowInfo?.operateType == 20) {
                BuryingPointTracker.reportEditInitialFlowDialog("取消")
            }
        }
        binding.tvDate.setClickWithTrigger {
            showDatePicker()
        }
        // Switching tabs re-fetches the preview so the hint shows the confirm date for the chosen
        // period. The after-three tab below does the same with 2.
        binding.tvBeforeThree.setClickWithTrigger {
            buyPeriod = 1
            refreshBuyPeriodTabs()
            viewModel.beforeReminder(buildReminderRequest())
        }
        binding.tvAfterThree.setClickWithTrigger {
            buyPeriod = 2
            refreshBuyPeriodTabs()
            viewModel.beforeReminder(buildReminderRequest())
        }
        // Confirm does not save directly: it asks loadReminder first, and the reminder observer
        // then calls submitEdit.
        binding.tvConfirm.setClickWithTrigger {
            if (flowInfo?.operateType == 20) {
                BuryingPointTracker.reportEditInitialFlowDialog("保存")
            }
            if (activity is DetailedFlowActivity) {
                BuryingPointTracker.reportEditRecordConfirm(flowTypeName.orEmpty(), operateTypeName)
            } else {
                BuryingPointTracker.reportInvestNoteConfirmEdit(operateTypeName)
            }
            val balance = binding.edtMoney.numberClearEditTextBinding.etNumber.getInputValue().toDouble()

            val isFundUpdate = assetDetail?.ledgerType == 101 && flowInfo?.operateType == 15

            // A zero amount is blocked unless ledger is 101 with operate type 15. Example: "0.00"
            // becomes 0.0 and the tips string is passed to openLink instead of requesting.
            if (balance == 0.0 && !isFundUpdate)
                requireContext().getString(R.string.transfer_tips_not_zero).openLink(requireContext())
            else {
                var editReq = buildReminderRequest()
                viewModel.loadReminder(editReq)
            }
        }
        binding.edtMoney.numberClearEditTextBinding.etNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // checkAmount runs only when the ledger type is 111, 102, 110, 103 or 140, the operate
            // type is 20 and the resource type is supported. In every other case typing leaves the
            // confirm state unchanged, and empty text returns early.
            override fun afterTextChanged(s: Editable?) {
                s?.let { it ->
                    if (TextUtils.isEmpty(it)) return
                    val bankOrTrustCheck = assetDetail?.ledgerType?.let {
                        if (it == 111 || it == 102 || it == 110 || it == 103 || it == 140) {
                            val bank2INIT = flowInfo?.operateType == 20 && ResourceTypeFilter.isResourceTypeSupported(assetDetail?.resourceType)
                            val assetCheck = ((assetDetail?.ledgerType == 103 && assetDetail?.investType == 10301) && bank2INIT)
                            assetCheck
                        } else {
                            false
                        }
                    }
                    if (bankOrTrustCheck == true) {
                        checkAmount(s.toString())
                        return
                    }
                    val noChangedType = assetDetail?.ledgerType?.let {
                        if (it == 111 || it == 102 || it == 110 || it == 103 || it == 140) {
                            val bank2INIT = flowInfo?.operateType == 20 && ResourceTypeFilter.isResourceTypeSupported(assetDetail?.resourceType)
                            val assetCheck = bank2INIT
                            assetCheck
                        } else {
                            false
                        }
                    }
                    if (noChangedType == true) {
                        checkAmount(s.toString())
                        return
                    }
                }
            }
        })
        // The arguments are read here, before bindData. "flow" is cast as non-null, so newInstance
        // must always supply it.
        assetDetail = arguments?.getSerializable("data") as AssetDetailResp?
        val flow = arguments?.getSerializable("flow") as AccountAssetFlowInfo
        bindData(assetDetail, flow)
        // reminder drives submitEdit, flowEdit closes the sheet, and beforeReminder drives
        // handleFundReminder. These three observe with the fragment's lifecycle, while loading
        // uses viewLifecycleOwner.
        viewModel.reminder.observe(this) {
            submitEdit(it)
        }
        viewModel.flowEdit.observe(this) {
            dismiss()
            // Posts an empty value under the update_asset_success key so observers of that key
            // learn the edit succeeded.
            LiveDataBus.getInstance().getLiveData("update_asset_success").postValue("")
        }
        viewModel.beforeReminder.observe(this) {
            handleFundReminder(it)
        }
        // Loading shows both the inline loadingView and the dialog, and hides both together.
        viewModel.isShowLoading.observe(viewLifecycleOwner) {
            if (it.isShow) {
                binding.loadingView.setVisible()
                loadingDialog?.show()
            } else {
                binding.loadingView.setGone()
                loadingDialog?.dismiss()
            }
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
    }
}
