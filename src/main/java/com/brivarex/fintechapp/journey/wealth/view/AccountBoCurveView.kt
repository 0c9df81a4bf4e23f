/*
 * Draws one thin stroked connector line and animates it being traced from start to end. setStyle
 * chooses the shape and corner rounding, and onSizeChanged records the size. buildPath turns both
 * into a path and starts a half-second linear animation, whose update listener copies a growing
 * prefix of the path into animatedPath for onDraw to stroke.
 */
package com.brivarex.fintechapp.journey.wealth.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx

internal class AccountBoCurveView(var ctx: Context, attrs: AttributeSet) : View(ctx, attrs) {
    private val paint = Paint()
    private val path = Path()
    private val animatedPath = Path()
    private val pathMeasure = PathMeasure()
    private val animator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f)

    private var style: Int = 0
    private var width: Int = 0
    private var height: Int = 0

    init {
        paint.apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = 1.autoSizeDpToPx().toFloat()
            color = ctx.getColor(R.color.color_E8EAEE)
            if (this@AccountBoCurveView.style != 0) {
                pathEffect = CornerPathEffect(30f)
            }
        }

        animator.apply {
            interpolator = LinearInterpolator()
            duration = 500L
            repeatCount = 0
        }

        animatedPath.reset()
        // Each frame keeps the animated fraction of the measured length; for a 200 px path, a
        // value of 0.25 keeps the first 50 px. Starting the segment with a move stops it from
        // joining any earlier point.
        animator.addUpdateListener {
            val animatedValue = it.animatedValue as Float
            val segmentPath = animatedValue * pathMeasure.length
            animatedPath.reset()
            pathMeasure.getSegment(0F, segmentPath, animatedPath, true)
            postInvalidate()
        }
    }

    fun buildPath() {
        // Before the first layout the width is 0, so the path stays as it was (empty at first) and
        // the animation traces nothing; the size must be known before this is called.
        if (width > 0) {
            path.reset()
            when (style) {
                // curve from the top-left corner to the bottom-right corner
                1 -> {
                    path.moveTo(0f, 0f)
                    // With width 100 and height 60, the curve runs from (0,0) through the centre
                    // (50,30) to (100,60), and each half's control point lies on the horizontal
                    // midline.
                    path.quadTo(0f, height / 2f, (width / 2).toFloat(), (height / 2).toFloat())
                    path.quadTo(width.toFloat(), height / 2f, width.toFloat(), height.toFloat())
                }
                // curve from the top-right corner to the bottom-left corner
                2 -> {
                    path.moveTo(width.toFloat(), 0f)
                    path.quadTo(width.toFloat(), height / 2f, (width / 2).toFloat(), (height / 2).toFloat())
                    path.quadTo(0f, height / 2f, 0f, height.toFloat())
                }
                // vertical line through the middle
                0 -> {
                    path.moveTo((width / 2).toFloat(), 0f)
                    path.lineTo((width / 2).toFloat(), height.toFloat())
                }
            }
        }
        pathMeasure.setPath(path, false)
        // Calling this while the animation runs does not restart it; the remaining frames measure
        // the newly set path.
        if (!animator.isRunning) {
            animator.start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawPath(animatedPath, paint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        width = w
        height = h
    }

    fun setStyle(s: Int = 0) {
        style = s
        // Styles 1 and 2 get a 30 px corner-rounding effect, while style 0 draws without one.
        paint.pathEffect = if (s != 0) CornerPathEffect(30f) else null
    }
}
