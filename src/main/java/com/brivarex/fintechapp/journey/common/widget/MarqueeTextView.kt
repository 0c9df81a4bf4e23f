package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.widget.Scroller
import androidx.appcompat.widget.AppCompatTextView

/**
 * A one-line text view whose text runs from its right edge to past its left edge in [rndDuration]
 * milliseconds, started with [startScroll] and held with [pauseScroll] / [resumeScroll] (the live
 * room's notice line).
 */
class MarqueeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /** How long one run across takes, in milliseconds. */
    var rndDuration: Int = 10000

    private val scroller = Scroller(context, LinearInterpolator())
    private var paused = true
    private var pausedX = 0

    init {
        setSingleLine()
        setHorizontallyScrolling(true)
    }

    /** Starts a run from the right edge. */
    fun startScroll() {
        pausedX = -width
        paused = true
        resumeScroll()
    }

    /** Holds the text where it is. */
    fun pauseScroll() {
        if (paused) return
        paused = true
        pausedX = scroller.currX
        scroller.abortAnimation()
    }

    /** Goes on from where [pauseScroll] held it, at the same speed. */
    fun resumeScroll() {
        if (!paused) return
        paused = false
        val textWidth = paint.measureText(text.toString()).toInt()
        val distance = textWidth - pausedX
        val total = textWidth + width
        val duration = if (total > 0) (rndDuration.toLong() * distance / total).toInt() else 0
        scroller.startScroll(pausedX, 0, distance, 0, duration)
        invalidate()
    }

    override fun computeScroll() {
        super.computeScroll()
        if (paused) return
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.currX, 0)
            postInvalidateOnAnimation()
        } else if (scroller.isFinished) {
            paused = true
            pausedX = scroller.finalX
        }
    }
}
