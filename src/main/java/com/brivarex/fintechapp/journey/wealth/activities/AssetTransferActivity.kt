/*
 * Lets the user record a transfer into (40) or out of (50) one asset, on a chosen date and for a
 * typed amount. Each amount edit, date pick, buy-time switch or tab switch runs requestReminder,
 * which waits, asks WealthApiManager for a reminder and, from the reply, enables the confirm
 * button and shows hint rows. When ledgerType is 101 or 103, a date change also calls the view
 * model's assetUpdate, whose reply lands in assetFunctionCheck and feeds updateConfirmText.
 * Confirm checks the amount, builds a TransferOutOrIntoAssetReq and finishes once
 * transferOutIntoAmountResult fires. The paths share selectedTime, selectMode, transferInOrOutType
 * and reminderJob, and coroutines run in this activity's MainScope, cancelled in onDestroy.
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
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.arch.exception.AppException
import com.brivarex.fintechapp.journey.common.buryingpoint.BuryingPointTracker as AssetDetailTracker2
import com.brivarex.fintechapp.journey.common.extension.bindAmountButton
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimal as formatAmount
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimal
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
import com.brivarex.fintechapp.journey.common.wheelview.view.TimePickerView
import com.brivarex.fintechapp.journey.common.widget.NumberEditText
import com.brivarex.fintechapp.journey.databinding.ActivityAccountTransferInAndOutBinding
import com.brivarex.fintechapp.journey.wealth.beans.request.AssetFunctionCheckReq
import com.brivarex.fintechapp.journey.wealth.beans.request.BankAssetReminderRequest
import com.brivarex.fintechapp.journey.wealth.beans.request.FundReminderRequest
import com.brivarex.fintechapp.journey.wealth.beans.request.ReminderReq
import com.brivarex.fintechapp.journey.wealth.beans.request.TransferOutOrIntoAssetReq
import com.brivarex.fintechapp.journey.wealth.beans.response.AssetDetailResp
import com.brivarex.fintechapp.journey.wealth.beans.response.AssetFunctionCheckResp
import com.brivarex.fintechapp.journey.wealth.viewmodels.AssetUpdateViewModel
import app.result.ErrorResultMapper
import app.tracking3.BuryingTracker
import wealthapi.WealthApiManager
import com.brivarex.fintechapp.journey.common.wheelview.builder.DatePickerBuilder
import java.math.BigDecimal
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Delegating CoroutineScope to MainScope makes the bare launch calls here run on the main thread,
 * so their bodies may touch views directly. onDestroy cancels that scope.
 */
