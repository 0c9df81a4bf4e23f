/*
 * Draws an image view whose top two corners are rounded and whose bottom corners stay square. It
 * paints the drawable through a bitmap shader scaled to cover the whole view. The radius comes
 * from the rciv_radius attribute of RoundCornerImageView, with a default of 10dp. In edit mode, or
 * when no usable bitmap can be made, it falls back to the normal ImageView drawing.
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

class RadiusTopImageView constructor(
    context: Context, attrs: AttributeSet?,
    defStyle: Int
) : AppCompatImageView(context, attrs, defStyle) {

    private var radius:Float = 0.0f

    init {
        init(context,attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.RoundCornerImageView)
        // The pixel size is read once at construction, so later changes to the style do not apply.
        radius = ta.getDimensionPixelSize(R.styleable.RoundCornerImageView_rciv_radius, 10.dpToPxInt()).toFloat()
        ta.recycle()
    }

    override fun draw(canvas: Canvas) {
        if (isInEditMode) {
            super.draw(canvas)
            return
        }
        val w: Int = measuredWidth
        val h: Int = this.measuredHeight

        val drawable = drawable
        // A new bitmap, shader, matrix and paint are built on every draw call.
        var bitmap: Bitmap? = if (drawable != null) drawableToBitmap(drawable) else null
        if (bitmap != null && bitmap.width > 0 && bitmap.height > 0) {
            val shader =
                BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            // Scale so the bitmap fills the view on both axes
            val scale: Float = (width * 1.0f / bitmap.width).coerceAtLeast(
                height * 1.0f
                        / bitmap.height
            )
            // For example, a 300x200 view with a 100x100 bitmap gives max(3, 2) = 3. The image is
            // drawn at 300x300 from the top-left corner, and its lower 100 px are cropped.
            val matrix = Matrix()
            matrix.setScale(scale, scale)
            shader.setLocalMatrix(matrix)

            val paint = Paint()
            paint.isAntiAlias = true
            paint.shader = shader

            // drawRoundRect rounds all four corners.
            canvas.drawRoundRect(
                RectF(
                    0f, 0f, w.toFloat(),
                    h.toFloat()
                ), radius, radius, paint
            )
            // This rectangle covers everything below the radius, which squares the two bottom
            // corners again so only the top corners stay round.
            canvas.drawRect(0f, radius, w.toFloat(), h.toFloat(), paint);
        } else {
            super.draw(canvas)
        }
    }

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    companion object {
        fun drawableToBitmap(drawable: Drawable): Bitmap? {
            if (drawable is BitmapDrawable) {
                return drawable.bitmap
            }
            // Non-bitmap drawables are drawn into a new ARGB_8888 bitmap at their intrinsic size,
            // at least 2x2 px, because the intrinsic size is -1 for drawables without one.
            var bitmap: Bitmap? = null
            try {
                bitmap = Bitmap.createBitmap(
                    drawable.intrinsicWidth.coerceAtLeast(2),
                    drawable.intrinsicHeight.coerceAtLeast(2), Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(bitmap!!)
                drawable.setBounds(0, 0, canvas.width, canvas.height)
                drawable.draw(canvas)
            } catch (e: Exception) {
                // On failure the error is logged and null is returned, so draw falls back to
                // super.draw.
                Logger2.e(e)
                bitmap = null
            }
            return bitmap
        }
    }
}
