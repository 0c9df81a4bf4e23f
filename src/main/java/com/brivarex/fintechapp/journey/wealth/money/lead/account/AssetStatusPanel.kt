/*
 * Shows a ledger's total amount, total income and yesterday-or-today figure in an asset card, with
 * an eye icon that masks all three as "***". The hidden state is not kept here: every read goes to
 * the BalanceVisibilityListener, so panels sharing one listener mask together. Data passed to
 * updateLedgerInfo before the view exists is stored and drawn once onViewCreated runs. Tapping the
 * right-hand number or the text row posts to the LiveDataBus key for the sample alert dialog.
 */
package com.brivarex.fintechapp.journey.wealth.money.lead.account

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimal as formatDecimalString
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.databinding.MoneySampleStatusAssetBinding
import com.brivarex.fintechapp.journey.wealth.beans.response.LedgerStatisticalInfoResp
import com.brivarex.fintechapp.journey.common.arch.loading.LoadingStatus

class AssetStatusPanel(private val listener: BalanceVisibilityListener) : LoadingStatus {
    private lateinit var binding: MoneySampleStatusAssetBinding
    /**
     * Set only in onViewCreated; until then updateLedgerInfo just stores data, since touching the
     * lateinit binding would throw.
     */
    private var bound = false
    private var ledgerInfo: LedgerStatisticalInfoResp? = null

    override fun onCreateView(parent: ViewGroup): View {
        binding = MoneySampleStatusAssetBinding.inflate(LayoutInflater.from(parent.context), parent, true)
        return binding.root
    }

    override fun onViewCreated(view: View) {
        bound = true
        binding.ivEye.setOnClickListener { onEyeClicked() }
        binding.tvBottomRightNumber.setOnClickListener { onAlertIconClicked() }
        binding.llLsmxTv.setOnClickListener { onAlertTextClicked() }
        // Draws whatever updateLedgerInfo stored before the view was bound.
        updateLedgerInfo(ledgerInfo)
    }

    fun updateLedgerInfo(info: LedgerStatisticalInfoResp?) {
        ledgerInfo = info
        if (!bound) {
            return
        }
        // A null info leaves the three numbers as they were, but the eye icon below still
        // refreshes. A null field gives an empty text, and a non-numeric one makes toBigDecimal
        // throw NumberFormatException.
        info?.let {
            binding.tvBottomLeftNumber.text = it.totalIncome
                ?.toBigDecimal()
                ?.formatDecimalString()
                ?.maskIfHidden()
            binding.tvBottomRightNumber.text = it.yesterdayOrToday
                ?.toBigDecimal()
                ?.formatDecimalString()
                ?.maskIfHidden()
            binding.tvCenterNumber.text = it.totalAmount
                ?.toBigDecimal()
                ?.formatDecimalString()
                ?.maskIfHidden()
        }
        if (isMasked()) {
            binding.ivEye.setImageResource(R.drawable.mm_eyeclose)
        } else {
            binding.ivEye.setImageResource(R.drawable.mm_eye)
        }
    }

    private fun onEyeClicked() {
        // Flips the state in the listener first, then redraws from the stored info so the numbers
        // and icon follow it.
        listener.setMasked(!isMasked())
        updateLedgerInfo(ledgerInfo)
    }

    private fun onAlertIconClicked() {
        LiveDataBus.getInstance().getLiveData("key_show_sample_alert_dialog").postValue("")
    }

    private fun onAlertTextClicked() {
        LiveDataBus.getInstance().getLiveData("key_show_sample_alert_dialog").postValue("")
    }

    private fun String.maskIfHidden(): String {
        return if (isMasked()) "***" else this
    }

    fun isMasked(): Boolean = listener.isMasked()
}
