/*
 * Extends the library's LineChart to paint its own grid behind the chart, and optionally a pulsing
 * circle on the last entry of the first data set and red text labels at chosen entry indexes. A
 * reversing ValueAnimator runs between 0 and 153. Each frame stores the value as an alpha and
 * invalidates, so onDraw repaints the outer ring at that alpha. Setting needBreathDraw starts or
 * cancels the animator, and attaching or detaching the view restarts or cancels it. Label
 * rectangles are rebuilt on every onDraw in tag order, so handleLabelClick can map a touch back to
 * a position in the tag list.
 */
package com.brivarex.fintechapp.journey.leek.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.LinearInterpolator

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.dpToPxFloat
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.spToPxFloat
import com.brivarex.fintechapp.journey.leek.beans.LabelDetail

class HomeTrendLineChartView(context: Context, attributeSet: AttributeSet) : LineChart(context,attributeSet),
    ValueAnimator.AnimatorUpdateListener {

    /**
     * This is one direction of the animation; with REVERSE mode, a full fade in and out takes
     * twice as long.
     */
    private val animDuration = 1000L

    /**
     * Alpha of the outer ring, from 0 to 153; onAnimationUpdate writes it and drawBreathCircle
     * reads it.
     */
    private var breathAlpha = 0

    private val innerRadius = 3.dpToPxInt().toFloat()

    private val outerRadius = 6.dpToPxInt().toFloat()

    private val circlePaint by lazy {
        Paint().apply {
            isAntiAlias =true
            style = Paint.Style.FILL
            color = ContextCompat.getColor(context, R.color.color_3D84FF)
        }
    }

    /**
     * drawGrid swaps in a new gradient shader on this paint before drawing each vertical line.
     */
    val mShaderPaint by lazy {
        Paint()
    }

    private val dottedLinePaint by lazy {
        Paint().apply {
            isAntiAlias = true
            color = ContextCompat.getColor(context, R.color.color_E1E5FB)
            style = Paint.Style.STROKE
            strokeWidth = 2f
            pathEffect = DashPathEffect(floatArrayOf(5f, 5f), 0f)
        }
    }

    /**
     * setTagDraw stores the caller's list by reference, so later changes to that list show up on
     * the next redraw.
     */
    private var tags = arrayListOf<LabelDetail>()

    /**
     * Holds one rect per label drawn, in tag order; handleLabelClick reports indexes into this
     * list.
     */
    private val labelRects = arrayListOf<RectF>()

    private val textBounds = Rect()

    private val textBgPaint by lazy {
        Paint().apply {
            isAntiAlias = true
            color = ContextCompat.getColor(context, R.color.color_CE3F3F_alpha75)
            style = Paint.Style.FILL
        }
    }

    private val textPaint by lazy {
        Paint().apply {
            isAntiAlias = true
            color = ContextCompat.getColor(context, R.color.white)
            style = Paint.Style.FILL
            textSize = 10f.spToPxFloat()
            textAlign = Paint.Align.CENTER
        }
    }

    private val textCircleRadius = 2.dpToPxInt().toFloat()
    private val textCirclePaint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = ContextCompat.getColor(context, R.color.color_CE3F3F)
        }
    }

    private val textLinePaint by lazy {
        Paint().apply {
            isAntiAlias = true
            color = ContextCompat.getColor(context, R.color.color_FF3030)
            style = Paint.Style.STROKE
            strokeWidth = 1f.dpToPxFloat()
        }
    }

    /**
     * 153 is 60% of 255 and matches the fixed alpha of the inner circle, so the ring never gets
     * more opaque than the dot.
     */
    private val breathAnimator = ValueAnimator.ofInt(0, 153).apply {
        duration = animDuration
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.REVERSE
        interpolator = LinearInterpolator()
        addUpdateListener(this@HomeTrendLineChartView)
    }

    /**
     * Setting true starts the pulse and requests a redraw. Setting false only cancels the animator
     * without invalidating, so the last drawn circle stays until the next redraw.
     */
    var needBreathDraw : Boolean = false
    set(value) {
        field = value
        if (value) {
            breathAnimator.start()
            postInvalidate()
        } else {
            breathAnimator.cancel()
        }
    }


    init {
        // An empty no-data text keeps the chart blank until data arrives.
        setNoDataText("")
    }

    private fun drawBreathCircle(canvas: Canvas) {
        if (lineData?.dataSets.isNullOrEmpty()) {
            return
        }
        // Only the first data set is used, and its last entry anchors the circle.
        val set = lineData.dataSets[0] as ILineDataSet
        if (set.entryCount == 0) {
            return
        }
        // Converts the entry's values to pixel coordinates on the left axis.
        val position = getPosition(set.getEntryForIndex(set.entryCount -1), axisLeft.axisDependency)
        val cx = position.x
        val cy = position.y
        // 定格画内圆
        circlePaint.alpha = 153
        canvas.drawCircle(cx, cy, innerRadius, circlePaint)

        // 动态画外圆
        circlePaint.alpha = breathAlpha
        canvas.drawCircle(cx, cy, outerRadius, circlePaint)
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        breathAlpha = animation.animatedValue as Int
        invalidate()
    }

    /**
     * Calls super first, then overrides the result. In a non-exact mode, width is at least twice
     * outerRadius, and height is taken from the width rather than heightSize. For example, width
     * and height both AT_MOST at 300 and 500 give a 300x300 view.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var widthSize = MeasureSpec.getSize(widthMeasureSpec)
        var heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        // 如果不是精确模式，则使用默认的宽高
        if (widthMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.UNSPECIFIED) {
            widthSize = widthSize.toFloat().coerceAtLeast(2 * outerRadius).toInt()
        }
        if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) {
            heightSize = widthSize.toFloat().coerceAtLeast(2 * outerRadius).toInt()
        }
        setMeasuredDimension(widthSize, heightSize)
    }

    /**
     * Draw order matters: the grid goes under the chart, and the circle and labels go on top.
     */
    override fun onDraw(canvas: Canvas) {
        drawGrid(canvas)
        super.onDraw(canvas)
        if (needBreathDraw) {
            drawBreathCircle(canvas)
        }

        // Cleared every frame so a label that is no longer drawn cannot still be clicked.
        labelRects.clear()
        if (tags.isNotEmpty()) {
            for (tag in tags) {
                drawLabel(canvas, tag.index, tag.labelName)
            }
        }
    }

    /**
     * Builds a box the text's width plus 8dp and centres it on the entry. If the box would cross
     * the left edge, it starts at cx-4dp; if it would reach the right edge, it ends at cx+4dp. For
     * example, with text 40px wide, cx=10 and 4dp=8px, left is 10-20-8=-18, so it becomes 2. The
     * index must be valid for getEntryForIndex.
     */
    private fun drawLabel(canvas: Canvas, index: Int, name: String) {
        if (lineData?.dataSets.isNullOrEmpty()) {
            return
        }
        textPaint.getTextBounds(name, 0, name.length, textBounds)
        val position = getPosition(
            (lineData.dataSets[0] as ILineDataSet).getEntryForIndex(index),
            axisLeft.axisDependency
        )
        val cx = position.x
        val cy = position.y
        var left = cx - (textBounds.width() / 2) - 4f.dpToPxFloat()
        if (left < 0) {
            left = cx - 4f.dpToPxFloat()
        }
        val rectF = RectF()
        rectF.left = left
        rectF.right = left + textBounds.width() + 8f.dpToPxFloat()
        if (rectF.right >= width) {
            rectF.right = cx + 4f.dpToPxFloat()
            rectF.left = rectF.right - textBounds.width() - 8f.dpToPxFloat()
        }
        // Screen y grows downward, so a point below the top quarter has room for the box 12dp
        // above it; otherwise the box goes 12dp below.
        if (cy > height * 0.25f) {
            rectF.bottom = cy - 12f.dpToPxFloat()
            rectF.top = rectF.bottom - 16f.dpToPxFloat()
            canvas.drawLine(cx, cy, cx, rectF.bottom, textLinePaint)
        } else {
            rectF.top = cy + 12f.dpToPxFloat()
            rectF.bottom = rectF.top + 16f.dpToPxFloat()
            canvas.drawLine(cx, cy, cx, rectF.top, textLinePaint)
        }
        canvas.drawRoundRect(rectF, 1f.dpToPxFloat(), 1f.dpToPxFloat(), textBgPaint)
        val fontMetrics = textPaint.fontMetrics
        // Moves the baseline so the glyphs sit centred vertically on the box's centre line.
        val y = rectF.centerY() + ((fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom)
        canvas.drawText(name, rectF.centerX(), y, textPaint)
        canvas.drawCircle(cx, cy, textCircleRadius, textCirclePaint)
        labelRects.add(rectF)
    }

    /**
     * Draws three vertical lines at quarter widths, each fading from transparent (colour 0) at the
     * top to E1E5FB at the bottom, plus dashed horizontal lines at half height and along the
     * bottom edge.
     */
    private fun drawGrid(canvas: Canvas) {
        if (lineData?.dataSets.isNullOrEmpty()) {
            return
        }

        // 画三条垂直渐变的实线
        val arrayOf = arrayListOf(width / 4f, (width / 4f) * 2, (width / 4f) * 3)
        arrayOf.forEach {
            mShaderPaint.apply {
                shader = LinearGradient(
                    it,
                    0f,
                    it,
                    height.toFloat(),
                    0,
                    ContextCompat.getColor(context, R.color.color_E1E5FB),
                    Shader.TileMode.CLAMP
                )
            }
            canvas.drawLine(
                it,
                0f,
                it,
                height.toFloat(),
                mShaderPaint
            )
        }
        // 画两条水平虚线
        // 第一根
        val height1 = height * 0.5f
        canvas.drawLine(
            0f,
            height1,
            width.toFloat(),
            height1,
            dottedLinePaint
        )
        // 第二根
        canvas.drawLine(
            0f,
            height.toFloat(),
            width.toFloat(),
            height.toFloat(),
            dottedLinePaint
        )
    }

    override fun setNoDataText(text: String?) {
        super.setNoDataText(text)
    }

    /**
     * Triggers a redraw so the new labels and their click rects appear.
     */
    fun setTagDraw(tags: ArrayList<LabelDetail>) {
        this.tags = tags
        postInvalidate()
    }

    /**
     * The comparisons are strict, so a touch exactly on an edge misses.
     */
    private fun isPointInRect(rectF: RectF, x: Float, y: Float): Boolean {
        return x > rectF.left && x < rectF.right && y > rectF.top && y < rectF.bottom
    }

    /**
     * Returns true on the first rect in draw order that contains the touch, and passes block that
     * rect's position in the tag list. It only sees rects from the latest onDraw.
     */
    fun handleLabelClick(e: MotionEvent, block: (Int) -> Unit): Boolean {
        labelRects.forEachIndexed { index, rect ->
            if (isPointInRect(rect, e.x, e.y)) {
                block(index)
                return true
            }
        }
        return false
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return super.dispatchTouchEvent(ev)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Resumes the pulse if the flag is still set, since onDetachedFromWindow cancels it.
        if (needBreathDraw && !breathAnimator.isStarted) {
            breathAnimator.start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops animator callbacks from invalidating a detached view.
        breathAnimator.cancel()
    }

}
