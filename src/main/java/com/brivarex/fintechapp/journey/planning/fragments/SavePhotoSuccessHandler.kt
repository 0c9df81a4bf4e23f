/*
 * Success callback that shows the photo-saved string as a toast; the saved File it receives is not
 * used.
 */
package com.brivarex.fintechapp.journey.planning.fragments

import com.brivarex.fintechapp.journey.R
import java.io.File

internal class SavePhotoSuccessHandler(
    private val fragment: PlanRegularCustomFragment
) : (File) -> Unit {
    override fun invoke(file: File) {
        fragment.toast(fragment.getString(R.string.save_photo_success))
    }
}
