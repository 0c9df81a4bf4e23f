/*
 * Draws one dashed line through the middle of the view. The line is horizontal when orientation is
 * 0 and vertical for any other value. The constructor reads the dash sizes, colour, orientation
 * and direction from the DividerView attributes and builds a single stroke Paint. onDraw uses that
 * Paint. setBgColor and setDivider change its colour or the direction, then request a redraw.
 * Direction 0 draws from the left or top edge, and any other value draws from the opposite edge,
 * which changes the end where the dash pattern starts.
 */
package com.brivarex.fintechapp.journey.leek.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.brivarex.fintechapp.journey.R

class DividerView : View {
    companion object

    private var direction = 0
    private var paint: Paint? = null

    /** 方向*/
    private var orientation = 0
    /**
     * Only a constructor that takes a non-null AttributeSet exists, so this view is built with
     * attributes, as in layout inflation.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val dashPaint = context.theme.obtainStyledAttributes(attrs, R.styleable.DividerView, 0, 0).let {
            var dashLength = 0
            var dashThickness = 0
            var dashGap = 0
            var color = 0
            // Pixel defaults are gap 5, length 5 and thickness 3. The colour is fully
            // transparent when unset. Recycle runs even if a read throws.
            try {
                // Dimension attributes come back in whole pixels, and the values after the commas
                // are the pixel defaults.
                dashGap = it.getDimensionPixelSize(R.styleable.DividerView_dashGap, 5)
                dashLength = it.getDimensionPixelSize(R.styleable.DividerView_dashLength, 5)
                dashThickness = it.getDimensionPixelSize(R.styleable.DividerView_dashThickness, 3)
                color = it.getColor(R.styleable.DividerView_divider_line_color, Color.TRANSPARENT)
                orientation = it.getInt(R.styleable.DividerView_divider_orientation, 0)
                direction = it.getInt(R.styleable.DividerView_divider_direction, 0)
            } finally {
                it.recycle()
            }

            Paint().apply {
                isAntiAlias = true
                this.color = color
                style = Paint.Style.STROKE
                strokeWidth = dashThickness.toFloat()
                pathEffect = DashPathEffect(floatArrayOf(dashGap.toFloat(), dashLength.toFloat()), 0F)
            }
        }

        // paint is assigned only here, so the safe calls in onDraw and setBgColor find it already
        // set.
        paint = dashPaint
    }

    override fun onDraw(canvas: Canvas) {
        val height = height.toFloat()
        val width = width.toFloat()
        if (orientation == 0) {
            // The stroke is centred on half the height, so its thickness spreads equally above and
            // below the centre.
            val hor = height*0.5F
            if (direction == 0) paint?.let {
                canvas.drawLine(0F, hor, width, hor, it)
            }
            else paint?.let {
                canvas.drawLine(width, hor, 0F, hor, it)
            }
        } else {
            val ver = width*0.5F
            if (direction == 0) paint?.let {
                canvas.drawLine(ver, 0F, ver, height, it)
            } else paint?.let {
                canvas.drawLine(ver, height, ver, 0F, it)
            }
        }
    }

    fun setBgColor(color: Int) {
        // Only the dash colour changes. The view's own background is not touched.
        paint?.color = color
        invalidate()
    }

    fun setDivider(divider: Int) {
        // Any nonzero value reverses the start point. Orientation stays as it was read from the
        // attributes.
        direction = divider
        invalidate()
    }
}
