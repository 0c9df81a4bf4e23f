/*
 * Click handler for a guarantee option. It shows the etTime input, highlights the tapped view
 * against textView56, textView2 and textView6, sets the presenter's guarantee unit to 2,
 * revalidates etTime and refreshes the submit button.
 */
package com.brivarex.fintechapp.journey.insurance.enigne.addinsurance

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.brivarex.fintechapp.journey.common.utils.AssetUtils
import com.brivarex.fintechapp.journey.databinding.ActivityAddInsuarnceBinding

internal class PercentTwoClick(
    private val binding: ActivityAddInsuarnceBinding,
    private val activity: AddInsuranceActivity,
) : (AppCompatTextView) -> Unit {
    override fun invoke(it: AppCompatTextView) {
        binding.etTime.visibility = View.VISIBLE
        AssetUtils.highlightBlackSelection(
            it,
            arrayOf(binding.textView56, binding.textView2, binding.textView6),
            activity.mContext
        )
        activity.mPersent.setGuaranteeUnit(2)
        // This runs after setGuaranteeUnit, so validation reads the newly set unit.
        activity.mPersent.validateTimeInput(
            binding.etTime,
            activity.mPersent.guaranteeUnit
        )
        activity.refreshSubmitButton()
    }
}
