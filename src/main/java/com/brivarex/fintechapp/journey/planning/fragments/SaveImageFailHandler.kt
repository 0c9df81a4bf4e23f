/*
 * Failure callback that shows the image-save-failed string as a toast through the fragment.
 */
package com.brivarex.fintechapp.journey.planning.fragments

import com.brivarex.fintechapp.journey.R

internal class SaveImageFailHandler(
    private val fragment: PlanRegularCustomFragment
) : () -> Unit {
    override fun invoke() {
        fragment.toast(fragment.getString(R.string.img_save_fail))
    }
}
