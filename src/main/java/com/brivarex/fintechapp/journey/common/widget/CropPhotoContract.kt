/*
 * An ActivityResultContract that launches the system crop action on CropOptions.uri and returns
 * the Uri the cropped image is written to. Before launching, createIntent picks that target. It
 * uses the caller's extraOutputUri when that is not empty. Otherwise it creates a new MediaStore
 * Pictures entry on API 29 and above, or a file named by timestamp in
 * StorageDirectories.getImageDir() on older versions. The target, and for the MediaStore case the
 * resolver that inserted it, are kept in fields, so parseResult can return the Uri on success or
 * delete the inserted entry on any other result; createIntent and parseResult therefore pair up on
 * one instance, one launch at a time.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import androidx.activity.result.contract.ActivityResultContract
import androidx.annotation.CallSuper
import androidx.core.content.contentValuesOf
import com.brivarex.fintechapp.journey.common.manager.StorageDirectories
import java.io.File

class CropPhotoContract : ActivityResultContract<CropOptions, Uri?>() {

    private var outputUri:Uri? = null
    private var insertedResolver: ContentResolver? = null

    @CallSuper
    override fun createIntent(context: Context, input: CropOptions): Intent {
        // Cleared first so that a caller's target or a file target is never deleted by
        // parseResult; only the MediaStore branch sets it again.
        insertedResolver = null
        val type = context.contentResolver.getType(input.uri)
        // The name is the current milliseconds plus the extension MimeTypeMap maps from the
        // source's MIME type, e.g. "<millis>.jpg" for image/jpeg.
        val filename = "${System.currentTimeMillis()}.${MimeTypeMap.getSingleton().getExtensionFromMimeType(type)}"
        outputUri = if (input.extraOutputUri.isNotEmpty()) {
            input.extraOutputUri
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val contentValues = contentValuesOf(
                MediaStore.Images.ImageColumns.DISPLAY_NAME to filename,
                MediaStore.Images.ImageColumns.MIME_TYPE to type,
                MediaStore.Images.ImageColumns.RELATIVE_PATH to Environment.DIRECTORY_PICTURES,
            )
            insertedResolver = context.applicationContext.contentResolver
            // insert returns the Uri of the new row, or null if the insert fails, in which case
            // the "output" extra carries null.
            context.contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues
            )
        } else {
            val name = "${filename}"
            Uri.fromFile(File(StorageDirectories.getImageDir(), name))
        }

        // Read permission is granted on the source Uri; "output" tells the crop activity where to
        // write the result.
        return Intent("com.android.camera.action.CROP")
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            .setDataAndType(input.uri, type)
            .putExtra("outputX", input.outputX)
            .putExtra("outputY", input.outputY)
            .putExtra("aspectX", input.aspectX)
            .putExtra("aspectY", input.aspectY)
            .putExtra("scale", input.scale)
            .putExtra("crop", input.crop)
            .putExtra("return-data", input.returnData)
            .putExtra("noFaceDetection", input.noFaceDetection)
            .putExtra("output", outputUri)
            .putExtra("outputFormat", input.outputFormat)
    }

    /**
     * Returns the target Uri when resultCode is RESULT_OK, otherwise null.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
        // On success the stored target is returned as it is; the result intent is not read.
        if (resultCode == Activity.RESULT_OK) return outputUri
        // On cancel or failure the placeholder row is removed so no empty image stays behind; for
        // caller or file targets insertedResolver is null and nothing is deleted.
        outputUri?.let { uri -> insertedResolver?.delete(uri, null, null) }
        insertedResolver = null
        return null
    }

}
