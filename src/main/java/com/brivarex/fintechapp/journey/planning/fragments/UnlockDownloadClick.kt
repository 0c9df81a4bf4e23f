/*
 * Click handler for the unlock sheet's upgrade button. It opens a fixed app deep link with a web
 * download page as fallback, taking the context from the binding's root view, then closes the
 * dialog.
 */
package com.brivarex.fintechapp.journey.planning.fragments

import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.brivarex.fintechapp.journey.common.extension.openDownloadUrl
import com.brivarex.fintechapp.journey.databinding.DialogBottomUnlockRmBinding

internal class UnlockDownloadClick(
    private val binding: DialogBottomUnlockRmBinding,
    private val dialog: DialogFragment
) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        openDownloadUrl(
            binding.root.context,
            url = "exampleapp://homeAccountUpgrade?fromNative=true",
            fallbackUrl = "https://static.bank.example/xchina/common/html/download/download.html"
        )
        // Dismisses only after openDownloadUrl has been called, so the launch starts while the
        // context is still valid.
        dialog.dismiss()
    }
}
