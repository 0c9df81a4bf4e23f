/*
 * Records a transfer against one strategy asset: the user picks a date, a buy period tab and an
 * amount with an optional fee, then confirms. Picking a date clears the inputs and asks
 * AssetUpdateViewModel for a function check. Its reply supplies the held share and the net value
 * entries for each period. Each amount or fee edit schedules a debounced reminder call through
 * WealthApiManager on the activity's MainScope, and that reply decides whether confirm is enabled
 * and what actual amount is shown. Confirm builds a TransferOutOrIntoAssetReq from the same shared
 * state (selectedDateMillis, buyTimeFlag, currentFundNav), and a successful save posts an update
 * event and closes the screen.
 */
package com.brivarex.fintechapp.journey.wealth.boshouyi.activity

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.view.InvestNoteView
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.buryingpoint.BuryingPointTracker as AssetDetailTracker2
import com.brivarex.fintechapp.journey.common.buryingpoint.AssetPageTracker
import com.brivarex.fintechapp.journey.common.extension.bindAmountButton
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimal
import com.brivarex.fintechapp.journey.common.extension.getIntTag
import com.brivarex.fintechapp.journey.common.extension.moveCursorToEnd
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setIntTag
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.extension.showError
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.AppUtils
import com.brivarex.fintechapp.journey.common.utils.AssetUtils
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.common.utils.ViewHelper
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import com.brivarex.fintechapp.journey.common.utils.TradeTimeUtils
import com.brivarex.fintechapp.journey.common.widget.NumberEditText
import com.brivarex.fintechapp.journey.common.widget.PropertyInfoSheet
import com.brivarex.fintechapp.journey.common.wheelview.view.TimePickerView
import com.brivarex.fintechapp.journey.databinding.ActivityMakeFundBuyBinding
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
import wealth.account.OsVersionCheck
import com.brivarex.fintechapp.journey.common.wheelview.builder.DatePickerBuilder
import com.brivarex.fintechapp.journey.common.wheelview.listener.OnDateSelectListener
import wealthapi.WealthApiManager
import app.result.ErrorResultMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Calendar
import java.util.Date
import kotlin.coroutines.CoroutineContext

/**
 * Implements CoroutineScope by delegating to coroutineScope, so each bare launch in this class
 * runs on MainScope and stops when onDestroy cancels that scope.
 */
