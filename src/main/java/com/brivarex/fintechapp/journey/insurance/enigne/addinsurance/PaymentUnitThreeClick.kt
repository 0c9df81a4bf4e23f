/*
 * Handles a tap on a payment-unit option: the shared highlight helper restyles the tapped view and
 * its two sibling options, then the presenter stores the choice.
 */
package com.brivarex.fintechapp.journey.insurance.enigne.addinsurance

import androidx.appcompat.widget.AppCompatTextView
import com.brivarex.fintechapp.journey.common.utils.AssetUtils
import com.brivarex.fintechapp.journey.databinding.ActivityAddInsuarnceBinding

internal class PaymentUnitThreeClick(
    private val binding: ActivityAddInsuarnceBinding,
    private val activity: AddInsuranceActivity
) :
    (AppCompatTextView) -> Unit {
    override fun invoke(it: AppCompatTextView) {
        AssetUtils.highlightBlackSelection(
            it, arrayOf(
                binding.textView51,
                binding.textView54
            ),
            activity.mContext
        )
        // Code 3 marks this option; no time validation or submit-button refresh follows, unlike
        // the guarantee-unit handlers.
        activity.mPersent.setPaymentDurationUnit(3)
    }
}
