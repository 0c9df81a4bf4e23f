/*
 * Writes a Bitmap as a full-quality JPEG named by the current millisecond time, either into the
 * app's image directory or into the downloads directory, and can copy a saved file into the shared
 * MediaStore images collection. Both save methods report through optional callbacks: onSuccess
 * receives the written File, onFailure takes no argument and the exception is only logged.
 * saveBitmap forwards to saveBitmapToPictures, which calls insertIntoMediaStore only after the
 * file write succeeds.
 */
package com.brivarex.fintechapp.journey.common.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import com.brivarex.fintechapp.journey.common.manager.StorageDirectories
import com.brivarex.fintechapp.journey.common.utils.androidutils.BuildInfo
import java.io.File
import java.io.FileInputStream

object ImageSaver {

    private val TAG = ImageSaver::class.java.simpleName

    /**
     * 保存图片
     */
    fun saveBitmapToCacheDir(
        bmp: Bitmap,
        onSuccess: ((File) -> Unit)? = null,
        onFailure: (() -> Unit)? = null
    ) {
        val path = StorageDirectories.getImageDir()
        val fileName ="${System.currentTimeMillis()}.jpg"
        val file = File(path, fileName)

        try {
            // use closes the stream even if compress throws, and any exception from opening or
            // writing the file goes to onFailure instead of onSuccess.
            FileUtils.openOutput(file).use { fos ->
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                fos.flush()
                fos.close()
            }

            // onSuccess runs synchronously on the caller's thread, after the stream has been
            // closed.
            onSuccess?.invoke(file)
        } catch (e: Exception) {
            onFailure?.invoke()
            "保存失败 = ${e.message}"
            LogUtils.logException(e)
        }
    }

    fun saveBitmapToPictures(
        context: Context,
        bmp: Bitmap,
        addToGallery: Boolean = true,
        onSuccess: ((File) -> Unit)? = null,
        onFailure: (() -> Unit)? = null
    ) {
        val path = StorageDirectories.getDownloadsFintechDir()
        val fileName = "${System.currentTimeMillis()}.jpg"
        val file = File(path, fileName)

        try {
            FileUtils.openOutput(file).use { fos ->
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                fos.flush()
                fos.close()
            }

            // onSuccess fires before the gallery copy, so the callback cannot tell whether the
            // later MediaStore insert succeeds.
            onSuccess?.invoke(file)
        } catch (e: Exception) {
            onFailure?.invoke()
            LogUtils.logException(e)
            return
        }

        // When addToGallery is set, the file is copied into MediaStore after a successful write.
        if (addToGallery) insertIntoMediaStore(context, file)
    }

    /** The same as [saveBitmapToPictures], under the name the share screens call. */
    fun saveBitmap(
        context: Context,
        bitmap: Bitmap,
        addToGallery: Boolean = true,
        onSuccess: ((File) -> Unit)? = null,
        onFailure: (() -> Unit)? = null
    ) = saveBitmapToPictures(context, bitmap, addToGallery, onSuccess, onFailure)

    /**
     * 图片插入到系统相册
     */
    fun insertIntoMediaStore(context: Context, file: File) {
        // The MediaStore entry gets its own timestamp display name, which can differ from the
        // source file's name; on Android Q and above IS_PENDING 1 hides the entry from other apps
        // until the copy finishes.
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "${System.currentTimeMillis()}.jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            if (BuildInfo.sdkInt >= BuildInfo.sdkQ) put(MediaStore.Images.Media.IS_PENDING, 1)
        }
        // From Q the primary external volume URI is used; older releases use the legacy external
        // content URI.
        val mediaUri: Uri = if (BuildInfo.sdkInt >= BuildInfo.sdkQ) {
            MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        } else {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }
        // insert returns null when the provider refuses the row; then nothing is copied and
        // nothing is logged.
        val uri = context.contentResolver.insert(mediaUri, values)
        uri?.let {
            try {
                // openOutputStream may return null, in which case the copy is skipped but the
                // pending flag is still cleared below.
                context.contentResolver.openOutputStream(uri)?.use { outputStream ->
                    FileInputStream(file).use { inputStream ->
                        inputStream.copyTo(outputStream)
                        inputStream.close()
                    }
                    outputStream.close()
                }
            } catch (e: Exception) {
                LogUtils.logException(e)
                runCatching { context.contentResolver.delete(uri, null, null) }
                // A failed copy removes the entry and returns before the pending flag is cleared.
                return
            }
            //保存图片之后设置IS_PENDING
            try {
                if (BuildInfo.sdkInt >= BuildInfo.sdkQ) {
                    values.clear()
                    values.put(MediaStore.Images.Media.IS_PENDING, 0)
                    // Clearing IS_PENDING publishes the finished image; a failure here is only
                    // logged, leaving the entry pending.
                    context.contentResolver.update(uri, values, null, null)
                }
            } catch (e: Exception) {
                LogUtils.logException(e)
            }
        }
    }
}
