/*
 * Records a fund asset's transfer in (operation 40) or transfer out (50) with an amount or share
 * count, an operation date, a buy period, an optional fee and an investment note. Each date change
 * runs an asset check through AssetUpdateViewModel. Its reply sets the share cap, shows or hides
 * the buy-period tabs and fills the NAV line. Each change of amount, fee, period or date then
 * sends a debounced reminder request to WealthApiManager, whose reply decides whether confirm is
 * enabled and which net amount is shown. Confirm builds a TransferOutOrIntoAssetReq from the
 * shared fields transferInOrOutType, investOperateben, mCurrentCalendar and transferOutShare, and
 * a successful reply closes the screen.
 */
package com.brivarex.fintechapp.journey.wealth.activities

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.view.InvestNoteView
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.arch.exception.AppException
import com.brivarex.fintechapp.journey.common.buryingpoint.AssetDetailTracker
import com.brivarex.fintechapp.journey.common.buryingpoint.BuryingPointTracker
import com.brivarex.fintechapp.journey.common.buryingpoint.AssetPageTracker
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.bindAmountButton
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimal
import com.brivarex.fintechapp.journey.common.extension.moveCursorToEnd
import com.brivarex.fintechapp.journey.common.extension.runSafely
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.AppUtils
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import com.brivarex.fintechapp.journey.common.utils.ViewHelper
import com.brivarex.fintechapp.journey.common.widget.NumberEditText
import com.brivarex.fintechapp.journey.common.widget.PropertyInfoSheet
import com.brivarex.fintechapp.journey.common.wheelview.view.TimePickerView
import com.brivarex.fintechapp.journey.databinding.ActivityAccountFundTransferInAndOutBinding
import com.brivarex.fintechapp.journey.wealth.beans.request.AssetFunctionCheckReq
import com.brivarex.fintechapp.journey.wealth.beans.request.FundReminderRequest
import com.brivarex.fintechapp.journey.wealth.beans.request.ReminderReq
import com.brivarex.fintechapp.journey.wealth.beans.request.TransferOutOrIntoAssetReq
import com.brivarex.fintechapp.journey.wealth.beans.response.AssetDetailResp
import com.brivarex.fintechapp.journey.wealth.beans.response.AssetFunctionCheckResp
import com.brivarex.fintechapp.journey.wealth.beans.response.FundNavDTO
import com.brivarex.fintechapp.journey.wealth.beans.response.ReminderResp
import com.brivarex.fintechapp.journey.wealth.viewmodels.AssetDetailViewModel
import com.brivarex.fintechapp.journey.wealth.viewmodels.AssetUpdateViewModel
import wealth.account.OsVersionCheck
import wealthapi.WealthApiManager
import com.brivarex.fintechapp.journey.common.wheelview.builder.DatePickerBuilder
import app.result.ErrorResultMapper
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Calendar
import java.util.Date
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 基金 资产的 转入/转出
 */
