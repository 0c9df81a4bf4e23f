/*
 * Draws a rounded vertical bar in the right half of the view, filled with a gradient from one
 * resource colour at the top to another at the bottom. It adds nine tick marks and a pointer whose
 * height follows value within the range from rangeMin to rangeMax. The gradient depends on the
 * view height, so it is rebuilt in onSizeChanged, and in onDraw if it is still null. onDraw maps
 * value to a progress between 0 and 1 and puts the pointer at (1 - progress) × height. It sets
 * gradientPaint's colour to the pixel that colorAt samples at that progress, then draws the
 * pointer with that shared paint. setRange and setValue store the new numbers and request a
 * redraw.
 */
package com.brivarex.fintechapp.journey.leek.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.brivarex.fintechapp.journey.R

/**
 * negative -> positive
 * */
class GradientScaleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * With the default range of -50 to 50 and a value of 0, progress is 0.5, so the pointer sits
     * at mid-height.
     */
    private var rangeMax = 50f
    private var rangeMin = -50f
    private var value = 0f

    private val gradientPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var gradient: LinearGradient? = null

    private val tickPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        // COMPLEX_UNIT_PX returns the value unchanged, so the ticks are 1 px wide.
        strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 1f, resources.displayMetrics)
    }

    /**
     * At construction the height is still 0, so this call builds no gradient. The gradient first
     * appears in onSizeChanged or onDraw.
     */
    init {
        updateGradient()
    }

    private fun dpToPx(dp: Float): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)
    }

    private fun drawPointer(canvas: Canvas, centerX: Float, axisWidth: Float, y: Float) {
        // The pointer's centre is kept at least axisWidth away from the top and bottom edges.
        val axisY = y.coerceIn(axisWidth, height - axisWidth)

        val path = Path().apply {
            // For example, a view width of 40 gives an axisWidth of 20, a pepRadius0A of 16, a
            // pepRadius1 of 4 and a full0 of 8, so the right edge of the pointer spans 12 px above
            // and 12 px below axisY.
            val pepRadius0A = axisWidth*0.8F
            val pepRadius1 = pepRadius0A/4
            val full0 = pepRadius0A/2

            // 左半圆
            val left = centerX - pepRadius0A
            val topPlus = axisY + pepRadius1
            val ltRadius = 0.4F
            val lbRadius = 0.6F
            val left1 = left - pepRadius1*lbRadius
            val left2 = left + pepRadius1*ltRadius
            val rTop = axisY - pepRadius1
            val lBottom = topPlus

            // The path is a narrow half-oval tip on the left, swept 180 degrees from its bottom
            // point through its left side to its top. Two lines then run to a vertical edge, and
            // close() joins the edge back to the start.
            moveTo(left, topPlus)
            RectF(left1, rTop, left2, lBottom).let {
                arcTo(it, 90f, 180f)
            }
            // The right edge sits 2 dp to the right of centerX, where the bar begins, so the
            // pointer slightly overlaps the bar's left side.
            lineTo(centerX + dpToPx(2f), axisY - full0 - pepRadius1)
            lineTo(centerX + dpToPx(2f), axisY + full0 + pepRadius1)
            close()
        }

        canvas.drawPath(path, gradientPaint)
    }

    /**
     * Renders the gradient into a new bitmap, 1 px wide and as tall as the view, on each call,
     * then reads the row at progress × height, clamped to between 0 and h - 1. For example, a
     * height of 200 with a progress of 0.5 reads row 100. It returns transparent when the height
     * is 0 or there is no gradient.
     */
    private fun colorAt(progress: Float): Int {
        if (height <= 0) return Color.TRANSPARENT
        val h = height
        val y = (progress * h).toInt().coerceIn(0, h - 1)
        val bmp = Bitmap.createBitmap(1, h, Bitmap.Config.ARGB_8888)
        val c = Canvas(bmp)
        gradient?.let {
            gradientPaint.shader = it
            c.drawRect(0f, 0f, 1f, h.toFloat(), gradientPaint)
            return bmp.getPixel(0, y)
        }
        return Color.TRANSPARENT
    }

    private fun updateGradient() {
        if (height > 0) {
            // The gradient runs from y = 0 to the view height, and CLAMP repeats the end colours
            // outside that span.
            gradient = LinearGradient(
                0f,
                0f,
                0f,
                height.toFloat(),
                context.getColor(R.color.color_E3106F),
                context.getColor(R.color.color_38BC32),
                Shader.TileMode.CLAMP
            )
            gradientPaint.shader = gradient
        }
    }

    /**
     * The bar fills the right half of the view, and getAxisWidth returns that half width.
     */
    private fun getAxisRectF() = RectF(
        width / 2f,
        0f,
        width.toFloat(),
        height.toFloat(),
    )
    private fun getAxisWidth(): Float = width / 2f

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (gradient == null) updateGradient()
        val centerX = width / 2f
        // A corner radius of half the bar width makes the two ends fully round.
        val radius = (getAxisWidth()) / 2f
        canvas.drawRoundRect(getAxisRectF(), radius, radius, gradientPaint)
        // The height is split into 10 steps, and ticks are drawn only for i from 1 to 9, which
        // leaves out both edges. With a height of 200, ticks fall every 20 px from y = 20 to y =
        // 180. The tick at i = 5 (y = 100) uses R.color.white, and the others use
        // color_white_alpha60.
        Pair(10, 1).let {
            val step = height.toFloat() / it.first
            val mainInd = it.first/2
            for (i in it.second until it.first) {
                val y = step * i
                tickPaint.color =
                    if (i == mainInd) context.getColor(R.color.white) else context.getColor(R.color.color_white_alpha60)
                // Each tick is 2 dp long, centred on the bar's middle at three quarters of the
                // view width.
                val left = centerX + getAxisWidth()/2 - dpToPx(1f)
                val right = centerX + getAxisWidth()/2 + dpToPx(1f)
                canvas.drawLine(left, y, right, y, tickPaint)
            }
        }
        // For example, a range of -50 to 50 with a value of 25 gives a progress of 0.75 and a y of
        // 0.25 × height. Values outside the range stop at the ends.
        val progress = ((value - rangeMin) / (rangeMax - rangeMin)).coerceIn(0f, 1f)
        val usableHeight = height
        val y = (1 - progress) * usableHeight
        val col = colorAt(progress)
        gradientPaint.color = col
        drawPointer(canvas, centerX, getAxisWidth(), y)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateGradient()
    }



    /**
     * The maximum comes first in the argument order. The gradient does not depend on the range, so
     * only the redraw changes what is drawn.
     */
    fun setRange(max: Float, min: Float) {
        rangeMax = max
        rangeMin = min
        updateGradient()
        invalidate()
    }

    fun setValue(newValue: Float) {
        value = newValue
        invalidate()
    }
}
