/*
 * Click handler that asks the fragment's view model to save the shown agreement and then dismisses
 * the dialog.
 */
package com.brivarex.fintechapp.journey.planning.fragments

import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.brivarex.fintechapp.journey.common.bean.response.AgreementDetail

internal class AgreementSaveClick(
    private val fragment: PlanRegularCustomFragment,
    private val data: AgreementDetail,
    private val dialogFragment: DialogFragment
) : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        // The id is sent in its string form, and a null agreementType is sent as 0.
        fragment.mViewModel.saveAgreement(data.agreementId.toString(), data.agreementType?.toInt() ?: 0)
        dialogFragment.dismiss()
    }
}
