/*
 * Shows the ledger's total target number in a target card, with an eye icon that masks it as
 * "***". The masked state lives in the shared BalanceVisibilityListener. Data passed to
 * updateLedgerInfo before onViewCreated is stored and drawn once the view is bound.
 */
package com.brivarex.fintechapp.journey.wealth.money.lead.account

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimal as formatDecimalString
import com.brivarex.fintechapp.journey.databinding.MoneySampleStatusTargetBinding
import com.brivarex.fintechapp.journey.wealth.beans.response.LedgerStatisticalInfoResp
import com.brivarex.fintechapp.journey.common.arch.loading.LoadingStatus

class TargetStatusPanel(private val listener: BalanceVisibilityListener) : LoadingStatus {
    private lateinit var binding: MoneySampleStatusTargetBinding
    private var bound = false
    private var ledgerInfo: LedgerStatisticalInfoResp? = null

    override fun onCreateView(parent: ViewGroup): View {
        binding = MoneySampleStatusTargetBinding.inflate(LayoutInflater.from(parent.context), parent, true)
        return binding.root
    }

    override fun onViewCreated(view: View) {
        bound = true
        // Rebinds to the view handed in, replacing the binding inflated in onCreateView.
        binding = MoneySampleStatusTargetBinding.bind(view)
        binding.eyeImage.setOnClickListener { onEyeClicked() }
        updateLedgerInfo(ledgerInfo)
    }

    fun updateLedgerInfo(info: LedgerStatisticalInfoResp?) {
        ledgerInfo = info
        if (!bound) {
            return
        }
        // A null info keeps the old number but still refreshes the eye icon. A non-numeric
        // totalTargetNum makes toBigDecimal throw.
        info?.let {
            binding.centerNumberText.text = it.totalTargetNum
                ?.toBigDecimal()
                ?.formatDecimalString()
                ?.maskIfHidden()
        }
        if (isMasked()) {
            binding.eyeImage.setImageResource(R.drawable.mm_eyeclose)
        } else {
            binding.eyeImage.setImageResource(R.drawable.mm_eye)
        }
    }

    private fun onEyeClicked() {
        // Flips the state in the listener first, then redraws from the stored info so the number
        // and icon follow the new state.
        listener.setMasked(!isMasked())
        updateLedgerInfo(ledgerInfo)
    }

    private fun String.maskIfHidden(): String {
        return if (isMasked()) "***" else this
    }

    fun isMasked(): Boolean = listener.isMasked()
}
