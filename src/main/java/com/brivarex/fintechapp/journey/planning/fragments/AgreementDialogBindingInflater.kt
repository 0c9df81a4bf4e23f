/*
 * Turns the generated binding's inflate call into a plain three-argument function value, so any
 * code expecting an (inflater, parent, attach) factory can build the agreement dialog binding.
 */
package com.brivarex.fintechapp.journey.planning.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import com.brivarex.fintechapp.journey.databinding.DialogBottomArgeementBinding

internal object AgreementDialogBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogBottomArgeementBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        addToParent: Boolean
    ): DialogBottomArgeementBinding = DialogBottomArgeementBinding.inflate(inflater, parent, addToParent)
}
