/*
 * Draws a ring chart from slices: each wedge's sweep is its share of total times progress,
 * starting straight up and running clockwise, with a white center circle and centered text on top.
 * While drawing, each wedge's shape is stored in the matching regions entry. onTouchEvent
 * hit-tests touch-downs against those regions to set the slices' check flags and redraw, and
 * checked wedges then draw farther out. Center and radius come from onSizeChanged, so drawing
 * relies on layout having run, and regions needs an entry for every slice.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Region
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.spToPxFloat
import java.math.BigDecimal
import java.math.RoundingMode

class FundFooterPieView(ctx: Context, attrs: AttributeSet) : View(ctx, attrs) {
    val TAG = "BUG_LOG"
    private var centerX = 0F
    private var centerY = 0F
    private var total: Double = 0.0
    /**
     * Multiplies every sweep angle; at 0.5 a 90-degree share draws as 45 degrees.
     */
    private var progress = 0F
    /**
     * The slice at this index gets its drawing bounds widened by highlightOffset on every side; it
     * starts at the first slice.
     */
    private var selectedIndex: Int = 0
    private val fillPaint: Paint = Paint()
    private val strokePaint: Paint = Paint()
    private val textPaint: Paint = Paint()
    private val centerPaint: Paint = Paint()

    // slices params
    private val regions = ArrayList<Region>()
    private val slices = ArrayList<PieSlice>()
    private val path = Path()
    private val bounds = RectF()

    // pie params
    private var radius = 0F
    private var innerRadius = 0F
    private var highlightPadding = 0F
    private var strokeWidth = 0F
    private var selectedExpand = 0F
    private var highlightEnabled = true
    private var highlightOffset = 10

    // animation
    private val animator = ValueAnimator.ofFloat(0F, 1F)
    private var animDuration = 1500L
    private var animEnabled = true

    // text
    private var centerText: String = ""

    class PieSlice(val data: Double = 0.0, val color: Int = 0, var check: Boolean = false) {
        private var order: Int = -1
    }

    fun setRadius(radius: Float = 0F, selectedExpand: Float = 0F) {
        this.radius = radius
        this.selectedExpand = selectedExpand
    }

    fun setInnerRadius(innerRadius: Float) {
        this.innerRadius = innerRadius
    }

    private fun drawPie(canvas: Canvas?) {
        canvas?.run {
            var degree = -90F
            for ((index, slice) in slices.withIndex()) {
                path.reset()
                var result: BigDecimal
                val hundred = BigDecimal(360)
                val pad = if (highlightEnabled && slice.check) radius + selectedExpand else radius
                // A slice that is both checked and at selectedIndex gets both enlargements; with
                // radius 60, selectedExpand 10 and highlightOffset 10 its box has an 80-pixel
                // half-width.
                var area: RectF = if (index == selectedIndex) {
                    RectF(centerX - pad - highlightOffset, centerY - pad - highlightOffset, centerX + pad + highlightOffset, centerY + pad + highlightOffset)
                } else {
                    RectF(centerX - pad, centerY - pad, centerX + pad, centerY + pad)
                }
                fillPaint.color = slice.color
                strokePaint.color = slice.color
                val origin = BigDecimal(slice.data)
                // total must be non-zero, otherwise BigDecimal.divide throws ArithmeticException.
                val total = BigDecimal(total)
                path.moveTo(centerX, centerY)
                if (slices.size == 1) {
                    // Without an explicit scale the quotient keeps origin's scale, e.g. data 50.0
                    // over total 50.0 gives 1, and times 360 that is 360.
                    result = origin.divide(total, RoundingMode.HALF_UP)
                    result = result.multiply(hundred)
                    var float = result.toFloat() * progress
                    if (float == 360F) float = 359.99F
                    path.arcTo(area, degree, float)
                    degree += float
                } else {
                    // Keeps four decimal places of share, e.g. 25 of 100 gives 0.2500, times 360
                    // is 90 degrees at full progress.
                    result = origin.divide(total, 4, RoundingMode.HALF_UP)
                    result = result.multiply(hundred)
                    var float = result.toFloat() * progress
                    // A zero sweep, such as while progress is 0, is widened to 1 degree so the
                    // slice stays visible, and a slice covering the whole circle is capped at 359
                    // degrees.
                    if (float == 0F) float = 1F
                    else if (float >= 360) float = 359F
                    path.arcTo(area, degree, float)
                    degree += float
                }
                // The region below starts as the wedge's bounding box, and setPath then trims that
                // box to the wedge's exact shape, which is what onTouchEvent tests against.
                path.computeBounds(bounds, true)
                path.close()
                val region = regions[index]
                region.set(bounds.left.toInt(), bounds.top.toInt(), bounds.right.toInt(), bounds.bottom.toInt())
                region.setPath(path, region)
                drawPath(path, fillPaint)
                // Painting the white inner circle after each wedge keeps the center hollow,
                // turning the pie into a ring of innerRadius.
                drawCircle(centerX, centerY, innerRadius, centerPaint)
            }
            val textWidth = textPaint.measureText(centerText)
            val textHeight = textPaint.textSize

            drawText(centerText, centerX - textWidth / 2, centerY + textHeight / 2, textPaint)
        }
    }


    init {
        radius = 60.dpToPxInt().toFloat()
        innerRadius = 30.dpToPxInt().toFloat()
        highlightPadding = 10.dpToPxInt().toFloat()
        strokeWidth = 1.dpToPxInt().toFloat()
        selectedExpand = 5.dpToPxInt().toFloat()

        fillPaint.isAntiAlias = true
        fillPaint.style = Paint.Style.FILL

        strokePaint.isAntiAlias = true
        strokePaint.style = Paint.Style.STROKE

        strokePaint.textSize = 12F.spToPxFloat()
        textPaint.isAntiAlias = true
        textPaint.apply {
            textSize = 12F.spToPxFloat()
            color = Color.BLACK
        }

        centerPaint.isAntiAlias = true
        centerPaint.style = Paint.Style.FILL
        centerPaint.color = Color.WHITE
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (slices.isEmpty()) return
        drawPie(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onSizeChanged(width: Int, height: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(width, height, oldw, oldh)
        centerX = width / 2F
        centerY = height / 2F
        // Radius is half the smaller side minus twice selectedExpand, leaving room for expanded
        // wedges; e.g. a 200 by 160 view with selectedExpand 10 gets center (100, 80) and radius
        // 60. This replaces any radius given to setRadius earlier.
        radius = if (centerX > centerY) {
            centerY - 2 * selectedExpand
        } else {
            centerX - 2 * selectedExpand
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                val x = event.x
                val y = event.y
                // Every touch-down clears all earlier checks first, so only slices under the new
                // point stay checked; a redraw is requested only when some region is hit.
                slices.forEach { it.check = false }
                for ((index, region) in regions.withIndex()) {
                    if (region.contains(x.toInt(), y.toInt())) {
                        slices[index].check = true
                        invalidate()
                    }
                }
            }
        }
        return super.onTouchEvent(event)
    }
}
