/*
 * Loads images into ImageView widgets through Glide and converts bitmaps to and from Base64 text.
 * It also shrinks bitmaps to a byte budget and detects GIF files from their decoded header. The
 * loaders turn relative paths into absolute URLs using ApiUrlConfig.apiBaseUrl. displayImage
 * passes its request through applyGlideOptions before calling into(), so placeholder, error and
 * circle crop are set before the load starts.
 */
package com.brivarex.fintechapp.journey.common.utils

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.widget.ImageView
import androidx.annotation.VisibleForTesting
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.brivarex.fintechapp.journey.R
import app.audio.ApiUrlConfig
import org.apache.commons.codec.binary.Base64
import java.io.ByteArrayOutputStream

object ImageUtils {
    /** The object itself, for callers that reach it through `instance`. */
    @JvmStatic
    val instance: ImageUtils
        get() = this


    @SuppressLint("CheckResult")
    fun loadImage(iv: ImageView, imgSource: String, placeHolder: Int? = R.drawable.icon_mine_default_id,
                  error: Int? = R.drawable.icon_mine_default_id, avoidFlash: Boolean = false) {

        // Anything not starting with "http" is treated as a server-relative path; "https" URLs
        // also match the prefix and are kept unchanged.
        val finalUrl = if (!imgSource.startsWith("http")) {
            ApiUrlConfig.apiBaseUrl + imgSource
        } else {
            imgSource
        }

        val builder = Glide.with(iv.context).load(finalUrl)
        // Using the view's current drawable as the placeholder, with animation off, keeps the old
        // image visible until the new one arrives; the placeholder and error arguments are ignored
        // here.
        if (avoidFlash) {
            builder.placeholder(iv.drawable)
            builder.dontAnimate()
        } else {
            placeHolder?.let { builder.placeholder(it) }
            error?.let { builder.error(it) }
        }
        builder.into(iv)
    }

    fun displayImage(iv: ImageView,
                     imgSource: String = "",
                     isCircle: Boolean = false,
                     isNetWorkImg: Boolean = true,
                     drawableSource: Int = 0,
                     placeHolder: Int? = R.drawable.icon_mine_default_id,
                     error: Int? = R.drawable.icon_mine_default_id) {

        val context = iv.context
        // Network mode needs a non-empty path and local mode needs a non-zero resource id; any
        // other mix loads nothing and leaves the view as it is.
        if (isNetWorkImg && imgSource.isNotEmpty()) {
            val url = if (!imgSource.startsWith("http")) {
                ApiUrlConfig.apiBaseUrl + imgSource
            } else {
                imgSource
            }
            val builder = Glide.with(context).load(url)
            applyGlideOptions(isCircle, builder, placeHolder, error)
            builder.into(iv)
        } else if (!isNetWorkImg && drawableSource != 0) {
            val builder = Glide.with(context).load(drawableSource)
            applyGlideOptions(isCircle, builder, placeHolder, error)
            builder.into(iv)
        }
    }

    @VisibleForTesting
    @SuppressLint("CheckResult")
    fun applyGlideOptions(isCircle: Boolean, glide: RequestBuilder<Drawable>,
                          placeHolder: Int?, error: Int?) {

        // Null ids are skipped, so passing null turns off that placeholder or error image.
        val requestOptions = RequestOptions()
        placeHolder?.let { requestOptions.placeholder(it) }
        error?.let { requestOptions.error(it) }
        glide.apply(requestOptions)
        // The circle crop is applied after the placeholder and error options.
        if (isCircle) {
            glide.apply(RequestOptions.bitmapTransform(CircleCrop()))
        }
    }


    fun base64ToBitmap(base64: String): Bitmap? {
        return try {
            val imgBytes = when {
                // For a data URI such as "data:image/png;base64,QUJD", only the text after the
                // first comma ("QUJD") is decoded.
                base64.startsWith("data:image") -> Base64.decodeBase64(base64.split(",")[1].toByteArray())
                else -> Base64.decodeBase64(base64.toByteArray())
            }
            // Returns null if decoding throws; BitmapFactory may also return null when the bytes
            // are not an image.
            BitmapFactory.decodeByteArray(imgBytes, 0, imgBytes.size)
        } catch (e: java.lang.Exception) {
            null
        }
    }

