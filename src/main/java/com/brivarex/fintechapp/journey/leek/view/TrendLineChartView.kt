/*
 * Draws a trend line chart on top of the library's LineChart, adding a four-column grid behind the
 * line, a pulsing dot on the last point of the first data set, and label bubbles for chosen
 * entries. In onDraw, the grid is drawn first, then the chart itself, then the dot, then the
 * labels. A repeating animator moves the outer ring's alpha and invalidates on each frame. It is
 * started and cancelled by setNeedBreathDraw and by window attach and detach. The rectangle of
 * each label bubble is rebuilt on every draw, so handleLabelTouch can map a tap back to a label's
 * position.
 */
package com.brivarex.fintechapp.journey.leek.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.LineChart
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.dpToPxFloat
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.spToPxFloat
import com.brivarex.fintechapp.journey.leek.beans.LabelDetail

/**
 * 走势折线图：绘制网格、末端呼吸点和标签气泡。
 */
class TrendLineChartView constructor(context: Context, attributeSet: AttributeSet):
    LineChart(context, attributeSet), ValueAnimator.AnimatorUpdateListener {
    /**
     * Controls whether the dot is drawn and whether the animator restarts when the view is
     * attached to a window.
     */
    private var needBreathDraw = false
    private val animationDuration = 1000L
    private val circleRadius = dpToPxInt(3).toFloat()
    private val outerCircleRadius = dpToPxInt(6).toFloat()
    /**
     * Alpha of the outer ring, from 0 to 153, written by onAnimationUpdate.
     */
    private var breathAlpha = 0


    private val circlePaint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = ContextCompat.getColor(context, R.color.color_3D84FF)
        }
    }
    private val linePaint by lazy {
        Paint().apply {
            isAntiAlias = true
            color = ContextCompat.getColor(context, R.color.color_151519)
            style = Paint.Style.STROKE
            strokeWidth = 3f
        }
    }
    private val dottedLinePaint by lazy {
        Paint().apply {
            isAntiAlias = true
            color = ContextCompat.getColor(context, R.color.color_151519)
            style = Paint.Style.STROKE
            strokeWidth = 3f
            pathEffect = DashPathEffect(floatArrayOf(5f, 5f), 0f)
        }
    }

    /**
     * Replaced by setTagDraw. Each item's index refers to an entry in the first data set.
     */
    private var labels: ArrayList<LabelDetail> = ArrayList()
    //已绘制标签的区域，用于点击判断
    private val labelRects: ArrayList<RectF> = ArrayList()


    /**
     * Scratch rect that getTextBounds fills in drawLabel, reused on every draw.
     */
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
            textSize = (10f).spToPxFloat()
            textAlign = Paint.Align.CENTER
        }
    }
    private val textCircleRadius = dpToPxInt(2).toFloat()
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
            strokeWidth = (1f).dpToPxFloat()
        }
    }
    /**
     * Ramps from 0 to 153 over 1000 ms, then back down, forever. The peak equals the fixed alpha
     * of the inner dot, which is 60% of 255.
     */
    private val breathAnimator = ValueAnimator.ofInt(0,153).apply {
        duration = animationDuration
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.REVERSE
        interpolator = LinearInterpolator()
        addUpdateListener(this@TrendLineChartView)
    }



    init{
        // With empty no-data text, the chart shows no placeholder before data arrives.
        setNoDataText("")
    }

    private fun drawBreathCircle(canvas: Canvas) {
        //无数据时不绘制
        if (lineData?.dataSets.isNullOrEmpty()){
            return
        }
        // Without this check, entryCount - 1 would be -1 for an empty set.
        if (lineData.dataSets[0].entryCount == 0) {
            return
        }
        //末端数据点
        val endValue = lineData.dataSets[0].getEntryForIndex(
            lineData.dataSets[0].entryCount - 1)
        // Converts the entry's value to pixel coordinates using the left axis.
        val endPoints = getPosition(endValue,axisLeft.axisDependency)

        val cx = endPoints.x
        val cy = endPoints.y

        // The inner dot keeps a constant alpha, and only the larger ring pulses.
        circlePaint.alpha = 153
        canvas.drawCircle(cx,cy,circleRadius,circlePaint)

        circlePaint.alpha = breathAlpha
        canvas.drawCircle(cx,cy,outerCircleRadius,circlePaint)
    }

    private fun isPointInRect(rectF: RectF, x: Float, y: Float): Boolean {
        // The comparisons are strict, so a touch exactly on an edge is a miss.
        return (x > rectF.left && x < rectF.right && y > rectF.top && y < rectF.bottom)
    }

    private fun drawGrid(canvas: Canvas) {
        if (lineData?.dataSets.isNullOrEmpty()){
            return
        }
        // Integer division, so with a width of 1001 the gap is 250 and the lines fall at 250, 500
        // and 750. Horizontal lines are drawn at the top and bottom as solid lines, and at the
        // middle as a dashed line.
        val gap = width / 4
        canvas.drawLine(gap.toFloat(),0f, gap.toFloat(),height.toFloat(),linePaint)
        canvas.drawLine(gap*2f,0f, gap*2f,height.toFloat(),linePaint)
        canvas.drawLine(gap*3f,0f, gap*3f,height.toFloat(),linePaint)

        canvas.drawLine(0f,0f,width.toFloat(),0f,linePaint)
        canvas.drawLine(0f,0.5f*height,width.toFloat(),0.5f*height,dottedLinePaint)
        canvas.drawLine(0f,height.toFloat(),width.toFloat(),height.toFloat(),linePaint)
    }

    private fun drawLabel(canvas: Canvas, index: Int, labelName: String) {
        if (lineData?.dataSets.isNullOrEmpty()){
            return
        }
        textPaint.getTextBounds(labelName, 0, labelName.length, textBounds)
        // The index must be a valid entry index of the first data set.
        val lineValue = lineData.dataSets[0].getEntryForIndex(index)
        val endPoints = getPosition(lineValue,axisLeft.axisDependency)

        val cx = endPoints.x
        val cy = endPoints.y

        // The bubble is the text width plus 4dp of padding on each side, centred on the point.
        // Example with 4dp = 8px, text width 40 and cx = 15: bgL = 15 - 20 - 8 = -13, so the
        // bubble instead starts at 7 and ends at 63.
        var bgL = cx - textBounds.width() / 2 - (4f).dpToPxFloat()
        if (bgL < 0) {
            // X轴向左溢出
            bgL = cx  - (4f).dpToPxFloat()
        }
        val rect = RectF()
        rect.left = bgL
        rect.right = bgL + textBounds.width() + (8f).dpToPxFloat()
        // If the bubble passes the right edge, its right side is anchored 4dp right of the point,
        // keeping the same width.
        if (rect.right >= width) {
            // X轴向右溢出
            rect.right = cx +  (4f).dpToPxFloat()
            rect.left = rect.right - textBounds.width() - (8f).dpToPxFloat()
        }

        // The bubble is 16dp tall and sits 12dp from the point. A vertical line joins the point to
        // the nearer bubble edge.
        if (cy > height * 0.25f) {
            //标识点距顶部超过高度的1/4，标签画在标识点上方
            rect.bottom = cy - (12f).dpToPxFloat()
            rect.top = rect.bottom - (16f).dpToPxFloat()
            canvas.drawLine(
                cx, cy, cx,
                rect.bottom, textLinePaint
            )
        } else {
            //在标识点下方显示标签
            rect.top = cy + (12f).dpToPxFloat()
            rect.bottom = rect.top + (16f).dpToPxFloat()
            canvas.drawLine(
                cx, cy,cx,
                rect.top, textLinePaint
            )
        }
        //画背景
        canvas.drawRoundRect(
            rect, (1f).dpToPxFloat(), (1f).dpToPxFloat(),
            textBgPaint
        )
        // 标签文字基线
        val fontMetrics = textPaint.fontMetrics
        // Moves the baseline from the bubble's centre by half the font height minus its descent,
        // which centres the glyphs vertically.
        var baseLine = rect.centerY()
        baseLine += (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom
        canvas.drawText(labelName, rect.centerX(), baseLine, textPaint)
        // The marker dot is drawn last so it sits over the connector line.
        canvas.drawCircle(cx, cy, textCircleRadius, textCirclePaint)
        // Rects are appended in label order, so each rect's position matches the label's position
        // in labels.
        labelRects.add(rect)
    }

    //点中某个标签区域时回调其下标
    fun handleLabelTouch(e: MotionEvent,block: (index: Int) -> Unit): Boolean {
        labelRects.forEachIndexed { index, rect ->
            if (isPointInRect(rect, e.x, e.y)) {
                block.invoke(index)
                return true
            }
        }
        return false
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Asks ancestor views not to intercept any touch sequence that reaches the chart.
        requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(ev)
    }


    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Every animation frame redraws the whole chart, not only the dot.
        breathAlpha = animation.animatedValue as Int
        invalidate()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Resumes the pulse after re-attachment. The isStarted check avoids restarting a running
        // animator.
        if (needBreathDraw && !breathAnimator.isStarted) {
            breathAnimator.start()
        }
    }

    override fun onDetachedFromWindow() {
        // Stops frame updates from invalidating a view that is no longer attached.
        breathAnimator.cancel()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        // Drawing the grid before super puts the chart line over the grid.
        drawGrid(canvas)
        super.onDraw(canvas)
        if (needBreathDraw) {
            drawBreathCircle(canvas)
        }
        // Clearing here keeps labelRects in step with the current frame only.
        labelRects.clear()
        if (labels.isNotEmpty()){
            labels.forEach{
                drawLabel(canvas, it.index,it.labelName)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Under AT_MOST or UNSPECIFIED, each side is at least twice the outer ring radius (12dp).
        // For example, an UNSPECIFIED size of 0 becomes 12dp in pixels.
        var measureWidth = MeasureSpec.getSize(widthMeasureSpec)
        val measureHeight = MeasureSpec.getSize(heightMeasureSpec)
        //获取宽的模式
        val widthSpecMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightSpecMode = MeasureSpec.getMode(heightMeasureSpec)
        if (widthSpecMode == MeasureSpec.AT_MOST || widthSpecMode == MeasureSpec.UNSPECIFIED) {
            measureWidth = maxOf(
                measureWidth.toFloat(),
                (outerCircleRadius * 2)
            ).toInt()
        }
        val measuredHeight =
            if (heightSpecMode == MeasureSpec.AT_MOST || heightSpecMode == MeasureSpec.UNSPECIFIED) {
                maxOf(measureHeight.toFloat(), (outerCircleRadius * 2)).toInt()
            } else {
                measureHeight
            }
        //保存测量宽度和测量高度
        setMeasuredDimension(measureWidth, measuredHeight)
    }

    fun setNeedBreathDraw(needBreathDraw: Boolean){
        this.needBreathDraw = needBreathDraw
        if (needBreathDraw){
            // May be called before the view is attached. onAttachedToWindow then sees the animator
            // already started and does not start it again.
            breathAnimator.start()
            postInvalidate()
        }else{
            breathAnimator.cancel()
        }
    }

    /**
     * Only delegates to the library.
     */
    override fun setNoDataText(text: String?) {
        super.setNoDataText(text)
    }

    fun setTagDraw(tags: ArrayList<LabelDetail>){
        // Keeps the caller's list itself, so later changes to that list show on the next draw.
        labels = tags
        postInvalidate()
    }
}
