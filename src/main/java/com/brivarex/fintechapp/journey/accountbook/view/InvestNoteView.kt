/*
 * Shows an investment note field limited to 140 characters, plus an optional reminder time picked
 * from an InvestRemindSheet. Taps on the reminder rows and focus on the note field go to an
 * optional InvestNoteListener. Depending on which activity hosts the view, they also fire a
 * tracking call. Reminder state is held jointly by hasReminder, reminderDate and the sheet's
 * result. The sheet callback, setTime and the clear button each toggle between the empty llRemind
 * row and the llRemindTime row that shows the chosen time.
 */
package com.brivarex.fintechapp.journey.accountbook.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.buryingpoint.AssetDetailTracker2
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.ViewInvestNoteBinding
import com.brivarex.fintechapp.journey.wealth.activities.AccountConfirmUpdateActivity
import com.brivarex.fintechapp.journey.wealth.activities.AssetTransferActivity
import com.brivarex.fintechapp.journey.wealth.longterm.activity.EnterAssetsActivity
import app.tracking.AssetLedgerTracker
import app.tracking.PageTracker
import app.tracking5.AccountTracker
import java.text.SimpleDateFormat
import java.util.Date

class InvestNoteView(var ctx: Context, attrs: AttributeSet) : RelativeLayout(ctx, attrs) {
    var mBinding = ViewInvestNoteBinding.inflate(LayoutInflater.from(ctx), this, true)
    /**
     * Starts at the current time, is replaced by the sheet callback or setTime, is nulled by the
     * clear button, and is handed to the sheet when reopening from the time row.
     */
    private var reminderDate: Date? = Date()
    private var hasText = true
    private var noteText = ""
    private var listener: InvestNoteListener? = null
    private var tracker: PageTracker? = null
    /**
     * Built once by initSheet during init, so the click handlers and setFrom can rely on it
     * existing.
     */
    private var remindSheet: InvestRemindSheet? = null

    @SuppressLint("SimpleDateFormat")
    var mYearMonthFormat = SimpleDateFormat("yyyy${ctx.getString(R.string.year)}MM${ctx.getString(R.string.month)}dd${ctx.getString(R.string.day)} HH:mm")
    /**
     * isReminderSet needs this flag true and the sheet result's date non-null.
     */
    private var hasReminder = false

    // 账本类型
    private var ledgerType = 101

    // 资产账户类型
    private var accountType = 10101

    // 操作类型
    private var operateType = -1

    /**
     * Only onReminderTapped must be implemented; the other two default to no-ops.
     */
    interface InvestNoteListener {
        fun onReminderTapped()
        fun onReminderCleared() {}
        fun onNoteFocused() {}
    }