class FundAssetTransferActivity :
    BaseActivity<AssetUpdateViewModel, ActivityAccountFundTransferInAndOutBinding>(), CoroutineScope {
    /**
     * Owns the reminder jobs launched by requestReminder; onDestroy cancels it, which also cancels
     * any job still waiting.
     */
    private val scope = MainScope()
    override val coroutineContext: CoroutineContext get() = scope.coroutineContext
    companion object {}
    /**
     * Read from the "transferType" extra. A value of 2 makes setupViews build an out-only screen
     * with the direction tabs hidden, and 3 forces transfer in.
     */
    private var transferType = 0
    private val amountEditText get() = mViewBinding.tvAmountValue
    private var maxLength = 61
    /**
     * Buy period chosen by the two time tabs, 1 or 2. It is sent as buyPeriod on confirm and as
     * buyTimeFlag in the reminder request, and updateNavInfo uses it to pick the matching NAV
     * entry.
     */
    var investOperateben = 1
    // 40: 转入, 50: 转出
    var transferInOrOutType = 40
    /**
     * Asset being edited, taken from the "assetDetailResp" extra. Every request reads its ids, and
     * confirm builds no request while it is null.
     */
    var assetDetailResp : AssetDetailResp ? = null
    private var transferInAmount:Any ? =null
    /**
     * Latest asset-check reply; updateNavInfo searches its fundNavDTOList.
     */
    var assetUpdateResp: AssetFunctionCheckResp? =null
    /**
     * NAV entry for the current buy period, or null. Its fundNavAdjustedStr decides whether the
     * fee field and result row are shown and whether a typed fee is sent.
     */
    private var fundNavDTO : FundNavDTO ? =null
    val viewModel :AssetDetailViewModel by viewModels ()
    private var assetType = ""
    /**
     * Selected operation date in epoch milliseconds. It is sent as operateTime on confirm and as
     * flowOperationDate in reminders, and setDate overwrites it with the value parsed from the day
     * string.
     */
    private var mCurrentCalendar = System.currentTimeMillis()

    private val tracker = AssetPageTracker()

    private var timePickView: TimePickerView? =null
    /**
     * Cancelled together with job on every amount edit.
     */
    private var buyfailJob:Job ? = null
    /**
     * Pending debounced reminder request. Each requestReminder call and each amount edit cancels
     * it first, so only the newest request can update the screen.
     */
    private var job:Job ? = null
    /**
     * Last picker selection. mMonth is zero-based like Calendar months, so resetDateToToday stores
     * the current month minus one.
     */
    var mYear =  0//记住选择的数据
    var mMonth = 0
    var mDay =  0
    /**
     * Upper bound for a transfer-out share count, kept at two places with HALF_UP. It starts from
     * the detail's shareCount and is replaced by holdShare on each asset-check reply.
     */
    private var transferOutShare: BigDecimal = BigDecimal(0)
    /**
     * Wires the two view-model results: a finished transfer notifies listeners and closes the
     * screen, and an asset-check reply refreshes the share cap, the hint, the buy-period tabs and
     * the NAV line.
     */
    override fun initVM() {

        //转出转入成功
        mViewModel.transferOuterIntoAmountV2Result.observe(this) {
            transferInAmount = it
            // Screens listening on "update_asset_success" are notified before this one finishes.
            LiveDataBus.getInstance().getLiveData("update_asset_success").postValue("")
            finish()
        }
        mViewModel.assetUpdateResult.observe(this) {
            assetUpdateResp = it
            // The check's holdShare replaces the detail's share count; for example, 1234.567 is
            // rounded to 1234.57 on the next line.
            transferOutShare =  it.holdShare
            transferOutShare = transferOutShare.setScale(2,RoundingMode.HALF_UP)
            // Restores the max-share hint on transfer out, since updateOperationUi puts the
            // generic hint back when the tab changes.
            updateAmountHint()
            // The buy-period tabs appear only when the reply's tradingDayFlag is set.
            if(it.tradingDayFlag){
                mViewBinding.buyPeriodLayout.setVisible()
            }else{
                mViewBinding.buyPeriodLayout.setGone()
            }
            // The NAV depends on both this reply and investOperateben, so it is refreshed here and
            // again on every period tab tap.
            updateNavInfo()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        transferType = intent.getIntExtra("transferType",0)
        // Only records the requested starting tab. initClick later taps the out tab itself when
        // this value is 50.
        initialOperationType = intent.getIntExtra("transferInOrOutType", 40)
        assetDetailResp = intent.getSerializableExtra("assetDetailResp") as? AssetDetailResp
        val investTypeValue = assetDetailResp?.investType ?: 10101
        val windCodeValue = assetDetailResp?.windCode
        val productNameValue = assetDetailResp?.productName
        tracker.setProductInfo(investTypeValue, windCodeValue, productNameValue)
        runSafely {
            BuryingPointTracker.updateProductInfo(
                assetDetailResp?.ledgerType,
                assetDetailResp?.investType,
                assetDetailResp?.windCode,
                assetDetailResp?.productName
            )
        }
        transferOutShare = assetDetailResp?.accountAssetAmountDataInfo?.shareCount ?: BigDecimal(0)
        transferOutShare = transferOutShare.setScale(2,RoundingMode.HALF_UP)
        NumberEditText.isZero(transferOutShare.setScale(2, RoundingMode.HALF_UP))
        mViewBinding.tvAmountValue.setOnFocusChangeListener { _, _ -> }
        // Tag 1 marks the amount as typed by hand. The share chips set it to -1 so that their own
        // setText keeps the chip selection.
        amountEditText.tag = 1
        mViewBinding.invNote
            .setLedgerType(assetDetailResp?.ledgerType)
            .setAccountType(assetDetailResp?.investType)
            .setInvestOperate(40)
        assetType = intent.getStringExtra("mAssetType") ?: ""
        setupViews()
        resetDateToToday()
        setupDatePicker()
        loadingDialogFocus(false)
        requestReminder(0, isInit = true)
    }

    /**
     * Clears the amount, the fee and the chip selection, then asks for a fresh check for
     * mCurrentCalendar and the current buy period. The reply arrives in the assetUpdateResult
     * observer. Clearing the amount runs its watcher, which disables confirm.
     */
    private fun requestAssetCheck() {
        amountEditText.setText("")
        mViewBinding.edtHand.setText("")
        mViewBinding.rvShare.reset()
        mViewModel.assetUpdate(
            AssetFunctionCheckReq(
                67,
                mCurrentCalendar,
                assetDetailResp!!.ledgerType,
                assetDetailResp!!.investType,
                investOperateben,
                assetDetailResp!!.assetId,
                assetDetailResp?.windCode
            )
        )

    }

    /**
     * Runs on both gaining and losing focus and reports the current amount text to the tracker.
     */
    private fun onAmountFocusChanged(v: View?, hasFocus: Boolean) {
        tracker.trackTabSwitchAmount(
            position = transferInOrOutType,
            input = amountEditText.text.toString()
        )
    }

    override fun initClick() {
        amountEditText.setOnFocusChangeListener { v, hasFocus ->
            onAmountFocusChanged(v, hasFocus)
        }
        mViewBinding.invNote.setInvestNoteEvent(object: InvestNoteView.InvestNoteListener {
            override fun onNoteFocused() {
                super.onNoteFocused()
                tracker.trackTabSwitch(
                    position = transferInOrOutType,
                    secondaryElementPos = "投资笔记",
                    elementContent = "投资笔记内容"
                )
            }

            override fun onReminderTapped() {
                tracker.trackTabSwitch(
                    position = transferInOrOutType,
                    secondaryElementPos = "投资笔记",
                    elementContent = "提醒"
                )
            }
        })
        // Fee edits rerun the reminder with the default 800 ms debounce, but only while an amount
        // is present. Programmatic clears such as setText(null) also pass through here.
        mViewBinding.edtHand.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }


            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (TextUtils.isEmpty(amountEditText.text.toString())) return
                requestReminder()

            }

        })

        // Opens a bottom sheet explaining how the result amount is computed for the current
        // direction; any other value shows the sheet without set content.
        mViewBinding.resultYuanValueText.setOnClickListener {
            val sheet = PropertyInfoSheet(this)
            when (transferInOrOutType) {
                40 -> sheet.setContent(getString(R.string.transfer_money_in_computer_func),getString(R.string
                    .transfer_money_in_computer_func_value))

                50 ->sheet.setContent(getString(R.string.transfer_money_out_computer_func),getString(R.string
                    .transfer_money_out_computer_func_value))
            }
            sheet.setBottomPadding(80.autoSizeDpToPx())
            sheet.show()
        }


        // Share chips fill the amount with a fraction of the cap, and only on transfer out with a
        // nonzero cap.
        mViewBinding.rvShare.setItemBlock {
            if (transferInOrOutType != 50 || !isAmountValid()) {
                return@setItemBlock
            }
            // The cap is divided by the chip's id to two places with HALF_UP; for example, a cap
            // of 1000.00 with id 3 gives 333.33.
            val amount = transferOutShare.divide(BigDecimal(it.id), 2, RoundingMode.HALF_UP)
            tracker.trackTabSwitchAmount(
                position = transferInOrOutType,
                input = it.title ?: ""
            )
            // -1 tells the amount watcher that this change came from a chip, so the watcher keeps
            // the chip selection and sets the tag back to 1.
            amountEditText.tag = -1
            amountEditText.setText(amount.toString())
            amountEditText.moveCursorToEnd()
        }

        mViewBinding.timeOneText.setClickWithTrigger {
            tracker.trackTabSwitch(
                position = transferInOrOutType,
                secondaryElementPos = "时段",
                elementContent = mViewBinding.timeOneText.text.toString()
            )
            // Picking a period clears the fee, and on transfer out also the amount and the chips.
            // It then sends a reminder with no delay and picks the NAV for the new period.
            investOperateben = 1
            mViewBinding.edtHand.setText(null)
            if (transferInOrOutType == 50) {
                amountEditText.setText("")
                mViewBinding.rvShare.reset()
            }
            updateTimeTabs()
            requestReminder(0)
            updateNavInfo()
        }
        mViewBinding.timeTwoText.setClickWithTrigger {
            tracker.trackTabSwitch(
                position = transferInOrOutType,
                secondaryElementPos = "时段",
                elementContent = mViewBinding.timeTwoText.text.toString()
            )
            // Same steps as the first tab, for buy period 2.
            investOperateben = 2
            mViewBinding.edtHand.setText(null)
            if (transferInOrOutType == 50) {
                amountEditText.setText("")
                mViewBinding.rvShare.reset()
            }
            updateTimeTabs()
            requestReminder(0)
            updateNavInfo()
        }
        mViewBinding.transferInText.setClickWithTrigger {
            BuryingPointTracker.updateTransferTab(type = true)
            // Switching to transfer in resets the date to today, which reruns the asset check and
            // clears the inputs. updateOperationUi then swaps the fields.
            transferInOrOutType = 40
            mViewBinding.transferInText.setBackgroundResource(R.drawable.shape_rect_414056_rc8)
            mViewBinding.transferInText.setTextColor(ContextCompat.getColor(this, R.color.white))
            mViewBinding.transferOutText.setBackgroundResource(R.drawable.shape_account_rect_white_rc8)
            mViewBinding.transferOutText.setTextColor(ContextCompat.getColor(this, R.color.color_414056))
            mViewBinding.confirmButton.setText(getString(R.string.assset_comfirm_in))
            mViewBinding.invNote.setInvestOperate(40)
            resetDateToToday()
            updateOperationUi()
        }
        mViewBinding.transferOutText.setClickWithTrigger {
            BuryingPointTracker.updateTransferTab(type = false)
            // Switching to transfer out repeats those steps and changes the note's operation to
            // 50.
            transferInOrOutType = 50
            mViewBinding.transferOutText.setBackgroundResource(R.drawable.shape_rectright_414056_rc8)
            mViewBinding.transferOutText.setTextColor(ContextCompat.getColor(this, R.color.white))
            mViewBinding.transferInText.setBackgroundResource(R.drawable.shape_rectleft_white_rc8)
            mViewBinding.transferInText.setTextColor(ContextCompat.getColor(this, R.color.color_414056))
            mViewBinding.confirmButton.setText(getString(R.string.assset_comfirm_out))
            resetDateToToday()
            mViewBinding.invNote.setInvestOperate(50)
            if(assetDetailResp!= null){
                // resetInput inside updateOperationUi replaces this hint again; updateAmountHint
                // brings it back when the asset-check reply arrives.
                amountEditText.setHint(String.format(getString(R.string.fund_max_transfer_share),transferOutShare.formatBigDecimal()))
            }else{
                amountEditText.setHint(getString(R.string.pleaseInput))
            }

            updateOperationUi()

        }
        // Validates the amount, builds the transfer request from the current shared state and
        // submits it. Success is observed in initVM.
        mViewBinding.confirmButton.setClickWithTrigger {
            BuryingPointTracker.reportConfirmInOrOut()
            tracker.trackTabSwitch(
                position = transferInOrOutType,
                secondaryElementPos = mViewBinding.amountText.text.toString(),
                elementContent = mViewBinding.tvAmountValue.text.toString()
            )
            tracker.trackClick(mViewBinding.confirmButton.text.toString())
            assetDetailResp?.let {

                // Grouping commas are stripped before parsing, so "1,200.50" becomes 1200.50.
                val price = amountEditText.text.toString().replace(",", "")
                val amount = price.toBigDecimal()
                if (NumberEditText.isZero(amount)) {
                    showToast(getString(R.string.transfer_tips_not_zero))
                    return@setClickWithTrigger
                }
                val inputText = mViewBinding.tvAmountValue.text.toString()
                if (NumberEditText.isEmptyInput(inputText)) {
                    showToast("请输入")
                    return@setClickWithTrigger
                }
                // From here on, any early return must dismiss this loading indicator itself, as
                // the reminder-time check does.
                showLoading(R.string.loading)

                val req = TransferOutOrIntoAssetReq(
                    operateType = transferInOrOutType,
                    assetId = it.assetId,
                    ledgerType = it.ledgerType,
                    investType = it.investType,
                    windCode = it.windCode,
                    balanceChange = amount,
                    operateTime = mCurrentCalendar,
                    buyPeriod = investOperateben,
                    balance = assetDetailResp?.accountAssetAmountDataInfo?.totalAmount,
                    assetInvestGoal = it.accountAssetInformationInfo.assetInvestGoalId,
                    assetPlatformId = it.accountAssetInformationInfo.assetPlatformId
                )
                // The note text is sent only while the note view is editable.
                if (mViewBinding.invNote.isEditable()) {
                    req.investmentNote = mViewBinding.invNote.getNote()
                }
                // A set reminder must lie after the moment of confirming; otherwise the timeout
                // toast shows and nothing is sent.
                if (mViewBinding.invNote.isReminderSet()) {
                    req.reminderTime = mViewBinding.invNote.getDate().time
                    if ((req.reminderTime ?: 0L) <= Date().time) {
                        ToastUtils.showRepeatableToast(this, getString(R.string.invest_remind_timeout_tips))
                        dismissLoading()
                        return@setClickWithTrigger
                    }
                }

                // Transfer out also sends the raw typed text as the transaction count, alongside
                // the parsed balanceChange.
                if (transferInOrOutType == 50) {
                    req.transactionCount = inputText
                }
                // A typed fee is sent only when the current period has a NAV, which is also when
                // the fee field is visible.
                val handFree = mViewBinding.edtHand.text.toString()
                if (!TextUtils.isEmpty(handFree) && !TextUtils.isEmpty(fundNavDTO?.fundNavAdjustedStr?.toString())) {
                    req.tradeFee = handFree
                }
                req.recordType = 1

                // The error callback toasts the message. Success goes to the
                // transferOuterIntoAmountV2Result observer, which finishes the activity.
                mViewModel.transferOuterIntoAmountV2(req) { msg, _ ->
                    showToast(msg ?: "")
                }

            }
            // The early returns above leave the whole click lambda. So "bonus_open" is posted only
            // after a request was sent or when assetDetailResp is null.
            LiveDataBus.getInstance().getLiveData("bonus_open").postValue("")
        }
        // The date row logs its current text and opens the date picker.
        mViewBinding.cilUpdateDate.setClickWithTrigger {
            tracker.trackTabSwitch(
                position = transferInOrOutType,
                secondaryElementPos = "日期",
                elementContent = mViewBinding.cilUpdateDate.getTvRight().text.toString()
            )
            showDatePicker()
        }

        amountEditText.bindAmountButton(mViewBinding.confirmButton)
        mViewBinding.tvAmountValue.setMaxLength(7).setDecimalPlaces(2).commit()
        amountEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Every edit first cancels the waiting reminder, then checks emptiness and the cap
            // before scheduling a new one.
            override fun afterTextChanged(s: Editable?) {
                job?.cancel()
                job = null
                buyfailJob?.cancel()
                buyfailJob = null
                // A hand-typed change drops the chip selection. A chip-driven change (tag -1)
                // keeps it and sets the tag back to 1 for the next edit.
                if(amountEditText.tag == 1){
                    mViewBinding.rvShare.reset()

                }else{
                    amountEditText.tag = 1
                }

                // Empty input disables confirm and sends no request.
                if (NumberEditText.isEmptyInput(s.toString())) {
                    setConfirmEnabled(false)
                    return
                }
                setConfirmEnabled(true)
                if (transferInOrOutType == 50) {
                    // On transfer out an amount above the cap is rejected: with a cap of 100.00,
                    // typing 100.01 clears the field, shows a toast and disables confirm. The
                    // clear runs this watcher again with empty text.
                    if (BigDecimal(s.toString()).compareTo(transferOutShare) ==1) {
                        amountEditText.setText(null)
                        amountEditText.moveCursorToEnd()
                        showToast("超出已确认份额数量，请检查后重试")
                        setConfirmEnabled(false)
                        return
                    }
                }
                // Valid input schedules a reminder with the 800 ms debounce, so fast typing leads
                // to a single request.
                requestReminder()
            }

        })
        // Starting on transfer out works by tapping the out tab 500 ms later, which reuses that
        // tab's whole setup. lifecycleScope drops the tap if the lifecycle ends first.
        if (initialOperationType == 50) {
            lifecycleScope.launch {
                delay(500)
                mViewBinding.transferOutText.performClick()
            }
        }

    }
    private var initialOperationType = 0

    override fun initData() {
    }

    /**
     * Chooses the NAV entry for the current period and renders the NAV line. The fee field is
     * shown only when a NAV exists.
     */
    private fun updateNavInfo() {
        // Takes the first entry whose buyPeriod equals investOperateben; when nothing matches, the
        // result is null and the no-NAV branch runs.
        val navDTO = assetUpdateResp?.fundNavDTOList?.firstOrNull { it.buyPeriod == investOperateben }
        fundNavDTO = navDTO
        val priceDateTimestamp = navDTO?.priceDateTimestamp
        // 没有净值日期时，星期取当前选择的日期
        val dateText = if (priceDateTimestamp == null) {
            DateUtils.formatTime(mCurrentCalendar, "yyyy-MM-dd") + "(" + DateUtils.getChineseWeekday(Date(mCurrentCalendar)) + ")"
        } else {
            DateUtils.formatTime(priceDateTimestamp, "yyyy-MM-dd") + "(" + DateUtils.getChineseWeekday(Date(priceDateTimestamp)) + ")"
        }
        // Without a NAV the fee field is hidden and cleared, so no fee can be sent, and the
        // template's NAV slot stays empty.
        if (navDTO?.fundNavAdjustedStr == null) {
            mViewBinding.handLayout.setGone()
            mViewBinding.edtHand.setText(null)
            mViewBinding.navInfoText.setVisible()
            mViewBinding.navInfoText.text = Html.fromHtml(
                String.format(getString(R.string.transfer_asset_content_share), dateText, "")
            )
        } else {
            // With a NAV the fee field shows, and the template gets the NAV followed by the unit
            // string.
            mViewBinding.handLayout.setVisible()
            mViewBinding.navInfoText.setVisible()
            mViewBinding.navInfoText.text = Html.fromHtml(
                String.format(
                    getString(R.string.transfer_asset_content_share),
                    dateText,
                    navDTO?.fundNavAdjustedStr?.toString() + getString(R.string.fund_networth_unit)
                )
            )
        }
    }

    /**
     * Applies the launch mode from transferType, sets the titles and lays out the fields for the
     * current direction.
     */
    private fun setupViews() {
        mViewBinding.edtHand.setMaxLength(7).setDecimalPlaces(2).applyLimit()
        OsVersionCheck.isSupportedVersion()
        investOperateben = 1
        // Out-only mode swaps every label to its transfer-out text and fixes the operation at 50.
        if (transferType == 2) {
            mViewBinding.transferInOutLayout.visibility = View.GONE
            mViewBinding.confirmButton.setText(getString(R.string.assset_comfirm_out))
            mViewBinding.transferDateText.text = getString(R.string.out_time)
            mViewBinding.cilUpdateDate.getTvLeft().text = getString(R.string.out_date)
            mViewBinding.amountText.setText(getString(R.string.out_money))
            transferInOrOutType = 50
            mViewBinding.invNote.setInvestOperate(50)
        }else if (transferType == 3) {
            transferInOrOutType = 40
        }

        // The buy-period tabs stay hidden until an asset-check reply with tradingDayFlag shows
        // them.
        mViewBinding.buyPeriodLayout.visibility = View.GONE
        if (assetDetailResp?.productName != null) {
            setSubLittleTitle(assetDetailResp!!.productName)
        }else{
            setSubLittleTitle("")
        }
        mViewBinding.tvAmountValue.setTextSize(14f)
        setSubLittleTitleColor(ContextCompat.getColor(this, R.color.black))
        setSubMainTitle(getString(if (transferType == 2) R.string.asset_transfer_out else R.string.asset_transfer_out_in))
        val currentOperationType = if (transferType == 2) {
            getString(R.string.asset_transfer_out)
        } else {
            getString(R.string.asset_transfer_in)
        }
        // The tracker is told that the in tab is active unless transferType is 2.
        BuryingPointTracker.updateTransferTab(transferType != 2)
        setSubMainTitleColor(ContextCompat.getColor(this, R.color.black))
        setSubEndDetail("")
        setBackToolBarResource(R.drawable.icon_back)
        // Lays out the fields for the current direction and clears the inputs.
        updateOperationUi()
    }

    /**
     * Schedules a reminder check for the current amount, date, direction and period. The reply
     * decides whether confirm is enabled and what net amount is shown.
     */
    private fun requestReminder(delay:Long = 800 , isInit:Boolean = false) {
        // A blank amount is sent as "0". The balance is captured now, while the transfer-out share
        // is read from the field only when the job runs.
        var amount = mViewBinding.tvAmountValue.text.toString()
        if(TextUtils.isEmpty(amount)){
            amount = "0"
        }
        // Confirm stays disabled until a successful reply re-enables it. A failure shows the error
        // and lets the amount set confirm again, as afterTextChanged does.
        setConfirmEnabled(false)
        // Posting to the view's queue lets pending UI work finish first. The previous job is
        // cancelled inside the posted block, so at most one request waits.
        mViewBinding.tvAmountValue.post {
            job?.cancel()
            job = launch {
                // A newer call cancels this job during the delay, so a superseded edit never
                // reaches the server.
                delay(delay)
                showDialog("")
                runCatching {
                    val request = ReminderReq()
                    request.assetId = assetDetailResp?.assetId
                    request.investType = assetDetailResp?.investType
                    request.userOperationType = 1
                    request.flowOperationBalance = amount
                    request.flowOperationDate = mCurrentCalendar
                    request.flowOperationType = transferInOrOutType
                    request.ledgerType = assetDetailResp?.ledgerType ?: 0
                    // Ledger type 101 adds fund fields. Transfer out sends the typed share instead
                    // of a balance, the fund request carries the buy period, and investType 10102
                    // also adds timePeriod and timeUnit, each defaulting to 0.
                    if (assetDetailResp?.ledgerType == 101) {
                        request.versionCompatible = true
                        // 基金兼容版本，添加参数
                        if (transferInOrOutType == 50) {
                            request.flowOperationShare = amountEditText.text.toString()
                            request.flowOperationBalance = null
                        }
                        val fundRequest = FundReminderRequest()
                        fundRequest.buyTimeFlag = investOperateben
                        when (assetDetailResp?.investType) {
                            10101 -> {
                            }
                            10102 -> {
                                fundRequest.timePeriod = assetDetailResp?.accountAssetInformationInfo?.timePeriod?.toInt() ?: 0
                                fundRequest.timeUnit = assetDetailResp?.accountAssetInformationInfo?.timeUnit ?: 0
                            }
                        }
                        request.fundRequest = fundRequest
                    }
                    WealthApiManager.getApi().getReminder(request)
                }.onSuccess { requestResult ->
                    dismissLoading()
                    // Only a retCode equal to ErrorResultMapper.getLimit() updates the screen; any
                    // other code leaves confirm disabled and shows nothing.
                    if (requestResult.retCode == ErrorResultMapper.getLimit()) {
                        LiveDataBus.getInstance().getOrCreateLiveData("complete_one_stroke", Boolean::class.java).postValue(true)
                        val data = requestResult.data as ReminderResp?
                        if (data?.validOperationFlag == 1) {
                            mViewBinding.viewLine.setVisible()
                        }
                        requestResult.let {
                            // Confirm is enabled only when validOperationFlag is 1. Otherwise a
                            // toast shows reminderDesc, replaced by a fixed message when
                            // beforeCreatedDateFlag is true and ledgerType is 111, or is neither
                            // 104 nor 101.
                            setConfirmEnabled((it.data as ReminderResp?)?.validOperationFlag == 1)
                            if (!mViewBinding.confirmButton.isEnabled()) {
                                mViewBinding.viewLine.setVisible()
                                val it1 = it.data as ReminderResp?
                                var descText = it1?.reminderDesc
                                if (it1?.beforeCreatedDateFlag == true && assetDetailResp?.ledgerType == 111) {
                                    descText = "不能在资产创建日期之前进行转入、转出操作"
                                } else if (it1?.beforeCreatedDateFlag == true && assetDetailResp?.ledgerType != 104 && assetDetailResp?.ledgerType != 101) {
                                    descText = "不能在资产创建日期之前进行更新金额、以及转入转出操作"
                                }
                                this@FundAssetTransferActivity.showToast(descText ?: "")
                            }
                        }
                        // Even a valid reply cannot enable confirm while the amount field is
                        // empty.
                        amountEditText.text?.toString().run {
                            if (NumberEditText.isEmptyInput(this)) {
                                setConfirmEnabled(false)
                            }
                        }
                        requestResult.let {
                            // viewLine shows unless updatedBalanceFlag is exactly false; a null
                            // flag also shows it.
                            if ((it.data as ReminderResp?)?.updatedBalanceFlag != false) {
                                mViewBinding.viewLine.setVisible()
                            }
                            // Transfer out with a zero cap stays disabled whatever the server
                            // returned.
                            if (!isAmountValid() && transferInOrOutType == 50) {
                                setConfirmEnabled(false)
                            }
                            // The reply's changeBalance drives the net line on transfer out. On
                            // transfer in, updateChangeBalance ignores it and uses the typed
                            // amount.
                            val correctBalance = (requestResult.data as ReminderResp?)?.changeBalance
                            updateChangeBalance(correctBalance)
                        }
                    }
                }.onFailure {
                    dismissLoading()
                    // A job cancelled by a newer edit or by onDestroy shows nothing.
                    if (it !is CancellationException) {
                        showToast(AppException(it).msg)
                        setConfirmEnabled(!NumberEditText.isEmptyInput(amountEditText.text.toString()))
                    }
                }

            }

        }

    }

    /**
     * Highlights tab two when investOperateben is 2 and tab one for any other value.
     */
    private fun updateTimeTabs() {

        if(investOperateben== 2 ){
            AppUtils.highlightBlackSelection(mViewBinding.timeTwoText, arrayOf(mViewBinding.timeOneText),mContext)

        }else{
            AppUtils.highlightBlackSelection(mViewBinding.timeOneText, arrayOf(mViewBinding.timeTwoText),mContext)

        }

    }

    /**
     * Clears the amount and the fee and sets the generic hint. Clearing the amount runs its
     * watcher, which disables confirm.
     */
    private fun resetInput() {
        amountEditText.setText(null)
        amountEditText.setHint(getString(R.string.pleaseInput))
        mViewBinding.edtHand.setText(null)
    }

    /**
     * Hides the result and fee rows and clears the fee. Transfer in shows the money text and hides
     * the chips; transfer out shows the chips and share labels. Any other value only gets the
     * reset.
     */
    private fun updateOperationUi() {
        mViewBinding.transferLayout.setGone()
        mViewBinding.handLayout.setGone()
        mViewBinding.edtHand.setText(null)
        if(transferInOrOutType == 40){
            mViewBinding.rvShare.setGone()
            mViewBinding.moneyText.setVisible()
            mViewBinding.resultYuanValueText.setText(getString(R.string.transfer_in_money))
            mViewBinding.amountText.setText(getString(R.string.amount))
        }else if(transferInOrOutType == 50){
            mViewBinding.rvShare.setVisible()

            mViewBinding.moneyText.setGone()
            mViewBinding.resultYuanValueText.setText(getString(R.string.transfer_out_money))
            mViewBinding.amountText.setText(getString(R.string.transfer_share))
        }
        resetInput()
    }

    private fun setupDatePicker() {

        val selectedDate = Calendar.getInstance()
        //开始时间
        val startDate = Calendar.getInstance()
        //结束时间
        val endDate = Calendar.getInstance()
        // Calendar months are zero-based, hence the minus one. Selectable days run from ten years
        // ago plus one day up to today, so a future date cannot be picked.
        startDate[DateUtils.getCurrentYear() - 10, DateUtils.getCurrentMonth() - 1] = DateUtils.getCurrentDay() + 1
        endDate[DateUtils.getCurrentYear(), DateUtils.getCurrentMonth() - 1] = DateUtils.getCurrentDay()
        // The picker opens on the last selection stored in mYear, mMonth and mDay.
        selectedDate[mYear, mMonth] = mDay
        val builder = DatePickerBuilder(mContext
        ) { date, v ->
            mCurrentCalendar = date.time
            val time = DateUtils.formatDate(Date(mCurrentCalendar), "yyyy-MM-dd")
            mYear = DateUtils.getYearOf(date)
            mMonth = DateUtils.getMonthIndex(date)
            mDay = DateUtils.getDayOfMonth(date)

            setDate(time)
            requestReminder(0)

        }
            .setDate(selectedDate)
            .setRangeDate(startDate, endDate)
            .setType(
                booleanArrayOf(
                    true,
                    true,
                    true,
                    false,
                    false,
                    false
                )
            )
            .setCyclic(false)
            .setOutSideCancelable(true)
            .setDividerColor(ContextCompat.getColor(mContext, R.color.color_CECED1))
            .setDividerVisible(true)
            .setItemVisibleCount(5)
            .setBgColor(ContextCompat.getColor(mContext, R.color.color_F6F7FA))
            .setSubmitColor(ContextCompat.getColor(mContext, R.color.white))
            .setCancelColor(ContextCompat.getColor(mContext, R.color.black))
            .setLineColor(ContextCompat.getColor(mContext, R.color.color_BDBEC6))
            .setTextSize(18)
            .setTitleTextColor(Color.WHITE)
            .setTitleTextColorAlt(Color.BLACK)
            .setLabelColor(Color.BLACK)
        // The dialog window is made full width, transparent and anchored to the bottom.
        timePickView = builder.build()
        val dialog = timePickView?.dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window.setGravity(Gravity.BOTTOM)
            }
        }
    }

    /**
     * Disabling also hides transferLayout, so the result row disappears with the button.
     */
    fun setConfirmEnabled(enabled: Boolean) {
        if (enabled) {
            mViewBinding.confirmButton.setEnabled(true)
            mViewBinding.confirmButton.setBackgroundResource(R.drawable.shape_rect_16142d_rc22)
        } else {
            mViewBinding.confirmButton.setEnabled(false)
            mViewBinding.confirmButton.setBackgroundResource(R.drawable.account_rect_9d9baf_rc22)
            mViewBinding.transferLayout.setGone()
        }
    }

    /**
     * True for transfer in. For transfer out it is true only when the cap, rounded to two places,
     * is nonzero.
     */
    fun isAmountValid(): Boolean {
        return transferInOrOutType != 50 || !NumberEditText.isZero(
            transferOutShare.setScale(
                2,
                RoundingMode.HALF_UP
            )
        )
    }

    /**
     * reset date to today and update UI
     */
    fun resetDateToToday() {
        // setDate below replaces these millis with the value parsed from today's day string and
        // starts an asset check.
        mCurrentCalendar = Date().time
        mYear = DateUtils.getCurrentYear()
        mMonth = DateUtils.getCurrentMonth() - 1
        mDay = DateUtils.getCurrentDay()
        mViewBinding.cilUpdateDate.getTvRight().text =
            AppUtils.formatDate(Date().time) + "(" + AppUtils.formatWeekday(Date().time) + ")"
        setDate(DateUtils.formatDate(Date(), "yyyy-MM-dd"))

    }

    /**
     * Parses the yyyy-MM-dd string into mCurrentCalendar, shows it with its weekday and reruns the
     * asset check, which clears the inputs.
     */
    fun setDate(time: String) {
        val millis = DateUtils.parseToMillis(time, "yyyy-MM-dd")
        val weekString = DateUtils.getChineseWeekday(Date(millis))
        mCurrentCalendar = millis
        mViewBinding.cilUpdateDate.getTvRight().text = "$time($weekString)"
        requestAssetCheck()
    }

    /**
     * Renders the net result for the current direction and disables confirm when it goes negative.
     * Transfer out uses the server's changeBalance, and transfer in uses the typed amount; both
     * subtract the fee.
     */
    fun updateChangeBalance(s: String?) {
        mViewBinding.transferLayout.setGone()
        when (transferInOrOutType) {
            50 -> {
                // No server balance gives the placeholder "- " plus the currency unit.
                if (TextUtils.isEmpty(s)) {
                    mViewBinding.resultYuanText.text = "- " + getString(R.string.yuan)
                    return
                }
                val amount = BigDecimal(s)
                var handFee = mViewBinding.edtHand.text.toString()
                if (TextUtils.isEmpty(handFee)) {
                    handFee = "0"
                }
                // The fee defaults to 0, so a changeBalance of "1200.50" with a fee of "2.50"
                // gives 1198.00.
                val resultDecimal = amount.subtract(BigDecimal(handFee))

                // A negative result shows a toast and returns before the result text is updated.
                if (NumberEditText.isNegative(resultDecimal.toString())) {
                    showToast(getString(R.string.fund_update_error))
                    setConfirmEnabled(false)
                    return
                } else if (NumberEditText.isNegative(s)) {
                    showToast(getString(R.string.fund_update_error))
                    setConfirmEnabled(false)
                    mViewBinding.resultYuanText.text = "- " + getString(R.string.yuan)
                    return
                } else {
                    // The result row shows only when both a NAV and a fee are present.
                    if (!TextUtils.isEmpty(fundNavDTO?.fundNavAdjustedStr?.toString()) && !TextUtils.isEmpty(
                            mViewBinding.edtHand.text.toString()
                        )
                    ) {
                        mViewBinding.transferLayout.setVisible()
                    }
                }
                mViewBinding.resultYuanText.text = resultDecimal.formatBigDecimal() + getString(R.string.yuan)
            }

            40 -> {
                val amount = amountEditText.text.toString()
                val handFee = mViewBinding.edtHand.text.toString()
                if (TextUtils.isEmpty(amount)) {
                    mViewBinding.resultYuanText.text = "- " + getString(R.string.yuan)
                    setConfirmEnabled(false)
                    return
                }
                var tempHandFee = handFee
                if (TextUtils.isEmpty(handFee)) {
                    tempHandFee = "0"
                }
                // For example, an amount of 500 with a fee of 5 gives 495 before formatting; an
                // empty fee counts as 0.
                val amountDecimal = BigDecimal(amount)
                val handFeeDecimal = BigDecimal(tempHandFee)
                val resultDecimal = amountDecimal.subtract(handFeeDecimal)
                val result = resultDecimal.formatBigDecimal()

                if (NumberEditText.isNegative(resultDecimal.toString())) {
                    showToast(getString(R.string.fund_update_error))
                    setConfirmEnabled(false)
                    return
                }
                if (!TextUtils.isEmpty(fundNavDTO?.fundNavAdjustedStr?.toString()) && !TextUtils.isEmpty(
                        mViewBinding.edtHand.text.toString()
                    )
                ) {
                    mViewBinding.transferLayout.setVisible()
                }
                mViewBinding.resultYuanText.text = result + getString(R.string.yuan)
            }
        }
    }

    /**
     * Shows the max-share hint only on transfer out with a loaded asset, otherwise the generic
     * hint.
     */
    fun updateAmountHint(){
        if(assetDetailResp != null && transferInOrOutType == 50){
            amountEditText.setHint(String.format(getString(R.string.fund_max_transfer_share),transferOutShare.formatBigDecimal()))
        }else{
            amountEditText.setHint(getString(R.string.pleaseInput))
        }
    }
    fun showDatePicker() {
        // Rebuilds the picker while it is not showing, so it opens on the current selection and
        // today's range.
        if (!timePickView!!.isShowing) {
            setupDatePicker()
        }
        ViewHelper.hideKeyboard(this)
        if (timePickView != null) {
            timePickView!!.show(mViewBinding.cilUpdateDate, false)
        }
    }

    override fun onDestroy() {
        // Cancelling the scope stops any pending reminder before the views are torn down.
        scope.cancel()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        BuryingPointTracker.reportTransferPageLeave()
    }
    override fun onResume() {
        super.onResume()
        // The product string is the windCode joined to the productName with "_", for example "A1"
        // and "B" give "A1_B", or just the productName when windCode is null or empty.
        val productStr =
            if (assetDetailResp?.windCode?.isNullOrEmpty() != false) {
                assetDetailResp?.productName.toString()
            } else {
                assetDetailResp?.windCode + "_" + assetDetailResp?.productName
            }
        BuryingPointTracker.onTransferPageShown(assetType, productStr)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Every touch-down while a view has focus clears the amount field's focus. That runs its
        // focus listener, which reports the amount.
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            if (currentFocus != null && ev != null) {
                mViewBinding.tvAmountValue.clearFocus()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun statusBarDark(): Boolean {
        return true
    }

    override fun hideStatusBar(): Boolean {
        return true
    }

}
