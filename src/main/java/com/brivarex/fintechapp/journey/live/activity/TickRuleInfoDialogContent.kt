/*
 * Fills a one-button hint dialog with ticket rule text: a fixed title, the given text rendered as
 * HTML and aligned to the start, and a button that dismisses the dialog.
 */
package com.brivarex.fintechapp.journey.live.activity

import androidx.fragment.app.DialogFragment
import com.brivarex.fintechapp.journey.common.extension.setClickWithTriggerDefaults
import com.brivarex.fintechapp.journey.databinding.DialogCenterHintOnebtnWithMaxHeightBinding

internal class TickRuleInfoDialogContent(private val text: String) : (DialogCenterHintOnebtnWithMaxHeightBinding, DialogFragment) -> Unit {
    override fun invoke(binding: DialogCenterHintOnebtnWithMaxHeightBinding, dialog: DialogFragment) {
        binding.run {
            title.text = "活动通票"
            content.setHtml(text)
            content.gravity = android.view.Gravity.START
            know.setClickWithTriggerDefaults { dialog.dismiss() }
        }
    }
}
