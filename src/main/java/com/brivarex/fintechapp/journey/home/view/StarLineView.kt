/*
 * Draws a thin white line that grows over 600 ms from a start point through a mid point to an end
 * point. The full constructor stores the three points and calls setupAnimation, which plays an X
 * and a Y animator together in one AnimatorSet. Their update listeners write currentX and currentY
 * and invalidate the view. onDraw then draws either one segment up to the current point, or, once
 * midReached is set, the fixed first leg plus a segment from the mid point. The completion
 * callback runs from the X listener.
 */
package com.brivarex.fintechapp.journey.home.view

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.view.animation.LinearInterpolator
import kotlin.math.roundToInt

class StarLineView: View {

    private var startX = 0
    private var startY = 0

    private var midX = 0
    private var midY = 0

    private var endX = 0
    private var endY = 0

    private var currentX: Int = 0
    private var currentY: Int = 0

    private val animatorSet = AnimatorSet()
    private var midReached = false

    private var paint = Paint()

    /**
     * Exposes the running AnimatorSet to callers, so they can attach listeners to it or cancel it.
     */
    val set get() = animatorSet

    constructor(
        context: Context,
        initX: Int,
        initY: Int,
        nextX: Int,
        nextY: Int,
        endX: Int,
        endY: Int,
        completion: () -> Unit
    ) : super(context) {
        startX = initX
        startY = initY
        midX = nextX
        midY = nextY
        this.endX = endX
        this.endY = endY
        setupAnimation(completion)
    }

    /**
     * With this constructor all points stay zero and setupAnimation is never called, so nothing
     * animates and onDraw draws a zero-length line.
     */
    constructor(context: Context) : super(context)

    fun restartAnimation() {
        animatorSet.cancel()
        // Cleared before starting again; otherwise the first frame after a restart would already
        // draw the full first leg.
        midReached = false
        animatorSet.start()
    }

    fun setupAnimation(completion: () -> Unit) {
        paint.color = Color.WHITE
        paint.strokeWidth = 1f
        paint.style = Paint.Style.STROKE

        // With three values and a linear interpolator, the animated value equals the mid point at
        // fraction 0.5, so both legs take 300 ms each.
        val animationX = ValueAnimator.ofFloat(startX.toFloat(), midX.toFloat(), endX.toFloat()).apply {
            addUpdateListener {
                currentX = (it.animatedValue as Float).roundToInt()
                invalidate()
                // This runs on every X update whose rounded value equals endX, so it can fire on
                // more than one frame, or at the start if startX equals endX.
                if (currentX == endX) completion()
            }
        }

        val animationY = ValueAnimator.ofFloat(startY.toFloat(),midY.toFloat(),endY.toFloat()).apply {
            addUpdateListener {
                currentY = (it.animatedValue as Float).roundToInt()
                // The Y listener alone flips the flag, at the same fraction where both animators
                // pass the mid point.
                if (it.animatedFraction >= 0.5f) midReached = true
                invalidate()
            }
        }

        animatorSet.apply {
            interpolator = LinearInterpolator()
            duration = 600L
            playTogether(animationX,animationY)
        }
        restartAnimation()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (midReached) {
            canvas.drawLine(startX.toFloat(), startY.toFloat(), midX.toFloat(), midY.toFloat(), paint)
            canvas.drawLine(midX.toFloat(), midY.toFloat(), currentX.toFloat(), currentY.toFloat(), paint)
        } else {
            canvas.drawLine(startX.toFloat(), startY.toFloat(), currentX.toFloat(), currentY.toFloat(), paint)
        }
    }
}
