/*
 * Supplies the unlock bottom sheet's view binding as a plain function, so a dialog can inflate its
 * layout without knowing the binding class.
 */
package com.brivarex.fintechapp.journey.planning.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import com.brivarex.fintechapp.journey.databinding.DialogBottomUnlockRmBinding

internal object UnlockBottomSheetInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> DialogBottomUnlockRmBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToParent: Boolean
    ): DialogBottomUnlockRmBinding {
        // Forwards all three arguments unchanged, so whether the view is attached to viewGroup is
        // left to the caller.
        return DialogBottomUnlockRmBinding.inflate(layoutInflater, viewGroup, attachToParent)
    }
}
