/*
 * Runs when a bitmap preload finishes. If the home fragment is visible, it builds the marketing ad
 * dialog, stores it on the fragment, shows it and records in shared preferences that the ad was
 * shown. The bitmap argument is never read.
 */
package com.brivarex.fintechapp.journey.home.fragments

import android.graphics.Bitmap
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.home.beans.MarketingResponse
import com.brivarex.fintechapp.journey.home.manager.DialogSequenceManager

internal class AdDialogBitmapCallback(
    private val fragment: HomeFragment,
    private val response: MarketingResponse,
) : (Bitmap?) -> Unit {
    override fun invoke(bitmap: Bitmap?) {
        try {
            // When the fragment is not visible, nothing is shown or recorded, and the sequence is
            // not advanced here.
            if (fragment.mVisible) {
                val dialog = AdDialogFragment().withData(response)
                fragment.adDialog = dialog
                fragment.adDialog?.setDismissBlock(AdDialogDismissAction)
                fragment.adDialog?.show(fragment.childFragmentManager, "")
                SharedPrefsManager.saveMarketingAdShown()
            }
        } catch (e: Exception) {
            // Any failure while showing the dialog calls advance(6) instead.
            DialogSequenceManager.advance(6)
        }
    }
}
