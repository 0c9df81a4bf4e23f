package app.util

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader

import androidx.annotation.ColorInt
import androidx.annotation.FloatRange
import androidx.annotation.Px

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.brivarex.fintechapp.journey.common.extension.dpToPx
import com.brivarex.fintechapp.journey.common.utils.Logger2

import java.util.LinkedHashMap

/**
 * QR code utils
 */
object QrCodeUtils {

    /**
     * Compose logo to qr code bitmap
     * @param src QR code bitmap
     * @param logo logo bitmap
     * @param ratio logo's diameter ratio to qr code
     * @param borderWidthPx border with in px
     * @param borderColor border color
     * @param borderRadius border radius in px
     * @return bitmap which has been appending logo, or null if failed
     */
    fun composeLogo(
        src: Bitmap?,
        logo: Bitmap?,
        @FloatRange(from = 0.0, to = 1.0) ratio: Float,
        @Px borderWidthPx: Float,
        @ColorInt borderColor: Int,
        borderRadius: Float,
    ): Bitmap? {
        // Without a QR bitmap there is nothing to draw on, so the result is null.
        if (src == null) {
            return null
        }
        // A missing logo is not a failure: the QR bitmap is returned as is.
        if (logo == null) {
            return src
        }

        // Dimensions of the QR code and of the logo
        val srcWidth = src.width
        val srcHeight = src.height
        val logoWidth = logo.width
        val logoHeight = logo.height

        // Bitmap.createBitmap rejects a zero width or height, so an empty source gives null.
        if (srcWidth == 0 || srcHeight == 0) {
            return null
        }

        // An empty logo would make the scale below divide by zero, so the plain code is returned.
        if (logoWidth == 0 || logoHeight == 0) {
            return src
        }

        // work out the maximum size the logo should be
        val maxLogoWidth = (srcWidth * ratio)

        // calculate how much we need to shrink the logo
        val scaleLogoWidth = maxLogoWidth / logoWidth

        // Stays null if drawing throws; renderQrCode then keeps the plain code. Logo width target
        // is srcWidth * ratio, e.g. 300 px * 0.3 = 90 px, so a 180 px wide logo gets scale 0.5.
        var targetBitmap: Bitmap? = null

        try {
            // Start with the source (i.e. the QR code)
            val resultBitmap = Bitmap.createBitmap(srcWidth, srcHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(resultBitmap)
            // The code is drawn first so the logo lands on top of it.
            canvas.drawBitmap(src, 0.0f, 0.0f, null)

            // With a border the logo is drawn as a bordered rounded square. The plain scaled path
            // below runs only if toRoundedBitmap returns null, which it does only for a null logo.
            if (borderWidthPx > 0) {
                // draw the logo as a square rounded bitmap with a border
                val logoSize = (maxLogoWidth + borderWidthPx).toInt()
                // The square side is the logo width plus one border width, e.g. 90 + 3 = 93 px.
                // The logo is stretched to fill it whatever its aspect ratio.
                val bitmap = toRoundedBitmap(
                    bitmap = logo,
                    outWidth = logoSize,
                    outHeight = logoSize,
                    radius = borderRadius,
                    borderWidth = borderWidthPx,
                    borderColor = borderColor,
                )
                if (bitmap != null) {
                    // Both offsets come from srcWidth, so the logo is centred only on square
                    // sources, such as those from renderQrCode. For example, (300 - 93) / 2 =
                    // 103.5.
                    val offset = (srcWidth - logoSize) / 2f
                    canvas.drawBitmap(bitmap, offset, offset, null)
                    return resultBitmap
                }
            }

            // Scaling about the canvas centre keeps a logo drawn centred at natural size centred
            // after scaling. Example: a 300 px code and a 180 px logo give l = 60. At scale 0.5
            // the logo covers 105..195, which is 90 px. Height uses the width factor, so the
            // aspect ratio is kept.
            canvas.scale(scaleLogoWidth, scaleLogoWidth,
                srcWidth / 2f,
                srcHeight / 2f)

            // ... then apply the logo
            val l = (srcWidth - logoWidth) / 2f
            val t = (srcHeight - logoHeight) / 2f
            canvas.drawBitmap(logo, l, t, null)
            canvas.save()
            canvas.restore()
            targetBitmap = resultBitmap
        } catch (e: Exception) {
            // Any drawing failure is logged and null is returned.
            Logger2.logDebug("QrCodeUtils", e.message)
        }
        return targetBitmap
    }

    /**
     * Create QR code and composite logo
     * @param content text
     * @param heightPix bitmap height pix
     * @param logo icon bitmap
     * @param ratio logo's diameter ratio to qr code
     * @param borderRadius border radius
     * @param borderWidthPx border width in px
     * @param borderColor border color
     * @param codeColor qr code foreground color
     * @param margin qr code margin
     * @return QR code bitmap
     */
    fun createQrCode(
        content: String,
        heightPix: Int,
        logo: Bitmap?,
        borderWidthPx: Float = dpToPx(1).toFloat(),
        borderRadius: Float = dpToPx(3).toFloat(),
        borderColor: Int = Color.WHITE,
        @FloatRange(from = 0.0, to = 1.0) ratio: Float = 0.3f,
        codeColor: Int = Color.BLACK,
        margin: Int = 1,
    ): Bitmap? {
        // UTF-8 lets non-ASCII content be encoded. Level H can recover about 30% of the codewords,
        // so the code can still scan with the logo covering its centre. MARGIN is the quiet zone
        // in modules.
        val hints: MutableMap<EncodeHintType, Any> = LinkedHashMap()
        hints[EncodeHintType.CHARACTER_SET] = "utf-8"
        hints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H
        hints[EncodeHintType.MARGIN] = margin
        // The background always uses renderQrCode's default of white.
        return renderQrCode(content, heightPix, logo, borderWidthPx, borderColor, borderRadius, ratio, hints, codeColor)
    }

    /**
     * Renders content as a square heightPix by heightPix bitmap, using the given ZXing hints. It
     * optionally centres a logo on it.
     */
    fun renderQrCode(
        content: String,
        heightPix: Int,
        logo: Bitmap?,// add logo
        borderWidthPx: Float = dpToPx(1).toFloat(),
        borderColor: Int = Color.WHITE,
        borderRadius: Float = dpToPx(3).toFloat(),
        @FloatRange(from = 0.0, to = 1.0) ratio: Float,
        hints: Map<EncodeHintType, *>,
        codeForegroundColor: Int = Color.BLACK,
        codeBackgroundColor: Int = Color.WHITE,
    ): Bitmap? {

        try {
            val wr =
                QRCodeWriter() //use third party
            val result: BitMatrix = wr.encode(content, BarcodeFormat.QR_CODE, heightPix, heightPix, hints) //create matrix

            // Pixels are stored row by row: (x, y) maps to y * heightPix + x, e.g. (5, 2) at 200
            // px is 405.
            val pixels = IntArray(heightPix * heightPix) // create pixel image
            for (y in 0 until heightPix) {
                for (x in 0 until heightPix) {
                    // A set bit is a dark module and gets the foreground colour.
                    if (result[x, y]) {
                        pixels[y * heightPix + x] = codeForegroundColor
                    } else {
                        pixels[y * heightPix + x] = codeBackgroundColor
                    }
                }
            }
            var mQrCodeBitmap = Bitmap.createBitmap(heightPix, heightPix, Bitmap.Config.ARGB_8888) //create container
            // The row stride equals the width, matching the layout of the pixel array.
            mQrCodeBitmap.setPixels(pixels, 0, heightPix, 0, 0, heightPix, heightPix)
            logo?.apply {
                // If adding the logo fails, the plain code is kept rather than returning null.
                mQrCodeBitmap = composeLogo(mQrCodeBitmap,
                    logo, ratio,
                    borderWidthPx,
                    borderColor,
                    borderRadius) ?: mQrCodeBitmap
            }
            return mQrCodeBitmap
        } catch (e: Exception) {
            // Encoding or bitmap errors are logged and null is returned.
            Logger2.logDebug("QrCodeUtils", e.message)
        }
        return null
    }


    /**
     * make logo rounded rect bitmap and has stroke border
     * @param bitmap src logo bitmap
     * @param outWidth output width
     * @param outHeight output height
     * @param radius outline corner radius (in px)
     * @param borderWidth stroke with of the border (in px)
     * @param borderColor border color
     * @return rounded bitmap
     */
    fun toRoundedBitmap(
        bitmap: Bitmap?,
        outWidth: Int, outHeight: Int,
        radius: Float,
        borderWidth: Float,
        @ColorInt borderColor: Int): Bitmap? {
        // A null logo gives null, which makes composeLogo fall back to the unbordered path.
        if (bitmap == null) {
            return null
        }
        val originWidth = bitmap.width
        val originHeight = bitmap.height
        val roundedWidth = outWidth.toFloat()
        val roundedHeight = outHeight.toFloat()
        // Width and height scale separately so the logo fills the output exactly. For example,
        // 200x100 into 93x93 gives 0.465 and 0.93. The source size must be non-zero; composeLogo
        // checks this before calling.
        val widthScale = roundedWidth * 1f / originWidth
        val heightScale = roundedHeight * 1f / originHeight
        val matrix = Matrix()
        matrix.setScale(widthScale, heightScale)
        var roundedBitmap = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(roundedBitmap)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        // shader for the bitmap
        val bitmapShader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        bitmapShader.setLocalMatrix(matrix)
        paint.shader = bitmapShader
        // The image is inset by the full border width, so the stroke never covers it. For example,
        // an output of 93 with a border of 3 leaves the image at 3..90.
        val rectF = RectF(borderWidth, borderWidth,
            roundedWidth - borderWidth, roundedHeight - borderWidth)
        canvas.drawRoundRect(rectF, radius, radius, paint)

        // With no border the image fills the whole output and no stroke is drawn.
        if (borderWidth > 0f) {
            // draw stroke border
            val delta = borderWidth / 2f
            // A stroke is centred on its path, so insetting by half the width puts its outer edge
            // on the bitmap edge. With width 3 it spans 0..3.
            val borderRect = RectF(delta, delta,
                roundedWidth - delta, roundedHeight - delta)
            val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
            borderPaint.color = borderColor
            borderPaint.style = Paint.Style.STROKE
            borderPaint.strokeWidth = borderWidth // border width
            canvas.drawRoundRect(borderRect, radius, radius, borderPaint)
        }

        return roundedBitmap
    }

}
