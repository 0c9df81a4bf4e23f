/*
 * Shows a form for correcting the recorded balance of one asset and sends the correction to the
 * view model. The asset comes from the "data" intent extra, and its ledgerType selects the layout
 * and request codes: type 101 hides the date row and shows an earnings field, and other types show
 * the date row. Changes to the amount or date send a reminder request, whose reply can block
 * submission through `editable` and the submit button. The mutable `correctBalance`, `reminderReq`
 * and `functionCheckReq` objects are filled in `initView` and updated in place, so
 * `submitReminder` relies on `initView` having run first.
 */
package com.brivarex.fintechapp.journey.wealth.boshouyi.activity

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.beans.request.FunctionCheckReq
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.databinding.ActivityUpdateHaveBinding
import com.brivarex.fintechapp.journey.wealth.beans.request.ReminderReq
import com.brivarex.fintechapp.journey.wealth.beans.response.AssetStrategyInfo
import com.brivarex.fintechapp.journey.wealth.boshouyi.bean.request.CorrectBalance
import com.brivarex.fintechapp.journey.wealth.boshouyi.viewModel.NewAccountViewModel
import com.brivarex.fintechapp.journey.common.wheelview.builder.DatePickerBuilder
import com.brivarex.fintechapp.journey.common.wheelview.listener.OnTimeSelectListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Date