class AssetTransferActivity : Hilt_AssetTransferActivity<AssetUpdateViewModel, ActivityAccountTransferInAndOutBinding>(),
    CoroutineScope by MainScope() {

    /**
     * Sent as operateType in FundReminderRequest and as the first argument of
     * AssetFunctionCheckReq. No code here assigns it again.
     */
    private var functionType = 61

    /**
     * 选择时间的类型：1.日期；2.时间段
     */
    private var selectMode: Int = 1

    /**
     * 转入(40)/转出(50)标志
     */
    private var transferInOrOutType: Int = 40

    //接口返回数据
    private var assetFunctionCheck: AssetFunctionCheckResp? = null

    //接口返回数据
    private var updateResult: Any? = null


    /**
     * Picker state, used to open the date picker on the last chosen day. month is zero-based, as
     * Calendar expects: resetToToday stores getCurrentMonth() - 1, and showDatePicker passes the
     * value straight to Calendar.set.
     */
    private var year = 0
    private var month = 0
    private var dayOfMonth = 0


    /**
     * 用户选择的日期时间戳
     */
    private var selectedTime = System.currentTimeMillis()
    /**
     * Built by showDatePicker. showPicker dereferences it with !!, so showDatePicker must have
     * run, as it does in initView, before the date row can be tapped.
     */
    private var datePicker: TimePickerView?=null


    /**
     * The starting tab from the intent, 40 by default. When it is 50, initClick opens the
     * transfer-out tab by a delayed click instead of setting transferInOrOutType directly.
     */
    private var initialTransferType = 0

    /**
     * The newest reminder coroutine. afterTextChanged cancels it on every edit, so of quick
     * keystrokes only the last one's request goes out.
     */
    private var reminderJob: Job? = null

    override fun hideStatusBar() = true

    override fun statusBarDark(): Boolean {
        return true
    }

    /**
     * Read from the intent. A value of 2 locks the screen to transfer out and hides the in/out
     * switch. A value of 3 hides the buy-period rows. Other values keep both tabs.
     */
    private var transferType: Int = 0
    private var assetDetail: AssetDetailResp? = null
    private var assetType: String = ""
    private var fragmentManager: FragmentManager? = supportFragmentManager
    private var fragmentTransaction: FragmentTransaction? = fragmentManager?.beginTransaction()

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // The extras are read first, because every later step depends on transferType and
        // assetDetail.
        transferType = intent.getIntExtra("transferType", 0)
        initialTransferType = intent.getIntExtra("transferInOrOutType", 40)
        // The safe cast leaves assetDetail null when the extra is absent or of another type. Most
        // code here then reads it through ?. and skips its work.
        assetDetail = intent.getSerializableExtra("assetDetailResp") as? AssetDetailResp

        // invNote starts in operate mode 40. updateViewsForLedgerType switches it to 50 when
        // transferType is 2, and the tab handlers switch it as the user changes tabs.
        mViewBinding.invNote
            .setLedgerType(assetDetail?.ledgerType)
            .setAccountType(assetDetail?.investType)
            .setInvestOperate(40)
        mViewBinding.invNote.setFrom(110)

        runSafely {
            AssetDetailTracker2.updateProductInfo(
                ledgerType = assetDetail?.ledgerType,
                investType = assetDetail?.investType,
                code = assetDetail?.productCode,
                name = assetDetail?.productName
            )
        }

        mViewBinding.amountValueEdit.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
            }
        }
        assetType = intent.getStringExtra("mAssetType") ?: ""

        // This must run before the hint below. It is what sets transferInOrOutType to 50 when
        // transferType is 2; without it the hint would always read "请输入".
        updateViewsForLedgerType()


        // The subtitle is the product name, except when the name is null or investType is 10303;
        // both of those cases show an empty subtitle.
        if (assetDetail?.productName != null) {
            if (assetDetail?.investType != 10303) {
                setSubLittleTitle(assetDetail!!.productName)
            } else {
                setSubLittleTitle("")
            }
        } else {
            setSubLittleTitle("")
        }

        mViewBinding.amountValueEdit.numberClearEditTextBinding.tvAmountValue.textSize = 14f

        if (assetDetail != null && transferInOrOutType == 50) {
            // In transfer-out mode the amount field hints at the asset's full total, formatted
            // with the pattern "##0.00".
            mViewBinding.amountValueEdit.numberClearEditTextBinding.tvAmountValue.hint = "全部可转出金额 " + assetDetail!!.accountAssetAmountDataInfo.totalAmount.formatBigDecimal("##0.00")
        } else {
            mViewBinding.amountValueEdit.numberClearEditTextBinding.tvAmountValue.hint = "请输入"
        }

        setSubLittleTitleColor(ContextCompat.getColor(this@AssetTransferActivity, R.color.black))

        // Only transferType 2 titles the screen "转出". Every other value offers both directions.
        setSubMainTitle(if (transferType == 2) "转出" else "转入/转出")

        AssetDetailTracker2.updateTransferTab(transferType != 2)

        setSubMainTitleColor(ContextCompat.getColor(this@AssetTransferActivity, R.color.black))
        setSubEndDetail("")
        setBackToolBarResource(R.drawable.icon_back)



        if (transferType == 2) {
            mViewBinding.allTv.visibility = View.GONE
        } else {

            mViewBinding.allTv.visibility = View.GONE
        }


        resetToToday()
        year = DateUtils.getCurrentYear()
        month = DateUtils.getCurrentMonth() - 1
        dayOfMonth = DateUtils.getCurrentDay()

        // This only builds the picker and stores it in datePicker; it is not shown until
        // showPicker runs.
        showDatePicker()
        loadingDialogFocus(false)
        // For ledgerType 101 a reminder is fetched at once, with amount "0" because the field is
        // still empty. The confirm state and the buy-period rows are therefore set by the server
        // before any input. ledgerType 111 hides invNote instead.
        if (assetDetail?.ledgerType == 101) {
            requestReminder(0, immediate = true)
        } else if (assetDetail?.ledgerType == 111) {
            mViewBinding.invNote.setGone()
        }


    }

    /**
     * Lays out the screen from transferType and ledgerType. selectMode is reset to 1 (date) each
     * time. ledgerType 101 hides the buy-period rows whatever transferType is, and only a reminder
     * reply with tradingDayFlag true shows them again.
     */
    private fun updateViewsForLedgerType() {
        if (assetDetail?.ledgerType == 104) {
            mViewBinding.invNote.setGone()
        }
        /**
         * 选择时间的类型：1.日期；2.时间段
         */
        selectMode = 1
        when (transferType) {
            2 -> {
                mViewBinding.transferInOutLayout.visibility = View.GONE
                mViewBinding.buyPeriodLayout.visibility = View.GONE


                mViewBinding.buyRemarkTv.visibility = View.GONE

                mViewBinding.confirmButton.text = getString(R.string.assset_comfirm_out)
                mViewBinding.timeLabelTv.text = getString(R.string.out_time)
                mViewBinding.cilUpdateDate.getTvLeft().text = getString(R.string.out_date)
                mViewBinding.amountTv.text = getString(R.string.out_money)
                transferInOrOutType = 50
                mViewBinding.invNote.setInvestOperate(50)

            }
            3 -> {
                mViewBinding.buyPeriodLayout.visibility = View.GONE
                mViewBinding.buyRemarkTv.visibility = View.GONE
            }
        }
        if (assetDetail?.ledgerType == 101) {
            mViewBinding.buyPeriodLayout.visibility = View.GONE
            mViewBinding.buyRemarkTv.visibility = View.GONE
        }
    }

    /**
     * 延迟请求提醒信息
     */
    private fun requestReminder(delayMillis: Long = 800, immediate: Boolean = false) {
        // The amount is read now, when requestReminder is called, not when the delayed job runs.
        // An empty field is sent as "0".
        val editableStr = mViewBinding.amountValueEdit.numberClearEditTextBinding.tvAmountValue.text.toString()

        val amount = editableStr.ifEmpty { "0" }
        // The button stays disabled while the request is pending. Only a successful reply, or the
        // failure branch below, turns it back on.
        setConfirmButtonEnabled(false)

        // The job is created inside post, so reminderJob holds it only after the view's queued
        // runnable has run.
        mViewBinding.amountValueEdit.post {
            reminderJob = launch {
                // Text edits pass 800 ms, and each new edit cancels the waiting job in
                // afterTextChanged, which acts as a debounce. Date, mode and tab changes pass 0.
                delay(delayMillis)
                showDialog("")
                // Any failure while building or sending the request becomes a failed Result. Below,
                // the loading dialog is dismissed, the error is shown and the confirm button
                // follows the amount again, as afterTextChanged sets it.
                val result = runCatching {
                    val req = ReminderReq()
                    req.flowOperationBalance = amount
                    //用户选择的时间
                    req.flowOperationDate = selectedTime
                    // investType is sent only for ledgerType 103, 101 and 140; for every other
                    // type it is null.
                    if (assetDetail?.ledgerType == 103 || assetDetail?.ledgerType == 101 || assetDetail?.ledgerType == 140) {
                        req.investType = assetDetail?.investType
                    } else {
                        req.investType = null
                    }
                    // flowOperationType carries the current tab: 40 for in, 50 for out.
                    req.flowOperationType = getTransferInOrOutType()
                    req.assetId = assetDetail?.assetId
                    req.userOperationType = 1
                    // When assetDetail is null, the ledgerType sent is 0.
                    req.ledgerType = assetDetail?.ledgerType ?: 0

                    // For ledgerType 101, a FundReminderRequest carries functionType and the
                    // date/period choice. Its timePeriod and timeUnit are filled only for
                    // investType 10102, from accountAssetInformationInfo.
                    if (assetDetail?.ledgerType == 101) {

                        val fundRequest = FundReminderRequest()
                        fundRequest.operateType = functionType
                        fundRequest.buyTimeFlag = selectMode
                        if (assetDetail?.investType == 10102) {
                            fundRequest.timePeriod = assetDetail?.accountAssetInformationInfo?.timePeriod?.toInt() ?: 0
                            fundRequest.timeUnit = assetDetail?.accountAssetInformationInfo?.timeUnit ?: 0

                        }
                        req.fundRequest = fundRequest

                    } else if (assetDetail?.ledgerType == 103) {
                        // For ledgerType 103, the bank request always carries the asset's total as
                        // a Double, with 0.0 when the total is missing.
                        val bankAssetRequest = BankAssetReminderRequest()
                        bankAssetRequest.balance = assetDetail?.accountAssetAmountDataInfo?.totalAmount?.toDouble() ?: 0.0

                        // 10303 and 10301 send zero rate, period and unit. 10302 fills them from
                        // the asset. Any other investType leaves those fields as
                        // BankAssetReminderRequest() created them.
                        if (assetDetail?.investType == 10303 || assetDetail?.investType == 10301) {
                            bankAssetRequest.rate = 0.0
                            bankAssetRequest.timePeriod = 0
                            bankAssetRequest.timeUnit = 0
                        } else if (assetDetail?.investType == 10302) {
                            // The percent rate is turned into a fraction. Dividing by 100 always
                            // terminates, so the exact quotient is kept.
                            bankAssetRequest.rate = assetDetail?.rate?.divide(BigDecimal(100))?.toDouble() ?: 0.0
                            // Unlike the fund branch, the period and unit here come from
                            // accountAssetAmountDataInfo.
                            bankAssetRequest.timePeriod = assetDetail?.accountAssetAmountDataInfo?.timePeriod?.toInt() ?: 0
                            bankAssetRequest.timeUnit = assetDetail?.accountAssetAmountDataInfo?.timeUtil ?: 0
                        }

                        req.bankAssetRequest = bankAssetRequest
                    }
                    WealthApiManager.getApi().getReminder(req)
                }
                if (result.isSuccess) {
                    val reminderResp = result.getOrThrow()
                    dismissLoading()
                    // Only this retCode is acted on. Any other successful reply just dismisses the
                    // dialog and leaves the button disabled from above, with no message.
                    if (reminderResp.retCode == ErrorResultMapper.getLimit()) {
                        LiveDataBus.getInstance().getOrCreateLiveData("complete_one_stroke", Boolean::class.java).postValue(true)
                        // The projected balance is shown only when the operation is valid and the
                        // field is not empty. It uses the transfer-in or transfer-out string, with
                        // currentHoldingBalance defaulting to 0.0.
                        if (reminderResp.data?.validOperationFlag == 1 && !TextUtils.isEmpty(getAmountEditText().text.toString())) {
                            mViewBinding.remainingTv.setVisible()
                            mViewBinding.viewLine.setVisible()
                            if (getTransferInOrOutType() == 40) {
                                mViewBinding.remainingTv.text = String.format(getString(R.string.after_transfer_new_property), (reminderResp.data?.currentHoldingBalance ?: 0.0).toBigDecimal().formatAmount())
                            } else {

                                mViewBinding.remainingTv.text = String.format(getString(R.string.after_transfer_out_new_property), (reminderResp.data?.currentHoldingBalance ?: 0.0).toBigDecimal().formatAmount())
                            }
                        }
                        // For ledgerType 104 and 101, validOperationFlag alone decides. For other
                        // types, a date before the asset's creation (beforeCreatedDateFlag) also
                        // disables the button.
                        if (assetDetail?.ledgerType == 104 || assetDetail?.ledgerType == 101) {
                            setConfirmButtonEnabled(reminderResp.data?.validOperationFlag == 1)
                        } else {
                            if (reminderResp.data?.beforeCreatedDateFlag == true) {
                                setConfirmButtonEnabled(false)
                            } else {
                                setConfirmButtonEnabled(reminderResp.data?.validOperationFlag == 1)
                            }
                        }
                        // The buy-period rows appear only when the reply carries a fundReminder
                        // flagged as a trading day; any other reply hides them.
                        if (reminderResp.data?.fundReminder != null && reminderResp.data?.fundReminder!!.tradingDayFlag == true) {
                            mViewBinding.buyPeriodLayout.visibility = View.VISIBLE
                            mViewBinding.buyRemarkTv.visibility = View.VISIBLE
                        } else {
                            mViewBinding.buyPeriodLayout.visibility = View.GONE
                            mViewBinding.buyRemarkTv.visibility = View.GONE
                        }


                        // A disabled button hides the projection and toasts the reason. A date
                        // before creation replaces the server's reminderDesc with a local message:
                        // one for ledgerType 111, another for types other than 104 and 101. A null
                        // message toasts "".
                        if (!mViewBinding.confirmButton.isEnabled) {
                            mViewBinding.remainingTv.setGone()
                            mViewBinding.viewLine.setGone()
                            var errMsg = reminderResp.data?.reminderDesc
                            if (reminderResp.data?.beforeCreatedDateFlag == true && assetDetail?.ledgerType == 111) {
                                errMsg = "不能在资产创建日期之前进行转入、转出操作"
                            } else if (reminderResp.data?.beforeCreatedDateFlag == true && assetDetail?.ledgerType != 104 && assetDetail?.ledgerType != 101) {
                                errMsg = "不能在资产创建日期之前进行更新金额、以及转入转出操作"
                            }
                            showToast(errMsg ?: "")
                        }
                        // This runs after the checks above and can override them: an empty field,
                        // or one like "0.00" that parses to 0.0, always ends with the button
                        // disabled. So the "0" sent for an empty field never enables it.
                        val content = mViewBinding.amountValueEdit.numberClearEditTextBinding.tvAmountValue.text?.toString()
                        //非空判断
                        if (TextUtils.isEmpty(content) || (content?.toDoubleOrNull() ?: 0.0) == 0.0) {
                            setConfirmButtonEnabled(false)
                        }
                        // A missing updatedBalanceFlag counts as true. When true, ledgerType 101
                        // hides the projection line. Other types reuse that line for the
                        // transfer_history text, which replaces any projected balance set above.
                        if (reminderResp.data?.updatedBalanceFlag ?: true) {
                            if (assetDetail?.ledgerType == 101) {
                                mViewBinding.remainingTv.setGone()
                                mViewBinding.viewLine.setGone()
                            } else {
                                mViewBinding.remainingTv.setVisible()
                                mViewBinding.viewLine.setVisible()
                                if (getTransferInOrOutType() == 40) {
                                    val remargtv = String.format(getString(R.string.transfer_history), getString(R.string.asset_transfer_in));
                                    mViewBinding.remainingTv.text = remargtv;
                                } else {
                                    val remargtv = String.format(getString(R.string.transfer_history), getString(R.string.asset_transfer_out));
                                    mViewBinding.remainingTv.text = remargtv;
                                }

                            }

                        }
                        // Only ledgerType 103 with investType 10302 shows the bank reminderDetail,
                        // and hides the row when the detail is empty.
                        if (assetDetail?.ledgerType == 103) {
                            if (assetDetail?.investType == 10302) {
                                val sb = reminderResp.data?.bankAssetReminder?.reminderDetail


                                if (TextUtils.isEmpty(sb) == true) {
                                    mViewBinding.reminderDetailTv.setGone()
                                } else {
                                    mViewBinding.reminderDetailTv.setVisible()
                                    mViewBinding.reminderDetailTv.text = reminderResp.data?.bankAssetReminder?.reminderDetail
                                }
                            }

                        }
                    }
                }
                // This is non-null only when runCatching caught a throwable, including a
                // cancellation. The success branch above has already run otherwise.
                val error = result.exceptionOrNull()
                if (error != null) {
                    dismissLoading()
                    // A job cancelled by a newer edit or by onDestroy shows nothing.
                    if (error !is CancellationException) {
                        showToast(AppException(error).msg)
                        val text = getAmountEditText().text.toString()
                        setConfirmButtonEnabled(text.isNotEmpty() && !NumberEditText.isInvalidAmount(text))
                    }
                }
            }
        }
    }


    /**
     * Builds a new picker each call, so it opens on the current year/month/dayOfMonth. If today is
     * day D of month M in year Y, the range runs from day D+1 of month M in year Y−10 up to today.
     * Calendar is lenient by default, so a day past the month's end rolls into the next month.
     */
    private fun showDatePicker() {
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        startDate.set(DateUtils.getCurrentYear() - 10, DateUtils.getCurrentMonth() - 1, DateUtils.getCurrentDay() + 1)
        endDate.set(DateUtils.getCurrentYear(), DateUtils.getCurrentMonth() - 1, DateUtils.getCurrentDay())
        selectedDate.set(year, month, dayOfMonth)
        // On submit, the picked millis and picker fields are stored. setSelectedDate then
        // overwrites selectedTime with the value parsed back from the yyyy-MM-dd string. A
        // reminder is then requested without delay.
        val pvTime = DatePickerBuilder(mContext) { date, v ->
            selectedTime = date.time
            val selectTime = DateUtils.formatDate(Date(selectedTime), "yyyy-MM-dd")
            year = DateUtils.getYearOf(date)
            month = DateUtils.getMonthIndex(date)
            dayOfMonth = DateUtils.getDayOfMonth(date)
            setSelectedDate(selectTime)
            requestReminder(0, immediate = false)
            BuryingTracker.trackElementClick(getTransferTabTitle(), "日期", selectTime)
        }
            .setDate(
                selectedDate
            )
            .setRangeDate(startDate, endDate)
            .setVisibleFields(booleanArrayOf(true, true, true, false, false, false))
            .setDialogMode(false)
            .setOutsideCancelable(true)
            .setDividerColor(ContextCompat.getColor(mContext, R.color.color_CECED1))
            .setDividerVisible(true)
            .setVisibleItemCount(5)
            .setHeaderBackgroundColor(ContextCompat.getColor(mContext, R.color.color_F6F7FA))
            .setWheelBackgroundColor(ContextCompat.getColor(mContext, R.color.white))
            .setSubmitTextColor(ContextCompat.getColor(mContext, R.color.black))
            .setCancelTextColor(ContextCompat.getColor(mContext, R.color.color_BDBEC6))
            .setContentTextSize(18)
            .setTitleTextColor(Color.WHITE)
            .setSelectedTextColor(Color.BLACK)
            .setUnselectedTextColor(Color.BLACK)
            .build()
        datePicker = pvTime
        pvTime.getDialog()?.let { dialog ->
            dialog.window?.apply {
                // 保证布局尺寸铺满
                setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setGravity(Gravity.BOTTOM)

            }
        }

    }


    /**
     * Formats today as yyyy-MM-dd and runs it through setSelectedDate. That sets selectedTime and
     * the date label, and for ledgerType 101 or 103 requests assetUpdate for today.
     */
    override fun initData() {
        val selectTime = DateUtils.formatDate(Date(), "yyyy-MM-dd")
        setSelectedDate(selectTime)
    }

    override fun initVM() {
        // Each assetUpdate reply replaces assetFunctionCheck and redraws the buy-time remark for
        // the current selectMode.
        mViewModel.assetUpdateResult.observe(this) { costantDataResp ->
            assetFunctionCheck = costantDataResp
            updateConfirmText()
        }
        // The transfer result is the success path: it posts "update_asset_success" with an empty
        // string and closes the screen.
        mViewModel.transferOutIntoAmountResult.observe(this) {
            this.updateResult = it
            LiveDataBus.getInstance().getLiveData("update_asset_success").postValue("")
            finish()
        }
    }

    override fun initClick() {
        /**
         * 选择时间*/
        mViewBinding.timeOneTv.setClickWithTrigger {
            // Picking date mode (1) redraws the remark from confirmDateBeforeThree and asks again
            // for a reminder at once, since buyTimeFlag changes.
            AssetDetailTracker2.reportBuyTimeSwitch(true)
            BuryingTracker.trackElementClick(
                getTransferTabTitle(),
                "日期",
                mViewBinding.cilUpdateDate.getTvRight().text.toString()
            )

            selectMode = 1
            updateConfirmText()
            requestReminder(0, immediate = false)
        }

        mViewBinding.timeTwoTv.setClickWithTrigger {
            // Picking period mode (2) redraws the remark from confirmDateAfterThree and then
            // requests a new reminder.
            AssetDetailTracker2.reportBuyTimeSwitch(false)
            BuryingTracker.trackElementClick(
                getTransferTabTitle(),
                "时段",
                mViewBinding.timeTwoTv.text.toString()
            )
            selectMode = 2
            updateConfirmText()

            requestReminder(0, immediate = false)
        }
        //选择转入还是转出
        mViewBinding.transferInTv.setClickWithTrigger {
            // The input limit is applied again on every switch to transfer in: 7 integer digits
            // for ledgerType 101, 8 otherwise, and 2 decimals in both cases.
            if (assetDetail?.ledgerType == 101) {

                mViewBinding.amountValueEdit.setMaxIntegerLength(7).setMaxDecimalLength(2).applyInputLimit()

            } else {
                mViewBinding.amountValueEdit.setMaxIntegerLength(8).setMaxDecimalLength(2).applyInputLimit()
            }

            AssetDetailTracker2.updateTransferTab(true)
            mViewBinding.cilUpdateDate.getTvLeft().text = getString(R.string.in_date);
            mViewBinding.timeLabelTv.text = getString(R.string.in_time)

            mViewBinding.amountTv.text = getString(R.string.in_money)
            transferInOrOutType = 40

            BuryingTracker.setLastElementPosition(getTransferTabTitle())

            mViewBinding.transferInTv.setBackgroundResource(R.drawable.shape_rect_414056_rc8)
            mViewBinding.transferInTv.setTextColor(ContextCompat.getColor(this@AssetTransferActivity, R.color.white))
            mViewBinding.transferOutTv.setBackgroundResource(R.drawable.shape_account_rect_white_rc8)
            mViewBinding.transferOutTv.setTextColor(ContextCompat.getColor(this@AssetTransferActivity, R.color.color_414056))

            mViewBinding.confirmButton.text = getString(R.string.assset_comfirm_in)
            mViewBinding.allTv.visibility = View.GONE
            // Clearing the text runs afterTextChanged with an empty value. That cancels any
            // pending reminder and hides the projection line.
            mViewBinding.amountValueEdit.numberClearEditTextBinding.tvAmountValue.text = null
            // selectedTime becomes the current moment, and resetToToday moves the picker fields
            // and label to today. setSelectedDate is not called, so no assetUpdate is sent here.
            selectedTime = Date().time //用户选择的日期时间戳

            resetToToday();
            // Only ledgerType 101 refreshes the reminder right away. Other types wait for the next
            // amount edit or date pick.
            if (assetDetail?.ledgerType == 101) {
                requestReminder(0, true)
            }

            mViewBinding.invNote.setInvestOperate(40)



            if (assetDetail != null && transferInOrOutType == 50) {
                mViewBinding.amountValueEdit.numberClearEditTextBinding.tvAmountValue.hint = "全部可转出金额 " + assetDetail!!.accountAssetAmountDataInfo.totalAmount.formatBigDecimal("##0.00")
            } else {
                mViewBinding.amountValueEdit.numberClearEditTextBinding.tvAmountValue.hint = "请输入"
            }

        }
        mViewBinding.transferOutTv.setClickWithTrigger {
            AssetDetailTracker2.updateTransferTab(false)
            mViewBinding.cilUpdateDate.getTvLeft().text = getString(R.string.out_date);
            mViewBinding.timeLabelTv.text = getString(R.string.out_time)
            mViewBinding.amountTv.text = getString(R.string.out_money)
            transferInOrOutType = 50
            BuryingTracker.setLastElementPosition(getTransferTabTitle())

            mViewBinding.transferOutTv.setBackgroundResource(R.drawable.shape_rectright_414056_rc8)
            mViewBinding.transferOutTv.setTextColor(ContextCompat.getColor(this@AssetTransferActivity, R.color.white))
            mViewBinding.transferInTv.setBackgroundResource(R.drawable.shape_rectleft_white_rc8)
            mViewBinding.transferInTv.setTextColor(ContextCompat.getColor(this@AssetTransferActivity, R.color.color_414056))

            mViewBinding.confirmButton.text = getString(R.string.assset_comfirm_out)
            mViewBinding.allTv.visibility = View.GONE
            // As on the in tab, clearing the field cancels any pending reminder through
            // afterTextChanged.
            mViewBinding.amountValueEdit.numberClearEditTextBinding.tvAmountValue.text = null
            selectedTime = Date().time //用户选择的日期时间戳
            resetToToday();
            if (assetDetail?.ledgerType == 101) {
                requestReminder(0, true)
            }
            mViewBinding.invNote.setInvestOperate(50)

            // transferInOrOutType was just set to 50, so whenever assetDetail is present the hint
            // shows the full transferable total.
            if (assetDetail != null && transferInOrOutType == 50) {
                mViewBinding.amountValueEdit.numberClearEditTextBinding.tvAmountValue.hint = "全部可转出金额 " + assetDetail!!.accountAssetAmountDataInfo.totalAmount.formatBigDecimal("##0.00")
            } else {
                mViewBinding.amountValueEdit.numberClearEditTextBinding.tvAmountValue.hint = "请输入"
            }
        }


        //确认
        mViewBinding.confirmButton.setClickWithTrigger {
            // The asset is read once here. Without it, only tracking runs and the bonus_open event
            // is posted.
            val assetDetailResp: AssetDetailResp? = this.assetDetail
            AssetDetailTracker2.reportConfirmInOrOut()
            BuryingTracker.trackElementClick(
                getTransferTabTitle(),
                "金额",
                mViewBinding.amountValueEdit.numberClearEditTextBinding.tvAmountValue.text.toString()
            )
            BuryingTracker.trackElementClick(
                if (transferInOrOutType == 40) {"确认转入"} else { "确认转出" },
                elementContent = mViewBinding.confirmButton.text.toString()
            )

            if (assetDetailResp != null) {
                // Commas are stripped before parsing. The BigDecimal constructor throws
                // NumberFormatException for text that is not a decimal number.
                val amount = mViewBinding.amountValueEdit.numberClearEditTextBinding.tvAmountValue.text.toString().replace(",", "")
                val inputAmount = BigDecimal(amount)
                // Amounts of zero or below stop with a toast. For example, "0.00" gives 0.0, which
                // fails the check.
                if (!TextUtils.isEmpty(inputAmount.toString())) {
                    if (inputAmount.toDouble() <= 0) {
                        showToast(getString(R.string.transfer_tips_not_zero))
                        return@setClickWithTrigger
                    }
                }
                //资产当前值
                val currentAsset = assetFunctionCheck?.balance ?: BigDecimal(0)
                //账户总资产
                val totalAssetValue = assetDetailResp.accountAssetAmountDataInfo?.totalAmount
                // compareTo returns 1 when the input exceeds the total. For example, an input of
                // 1500 against a total of 1000 gives 1.
                val compareTo = inputAmount.compareTo(totalAssetValue)
                //转出金额大于金额和累计收益时不能提交
                if (compareTo == 1 && transferInOrOutType == 50) {
                    // When transferring out more than the total, ledgerType 110, 102 and 104 may
                    // still proceed. Every other type toasts transfer_note, posts bonus_open and
                    // stops.
                    val ledgerType = assetDetail?.ledgerType
                    if (ledgerType == 110 || ledgerType == 102 || ledgerType == 104) {
                    // do nothing
                    } else {
                        showToast(getString(R.string.transfer_note))
                        LiveDataBus.getInstance().getLiveData("bonus_open").postValue("")
                        return@setClickWithTrigger
                    }
                }
                // The loading dialog is shown before the request is built. The reminder-time check
                // below must dismiss it on its early return.
                showLoading(R.string.loading)
                //转账信息

                val req = TransferOutOrIntoAssetReq(
                    operateType = getTransferInOrOutType(),
                    assetId = assetDetailResp.assetId,
                    ledgerType = assetDetailResp.ledgerType,
                    investType = assetDetailResp.investType,
                    windCode = assetDetailResp.windCode,
                    balanceChange = inputAmount,
                    operateTime = selectedTime,
                    buyPeriod = selectMode,
                    balance = assetDetail?.accountAssetAmountDataInfo?.totalAmount,
                    assetInvestGoal = assetDetailResp.accountAssetInformationInfo?.assetInvestGoalId,
                    assetPlatformId = assetDetailResp.accountAssetInformationInfo?.assetPlatformId,
                )
                // The note is attached only when invNote is editable. A set reminder time must lie
                // in the future, or the submit is abandoned with a toast.
                if (mViewBinding.invNote.isEditable()) {
                    req.investmentNote = mViewBinding.invNote.getNote()
                }
                if (mViewBinding.invNote.isReminderSet()) {
                    req.reminderTime = mViewBinding.invNote.getDate().time
                    if ((req.reminderTime ?: 0) <= System.currentTimeMillis()) {
                        ToastUtils.showRepeatableToast(this, getString(R.string.invest_remind_timeout_tips))
                        dismissLoading()
                        return@setClickWithTrigger
                    }
                }
                // The callback's message is toasted. The screen closes only through the
                // transferOutIntoAmountResult observer in initVM.
                mViewModel.transferouterintoamout(req) { retMsg, _ ->
                    showToast(retMsg ?: "")
                }
            }
            // Reached on the normal submit path and when assetDetail is null. The early returns
            // above skip it, except the over-limit case, which posts bonus_open itself.
            LiveDataBus.getInstance().getLiveData("bonus_open").postValue("")
        }

        mViewBinding.cilUpdateDate.setClickWithTrigger {
            showPicker()
        }
        mViewBinding.allTv.setClickWithTrigger {
            if (assetDetail != null) {
                // Setting the text fires afterTextChanged, which checks the amount and schedules a
                // reminder.
                mViewBinding.amountValueEdit.numberClearEditTextBinding.tvAmountValue.setText(assetDetail!!.accountAssetAmountDataInfo.totalAmount.formatBigDecimal("##0.00"))

            }
        }

        mViewBinding.amountValueEdit.numberClearEditTextBinding.tvAmountValue.bindAmountButton(mViewBinding.confirmButton)

        // The same digit limits as the transfer-in tab are applied once at start: 7 integer digits
        // for ledgerType 101, 8 otherwise.
        if(assetDetail?.ledgerType == 101) {

            mViewBinding.amountValueEdit.setMaxIntegerLength(7).setMaxDecimalLength(2).applyInputLimit()

        } else {
            mViewBinding.amountValueEdit.setMaxIntegerLength(8).setMaxDecimalLength(2).applyInputLimit()
        }

        mViewBinding.amountValueEdit.numberClearEditTextBinding.tvAmountValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
            }

            // Every change first cancels the waiting reminder. An empty field hides the projection
            // and leaves the button as it was. An invalid amount disables the button without a
            // request. A valid one enables the button at once and schedules a reminder in 800 ms,
            // whose reply may disable it again.
            override fun afterTextChanged(s: Editable?) {
                reminderJob?.cancel()
                reminderJob = null
                if (TextUtils.isEmpty(s)) {//输入框为空
                    mViewBinding.remainingTv.setGone()
                    mViewBinding.viewLine.setGone()
                    return
                }
                if (NumberEditText.isInvalidAmount(s?.toString())) {
                    setConfirmButtonEnabled(false)
                } else {
                    setConfirmButtonEnabled(true)
                    requestReminder(800, immediate = false)
                }
            }
        })
        if (initialTransferType == 50) {
            // lifecycleScope ties this delayed click to the activity's lifecycle. The click runs
            // the transfer-out handler so that all its view changes apply.
            this@AssetTransferActivity.lifecycleScope.launch {
                delay(500)
                mViewBinding.transferOutTv.performClick()
            }
        }
    }

    /**
     * Gives the tracking label for the current tab: 50 maps to the out tab, and any other value to
     * the in tab.
     */
    private fun getTransferTabTitle(): String {
        return when (transferInOrOutType) {
            50 -> {
                "转出TAB"
            }
            else -> {
                "转入TAB"
            }
        }
    }

    /**
     * Sets the enabled state and the matching background together. Code in this class changes the
     * button only through here, and the reminder reply later reads isEnabled.
     */
    fun setConfirmButtonEnabled(isEnable: Boolean) {
        if (isEnable) {
            mViewBinding.confirmButton.isEnabled = true
            mViewBinding.confirmButton.setBackgroundResource(R.drawable.shape_rect_16142d_rc22)
        } else {
            mViewBinding.confirmButton.isEnabled = false
            mViewBinding.confirmButton.setBackgroundResource(R.drawable.account_rect_9d9baf_rc22)
        }
    }

    fun getAmountEditText(): NumberEditText {
        return mViewBinding.amountValueEdit.numberClearEditTextBinding.tvAmountValue
    }


    /**
     * A picker that is not showing is rebuilt, so it opens on the latest year/month/dayOfMonth.
     * The keyboard is hidden before the picker is shown against the date row.
     */
    fun showPicker() {
        if (!datePicker!!.isShowing()) {
            showDatePicker()
        }
        ViewHelper.hideKeyboard(this)
        datePicker?.show(mViewBinding.cilUpdateDate, false)
    }

    fun getAssetDetail(): AssetDetailResp? {
        return assetDetail
    }

    fun getAssetFunctionCheck(): AssetFunctionCheckResp? {
        return assetFunctionCheck
    }

    /**
     * Like the other setters here, this only stores the value. It neither redraws the remark nor
     * requests a reminder.
     */
    fun setAssetFunctionCheck(resp: AssetFunctionCheckResp?) {
        assetFunctionCheck = resp
    }

    fun getFunctionType(): Int {
        return functionType
    }

    fun getSelectMode(): Int {
        return selectMode
    }

    fun setSelectMode(mode: Int) {
        selectMode = mode
    }

    fun getTransferInOrOutType(): Int {
        return transferInOrOutType
    }

    fun setTransferInOrOutType(type: Int) {
        transferInOrOutType = type
    }

    /**
     * Parses a yyyy-MM-dd string and stores its millis as selectedTime. The row then shows
     * "date(weekday)". For ledgerType 101 or 103 it asks the view model to check the asset for
     * that date. The !! reads are reached only when the ledgerType comparison has already shown
     * assetDetail to be non-null.
     */
    fun setSelectedDate(date: String) {
        /**
         * 用户选择的时间
         */
        val pitchTimeLong = DateUtils.parseToMillis(date, "yyyy-MM-dd")
        val weekDay = DateUtils.getChineseWeekday(Date(pitchTimeLong))
        selectedTime = pitchTimeLong

        // For ledgerType 101 the buy-period rows are hidden whatever the weekday; a later reminder
        // reply may show them again.
        if (assetDetail?.ledgerType == 101) {
            if (weekDay.contains("周六") || weekDay.contains("周日")) {
                mViewBinding.buyPeriodLayout.visibility = View.GONE
                mViewBinding.buyRemarkTv.visibility = View.GONE
            } else {
                mViewBinding.buyPeriodLayout.visibility = View.GONE
                mViewBinding.buyRemarkTv.visibility = View.GONE
            }

        }
        mViewBinding.cilUpdateDate.getTvRight().text = "$date($weekDay)"
        if ((assetDetail?.ledgerType == 101) || (assetDetail?.ledgerType == 103)) {
            mViewModel.assetUpdate(
                AssetFunctionCheckReq(
                    functionType,
                    pitchTimeLong,
                    assetDetail!!.ledgerType,
                    assetDetail!!.investType,
                    null,
                    assetDetail!!.assetId
                )
            )
        }
    }

    fun setYear(year: Int) {
        this.year = year
    }

    /**
     * Expects a zero-based month, because showDatePicker passes it straight to Calendar.set.
     */
    fun setMonth(month: Int) {
        this.month = month
    }

    fun setDayOfMonth(dayOfMonth: Int) {
        this.dayOfMonth = dayOfMonth
    }

    //更新日期下面的温馨提示
    private fun updateConfirmText() {
        // Does nothing until assetFunctionCheck has arrived; the remark text and the tab highlight
        // both stay as they were. Mode 2 formats confirmDateAfterThree, and any other mode formats
        // confirmDateBeforeThree, into the HTML-parsed remark.
        if (selectMode == 2) {     //时段
            if (assetFunctionCheck != null) {
                mViewBinding.buyRemarkTv.text = Html.fromHtml(
                    String.format(
                        getString(R.string.transfer_asset_content),
                        DateUtils.formatYearMonthDayWeekday(assetFunctionCheck!!.confirmDateAfterThree)
                    )
                )
                AppUtils.highlightBlackSelection(
                    mViewBinding.timeTwoTv,
                    arrayOf(mViewBinding.timeOneTv),
                    mContext
                )

            }
        } else {
            if (assetFunctionCheck != null) {
                mViewBinding.buyRemarkTv.text = Html.fromHtml(
                    String.format(
                        getString(R.string.transfer_asset_content),
                        DateUtils.formatYearMonthDayWeekday(assetFunctionCheck!!.confirmDateBeforeThree)
                    )
                )
                AppUtils.highlightBlackSelection(
                    mViewBinding.timeOneTv,
                    arrayOf(mViewBinding.timeTwoTv),
                    mContext
                )

            }
        }

    }

    /**
     * 重置到 今日
     */
    fun resetToToday() {
        // Resets only the picker fields and the date label; callers set selectedTime themselves.
        // The month is stored zero-based.
        year = DateUtils.getCurrentYear()
        month = DateUtils.getCurrentMonth() - 1
        dayOfMonth = DateUtils.getCurrentDay()
        mViewBinding.cilUpdateDate.getTvRight().text = AppUtils.formatDate( Date().time) + "(" + AppUtils.formatWeekday(Date().time) + ")"
    }

    override fun onResume() {
        super.onResume()
        // The tracking id is "code_name" when a product code exists, otherwise the name alone. A
        // null name becomes the string "null" through toString.
        val productId = if (!assetDetail?.productCode.isNullOrEmpty()) {
            "${assetDetail?.productCode}_${assetDetail?.productName}"
        } else {
            assetDetail?.productName.toString()
        }
        BuryingTracker.startPageTracking(assetType, productId)
    }

    override fun onPause() {
        super.onPause()
        // Each pause ends the tracking session that onResume started.
        BuryingTracker.endSession()
    }

    override fun onDestroy() {
        // Cancelling the MainScope first stops any pending reminder job before the views go away.
        cancel()
        super.onDestroy()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Each touch-down while any view has focus clears the amount field's focus. The event is
        // still passed on as usual.
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            if (currentFocus != null && ev != null) {
                mViewBinding.amountValueEdit.clearFocus()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

}
