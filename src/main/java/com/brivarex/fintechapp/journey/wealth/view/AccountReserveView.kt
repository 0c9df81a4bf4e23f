/*
 * Collects a reserve-fund amount from an edit field and turns it into an account request handed to
 * a listener. Each edit re-runs updateConfirmState, which enables confirm only for text that
 * parses to a non-zero number. A confirm tap builds an AccountQueryResp through getBeginParams,
 * passes it to ReserveListener.onConfirm, then logs two tracking events. The clear button only
 * forwards to onClearClick. The record-income link logs tracking events and then opens
 * IncomeExpendActivity.
 */
package com.brivarex.fintechapp.journey.wealth.view

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.brivarex.fintechapp.journey.accountbook.activities.IncomeExpendActivity
import com.brivarex.fintechapp.journey.common.buryingpoint.ReserveAccountBuryingPoint
import com.brivarex.fintechapp.journey.common.enum_.TargetType
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.ViewAccountReserveBinding
import com.brivarex.fintechapp.journey.wealth.beans.response.AccountQueryResp
import com.brivarex.fintechapp.journey.wealth.beans.response.AccountSpecialTargetDetail
import java.math.BigDecimal
import app.account.tracking.BackupAccountTracker

/**
 * 备用金账户添加
 */
class AccountReserveView(
    ctx: Context,
    attrs: AttributeSet
) : RelativeLayout(ctx, attrs) {

    private val binding: ViewAccountReserveBinding =
        ViewAccountReserveBinding.inflate(LayoutInflater.from(ctx), this, true)

    /**
     * Null until setListener is called; every callback uses a safe call, so earlier taps reach
     * only the tracking calls.
     */
    private var listener: ReserveListener? = null

    interface ReserveListener {
        fun onClearClick()
        fun onConfirm(data: AccountQueryResp)
    }

    fun showHint() {
        binding.layoutHint.setVisible()
    }

    fun setListener(listener: ReserveListener) {
        this.listener = listener
    }

    init {
        binding.etAmount.setMaxLength(6).build()

        binding.tvRecordIncome.setClickWithTrigger {
            ReserveAccountBuryingPoint.trackRecordIncomeExpense()
            BackupAccountTracker.trackImmediateRecordIncome()
            Internals.internalStartActivity(ctx, IncomeExpendActivity::class.java, emptyArray(), true)
        }
        binding.etAmount.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // Runs after every edit, including deletion down to empty, so the confirm state always
            // follows the current text; before the first edit the state is whatever the layout
            // sets.
            override fun afterTextChanged(s: Editable?) {
                updateConfirmState()
            }
        })

        binding.tvClear.setClickWithTrigger {
            listener?.onClearClick()
        }
        binding.tvConfirm.setClickWithTrigger {
            // Only emptiness is checked here; zero values are kept out because updateConfirmState
            // disables the button for them.
            if (!TextUtils.isEmpty(binding.etAmount.text.toString())) {
                //开始备用金添加
                listener?.onConfirm(getBeginParams())
                // Tracking is logged after onConfirm returns, so it also fires when no listener is
                // set.
                ReserveAccountBuryingPoint.trackStartBackupAccountJourney()
                BackupAccountTracker.trackBackupAccountJourneyStart()
            }
        }
    }

    /**
     * 开始添加备用金参数
     */
    private fun getBeginParams(): AccountQueryResp {
        val accountQueryResp = AccountQueryResp()
        accountQueryResp.accountType = 3
        accountQueryResp.accountName = "备用金账户"
        // The list carries one detail whose targetAmount is the typed value times 10000, so "1.5"
        // becomes 15000.0 (BigDecimal keeps the input's one decimal place).
        val list = arrayListOf<AccountSpecialTargetDetail>()
        //默认
        val detail = AccountSpecialTargetDetail(
            targetName = "备用金账户",
            targetCode = TargetType.RESERVE.value,
            status = 0,
            targetType = 14
        )
        // 输入金额以万为单位
        detail.targetAmount = BigDecimal(binding.etAmount.text.toString()).multiply(BigDecimal(10000))
        list.add(detail)
        accountQueryResp.targetDetails = list
        return accountQueryResp
    }

    private fun updateConfirmState() {
        val text = binding.etAmount.text.toString()
        // Unparseable text such as "." falls back to 0.0, so "", ".", "0" and "0.00" all disable
        // confirm, while "0.5" enables it.
        if (TextUtils.isEmpty(text) || (text.toDoubleOrNull() ?: 0.0) == 0.0) {
            // Both the status and isEnabled change together in each branch, so the look and the
            // enabled flag never disagree.
            binding.tvConfirm.setStatus(false)
            binding.tvConfirm.isEnabled = false
        } else {
            binding.tvConfirm.setStatus(true)
            binding.tvConfirm.isEnabled = true
        }
    }

}
