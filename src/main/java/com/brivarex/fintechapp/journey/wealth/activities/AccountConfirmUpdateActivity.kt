/*
 * Lets the user correct an existing asset's held amount on a chosen date and submit it through
 * AssetUpdateViewModel; for ledger type 101 it also corrects the holding income. initView reads
 * the asset from the intent and sizes the inputs per ledger type. initData may request a function
 * check, and its response (functionCheckResp) later supplies the fund's net-value date. Each
 * amount edit cancels pending work, re-validates, and after a delay asks the reminder endpoint
 * whether the change is allowed, which sets the confirm button's state. Confirm sends funds
 * through a dialog to confirmFundRequest and other assets to confirmAsset; on success either path
 * posts update_asset_success and finishes.
 */
package com.brivarex.fintechapp.journey.wealth.activities

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.arch.base.SelectDialog
import com.brivarex.fintechapp.journey.common.buryingpoint.BuryingPointTracker
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.tools.LiveEventBus
import com.brivarex.fintechapp.journey.common.utils.DialogUtils
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.common.utils.ViewHelper
import com.brivarex.fintechapp.journey.common.utils.TradeTimeUtils
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import com.brivarex.fintechapp.journey.common.wheelview.view.TimePickerView
import com.brivarex.fintechapp.journey.databinding.ActivityAccountConfirmUpdateBinding
import com.brivarex.fintechapp.journey.wealth.beans.request.AccountEditAssetReq
import com.brivarex.fintechapp.journey.wealth.beans.request.AssetFunctionCheckReq
import com.brivarex.fintechapp.journey.wealth.beans.request.BankAssetReminderRequest
import com.brivarex.fintechapp.journey.wealth.beans.request.FundEditAssetReq
import com.brivarex.fintechapp.journey.wealth.beans.request.FundReminderRequest
import com.brivarex.fintechapp.journey.wealth.beans.request.ReminderReq
import com.brivarex.fintechapp.journey.wealth.beans.request.UpdateIncomeReminderReq
import com.brivarex.fintechapp.journey.wealth.beans.response.AssetDetailResp
import com.brivarex.fintechapp.journey.wealth.beans.response.AssetFunctionCheckResp
import com.brivarex.fintechapp.journey.wealth.viewmodels.AssetUpdateViewModel
import app.result.ErrorResultMapper
import wealthapi.WealthApiManager
import app.tracking3.BuryingTracker
import com.brivarex.fintechapp.journey.common.wheelview.builder.DatePickerBuilder
import com.brivarex.fintechapp.journey.common.wheelview.listener.OnDateSelectListener
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.coroutines.CoroutineContext
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Also implements CoroutineScope backed by a MainScope, so the bare launch in scheduleReminder
 * runs on the main thread and is cancelled in onDestroy.
 */
