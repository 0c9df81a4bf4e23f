/*
 * Records a sale of fund shares for the asset passed in under the "data" extra, letting the user
 * pick a trade date, a buy period of 1 or 2, a share amount and an optional fee. initView reads
 * the asset and builds the date picker, and initData selects today through selectDate, which
 * clears the inputs and asks assetUpdateViewModel for a function check. The check observer in
 * initVM stores holdShare and the NAV list, then refreshes the hint and the NAV text. Edits to the
 * amount or fee, period taps and date picks call requestReminder, which runs one debounced
 * reminder request at a time and enables or disables the confirm button from the reply. submitBuy
 * sends the transfer, and its observer posts "update_asset_success" and finishes the screen.
 */
package com.brivarex.fintechapp.journey.wealth.boshouyi.activity

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.bindAmountButton
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimal
import com.brivarex.fintechapp.journey.common.extension.getIntTag
import com.brivarex.fintechapp.journey.common.extension.moveCursorToEnd
import com.brivarex.fintechapp.journey.common.extension.openLink
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setIntTag
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.AppUtils
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.common.utils.ViewHelper
import com.brivarex.fintechapp.journey.common.utils.TradeTimeUtils
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import com.brivarex.fintechapp.journey.common.widget.NumberEditText
import com.brivarex.fintechapp.journey.common.widget.PropertyInfoSheet
import com.brivarex.fintechapp.journey.common.wheelview.view.TimePickerView
import com.brivarex.fintechapp.journey.databinding.ActivityFundMakeSellBinding
import com.brivarex.fintechapp.journey.wealth.beans.request.AssetFunctionCheckReq
import com.brivarex.fintechapp.journey.wealth.beans.request.FundReminderRequest
import com.brivarex.fintechapp.journey.wealth.beans.request.ReminderReq
import com.brivarex.fintechapp.journey.wealth.beans.request.TransferOutOrIntoAssetReq
import com.brivarex.fintechapp.journey.wealth.beans.response.AssetFunctionCheckResp
import com.brivarex.fintechapp.journey.wealth.beans.response.AssetStrategyInfo
import com.brivarex.fintechapp.journey.wealth.beans.response.FundNavDTO
import com.brivarex.fintechapp.journey.wealth.boshouyi.viewModel.NewAccountViewModel
import com.brivarex.fintechapp.journey.wealth.viewmodels.AssetDetailViewModel
import com.brivarex.fintechapp.journey.wealth.viewmodels.AssetUpdateViewModel
import com.brivarex.fintechapp.journey.common.wheelview.builder.DatePickerBuilder
import com.brivarex.fintechapp.journey.common.wheelview.listener.OnDateSelectListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.result.ErrorResultMapper
import wealthapi.WealthApiManager
import wealth.account.OsVersionCheck
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Calendar
import java.util.Date

/**
 * Delegates CoroutineScope to MainScope(), so the launch in requestReminder runs on the main
 * thread and the cancel() in onDestroy stops any pending reminder job.
 */
