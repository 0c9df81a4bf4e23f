package com.brivarex.fintechapp.journey.common.utils

import android.graphics.Bitmap
import android.graphics.Matrix
import android.media.ExifInterface
import android.util.Log
import java.io.InputStream

/**
 * Turns photos upright: reads the rotation a camera wrote into the image's EXIF data and rotates
 * the decoded bitmap by it.
 */
object BitmapRotator {

    /** The EXIF rotation of the image in [stream], in degrees (0, 90, 180 or 270); 0 when unreadable. */
    fun readRotation(stream: InputStream?): Int {
        if (stream == null) return 0
        return try {
            stream.use {
                when (ExifInterface(it).getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL
                )) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> 90
                    ExifInterface.ORIENTATION_ROTATE_180 -> 180
                    ExifInterface.ORIENTATION_ROTATE_270 -> 270
                    else -> 0
                }
            }
        } catch (e: Exception) {
            Log.w("BitmapRotator", "cannot read EXIF", e)
            0
        }
    }

    /** A copy of [bitmap] turned clockwise by [degrees]; the bitmap itself when there is nothing to turn. */
    fun rotate(bitmap: Bitmap, degrees: Int): Bitmap {
        if (degrees % 360 == 0) return bitmap
        val matrix = Matrix().apply { postRotate(degrees.toFloat()) }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }
}
