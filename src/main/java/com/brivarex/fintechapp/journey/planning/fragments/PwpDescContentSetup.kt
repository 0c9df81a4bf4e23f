/*
 * Fills in the PWP description dialog. The title comes from a string resource and the body from
 * the planner's experienceDetail. The know button dismisses the dialog passed in when it is
 * clicked.
 */
package com.brivarex.fintechapp.journey.planning.fragments

import androidx.fragment.app.DialogFragment
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.setClickWithTriggerDefaults
import com.brivarex.fintechapp.journey.databinding.DialogCenterPwpDescBinding
import com.brivarex.fintechapp.journey.planning.beans.response.PlannerRmAndPwpInfoResp
import com.brivarex.fintechapp.journey.planning.dialog.CenterDialogFragment

internal class PwpDescContentSetup(
    private val centerDialog: CenterDialogFragment<DialogCenterPwpDescBinding>,
    private val data: PlannerRmAndPwpInfoResp
) : (DialogCenterPwpDescBinding, DialogFragment) -> Unit {
    override fun invoke(binding: DialogCenterPwpDescBinding, dialog: DialogFragment) {
        // The title is read through centerDialog's resources, but the button dismisses the dialog
        // given as the second argument.
        binding.title.setText(centerDialog.getString(R.string.str_pwprm_information))
        // experienceDetail is shown exactly as it is, with no fallback text.
        binding.content.text = data.experienceDetail
        // Click interval left at its default
        binding.know.setClickWithTriggerDefaults(block = DescDialogDismissClick(dialog))
    }
}
