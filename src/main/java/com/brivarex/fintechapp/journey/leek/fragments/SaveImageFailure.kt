/*
 * When invoked, shows the img_save_fail string as a toast, looking the text up through the
 * fragment's context.
 */
package com.brivarex.fintechapp.journey.leek.fragments

import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.showToast

class SaveImageFailure(
    private val fragment: ResearchOnLeekStarFragment,
) : Function0<Unit> {
    override fun invoke() {
        // requireContext throws IllegalStateException if the fragment is not attached when this
        // runs.
        val imageSaveFail = fragment.requireContext().resources.getString(R.string.img_save_fail)
        imageSaveFail.showToast()
    }
}
