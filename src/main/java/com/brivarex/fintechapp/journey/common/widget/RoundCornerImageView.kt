/*
 * Draws the view's drawable clipped to a rounded rectangle. draw turns the drawable into a bitmap,
 * wraps it in a clamped BitmapShader scaled to cover the view, and fills a round rect of the
 * measured size with it. The corner radius is read from the rciv_radius attribute during
 * construction and defaults to 10dp; setting it later triggers a redraw. In edit mode, or when no
 * usable bitmap can be produced, the normal image view drawing runs instead.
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

open class RoundCornerImageView : AppCompatImageView {
    /**
     * Corner radius in pixels, used for both the x and y radii in draw. Each assignment
     * invalidates, so the next frame uses the new value.
     */
    var radius: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int = 0) : super(
        context,
        attrs,
        defStyle
    ) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.RoundCornerImageView)
        // Reads the attribute as whole pixels. When it is absent, 10dp converted to pixels is
        // used.
        radius = ta.getDimensionPixelSize(
            R.styleable.RoundCornerImageView_rciv_radius,
            10.dpToPxInt()
        ).toFloat()
        // The TypedArray goes back to its pool here and must not be read afterwards.
        ta.recycle()
    }

    /**
     * The bitmap path never calls super.draw, so only the rounded rect is painted there. The
     * view's background, padding and scaleType are not applied to it.
     */
    override fun draw(canvas: Canvas) {
        if (isInEditMode) {
            super.draw(canvas)
            return
        }

        val w = measuredWidth
        val h = measuredHeight
        val drawable: Drawable? = getDrawable()
        val bitmap: Bitmap? = if (drawable == null) null else toBitmap(drawable)
        if (bitmap == null || bitmap.width <= 0 || bitmap.height <= 0) {
            // load bitmap fail or no bitmap
            super.draw(canvas)
            return
        }
        // CLAMP extends the bitmap's edge pixels over any part of the rect that the scaled bitmap
        // doesn't reach.
        val bitmapShader: Shader =
            BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)

        // shader的变换矩阵，我们这里主要用于放大或者缩小
        val scale: Float = (width * 1.0f / bitmap.width).coerceAtLeast(height * 1.0f / bitmap.height)
        val matrix = Matrix()

        // The larger ratio is used so the bitmap covers both dimensions, anchored at the top-left.
        // For example, a 200x100 view and a 100x100 bitmap give max(2.0, 1.0) = 2, so the lower
        // 100px of the scaled bitmap fall outside the view.
        matrix.setScale(scale, scale)

        // 设置变换矩阵
        bitmapShader.setLocalMatrix(matrix)

        // 设置shader
        val paint = Paint()
        paint.isAntiAlias = true
        paint.setShader(bitmapShader)
        val rect = RectF(0F, 0F, w.toFloat(), h.toFloat())
        canvas.drawRoundRect(rect, radius, radius, paint)
    }

    companion object {
        /**
         * A BitmapDrawable hands back its own bitmap. Any other drawable is rendered into a new
         * ARGB_8888 bitmap at its intrinsic size, with each side at least 2px, so drawables that
         * report -1 or 0 still get a bitmap. Any exception is logged and yields null, which makes
         * draw fall back to super.draw. A new bitmap is allocated on every draw for non-bitmap
         * drawables.
         */
        fun toBitmap(drawable: Drawable): Bitmap? {
            if (drawable is BitmapDrawable) {
                return drawable.bitmap
            }
            var bitmap: Bitmap? = null
            try {
                bitmap = Bitmap.createBitmap(
                    drawable.intrinsicWidth.coerceAtLeast(2),
                    drawable.intrinsicHeight.coerceAtLeast(2),
                    Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(bitmap)
                drawable.setBounds(0, 0, canvas.width, canvas.height)
                drawable.draw(canvas)
            } catch (e: Exception) {
                Logger2.e(e)
                bitmap = null
            }
            return bitmap
        }
    }
}
