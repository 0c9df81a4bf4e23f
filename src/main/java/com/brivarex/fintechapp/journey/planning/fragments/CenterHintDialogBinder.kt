/*
 * Fills a one-button center hint dialog from a planner info response and wires its confirm button.
 * An instance is handed over as a function of (binding, dialog), so all work happens in invoke: it
 * sets the title and content text, attaches the confirm click and reports an exposure event.
 */
package com.brivarex.fintechapp.journey.planning.fragments

import app.analytics.LoggedInPageTracker
import androidx.fragment.app.DialogFragment
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.setClickWithTriggerDefaults
import com.brivarex.fintechapp.journey.databinding.DialogCenterHintOnebtnBinding
import com.brivarex.fintechapp.journey.planning.beans.response.PlannerRmAndPwpInfoResp
import com.brivarex.fintechapp.journey.planning.dialog.CenterDialogFragment

/**
 * The fragment is used only to resolve string resources, while the dialog passed to invoke is the
 * one the confirm click closes.
 */
internal class CenterHintDialogBinder (
    private val fragment: CenterDialogFragment<DialogCenterHintOnebtnBinding>,
    private val data: PlannerRmAndPwpInfoResp
) :
    (DialogCenterHintOnebtnBinding, DialogFragment) -> Unit {
    override fun invoke(binding: DialogCenterHintOnebtnBinding, center: DialogFragment) {
        binding.tvCommonDialogTitle.text = fragment.getString(R.string.str_dialog_hint)
        if ("RM" == data.plannerInfoType) {
            binding.tvCommonContent.text =
                fragment.getString(R.string.dialog_hint_content)
        } else {
            binding.tvCommonContent.text =
                fragment.getString(R.string.dialog_hint_pwp_content)
        }
        // The template is formatted with entityName, and a null name becomes an empty string so
        // format never receives null.
        binding.tvCommonContent.text = String.format(
            fragment.getString(R.string.dialog_rmpwp_hint_dynamic),
            data.entityName ?: ""
        )
        // The dialog given to invoke goes to CenterHintOkClick, so the click acts on that dialog
        // rather than on the fragment field.
        binding.tvKnow.setClickWithTriggerDefaults(block = CenterHintOkClick(center))

        // Logs an exposure event for the whole dialog root view, labelled with the two fixed
        // strings.
        LoggedInPageTracker.appExposure("温馨提示", binding.root, "我知道了")
    }
}
