/*
 * Clips the drawn image to a rounded rectangle. By default only the top two corners are rounded,
 * by 10 dp, and setScale switches to rounding all four.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt

class CustomImageView : AppCompatImageView {

    private var radius = 10.dpToPxInt().toFloat()
    private var cornerRadii = floatArrayOf(radius, radius, radius, radius, 0F, 0F, 0F, 0F)
    /**
     * Because this is lazy, the rect takes the view's size at the first onDraw and keeps that size
     * afterwards.
     */
    private val rectF by lazy { RectF(0F, 0F, width.toFloat(), height.toFloat()) }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private val clipPath = Path()

    override fun onDraw(canvas: Canvas) {
        clipPath.reset()
        clipPath.addRoundRect(rectF, cornerRadii, Path.Direction.CW)
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
    }

    fun getRid(): Float {
        return radius
    }

    /**
     * Only the stored radius changes here; cornerRadii picks up the new value the next time
     * setScale is called.
     */
    fun setRid(radius: Float) {
        this.radius = radius
    }

    fun setScale() {
        cornerRadii = floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
    }
}
