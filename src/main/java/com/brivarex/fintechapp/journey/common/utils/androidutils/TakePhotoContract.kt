/*
 * Asks a camera app to take a photo into a new file in the app's image directory, and returns that
 * file's content Uri on success or null otherwise. createIntent records the file and Uri in the
 * instance and parseResult reads them back, so one instance must serve both calls, and each launch
 * replaces the previous file.
 */
package com.brivarex.fintechapp.journey.common.utils.androidutils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore

import androidx.activity.result.contract.ActivityResultContract
import androidx.annotation.CallSuper
import androidx.core.content.FileProvider

import com.brivarex.fintechapp.journey.common.manager.StorageDirectories

import java.io.File

class TakePhotoContract : ActivityResultContract<Unit, Uri?>() {

    private var photoUri: Uri? = null
    @get:JvmName("getPhotoFileValue")
    internal var photoFile: File? = null
    private val tag = TakePhotoContract::class.java.simpleName

    fun getPhotoFile() = photoFile

    @CallSuper
    override fun createIntent(context: Context, input: Unit): Intent {
        val fileName = "${System.currentTimeMillis()}.jpg"
        photoFile = File(StorageDirectories.getImageDir(), fileName)
        photoUri = FileProvider.getUriForFile(
            context,
            context.packageName.toString() + ".fileprovider",
            photoFile!!
        )
        return Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
        // The result intent is ignored: with EXTRA_OUTPUT set, the photo is already in the file.
        return if (resultCode == Activity.RESULT_OK) photoUri else null
    }
}
