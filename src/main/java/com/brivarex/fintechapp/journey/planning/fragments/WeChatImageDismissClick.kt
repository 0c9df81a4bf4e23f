/*
 * Click handler that dismisses the DialogFragment it was built with when the image is tapped.
 */
package com.brivarex.fintechapp.journey.planning.fragments

import android.widget.ImageView
import androidx.fragment.app.DialogFragment

class WeChatImageDismissClick(private val dialog: DialogFragment) : (ImageView) -> Unit {
    override fun invoke(it: ImageView) {
        dialog.dismiss()
    }
}
