/*
 * Draws the image view's drawable as a bitmap filling a rounded rectangle, with a corner radius
 * read once from styled attributes. Each draw turns the drawable into a bitmap through toBitmap,
 * wraps it in a clamped BitmapShader scaled to cover the view, and paints a round rect with it. In
 * the layout editor, or without a usable bitmap, the normal image view drawing runs instead.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.utils.Logger2

class ChangeGasStationImageView : AppCompatImageView {

    private var radius: Float = 0f

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        // When rciv_radius is absent from the RoundCornerImageView attributes, the radius defaults
        // to 10 dp in whole pixels and is used for both corner axes.
        val a = context.obtainStyledAttributes(attrs, R.styleable.RoundCornerImageView)
        radius = a.getDimensionPixelSize(
            R.styleable.RoundCornerImageView_rciv_radius, 10.dpToPxInt()
        ).toFloat()
        a.recycle()
    }


    override fun draw(canvas: Canvas) {

        if (isInEditMode) {
            super.draw(canvas)
            return
        }

        val viewWidth = measuredWidth.toFloat()
        val viewHeight = measuredHeight.toFloat()

        val drawable = drawable
        val bitmap = drawable?.let { toBitmap(it) }

        if (bitmap != null && bitmap.width > 0 && bitmap.height > 0) {

            val shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            // Scale so the bitmap covers the whole view
            val scale = (1.0f * width / bitmap.width).coerceAtLeast(1.0f * height / bitmap.height)

            // The matrix only scales, so the image is anchored top-left and any overflow is cut at
            // the right or bottom; e.g. a 100x100 bitmap in a 300x200 view gets max(3, 2) = 3, and
            // its bottom 100 px is not drawn.
            val bitmapMatrix = Matrix()
            bitmapMatrix.setScale(scale, scale)

            shader.setLocalMatrix(bitmapMatrix)

            val bitmapPaint = Paint()
            bitmapPaint.isAntiAlias = true
            bitmapPaint.shader = shader

            val rectF = RectF(0f, 0f, viewWidth, viewHeight)

            // super.draw is skipped on this path, so the background, scaleType and image matrix
            // have no effect.
            canvas.drawRoundRect(rectF, radius, radius, bitmapPaint)
        } else {
            super.draw(canvas)
        }
    }

    companion object {
        fun toBitmap(drawable: Drawable): Bitmap? {
            if (drawable is BitmapDrawable) {
                return drawable.bitmap
            }

            // Drawables without an intrinsic size report -1, so each side is raised to 2 px. Other
            // drawables are rasterised anew on every call, and an Exception is logged and yields
            // null.
            val bitmapWidth = drawable.intrinsicWidth.coerceAtLeast(2)
            val bitmapHeight = drawable.intrinsicHeight.coerceAtLeast(2)

            try {
                val bitmap = Bitmap.createBitmap(
                    /* width */ bitmapWidth,
                    /* height */ bitmapHeight,
                    /* config */ Bitmap.Config.ARGB_8888
                )

                val canvas = Canvas(bitmap)
                drawable.setBounds(0, 0, canvas.width, canvas.height)
                drawable.draw(canvas)

                return bitmap
            } catch (ex: Exception) {
                Logger2.logException(ex)
            }
            return null
        }

    }
}
