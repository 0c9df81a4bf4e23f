/*
 * Draws a fixed curve twice: once as a pale full-length track, and once as a gradient stroke that
 * grows from the start of the curve to its end over four seconds. The constructor scales the path
 * to the screen width and measures it once. It then starts a ValueAnimator whose updates copy a
 * leading part of the path into segment and request a redraw. onDraw paints the track first and
 * the growing segment on top. stopAnimation cancels the animator and drops it, so no more updates
 * arrive.
 */
package com.brivarex.fintechapp.journey.common.widget.wealthprogress

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.Shader
import android.view.View
import android.view.animation.LinearInterpolator
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.utils.SvgPathBuilder
import me.jessyan.autosize.utils.ScreenUtils

class WealthProgressView(ctx: Context) : View(ctx) {
    /**
     * Nullable so that stopAnimation can cancel the animator and release it; every later use goes
     * through a safe call.
     */
    private var animator: ValueAnimator? = ValueAnimator.ofFloat(0F, 1F)

    /**
     * The init block always overwrites this starting value.
     */
    private var progressHeight = 145.dpToPxInt()
    private var progressPaint: Paint = Paint()
    private var trackPaint: Paint = Paint()
    private var pathMeasure: PathMeasure = PathMeasure()
    private var segment: Path = Path()
    lateinit var mPath: Path

    init {
        val deviceScreenWidth = ScreenUtils.getScreenSize(ctx)[0]
        // Scales with screen width; for example, a 750 px wide screen gives 750 / 375 * 155 = 310.
        progressHeight = (deviceScreenWidth / 375F * 155F).toInt()

        val builder = SvgPathBuilder()
        // The path coordinates are multiplied by progressHeight divided by 150 dp in pixels.
        builder.setScale(progressHeight.toFloat() / 150.dpToPxInt())
        mPath = builder.buildPath("M-3.184,46.992C11.947,59.124 21.606,59.124 25.792,46.992C28.747,41.074 31.298,10.008 42.258,10.008C56.824,8.982 53.571,69.192 67.055,69.192C80.539,69.192 75.705,26.005 92.104,24.578C97.543,24.031 102.175,30.516 106,44.035C109.972,56.459 116.209,62.671 124.711,62.671C137.464,62.671 150.472,34.465 150.472,30.163")
        // Measured as an open path, so length covers only the drawn curve and excludes any closing
        // edge.
        pathMeasure.setPath(mPath, false)



        trackPaint.let {
            it.color = ctx.getColor(R.color.color_F3ECEF)
            it.style = Paint.Style.STROKE
            it.strokeCap = Paint.Cap.SQUARE
            it.strokeWidth = 5.dpToPxInt().toFloat()
        }

        progressPaint.let {
            // The gradient runs horizontally from x = 0 to x = 150 dp; CLAMP keeps the end colour
            // past that point.
            it.shader = LinearGradient(0f, 0f, 150.dpToPxInt().toFloat(), 0f, intArrayOf(Color.parseColor("#DC0D18"), Color.parseColor("#FFD347")), null, Shader.TileMode.CLAMP)
            it.style = Paint.Style.STROKE
            it.strokeCap = Paint.Cap.ROUND
            it.strokeWidth = 5.dpToPxInt().toFloat()
        }

        animator?.interpolator = LinearInterpolator()
        animator?.duration = 4000L
        animator?.repeatCount = 0
        animator?.addUpdateListener {
            updateSegment(it)
        }
        // Starts as soon as the view is constructed, before it is attached or laid out.
        animator?.start()
    }

    fun stopAnimation() {
        animator?.cancel()
        animator = null
    }

    private fun updateSegment(it: ValueAnimator) {
        val pathLength = pathMeasure.length * it.animatedValue as Float
        // getSegment adds to the destination path, so the previous frame's segment must be cleared
        // first.
        segment.reset()
        // For example, a length of 400 at animatedValue 0.25 copies the first 100 units, beginning
        // with a moveTo.
        pathMeasure.getSegment(0f, pathLength, segment, true)
        invalidate()
    }

    private fun drawPaths(canvas: Canvas) {
        canvas.drawPath(mPath, trackPaint)
        canvas.drawPath(segment, progressPaint)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The quarter-height shift applies to both the track and the segment, so they stay
        // aligned.
        canvas.translate(0f, (progressHeight / 4).toFloat())
        drawPaths(canvas)
    }
}
