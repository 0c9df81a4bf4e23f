/*
 * Shrinks large images from a content URI. compressUriToFile reads the whole stream and returns
 * the URI unchanged when it is under 3 MB. Otherwise it decodes the image, downscales it and
 * writes a JPEG to a fixed file name in the image directory. downscaleBitmap picks a decode sample
 * size with calculateSampleSize and then hands the result to compressToLimit, which lowers the
 * JPEG quality until the data is about 100 KB. Each call to compressUriToFile deletes and rewrites
 * the same output file, so a later call replaces the earlier result.
 */
package com.brivarex.fintechapp.journey.common.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.annotation.VisibleForTesting
import com.brivarex.fintechapp.journey.common.manager.StorageDirectories
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import java.io.ByteArrayInputStream
import java.io.FileOutputStream

object BitmapCompressor {
    fun compressToLimit(image: Bitmap): Bitmap? {
        val baos = FileUtils.newByteStream()
        var options = 100
        image.compress(
            Bitmap.CompressFormat.JPEG,
            options,
            baos
        ) //Compress at quality 100 into baos
        // Integer division counts whole KB, so 102,400 to 103,423 bytes reads as 100 and stops the
        // loop. Quality is reduced after each write, so the check sees the reduced value: the
        // qualities written run 100, 100, 90, ... and the lowest is 20.
        while (baos.toByteArray().size / 1024 > 100 && options > 10
        ) { //Keep compressing while the image is larger than 100kb
            baos.reset() //Clear baos before writing again
            image.compress(
                Bitmap.CompressFormat.JPEG,
                options,
                baos
            ) //The compressed data is stored in the baos
            options -= 10 //Reduce 10 each time
        }
        var isBm = ByteArrayInputStream(baos.toByteArray())
        // Decodes the last compressed bytes back into a Bitmap, so the caller gets the quality
        // loss but not the byte array.
        return BitmapFactory.decodeStream(isBm, null, null)
    }

    /**
     * Scales by the longer side. Wide or square images compare width to targetWidth, and tall ones
     * compare height to targetHeight. For example, 4000x3000 against 1080 gives 3 (3.7 truncated),
     * and 3000x4000 against 1920 gives 2. Sides within the target keep 1.
     */
    @VisibleForTesting
    fun calculateSampleSize(newOpts: BitmapFactory.Options, targetWidth: Float, targetHeight: Float): Int {
        var size = 1
        val w = newOpts.outWidth
        val h = newOpts.outHeight
        if (w >= h && w > targetWidth) {
            size = (w / targetWidth).toInt()
        } else if (w < h && h > targetHeight) {
            size = (h / targetHeight).toInt()
        }
        // Keeps 1 as a floor for any targets passed in.
        if (size <= 0) size = 1
        return size
    }

    /**
     * Returns inputUri when the file is small, a file URI for the new JPEG, or null when the
     * stream can't be opened, decoding fails or the file can't be written.
     */
    fun compressUriToFile(context: Context, inputUri: Uri): Uri? {
        context.contentResolver.openInputStream(inputUri)
            ?.use { inputStream ->
                val fileSize = inputStream.readBytes()
                // The threshold is 3 x 1024 x 1024 bytes. Anything below that is returned
                // untouched, without decoding.
                if (fileSize.size / 1024 / 1024 < 3) {
                    return inputUri
                }
                BitmapFactory.decodeByteArray(
                    fileSize,
                    0,
                    fileSize.size
                )
                    ?.let { bm ->
                        val scaleBitmap = downscaleBitmap(
                            bm,
                            1080f,
                            1920f
                        ) ?: return null
                        val output = FileUtils.childFile(
                            StorageDirectories.getImageDir(),
                            "compressinsurance.jpg"
                        )
                        // Clears the previous output first so that createNewFile below can succeed
                        // on this fixed name.
                        CommonUtil.deleteFile(output.absolutePath)
                        var outputStream: FileOutputStream? = null
                        try {
                            // false means the file already exists, which gives up with null.
                            if (!output.createNewFile()) {
                                return null
                            }
                            outputStream = FileUtils.openOutput(output)
                            scaleBitmap.compress(
                                Bitmap.CompressFormat.JPEG,
                                100,
                                outputStream
                            )
                            return Uri.fromFile(output)
                        } catch (e: Exception) {
                            Logger2.logException(e)
                            return null
                        } finally {
                            try {
                                outputStream?.close()
                            } catch (e: Exception) {
                                Logger2.logException(e)
                            }
                        }
                    }
            }
        // Reached when openInputStream gives null or the bytes can't be decoded as a bitmap.
        return null
    }

    /**
     * Re-encodes sourceBm to JPEG bytes, because BitmapFactory can read bounds and subsample only
     * from encoded data. It then decodes a smaller copy and passes it to compressToLimit, whose
     * null result is returned as is.
     */
    fun downscaleBitmap(
        sourceBm: Bitmap,
        targetWidth: Float,
        targetHeight: Float,
    ): Bitmap? {
        val newOpts = BitmapFactory.Options()

        // Only read the bounds of the source Bitmap first
        newOpts.inJustDecodeBounds = true
        // 1. Mark Bitmap as purgeable so that it can be GC
        newOpts.inPurgeable = true
        // 2. Let the decoded Bitmap share the input data
        newOpts.inInputShareable = true
        val baos = FileUtils.newByteStream()
        sourceBm.compress(
            Bitmap.CompressFormat.JPEG,
            100,
            baos
        ) //Compress at quality 100 into baos
        // The same bytes feed both the bounds-only decode and the sampled decode.
        val buff = baos.toByteArray()
        // Fills outWidth and outHeight of newOpts
        BitmapFactory.decodeByteArray(buff, 0, buff.size, newOpts)

        // here to start calculating the zoom specifically
        newOpts.inJustDecodeBounds = false
        val roundedSize = calculateSampleSize(
            newOpts,
            targetWidth,
            targetHeight
        )
        // The decoder reads only every roundedSize-th pixel on each side. For example, 2 gives a
        // quarter of the pixels.
        newOpts.inSampleSize = roundedSize
        val bitmap: Bitmap = BitmapFactory.decodeByteArray(
            buff,
            0,
            buff.size,
            newOpts
        )

        return compressToLimit(bitmap)
    }
}
