/*
 * Handles a tap on a guarantee-unit option: it shows the time input, restyles the options through
 * the shared highlight helper, stores unit 5 on the presenter, rechecks the time input against it
 * and refreshes the submit button.
 */
package com.brivarex.fintechapp.journey.insurance.enigne.addinsurance

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.brivarex.fintechapp.journey.common.utils.AssetUtils
import com.brivarex.fintechapp.journey.databinding.ActivityAddInsuarnceBinding

internal class PercentFiveClick(
    private val binding: ActivityAddInsuarnceBinding,
    private val activity: AddInsuranceActivity
) :
    (AppCompatTextView) -> Unit {
    override fun invoke(it: AppCompatTextView) {
        binding.etTime.visibility = View.VISIBLE
        AssetUtils.highlightBlackSelection(
            it, arrayOf(
                binding.textView9,
                binding.textView2,
                binding.textView6
            ),
            activity.mContext
        )
        activity.mPersent.setGuaranteeUnit(5)
        // The setter must run first so that validation reads the newly chosen unit.
        activity.mPersent.validateTimeInput(
            binding.etTime,
            activity.mPersent.guaranteeUnit
        )
        activity.refreshSubmitButton()
    }
}
