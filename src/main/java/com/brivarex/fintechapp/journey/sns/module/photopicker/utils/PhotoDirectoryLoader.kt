package com.brivarex.fintechapp.journey.sns.module.photopicker.utils

import android.content.Context
import android.provider.MediaStore
import androidx.loader.content.CursorLoader

/**
 * Loads the device's images from MediaStore, newest first, with the columns MediaStoreHelper
 * groups into albums (id, bucket id and name, path, size, mime type, date added). GIFs are left
 * out unless [showGif].
 */
class PhotoDirectoryLoader(context: Context, showGif: Boolean) : CursorLoader(context) {
    init {
        uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        projection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.DATE_ADDED,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.MIME_TYPE
        )
        sortOrder = MediaStore.Images.Media.DATE_ADDED + " DESC"
        val types = if (showGif) arrayOf("image/jpeg", "image/png", "image/webp", "image/gif")
        else arrayOf("image/jpeg", "image/png", "image/webp")
        selection = types.joinToString(" or ", "(", ")") { MediaStore.Images.Media.MIME_TYPE + "=?" }
        selectionArgs = types
    }
}