    init {
        // Runs before the click handlers are registered so that remindSheet is already set when
        // they fire.
        initSheet()

        mBinding.llRemind.setClickWithTrigger {
            listener?.onReminderTapped()
            // Only these three host activities report a tracking event; any other host just
            // notifies the listener.
            when (this.ctx) {
                is EnterAssetsActivity -> {
                    AccountTracker.clickInvestNote("提醒")
                    AssetLedgerTracker.trackInvestNoteReminderClick()
                }
                is AssetTransferActivity -> {
                    tracker?.trackEvent("提醒")
                }
                is AccountConfirmUpdateActivity -> AssetDetailTracker2.reportInvestNoteClick()
            }
            // Opening from the empty row passes null, while the time row below passes the current
            // reminderDate.
            remindSheet?.showAt(null)
        }

        mBinding.llRemindTime.setClickWithTrigger {
            listener?.onReminderTapped()
            when (this.ctx) {
                is EnterAssetsActivity -> {
                    AccountTracker.clickInvestNote("提醒")
                    AssetLedgerTracker.trackInvestNoteReminderClick()
                }
            }
            remindSheet?.showAt(reminderDate)
        }
        mBinding.tvCount.setText("0")
        mBinding.etNote.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Pasting 150 characters shows 150, then cuts the text to 140 and calls setText, which
            // re-enters this watcher; that pass shows 140, takes the else branch and leaves the
            // cursor at the end.
            override fun afterTextChanged(s: Editable?) {
                noteText = s?.toString() ?: ""
                hasText = !TextUtils.isEmpty(noteText)
                val length = noteText.length ?: 0
                mBinding.tvCount.setText(length.toString())

                // 笔记最多保留 140 个字符
                if (length > 140) {
                    noteText = noteText.substring(0, 140)
                    mBinding.tvCount.setTextColor(this@InvestNoteView.ctx.getColor(R.color.color_5C587A))
                    mBinding.etNote.setText(noteText)
                    mBinding.etNote.setSelection(noteText.length ?: 0)
                } else {
                    mBinding.tvCount.setTextColor(this@InvestNoteView.ctx.getColor(R.color.color_5C587A))
                }
            }
        })
        // Acts only when focus is gained; losing focus does nothing.
        mBinding.etNote.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                listener?.onNoteFocused()
                when (this.ctx) {
                    is EnterAssetsActivity -> {
                        AccountTracker.clickInvestNoteContent()
                        AssetLedgerTracker.trackInvestNoteContentClick()
                    }
                    is AssetTransferActivity -> {
                        tracker?.trackEvent("投资笔记内容")
                    }
                    is AccountConfirmUpdateActivity -> AssetDetailTracker2.reportInvestNoteContentClick()
                }
            }
        }

        mBinding.llRemindTime.background = GradientDrawable().apply {
            cornerRadius = 13.dpToPxInt().toFloat()
            setColor(ctx.getColor(R.color.color_FDE8E5))
        }

        // Resets the flag and date but leaves the sheet's result as it is, so isReminderSet turns
        // false through hasReminder while getDate can still return the old sheet date.
        mBinding.ivClear.setClickWithTrigger {
            hasReminder = false
            reminderDate = null
            mBinding.llRemind.setVisible()
            mBinding.llRemindTime.setGone()
            listener?.onReminderCleared()
        }
    }

    private fun initSheet() {
        if (remindSheet == null) {
            remindSheet = InvestRemindSheet(ctx) {
                hasReminder = true
                // A null date from the sheet leaves reminderDate at the current time.
                reminderDate = it.date ?: Date()
                mBinding.tvRemindTime.setText(mYearMonthFormat.format(it.date))
                mBinding.llRemind.setGone()
                mBinding.llRemindTime.setVisible()
            }
        }
    }

    /**
     * A null type is stored as 0; apply returns this view so setters can be chained.
     */
    fun setLedgerType(ledgerType: Int?) = apply {
        this.ledgerType = ledgerType ?: 0
        // 账本类型
        "setLedgerType: ${this.ledgerType}"
    }

    fun setAccountType(type: Int?) = apply {
        // A null type is stored as 0.
        this.accountType = type ?: 0
        "setLedgerType: $accountType"
    }

    fun setInvestOperate(l: Int = -1) {
        this.operateType = l
        "setLedgerType: $l"
    }

    /**
     * Each call builds a new tracker and hands its burying value to the sheet.
     */
    fun setFrom(type: Int) {
        tracker = PageTracker.create(type)
        remindSheet?.burying = tracker?.getBurying()
    }

    fun setTime(reminderTime: Long?) {
        // Both null and 0 mean no reminder; in that case reminderDate is not changed.
        if (reminderTime != null && reminderTime != 0L) {
            hasReminder = true
            reminderDate = Date(reminderTime)
            mBinding.tvRemindTime.setText(mYearMonthFormat.format(Date(reminderTime)))
            // Writing into the sheet's result keeps getDate and isReminderSet consistent with the
            // shown time.
            remindSheet?.result?.date = Date(reminderTime)
            mBinding.llRemind.setGone()
            mBinding.llRemindTime.setVisible()
        } else {
            hasReminder = false
            mBinding.llRemind.setVisible()
            mBinding.llRemindTime.setGone()
        }
    }

    fun setData() {
    }

    fun getDate(): Date {
        // Falls back to the current time when the sheet has no result or no date.
        return remindSheet?.result?.date ?: Date()
    }

    fun getNote(): String {
        // Reads the field directly rather than the noteText copy kept by the watcher.
        return mBinding.etNote.text.toString()
    }

    fun isReminderSet(): Boolean {
        return remindSheet?.result?.date != null && hasReminder
    }

    fun setInvestNoteEvent(investNoteEvent: InvestNoteListener) {
        this.listener = investNoteEvent
    }

    fun setNote(note: String?) {
        // Null and empty input both clear the field; the text watcher then resets the counter and
        // truncates anything over 140.
        if (!TextUtils.isEmpty(note)) {
            mBinding.etNote.setText(note)
        } else {
            mBinding.etNote.setText("")
        }
    }

    fun isEditable(): Boolean {
        return true
    }
}