class MakeFundSellActivity : BaseActivity<NewAccountViewModel, ActivityFundMakeSellBinding>(),
    CoroutineScope by MainScope() {
    /**
     * 当前选中的买入时段（1 或 2）
     */
    private var buyPeriod = 1

    /**
     * 持有份额格式化保留两位小数，四舍五入
     */
    private var holdShare = BigDecimal(0)

    /**
     * Latest function-check response; updateNavInfo reads its fundNavDTOList.
     */
    private var checkResult: AssetFunctionCheckResp? = null
    /**
     * The NAV entry whose buyPeriod matches the current one, or null; a non-null
     * fundNavAdjustedStr decides whether the fee is sent and whether the fee and transfer layouts
     * show.
     */
    private var selectedNav: FundNavDTO? = null
    private var pickerView: TimePickerView? = null
    /**
     * Picked date fields used to preselect the picker; the month is zero-based as Calendar.set
     * expects, which is why initDefaultDate subtracts 1 from DateUtils.getCurrentMonth().
     */
    private var pickedYear = 0
    private var pickedMonth = 0
    private var pickedDay = 0
    private var strategyInfo: AssetStrategyInfo? = null
    /**
     * The single in-flight reminder coroutine; each new request cancels it first so only the
     * latest reply changes the button.
     */
    private var reminderJob: Job? = null
    private val assetUpdateViewModel: AssetUpdateViewModel by viewModels()
    private val assetDetailViewModel: AssetDetailViewModel by viewModels()
    /**
     * Millis of the chosen trade date, sent with the function check, the reminder request and the
     * transfer request.
     */
    private var selectedTime: Long = System.currentTimeMillis()

    /**
     * 清空输入并请求资产功能检查
     */
    private fun requestFunctionCheck() {
        // Inputs are emptied before each check because holdShare and the NAV list are replaced
        // when its result arrives; once initClick's watchers are attached, the empty amount also
        // disables the submit button.
        getAmountInput().setText("")
        mViewBinding.handInput.setText("")
        mViewBinding.transferShareView.reset()
        // Needs strategyInfo from initView, since the !! throws otherwise; null ledger or invest
        // types fall back to fixed codes.
        assetUpdateViewModel.assetUpdate(
            AssetFunctionCheckReq(
                67,
                selectedTime, strategyInfo!!.ledgerType ?: 101, strategyInfo!!.investType ?: 10101,
                buyPeriod, strategyInfo?.assetId ?: "", strategyInfo?.windCode
            )
        )
    }

    private fun getAmountInput(): NumberEditText {
        return mViewBinding.moneyInput
    }

    /**
     * 初始化输入框
     */
    private fun setupInputs() {
        // Both fields are limited to 7 integer and 2 decimal digits.
        getAmountInput().bindAmountButton(mViewBinding.confirmButton)
        getAmountInput().setMaxIntegerLength(7).setMaxDecimalLength(2).setupFormat()
        mViewBinding.handInput.setMaxIntegerLength(7).setMaxDecimalLength(2).setupFormat()
        OsVersionCheck.isSupportedVersion()
        buyPeriod = 1
        getAmountInput().setTextSize(14f)
        // Also restores the default hint until updateHintText replaces it after a check.
        clearInputs()
    }

    /**
     * 提交交易请求
     */
    private fun submitBuy() {
        // The amount is the share quantity as typed; empty text stops here with a toast before any
        // request is built.
        val amount = getAmountInput().text.toString()
        if (NumberEditText.isEmpty(amount)) {
            showToast("请输入")
            return
        }
        // assetId and ledgerType use !!, so a missing asset or ledger type throws here;
        // toBigDecimal needs numeric text.
        val req = TransferOutOrIntoAssetReq(
            50,
            strategyInfo?.assetId!!,
            strategyInfo?.ledgerType!!,
            strategyInfo?.investType,
            null,
            amount.toBigDecimal(),
            selectedTime,
            buyPeriod,
            null,
            null,
            null
        )
        // A blank note is left out of the request.
        if (mViewBinding.investNoteView.getNote().isNotBlank()) {
            req.investmentNote = mViewBinding.investNoteView.getNote()
        }
        // With a reminder set, its time is copied into the request and compared to now; the branch
        // below shows the timeout tip, hides the loader and returns without sending.
        if (mViewBinding.investNoteView.isReminderSet()) {
            req.reminderTime = mViewBinding.investNoteView.getDate().time
            if (req.reminderTime ?: 0L <= Date().time) {
                ToastUtils.instance.showRepeatableToast(
                    this,
                    getString(R.string.invest_remind_timeout_tips)
                )
                dismissLoading()
                return
            }
        }
        req.transactionCount = amount
        // The fee is sent only when one is typed and the selected NAV has an adjusted value, the
        // same condition under which updateNavInfo shows the fee layout.
        val fee = mViewBinding.handInput.text.toString()
        if (!TextUtils.isEmpty(fee)) {
            if (!TextUtils.isEmpty(selectedNav?.fundNavAdjustedStr?.toString())) {
                req.tradeFee = fee
            }
        }
        req.recordType = 1
        // The callback's message is toasted, or an empty string if null; completion is handled by
        // the getTransferOuterIntoAmountV2Result observer in initVM.
        assetUpdateViewModel.transferOuterIntoAmountV2(req) { msg, _ ->
            msg.orEmpty().showToast()
        }
    }

    /**
     * 延迟后请求提醒校验，并据此更新提交按钮状态
     */
    fun requestReminder(delay: Long = 0) {
        // Cancelled here and again inside post, because another call may launch a job between this
        // call and the posted block.
        reminderJob?.cancel()
        reminderJob = null
        val amount = getAmountInput().text.toString()
        // Empty amount text is sent as "0".
        val formatAmount = if (TextUtils.isEmpty(amount)) "0" else amount
        // The button stays disabled for the whole check; any path that ends the job without a
        // matching reply leaves it disabled.
        setSubmitEnabled(false)
        // Posting to the view's queue defers the launch until the current UI callback, such as a
        // text watcher, has returned.
        mViewBinding.dateText.post {
            reminderJob?.cancel()
            reminderJob = launch {
                // Acts as a debounce: fee edits pass 800, so typing "12.5" quickly cancels the
                // jobs for "1" and "12" during their delay and only the last one requests.
                delay(delay)
                // The loader appears only after the delay, so cancelled jobs never show it.
                showDialog("")
                val tempAmount = formatAmount
                // Any throwable, cancellation included, ends the job silently; finally hides the
                // loader in every case.
                val resp = try {
                    WealthApiManager.getService().getReminder(ReminderReq().apply {
                        flowOperationBalance = tempAmount
                        flowOperationDate = selectedTime
                        this.investType = strategyInfo?.investType
                        flowOperationType = 50
                        this.assetId = strategyInfo?.assetId
                        this.userOperationType = 1
                        this.ledgerType = strategyInfo?.ledgerType ?: 0
                        versionCompatible = true
                        // For ledger type 101 the typed amount is sent as a share instead of a
                        // balance, with a fund sub-request carrying the buy period.
                        if (strategyInfo?.ledgerType == 101) {
                            this.flowOperationShare = getAmountInput().text.toString()
                            this.flowOperationBalance = null
                            fundRequest = FundReminderRequest().apply {
                                operateType = 50
                                buyTimeFlag = getBuyPeriod2()
                            }
                        }
                    })
                } catch (e: Throwable) {
                    return@launch
                } finally {
                    dismissLoading()
                }
                // The reply is applied only when retCode equals ErrorResultMapper.getLimit();
                // other codes leave the button disabled.
                if (resp.retCode == ErrorResultMapper.getLimit()) {
                    LiveDataBus.getInstance()
                        .getOrCreateLiveData("complete_one_stroke", Boolean::class.java)
                        .postValue(true)
                    val reminder = resp.data
                    reminder?.validOperationFlag
                    // Enabled only when validOperationFlag is 1; for ledgers other than 101, a
                    // before-creation-date reply disables it regardless.
                    if (strategyInfo?.ledgerType == 101) {
                        setSubmitEnabled(reminder != null && reminder.validOperationFlag == 1)
                    } else {
                        if (reminder?.beforeCreatedDateFlag == true) {
                            setSubmitEnabled(false)
                        } else {
                            setSubmitEnabled(reminder != null && reminder.validOperationFlag == 1)
                        }
                    }
                    // When disabled, the server's reminderDesc is toasted, except that
                    // before-creation dates get a fixed message for ledger 111 and another for
                    // every ledger but 104 and 101.
                    if (!mViewBinding.confirmButton.isEnabled) {
                        var tips = reminder?.reminderDesc
                        // 先根据日期判断是否小于创建日期
                        if (reminder?.beforeCreatedDateFlag == true) {
                            when {
                                strategyInfo?.ledgerType == 111 -> {
                                    tips = "不能在资产创建日期之前进行转入、转出操作"
                                }

                                strategyInfo?.ledgerType == 104 || strategyInfo?.ledgerType == 101 -> {
                                }

                                else -> {
                                    tips = "不能在资产创建日期之前进行更新金额、以及转入转出操作"
                                }
                            }
                        }
                        showToast(tips ?: "")
                    }
                    // These checks run after the toast, so an empty amount or an invalid holdShare
                    // disables the button without showing a tip.
                    val amount1 = getAmountInput().text?.toString()
                    if (NumberEditText.isEmpty(amount1)) {
                        setSubmitEnabled(false)
                    }
                    val updateBalanceFlag = reminder?.updatedBalanceFlag;
                    if (hasInvalidHoldShare()) {
                        setSubmitEnabled(false)
                    }
                    // Runs on every applied reply, even when the button ended up disabled.
                    updateChangeBalance(reminder?.changeBalance)
                }
            }
        }

    }

    /**
     * Sets selectedTime to now and the picked fields to today so the picker opens on today.
     */
    fun initDefaultDate() {
        selectedTime = Date().time
        pickedYear = DateUtils.getCurrentYear()
        pickedMonth = DateUtils.getCurrentMonth() - 1
        pickedDay = DateUtils.getCurrentDay()
        mViewBinding.dateText.setText(
            AppUtils.formatDate(Date().time) + "(" + AppUtils.formatWeekday(
                Date().time
            ) + ")"
        )
    }

    private fun clearInputs() {
        getAmountInput().setText(null)
        getAmountInput().hint = getString(R.string.pleaseInput)
        mViewBinding.handInput.setText(null)
    }

    /**
     * 更新买入时段标签的样式，突出显示当前选中的时段
     */
    private fun updateTabStyle() {
        // Highlights the tab for the current buyPeriod and dims the other; any value other than 2
        // is styled as period 1.
        if (buyPeriod == 2) {
            AppUtils.highlightBlackSelection(
                mViewBinding.timeTwoText,
                arrayOf(mViewBinding.timeOneText),
                mContext
            )
        } else {
            AppUtils.highlightBlackSelection(
                mViewBinding.timeOneText,
                arrayOf(mViewBinding.timeTwoText),
                mContext
            )
        }
    }

    /**
     * Plain setters; the date picker listener uses the picked-date ones.
     */
    fun setCheckResult(resp: AssetFunctionCheckResp?) {
        this.checkResult = resp
    }

    fun setPickedDay(day: Int) {
        this.pickedDay = day
    }

    fun setPickedMonth(month: Int) {
        this.pickedMonth = month
    }

    fun setBuyPeriod(period: Int) {
        this.buyPeriod = period
    }

    fun setPickedYear(year: Int) {
        this.pickedYear = year
    }

    /**
     * 更新输入框提示文本，显示最大可转让份额
     */
    fun updateHintText() {
        // The hint shows holdShare, already rounded to two decimals by the check observer, through
        // the fund_max_transfer_share format.
        if (!NumberEditText.isValid(holdShare)) {
            getAmountInput().hint =
                String.format(
                    getString(R.string.fund_max_transfer_share),
                    holdShare.formatBigDecimal()
                )
        } else {
            getAmountInput().hint =
                String.format(
                    getString(R.string.fund_max_transfer_share),
                    holdShare.formatBigDecimal()
                )
        }
    }

    /**
     * 更新基金净值信息
     */
    fun updateNavInfo() {
        // Takes the first NAV entry for the current period, so after a tap on period 2 only an
        // entry with buyPeriod 2 can match.
        selectedNav = checkResult?.fundNavDTOList?.firstOrNull {
            it.buyPeriod == buyPeriod
        }
        // When no NAV timestamp exists, the date and weekday come from selectedTime instead.
        var dateText = selectedNav?.priceDateTimestamp?.let { timestamp ->
            TradeTimeUtils.formatDate(timestamp, "yyyy-MM-dd") + "(" + TradeTimeUtils.formatWeekday(
                timestamp
            ) + ")"
        } ?: (TradeTimeUtils.formatDate(
            selectedTime,
            "yyyy-MM-dd"
        ) + "(" + TradeTimeUtils.formatWeekday(selectedTime) + ")")
        // Without an adjusted NAV the fee layout is hidden and the content text gets an empty NAV
        // part; otherwise the NAV is followed by its unit.
        if (selectedNav == null || selectedNav?.fundNavAdjustedStr == null) {
            mViewBinding.handLayout.setGone()
            mViewBinding.nextText.setVisible()
            mViewBinding.nextText.setText(
                Html.fromHtml(
                    String.format(
                        getString(R.string.transfer_asset_content_share),
                        dateText,
                        ""
                    )
                )
            )
        } else {
            mViewBinding.handLayout.setVisible()
            mViewBinding.nextText.setVisible()
            mViewBinding.nextText.setText(
                Html.fromHtml(
                    String.format(
                        getString(R.string.transfer_asset_content_share),
                        dateText,
                        (selectedNav?.fundNavAdjustedStr?.toString()
                            ?: "") + getString(R.string.fund_networth_unit)
                    )
                )
            )
        }
    }

    /**
     * Allows dates from the day after today ten years back up to today, so future trade dates
     * cannot be picked.
     */
    private fun buildDatePicker() {
        val selectedCal = Calendar.getInstance()
        val minCal = Calendar.getInstance()
        val maxCal = Calendar.getInstance()
        // Calendar is lenient by default, so a day number one past the month's end rolls into the
        // next month instead of failing.
        minCal.set(
            DateUtils.getCurrentYear() - 10,
            DateUtils.getCurrentMonth() - 1,
            DateUtils.getCurrentDay() + 1
        )
        maxCal.set(
            DateUtils.getCurrentYear(),
            DateUtils.getCurrentMonth() - 1,
            DateUtils.getCurrentDay()
        )
        // Reopening the picker preselects the last picked date.
        selectedCal.set(pickedYear, pickedMonth, pickedDay)
        pickerView = DatePickerBuilder(
            mContext,

            OnDateSelectListener { date: Date, _: View ->
                selectedTime = date.time
                // The picked date is reformatted to yyyy-MM-dd and passed to selectDate, which
                // re-parses it into selectedTime and runs a function check.
                val time = DateUtils.formatDate(Date(selectedTime), "yyyy-MM-dd")
                setPickedYear(DateUtils.getYearOf(date))
                setPickedMonth(DateUtils.getMonthIndex(date))
                setPickedDay(DateUtils.getDayOfMonth(date))
                selectDate(time)
                // Revalidates for the new date; the reply arrives independently of the function
                // check started by selectDate.
                requestReminder()
            }
        )

            .setDate(selectedCal)
            .setRangeDate(minCal, maxCal)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setCyclic(false)
            .setCancelable(true)
            .setCancelColor(ContextCompat.getColor(mContext, R.color.color_CECED1))
            .setDividerVisible(true)
            .setItemSpacing(5)
            .setBgColor(ContextCompat.getColor(mContext, R.color.color_F6F7FA))
            .setSubmitColor(ContextCompat.getColor(mContext, R.color.white))
            .setTitleColor(ContextCompat.getColor(mContext, R.color.black))
            .setDividerColor(ContextCompat.getColor(mContext, R.color.color_BDBEC6))
            .setTextSize(18)
            .setTextColorCenter(Color.WHITE)
            .setTextColorOut(Color.BLACK)
            .setTitleTextColor(Color.BLACK)
            .build()
        // Shows the picker as a full-width sheet at the bottom with a transparent window
        // background.
        pickerView?.let { picker ->
            picker.dialog?.window?.let { window ->
                window.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window.setGravity(Gravity.BOTTOM)
            }
        }
    }

    /**
     * Disabling also hides transferLayout; only updateChangeBalance shows it again.
     */
    fun setSubmitEnabled(enabled: Boolean) {
        if (enabled) {
            mViewBinding.confirmButton.isEnabled = true
            mViewBinding.confirmButton.setBackgroundResource(R.drawable.shape_rect_16142d_rc22)
        } else {
            mViewBinding.confirmButton.isEnabled = false
            mViewBinding.confirmButton.setBackgroundResource(R.drawable.account_rect_9d9baf_rc22)
            mViewBinding.transferLayout.setGone()
        }

    }


    /**
     * Returns buyPeriod; requestReminder calls it inside the FundReminderRequest apply block.
     */
    fun getBuyPeriod2() = buyPeriod

    /**
     * 检查当前选中日期的持有份额是否有效
     * @return 如果持有份额无效则返回 true，否则返回 false
     */
    fun hasInvalidHoldShare(): Boolean {
        // holdShare is rounded half-up to two decimals before the check, so 0.004 is checked as
        // 0.00.
        return !NumberEditText.isValid(holdShare.setScale(2, RoundingMode.HALF_UP))
    }

    /**
     * Called by initData with today and by the picker; re-parsing the string gives selectedTime
     * the parsed value rather than the picker's raw millis.
     */
    fun selectDate(time: String) {
        val formattedMillis = DateUtils.parseToMillis(time, "yyyy-MM-dd")
        val chineseWeekday = DateUtils.getChineseWeekday(Date(formattedMillis))
        selectedTime = formattedMillis
        mViewBinding.dateText.setText(time + "(" + chineseWeekday + ")")
        requestFunctionCheck()
    }

    /**
     * The shown result is changeBalance minus the fee, with an empty fee as 0: a changeBalance of
     * "1000.00" and a fee of "5" give 995.00.
     */
    fun updateChangeBalance(changeBalance: String?) {
        mViewBinding.transferLayout.setGone()
        if (changeBalance.isNullOrEmpty()) {
            mViewBinding.resultYuanText.setText("- " + getString(R.string.yuan))
            return
        }
        // BigDecimal needs changeBalance to be numeric text; the null and empty case returned
        // above with a dash placeholder.
        val change = BigDecimal(changeBalance)
        val fee = mViewBinding.handInput.text.toString()
        val safeFee = if (TextUtils.isEmpty(fee)) "0" else fee
        val result = change.subtract(BigDecimal(safeFee))
        // A net result over the limit passes the fund_update_error string to openLink and disables
        // submit before the raw balance is checked.
        if (NumberEditText.isOverLimit(result.toString())) {
            getString(R.string.fund_update_error).openLink(this)
            setSubmitEnabled(false)
            return
        }
        if (NumberEditText.isOverLimit(changeBalance)) {
            mViewBinding.resultYuanText.setText("- " + getString(R.string.yuan))
            showToast(getString(R.string.fund_update_error))
            setSubmitEnabled(false)
        } else {
            // transferLayout shows only when both an adjusted NAV and a fee exist, since only then
            // is a fee part of the result.
            if (!TextUtils.isEmpty(selectedNav?.fundNavAdjustedStr?.toString())
                && !TextUtils.isEmpty(mViewBinding.handInput.text.toString())
            ) {
                mViewBinding.transferLayout.setVisible()
            }
            mViewBinding.resultYuanText.setText(result.formatBigDecimal() + getString(R.string.yuan))
        }
    }

    /**
     * Rebuilds the picker while it is not showing so it preselects the current picked date; needs
     * the picker built in initView because of the !!.
     */
    fun showDatePicker() {
        if (!pickerView!!.isShowing) {
            buildDatePicker()
        }
        ViewHelper.hideKeyboard(this@MakeFundSellActivity)
        pickerView?.show(mViewBinding.dateLayout, false)
    }

    override fun initClick() {
        // Opens an info sheet explaining how the sell amount is computed.
        mViewBinding.resultYuanValueText.setOnClickListener {
            val dialog = PropertyInfoSheet(this)
            dialog.setContent(getString(R.string.transfer_money_out_computer_func), getString(R.string.sell_money_out_computer_func_value))
            dialog.setBottomPadding(80.autoSizeDpToPx())
            dialog.show()
        }
        // Each fee edit schedules a reminder 800 ms later, whose reply recomputes the net result
        // in updateChangeBalance.
        mViewBinding.handInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                s.toString()
                requestReminder(800)
            }
        })

        // buyPeriod is set before requestReminder so the request uses the new period; since the
        // launch is posted, updateNavInfo runs before the request starts.
        mViewBinding.timeOneText.setClickWithTrigger {
            buyPeriod = 1
            mViewBinding.handInput.setText(null)
            mViewBinding.transferShareView.reset()
            updateTabStyle()
            requestReminder()
            updateNavInfo()
        }
        mViewBinding.timeTwoText.setClickWithTrigger {
            buyPeriod = 2
            mViewBinding.handInput.setText(null)
            mViewBinding.transferShareView.reset()
            updateTabStyle()
            requestReminder()
            updateNavInfo()
        }
        // A share chip fills holdShare divided by the chip's id, rounded half-up to 2 decimals:
        // 1000.00 with id 3 gives 333.33.
        mViewBinding.transferShareView.setItemBlock {
            val value = holdShare.divide(
                BigDecimal(it.id),
                2,
                RoundingMode.HALF_UP
            )
            // Tag -1 marks the text as set by a chip, so the amount watcher keeps the chip
            // selection and sets the tag back to 1.
            getAmountInput().setIntTag(-1)
            getAmountInput().setText(value.toString())
            getAmountInput().moveCursorToEnd()
        }
        mViewBinding.dateLayout.setClickWithTrigger {
            showDatePicker()
        }

        mViewBinding.confirmButton.setClickWithTrigger {
            submitBuy()
        }
        // Typed changes reset the chips, empty text disables submit, an amount above holdShare is
        // cleared with a toast, and any other amount is checked at once without delay.
        getAmountInput().addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Stops a pending reminder so a reply for the old amount cannot change the button.
                reminderJob?.cancel()
                reminderJob = null
                s.toString()
                if (getAmountInput().getIntTag() == 1) {
                    mViewBinding.transferShareView.reset()
                } else {
                    getAmountInput().setIntTag(1)
                }
                if (NumberEditText.isEmpty(s.toString())) {
                    setSubmitEnabled(false)
                    return
                }
                setSubmitEnabled(true)
                if (BigDecimal(s.toString()) > holdShare) {
                    // Clearing re-enters this watcher with empty text, which disables submit; the
                    // tag is 1 then, so the chips reset too.
                    getAmountInput().setText(null)
                    getAmountInput().moveCursorToEnd()
                    showToast("超出已确认份额数量，请检查后重试")
                    setSubmitEnabled(false)
                    return
                }
                // No delay here, unlike fee edits; requestReminder immediately disables the button
                // set enabled above.
                requestReminder()
            }
        })
    }

    /**
     * Starts the flow with today's date, which clears inputs and requests the first function
     * check.
     */
    override fun initData() {
        selectDate(DateUtils.formatDate(Date(), "yyyy-MM-dd"))
    }

    /**
     * Each check result replaces checkResult and holdShare before the hint and NAV text are
     * refreshed, so those read the new values.
     */
    override fun initVM() {
        assetUpdateViewModel.getAssetUpdateResult().observe(this) { bean ->
            setCheckResult(bean)
            holdShare = bean.holdShare
            // Rounds half-up to two decimals, so 12.345 becomes 12.35; the chips and the
            // over-limit check use this value.
            holdShare = holdShare.setScale(2, RoundingMode.HALF_UP)
            updateHintText()
            // 交易日时显示买入时段选择
            if (bean.tradingDayFlag) {
                mViewBinding.buyPeriodLayout.setVisible()
            } else {
                mViewBinding.buyPeriodLayout.setGone()
            }
            updateNavInfo()
        }
        // A completed transfer tells other screens through "update_asset_success" and closes this
        // one.
        assetUpdateViewModel.getTransferOuterIntoAmountV2Result().observe(this) {
            LiveDataBus.getInstance().getOrCreateLiveData("update_asset_success", String::class.java).postValue("")
            finish()
        }
    }

    override fun initView() {
        // The asset comes from the Parcelable "data" extra put there by start; later code assumes
        // it is present.
        strategyInfo = intent.getParcelableExtra("data")
        mViewBinding.bottomTitleText.text = strategyInfo?.assetName
        mViewBinding.finishIcon.setClickWithTrigger { this.finish() }
        getAmountInput().setIntTag(1)
        setupInputs()
        initDefaultDate()
        // Built here so showDatePicker always finds a picker.
        buildDatePicker()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the MainScope, ending any pending reminder job when the screen is destroyed.
        cancel()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    companion object {
        /**
         * Passes the asset under the "data" key that initView reads.
         */
        fun start(context: Context, assetStrategyInfo: AssetStrategyInfo) {
            Internals.startActivity(
                context, MakeFundSellActivity::class.java, arrayOf(
                    "data" to assetStrategyInfo
                ), true
            )
        }
    }
}
