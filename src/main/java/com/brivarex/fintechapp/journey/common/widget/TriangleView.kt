/*
 * Draws a filled triangle that spans the view's full width and height, pointing down in INVERTED
 * mode (0) or up otherwise. Color and mode come from XML attributes and default to black and
 * inverted. setColor and setMode change them later, and each triggers a redraw. onMeasure uses 48
 * by 24 pixels when the parent leaves the size unspecified, and caps at that size under AT_MOST.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.brivarex.fintechapp.journey.R
import kotlin.math.min

class TriangleView : View {
    /**
     * Pixel sizes that measureDimension uses as the fallback and the upper bound.
     */
    private val defaultWidth = 48

    private val defaultHeight = 24

    val INVERTED = 0

    val REGULAR = 1

    private var color = 0

    private var mode = 0

    private val paint: Paint = Paint()

    private val path: Path = Path()

    /**
     * Hold the last results of measureDimension; drawing uses width and height instead.
     */
    private var measuredWidth = 0
    private var measuredHeight = 0

    constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs) {
        val array = ctx
            .obtainStyledAttributes(attrs, R.styleable.TriangleView)

        color = array
            .getColor(R.styleable.TriangleView_tlv_color, Color.BLACK)
        mode = array
            .getInt(R.styleable.TriangleView_tlv_mode, INVERTED)
        array.recycle()
        // Now to the paint...
        paint.color = color
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
    }

    private fun drawTriangle(canvas: Canvas) {
        // The same Path object is reused on every draw, so it is reset first.
        path.reset()
        // Any mode other than INVERTED, not only REGULAR, draws the upright shape.
        if (mode == INVERTED) {
            // Upside-down Triangle...
            path.moveTo(0f, 0f)
            path.lineTo(width.toFloat(), 0f)
            path.lineTo(width / 2f, height.toFloat())
        } else {
            // Regular upright Triangle...
            path.moveTo(width / 2f, 0f)
            path.lineTo(0f, height.toFloat())
            path.lineTo(width.toFloat(), height.toFloat())
        }
        path.close()
        canvas.drawPath(path, paint)
    }

    /**
     * Example with a default of 48: AT_MOST 100 gives 48, AT_MOST 30 gives 30, EXACTLY 100 gives
     * 100, UNSPECIFIED gives 48.
     */
    private fun measureDimension(measureSpec: Int, defaultSize: Int): Int {
        // Decode the View's given measure spec
        val mode = MeasureSpec.getMode(measureSpec)
        val size = MeasureSpec.getSize(measureSpec)
        return when (mode) {
            MeasureSpec.UNSPECIFIED -> defaultSize
            MeasureSpec.AT_MOST -> min(size, defaultSize)
            MeasureSpec.EXACTLY -> size
            else -> 0
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawTriangle(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The size from the super call is replaced by the setMeasuredDimension call below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        measuredWidth = measureDimension(widthMeasureSpec, defaultWidth)
        measuredHeight = measureDimension(heightMeasureSpec, defaultHeight)
        setMeasuredDimension(measuredWidth, measuredHeight)
    }

    fun setColor(color: Int) {
        this.color = color
        paint.color = color
        invalidate()
    }

    fun setMode(mode: Int) {
        this.mode = mode
        invalidate()
    }
}
