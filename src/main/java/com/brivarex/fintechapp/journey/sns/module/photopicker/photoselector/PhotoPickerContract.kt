/*
 * Adapts the photo picker screen to the Activity Result API: the config builds the launch intent,
 * and the result is the Photo list stored in the SELECTED_PHOTOS extra.
 */
package com.brivarex.fintechapp.journey.sns.module.photopicker.photoselector

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.brivarex.fintechapp.journey.sns.module.photopicker.data.Photo
import com.brivarex.fintechapp.journey.sns.module.photopicker.photoselector.PhotoSelectorConfig

class PhotoPickerContract : ActivityResultContract<PhotoSelectorConfig, ArrayList<Photo>?>() {
    override fun createIntent(context: android.content.Context, input: PhotoSelectorConfig): Intent {
        return input.buildIntent(context)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): ArrayList<Photo>? {
        // resultCode is ignored. A missing intent or extra yields null, which PhotoSelectorImpl
        // reports as an empty list.
        return intent?.getParcelableArrayListExtra<Photo>("SELECTED_PHOTOS")
    }
}
