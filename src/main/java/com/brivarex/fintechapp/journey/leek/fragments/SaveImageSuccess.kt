/*
 * When invoked after a save, shows the save_photo string as a toast, resolved through the
 * fragment's context.
 */
package com.brivarex.fintechapp.journey.leek.fragments

import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.showToast
import java.io.File

class SaveImageSuccess(
    private val fragment: ResearchOnLeekStarFragment,
) : Function1<File, Unit> {
    /**
     * The saved File is ignored, and only the fixed text is shown.
     */
    override fun invoke(it: File) {
        val savePhoto = fragment.requireContext().resources.getString(R.string.save_photo)
        savePhoto.showToast()
    }
}
