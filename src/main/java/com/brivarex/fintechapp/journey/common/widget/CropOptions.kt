package com.brivarex.fintechapp.journey.common.widget

import android.graphics.Bitmap
import android.net.Uri
import androidx.annotation.IntRange

/**
 * Settings for an image crop. Output size is limited to 0–1080 by 0–1920 pixels. The defaults give
 * a 1:1 crop at 250×250 in JPEG, with returnData off.
 */
class CropOptions(

    /**
     * Source image URI
     */
    val uri: Uri,
    /**
     * Output image X and Y aspect ratio.. default : 1:1
     */
    val aspectX: Int = 1,
    val aspectY: Int = 1,
    /**
     * The amount of pixels to On which to crop the image down to the output
     * URI.. default : 250
     */
    @IntRange(from = 0, to = 1080) val outputX: Int = 250,
    @IntRange(from = 0, to = 1920) val outputY: Int = 250,
    /**
     * Set the scale to adjust the crop area when adjusting
     */
    val scale: Boolean = true,
    /**
     * Set whether to crop the selected image
     */
    val crop: Boolean = true,
    val noFaceDetection: Boolean = true,
    /**
     * The data is returned directly in the Intent or via a Uri
     */
    val returnData: Boolean = false,
    /**
     * Output format of image
     */
    val outputFormat: String = Bitmap.CompressFormat.JPEG.toString(),

    /**
     * Output image URI
     */
    val extraOutputUri: Uri? = null
)
