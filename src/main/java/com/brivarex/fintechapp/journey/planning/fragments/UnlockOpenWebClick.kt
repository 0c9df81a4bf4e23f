/*
 * Click handler for the unlock sheet's open button. It starts CommonWebViewActivity with the
 * planning deep link under the key_web_url extra, taking the context from the bottom sheet
 * fragment, and then dismisses the dialog it was given.
 */
package com.brivarex.fintechapp.journey.planning.fragments

import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.DialogBottomUnlockRmBinding
import com.brivarex.fintechapp.journey.planning.dialog.BottomSheetDialogFragment
import app.planning.PlanningLinks

internal class UnlockOpenWebClick(
    private val bottomSheet: BottomSheetDialogFragment<DialogBottomUnlockRmBinding>,
    private val dialog: DialogFragment
) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        // The key must match the one CommonWebViewActivity reads, and the link is fetched on every
        // click, not when the handler is built.
        val pairs = arrayOf<Pair<String, Any?>>("key_web_url" to PlanningLinks.getDcoDeepLink())
        Internals.internalStartActivity(
            bottomSheet.requireContext(),
            CommonWebViewActivity::class.java,
            pairs
        )
        dialog.dismiss()
    }
}