class NewEditAccountActivity :
    BaseActivity<NewAccountViewModel, ActivityUpdateHaveBinding>() {

    private var assetStrategyInfo: AssetStrategyInfo? = null
    /**
     * Starts as the current moment and is replaced only by a date picked in the picker. It is sent
     * as the reminder's operation date and is the fallback update date on submit.
     */
    private var selectedDate: Date = Date()
    /**
     * Reused for every function check, with its fields overwritten before each call.
     */
    private var functionCheckReq: FunctionCheckReq = FunctionCheckReq()
    private var reminderReq: ReminderReq = ReminderReq()
    private var windCode: String = ""
    /**
     * Only sets the earnings text colour and the toggle icon state.
     */
    var isToggleOn = true
    /**
     * Is false while the last reminder reply produced a warning, and `updateSubmitButton` keeps
     * the button disabled while it is false.
     */
    private var editable = true
    private val correctBalance = CorrectBalance()
    /**
     * Holds the pending debounced reminder request so the next keystroke can cancel it.
     */
    private var reminderJob: Job? = null

    override fun initVM() {
        // Any emission, whatever its value, closes the screen.
        mViewModel.correctBalance.observe(this) {
            finish()
        }
        mViewModel.functionCheck.observe(this) {
            // This value is not final: `requestChange` reads `functionCheck.value` again at submit
            // time and overwrites `updateDate`.
            correctBalance.updateDate = it.latestNavDate
        }
        mViewModel.reminder.observe(this) {
            // A reply with `validOperationFlag` 1 gives no warning; otherwise the warning is a
            // non-blank `reminderDesc`. `beforeCreatedDateFlag` overrides both with the fixed
            // message below. A null reply leaves the tip empty, so it re-enables editing.
            var tip = ""
            if (it?.validOperationFlag == 1) {
                tip = ""
            } else {
                if (!it?.reminderDesc.isNullOrBlank()) {
                    tip = it?.reminderDesc!!
                }
            }
            if (it?.beforeCreatedDateFlag == true) {
                tip = "操作日期不能选择初始流水之前的日期"
            }
            if (tip.isNotBlank()) {
                editable = false
                tip.showToast()
            } else {
                editable = true
            }
            updateSubmitButton()
        }
    }

    // Waits briefly after input changes before refreshing the reminder
    private fun delayRequestReminder() {
        // The text watcher cancels the previous job before each launch, so only a pause of 800 ms
        // sends a request. For example, three keystrokes 200 ms apart produce one request 800 ms
        // after the last. `lifecycleScope` cancels the job when the activity is destroyed.
        reminderJob = lifecycleScope.launch {
            delay(800)
            submitReminder()
        }
    }

    override fun initView() {
        // If the extra is missing, the ids stay null and `reminderReq` falls back to ledgerType 0
        // and an empty assetId.
        assetStrategyInfo = intent.getParcelableExtra("data")
        correctBalance.ledgerType = assetStrategyInfo?.ledgerType
        correctBalance.assetId = assetStrategyInfo?.assetId
        title = assetStrategyInfo?.assetName
        windCode = assetStrategyInfo?.windCode?:""
        mViewBinding.tvBottomTitle.text = title

        reminderReq.ledgerType = correctBalance.ledgerType ?: 0
        reminderReq.assetId = correctBalance.assetId ?: ""
        reminderReq.flowOperationType = 10
        reminderReq.userOperationType = 1

        // Ledger type 101 uses operateType 15, allows 7 integer and 4 decimal digits in both
        // fields, and sends one function check for the current date at start-up. All other types
        // use operateType 10, allow 8 integer digits, and hide the earnings row.
        if (correctBalance.ledgerType == 101) {
            correctBalance.operateType = 15
            mViewBinding.tvBottomContent.text = "若持有金额或盈亏有误，是因为记录时没有去掉手续费等费用，或基金发生了分红。"
            mViewBinding.llDate.setGone()
            mViewBinding.viewLine1.setGone()
            mViewBinding.etAmount.integerLength(7).decimalLength(4).build()
            mViewBinding.etEarning.integerLength(7).decimalLength(4).build()
            functionCheckReq.operateType = 65
            functionCheckReq.ledgerType = correctBalance.ledgerType
            functionCheckReq.windCode = windCode
            functionCheckReq.operationDate = selectedDate.time
            mViewModel.functionCheck(req = functionCheckReq)
        } else {
            correctBalance.operateType = 10
            mViewBinding.etAmount.integerLength(8).decimalLength(4).build()
            mViewBinding.llYinkui.setGone()
        }

        // Shows the date as formatted year, month and day followed by the full weekday.
        mViewBinding.tvTimeSelect.text = "${DateUtils.formatDate(selectedDate, "yyyy年MM月dd日")} ${DateUtils.getFullWeekday(selectedDate)}"
    }

    override fun initClick() {
        mViewBinding.ivFinish.setClickWithTrigger { finish() }
        mViewBinding.tvTimeSelect.setClickWithTrigger {
            showDatePicker()
        }
        // Both calls fire at once, so the reminder reply does not gate this submission. Only the
        // button's enabled state, set by earlier replies, does.
        mViewBinding.btnSure.setClickWithTrigger {
            submitReminder()
            requestChange()
        }
        mViewBinding.ivEarnings.setClickWithTrigger {
            isToggleOn = !isToggleOn
            mViewBinding.ivEarnings.setStatus(isToggleOn)
            if (isToggleOn) {
                mViewBinding.etEarning.setTextColor(getColor(R.color.color_C51724))
            } else {
                mViewBinding.etEarning.setTextColor(getColor(R.color.color_329a2d))
            }
        }
        mViewBinding.etAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Every edit restarts the debounce instead of requesting immediately.
            override fun afterTextChanged(s: Editable?) {
                reminderJob?.cancel()
                delayRequestReminder()
            }
        })
    }

    override fun initData() {
        submitReminder()
    }

    private fun showDatePicker() {
        val selectedDate: Calendar = Calendar.getInstance()
        // `Calendar.set(year, month, day)` takes a zero-based month, so the one-based current
        // month is reduced by 1. `getMonthIndex` is used as-is below.
        selectedDate[DateUtils.getCurrentYear(), DateUtils.getCurrentMonth() - 1] = DateUtils.getCurrentDay()
        val startDate = Calendar.getInstance()
        // The earliest pickable day is the asset's `initialFlowDate` when present. Otherwise it is
        // today's day plus one, nine years back. `Calendar` rolls a day past the month's end into
        // the next month.
        assetStrategyInfo?.initialFlowDate?.let {
            val dt = Date(it)
            startDate[DateUtils.getYearOf(dt), DateUtils.getMonthIndex(dt)] = DateUtils.getDayOfMonth(dt)
        } ?: run {
            startDate[DateUtils.getCurrentYear() - 9, DateUtils.getCurrentMonth() - 1] = DateUtils.getCurrentDay() + 1
        }
        val endDate = Calendar.getInstance()
        // The latest pickable day is today, so future dates cannot be chosen.
        endDate[DateUtils.getCurrentYear(), DateUtils.getCurrentMonth() - 1] = DateUtils.getCurrentDay()

        val timePickerView = DatePickerBuilder(this,
            OnTimeSelectListener { date: Date, v: View ->
                this.selectedDate = date
                mViewBinding.tvTimeSelect.text = "${DateUtils.formatDate(date, "yyyy年MM月dd日")} ${DateUtils.getFullWeekday(date)}"
                submitReminder()
                // The NAV date is re-checked for a newly picked date only for ledger type 140.
                // Ledger type 101 hides the date row, so it never reaches this point.
                if (correctBalance.ledgerType == 140) {
                    functionCheckReq.operationDate = this.selectedDate.time
                    functionCheckReq.operateType = 65
                    functionCheckReq.ledgerType = correctBalance.ledgerType
                    functionCheckReq.windCode = windCode
                    mViewModel.functionCheck(req = functionCheckReq)
                }
            })
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .isCyclic(false)
            .isCenterLabel(true)
            .setDividerColor(ContextCompat.getColor(this, R.color.color_CECED1))
            .isDialog(true)
            .setItemVisibleCount(5)
            .setBgColor(ContextCompat.getColor(this, R.color.color_F6F7FA))
            .setTitleBgColor(ContextCompat.getColor(this, R.color.white))
            .setTextColorCenter(ContextCompat.getColor(this, R.color.black))
            .setTextColorOut(ContextCompat.getColor(this, R.color.color_BDBEC6))
            .setContentTextSize(18)
            .setTitleColor(-0x1)
            .setCancelColor(-0x1000000)
            .setSubmitColor(-0x1000000)
            .build()
        // Makes the picker dialog full-width, anchored to the bottom, with a transparent window
        // background.
        val mDialog: Dialog? = timePickerView.getDialog()
        if (mDialog != null) {
            val mWindow: Window? = mDialog.window
            if (mWindow != null) {
                mWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                mWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) //屏蔽黑色背景
                mWindow.setGravity(Gravity.BOTTOM)
            }
        }
        timePickerView.show(mViewBinding.tvTimeSelect)
    }

    private fun updateSubmitButton() {
        // Submission is allowed only while no reminder warning is active and the amount is greater
        // than 0. An empty or zero amount keeps the button disabled.
        if (editable) {
            if (mViewBinding.etAmount.getNumber() > 0) {
                mViewBinding.btnSure.isEnabled = true
                mViewBinding.btnSure.background = resources.getDrawable(R.drawable.shape_rect_16142d_rc22)
            } else {
                mViewBinding.btnSure.isEnabled = false
                mViewBinding.btnSure.background = resources.getDrawable(R.drawable.shape_btn_note_corner)
            }
        } else {
            mViewBinding.btnSure.isEnabled = false
            mViewBinding.btnSure.background = resources.getDrawable(R.drawable.shape_btn_note_corner)
        }
    }

    private fun requestChange() {
        correctBalance.correctBalance = mViewBinding.etAmount.getDecimal().toString()
        // The date sent is the function-check NAV date when one has arrived, else the selected date.
        correctBalance.updateDate = mViewModel.functionCheck.value?.latestNavDate?.takeIf { it > 0 } ?: selectedDate.time
        // The reminder time and note are sent only when set or non-blank, and are otherwise
        // cleared to null. This overwrites values left from an earlier attempt on the same reused
        // object.
        if (mViewBinding.invNote.isReminderSet()) {
            correctBalance.reminderTime = mViewBinding.invNote.getDate().time
        } else {
            correctBalance.reminderTime = null
        }
        if (!mViewBinding.invNote.getNote().isBlank()) {
            correctBalance.investmentNote = mViewBinding.invNote.getNote()
        } else {
            correctBalance.investmentNote = null
        }
        // The callback is used only to show its message. Success is handled by the
        // `correctBalance` observer, which finishes the activity.
        mViewModel.correctBalance(correctBalance) { msg, _ ->
            msg.showToast()
        }
    }

    private fun submitReminder() {
        // Ledger type 101 never sends a reminder request, so its observer never runs, `editable`
        // stays true, and only the amount decides the button state.
        if (reminderReq.ledgerType != 101) {
            reminderReq.flowOperationDate = selectedDate.time
            reminderReq.flowOperationBalance = mViewBinding.etAmount.getDecimal().toString()
            mViewModel.reminder(reminderReq)
        } else {
            updateSubmitButton()
        }
    }

    companion object {
        /**
         * Passes the asset under the "data" key that `initView` reads back.
         */
        fun start(context: Context, assetStrategyInfo: AssetStrategyInfo) {
            Internals.startActivity(context, NewEditAccountActivity::class.java,
                arrayOf("data" to assetStrategyInfo), true)
        }
    }
}
