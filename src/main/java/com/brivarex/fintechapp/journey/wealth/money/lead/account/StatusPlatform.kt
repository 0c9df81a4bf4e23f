/*
 * Shows total amount, total income and one selectable rate of return in a platform card, with an
 * eye icon that masks numbers as "***" through the shared BalanceVisibilityListener. Tapping the
 * rate title opens a popup, and the chosen title, kept in selectedMetric, picks which
 * rateOfReturnMap field is shown. Data from updateLedgerInfo is kept even before the view exists
 * and is drawn when onViewCreated runs.
 */
package com.brivarex.fintechapp.journey.wealth.money.lead.account

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.formatRoundDownDecimal
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimal as formatDecimalString
import com.brivarex.fintechapp.journey.common.widget.CustomIncomeDialog
import com.brivarex.fintechapp.journey.databinding.MoneySampleStatusPlatformBinding
import com.brivarex.fintechapp.journey.wealth.beans.response.LedgerStatisticalInfoResp
import com.brivarex.fintechapp.journey.common.arch.loading.LoadingStatus

class StatusPlatform(private val listener: BalanceVisibilityListener) : LoadingStatus {
    private lateinit var binding: MoneySampleStatusPlatformBinding
    private var bound = false
    /**
     * Must equal one of the four titles matched in updateRateText, or the rate number is left
     * unchanged.
     */
    var selectedMetric = ""
    private var ledgerInfo: LedgerStatisticalInfoResp? = null

    override fun onCreateView(parent: ViewGroup): View {
        binding = MoneySampleStatusPlatformBinding.inflate(LayoutInflater.from(parent.context), parent, true)
        return binding.root
    }

    override fun onViewCreated(view: View) {
        bound = true
        // Set before updateLedgerInfo below, so the first rate draw hits the earnings-rate branch
        // instead of returning early on an empty title.
        selectedMetric = view.context.getString(R.string.acc_earnings_rate)
        // Replaces the binding made in onCreateView with one bound to the view handed in.
        binding = MoneySampleStatusPlatformBinding.bind(view)
        binding.bottomRightTitleText.text = selectedMetric
        binding.eyeImage.setOnClickListener { onEyeClicked() }
        binding.bottomRightTitleText.setOnClickListener { showMetricDialog() }
        updateLedgerInfo(ledgerInfo)
    }

    fun updateLedgerInfo(info: LedgerStatisticalInfoResp?) {
        ledgerInfo = info
        if (!bound) {
            return
        }
        if (isMasked()) {
            binding.eyeImage.setImageResource(R.drawable.mm_eyeclose)
        } else {
            binding.eyeImage.setImageResource(R.drawable.mm_eye)
        }
        info?.let {
            binding.bottomLeftNumberText.text = it.totalIncome
                ?.toBigDecimal()
                ?.formatDecimalString()
                ?.maskIfHidden()
            binding.centerNumberText.text = it.totalAmount
                ?.toBigDecimal()
                ?.formatDecimalString()
                ?.maskIfHidden()
            // The rate is redrawn here only when info is non-null; the icon above refreshes either
            // way.
            updateRateText()
        }
    }

    private fun onEyeClicked() {
        listener.setMasked(!isMasked())
        updateLedgerInfo(ledgerInfo)
    }

    private fun showMetricDialog() {
        val dialog = CustomIncomeDialog()
        // Needs the root view's context to be an AppCompatActivity; any other context makes this
        // cast throw ClassCastException.
        val activity = binding.root.context as AppCompatActivity
        val anchor = activity.findViewById<ViewGroup>(android.R.id.content)
        dialog.showPopWindow(activity, anchor, binding.bottomRightTitleText) { value ->
            binding.bottomRightTitleText.text = value
            selectedMetric = value
            updateRateText()
        }
    }

    // Shows the rate of return that belongs to the currently selected metric title.
    private fun updateRateText() {
        val context = binding.root.context
        val rateInfo = ledgerInfo?.rateOfReturnMap
        // Example: a title equal to the annual-report string shows rateInfo.annualized; a title
        // matching none returns early and keeps the old text.
        val rateValue = when (selectedMetric) {
            context.getString(R.string.acc_earnings_rate) -> rateInfo?.grandTotal
            context.getString(R.string.expected_annual_wealth_report) -> rateInfo?.annualized
            context.getString(R.string.money_add_income) -> rateInfo?.fundingWeighting
            context.getString(R.string.property_tips) -> rateInfo?.timeWeight
            else -> return
        }
        // A missing map or field shows 0.00 rather than blank; the pattern asks for thousands
        // grouping and two decimals.
        binding.bottomRightNumberText.text = (rateValue ?: "0.00")
            .toBigDecimal()
            .formatRoundDownDecimal("###,##0.00")
            .maskIfHidden()
    }

    private fun String.maskIfHidden(): String {
        return if (isMasked()) "***" else this
    }

    fun isMasked(): Boolean = listener.isMasked()
}