class MakeFundBuyActivity: BaseActivity<NewAccountViewModel, ActivityMakeFundBuyBinding>(),
    CoroutineScope {

    /**
     * Holds the one pending reminder coroutine, so a newer amount can replace an older request
     * before it is sent.
     */
    private var reminderJob: Job? = null // 提醒请求的协程 Job
    private var textJob: Job? = null
    private var strategyInfo: AssetStrategyInfo? = null
    private val coroutineScope = MainScope() // 使用 MainScope() 创建一个协程作用域
    private var inputMaxLength = 11 + 50
    /**
     * Set to 1 by the tvInMarket tab and 2 by tvAfterMarket; it is matched against buyPeriod and
     * sent with both the reminder and the confirm request.
     */
    var buyTimeFlag = 1
    private var selectedYear:Int = 0
    private var selectedMonth:Int= 0 // 0-based month for TimePickerView
    private var selectedDay:Int = 0
    /**
     * Shared by the date label, the function check, the reminder request and the confirm request,
     * so all of them use the same chosen day.
     */
    private var selectedDateMillis: Long = System.currentTimeMillis() // Initialize with current timestamp
    private var timePicker: TimePickerView? = null
    private var lastInputText = ""
    /**
     * Refreshed from each function-check reply and rounded to two decimals; it caps the typed
     * amount when transferType is 50 and feeds the ratio selector and the hint.
     */
    private var holdShare = BigDecimal.ZERO // 持仓份额
    private var updateResult: Any? = null // 保存成功后的结果
    /**
     * Latest function-check reply; updateFundNavInfo searches its fundNavDTOList for the entry
     * whose buyPeriod matches buyTimeFlag.
     */
    private var functionCheckResp: AssetFunctionCheckResp? = null // 转入功能检查响应
    /**
     * A fee is sent, and the actual amount row is shown, only while this entry carries a
     * fundNavAdjustedStr.
     */
    private var currentFundNav: FundNavDTO? = null // 当前选中的基金净值信息

    // 交易类型
    var transferType = 40
        /**
         * Readable from outside but set only inside this class; the values 40 and 50 select
         * separate branches in the hint, ratio, clamp and request code.
         */
        private set

    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext

    private val buryingPointTracker = AssetPageTracker()

    companion object {
        // Passes the asset under the extra key "data", which initView reads back with
        // getParcelableExtra, so the two keys must stay equal.
        fun start(context: Context, data: AssetStrategyInfo){
            Internals.internalStartActivity(context, MakeFundBuyActivity::class.java, arrayOf("data" to data), true)
        }
    }

    private val assetUpdateViewModel: AssetUpdateViewModel by viewModels()
    private val assetDetailViewModel by viewModels<AssetDetailViewModel>()

    /**
     * Two results arrive here: the save result, which closes the screen, and the function-check
     * result, which refreshes the share, the hint, the trading-day row and the net value text.
     */
    override fun initVM() {
        assetUpdateViewModel.transferOuterIntoAmountV2Result.observe(this) {
            onUpdateSuccess(it)
        }
        assetUpdateViewModel.assetUpdateResult.observe(this) { result ->
            setFunctionCheckResp(result)
            holdShare = result.holdShare // 保存持仓份额
            // Rounds half up to two decimals, so a share of 3.456 becomes 3.46.
            holdShare = holdShare.setScale(2, RoundingMode.HALF_UP) // 保留两位小数
            updateAmountHint()
            if (result.tradingDayFlag) {
                mViewBinding.layoutTradingDay.setVisible()
            } else {
                mViewBinding.layoutTradingDay.setGone()
            }
            // Runs after setFunctionCheckResp at the top of this block because the lookup reads
            // functionCheckResp.
            updateFundNavInfo()
        }
    }

    override fun initData() {
    }

    private fun setupViews() {
        // The fee input accepts at most 7 integer digits and 2 decimal digits, the same limits
        // initClick sets on the amount field.
        mViewBinding.etFundFee.setMaxIntegerLength(7).setMaxDecimalLength(2).build()

        OsVersionCheck.isSupportedVersion()
        buyTimeFlag = 1

        // Rows that depend on server data start hidden; the function-check and reminder replies
        // show them later.
        mViewBinding.layoutTradingDay.setGone()

        mViewBinding.inputAmount.setTextSize(14f)
        mViewBinding.layoutActualAmount.setGone()
        mViewBinding.layoutFundNav.setGone() // 初始状态为隐藏
        mViewBinding.etFundFee.setText(null)
        mViewBinding.ratioSelector.setGone()
        mViewBinding.layoutAmountTip.setVisible()

        mViewBinding.tvAmountLabel.text = getString(R.string.transfer_in_money)

        // 设置金额栏目标题为"金额"
        mViewBinding.tvAmountTitle.text = getString(R.string.amount)
    }
    private fun setupDatePicker() {
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        val selectedDate = Calendar.getInstance()
        // Calendar months are zero-based, hence the minus one, so a DateUtils month of 3 becomes
        // Calendar month 2. The range starts ten years back plus one day and ends today, so no
        // future day can be picked.
        startDate.set(DateUtils.getCurrentYear() - 10, DateUtils.getCurrentMonth() - 1, DateUtils.getCurrentDay() + 1) // 10年前的日期
        endDate.set(DateUtils.getCurrentYear(), DateUtils.getCurrentMonth() - 1, DateUtils.getCurrentDay())
        // Uses the stored zero-based selection so the wheel reopens on the last chosen day.
        selectedDate.set(selectedYear, selectedMonth, selectedDay) // 已选日期
        timePicker = DatePickerBuilder(mContext, object : OnDateSelectListener {
            override fun onDateSelect(date: Date, v: View) {
                // Stores the pick, then setSelectedDate updates the label and starts a function
                // check that clears both inputs. The reminder then reruns at once, with no
                // debounce.
                selectedDateMillis = date.time
                val dateText = DateUtils.formatDate(Date(selectedDateMillis), "yyyy-MM-dd")
                setSelectedYear(DateUtils.getYearOf(date))
                setSelectedMonth(DateUtils.getMonthIndex(date))
                setSelectedDay(DateUtils.getDayOfMonth(date))
                setSelectedDate(dateText)

                // 日期变化后重新校验
                requestReminder(0L)
            }
        })
            .setDate(selectedDate)
            .setRangeDate(startDate, endDate)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setCyclic(false)
            .setCenterLabel(true)
            .setDividerColor(ContextCompat.getColor(mContext, R.color.color_CECED1))
            .setOutSideCancelable(true)
            .setItemVisibleCount(5)
            .setBgColor(ContextCompat.getColor(mContext, R.color.color_F6F7FA))
            .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))
            .setTextColorCenter(ContextCompat.getColor(mContext, R.color.black))
            .setTextColorOut(ContextCompat.getColor(mContext, R.color.color_BDBEC6))
            .setContentTextSize(18)
            .setSubmitColor(Color.WHITE)
            .setCancelColor(Color.BLACK)
            .setTitleColor(Color.BLACK)
            .build()
        // Stretches the picker dialog to full width with a transparent background and pins it to
        // the bottom of the screen.
        val pickerDialog: Dialog? = timePicker?.dialog
        pickerDialog?.let {
            val dialogWindow: Window? = it.window
            dialogWindow?.let { window ->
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
     * Highlights tvAfterMarket when buyTimeFlag is 2 and tvInMarket for any other value, dimming
     * the other tab.
     */
    private fun refreshTabState() {
        if(buyTimeFlag == 2){
            AssetUtils.highlightBlackSelection(mViewBinding.tvAfterMarket, arrayOf(mViewBinding.tvInMarket), mContext)
        }else{
            AssetUtils.highlightBlackSelection(mViewBinding.tvInMarket, arrayOf(mViewBinding.tvAfterMarket), mContext)
        }
    }

    /**
     * These stored parts are read only when setupDatePicker rebuilds the wheel.
     */
    fun setSelectedYear(year: Int) {
        selectedYear = year
    }

    fun setSelectedMonth(month: Int) {
        selectedMonth = month
    }

    fun setSelectedDay(day: Int) {
        selectedDay = day
    }

    fun setFunctionCheckResp(resp: AssetFunctionCheckResp?) {
        functionCheckResp = resp
    }

    fun setSelectedDate(time: String) {
        // Parses the yyyy-MM-dd text back to millis, so selectedDateMillis follows the day shown
        // in the label rather than the exact time the picker returned.
        val millis = DateUtils.parseToMillis(time, "yyyy-MM-dd")
        val weekDay = DateUtils.getChineseWeekday(Date(millis))
        selectedDateMillis = millis
        mViewBinding.layoutDate.setTextRight("$time($weekDay)")

        // 重新请求转入功能检查
        requestFunctionCheck()
    }

    /**
     * 根据当前买入时段更新基金净值信息
     */
    private fun updateFundNavInfo() {
        // 根据当前买入时间标识，找到对应的 FundNavDTO
        val currentNav = functionCheckResp?.fundNavDTOList?.find { fundNav ->
            // 普通转入时，使用 buyPeriod 查找
                fundNav.buyPeriod == buyTimeFlag
        }

        // find returns the first entry whose buyPeriod equals buyTimeFlag, or null when the list
        // is null or nothing matches; each later call overwrites this field.
        currentFundNav = currentNav

        val priceDate = currentNav?.priceDateTimestamp
        // Shows the entry's price date when it has one, and otherwise the user's chosen date, in
        // both cases as the date followed by the weekday.
        val selectedDateStr = if (priceDate == null) {
            val dateStr = TradeTimeUtils.formatDate(selectedDateMillis, "yyyy-MM-dd")
            val weekDay = TradeTimeUtils.getChineseWeekday(selectedDateMillis)
            "$dateStr($weekDay)"
        } else {
            val dateStr = TradeTimeUtils.formatDate(priceDate, "yyyy-MM-dd")
            val weekDay = TradeTimeUtils.getChineseWeekday(priceDate)
            "$dateStr($weekDay)"
        }

        // Without an adjusted net value the fee is cleared, the net value row is hidden, and the
        // share text gets an empty second argument; with one, the value and its unit fill that
        // argument. Html.fromHtml renders any markup in the string resource.
        if(currentNav?.fundNavAdjustedStr== null){
            mViewBinding.layoutFundNav.setGone()
            mViewBinding.etFundFee.setText(null)
            // 基金净值为空时不显示净值
            mViewBinding.tvShareContent.setVisible()
            mViewBinding.tvShareContent.text = Html.fromHtml(getString(R.string.transfer_asset_content_share).format(selectedDateStr, ""))
        }else{
            mViewBinding.layoutFundNav.setVisible()
            mViewBinding.tvShareContent.setVisible()
            mViewBinding.tvShareContent.text = Html.fromHtml(getString(R.string.transfer_asset_content_share).format(selectedDateStr, "${currentNav.fundNavAdjustedStr?.toString()}${getString(R.string.fund_networth_unit)}"))
        }
    }


    override fun initView() {
        // Must run before initDefaultDate, because the function check that initDefaultDate starts
        // dereferences strategyInfo with !!.
        strategyInfo = intent.getParcelableExtra("data")
        mViewBinding.tvAssetName.text = strategyInfo?.assetName
        // Tag 1 marks text changes as user input, and the amount watcher then resets the ratio
        // selector.
        mViewBinding.inputAmount.setIntTag(1)
        setupViews()
        initDefaultDate()
        setupDatePicker()
        loadingDialogFocus(false)

        // Starts a reminder check with no delay; when the amount is empty the request sends "0".
        requestReminder(0L, true)

    }

    fun initDefaultDate() {
        // Fills both the millis and the zero-based parts that the picker reads from today.
        selectedDateMillis = Date().time // Default to current date
        selectedYear = DateUtils.getCurrentYear()
        selectedMonth = DateUtils.getCurrentMonth() - 1
        selectedDay = DateUtils.getCurrentDay()
        // setSelectedDate on the next line rewrites this label in its own format and starts the
        // first function check.
        mViewBinding.layoutDate.setTextRight("${AppUtils.formatDate(Date().time)}(${AppUtils.formatWeekday(Date().time)})")
        setSelectedDate(DateUtils.formatDate(Date(), "yyyy-MM-dd")) // Initial date display
    }

    override fun initClick() {
        mViewBinding.ivBack.setClickWithTrigger {
            finish()
        }
        // Reports the amount to buryingPointTracker only when the field loses focus, not on each
        // keystroke.
        mViewBinding.inputAmount.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                // 用户离开输入框时，触发埋点
                buryingPointTracker.trackTabSwitchAmount(transferType, mViewBinding.inputAmount.text.toString())
            }
        }
        // 监听投资备注模块的事件
        mViewBinding.investNoteView.setInvestNoteEvent(object : InvestNoteView.InvestNoteListener {
            override fun onReminderTapped() {
                buryingPointTracker.trackTabSwitch(transferType,"投资笔记","提醒")
            }
        })

        mViewBinding.etFundFee.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Fee edits are ignored until an amount exists; otherwise they schedule the debounced
            // reminder, whose reply recomputes the actual amount through updateBalanceText.
            override fun afterTextChanged(s: Editable?) {
                s.toString()
                if(TextUtils.isEmpty(mViewBinding.inputAmount.text.toString())){
                    return}
                requestReminder()
            }
        })

        // Shows an explanation sheet whose text depends on transferType 40 or 50; for any other
        // value the sheet opens with no content set here.
        mViewBinding.tvAmountLabel.setOnClickListener {
            val property = PropertyInfoSheet(this)
            when(transferType){
                40 -> {
                    property.setContent(
                        getString(R.string.transfer_money_in_computer_func),
                        getString(R.string.transfer_money_in_computer_func_value)
                    )
                }
                50 -> {
                    property.setContent(
                        getString(R.string.transfer_money_out_computer_func),
                        getString(R.string.transfer_money_out_computer_func_value)
                    )
                }
                else -> {}
            }
            property.setBottomPadding(80.autoSizeDpToPx())
            property.show()
        }
        // 比例选择监听
        mViewBinding.ratioSelector.setItemBlock {
            // Ratio picks apply only when transferType is 50 and some share rounds above zero.
            if (transferType != 50 || !hasTransferableShare()) return@setItemBlock

            val editText = mViewBinding.inputAmount
            // Divides the held share by the item's id, kept to two decimals: with holdShare 100.00
            // and id 3 the field gets 33.33.
            val newText = holdShare.divide(BigDecimal(it.id), 2, RoundingMode.HALF_UP).toString()
            // Tag -1 tells the amount watcher that this text came from the selector, so the
            // watcher keeps the selection and only restores the tag to 1.
            editText.setIntTag(-1)
            editText.setText(newText)
            editText.moveCursorToEnd()
        }
        // Both tabs follow the same order: set buyTimeFlag, clear the fee because it belonged to
        // the old period, redraw the tabs, run the reminder at once, then pick the net value entry
        // for the new period.
        mViewBinding.tvInMarket.setClickWithTrigger {
            buryingPointTracker.trackTabSwitch(transferType,"时段",mViewBinding.tvInMarket.text.toString())
            AssetDetailTracker2.reportBuyTimeSwitch(true)
            buyTimeFlag = 1
            mViewBinding.etFundFee.setText(null)
            refreshTabState()
            requestReminder(0L)
            updateFundNavInfo()
        }
        mViewBinding.tvAfterMarket.setClickWithTrigger {
            buryingPointTracker.trackTabSwitch(transferType,"时段",mViewBinding.tvAfterMarket.text.toString())
            AssetDetailTracker2.reportBuyTimeSwitch(false)
            buyTimeFlag = 2
            mViewBinding.etFundFee.setText(null)
            refreshTabState()
            requestReminder(0L)
            updateFundNavInfo()

        }
        // 确认按钮
        mViewBinding.btnConfirm.setClickWithTrigger {
            AssetDetailTracker2.reportConfirmInOrOut()

            // A missing asset skips the request but still reaches the bonus_open post at the end
            // of the handler.
            strategyInfo?.let {info ->
                val inputText: String = mViewBinding.inputAmount.text.toString()

                // 移除数字中的逗号分隔符
                val cleanedInput = inputText.replace(",", "")

                // 校验输入非零
                val amount = cleanedInput.toBigDecimal()
                // Commas are stripped before parsing. A zero amount such as "0.00" stops here with
                // a toast, and return@let still lets bonus_open be posted.
                if (NumberEditText.isZero(amount)) {
                    showToast(getString(R.string.transfer_tips_not_zero))
                    return@let
                }

                val numberText = mViewBinding.inputAmount.text
                if (NumberEditText.isBlankNumber(numberText)) {
                    showToast("请输入")
                    return@let
                }

                // ledgerType falls back to 101 when absent; the date and buyTimeFlag are the same
                // ones the last reminder check used.
                val req = TransferOutOrIntoAssetReq(
                    transferType,
                    info.assetId.orEmpty(),
                    info.ledgerType ?: 101,
                    info.investType,
                    null,
                    amount,
                    selectedDateMillis,
                    buyTimeFlag,
                    null,
                    null,
                    null
                )

                if (mViewBinding.investNoteView.isEditable()) {
                    //自定义笔记
                    req.investmentNote = mViewBinding.investNoteView.getNote()
                }
                // A reminder time at or before now aborts the whole click, so bonus_open is posted
                // here because the post at the end of the handler is skipped.
                if (mViewBinding.investNoteView.isReminderSet()) {
                    // 已添加提醒
                    req.reminderTime = mViewBinding.investNoteView.getDate().time
                    if ((req.reminderTime ?: 0L) <= Date().time) {
                        ToastUtils.showRepeatableToast(
                            this@MakeFundBuyActivity,
                            getString(R.string.invest_remind_timeout_tips)
                        )
                        dismissLoading()
                        LiveDataBus.getInstance().getLiveData("bonus_open").postValue("")
                        return@setClickWithTrigger
                    }
                }
                // When transferType is 50 the typed text is also sent as transactionCount.
                if(transferType == 50){
                    req.transactionCount = numberText.toString()
                }

                // 基金费用金额
                val fundFeeText = mViewBinding.etFundFee.text.toString()
                // The fee is sent only when a fee is typed and the chosen period has an adjusted
                // net value, which is when the net value row is shown.
                if (!TextUtils.isEmpty(fundFeeText) && !TextUtils.isEmpty(currentFundNav?.fundNavAdjustedStr?.toString())) {
                    req.tradeFee = fundFeeText
                }

                req.recordType = 1

                val vm = assetUpdateViewModel
                // Success arrives through transferOuterIntoAmountV2Result, observed in initVM,
                // which closes the screen; only an error comes to this callback.
                vm.transferOuterIntoAmountV2(req) { errorMsg, _ ->
                    showToast(errorMsg.orEmpty())
                }
            }
            // 发送 bonus_open 事件
            LiveDataBus.getInstance().getLiveData("bonus_open").postValue("")
        }

        // 日期选择
        mViewBinding.layoutDate.setClickWithTrigger {
            buryingPointTracker.trackTabSwitch(transferType,"日期",mViewBinding.layoutDate.getTextRight())
            showDatePicker()
        }
        // 初始化金额输入框的确认状态监听
        mViewBinding.inputAmount.bindAmountButton(mViewBinding.btnConfirm)

        // 设置最大整数位与小数位
        mViewBinding.inputAmount.setMaxIntegerLength(7).setMaxDecimalLength(2).build()

        mViewBinding.inputAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Each change first cancels the pending reminder job, so only the value the user
            // settles on is checked.
            override fun afterTextChanged(s: Editable?) {
                // 取消之前的提醒请求协程
                reminderJob?.cancel()
                reminderJob = null

                textJob?.cancel()
                textJob = null
                // 区分是用户输入还是选择比例后的设置
                val tag = mViewBinding.inputAmount.getIntTag()
                // User typing clears the ratio selection; a value set by the selector keeps it and
                // flips the tag back to 1.
                if(tag == 1){
                    mViewBinding.ratioSelector.reset()
                }else{
                    mViewBinding.inputAmount.setIntTag(1)
                }

                // 动态更新确认按钮状态
                if(TextUtils.isEmpty(s)){
                    // An empty field only shows the tip and sends no request.
                    mViewBinding.layoutReminderTip.setVisible()
                    return
                }else if(NumberEditText.isBlankNumber(s.toString())){
                    setConfirmEnabled(false)
                }else{
                    setConfirmEnabled(true)
                    // Any value at or below holdShare, or any value when transferType is not 50,
                    // goes to the debounced reminder, which disables confirm until its reply
                    // arrives.
                    if (transferType != 50 || s.toString().toBigDecimal() <= holdShare) {
                        // 转出时输入超过持仓份额则改为持仓份额
                        requestReminder()
                        return
                    }
                    // Larger values are clamped: setText reruns this watcher, whose nested pass
                    // requests the reminder, and confirm is disabled after that pass returns. With
                    // holdShare 12.50 and input 20, the field becomes 12.50.
                    mViewBinding.inputAmount.setText(holdShare.toString())
                    mViewBinding.inputAmount.moveCursorToEnd()
                    setConfirmEnabled(false)
                }
            }
        })
    }


    fun showDatePicker() {
        // Rebuilt on every open so that setDate uses the latest selectedYear, selectedMonth and
        // selectedDay.
        setupDatePicker() // Rebuild TimePickerView with the selected date
        ViewHelper.hideKeyboard(this)
        timePicker?.let {
            it.show(mViewBinding.layoutDate, false)
        }
    }


    /**
     * Disabling also hides the actual amount row; enabling leaves that row to updateBalanceText.
     */
    fun setConfirmEnabled(isEnabled: Boolean) {
        if (isEnabled) {
            mViewBinding.btnConfirm.isEnabled = true
            mViewBinding.btnConfirm.setBackgroundResource(R.drawable.shape_rect_16142d_rc22)

        } else {
            mViewBinding.btnConfirm.isEnabled = false
            mViewBinding.btnConfirm.setBackgroundResource(R.drawable.account_rect_9d9baf_rc22)
            mViewBinding.layoutActualAmount.setGone()
        }
    }

    // 非转出，或持仓份额不为 0 时可按份额操作
    fun hasTransferableShare(): Boolean {
        // Rounds to two decimals before the zero test, so a share of 0.004 counts as none; any
        // transferType other than 50 returns true.
        return transferType != 50 || !NumberEditText.isZero(holdShare.setScale(2, RoundingMode.HALF_UP))
    }

    fun updateAmountHint() {
        // The maximum-share hint needs both an asset and transferType 50; every other case shows
        // the generic prompt.
        if (strategyInfo != null && transferType == 50) {
            mViewBinding.inputAmount.hint =
                getString(R.string.fund_max_transfer_share).format(holdShare.formatBigDecimal())
        } else {
            mViewBinding.inputAmount.hint = getString(R.string.pleaseInput)
        }
    }

    // 请求转入功能检查
    private fun requestFunctionCheck() {
        // 清空金额与费用输入框
        mViewBinding.inputAmount.setText("")
        // Both fields are cleared because values typed for the old date no longer apply; setText
        // also runs their text watchers.
        mViewBinding.etFundFee.setText("")

        // Requires a non-null strategyInfo. Missing ledgerType, investType and assetId fall back
        // to 101, 10101 and an empty string, and buyPeriod is sent as null.
        assetUpdateViewModel.assetUpdate(
            AssetFunctionCheckReq(
                operateType = 67,
                operationDate = selectedDateMillis,
                ledgerType = strategyInfo!!.ledgerType ?: 101,
                investType = strategyInfo!!.investType ?: 10101,
                buyPeriod = null,
                assetId = strategyInfo!!.assetId ?: "",
                windCode = strategyInfo?.windCode
            )
        )
    }

    /**
     * 更新实际金额显示：转入金额减去基金费用
     * @param amount 服务端返回的修正金额（当前未使用）
     */
    fun updateBalanceText(amount: String?) {
        // Hidden on every call, and shown again only when the result is not negative and both a
        // net value and a fee exist.
        mViewBinding.layoutActualAmount.setGone()
        // Only transferType 40 computes an amount here.
        if(transferType == 40){
            val inputText = mViewBinding.inputAmount.text.toString() // 转入输入金额
            val feeText = mViewBinding.etFundFee.text.toString() // 基金费用金额

            // 判断基金费用值
            if(TextUtils.isEmpty(feeText)){
                // With no fee the label shows a dash before the currency unit.
                mViewBinding.tvActualAmount.text = "- ${getString(R.string.yuan)}"
                return
            }

            val amountValue = if (TextUtils.isEmpty(feeText)) "0" else feeText
            // The actual amount is the input minus the fee: an input of 1000 with a fee of 12.5
            // gives 987.5.
            val realAmount = inputText.toBigDecimal().subtract(amountValue.toBigDecimal())
            val formatAmount = realAmount.formatBigDecimal()
            // A negative result, such as an input of 10 with a fee of 12, shows an error and
            // disables confirm.
            if (NumberEditText.isNegative(realAmount.toString())) {
                showToast(getString(R.string.fund_update_error))
                setConfirmEnabled(false)
                return
            }

            val previousNav = currentFundNav?.fundNavAdjustedStr?.toString()
            if(!TextUtils.isEmpty(previousNav)
                && !TextUtils.isEmpty(mViewBinding.etFundFee.text.toString())
            ){
                mViewBinding.layoutActualAmount.setVisible()
            }
            mViewBinding.tvActualAmount.text = "$formatAmount${getString(R.string.yuan)}"
        }
    }

    /**
     * Captures the amount now but launches only after the current event finishes, through the
     * view's post queue; confirm is disabled at once and waits for the reply. With the default 800
     * ms, typing 1, 12 and 123 in quick succession sends only the 123 request.
     */
    private fun requestReminder(delayMs: Long = 800, doChange: Boolean = false) {
        var numberText = mViewBinding.inputAmount.text.toString()
        if (TextUtils.isEmpty(numberText)) {
            numberText = "0"
        }

        setConfirmEnabled(false)
        mViewBinding.inputAmount.post {
            launchReminderRequest(delayMs, numberText)
        }
    }


    // Launch the coroutine for the reminder request
    private fun launchReminderRequest(delayMs: Long, numberText: String) {
        // The job is kept so the amount watcher can cancel it, and an earlier job is cancelled
        // first. MainScope runs on the main thread, so views can be touched inside the block.
        reminderJob?.cancel()
        reminderJob = launch {
            // The delay is the debounce window; a newer call cancels this job while it waits,
            // before any dialog or request.
            delay(delayMs)
            showDialog("")
            runCatching {
                // Balance fields are filled first. For ledgerType 101 with transferType 50, the
                // field text replaces them as a share, and it is read when the job runs rather
                // than when it was scheduled.
                val req = ReminderReq().apply {
                    flowOperationBalance = numberText
                    flowOperationDate = selectedDateMillis
                    investType = strategyInfo?.investType
                    flowOperationType = transferType
                    assetId = strategyInfo?.assetId
                    userOperationType = 1
                    ledgerType = strategyInfo?.ledgerType ?: 0
                    versionCompatible = true
                    // 针对定投计划的请求
                    if (strategyInfo?.ledgerType == 101) {
                        // 转出时按份额提交
                        if (transferType == 50) {
                            flowOperationShare = mViewBinding.inputAmount.text.toString()
                            flowOperationBalance = null
                        }
                        // The fund part carries buyTimeFlag so the check applies to the selected
                        // period.
                        val request = FundReminderRequest()
                        request.buyTimeFlag = this@MakeFundBuyActivity.buyTimeFlag
                        when (strategyInfo?.investType) {
                            10101 -> {}
                            else -> {}
                        }
                        fundRequest = request
                    }
                }
                WealthApiManager.getWealthApi().getReminder(req)
            }.onSuccess { res ->
                dismissLoading()
                // Any other retCode leaves confirm disabled, as requestReminder set it, with only
                // the loading dialog dismissed.
                if (res.retCode == ErrorResultMapper.limit) {
                    LiveDataBus.getInstance().getOrCreateLiveData("complete_one_stroke", Boolean::class.java).postValue(true)

                    if(res.data?.validOperationFlag == 1){
                        mViewBinding.layoutReminderTip.setVisible()
                    }

                    // validOperationFlag 1 is the only value that enables confirm.
                    if (res.data?.validOperationFlag == 1) {
                        setConfirmEnabled(true)
                    } else {
                        setConfirmEnabled(false)
                    }

                    // 按钮不可用时提示原因
                    if(!mViewBinding.btnConfirm.isEnabled){
                        // For a disabled button the toast uses reminderDesc, replaced by a fixed
                        // message when the day is before the asset's creation: one text for
                        // ledgerType 111 and another for any ledger except 104 and 101, which keep
                        // reminderDesc.
                        mViewBinding.layoutReminderTip.setVisible()
                        var alertMsg = res.data?.reminderDesc
                        // 用户不能在资产创建日期之前操作
                        if(res.data?.beforeCreatedDateFlag == true && strategyInfo?.ledgerType == 111){
                            alertMsg = "不能在资产创建日期之前进行转入、转出操作"
                        }else if(
                            res.data?.beforeCreatedDateFlag == true && (
                                    strategyInfo?.ledgerType != 104 // 可以在活期定存账本更新金额
                                    && strategyInfo?.ledgerType != 101 // 可以在定投账本更新金额
                                    )
                        ){
                            alertMsg = "不能在资产创建日期之前进行更新金额、以及转入转出操作"
                        }
                        showToast(alertMsg?:"")
                    }

                    // A blank number overrides an enabling reply.
                    if(NumberEditText.isBlankNumber(mViewBinding.inputAmount.text?.toString())){
                        setConfirmEnabled(false)
                    }

                    // A missing updatedBalanceFlag counts as true.
                    if(res.data?.updatedBalanceFlag ?: true){
                        mViewBinding.layoutReminderTip.setVisible()
                    }

                    // 转出时持仓份额为 0 则不可确认
                    if(!hasTransferableShare() && transferType == 50){
                        setConfirmEnabled(false)
                    }

                    // Runs after the button state is settled, and can still disable confirm when
                    // the fee exceeds the amount.
                    updateBalanceText(res.data?.changeBalance)
                }
            }.onFailure {
                // Failures dismiss the dialog and show the error, and confirm stays disabled from
                // requestReminder.
                dismissLoading()
                it.showError()
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the scope stops any pending reminder job, so it cannot touch views after
        // destroy.
        coroutineScope.cancel()
    }

    private fun onUpdateSuccess(result: Any?) {
        updateResult = result
        // Listeners of update_asset_success are notified before the screen closes.
        LiveDataBus.getInstance().getLiveData("update_asset_success").postValue("")
        finish()
    }
}
