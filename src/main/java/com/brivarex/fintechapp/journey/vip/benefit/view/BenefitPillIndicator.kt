/*
 * Draws a rounded track across the full width and a rounded pill two thirds as wide that slides
 * along it. onSizeChanged caches the sizes, the pill width and the track rectangle. setProgress
 * turns a 0 to 1 fraction into the pill's left offset. onDraw paints the track and then the pill
 * at that offset.
 */
package com.brivarex.fintechapp.journey.vip.benefit.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt

class BenefitPillIndicator @JvmOverloads constructor(ctx: Context, attrs: AttributeSet) :
    View(ctx, attrs) {

    private var viewWidth = 0

    private var viewHeight = 0

    private var pillWidth = 0

    /**
     * Left edge of the pill in pixels, from 0 up to viewWidth - pillWidth.
     */
    private var progressWidth = 0f

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var trackRect = RectF()

    private var progressRect = RectF()

    private var cornerRadius = 10.dpToPxInt().toFloat()

    init {
        trackPaint.color = ctx.getColor(R.color.color_f2f2f2)
        trackPaint.strokeCap = Paint.Cap.ROUND
        progressPaint.color = ctx.getColor(R.color.color_DB0011)
        progressPaint.strokeCap = Paint.Cap.ROUND
    }

    /**
     * Puts the pill back at the left edge; postInvalidate may be called from any thread.
     */
    fun reset() {
        progressWidth = 0f
        postInvalidate()
    }

    /**
     * Values are clamped to 0..1, e.g. width 300 and pill 200 leave 100 px of travel, so 0.25 puts
     * the pill at 25 px.
     */
    fun setProgress(progress: Float) {
        var p = if (progress <= 0f) {
            0f
        } else {
            progress
        }
        p = if (p > 1f) {
            1f
        } else {
            p
        }
        //需要移动的距离
        val length = viewWidth - pillWidth * 1.0f
        progressWidth = length * p
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.apply {
            drawRoundRect(trackRect, cornerRadius, cornerRadius, trackPaint)
            progressRect.apply {
                // The pill rectangle is rebuilt from progressWidth on every draw, reusing one
                // RectF.
                left = progressWidth
                top = 0f
                right = progressWidth + pillWidth
                bottom = viewHeight.toFloat()
            }
            drawRoundRect(progressRect, cornerRadius, cornerRadius, progressPaint)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w
        viewHeight = h
        // Integer division comes first, e.g. w = 301 gives 301 / 3 = 100, then 200.
        pillWidth = w / 3 * 2
        trackPaint.strokeWidth = h.toFloat()
        progressPaint.strokeWidth = viewHeight.toFloat()
        trackRect.apply {
            left = 0f
            top = 0f
            right = viewWidth.toFloat()
            bottom = viewHeight.toFloat()
        }
    }


}
