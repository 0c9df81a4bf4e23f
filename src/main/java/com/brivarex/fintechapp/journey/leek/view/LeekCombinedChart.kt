/*
 * Draws eight evenly spaced dashed horizontal lines across the right Y axis's grid clipping area
 * beneath a CombinedChart. It also keeps touch gestures from being intercepted by parent views.
 * onDraw paints the grid first, so the chart content from super.onDraw lands over it.
 */
package com.brivarex.fintechapp.journey.leek.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.CombinedChart
import com.brivarex.fintechapp.journey.R

class LeekCombinedChart(context: Context, attrs: AttributeSet): CombinedChart(context, attrs) {

    private fun drawDashedGrid(canvas: Canvas) {
        val xSegments = 8
        val paint = Paint()
        // Each rect has zero height, so the stroke renders as a horizontal line, with dashes 3px
        // on and 8px off.
        for (i in 0 until xSegments) {
            paint.color = ContextCompat.getColor(context, R.color.color_63677E)
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = 2f

            val effects = DashPathEffect(floatArrayOf(3f, 8f), 1f)
            paint.isAntiAlias = true
            paint.pathEffect = effects
            val rect = gridRect(i)
            canvas.drawRect(rect, paint)
        }
    }

    private fun gridRect(position: Int): RectF {
        // i runs 0 to 7, so lines sit at top + i/8 of the area's height. With top 0 and bottom
        // 400, position 3 gives y 150. The bottom edge itself gets no line.
        return when (position) {
            else -> {
                RectF(
                    rendererRightYAxis.gridClippingRect.left,
                    rendererRightYAxis.gridClippingRect.top + (rendererRightYAxis.gridClippingRect.bottom - rendererRightYAxis.gridClippingRect.top) / 8f * position,
                    rendererRightYAxis.gridClippingRect.right,
                    rendererRightYAxis.gridClippingRect.top + (rendererRightYAxis.gridClippingRect.bottom - rendererRightYAxis.gridClippingRect.top) / 8f * position,
                )
            }
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Called on every event so that ancestors such as scrolling containers do not take over
        // drags on the chart.
        requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(ev)
    }

    override fun onDraw(canvas: Canvas) {
        drawDashedGrid(canvas)
        super.onDraw(canvas)
    }
}
