package com.brivarex.fintechapp.journey.sns.module.photopicker.utils

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import app.util.FilePathResolver
import com.brivarex.fintechapp.journey.common.utils.Logger2
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Where a photo taken from the picker goes: a media-store entry from Android Q on, a file in the
 * public Pictures folder before; and the file path behind a content uri.
 */
object PhotoFileUtils {

    private fun newImageName(): String =
        "IMG_" + SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date()) + ".jpg"

    /** A new Pictures entry for the camera to write into; null when the media store refuses it. */
    fun createImageUri(context: Context): Uri? {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, newImageName())
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        }
        return try {
            context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        } catch (e: Exception) {
            Logger2.logException(e)
            null
        }
    }

    /** A new empty file in the public Pictures folder; null when it cannot be created. */
    fun createImageFile(context: Context): File? = try {
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        if (!dir.exists()) dir.mkdirs()
        File(dir, newImageName()).apply { createNewFile() }
    } catch (e: Exception) {
        Logger2.logException(e)
        null
    }

    /** The file path the media store keeps for [uri], or null. */
    fun getPathFromUri(uri: Uri, context: Context): String? =
        FilePathResolver.getDataColumn(context, uri, null, null)
}