class AccountConfirmUpdateActivity :
    BaseActivity<AssetUpdateViewModel, ActivityAccountConfirmUpdateBinding>(),
    DialogUtils.ClickListener,
    CoroutineScope {
    /**
     * Owns the jobs started by scheduleReminder; it is cancelled in onDestroy before super, so
     * pending delayed reminder requests stop with the screen.
     */
    private val coroutineScope = MainScope()

    /**
     * Filled from the "assetDetailResp" intent extra in initView. Several methods dereference it
     * with !!, so the screen needs that extra to be an AssetDetailResp.
     */
    var assetDetail: AssetDetailResp? = null
    /**
     * Update date sent as flowOperationDate, updateDate and AccountEditAssetReq.updateDate. Date
     * picks and updateConfirmDate replace it.
     */
    private var selectedTimeMillis = System.currentTimeMillis() // 初始默认今天
    /**
     * Used only to format the fund's latest net-value date in the confirm dialog.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd")
    /**
     * Comes from the "operateType" intent extra. updateTitleForType overwrites it with 65 for
     * ledger type 101, before it is sent in function-check and fund reminder requests.
     */
    var operateType = 0
    /**
     * Tracking label from the "mAssetType" intent extra; it is reported on resume and on confirm.
     */
    private var assetType = ""

    private val fragmentManager: FragmentManager? = supportFragmentManager
    private val fragmentTransaction: FragmentTransaction? = fragmentManager?.beginTransaction()
    /**
     * Result of the latest assetUpdate call, stored by the assetUpdateResult observer. confirmFund
     * and confirmFundRequest take latestNavDate from it and fall back to 0 when it has not
     * arrived.
     */
    var functionCheckResp: AssetFunctionCheckResp? = null
    /**
     * This and the next two callbacks are required by DialogUtils.ClickListener; this screen does
     * nothing in them.
     */
    override fun onPlatformSaved(platform: String, id: String) {
    }
    override fun onPartialSelect(view: View?, one: String, two: String) {
    }
    override fun onSelect(view: View?, one: String, two: String) {
    }
    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext


    /**
     * Registers every click and text listener. Amount edits drive validation and server checks;
     * income edits only re-validate.
     */
    override fun initClick() {
        mViewBinding.ivIncome.setClickWithTrigger {
            // Status 1 means the income is currently negative. The colour is set for the state
            // after toggle(): switching to positive turns red, switching to negative turns green,
            // matching refreshHoldingIncome.
            if (it.getStatus() == 1) {
                mViewBinding.edtIncome.setTextColor(
                    getColor(R.color.color_E23341)
                )
            } else {
                mViewBinding.edtIncome.setTextColor(
                    getColor(R.color.color_329a2d)
                )
            }
            it.toggle()
            // A sign change can make income exceed the amount or match the original values, so the
            // fund rules are re-checked.
            checkInputs()
        }

        mViewBinding.btnConfirm.setClickWithTrigger {
            // 收集埋点

            BuryingPointTracker.reportUpdateConfirm(assetType)
            // Tracking runs on every press, before the dialog or request. A fund confirm can still
            // be cancelled in the dialog after this.
            BuryingTracker.endSession()

            // Funds (101) need a confirmation dialog and a FundEditAssetReq. All other ledger
            // types go straight to confirmAsset.
            if (assetDetail?.ledgerType == 101) {
                confirmFund()
            } else {
                confirmAsset()
            }
            // Posted as soon as confirm is pressed, not when the request succeeds.
            LiveEventBus.getInstance().getLiveData("bonus_open")
                .postValue("")

        }
        mViewBinding.cilUpdateDate.setClickWithTrigger {
            showDatePicker()
        }
        mViewBinding.tvTotalAmountValue.numberClearEditTextBinding.etNumber
            .addTextChangedListener(object :
                TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Debounce: every edit cancels the pending reminder and income jobs, so a burst of
                // typing leaves only the last request in flight.
                override fun afterTextChanged(s: Editable?) {
                    reminderJob?.cancel()
                    reminderJob = null
                    updateIncomeJob?.cancel()
                    updateIncomeJob = null

                    // An empty amount hides the income row and disables the confirm button.
                    if (s.isNullOrEmpty()) {
                        // 输入框为空
                        mViewBinding.llIncome.setGone()
                        setConfirmEnabled(false)
                        return
                    }

                    // Fund validation runs first. scheduleReminder then disables confirm until its
                    // server answer arrives.
                    checkInputs()
                    scheduleReminder()


                    // Only non-fund assets ask for the holding-income estimate; funds take income
                    // from the user instead.
                    if (assetDetail?.ledgerType == 101) {
                        return
                    } else {
                        startIncomeReminder()
                    }
                }

            })

        mViewBinding.vClear.setClickWithTrigger {
            mViewBinding.edtIncome.setText("")
        }
        mViewBinding.edtIncome.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Income text changes only matter for funds, where checkInputs compares them; the
            // clear button shows only while there is text.
            override fun afterTextChanged(s: Editable?) {
                checkInputs()
                if (s.isNullOrEmpty()) {
                    mViewBinding.vClear.setGone()
                } else {
                    mViewBinding.vClear.setVisible()
                }

            }

        })
    }


    /**
     * 确认基金更新
     */
    private fun confirmFund() {
        // Falls back to 0 ms when no function-check response has arrived, so the dialog then shows
        // the epoch date.
        val updateTime = functionCheckResp?.latestNavDate ?: 0
        val date = Date(updateTime)
        val title = getString(R.string.is_confirm_edit)
        val tipsStr = getString(R.string.fund_correct_tips)
        val tips = String.format(tipsStr, dateFormat.format(date))
        val affirm = getString(R.string.confirm_update)
        val cancel = getString(R.string.cancel)
        val dialog = SelectDialog(this,
            title,
            tips,
            affirm,
            cancel,
            0,
            getColor(R.color.color_414056),
            getColor(R.color.color_414056),
            getColor(R.color.color_C51724),
            false,
            0f,
            false,
            0,
            0,
            0,
            0,
            false,
            false,
            null,
            { dialog ->
                BuryingPointTracker.reportConfirmUpdateDialog(false)
                // Negative button: reports false and only closes the dialog.
                dialog.dismiss()
            },
            { dialog ->
                BuryingPointTracker.reportConfirmUpdateDialog(true)
                // Positive button: reports true and sends the fund correction. The dialog's
                // handling of the returned true is not visible here.
                confirmFundRequest()
                true
            },
            false,
            false,
            true)
        dialog.show()
    }

    /***
     * 基金确认请求
     */
    private fun confirmFundRequest() {
        // Returns without a request or a loading indicator when there is no asset.
        val detail = assetDetail ?: return
        showLoading(R.string.loading)
        // Thousands separators are removed before BigDecimal parsing, for example "12,345.60"
        // becomes 12345.60.
        val amount =
            mViewBinding.tvTotalAmountValue.numberClearEditTextBinding.etNumber.text.toString()
                .replace(",", "")

        val reqBody = FundEditAssetReq()
        // Operation code 15 identifies a fund balance correction in FundEditAssetReq.
        reqBody.operateType = 15
        reqBody.assetId = detail.assetId
        reqBody.ledgerType = assetDetail?.ledgerType
        reqBody.correctBalance = BigDecimal(amount)

        // The income field holds only the magnitude; status 1 adds the minus sign, so "50" with
        // status 1 is sent as -50. An empty field cannot be parsed, and checkInputs keeps confirm
        // disabled for funds until both fields have text.
        if (mViewBinding.ivIncome.getStatus() == 1) { // 为负，转成负数
            reqBody.holdingIncome = (BigDecimal("-" + mViewBinding.edtIncome.text.toString()))
        } else { // 为正
            reqBody.holdingIncome = (BigDecimal(mViewBinding.edtIncome.text.toString()))
        }
        // The fund is corrected as of its latest net-value date from the function check, not the
        // date chosen in the picker.
        reqBody.updateDate = functionCheckResp?.latestNavDate ?: 0
        if (mViewBinding.invNote.isEditable() == true) {
            reqBody.investmentNote = mViewBinding.invNote.getNote() // 投资备注
        }

        if (mViewBinding.invNote.isReminderSet() == true) { // 设置了提醒
            reqBody.reminderTime = mViewBinding.invNote.getDate().time
            // A reminder time that is not in the future aborts: a toast, the loading indicator
            // closed, and no request sent.
            if (reqBody.reminderTime <= Date().time) {
                ToastUtils.showRepeatableToast(
                    this, getString(R.string.invest_remind_timeout_tips)
                )
                dismissLoading()
                return
            }
        }

        // On success editAssetFundResult fires and initVM closes the page. This callback only
        // shows the error message, or an empty toast when it is null.
        mViewModel.editAssetFund(
            req = reqBody,
        ) { message, _ ->
            showToast(message ?: "")
        }
    }


    /**
     * 刷新持有收益
     */
    private fun refreshHoldingIncome() {
        // Shows the stored total income split into sign and magnitude. For example, -12.5 sets
        // status true, green text and "12.5".
        val income = assetDetail?.accountAssetAmountDataInfo?.totalIncome?.toDouble() ?: 0.0
        var status = false
        if (income < 0) {
            status = true // 负值
        }
        mViewBinding.ivIncome.setStatus(status)
        if (income < 0) {
            mViewBinding.edtIncome.setTextColor(
                getColor(R.color.color_329a2d)
            )
        } else {
            mViewBinding.edtIncome.setTextColor(
                getColor(R.color.color_E23341)
            )
        }
        mViewBinding.edtIncome.setText(abs(income).toString())
    }

    // 日期选择器
    private var datePickerView: TimePickerView? = null

    // 选中的年月日
    var selectedYear = 0
    var selectedMonth = 0
    var selectedDay = 0

    /**
     * Builds the date picker with an allowed range ending today and a start that depends on the
     * ledger type, preset to the last selected day.
     */
    private fun setupDatePicker() {
        val customCalendar = Calendar.getInstance()

        // Default start is ten years back, one day after today's month and day. Calendar is
        // lenient, so a day past month end rolls into the next month.
        val startDate = Calendar.getInstance()
        startDate.set(
            DateUtils.getCurrentYear() - 10, DateUtils.getCurrentMonth() - 1, //从0开始
            DateUtils.getCurrentDay() + 1
        )

        val operationList = assetDetail?.accountAssetFlowInfoList
        // The first flow with operateType 20 sets the earliest day for some types. The start
        // becomes the day after its operationDate, or 1 Jan 1970 plus one day when none exists.
        val createDataItem = operationList?.firstOrNull { it.operateType == 20 }
        val calendar = Calendar.getInstance().apply {
            time = Date(createDataItem?.operationDate ?: 0L)
            add(Calendar.DATE, 1) // 加1天
        }
        val maxCt = calendar.time

        val ledgerType = assetDetail?.ledgerType
        // Ledger types 102, 140, 110 and 111, and type 103 with investType 10301, cannot pick a
        // date before the day after that flow.
        if (ledgerType == 102 || ledgerType == 140 || ledgerType == 110 || ledgerType == 111) {
            startDate.set(
                DateUtils.getYearOf(maxCt),
                DateUtils.getMonthIndex(maxCt),
                DateUtils.getDayOfMonth(maxCt)
            )
        } else if (ledgerType == 103) {
           val  investType = assetDetail?.investType
            if (investType == 10301) {
                startDate.set(
                    DateUtils.getYearOf(maxCt),
                    DateUtils.getMonthIndex(maxCt),
                    DateUtils.getDayOfMonth(maxCt)
                )
            }
        }

        val endDate = Calendar.getInstance()
        endDate.set(
            DateUtils.getCurrentYear(),
            DateUtils.getCurrentMonth() - 1, //从0开始
            DateUtils.getCurrentDay()
        )

        // The preset uses the zero-based month stored in selectedMonth.
        customCalendar.set(selectedYear, selectedMonth, selectedDay)


        //获取到日期
        datePickerView = DatePickerBuilder(mContext, OnDateSelectListener { date, _ ->
            selectedTimeMillis = date.time
            val dateString: String = DateUtils.formatDate(Date(selectedTimeMillis), "yyyy-MM-dd")

            // 更新本地记录
            selectedYear = DateUtils.getYearOf(date)
            // Stored so the next rebuild in showDatePicker opens on this day.
            selectedMonth = DateUtils.getMonthIndex(date)
            selectedDay = DateUtils.getDayOfMonth(date)

            updateConfirmDate(dateString)
            // A new date re-runs the allowance check at once, with no debounce.
            scheduleReminder(0)
        })
            .setDate(customCalendar)
            .setRangeDate(startDate, endDate)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setCyclic(false).setCenterLabel(true)
            .setDividerColor(ContextCompat.getColor(mContext, R.color.color_CECED1))
            .setDialogMode(true)
            .setItemVisibleCount(5).setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_F6F7FA))
            .setTitleBackgroundColor(ContextCompat.getColor(mContext, R.color.white))
            .setCenterTextColor(ContextCompat.getColor(mContext, R.color.black))
            .setOuterTextColor(ContextCompat.getColor(mContext, R.color.color_BDBEC6))
            .setContentTextSize(18)
            .setSubmitTextColor(-1).setCancelTextColor(-16777216).setTitleTextColor(-16777216).build()

        // The picker dialog is shown full width, transparent and at the bottom.
        val dialog = datePickerView?.getDialog()

        // 弹窗宽度铺满、背景透明并显示在底部
        dialog?.window?.let { window ->
            window.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setGravity(Gravity.BOTTOM)
        }
    }

    /**
     * 更新确认时间
     */
    @SuppressLint("SetTextI18n")
    fun updateConfirmDate(time: String) {
        // Converts the day string back to millis, so the stored update time is whatever
        // DateUtils.parseToMillis returns for that day.
        val  millis = DateUtils.parseToMillis(time, "yyyy-MM-dd")
        val weekday = DateUtils.getChineseWeekday(Date(millis))
        selectedTimeMillis = millis

        // Label format is day plus weekday in brackets, for example "2020-01-06(weekday)".
        val result = "$time($weekday)"
        mViewBinding.cilUpdateDate.getTvRight().text = result
        // Throws if assetDetail is null. It requests a new function check for the chosen date, and
        // assetUpdateResult then replaces functionCheckResp.
        assetDetail!!.let {
            mViewModel.assetUpdate(
                assetFunctionCheckReq = AssetFunctionCheckReq(
                    operateType,
                    selectedTimeMillis,
                    it.ledgerType,
                    it.investType,
                    null,
                    it.assetId,
                    assetDetail?.windCode,
                )
            )
        }
    }

    /**
     * Only funds (101) and investType 10301 get an initial function check for the current time.
     * Every asset then gets a debounced reminder check for the prefilled amount.
     */
    override fun initData() {
        assetDetail?.let {
            if (it.ledgerType == 101 || it.investType == 10301) {
                mViewModel.assetUpdate(
                    AssetFunctionCheckReq(
                        operateType,
                        Date().time,
                        it.ledgerType,
                        it.investType,
                        null,
                        it.assetId,
                        assetDetail?.windCode,
                    )
                )
            }
        }
        //请求估值的接口
        scheduleReminder()
    }

    /**
     * Pending reminder check from scheduleReminder; the amount watcher cancels it.
     */
    private var reminderJob: Job? = null
    /**
     * Pending income estimate from startIncomeReminder; the amount watcher cancels it.
     */
    private var updateIncomeJob: Job? = null

    override fun initVM() {
        // Fund correction succeeded: other screens are told to refresh and this page closes.
        mViewModel.editAssetFundResult.observe(this) {
            // 更新成功，通知刷新并关闭页面
            LiveEventBus.getInstance().getLiveData("update_asset_success")
                .postValue("")
            finish()
        }
        mViewModel.assetUpdateResult.observe(this) {
            // The !! below assumes the observer never receives null.
            functionCheckResp = it
            val date = functionCheckResp!!.confirmDateBeforeThree
            DateUtils.formatMonthDayWeekday(date)
        }
        // Non-fund update succeeded: same refresh broadcast and close as the fund path.
        mViewModel.editAssetUpdateResult.observe(this) {
            // 更新成功，通知刷新并关闭页面
            LiveEventBus.getInstance().getLiveData("update_asset_success")
                .postValue("")
            finish()
        }
        // The estimate arrived: loading is hidden and the income row shows latestIncome followed
        // by the yuan sign.
        mViewModel.updateIncomeReminderResult.observe(this) {
            mViewBinding.llLoading.setGone()
            mViewBinding.llIncome.setVisible()
            mViewBinding.tvIncomeValue.setText("${it.latestIncome}元")
        }
    }


    @SuppressLint("SetTextI18n")
    override fun initView() {
        setToolBarBackground(R.color.transparent)

        // Read before updateTitleForType, which may overwrite it for funds.
        operateType = intent.getIntExtra("operateType", 0)

        // 检查并安全地获取 Serializable
        val serializable = intent.getSerializableExtra("assetDetailResp")
        // Any extra that is not an AssetDetailResp leaves assetDetail null. The amount prefill
        // below then throws on !!.
        assetDetail = if (serializable is AssetDetailResp) serializable else null

        // 投资备注
        mViewBinding.invNote
            .setLedgerType(assetDetail?.ledgerType)
            .setAccountType(assetDetail?.investType)
            .setInvestOperate(10)
        // Configures the investment note widget with the asset's ledger and invest type and fixed
        // codes 10 and -220.
        mViewBinding.invNote.setFrom(-220)


        // 统一设置页面埋点
        assetType = intent.getStringExtra("mAssetType") ?: ""


        // Sets the titles and, for funds, the operateType used by later requests.
        updateTitleForType(assetDetail?.ledgerType, assetDetail?.investType)

        val date = DateUtils.formatNow("yyyy-MM-dd")
        // Shows today's date until the user picks another. selectedTimeMillis already defaults to
        // now.
        mViewBinding.cilUpdateDate.getTvRight().text = date + "(" + TradeTimeUtils.formatWeekday(System.currentTimeMillis()) + ")"

        // 持有收益
        mViewBinding.llIncome.setGone()
        mViewBinding.llLoading.setGone()

        // 持有总金额
        when (assetDetail?.ledgerType) {
            // Integer digit limits per ledger: 104 allows 10, 111 and 101 allow 7, all others 8.
            // Every branch allows 2 decimals.
            104 -> {
                mViewBinding.tvTotalAmountValue.setIntegerLength(10).setDecimalLength(2).applyLimit()
                mViewBinding.tvRemark.setGone()
                mViewBinding.vTip.setGone()
            }
            111 -> {
                mViewBinding.tvTotalAmountValue.setIntegerLength(7).setDecimalLength(2).applyLimit()
                mViewBinding.tvRemark.setGone()
                mViewBinding.vTip.setGone()
                mViewBinding.invNote.setGone()
            }
            // Funds hide the date row, since their update date is the net-value date, and they
            // show the income inputs prefilled with the stored income.
            101 -> { // 基金
                mViewBinding.clDate.setGone()  // 更新日期基金不需要
                mViewBinding.cilUpdateDate.setLeftText(getString(R.string.date))

                // 基金打开提示
                mViewBinding.tvRemark.setVisible()
                mViewBinding.tvRemark.text =
                    "若持有金额或收益有误，是因为记录时没有去掉手续费等费用，或基金发生了分红。"

                // 基金有持有收益
                mViewBinding.clIncome.setVisible()
                mViewBinding.vTip.setVisible()
                mViewBinding.edtIncome.setMaxIntegerDigits(7).setMaxDecimalDigits(2).applyDigitLimit()
                refreshHoldingIncome()

                mViewBinding.tvTotalAmountValue.setIntegerLength(7).setDecimalLength(2).applyLimit()
            }
            else -> {
                mViewBinding.tvTotalAmountValue.setIntegerLength(8).setDecimalLength(2).applyLimit()
                mViewBinding.tvRemark.setGone()
                mViewBinding.vTip.setGone()
            }
        }

        // Prefills the current total rounded half-up to two decimals, for example 1234.565 becomes
        // "1234.57".
        mViewBinding.tvTotalAmountValue.numberClearEditTextBinding.etNumber.setText(
            assetDetail!!.accountAssetAmountDataInfo.totalAmount.setScale(2, RoundingMode.HALF_UP)
                .toString()
        )


        // 初始化日期为当前系统时间
        selectedYear = DateUtils.getCurrentYear()
        // Calendar months are zero-based, so the picker stores the month minus one.
        selectedMonth = DateUtils.getCurrentMonth() - 1 // 月份从0开始
        selectedDay = DateUtils.getCurrentDay()

        // The picker is built once here so showDatePicker's !! has a value.
        setupDatePicker()

        loadingDialogFocus(false)
    }

    /**
     * 根据资产更新类型刷新标题
     */
    fun updateTitleForType(ledgerType: Int?, investType: Int?) {
        // Sets the amount label and toolbar title. Ledger type 103 with any investType other than
        // 10301, 10302 or 10303 leaves both unchanged.
        when (ledgerType) {
            101 -> { // 基金 更新持有金额
                mViewBinding.tvTotalAmount.setText(R.string.hold_money)
                setToolBarTitle(R.string.correction_hold_property)
                // Funds always use operation code 65 in function-check and fund reminder requests,
                // whatever the intent passed.
                operateType = 65
            }

            102, 110, 140, 111 -> {
                mViewBinding.tvTotalAmount.setText(R.string.money)
                setToolBarTitle(R.string.asset_update_amount)
            }

            103 -> {
                when (investType) {
                    10303 -> {
                        mViewBinding.tvTotalAmount.setText(R.string.money)
                        setToolBarTitle(R.string.update_principal_text)
                    }
                    10302 -> {
                        mViewBinding.tvTotalAmount.setText(R.string.money)
                        setToolBarTitle(R.string.asset_update_amount)
                    }
                    10301 -> {
                        mViewBinding.tvTotalAmount.setText(R.string.money)
                        setToolBarTitle(R.string.asset_update_amount)
                    }
                }
            }
        }
    }


    /**
     * 估值提示
     */
    fun scheduleReminder(delayTime: Long = 800L) {
        // Asks the server whether an amount update at selectedTimeMillis is allowed. The amount is
        // captured now, before the delay, and confirm stays disabled until an answer with the
        // matching retCode arrives.
        val originalAmount =
            mViewBinding.tvTotalAmountValue.numberClearEditTextBinding.etNumber.text.toString()
        if (originalAmount.isEmpty()) return

        setConfirmEnabled(false)
        // post defers the launch until the view's queue runs, and the job waits delayTime first
        // (800 ms by default, 0 after a date pick).
        mViewBinding.tvTotalAmountValue.post {
            reminderJob = launch {
                delay(delayTime)
                showDialog("")
                runCatching {
                    WealthApiManager.api.getReminder(
                        ReminderReq(
                            flowOperationBalance = originalAmount,
                            flowOperationDate = selectedTimeMillis,
                            investType = if (assetDetail?.ledgerType == 103 || assetDetail?.ledgerType == 101) assetDetail?.investType else null,
                            flowOperationType = 10,
                            assetId = assetDetail?.assetId,
                            userOperationType = 1, // 固定传1
                            ledgerType = assetDetail?.ledgerType ?: 0,
                            fundRequest = if (assetDetail?.ledgerType == 101) {
                                // 基金
                                FundReminderRequest(
                                    operateType = operateType,
                                ).apply {
                                    // Fixed-term funds (investType 10102) also send their
                                    // timePeriod and timeUnit.
                                    if (assetDetail?.investType == 10102) {
                                        timePeriod =
                                            assetDetail?.accountAssetInformationInfo?.timePeriod?.toInt()
                                                ?: 0
                                        timeUnit =
                                            assetDetail?.accountAssetInformationInfo?.timeUnit
                                                ?: 0
                                    }
                                }

                            } else null,
                            bankAssetRequest = when (assetDetail?.ledgerType) {
                                // Bank assets send the stored balance, not the typed amount, plus
                                // term data that depends on the invest type.
                                103 -> { // 银行
                                    BankAssetReminderRequest(
                                        balance = assetDetail?.accountAssetAmountDataInfo?.totalAmount?.toDouble()
                                            ?: 0.0,
                                    ).apply {
                                        when (assetDetail?.investType) {
                                            10303, 10301 -> {
                                                rate = 0.0
                                                timePeriod = 0
                                                timeUnit = 0
                                            }
                                            10302 -> {
                                                // The stored rate is a percentage, so 3.5 becomes
                                                // 0.035. Dividing by 100 always terminates, so
                                                // BigDecimal.divide cannot throw here.
                                                rate = assetDetail?.rate?.divide(
                                                    BigDecimal(100)
                                                )?.toDouble() ?: 0.0
                                                timePeriod =
                                                    assetDetail?.accountAssetAmountDataInfo?.timePeriod?.toInt()
                                                        ?: 0
                                                timeUnit =
                                                    assetDetail?.accountAssetAmountDataInfo?.timeUtil
                                                        ?: 0
                                            }
                                        }
                                    }
                                }

                                else -> null
                            }
                        )
                    )
                }.onSuccess { baseResult ->
                    dismissLoading()
                    // Only this retCode updates the button. Any other code, or a failure, just
                    // closes the loading dialog and confirm stays disabled.
                    if (baseResult.retCode == ErrorResultMapper.limit) {
                        LiveEventBus.getInstance()
                            .getOrCreateLiveData("complete_one_stroke", Boolean::class.java)
                            .postValue(true)

                        // 104 和 101 只看 validOperationFlag，其他类型先看 beforeCreatedDateFlag
                        if (assetDetail?.ledgerType == 104 || assetDetail?.ledgerType == 101) {
                            setConfirmEnabled(baseResult.data?.validOperationFlag == 1)
                        } else {
                            if (baseResult.data?.beforeCreatedDateFlag == true) { // 创建时间之前
                                setConfirmEnabled(false)
                            } else {
                                setConfirmEnabled(baseResult.data?.validOperationFlag == 1)
                            }
                        }

                        // When disabled, the server's reminderDesc is shown, replaced by a fixed
                        // message for the before-creation case on other types.
                        if (mViewBinding.btnConfirm.isEnabled == false) {
                            var msg = baseResult.data?.reminderDesc
                            if (baseResult.data?.beforeCreatedDateFlag == true
                                && assetDetail?.ledgerType != 104
                                && assetDetail?.ledgerType != 101) {
                                msg = "不能在资产创建日期之前进行更新金额、以及转入转出操作"
                            }
                            showToast(msg ?: "")
                        }

                        // 如果金额为0，那么禁用确定
                        val amountText =
                            mViewBinding.tvTotalAmountValue.numberClearEditTextBinding.etNumber.text?.toString()
                        val toDouble = amountText?.toDouble()
                        if (toDouble == 0.0) {
                            setConfirmEnabled(false)
                        }
                        // For funds, checkInputs runs last and can enable or disable confirm again
                        // based on the income rules.
                        checkInputs()
                    }
                }.onFailure {
                    // 异常情况关闭加载动画
                    dismissLoading()
                }
            }
        }
    }

    /**
     * Any press while a view has focus takes focus from the amount field before normal dispatch.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // 按下时如果有焦点，清除金额输入框的焦点
        if (ev?.action == MotionEvent.ACTION_DOWN && currentFocus != null) {
            mViewBinding.tvTotalAmountValue.clearFocus()
        }

        // 调用父类的dispatchTouchEvent()来处理触摸事件
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 点击日期
     */
    fun showDatePicker() {
        // The keyboard is hidden first so it does not cover the bottom picker.
        ViewHelper.hideKeyboard(this)
        // Rebuilding while the picker is hidden lets the range and preset use the latest selected
        // day and asset data.
        if (!datePickerView!!.isShowing()) {
            setupDatePicker()
        }
        datePickerView?.show(mViewBinding.cilUpdateDate, false)
    }

    /**
     * Fund-only validation of both inputs. Other ledger types return at once and rely on
     * scheduleReminder for the button state.
     */
    fun checkInputs() {
        if (assetDetail?.ledgerType != 101) return
        var incomeNum = mViewBinding.ivIncome.let { mViewBinding.edtIncome.text.toString() }
        val totalAmount = mViewBinding.tvTotalAmountValue.numberClearEditTextBinding.etNumber.text.toString()

        // With the sign applied, income may not exceed the amount. For example, income 1500
        // against amount 1000 shows a toast and disables confirm, while -50 against 1000 passes.
        if (incomeNum.isNotEmpty() && totalAmount.isNotEmpty()) {
            if (mViewBinding.ivIncome.getStatus() == 1) incomeNum = "-$incomeNum"
            if (incomeNum.toDouble() > totalAmount.toDouble()) {
                ToastUtils.showToast(this,"持有收益数值不能大于持有金额")
                setConfirmEnabled(false)
                return
            }

            // Unchanged input cannot be confirmed. With a stored income of -12.5 and amount 100.0,
            // entering "12.5" as negative and "100" keeps confirm disabled.
            val income = assetDetail?.accountAssetAmountDataInfo?.totalIncome?.toDouble() ?: 0.0
            val originalTotalAmount = assetDetail!!.accountAssetAmountDataInfo.totalAmount.toDouble()

            if (incomeNum.toDouble() == income &&
                totalAmount.toDouble() == originalTotalAmount
            ) {
                setConfirmEnabled(false)
                return
            }

            setConfirmEnabled(true)
        } else {
            setConfirmEnabled(false) // 输入为空时禁用按钮
        }
    }

    /**
     * Sets the confirm button's enabled flag and its matching background together, so the two
     * always agree.
     */
    fun setConfirmEnabled(boolean: Boolean) {
        if (boolean) {
            mViewBinding.btnConfirm.isEnabled = true
            mViewBinding.btnConfirm.setBackgroundResource(R.drawable.shape_rect_16142d_rc22)
            if (assetDetail?.ledgerType == 101) { // 基金
                if (functionCheckResp?.latestNavDate == null) {
                    if (functionCheckResp?.latestNavDate == 0L) {
                        setConfirmEnabled(false)
                    }
                }
            }
        } else {
            mViewBinding.btnConfirm.isEnabled = false
            mViewBinding.btnConfirm.setBackgroundResource(R.drawable.account_rect_9d9baf_rc22)
        }
    }


    /**
     * 请求持有收益估算
     */
    fun startIncomeReminder(delayTime: Long = 2000) {
        val originalAmount =
            mViewBinding.tvTotalAmountValue.numberClearEditTextBinding.etNumber.text.toString()
        if (originalAmount.isEmpty()) return

        // Runs in lifecycleScope, unlike scheduleReminder. The amount watcher cancels the job
        // through updateIncomeJob.
        updateIncomeJob = lifecycleScope.launch {
            runCatching {
                // 显示加载图标，隐藏结果
                mViewBinding.llLoading.setVisible()
                mViewBinding.llIncome.setGone()

                // 构造请求体
                val req = UpdateIncomeReminderReq(
                    balance = originalAmount,
                    updateDate = selectedTimeMillis,
                    investType = if (assetDetail?.ledgerType == 103 || assetDetail?.ledgerType == 101) assetDetail?.investType else null,
                    assetId = assetDetail?.assetId,
                    ledgerType = assetDetail?.ledgerType ?: 0
                )
                // On error this callback hides the loading row and shows the message; the income
                // row stays hidden.
                mViewModel.updateIncomeReminder(req) { message, _ ->
                    mViewBinding.llLoading.setGone()
                    showToast(message ?: "")
                }
            }
        }
    }

    /**
     * 更新资产
     */
    private fun confirmAsset() {
        // Builds a full AccountEditAssetReq that keeps the asset's stored attributes and replaces
        // only the balance and update date.
        val detail = assetDetail ?: return
        showLoading(R.string.loading)

        val amount =
            mViewBinding.tvTotalAmountValue.numberClearEditTextBinding.etNumber.text.toString()
                .replace(",", "")

        val reqBody = AccountEditAssetReq(
            productName = detail.productName,
            operateType = if (assetDetail?.ledgerType == 101) 15 else 10,
            assetId = detail.assetId,
            ledgerType = detail.ledgerType,
            investType = detail.investType,
            windCode = detail.windCode,
            balance = BigDecimal(amount),
            rate = detail.rate,
            unitBalance = detail.accountAssetInformationInfo.unitBalance,
            startTime = null,
            endTime = null,
            updateDate = selectedTimeMillis,
            dividendWay = detail.accountAssetInformationInfo.dividendWay,
            timeUnit = detail.accountAssetInformationInfo.timeUnit,
            timePeriod = detail.accountAssetInformationInfo.timePeriod,
            assetPlatformId = detail.accountAssetInformationInfo.assetPlatformId,
            assetInvestGoalId = detail.accountAssetInformationInfo.assetInvestGoalId,
            updateBalanceFlag = true,
        )

        if (mViewBinding.invNote.isEditable()) { // 投资备注
            reqBody.investmentNote = mViewBinding.invNote.getNote()
        }
        // Same past-reminder rule as the fund path: no request, a toast, and the loading indicator
        // closed.
        if (mViewBinding.invNote.isReminderSet()) { // 设置了提醒
            reqBody.reminderTime = mViewBinding.invNote.getDate().time
            if ((reqBody.reminderTime ?: 0L) <= Date().time) {
                ToastUtils.showRepeatableToast(
                    this, getString(R.string.invest_remind_timeout_tips)
                )
                dismissLoading()
                return
            }
        }


        // Success arrives through editAssetUpdateResult, which closes the page. This callback only
        // reports the error message.
        mViewModel.editAssetUpdate(
            accountEditAssetReq = reqBody,
        ) { message, _ ->
            showToast(message ?: "")
        }
    }

    override fun onPause() {
        super.onPause()
        // Reports leaving the update-amount page on every pause.
        BuryingPointTracker.reportUpdateAmountPageLeave()
    }

    override fun onResume() {
        super.onResume()
        // Reports the page as shown and starts page tracking on every resume, including a return
        // from another screen.
        BuryingPointTracker.onUpdateAmountPageShown(assetType)
        BuryingTracker.startPageTracking(assetType, assetDetail?.productName ?: "")
    }

    override fun onDestroy() {
        coroutineScope.cancel()
        super.onDestroy()
    }

}
