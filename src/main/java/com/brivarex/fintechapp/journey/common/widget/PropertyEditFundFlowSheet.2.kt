/*
 * Edits one existing asset flow record in a bottom sheet, showing amount, fee, date, time period
 * and note fields according to the flow's operate type and the asset's ledger type. newInstance
 * puts the asset detail and flow into arguments. onViewCreated reads them back, registers the view
 * model observers, then calls setFlowData to fill the fields. Each amount, fee, period or date
 * change goes through launchBeforeReminder, and the beforeReminder result reaches
 * updateReminderState and updateAmountCheck, which toggle the save button and show the net total.
 * Date changes also call refreshFunctionCheck, whose result sets maxShare and selectedNav. Saving
 * sends loadReminder, and handleReminder then decides whether to send flowEdit, whose result
 * dismisses the sheet.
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
import android.view.View.OnFocusChangeListener
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.brivarex.fintechapp.journey.common.wheelview.builder.DatePickerBuilder
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.view.InvestNoteView
import com.brivarex.fintechapp.journey.common.buryingpoint.AssetPageTracker
import com.brivarex.fintechapp.journey.common.buryingpoint.BuryingPointTracker
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimal
import com.brivarex.fintechapp.journey.common.extension.getIntTag
import com.brivarex.fintechapp.journey.common.extension.moveCursorToEnd
import com.brivarex.fintechapp.journey.common.extension.openLink
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setIntTag
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.tools.TransactionLabels
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.common.utils.ToastHelper
import com.brivarex.fintechapp.journey.common.utils.TradeTimeUtils
import com.brivarex.fintechapp.journey.common.utils.ValueDifference
import com.brivarex.fintechapp.journey.common.wheelview.view.TimePickerView
import com.brivarex.fintechapp.journey.databinding.SheetPropertyEditFundFlowBinding
import com.brivarex.fintechapp.journey.wealth.analyse.DetailedFlowActivity
import com.brivarex.fintechapp.journey.wealth.beans.request.AssetFunctionCheckReq
import com.brivarex.fintechapp.journey.wealth.beans.request.EditAssetFlowReq
import com.brivarex.fintechapp.journey.wealth.beans.request.FundReminderRequest
import com.brivarex.fintechapp.journey.wealth.beans.request.ReminderReq
import com.brivarex.fintechapp.journey.wealth.beans.response.AccountAssetFlowInfo
import com.brivarex.fintechapp.journey.wealth.beans.response.AssetDetailResp
import com.brivarex.fintechapp.journey.wealth.beans.response.AssetFunctionCheckResp
import com.brivarex.fintechapp.journey.wealth.beans.response.FundNavDTO
import com.brivarex.fintechapp.journey.wealth.beans.response.ReminderResp
import com.brivarex.fintechapp.journey.wealth.viewmodels.AssetDetailViewModel
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.absoluteValue
import wealth.account.ResourceTypeFilter

/**
 * Must be created through newInstance, because onViewCreated casts the "flow" argument to a
 * non-null type and calls setFlowData with it. The mutable fields below are shared between click
 * handlers, text watchers and view model observers, so their values depend on the order in which
 * those callbacks fire.
 */
class PropertyEditFundFlowSheet : BaseSheetFragment<SheetPropertyEditFundFlowBinding>() {


    /**
     * Rebuilt on every showDatePicker call; the previous instance is simply replaced.
     */
    private var pickerView: TimePickerView? = null
    /**
     * Read from the "data" argument, then reassigned by setFlowData; most branches compare its
     * ledgerType, investType and resourceType.
     */
    private var assetDetail: AssetDetailResp? = null
    /**
     * Its operateType decides which fields are shown, how the amount field is read (money or
     * shares) and which requests are built.
     */
    private var flowInfo: AccountAssetFlowInfo? = null
    private var job: Job?=null
    private var ledgerTypeName = ""
    private var operateTypeName: String? = null
    private var loadingDialog: LoadingDialog? = null
    /**
     * Last result of the asset function check; updateNavInfo searches its fundNavDTOList, so
     * switching periods reuses it without a new request.
     */
    var functionCheckResp: AssetFunctionCheckResp? = null
    /**
     * The fundNavDTOList entry whose buyPeriod matches the current period, or null. A non-empty
     * fundNavAdjustedStr is required before the fee tip is shown or tradeFee is sent.
     */
    private var selectedNav: FundNavDTO? = null
    private val tracker = AssetPageTracker()
    /**
     * Only the values 1 and 2 are assigned here. It is sent as buyTimeFlag in the reminder
     * request, as buyPeriod in the function check and edit requests, and it picks the nav entry.
     */
    private var buyPeriod = 1//申赎时段

    /**
     * Starts at the current time, but setFlowData replaces it with the flow's operationDate, or
     * epoch 0 when that is null.
     */
    private var operationDate: Date = Date()

    private val viewModel by viewModels<AssetDetailViewModel>()


    /**
     * -1 means no holding is known yet: isMaxShareValid returns false for it, so the amount
     * watcher does not cap shares until the function check result arrives and replaces it.
     */
    private var maxShare: BigDecimal = BigDecimal(-1) //最多转出份额

    /**
     * The tab matching buyPeriod gets the highlighted background and dark text, and the other gets
     * the grey pair. Call it after every change of buyPeriod, because nothing else recolours the
     * two buttons.
     */
    private fun updateTabColors() {
        if (buyPeriod == 1) {
            binding.firstPeriodBtn.setBackgroundColor(requireContext().getColor(R.color.color_FFF2F2))
            binding.firstPeriodBtn.setTextColor(requireContext().getColor(R.color.color_16142D))
            binding.secondPeriodBtn.setBackgroundColor(requireContext().getColor(R.color.color_F6F7FA))
            binding.secondPeriodBtn.setTextColor(requireContext().getColor(R.color.color_9d9BAF))
        } else {
            binding.secondPeriodBtn.setBackgroundColor(requireContext().getColor(R.color.color_FFF2F2))
            binding.secondPeriodBtn.setTextColor(requireContext().getColor(R.color.color_16142D))
            binding.firstPeriodBtn.setBackgroundColor(requireContext().getColor(R.color.color_F6F7FA))
            binding.firstPeriodBtn.setTextColor(requireContext().getColor(R.color.color_9d9BAF))
        }
    }