    /**
     * Encodes the bitmap as JPEG at quality 100. Version "v2" adds a data-URI prefix, and any
     * failure returns null.
     */
    fun bitmapToBase64(bitmap: Bitmap, version: String = ""): String? {
        var outStream: ByteArrayOutputStream? = null
        var base64: String? = null
        try {
            outStream = FileUtils.newByteStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream)
            outStream.flush()
            val bytes: ByteArray = Base64.encodeBase64(outStream.toByteArray())
            base64 = String(bytes)
            if (version == "v2") {
                base64 = "data:image/jpeg;base64," + base64
            }
        } catch (e: java.lang.Exception) {
            Logger2.logException(e)
        } finally {
            try {
                outStream?.close()
            } catch (e: Exception) {

                Logger2.logException(e)
            }
        }
        return base64
    }

    /**
     * imageMaxSize is in kilobytes, because byte counts are divided by 1024. If the PNG already
     * fits, the original PNG bytes are returned.
     */
    fun compressToMaxSize(image: Bitmap, imageMaxSize: Int): ByteArray? {
        val maxSize = imageMaxSize.toDouble()
        val size = 1024.0

        var scale = 1.0
        var scaleBitmap: Bitmap? = null
        val outStream = FileUtils.newByteStream()
        image.compress(Bitmap.CompressFormat.PNG, 100, outStream)

        var fileSize: Double = outStream.toByteArray().size.toDouble().div(size)
        var byOut: ByteArray?

        while (fileSize > maxSize) {
            // The ratio builds up in scale, and each side is divided by sqrt(scale), since area
            // and roughly file size grow with the square of the sides. For example, 4096 KB with a
            // 1024 KB limit gives scale 4, so width and height are halved.
            scale *= fileSize.div(maxSize)
            val destityWidth = image.width
            val destityHeigth = image.height
            // Every pass scales the original image, not the previous result, using the larger
            // accumulated scale.
            scaleBitmap = scaleBitmap(image, destityWidth.div(kotlin.math.sqrt(scale)),
                    destityHeigth.div(kotlin.math.sqrt(scale)))
            // The stream is reset so only the newest encoding is measured.
            outStream.reset()
            scaleBitmap?.compress(Bitmap.CompressFormat.PNG, 100, outStream)
            fileSize = outStream.toByteArray().size.toDouble().div(size)
        }

        // Both branches return the last encoded bytes; only the first also closes the stream.
        if (scaleBitmap != null) {
            try {
                outStream.close()
            } catch (e: java.lang.Exception) {
                Logger2.logException(e)
            }
            byOut = outStream.toByteArray()
        } else {
            byOut = outStream.toByteArray()
        }

        return byOut
    }

    /**
     * Scale factors are target size over source size. A null bitmap throws at the `!!` below.
     */
    fun scaleBitmap(bgimage: Bitmap?, newWidth: Double, newHeight: Double): Bitmap {
        val width = bgimage!!.width.toFloat()
        val height = bgimage.height.toFloat()
        val matrix = Matrix()
        val scaleWidth = newWidth.toFloat().div(width)
        val scaleHeight = newHeight.toFloat().div(height)
        matrix.postScale(scaleWidth, scaleHeight)

        // Filtering is on, so the scaled output is smoothed rather than nearest-pixel.
        return Bitmap.createBitmap(bgimage, 0, 0,
                width.toInt(), height.toInt(), matrix, true)
    }

    private val imageTypes = arrayListOf(
            "jpeg",
            "jpg",
            "png",
            "bmp",
            "gif"
    )

    fun isGifFile(picturePath: String?): Boolean {
        var ret = false
        if (!TextUtils.isEmpty(picturePath)) {
            try {
                val imageOptions = BitmapFactory.Options()
                // Only the header is decoded, which fills outMimeType without allocating pixels.
                imageOptions.inJustDecodeBounds = true
                BitmapFactory.decodeFile(picturePath, imageOptions)
                var imageType = imageOptions.outMimeType
                // A MIME type such as "image/gif" becomes "gif". An unreadable file leaves
                // outMimeType null, which throws here, is caught, and the method returns false.
                val startIndex = imageType.lastIndexOf("/")
                if (startIndex >= 0) {
                    imageType = imageType.substring(startIndex + 1)
                }
                if (imageType == "gif" || imageType == "GIF") {
                    ret = true
                }
            } catch (e: Exception) {
                Logger2.logException(e)
            }
        }

        return ret
    }

}
