/*
 * Handles a tap on the guarantee-unit option that hides the time input: it restyles the options,
 * stores unit 6 on the presenter, revalidates the hidden field against it and refreshes the submit
 * button.
 */
package com.brivarex.fintechapp.journey.insurance.enigne.addinsurance

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.brivarex.fintechapp.journey.common.utils.AssetUtils
import com.brivarex.fintechapp.journey.databinding.ActivityAddInsuarnceBinding

internal class PercentSixClick(
    private val binding: ActivityAddInsuarnceBinding,
    private val activity: AddInsuranceActivity
) :
    (AppCompatTextView) -> Unit {
    override fun invoke(it: AppCompatTextView) {
        // INVISIBLE keeps the field's space in the layout; the other guarantee handlers make it
        // visible again.
        binding.etTime.visibility = View.INVISIBLE
        AssetUtils.highlightBlackSelection(
            it, arrayOf(
                binding.textView56,
                binding.textView2,
                binding.textView9
            ),
            activity.mContext
        )
        activity.mPersent.setGuaranteeUnit(6)
        activity.mPersent.validateTimeInput(
            binding.etTime,
            activity.mPersent.guaranteeUnit
        )
        activity.refreshSubmitButton()
    }
}
