/*
 * Draws a five-axis radar chart: concentric pentagon rings, dashed spokes, a label beside each
 * outer vertex, then the score polygon with a dot on each vertex. Each drawing step writes vertex
 * coordinates into the shared pointsX/pointsY arrays through setPointPosition, and
 * buildPolygonPath turns them into the shared path and points list, so draw() has to run the steps
 * in its fixed order. Setting mScoreData animates each score from its current value to the new
 * one. The paints are shared between steps, so each step sets color, style and dash before
 * drawing.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.spToPxFloat

class WealthSpiderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Animation length in milliseconds. It is read only when a new mScoreData is set, so a change
     * applies to the next update and not to one already in progress.
     */
    var mAnimatorTime = 1000L

    private var pointRadius = 3.dpToPxInt()
    private var pointPaint = Paint().apply {
        isAntiAlias = true
        color = Color.parseColor("#F2574D")
        style = Paint.Style.FILL
    }

    /**
     * e.g.[ "家庭收入", "消费护航", "融资支持", "转型支持", "科技赋能" ]
     */
    var mAngleText: Array<String> = arrayOf("资产负债", "收入支出", "资产均衡性", "资产配置", "保险保障")
        set(value) {
            // Labels are matched to axes by index, so an array of any other length is silently
            // ignored.
            if (value.size == axisCount) {
                field = value
                invalidate()
            }
        }


    /**
     * 最大分数
     */
    var mMaxScore: Int = 1000
        set(value) {
            // Zero or negative values are ignored, which keeps the score / max division in
            // drawScore defined; scores that are already set are not checked against the new
            // maximum.
            if (value > 0) {
                field = value
                invalidate()
            }
        }

    /**
     * 分数数据集
     * e.g. [900, 800, 600, 500, 1000]
     */
    var mScoreData: IntArray = intArrayOf(900, 800, 60, 800, 1000)
        set(value) {
            if (value.size != axisCount) return
            // 如果有溢出的数据则直接抛弃
            if (value.any { it > mMaxScore }) return
            // 如果有正在运行的动画则取消
            if (scoreAnimator?.isRunning == true) {
                scoreAnimator?.cancel()
                scoreAnimator = null
            }
            // This snapshot is what is on screen now. If an earlier animation was cancelled
            // midway, it holds that animation's intermediate values, so the new animation starts
            // from there and does not jump.
            val oldScoreData = mScoreData.clone()
            scoreAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = mAnimatorTime
                interpolator = AccelerateDecelerateInterpolator()
                // Each frame writes interpolated values into the array held by mScoreData, e.g.
                // old 600 and new 900 at progress 0.5 give 600 + 300 × 0.5 = 750; frames that
                // arrive while the view is detached are skipped.
                addUpdateListener {
                    if (isAttachedToWindow) {
                        val progress = it.animatedValue as Float
                        value.forEachIndexed { index, newScore ->
                            mScoreData[index] = (oldScoreData[index] + (newScore - oldScoreData[index]) * progress).toInt()
                        }
                        invalidate()
                    }
                }
            }
            // The field gets a copy, so frames overwrite this array and not the caller's; at
            // progress 1 it holds exactly the new scores again.
            field = value.clone()
            scoreAnimator?.start()
            invalidate()
        }

    /**
     * 需要的轴数量
     */
    private val axisCount: Int = 5

    /**
     * 环层数
     */
    var mRingPliesCount: Int = 5
        set(value) {
            // There is no range check: 0 or less draws no rings, and this value also decides which
            // ring is drawn without a dash in drawRing.
            field = value
            invalidate()
        }

    private val path = Path()
    /**
     * Vertices of the last polygon built; after draw() they are the score vertices that drawPoints
     * marks.
     */
    private val points = ArrayList<PointF>()
    /**
     * Per-axis vertex coordinates in pixels, overwritten by every setPointPosition call and read
     * by the drawing step that follows it.
     */
    private val pointsX: IntArray by lazy { IntArray(axisCount) }
    private val pointsY: IntArray by lazy { IntArray(axisCount) }
    /**
     * Ring i uses color i modulo the array size, so a short array repeats its colors; an empty
     * array makes that modulo throw ArithmeticException.
     */
    var mRingFillColors = intArrayOf(Color.WHITE, Color.CYAN, Color.GRAY, Color.GREEN, Color.BLUE)
        set(value) {
            field = value
            invalidate()
        }
    var mRingLineColor = Color.parseColor("#55FD907C")
        set(value) {
            field = value
            ringPaint.color = value
            invalidate()
        }
    var mScoreLineColor = Color.parseColor("#ccFD907C")
        set(value) {
            field = value
            scoreLinePaint.color = value
            invalidate()
        }
    var mScoreLineStrokeWidth: Float = 4f
        set(value) {
            field = value
            scoreLinePaint.strokeWidth = value
            invalidate()
        }
    var mScoreFillColor = Color.parseColor("#ccFD907C")
        set(value) {
            field = value
            invalidate()
        }
    private val defaultSize: Int = 800
    var mTextColor = context.getColor(R.color.color_414056)
        set(value) {
            field = value
            textPaint.color = value
            invalidate()
        }
    var mTextSize = 13f.spToPxFloat()
        set(value) {
            field = value
            textPaint.textSize = value
            invalidate()
        }

    private var ringPaint = Paint().apply {
        isAntiAlias = true
        strokeWidth = 2f  // 默认线宽
        color = mRingLineColor
        style = Paint.Style.FILL_AND_STROKE
    }

    private var scoreLinePaint = Paint().apply {
        isAntiAlias = true
        strokeWidth = mScoreLineStrokeWidth  // 默认线宽
        color = mScoreLineColor
        style = Paint.Style.FILL_AND_STROKE
    }

    private var textPaint = Paint().apply {
        isAntiAlias = true
        textSize = mTextSize
        color = mTextColor
        typeface = Typeface.DEFAULT_BOLD
        style = Paint.Style.FILL_AND_STROKE
    }

    var mTextOffsetRing = 6.dpToPxInt()
        set(value) {
            field = value
            invalidate()
        }

    private var centerX = 0
    private var centerY = 0
    private var radius = 0
    private val radian: Double
        get() = 2 * Math.PI / axisCount

    /**
     * Kept so that setting new scores can cancel an animation still running from the previous set.
     */
    private var scoreAnimator: ValueAnimator? = null

    /**
     * 设置点位置
     */
    private fun setPointPosition(index: Int, progress: Float) {
        // Places the vertex at progress × radius along its axis, going clockwise from straight up
        // in 72° steps; axes 2 and 3 lie 144° and 216° from the top, hence radian / 2 with y
        // added. E.g. radius 100, progress 1: index 1 → (cx+95, cy−30), index 2 → (cx+58, cy+80).
        when (index) {
            0 -> {
                pointsX[index] = centerX
                pointsY[index] = centerY - (radius * progress).toInt()
            }
            1 -> {
                pointsX[index] = centerX + (radius * Math.sin(radian) * progress).toInt()
                pointsY[index] = centerY - (radius * Math.cos(radian) * progress).toInt()
            }
            2 -> {
                pointsX[index] = centerX + (radius * Math.sin(radian / 2) * progress).toInt()
                pointsY[index] = centerY + (radius * Math.cos(radian / 2) * progress).toInt()
            }
            3 -> {
                pointsX[index] = centerX - (radius * Math.sin(radian / 2) * progress).toInt()
                pointsY[index] = centerY + (radius * Math.cos(radian / 2) * progress).toInt()
            }
            4 -> {
                pointsX[index] = centerX - (radius * Math.sin(radian) * progress).toInt()
                pointsY[index] = centerY - (radius * Math.cos(radian) * progress).toInt()
            }
        }
    }

    /**
     * 更新每个点的位置
     * @param progress Float 0f..1f 百分比长度
     */
    private fun updatePoints(progress: Float) {
        for (i in 0 until axisCount) {
            setPointPosition(i, progress)
        }
    }

    private fun drawAngleText(canvas: Canvas) {
        // Relies on pointsX/pointsY still holding the outer vertices from drawAxes. Left-side
        // labels subtract their width to end before their vertex, the lower pair drops by
        // mTextOffsetRing, and y is the text baseline.
        mAngleText.forEachIndexed { index, text ->
            when (index) {
                0 -> {
                    canvas.drawText(
                        text,
                        pointsX[index].toFloat() - measureTextWidth(mAngleText[index]) / 2,
                        pointsY[index].toFloat() - mTextOffsetRing,
                        textPaint
                    )
                }
                1 -> {
                    canvas.drawText(
                        text, pointsX[index].toFloat() + mTextOffsetRing,
                        pointsY[index].toFloat(),
                        textPaint
                    )
                }
                2 -> {
                    canvas.drawText(
                        text,
                        pointsX[index].toFloat() + mTextOffsetRing,
                        pointsY[index].toFloat() + mTextOffsetRing,
                        textPaint
                    )
                }
                3 -> {
                    canvas.drawText(
                        text,
                        pointsX[index].toFloat() - measureTextWidth(mAngleText[index]) - mTextOffsetRing,
                        pointsY[index].toFloat() + mTextOffsetRing,
                        textPaint
                    )
                }
                4 -> {
                    canvas.drawText(
                        text,
                        pointsX[index].toFloat() - measureTextWidth(mAngleText[index]) - mTextOffsetRing,
                        pointsY[index].toFloat(),
                        textPaint
                    )
                }
            }
        }
    }

    /**
     * 绘制轴线
     * @param canvas Canvas
     */
    private fun drawAxes(canvas: Canvas) {
        // Leaves pointsX/pointsY at the outer vertices, which drawAngleText reads next.
        updatePoints(1f)
        pointsX.forEachIndexed { index, x ->
            path.reset()
            path.moveTo(centerX.toFloat(), centerY.toFloat())
            path.lineTo(x.toFloat(), pointsY[index].toFloat())
            ringPaint.style = Paint.Style.STROKE
            ringPaint.color = mRingLineColor
            // Dashes of 3px on and 3px off; drawRing replaces pathEffect on its next call.
            ringPaint.pathEffect = DashPathEffect(FloatArray(6) { 3f }, 0f)
            canvas.drawPath(path, ringPaint)
        }
    }

    private fun drawPoints(canvas: Canvas) {
        points.forEach { pf ->
            pointPaint.color = Color.WHITE
            canvas.drawCircle(pf.x, pf.y, pointRadius.toFloat(), pointPaint)
            pointPaint.color = Color.parseColor("#F2574D")
            canvas.drawCircle(pf.x, pf.y, (pointRadius - 1.dpToPxInt()).toFloat(), pointPaint)
        }
    }


    /**
     * 绘制环
     * @param canvas Canvas
     * @param ringIndex 第几环
     * @param fill 是否填充
     */
    private fun drawRing(canvas: Canvas, ringIndex: Int, fill: Boolean) {
        buildPolygonPath()
        if (!fill) {
            ringPaint.color = mRingLineColor
            ringPaint.style = Paint.Style.STROKE
        } else {
            ringPaint.color = mRingFillColors[ringIndex % mRingFillColors.size]
            ringPaint.style = Paint.Style.FILL
        }
        // pathEffect persists on the shared ringPaint, so it is set on every call. Index 0 (the
        // outermost ring) and the last index (the innermost ring) are drawn without a dash.
        if (ringIndex > 0) {
            ringPaint.pathEffect = DashPathEffect(FloatArray(6) { 3f }, 0f)
        } else {
            ringPaint.pathEffect = null
        }
        if (ringIndex == mRingPliesCount - 1) {
            ringPaint.pathEffect = null
        }
        canvas.drawPath(path, ringPaint)
        // After filling, the same polygon is stroked as an outline in the line color; the
        // recursive call passes fill = false, so it stops there.
        if (fill) {
            drawRing(canvas, ringIndex, false)
        }
    }

    /**
     * 绘制环集
     * @param canvas Canvas
     */
    private fun drawRings(canvas: Canvas) {
        for (i in 0 until mRingPliesCount) {
            // Ring 0 is the outermost: with 5 rings, i = 0 gives 5/5 = 1.0 and i = 3 gives 2/5 =
            // 0.4. Outer rings are drawn first so each smaller fill covers the middle of the one
            // before it, which leaves colored bands.
            updatePoints((mRingPliesCount - i) * 1f / mRingPliesCount)
            drawRing(canvas, i, true)
        }
    }

    /**
     * 绘制分数区域
     * @param canvas Canvas
     */
    private fun drawScore(canvas: Canvas, fill: Boolean) {
        mScoreData.forEachIndexed { index, data ->
            setPointPosition(index, data * 1f / mMaxScore)
        }
        buildPolygonPath()
        scoreLinePaint.apply {
            if (fill) {
                color = mScoreFillColor
                style = Paint.Style.FILL
            } else {
                color = mScoreLineColor
                style = Paint.Style.STROKE
            }
            canvas.drawPath(path, this)
        }
        if (fill) {
            // The second pass recomputes the same vertices and strokes the outline over the fill.
            drawScore(canvas, false)
        }
    }

    private fun measureTextWidth(text: String): Int {
        val bounds = Rect()
        // The result is the tight ink box of the glyphs in whole pixels.
        textPaint.getTextBounds(text, 0, text.length, bounds)
        return bounds.width()
    }

    /**
     * Returns the spec size for EXACTLY, min(800, size) for AT_MOST, and 800 otherwise.
     */
    private fun measureSize(measureSpec: Int): Int {
        var result = 0
        val size = MeasureSpec.getSize(measureSpec)
        when (MeasureSpec.getMode(measureSpec)) {
            MeasureSpec.AT_MOST -> {// wrap_content：不超过父容器给出的尺寸
                result = defaultSize.coerceAtMost(size)
            }
            MeasureSpec.EXACTLY -> {// match_parent 或固定值：使用给定尺寸
                result = size
            }
            MeasureSpec.UNSPECIFIED -> {// 不受限制：使用默认尺寸
                result = defaultSize
            }
            else -> {
                result = defaultSize
            }
        }
        return result
    }

    /**
     * 构建多边形路径
     */
    private fun buildPolygonPath() {
        path.reset()
        points.clear()
        pointsX.forEachIndexed { index, x ->
            val newX = x.toFloat()
            val newY = pointsY[index].toFloat()
            if (index == 0) {
                path.moveTo(newX, newY)
                points.add(PointF(newX, newY))
            } else {
                path.lineTo(newX, newY)
                points.add(PointF(newX, newY))
            }
        }
        path.close()
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        centerX = width / 2
        centerY = height / 2
        // Integer math: a smaller side of 690 gives 690 / 10 × 7 = 483. Then the pixel width of
        // the label with the most characters and the label gap are taken off to leave room for
        // labels, e.g. 483 − 150 − 18 = 315.
        radius = (if (width > height) height else width) / 10 * 7
        radius = radius - measureTextWidth(mAngleText.maxByOrNull { it.length }.orEmpty()) - mTextOffsetRing
        drawRings(canvas)
        drawAxes(canvas)
        drawAngleText(canvas)
        drawScore(canvas, true)
        drawPoints(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = measureSize(widthMeasureSpec)
        // Height is always 230dp whatever the parent's height spec; only the width follows the
        // spec.
        val height = 230.dpToPxInt()
        setMeasuredDimension(width, height)
    }
}
