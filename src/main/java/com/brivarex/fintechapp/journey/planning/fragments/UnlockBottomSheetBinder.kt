/*
 * Wires the two buttons of the unlock bottom sheet. When the sheet calls it with its binding and
 * dialog, one button opens a web page and the other opens the account upgrade link.
 */
package com.brivarex.fintechapp.journey.planning.fragments

import androidx.fragment.app.DialogFragment
import com.brivarex.fintechapp.journey.common.extension.setClickWithTriggerDefaults
import com.brivarex.fintechapp.journey.databinding.DialogBottomUnlockRmBinding
import com.brivarex.fintechapp.journey.planning.dialog.BottomSheetDialogFragment

internal class UnlockBottomSheetBinder(
    private val bottomSheet: BottomSheetDialogFragment<DialogBottomUnlockRmBinding>
) : (DialogBottomUnlockRmBinding, DialogFragment) -> Unit {
    override fun invoke(binding: DialogBottomUnlockRmBinding, bottomSheet: DialogFragment) {
        // Inside invoke, this.bottomSheet is the constructor fragment that supplies the context,
        // while the bare bottomSheet is the dialog argument that gets dismissed.
        binding.tvGoOpenCount.setClickWithTriggerDefaults(block = UnlockOpenWebClick(this.bottomSheet, bottomSheet))
        binding.tvGoUpdateCount.setClickWithTriggerDefaults(block = UnlockDownloadClick(binding,bottomSheet))
    }
}
