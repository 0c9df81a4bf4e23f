/*
 * Draws a horizontal bar with rounded ends: a light track across the full width, then a red fill
 * whose width is the current value's share of the max value. Both values start from XML
 * attributes, and the setters redraw. Sizes are re-read from the view on every draw.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.brivarex.fintechapp.journey.R

/**
 * 描述：健康模块用到的伪进度条，也可用到其它地方
 */
class HealthProgressBar(ctx: Context, attrs: AttributeSet) : View(ctx, attrs) {

    private var barWidth = 0f
    private var totalWidth = 0f
    private var barHeight: Float = 0f
    private val paint: Paint = Paint()
    private var percentage: Float = 0f
    private var maxPercentage: Float = 100f

    init {
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true
        paint.isDither = true
        paint.strokeWidth = height.toFloat()

        val typedArr = ctx.obtainStyledAttributes(attrs, R.styleable.ProgressBar)
        percentage = typedArr.getFloat(R.styleable.ProgressBar_percentage, 0f)
        maxPercentage = typedArr.getFloat(R.styleable.ProgressBar_max_percentage, 100f)
        typedArr.recycle()
    }

    /** Sets the filled amount (out of the max value) and redraws. */
    fun setProgressValue(value: Float) {
        percentage = value
        invalidate()
    }

    /** Sets the amount a full bar stands for and redraws. */
    fun setMaxValue(max: Float) {
        maxPercentage = max
        invalidate()
    }

    private fun drawProgress(canvas: Canvas?, context: Context) {
        paint.color = context.getColor(R.color.color_C51724)
        // Width scales linearly, e.g. a 300-px view at 40 of 100 fills 120 px; values are not
        // clamped, so one above the max draws past the track.
        barWidth = totalWidth * (percentage / maxPercentage)
        val progressBar = RectF(0f, 0f, barWidth, barHeight)
        canvas?.run {
            // Using the bar height as the corner radius rounds each end fully.
            drawRoundRect(progressBar, barHeight, barHeight, paint)
        }
    }

    private fun drawBackground(canvas: Canvas?, context: Context) {
        paint.color = context.getColor(R.color.color_F9EEEE)
        val background = RectF(0f, 0f, width.toFloat(), barHeight)
        canvas?.run {
            drawRoundRect(background, barHeight, barHeight, paint)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        totalWidth = width.toFloat()
        barHeight = height.toFloat()
        drawBackground(canvas, context)
        // Track first, fill second, so the fill paints over it.
        drawProgress(canvas, context)
    }
}
