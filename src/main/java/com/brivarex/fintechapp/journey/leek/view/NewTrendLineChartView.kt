/*
 * Extends the library's line chart with extra layers drawn around its normal drawing: a grid
 * painted underneath, then an optional pulsing dot on the last point of the first data set, then
 * tag boxes pinned to chosen entries. The pulse comes from an endless reversing ValueAnimator
 * whose updates store an alpha and invalidate, so the chart redraws on each animation frame. The
 * animator is started and cancelled through setNeedBreathDraw and the window attach and detach
 * callbacks. Tags passed to setTagDraw are placed on each frame from entry positions mapped
 * through the left axis. Every touch event also tells ancestors not to intercept, so drags stay
 * with the chart.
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

class NewTrendLineChartView constructor(context: Context, attributeSet: AttributeSet) :
    LineChart(context, attributeSet), ValueAnimator.AnimatorUpdateListener {

    private val duration = 1000L

    /**
     * Inner dot radius 3dp and outer breathing ring 6dp, both rounded to whole pixels first;
     * onMeasure uses the ring's diameter as the smallest size.
     */
    private val circleRadius = dpToPxInt(3).toFloat()
    private val outerRadius = dpToPxInt(6).toFloat()

    private val circlePaint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = ContextCompat.getColor(context, R.color.color_3D84FF)
        }
    }

    private val linePaint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            // The gradient runs from transparent at the top to grey at the view height read when
            // this paint is first used, which is during the first draw; it is not rebuilt if the
            // view is resized later.
            shader = LinearGradient(
                0F, 0F, 0F, height.toFloat(),
                intArrayOf(
                    ContextCompat.getColor(context, R.color.transparent),
                    ContextCompat.getColor(context, R.color.color_636363)
                ),
                null,
                Shader.TileMode.CLAMP
            )
            style = Paint.Style.STROKE
            strokeWidth = 0.5F
        }

    }

    private val dottedLinePaint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            color = ContextCompat.getColor(context, R.color.color_80999999)
            style = Paint.Style.STROKE
            strokeWidth = 0.5F
            // Dashes of 5px drawn and 5px skipped, starting at phase 0.
            pathEffect = DashPathEffect(floatArrayOf(5F, 5F), 0F)
        }
    }

    /**
     * Replaced as a whole by setTagDraw; each entry's index must address an entry of the first
     * data set.
     */
    private var tags: ArrayList<LabelDetail> = arrayListOf()

    /**
     * Cleared and refilled with one box per drawn tag on every onDraw.
     */
    private val labelRects = ArrayList<RectF>()
    private val textBounds = Rect()
    private val textBgPaint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            color = ContextCompat.getColor(context, R.color.color_CE3F3F_alpha75)
            style = Paint.Style.FILL
        }
    }

    private val textPaint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            color = ContextCompat.getColor(context, R.color.white)
            style = Paint.Style.FILL
            textSize = (10F).spToPxFloat()
            textAlign = Paint.Align.CENTER
        }
    }

    private val textCircleRadius = dpToPxInt(2).toFloat()
    private val textCirclePaint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = ContextCompat.getColor(context, R.color.color_CE3F3F)
        }
    }

    private val textLinePaint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            color = ContextCompat.getColor(context, R.color.color_FF3030)
            style = Paint.Style.STROKE
            strokeWidth = (1F).dpToPxFloat()
        }
    }

    private var breathAlpha = 0
    /**
     * Sweeps 0 to 153 over one second and back again, forever, so one full pulse takes two
     * seconds; the top value equals the inner dot's fixed alpha, so the ring never gets more
     * opaque than the dot.
     */
    private val breathAnimator = ValueAnimator.ofInt(0, 153).apply {
        duration = 1000L
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.REVERSE
        interpolator = LinearInterpolator()
        addUpdateListener(this@NewTrendLineChartView)
    }

    /**
     * Controls both whether the pulse is drawn and whether the animator restarts on attach.
     */
    private var needBreathDraw = false

    init {
        setNoDataText("")
    }

    private fun drawBreathCircle(canvas: Canvas) {
        // Returns early when there is no data or the first data set is empty, because the last
        // index would then be -1.
        if (lineData?.dataSets.isNullOrEmpty()) {
            return
        }
        if (lineData.dataSets[0].entryCount == 0) {
            return
        }
        // Maps the last entry of the first data set to view pixels using the left axis.
        val offset = getPosition(
            (lineData.dataSets[0] as ILineDataSet)
                .getEntryForIndex((lineData.dataSets[0] as ILineDataSet).entryCount - 1),
            axisLeft.axisDependency
        )
        val x = offset.x
        val y = offset.y
        // Both circles share circlePaint, so its alpha is set before each draw: a fixed 153 for
        // the inner dot, the animated value for the ring.
        circlePaint.alpha = 153
        canvas.drawCircle(x, y, circleRadius, circlePaint)
        circlePaint.alpha = breathAlpha
        canvas.drawCircle(x, y, outerRadius, circlePaint)
    }

    private fun drawGrid(canvas: Canvas) {
        if (lineData?.dataSets.isNullOrEmpty()) {
            return
        }
        // Integer division: width 1081 gives section 270, so the vertical lines fall at 270, 540
        // and 810, and the leftover pixel goes to the last column.
        val section = width / 4
        canvas.drawLine(section * 1.0F, 0F, section.toFloat(), height.toFloat(), linePaint)
        canvas.drawLine(section * 2.0F, 0F, (section * 2).toFloat(), height.toFloat(), linePaint)
        canvas.drawLine(section * 3.0F, 0F, (section * 3).toFloat(), height.toFloat(), linePaint)
        // Dotted horizontal lines at half height and along the bottom edge.
        canvas.drawLine(
            0F,
            height * 0.5F,
            width.toFloat(),
            height * 0.5F,
            dottedLinePaint
        )
        canvas.drawLine(0F, height.toFloat(), width.toFloat(), height.toFloat(), dottedLinePaint)
    }

    private fun drawLabel(canvas: Canvas, index: Int, label: String) {
        if (lineData?.dataSets.isNullOrEmpty()) {
            return
        }
        textPaint.getTextBounds(label, 0, label.length, textBounds)
        val offset = getPosition(
            (lineData.dataSets[0] as ILineDataSet).getEntryForIndex(index),
            axisLeft.axisDependency
        )
        val x = offset.x
        val y = offset.y
        // The box is the text width plus 4dp padding on each side, centred on the point. If it
        // runs past the left edge, its left side moves to 4dp left of the point; if it runs past
        // the right edge, its right side moves to 4dp right of the point. Example at 2px per dp,
        // with a 40px label and x = 10: left = 10 - 20 - 8 = -18, so left becomes 2 and right 2 +
        // 40 + 16 = 58.
        var left = x - textBounds.width() / 2 - (4F).dpToPxFloat()
        if (left < 0F) {
            left = x - (4F).dpToPxFloat()
        }
        val rect = RectF()
        rect.left = left
        rect.right = left + textBounds.width() + (8F).dpToPxFloat()
        if (rect.right >= width) {
            rect.right = x + (4F).dpToPxFloat()
            rect.left = rect.right - textBounds.width() - (8F).dpToPxFloat()
        }
        // A point below the top quarter gets its 16dp-tall box 12dp above it; a point in the top
        // quarter gets the box 12dp below it. The connector runs from the point to the box's
        // nearer edge. With height 400, a point at y = 90 is in the top quarter and gets its box
        // below.
        if (y > height * 0.25F) {
            rect.bottom = y - (12F).dpToPxFloat()
            rect.top = rect.bottom - (16F).dpToPxFloat()
            canvas.drawLine(x, y, x, rect.bottom, textLinePaint)
        } else {
            rect.top = y + (12F).dpToPxFloat()
            rect.bottom = rect.top + (16F).dpToPxFloat()
            canvas.drawLine(x, y, x, rect.top, textLinePaint)
        }
        canvas.drawRoundRect(rect, (1F).dpToPxFloat(), (1F).dpToPxFloat(), textBgPaint)
        val fontMetrics = textPaint.fontMetrics
        // Offset from the box centre to the baseline that centres the font's top-to-bottom extent
        // vertically.
        val distance =
            (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom
        val baseLine = rect.centerY() + distance
        canvas.drawText(label, rect.centerX(), baseLine, textPaint)
        // Drawn after the connector so the dot covers the line's end.
        canvas.drawCircle(x, y, textCircleRadius, textCirclePaint)
        labelRects.add(rect)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // On a ViewGroup this flag is passed up the parent chain, so on every event ancestors such
        // as scroll containers are kept from taking the gesture.
        requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(ev)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restarts the pulse when the view returns to a window, matching the cancel in
        // onDetachedFromWindow; the isStarted check avoids restarting an animation that is already
        // running.
        if (needBreathDraw && !breathAnimator.isStarted) {
            breathAnimator.start()
        }
    }

    override fun onDetachedFromWindow() {
        breathAnimator.cancel()
        super.onDetachedFromWindow()
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Each tick stores the alpha and invalidates, so the whole chart redraws for every
        // animation frame while it pulses.
        breathAlpha = animation.animatedValue as Int
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // The grid goes first so the library's lines draw over it; the pulse and the tags come
        // after so they sit on top.
        drawGrid(canvas)
        super.onDraw(canvas)
        if (needBreathDraw) {
            drawBreathCircle(canvas)
        }
        // Rebuilt on each frame.
        labelRects.clear()
        if (tags.isNotEmpty()) {
            tags.forEach {
                drawLabel(canvas, it.index, it.labelName)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var widthSize = MeasureSpec.getSize(widthMeasureSpec)
        var heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val wMode = MeasureSpec.getMode(widthMeasureSpec)
        val hMode = MeasureSpec.getMode(heightMeasureSpec)
        // Mode 0 is MeasureSpec.UNSPECIFIED. In that mode and in AT_MOST the size is raised to at
        // least the ring diameter, while EXACTLY keeps the given size. With a 6dp ring at 3px per
        // dp, an unspecified height of 0 becomes 36px.
        if (wMode == MeasureSpec.AT_MOST || wMode == 0) {
            widthSize = maxOf(widthSize.toFloat(), (2 * outerRadius)).toInt()
        }
        if (hMode == MeasureSpec.AT_MOST || hMode == 0) {
            heightSize = maxOf(heightSize.toFloat(), (2 * outerRadius)).toInt()
        }
        setMeasuredDimension(widthSize, heightSize)
    }

    /**
     * Turning it on starts the animator and schedules a redraw; turning it off cancels the
     * animator.
     */
    fun setNeedBreathDraw(needBreathDraw: Boolean) {
        this.needBreathDraw = needBreathDraw
        if (needBreathDraw) {
            breathAnimator.start()
            postInvalidate()
        } else {
            breathAnimator.cancel()
        }
    }

    override fun setNoDataText(description: String?) {
        super.setNoDataText(description)
    }

    fun setTagDraw(tags: ArrayList<LabelDetail>) {
        // Keeps the caller's list itself rather than a copy, so later edits to that list show on
        // the next redraw.
        this.tags = tags
        postInvalidate()
    }

}
