/*
 * Paints five horizontal colour bands and five dashed boundary lines inside the right Y axis's
 * grid clipping area, then lets LineChart draw its own content on top. bandRect and gridLineRect
 * split the area at the same fractions of its height (0, 35%, 45%, 55% and 65%), so each dashed
 * line runs along the top edge of one band. bandColor gives the outer pair and the inner pair
 * matching colours around a distinct middle band. Both passes are skipped while the chart has no
 * data. Touch handling stops parent views from intercepting gestures.
 */
package com.brivarex.fintechapp.journey.leek.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.LineChart
import com.brivarex.fintechapp.journey.R

class LeekLineChart(context: Context, attrs: AttributeSet) : LineChart(context, attrs) {

    private val tag = "LeekLineChart"


    private fun drawBackgroundBands(canvas: Canvas) {
        // Without data nothing is drawn, so the bands and grid appear only once data is set.
        if (data != null) {
            val bandsSegments = 5
            val paint = Paint()
            // One Paint is reused; only its colour changes per band.
            for (i in 0 until bandsSegments) {
                paint.color = bandColor(i)
                canvas.drawRect(bandRect(i), paint)
            }
        }
    }

    private fun drawDashedGrid(canvas: Canvas) {
        if (data != null) {
            val gridSegments = 5
            val paint = Paint()
            for (i in 0 until gridSegments) {
                paint.color = ContextCompat.getColor(context, R.color.color_63677E)
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = 2f

                val effects = DashPathEffect(floatArrayOf(3f, 8f), 1f)
                paint.isAntiAlias = true
                paint.pathEffect = effects
                val gridRect = gridLineRect(i)
                canvas.drawRect(gridRect, paint)
            }
        }
    }

    private fun bandRect(position: Int): RectF {

        // Height of the clipping area in pixels; every band edge is a fraction of it.
        val height = rendererRightYAxis.gridClippingRect.bottom - rendererRightYAxis.gridClippingRect.top


        return when(position) {
            0 -> {
                RectF(
                    rendererRightYAxis.gridClippingRect.left,
                    rendererRightYAxis.gridClippingRect.top,
                    rendererRightYAxis.gridClippingRect.right,
                    rendererRightYAxis.gridClippingRect.top + height * 0.35f
                )
            }
            // Example: with top 10 and bottom 210, height is 200 and band 1 spans y 80 to 100.
            1 -> {
                RectF(
                    rendererRightYAxis.gridClippingRect.left,
                    rendererRightYAxis.gridClippingRect.top + height * 0.35f,
                    rendererRightYAxis.gridClippingRect.right,
                    rendererRightYAxis.gridClippingRect.top + height * 0.45f
                )
            }
            2 -> {
                RectF(
                    rendererRightYAxis.gridClippingRect.left,
                    rendererRightYAxis.gridClippingRect.top + height * 0.45f,
                    rendererRightYAxis.gridClippingRect.right,
                    rendererRightYAxis.gridClippingRect.top + height * 0.55f
                )
            }
            3 -> {
                RectF(
                    rendererRightYAxis.gridClippingRect.left,
                    rendererRightYAxis.gridClippingRect.top + height * 0.55f,
                    rendererRightYAxis.gridClippingRect.right,
                    rendererRightYAxis.gridClippingRect.top + height * 0.65f
                )
            }
            else -> {
                // Measured from the bottom, the last band covers the lowest 35% (65% to 100%),
                // mirroring band 0. With the numbers above it spans y 140 to 210. Any position
                // above 4 also lands here.
                RectF(
                    rendererRightYAxis.gridClippingRect.left,
                    rendererRightYAxis.gridClippingRect.bottom - height * 0.35f,
                    rendererRightYAxis.gridClippingRect.right,
                    rendererRightYAxis.gridClippingRect.bottom
                )
            }
        }
    }

    private fun bandColor(position: Int): Int {
        return when (position) {
            // Bands 0 and 4 share a colour and bands 1 and 3 share another, so the pattern is
            // symmetric about middle band 2.
            0, 4 -> {
                Color.parseColor("#592B3E")
            }
            1, 3 -> {
                Color.parseColor("#2E302C")
            }
            else -> {
                Color.parseColor("#212939")
            }
        }
    }

    /**
     * Zero-height rects at each band's top edge, which render as dashed horizontal lines when
     * stroked. No line is drawn at the bottom edge of the area.
     */
    private fun gridLineRect(position: Int): RectF{

        val height = rendererRightYAxis.gridClippingRect.bottom - rendererRightYAxis.gridClippingRect.top

        return when (position) {
            0 -> RectF(
                rendererRightYAxis.gridClippingRect.left,
                rendererRightYAxis.gridClippingRect.top,
                rendererRightYAxis.gridClippingRect.right,
                rendererRightYAxis.gridClippingRect.top,
            )
            1 -> RectF(
                rendererRightYAxis.gridClippingRect.left,
                rendererRightYAxis.gridClippingRect.top + height * 0.35f,
                rendererRightYAxis.gridClippingRect.right,
                rendererRightYAxis.gridClippingRect.top + height * 0.35f
            )
            2 -> RectF(
                rendererRightYAxis.gridClippingRect.left,
                rendererRightYAxis.gridClippingRect.top + height * 0.45f,
                rendererRightYAxis.gridClippingRect.right,
                rendererRightYAxis.gridClippingRect.top + height * 0.45f
            )
            3 -> RectF(
                rendererRightYAxis.gridClippingRect.left,
                rendererRightYAxis.gridClippingRect.top + height * 0.55f,
                rendererRightYAxis.gridClippingRect.right,
                rendererRightYAxis.gridClippingRect.top + height * 0.55f
            )
            else -> RectF(
                rendererRightYAxis.gridClippingRect.left,
                rendererRightYAxis.gridClippingRect.bottom - height * 0.35f,
                rendererRightYAxis.gridClippingRect.right,
                rendererRightYAxis.gridClippingRect.bottom - height * 0.35f
            )
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Requested on every event so that scrolling ancestors do not take over drags on the
        // chart.
        requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(ev)
    }

    override fun onDraw(canvas: Canvas) {
        // The call order sets the stacking: bands first, dashed lines over them, then the chart's
        // own lines and labels from super.onDraw.
        drawBackgroundBands(canvas)
        drawDashedGrid(canvas)
        super.onDraw(canvas)
    }
}
