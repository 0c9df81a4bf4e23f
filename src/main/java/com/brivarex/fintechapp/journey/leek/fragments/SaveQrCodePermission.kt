/*
 * A permission rationale dialog that, once the permission passes, decodes a bundled QR code
 * drawable into a bitmap and hands it to ImageSaver. The success callback toasts the save_photo
 * text and the failure callback toasts img_save_fail, matching SaveImageSuccess and
 * SaveImageFailure.
 */
package com.brivarex.fintechapp.journey.leek.fragments

import android.annotation.SuppressLint
import android.graphics.BitmapFactory
import androidx.fragment.app.FragmentActivity
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.R.drawable
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.utils.ImageSaver
import com.brivarex.fintechapp.journey.common.utils.androidutils.PermissionRationaleDialog

class SaveQrCodePermission(
    private val fragment: ResearchOnLeekStarFragment,
) : PermissionRationaleDialog() {
    /**
     * This adds nothing beyond the base class behaviour.
     */
    override fun onActivityReady(activity: FragmentActivity) {
        super.onActivityReady(activity)
    }

    // permission granted: save the QR code image to the gallery
    @SuppressLint("ResourceType")
    override fun onPass() {
        // The drawable is opened as a raw stream, which is why the ResourceType lint check is
        // suppressed. BitmapFactory.decodeStream returns null when the stream is not an image
        // format it can decode.
        val openRawResource = fragment.requireContext().resources.openRawResource(drawable.icon_leek_notice_qr_code)
        // use closes the stream once decoding finishes, even if decoding throws.
        val bmp = openRawResource.use { BitmapFactory.decodeStream(it) }

        // The first lambda is the success path and the second the failure path, and each looks its
        // string up through the fragment's context when called.
        ImageSaver.saveBitmap(fragment.requireContext(), bmp, true, {
            val savePhoto = fragment.requireContext().resources.getString(R.string.save_photo)
            savePhoto.showToast()
        }, {
            val imageSaveFail = fragment.requireContext().resources.getString(R.string.img_save_fail)
            imageSaveFail.showToast()
        })
    }
}
