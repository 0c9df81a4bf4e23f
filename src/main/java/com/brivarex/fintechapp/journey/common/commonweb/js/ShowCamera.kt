/*
 * Turns a photo from the camera or an image picked from the gallery into a string and passes it to
 * a callback. openCamera and openPhotoPicker each register a result handler on their helper and
 * then launch it. Each result reaches compressPath, which hands it to compressFile. There Luban
 * compresses it into the image directory, and the output is decoded and converted with
 * ImageUtils.bitmapToBase64. The callback runs only when every step succeeds; picker failures show
 * an error toast, and camera and compression failures end silently.
 */
package com.brivarex.fintechapp.journey.common.commonweb.js

import android.content.Context
import android.graphics.BitmapFactory
import android.text.TextUtils
import androidx.annotation.VisibleForTesting
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.manager.StorageDirectories
import com.brivarex.fintechapp.journey.common.utils.ImageSaver
import com.brivarex.fintechapp.journey.common.utils.ImageUtils
import com.brivarex.fintechapp.journey.common.utils.androidutils.DocumentPicker
import com.brivarex.fintechapp.journey.common.utils.androidutils.TakePhotoHelper
import java.io.File
import java.util.Locale
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

object ShowCamera {
    private val TAG = ShowCamera::class.simpleName

    /**
     * 打開相機
     */
    fun openCamera(
        context: Context,
        cameraRequest: TakePhotoHelper,
        version: String,
        callback: (String) -> Unit
    ) {
        // The handler is registered before launchCamera so that it receives the capture. A null
        // file, or one that no longer exists, ends the flow without calling callback.
        cameraRequest.setResultCallback { _, file ->
            file?.run {
                if (file.exists()) {
                    compressPath(context, path, version, callback)
                }
            }
        }
        cameraRequest.launchCamera()
    }

    @VisibleForTesting
    fun compressFile(
        context: Context,
        originPath: String,
        version: String,
        callback: (String) -> Unit
    ) {
        // Compressed output lands in the image directory from StorageDirectories, not next to the
        // source file.
        val targetDir = StorageDirectories.getImageDir()
        // files up to 100 KB are left uncompressed, GIFs are never compressed
        Luban.with(context).load(originPath).ignoreBy(100).setTargetDir(targetDir.path)
            .filter { it.isNotGifFile() }.setCompressListener(object : OnCompressListener {
            override fun onStart() {

            }

            // If the file is null or cannot be decoded into a bitmap, callback is never called. A
            // null result from bitmapToBase64 is passed on as an empty string.
            override fun onSuccess(file: File?) {
                file?.run {
                    val bmp = BitmapFactory.decodeFile(path)
                    bmp?.run {
                        val baseAssets = ImageUtils.bitmapToBase64(this, version)
                        callback(baseAssets.orEmpty())
                    }
                }
            }

            // Errors are swallowed, so a failed compression never reaches callback.
            override fun onError(e: Throwable?) {
            }

        }).launch()
    }

    /**
     * 打開圖庫
     */
    fun openPhotoPicker(
        context: Context,
        photoRequest: DocumentPicker,
        version: String,
        callback: (String) -> Unit
    ) {
        // The picked content is decoded and saved again into the cache directory, so compression
        // always works on a plain file path rather than on the URI.
        photoRequest.setOnPicked { uri ->
            uri?.run {
                // If the stream cannot be opened, the error toast is shown and input becomes null,
                // which skips everything below.
                val input = try {
                    context.contentResolver.openInputStream(uri)
                } catch (e: Exception) {
                    context.showToast(context.getString(R.string.img_selected_error))
                    null
                }
                // use closes the stream when this block ends, whether decoding succeeded or threw.
                input?.use {
                    try {
                        val imageBetDecode = BitmapFactory.decodeStream(input)
                        // decodeStream returns null for undecodable data; the !! then throws, and
                        // the catch below shows the toast. A failed save reaches the toast through
                        // the third lambda.
                        ImageSaver.saveBitmapToCacheDir(imageBetDecode!!, { decodeStreamImageFile ->
                            if (!decodeStreamImageFile.exists()) {
                                context.showToast(context.getString(R.string.img_selected_error))
                            } else {
                                compressPath(
                                    context,
                                    decodeStreamImageFile.absolutePath,
                                    version,
                                    callback
                                )
                            }
                        }, {
                            context.showToast(context.getString(R.string.img_selected_error))
                        })
                    } catch (e: Exception) {
                        //image error exception
                        context.showToast(context.getString(R.string.img_selected_error))
                    }
                }
            }
        }
        // Only image MIME types are offered in the picker.
        photoRequest.launchPicker(arrayOf("image/*"))
    }

    @VisibleForTesting
    fun compressPath(
        context: Context,
        path: String,
        version: String,
        callback: (String) -> Unit
    ) {
        // Camera and gallery results both pass through here, so compressFile is the single place
        // where compression settings apply.
        compressFile(context, path, version, callback)
    }

    private fun String?.isNotGifFile(): Boolean {
        // Returns false for a null or empty path, and for any name ending in .gif in any letter
        // case. For example, "a.Gif" uppercases to "A.GIF" and is excluded by the filter.
        return !TextUtils.isEmpty(this) && !this!!.uppercase(Locale.ROOT).endsWith(".GIF")
    }
}
