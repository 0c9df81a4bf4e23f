/*
 * Draws a TextView whose background is painted into a rounded rectangle and whose text is then
 * drawn by hand, centred in the view. The corner radius and borderWidth come from XML attributes
 * and default to 10dp. On each draw the background drawable is turned into a bitmap through
 * toBitmap and used as a shader. In edit mode, or when no usable bitmap results, normal TextView
 * drawing is used instead.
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
import androidx.appcompat.widget.AppCompatTextView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.utils.Logger2

@Suppress("DEPRECATION", "RedundantSetter", "FunctionName")
class TagView(context: Context, attributeSet: AttributeSet) :
    AppCompatTextView(context, attributeSet) {
    /**
     * Used for both the x and y corner radii of the rounded rectangle.
     */
    var radius = 0F
    var borderWidth = 0F

    init {
        val attr = context.obtainStyledAttributes(attributeSet, R.styleable.TagView)
        radius = attr.getDimensionPixelSize(R.styleable.TagView_border_radius, 10.dpToPxInt())
            .toFloat()//默认是10dp
        borderWidth =
            attr.getDimensionPixelSize(R.styleable.TagView_border_width, 10.dpToPxInt()).toFloat()
        attr.recycle()
    }

    companion object {
        /**
         * A BitmapDrawable yields its own bitmap. Any other drawable is rasterised at its
         * intrinsic size, with at least 2 px per side; a ColorDrawable, whose intrinsic size is
         * -1, becomes a 2x2 bitmap.
         */
        fun toBitmap(drawable: Drawable): Bitmap? {
            if (drawable is BitmapDrawable) {
                return drawable.bitmap
            }
            var bitmap: Bitmap?
            try {
                bitmap = Bitmap.createBitmap(
                    drawable.intrinsicWidth.coerceAtLeast(2),
                    drawable.intrinsicHeight.coerceAtLeast(2),
                    Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(bitmap!!)
                drawable.setBounds(0, 0, canvas.width, canvas.height)
                drawable.draw(canvas)
            } catch (e: Exception) {
                Logger2.logException(e)
                bitmap = null
            }
            return bitmap
        }
    }

    /**
     * When a bitmap is available, super.draw is skipped, so the background and text come only from
     * the code below.
     */
    override fun draw(canvas: Canvas) {
        if (isInEditMode) {
            super.draw(canvas)
            return
        }
        val width = measuredWidth;
        val height = measuredHeight
        val drawable: Drawable? = background

        val bitmap: Bitmap? =
            if (drawable != null) {
                toBitmap(drawable)
            } else null

        if (bitmap != null && bitmap.width > 0 && bitmap.height > 0) {
            val bitmapShader = BitmapShader(
                bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP
            )
            // The larger ratio makes the bitmap cover the whole view, anchored at the top-left.
            // For example, a 200x50 view with a 100x100 bitmap gives ratios 2 and 0.5, scale 2,
            // and only the top 50 px of the 200x200 result is visible.
            val scale = (this.width * 1.0F / bitmap.width).coerceAtLeast(
                this.height * 1.0F / bitmap.height
            )
            val matrix = Matrix()
            matrix.setScale(scale, scale)
            bitmapShader.setLocalMatrix(matrix)

            val mPaint = Paint()
            mPaint.isAntiAlias = true
            mPaint.setShader(bitmapShader)
            canvas.drawRoundRect(
                RectF(0F, 0F, width.toFloat(), height.toFloat()),
                radius,
                radius,
                mPaint
            )

            //绘制文本
            val paint = Paint()
            paint.textSize = textSize //设置字号
            paint.textAlign = Paint.Align.CENTER //设置绘制位置居中
            paint.isDither = true;//设置位图抖动增加颜色质量
            paint.isAntiAlias = true;//设置抗锯齿
            val fontMetrics: Paint.FontMetrics = paint.fontMetrics
            // This baseline centres the span from font top to bottom on the middle of the view.
            // With height 40, top -20 and bottom 5, it gives 20 + 10 - 2.5 = 27.5.
            val centerY  = (height / 2).toFloat() - fontMetrics.top/2 - fontMetrics.bottom/2
            //绘制文本颜色
            paint.color = currentTextColor
            // Text is drawn as a single line centred on width/2 through Align.CENTER, with no
            // wrapping or padding.
            canvas.drawText(
                text.toString(),
                (width/2).toFloat(), centerY, paint
            )
        } else {
            super.draw(canvas)
        }
    }
}