    /**
     * The picker allows only year, month and day, from the same calendar day ten years back up to
     * today, and opens on operationDate. getCurrentMonth is lowered by one for Calendar's
     * zero-based month, while getMonthIndex is passed unchanged.
     */
    private fun showDatePicker() {

        val startDate = Calendar.getInstance()
        startDate[DateUtils.getCurrentYear() - 10, DateUtils.getCurrentMonth() - 1] =
            DateUtils.getCurrentDay()

        val selectedDate = Calendar.getInstance()
        selectedDate[DateUtils.getYearOf(operationDate), DateUtils.getMonthIndex(operationDate)] =
            DateUtils.getDayOfMonth(operationDate)

        val endDate = Calendar.getInstance()
        endDate[DateUtils.getCurrentYear(), DateUtils.getCurrentMonth() - 1] =
            DateUtils.getCurrentDay()

        pickerView = DatePickerBuilder(
            context
        ) { date: Date, _: View? ->
            operationDate = date

            if (isTransferFlow()) {
                //转入转出 重置支付渠道
                getAmountEditText().setText("")
                binding.feeEditText.setText("")
                binding.shareSelectView.reset()
            }
            // Formats the new date and also starts a new function check for the new date.
            refreshDateText()
            launchBeforeReminder()
        }
            .setDate(selectedDate)
            .setRangeDate(startDate, endDate)
            .setType(
                booleanArrayOf(true, true, true, false, false, false)
            )
            .setCyclic(false)
            .setDrawDivider(true)
            .setDividerColor(
                ContextCompat.getColor(
                    requireContext(), R.color.color_CECED1
                )
            )
            .setDrawLine(true)
            .setItemSpacing(5)
            .setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(), R.color.color_F6F7FA
                )
            )
            .setCancelColor(
                ContextCompat.getColor(
                    requireContext(), R.color.transparent
                )
            )
            .setSubmitColor(
                ContextCompat.getColor(
                    requireContext(), R.color.black
                )
            )
            .setTitleColor(
                ContextCompat.getColor(
                    requireContext(), R.color.color_BDBEC6
                )
            )
            .setTitleSize(18)
            .setTextColorCenter(0xFFFFFFFF.toInt()).setTextColorOut(0xFF000000.toInt())
            .setBgColor(0xFF000000.toInt())
            .build()

        // Full width, transparent background and bottom gravity make the picker dialog sit at the
        // bottom of the screen like the sheet itself.
        pickerView?.dialog?.window?.apply {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            this.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.BOTTOM)
        }
        pickerView?.show(binding.root, false)
    }


    /**
     * Writes the date as "yyyy-MM-dd(weekday)" and then calls refreshFunctionCheck, so every call
     * here also re-queries holdings and nav for operationDate.
     */
    private fun refreshDateText() {


        val time = operationDate.time
        val date =
            TradeTimeUtils.formatDate(time, "yyyy-MM-dd") + "(" + TradeTimeUtils.formatWeekday(
                time
            ) + ")"
        binding.dateText.text = date
        refreshFunctionCheck()
    }

    /**
     *  更新日期展示
     */
    private fun updateDateDisplay(calendar: Date = operationDate, autoUpdate: Boolean = false) {
        val time = calendar.time
        val date =
            TradeTimeUtils.formatDate(time, "yyyy-MM-dd") + "(" + TradeTimeUtils.formatWeekday(
                time
            ) + ")"
        if (assetDetail?.ledgerType == 101) {
            if (flowInfo?.operateType == 15) {
                binding.dateContentText.text =
                    Html.fromHtml(
                        String.format(
                            requireContext().getString(R.string.update_history_record_time),
                            date
                        )
                    )
            } else if (flowInfo?.operateType == 40) {
            } else {
                flowInfo?.operateType
            }

        }
    }

    /**
     * True for operate types 40 and 50. It gates clearing inputs on a date change, the function
     * check, the trading day tag and the nav text.
     */
    fun isTransferFlow(): Boolean {
        return flowInfo?.operateType == 50 || flowInfo?.operateType == 40
    }

    /**
     * Operate type 80 counts only when confirmFlag is 1.
     */
    fun isAutoConfirmed(): Boolean {
        return flowInfo?.operateType == 80 && flowInfo?.confirmFlag == 1
    }

    /**
     * Operate type 20 counts only when the asset's resourceType is 1; updateAmountCheck treats the
     * same combination like type 40.
     */
    fun isInitialPropertyFlow(): Boolean {
        return flowInfo?.operateType == 20 && assetDetail?.resourceType == 1
    }

    /**
     * Assigns binding, which every other method reads, so no view access may happen before this
     * runs.
     */
    override fun createContentView(): View {
        binding = SheetPropertyEditFundFlowBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Paired with trackPageExit in onPause under the same page name, so each visible stretch
        // is reported once.
        tracker.trackPageView("转入转出页")
    }

    override fun onPause() {
        super.onPause()
        tracker.trackPageExit("转入转出页")
    }

    /**
     * Listeners are attached before arguments are read, so the setText calls inside setFlowData
     * already fire the amount and fee watchers. flowInfo is assigned before setFlowData, so those
     * watchers see the right operate type.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog cannot be cancelled by back or outside taps; only the isShowLoading observer
        // shows and dismisses it.
        loadingDialog = LoadingDialog.Builder(requireContext())
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .build()
        // Tag 1 means the amount was typed; the share shortcut sets -1 so that its own setText
        // does not reset the share selection.
        getAmountEditText().setIntTag(1)

        binding.investNoteView.setFrom(-8)
        
        // Save starts enabled; the amount watcher, updateAmountCheck and updateReminderState
        // enable or disable it later.
        setSubmitEnabled(true)

        // Dismisses first; the cancel event is reported only for operate type 20.
        binding.cancelText.setClickWithTrigger {
            dismiss()

            if (flowInfo?.operateType == 20) {
                BuryingPointTracker.reportEditInitialFlowDialog("取消")
            }
        }

        binding.dateText.setClickWithTrigger {
            // A missing flow is tracked as operate type 40.
            tracker.trackDetailFlowDialog(flowInfo?.operateType ?: 40, "日期", binding.dateText.text.toString())
            showDatePicker()
        }


        // Selecting period 1 recolours the tabs, asks for a fresh reminder check at once and picks
        // the nav entry for period 1 from the cached function check, without a new request.
        binding.firstPeriodBtn.setClickWithTrigger {
            tracker.trackDetailFlowDialog(flowInfo?.operateType ?: 40, "时段", binding.firstPeriodBtn.text.toString())
            buyPeriod = 1
            updateTabColors()
            launchBeforeReminder()
            updateNavInfo()
            //切换时段后重置支用渠道
            if (flowInfo?.operateType == 50) {
                getAmountEditText().setText("")
                binding.feeEditText.setText("")
                binding.shareSelectView.reset()
            }
        }

        // Mirrors the period 1 handler with buyPeriod 2; keep both in step when changing either.
        binding.secondPeriodBtn.setClickWithTrigger {
            tracker.trackDetailFlowDialog(flowInfo?.operateType ?: 40, "时段", binding.secondPeriodBtn.text.toString())
            buyPeriod = 2
            updateTabColors()
            launchBeforeReminder()
            updateNavInfo()
            //切换时段后重置支用渠道
            if (flowInfo?.operateType == 50) {
                getAmountEditText().setText("")
                binding.feeEditText.setText("")
                binding.shareSelectView.reset()
            }
        }

        // Both callbacks only send tracking; the note and reminder values are read from the view
        // when saving in handleReminder.
        binding.investNoteView.setInvestNoteEvent(object : InvestNoteView.InvestNoteListener {
            override fun onReminderCleared() {
                super.onReminderCleared()
                tracker.trackDetailFlowDialog(flowInfo?.operateType ?: 40, "投资笔记", "提醒")
            }

            override fun onReminderTapped() {
                tracker.trackDetailFlowDialog(flowInfo?.operateType ?: 40, "投资笔记", "提醒")
            }

        })

        // Opens an explanation sheet whose title and text depend on operate types 80, 40 or 50;
        // for any other type the sheet is shown without setContent being called.
        binding.amountTypeText.setClickWithTrigger {
            PropertyInfoSheet(requireContext()).apply {

                when (flowInfo?.operateType) {
                    80 -> {
                        setContent(
                            getString(R.string.regular_money_in_computer_func),
                            getString(R.string.regular_money_in_computer_func_value)
                        )
                    }

                    40 -> {
                        setContent(
                            getString(R.string.transfer_money_in_computer_func),
                            getString(R.string.transfer_money_in_computer_func_value)
                        )
                    }

                    50 -> {
                        setContent(
                            getString(R.string.transfer_money_out_computer_func),
                            getString(R.string.transfer_money_out_computer_func_value)
                        )
                    }
                }

                setBottomPadding(autoSizeDpToPx(80))
                show()
            }
        }

        // Clearing focus first fires the focus listener, so the typed amount is tracked before
        // saving. An amount that is missing, unparsable or zero blocks saving, except for ledger
        // type 101 with operate type 15. Type 50 asks for a share count and the other types get
        // the non-zero tip.
        binding.saveText.setClickWithTrigger {
            if (flowInfo?.operateType == 20
            ) {
                BuryingPointTracker.reportEditInitialFlowDialog("保存")
            }
            getAmountEditText().clearFocus()

            if (activity is DetailedFlowActivity) {
                BuryingPointTracker.reportEditRecordConfirm(ledgerTypeName, operateTypeName)
            } else {
                BuryingPointTracker.reportInvestNoteConfirmEdit(operateTypeName)
            }
            if ((getAmountEditText().getRawText()?.toDoubleOrNull() ?: 0.0) == 0.0
                && !(assetDetail?.ledgerType == 101 && flowInfo?.operateType == 15)
            ) {
                if (flowInfo?.operateType != 50) {
                    requireContext().getString(R.string.transfer_tips_not_zero)
                        .openLink(requireContext())
                } else {
                    requireContext().getString(R.string.please_input_share)
                        .openLink(requireContext())
                }

            } else {
                // Saving only sends the reminder request; the edit itself is sent from
                // handleReminder once the reminder observer delivers a valid result.
                val reminderReq: ReminderReq = buildReminderReq()
                viewModel.loadReminder(reminderReq)


            }

        }

        // Fills the amount with maxShare divided by the chosen item's id, rounded HALF_UP at
        // maxShare's scale. For example, maxShare 100.00 and id 3 give 33.33, and id 1 gives
        // 100.00.
        binding.shareSelectView.setItemBlock { basicBean ->
            getAmountEditText().apply {
                // Tag -1 tells the amount watcher not to reset the selection this time; the
                // watcher then puts the tag back to 1.
                getAmountEditText().setIntTag(-1)//标记
                tracker.trackDetailFlowDialog(flowInfo?.operateType ?: 50, "份额", basicBean.title ?: "")
                val text = maxShare.divide(
                    basicBean.id.toBigDecimal(), RoundingMode.HALF_UP
                ).toString()
                setText(text)
                this@apply.moveCursorToEnd()
            }
        }

        binding.feeEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // A fee change asks for a new reminder check after 800 ms, but only while an amount is
            // present.
            override fun afterTextChanged(s: Editable?) {
                s.toString()
                if (!TextUtils.isEmpty(getAmountEditText().text.toString())) {
                    launchBeforeReminder(delay = 800)
                }
            }
        })

        getAmountEditText().addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // An empty amount returns at once, so clearing the field runs neither validation nor
            // the reminder check.
            override fun afterTextChanged(s: Editable?) {
                val amount = s.toString()
                if (TextUtils.isEmpty(amount)) return
                // A typed amount drops any share shortcut selection, while a value set by the
                // shortcut only restores the tag to 1.
                if (getAmountEditText().getIntTag() == 1) {
                    binding.shareSelectView.reset()
                } else {
                    getAmountEditText().setIntTag(1)
                }

                if (flowInfo?.operateType == 50) {
                    //可转出
                    if (BigDecimal(amount).compareTo(maxShare) > 0 && isMaxShareValid()) {
                        getAmountEditText().apply {
                            setText(null)
                            this.moveCursorToEnd()
                        }
                        ToastHelper
                            .showRepeatableToast(
                                requireContext(),
                                getString(R.string.fund_share_error_tips)
                            )
                        setSubmitEnabled(false)
                        return
                    }

                } else if (flowInfo?.operateType == 20 && ResourceTypeFilter.isResourceTypeSupported(
                        assetDetail?.resourceType
                    )
                ) {
                    //修改前的持有金额
                    val accountAssetAmount =
                        assetDetail?.accountAssetAmountDataInfo?.totalIncome ?: BigDecimal.ZERO
                    // For type 20 the amount may not drop below the holding's totalIncome (zero
                    // when absent). For example, with totalIncome 500, an amount of 300 disables
                    // save and 600 enables it.
                    if (BigDecimal(amount).compareTo(accountAssetAmount) < 0) {
                        ToastHelper
                            .showRepeatableToast(
                                requireContext(),
                                getString(R.string.amount_dont_smaller_hold_amount)
                            )
                        setSubmitEnabled(false)
                        return
                    } else {
                        setSubmitEnabled(true)
                    }
                }

                // Every accepted amount reaches this 800 ms check, which replaces any earlier
                // pending one.
                launchBeforeReminder(delay = 800)
            }
        })
        // Losing focus reports the current amount, defaulting to operate type 50 when there is no
        // flow.
        getAmountEditText().onFocusChangeListener =
            OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    tracker.trackFlowDialogAmount(flowInfo?.operateType ?: 50,
                        getAmountEditText().text.toString()
                    )
                }
            }


        // The keys must match those written by newInstance. The flow is cast as non-null, while
        // the asset detail may be null.
        assetDetail = arguments?.getSerializable("data") as AssetDetailResp?
        flowInfo = arguments?.getSerializable("flow") as AccountAssetFlowInfo
        // A missing asset is tracked with investType 10101 and null product code and name.
        tracker.setProductInfo(
            assetDetail?.investType ?: 10101,
            assetDetail?.productCode,
            assetDetail?.productName
        )
        // Observers are registered before setFlowData starts its requests, so their results are
        // received.
        initObserve()
        setFlowData(assetDetail, flowInfo!!)
    }

    /**
     * Fills every field from the flow and the asset detail, then starts the date, function check
     * and reminder flow. onViewCreated calls it after reading the arguments. Because several
     * setText calls fire the amount watcher, many reminder checks are scheduled, and
     * launchBeforeReminder keeps only the last.
     */
    fun setFlowData(detail: AssetDetailResp?, flowInfo: AccountAssetFlowInfo) {
        this.flowInfo = flowInfo
        this.assetDetail = detail

        //备注
        binding.investNoteView.setLedgerType(detail?.ledgerType)
            .setAccountType(detail?.investType).setInvestOperate(-2)

        // Restores the baseline visibility before the type-specific branches below hide views
        // again.
        hideUnusedViews()

        ledgerTypeName = TransactionLabels.getLedgerTypeName(detail?.ledgerType)
        operateTypeName = TransactionLabels.getOperateTypeName(flowInfo.operateType)
        if (activity is DetailedFlowActivity) {
            BuryingPointTracker.reportEditRecordFlow(ledgerTypeName, operateTypeName)
        } else {
            BuryingPointTracker.reportAssetFlowEdit(operateTypeName)
        }



        // Both inputs accept up to 7 integer digits and 2 decimals.
        binding.amountInputView.setMaxIntegerDigits(7).setMaxDecimalDigits(2).applyDigits()

        binding.feeEditText.setIntegerLimit(7).setDecimalLimit(2).applyLimit()
        // Marks the following programmatic amount as typed, so it resets the share selection
        // instead of being treated as a shortcut value.
        getAmountEditText().setIntTag(1)


        // The absolute change balance is formatted with two decimals, so "-12.5" becomes "12.50".
        // For ledger types other than 101 it is then overwritten with the Double form, "12.5".
        getAmountEditText().setText(BigDecimal(flowInfo.changeBalance?:"0.0").abs().formatBigDecimal("##0.00"))
        if (detail?.ledgerType != 101 ) {
            getAmountEditText().setText("${flowInfo.changeBalance?.toDouble()?.absoluteValue ?: 0.0}")
        } else {
            // The flow's period is copied only when it is 1 or 2; any other value keeps the
            // current buyPeriod.
            if (flowInfo.buyPeriod == 1) {
                buyPeriod = 1
            } else if (flowInfo.buyPeriod == 2) {
                buyPeriod = 2
            }

            when (flowInfo.operateType) {
                80 -> {
                    setGone(binding.shareSelectView)
                    binding.amountTitle.text = getString(R.string.money)
                    // With a non-zero fee the field shows the gross amount, fee plus change
                    // balance; for example 2.00 and 98.00 give 100.00. updateAmountCheck later
                    // subtracts the fee again for the total.
                    if (!NumberEditText.isEmptyOrZero(flowInfo.tradeFee)) {
                        binding.feeEditText.setText(flowInfo.tradeFee)
                        getAmountEditText().setText(
                            BigDecimal(flowInfo.tradeFee).add(
                                BigDecimal(
                                    flowInfo.changeBalance
                                )
                            ).toString()
                        )
                    }
                    binding.amountTypeText.text = getString(R.string.automatic_money)
                    setGone(binding.periodTitle)
                    setGone(binding.periodLayout)
                }

                50 -> {

                    setVisible(binding.shareSelectView)
                    setGone(binding.extraLayout)
                    binding.amountTitle.text = getString(R.string.transfer_share)
                    // maxShare is still -1 at this point, so this hint is provisional;
                    // refreshMaxShareText rewrites it when the function check arrives.
                    getAmountEditText().hint =
                        String.format(
                            getString(R.string.fund_max_transfer_share),
                            maxShare.formatBigDecimal()
                        )
                    // For type 50 the amount field holds a share count rather than money.
                    getAmountEditText().setText(flowInfo.getCorrectTradeCount().toString())
                    if (!NumberEditText.isEmptyOrZero(flowInfo.tradeFee)) {
                        binding.feeEditText.setText(flowInfo.tradeFee)
                    }
                    binding.amountTypeText.text = getString(R.string.transfer_out_money)
                }

                40 -> {
                    if (!NumberEditText.isEmptyOrZero(flowInfo.tradeFee)) {
                        binding.feeEditText.setText(flowInfo.tradeFee)
                        getAmountEditText().setText(
                            BigDecimal(flowInfo.tradeFee).add(
                                BigDecimal(
                                    flowInfo.changeBalance
                                )
                            ).toString()
                        )
                    }
                    setGone(binding.shareSelectView)
                    binding.amountTitle.text = getString(R.string.money)
                    binding.amountTypeText.text = getString(R.string.transfer_in_money)

                }

                // The initial flow shows the confirm tip and date content. Only resourceType 1
                // gets the transfer-in label and the gross amount with the fee added.
                20 -> {
                    setGone(binding.shareSelectView)
                    setVisible(binding.dateContentText)
                    setGone(binding.tradingDayTag)
                    binding.amountTitle.text = requireContext().getString(R.string.money)
                    setVisible(binding.confirmTipLayout)
                    if (detail?.resourceType == 1) {
                        binding.amountTypeText.text = getString(R.string.transfer_in_money)
                        if (!NumberEditText.isEmptyOrZero(flowInfo.tradeFee)) {
                            binding.feeEditText.setText(flowInfo.tradeFee)
                            getAmountEditText().setText(
                                BigDecimal(flowInfo.tradeFee).add(
                                    BigDecimal(
                                        flowInfo.changeBalance
                                    )
                                ).toString()
                            )
                        }
                    }

                }


                // Type 15 hides the period controls, the trading day tag and the date content, and
                // keeps only the confirm tip.
                15 -> {
                    setVisible(binding.confirmTipLayout)
                    setGone(binding.periodLayout)
                    setGone(binding.periodTitle)
                    setGone(binding.tradingDayTag)
                    setGone(binding.dateContentText)
                }

                else -> {
                }
            }

            // Supported resource types editing type 20 show the baseline views again but without
            // the period controls.
            if (ResourceTypeFilter.isResourceTypeSupported(assetDetail?.resourceType) && flowInfo.operateType == 20) {
                hideUnusedViews()
                setGone(binding.periodTitle)
                setGone(binding.periodLayout)
            }
        }

        // Types 10 and 15 share one title. For unlisted types titleRes is null and the layout's
        // title text stays.
        val titleRes = when (flowInfo.operateType) {
            10, 15 -> {
                R.string.update2
            }

            50 -> {
                R.string.asset_transfer_out
            }

            40 -> {
                R.string.asset_transfer_in
            }

            20 -> {
                R.string.init_property
            }

            80 -> {
                R.string.automatic
            }

            else -> null
        }
        if (titleRes != null) {
            binding.titleText.text = String.format(
                requireContext().getString(R.string.edit_flow),
                requireContext().getString(titleRes)
            )
        }

        // The shown title is stored globally as tracking source information.
        BuryingPointTracker.sourceInfo = binding.titleText.text.toString()

        binding.investNoteView.setNote(this.flowInfo?.investmentNote)
        binding.investNoteView.setTime(this.flowInfo?.reminderTime)

        // Must be set before refreshDateText, which formats this date and sends the function check
        // for it.
        operationDate = Date(this.flowInfo?.operationDate ?: 0L)
        refreshDateText()
        updateDateDisplay(autoUpdate = true)

        updateTabColors()
        // Delayed like the watcher checks, so it cancels and replaces the checks scheduled by the
        // setText calls above.
        launchBeforeReminder(delay = 800)
    }

    /**
     * Sets the baseline: the period title and layout shown, the date content and trading day tag
     * hidden.
     */
    private fun hideUnusedViews() {
        binding.apply {
            setVisible(periodTitle)
            setVisible(periodLayout)
            setGone(dateContentText)
            setGone(tradingDayTag)
        }
    }

    /**
     * Recomputes the total and the save state after a reminder check. It first enables save and
     * hides the fee tip, so only the branches below can disable save. tradeCount is used only for
     * operate type 50.
     */
    fun updateAmountCheck(tradeCount: String?) {

        setSubmitEnabled(true)
        setGone(binding.feeTipLayout)

        //基金的初始流水按转入处理
        var operateType = flowInfo?.operateType
        // The existing comment's case: type 20 with resourceType 1 follows the type 40 rules.
        if (flowInfo?.operateType == 20 && assetDetail?.resourceType == 1) {
            operateType = 40
        }
        when (operateType) {
            // Type 15 needs only a non-empty amount.
            15 -> {
                if (TextUtils.isEmpty(getAmountEditText().text.toString())) {
                    setSubmitEnabled(false)
                }
            }

            40, 80 -> {
                //输入正数，总金額：删除费用正数
                val amount = getAmountEditText().text.toString()
                val endAmount = binding.feeEditText.text.toString()

                if (TextUtils.isEmpty(amount)) {
                    binding.totalAmountText.setText("- " + getString(R.string.yuan))
                    setSubmitEnabled(false)
                    return
                }

                // A missing fee counts as 0, so amount 100 with no fee gives a total of 100, while
                // fee 2 gives 98.
                val endAmountWithDefault = if (TextUtils.isEmpty(endAmount)) 0.toString() else endAmount

                val diff = BigDecimal(amount).subtract(BigDecimal(endAmountWithDefault))
                val diffFormatted = diff.formatBigDecimal()

                // A net amount that isNvalidAmount rejects shows the fund update error and
                // disables save, and the total text keeps its previous value.
                if (NumberEditText.isInvalidAmount(diff.toString())) {
                    getString(R.string.fund_update_error).openLink(requireContext())
                    setSubmitEnabled(false)
                    return
                }

                // The fee tip needs both a nav value and a typed fee.
                if (!TextUtils.isEmpty(selectedNav?.fundNavAdjustedStr?.toString()) && !TextUtils.isEmpty(binding.feeEditText.text.toString())) {
                    setVisible(binding.feeTipLayout)
                }

                binding.totalAmountText.setText("$diffFormatted${getString(R.string.yuan)}")
            }

            50 -> {
                // Only confirmFlag 1 or 2 is handled; for other flags the total is not touched.
                if (flowInfo?.confirmFlag == 2 || flowInfo?.confirmFlag == 1) {
                    //确认中转出，使用操作份额，（操作份额-订单金额=手续费）
                    if (TextUtils.isEmpty(tradeCount)) {
                        binding.totalAmountText.setText("- " + getString(R.string.yuan))
                        return
                    }

                    // The net is the reminder's tradeCount minus the typed fee, not the share
                    // count in the amount field. For example, 100.00 minus fee 1.50 shows 98.50.
                    val operateShare = BigDecimal(tradeCount)
                    val fee = binding.feeEditText.text.toString()
                    val feeWithDefault = if (TextUtils.isEmpty(fee)) 0.toString() else fee
                    val amountResult = operateShare.subtract(BigDecimal(feeWithDefault))
                    if (NumberEditText.isInvalidAmount(
                            amountResult.toString()
                        )
                    ) {
                        getString(R.string.fund_update_error).openLink(requireContext())
                        setSubmitEnabled(false)
                        return
                    }
                    // The result is checked before tradeCount itself, so an invalid net shows the
                    // error even when tradeCount would show "-".
                    if (NumberEditText.isInvalidAmount(tradeCount)) {
                        binding.totalAmountText.setText("- " + getString(R.string.yuan))
                        return
                    }

                    if (!TextUtils.isEmpty(selectedNav?.fundNavAdjustedStr?.toString()) && !TextUtils.isEmpty(binding.feeEditText.text.toString())) {
                        setVisible(binding.feeTipLayout)
                    }


                    binding.totalAmountText.setText(amountResult.formatBigDecimal() + getString(R.string.yuan))

                }

            }
        }


    }

    /**
     * Builds the request used both for the delayed preview check (beforeReminder) and for the save
     * check (loadReminder). For operate types 40, 20 and 80 the balance is amount minus fee
     * through ValueDifference; other types send the raw amount.
     */
    fun buildReminderReq(): ReminderReq {

        return ReminderReq().apply {
            //feeBalance不一定有值
            if (flowInfo?.operateType == 40 || flowInfo?.operateType == 20 || flowInfo?.operateType == 80) {
                flowOperationBalance = ValueDifference.create(
                        getAmountEditText().text.toString(),
                        binding.feeEditText.text.toString()
                    ).difference().toString()
            } else flowOperationBalance = getAmountEditText().text.toString()

            versionCompatible = true
            // Type 50 sends the share count and clears the balance set above.
            if (flowInfo?.operateType == 50) {
                flowOperationShare = getAmountEditText().text.toString()
                flowOperationBalance = null

            }
            ledgerType = assetDetail?.ledgerType ?: 0
            // The operation date is sent as epoch milliseconds.
            flowOperationDate = operationDate.time
            investType = assetDetail?.investType
            flowId = flowInfo?.assetFlowId
            flowOperationType = flowInfo?.operateType ?: 0
            assetId = assetDetail?.assetId
            userOperationType = 2

            // Ledger type 101 adds a fund request carrying the current period as buyTimeFlag.
            if (assetDetail?.ledgerType == 101) {
                val fundRequest = FundReminderRequest()
                fundRequest.operateType = 61
                fundRequest.buyTimeFlag = buyPeriod
                when (assetDetail?.investType) {
                    10101 -> {
                    }

                    // For investType 10102 an operate type 80 flow is sent as 40, and the period
                    // and unit come from the asset information, each defaulting to 0.
                    10102 -> {
                        if (flowInfo?.operateType == 80) {
                            flowOperationType = 40
                        }
                        fundRequest.timePeriod =
                            assetDetail?.accountAssetInformationInfo?.timePeriod?.toInt() ?: 0
                        fundRequest.timeUnit = assetDetail?.accountAssetInformationInfo?.timeUnit ?: 0
                    }

                    else -> {}
                }

                this.fundRequest = fundRequest
            }
        }
    }

    /**
     *   带截流的前置提醒，每次重新执行需要取消上次未执行完的实例
     */
    private fun launchBeforeReminder(delay: Long = 0L) {
        //取消上一次延迟
        job?.let {
            it.cancel()
            job = null
        }

        //延迟重启
        job = viewLifecycleOwner.lifecycleScope.launch {
            delay(delay)
            // The amount is read after the delay, so an empty field at that moment sends nothing,
            // even if it held text when the job started.
            if (TextUtils.isEmpty(getAmountEditText().text.toString())) return@launch
            viewModel.beforeReminder(buildReminderReq())
        }
    }


    /**
     * Picks the nav for the current period from the cached function check. The shown date is the
     * nav's price date, or operationDate when there is no price date.
     */
    private fun updateNavInfo() {
        selectedNav =
            functionCheckResp?.fundNavDTOList?.find { it.buyPeriod == buyPeriod }
        val priceDateTimestamp = selectedNav?.priceDateTimestamp
        val showTime = if (priceDateTimestamp == null) {
            TradeTimeUtils.formatDate(operationDate.time, "yyyy-MM-dd") + "(" + TradeTimeUtils.formatWeekday(operationDate.time) + ")"
        } else {
            TradeTimeUtils.formatDate(priceDateTimestamp, "yyyy-MM-dd") + "(" + TradeTimeUtils.formatWeekday(priceDateTimestamp) + ")"
        }

        // Without a nav, the nav row is hidden and the fee is cleared; clearing it fires the fee
        // watcher and a new delayed check when an amount exists.
        if (selectedNav?.fundNavAdjustedStr == null) {
            setGone(binding.navLayout)
            binding.feeEditText.setText(null)
            // Types 40, 50 and the resourceType 1 initial flow describe the date with an empty nav
            // part here, and with nav plus unit in the other branch.
            if (isTransferFlow() || isInitialPropertyFlow()) {
                setVisible(binding.dateContentText)
                binding.dateContentText.text = Html.fromHtml(
                    String.format(
                        getString(R.string.transfer_asset_content_share), showTime, ""
                    )
                )
            }
        } else {
            setVisible(binding.navLayout)
            if (isTransferFlow() || isInitialPropertyFlow()) {
                setVisible(binding.dateContentText)
                binding.dateContentText.text = Html.fromHtml(
                    String.format(
                        getString(R.string.transfer_asset_content_share),
                        showTime,
                        (selectedNav?.fundNavAdjustedStr?.toString() ?: "") + getString(R.string.fund_networth_unit)
                    )
                )
            }

        }
    }

    /**
     * Only types 40 and 50, auto-confirmed type 80 and the resourceType 1 initial flow query
     * holdings and nav, with fixed check code 67 and the current date and period. assetDetail must
     * be non-null for these types.
     */
    private fun refreshFunctionCheck() {
        if (isTransferFlow() || isAutoConfirmed() || isInitialPropertyFlow() ) {
            viewModel.assetUpdate(
                AssetFunctionCheckReq(
                    67,
                    operationDate.time,
                    assetDetail!!.ledgerType,
                    assetDetail!!.investType,
                    buyPeriod,
                    assetDetail!!.assetId,
                    assetDetail?.windCode,
                    flowInfo?.assetFlowId,
                )
            )
        }
    }

    /**
     * All amount reads and writes go through this one input view.
     */
    private fun getAmountEditText(): NumberEditText = binding.amountInputView

    /**
     * Four observers use the fragment as owner and the loading observer uses the view lifecycle;
     * each LiveData feeds one step of the edit flow.
     */
    fun initObserve() {
        viewModel.assetFunctionCheck.observe(this, Observer {
            functionCheckResp = it
            // The holding is rounded HALF_UP to two decimals, so 12.345 becomes 12.35, before it
            // becomes the share cap and the hint value.
            maxShare = it.holdShare
            maxShare = maxShare.setScale(2, RoundingMode.HALF_UP)
            refreshMaxShareText()

            // The trading day tag is shown only for transfer and resourceType 1 initial flows when
            // the response flags a trading day.
            if (it.tradingDayFlag && (isTransferFlow() || isInitialPropertyFlow())) {
                setVisible(binding.tradingDayTag)
            } else setGone(binding.tradingDayTag)
            if (isTransferFlow() || isAutoConfirmed() || isInitialPropertyFlow()) {
                updateNavInfo()
            }

        })

        viewModel.reminder.observe(this, Observer {
            handleReminder(it)
        })

        viewModel.flowEdit.observe(this, Observer {
            // A successful edit closes the sheet and posts an empty value under
            // "update_asset_success" for listeners elsewhere.
            this.dismiss()

            LiveDataBus.getInstance().getLiveData("update_asset_success").postValue("")
        })

        viewModel.beforeReminder.observe(this, Observer {
            updateReminderState(it)
        })

        // Content is disabled while loading and enabled on hide. Each event also re-enables it
        // after 3 s, even when loading is still shown.
        viewModel.isShowLoading.observe(viewLifecycleOwner, Observer {
            if (it.isShow) {
                binding.contentLayout.isEnabled = false
                loadingDialog?.show()
            } else {
                binding.contentLayout.isEnabled = true
                loadingDialog?.dismiss()
            }
            binding.contentLayout.postDelayed({
                binding.contentLayout.isEnabled = true
            }, 3000L)
        })
    }

    /**
     * 是否持有份额可信
     */
    private fun isMaxShareValid(): Boolean {
        return maxShare.compareTo(BigDecimal.ZERO) >= 0
    }

    /**
     * Applies a preview check only for ledger type 101 and a non-null response. Save is enabled
     * when validOperationFlag is 1, but updateAmountCheck, called next, enables it again before
     * its own checks.
     */
    fun updateReminderState(it: ReminderResp?) {
        if (it != null && assetDetail?.ledgerType == 101) {
            if (it.validOperationFlag == 1) {
                setSubmitEnabled(true)
            } else {
                setSubmitEnabled(false)
            }
            updateAmountCheck(it.getCorrectChangeBalance())

            if (it.fundReminder?.tradingDayFlag == true && assetDetail?.resourceType == 1 && flowInfo?.operateType == 20
            ) {
                setVisible(binding.tradingDayTag)
            }

            // A period other than 1 with a visible trading day tag shows the after-three confirm
            // date; otherwise the before-three date. A missing date becomes epoch 0.
            if (buyPeriod != 1 && binding.tradingDayTag.visibility != View.GONE) {
                updateDateDisplay(
                    Date(it.fundReminder?.confirmDateAfterThree ?: 0L)
                )
            } else {
                updateDateDisplay(
                    Date(it.fundReminder?.confirmDateBeforeThree ?: 0L)
                )
            }

        }
    }

    /**
     * Handles the save-time check. It returns true when saving is blocked, with the reason toasted
     * when one exists, and false once the edit request is sent. Ledger types 101 and 104 need only
     * validOperationFlag 1; others also need beforeCreatedDateFlag to be not true.
     */
    fun handleReminder(it: ReminderResp?): Boolean {
        val isValid = if (assetDetail?.ledgerType == 104 || assetDetail?.ledgerType == 101) {
            it?.validOperationFlag == 1
        } else {
            it?.beforeCreatedDateFlag != true && it?.validOperationFlag == 1
        }
        if (!isValid) {
            var msg = it?.reminderDesc
            // A date before the asset's creation replaces the server text with a local message,
            // except for ledger types 101 and 104.
            if (it?.beforeCreatedDateFlag == true && assetDetail?.ledgerType != 104 && assetDetail?.ledgerType != 101) {
                msg = requireContext().getString(R.string.property_cant_before_operation_create)
            }
            if (msg != null) {
                msg.showToast()
            }
            return true
        }


        //更新流水
        val counts = getAmountEditText().text.toString()

        val editAssetFlowReq = EditAssetFlowReq().apply {
            operateType = flowInfo?.operateType
            assetFlowId = flowInfo?.assetFlowId
            assetId = assetDetail?.assetId
            ledgerType = assetDetail?.ledgerType
            investType = assetDetail?.investType
            balance = counts
            operationDate = this@PropertyEditFundFlowSheet.operationDate.time
            if (assetDetail?.ledgerType == 101) {
                windCode = assetDetail?.windCode
                buyPeriod = this@PropertyEditFundFlowSheet.buyPeriod
                val feeBlance = binding.feeEditText.text.toString()
                // The fee is sent only when both the fee and a nav value are present.
                if (!TextUtils.isEmpty(feeBlance) && !TextUtils.isEmpty(selectedNav?.fundNavAdjustedStr?.toString())) {
                    //手续费（元）
                    tradeFee = feeBlance
                }
                //份额赎回
                if (flowInfo?.operateType == 50) {
                    g28()
                    val shareCount = getAmountEditText().text.toString()
                    // For type 50 a non-empty share count is sent as transactionCount and the
                    // balance is cleared.
                    if (!TextUtils.isEmpty(shareCount)) {
                        transactionCount = shareCount
                        balance = null
                    }
                } else if (flowInfo?.operateType == 15) {
                    // Type 15 always sends period 1, whatever the tabs show.
                    buyPeriod = 1
                }
            }

            if (binding.investNoteView.isEditable()) {
                investmentNote = binding.investNoteView.getNote()
            }

            // A reminder must lie in the future: a time at or before now shows the timeout toast
            // and returns true without sending the edit.
            if (binding.investNoteView.isReminderSet()) {
                reminderTime = binding.investNoteView.getDate().time
                if ((reminderTime ?: 0L) <= Date().time) {
                    ToastHelper
                        .showRepeatableToast(requireContext(), requireContext().getString(R.string.invest_remind_timeout_tips));
                    return true
                }
            }
        }

        viewModel.flowEdit(editAssetFlowReq)

        return false
    }

    /**
     * Shows the max-share hint only for type 50 with a known asset; every other case gets the
     * generic input hint.
     */
    fun refreshMaxShareText() {
        if (assetDetail != null && flowInfo?.operateType == 50) {
            getAmountEditText().hint = String.format(
                getString(R.string.fund_max_transfer_share),
                maxShare.formatBigDecimal()
            )
            return
        }
        getAmountEditText().hint = getString(R.string.pleaseInput)
    }

    /**
     * Disabling also hides the fee tip, so the tip never stays next to a disabled save button.
     */
    fun setSubmitEnabled(enabled: Boolean) {
        if (enabled) {
            binding.saveText.setTextColor(requireContext().getColor(R.color.color_C51724))
        } else {
            binding.saveText.setTextColor(requireContext().getColor(R.color.color_9d9BAF))
            setGone(binding.feeTipLayout)
        }
        binding.saveText.isEnabled = enabled
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
    }

    /**
     * Uses the class name as the fragment tag.
     */
    fun show(fm: FragmentManager) {
        show(fm, "PropertyEditFundFlowSheet")
    }

    companion object {
        /**
         * Stores both objects under "data" and "flow", the keys onViewCreated reads back; the flow
         * is required, while the asset detail may be null.
         */
        fun newInstance(
            assetDetailResp: AssetDetailResp?, flow: AccountAssetFlowInfo
        ) = PropertyEditFundFlowSheet()
            .apply {
                Bundle().apply {
                    putSerializable("data", assetDetailResp)
                    putSerializable("flow", flow)
                }.also {
                    this.arguments = it
                }
            }

    }
}
