/*
 * A horizontal slide-to-verify control. It draws a round-capped track line across its vertical
 * centre and moves an ImageView thumb by translationX as the finger drags. A drag starts only when
 * the touch lands on the thumb's resting area. The offset is clamped to the range 0 to viewWidth
 * minus thumbWidth, and each step is reported through SliderListener.move. On release, the view
 * either reports onSlideConfirmed or runs startResetAnimation to slide the thumb home. While
 * dragging, onDraw adds a darker progress line up to the finger. Width and centre come from
 * onSizeChanged, so layout must happen before drawing or touches are meaningful.
 */
package com.brivarex.fintechapp.journey.account.engine.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx

class VerifySliderView(var ctx: Context, attrs: AttributeSet) :
    RelativeLayout(ctx, attrs) {
    private var listener: SliderListener? = null

    /**
     * Last finger x in view coordinates, also used as the progress line's end. During the reset
     * animation it follows the offset instead.
     */
    private var currentX = 0f

    // slide-back animation
    private var animator: ValueAnimator? = null

    /**
     * Set on each accepted ACTION_DOWN, so it reflects the width at drag start.
     */
    private var maxOffset = 0f
    private var touchDownX = 0f

    /**
     * Horizontal translation applied to the thumb. It is kept between 0 and maxOffset.
     */
    private var thumbOffset = 0f

    // dragging or not
    private var dragging = false

    private var centerY = 0f
    private var viewHeight = 0f
    private var viewWidth = 0f
    private val trackPaint: Paint
    private val progressPaint: Paint

    private val thumbView: ImageView
    private var thumbWidth = 0f
    private var thumbHeight = 0f

    // Padding at both ends of the track
    private var trackPadding = 0f

    init {

        thumbWidth = 46.autoSizeDpToPx().toFloat()
        thumbHeight = 24.autoSizeDpToPx().toFloat()
        // The track ends are inset from both edges by this amount.
        trackPadding = 8.autoSizeDpToPx().toFloat()

        trackPaint = Paint()
        trackPaint.style = Paint.Style.STROKE
        trackPaint.isAntiAlias = true
        trackPaint.setColor(ctx.getColor(R.color.color_F2F2F2))
        trackPaint.strokeCap = Paint.Cap.ROUND
        trackPaint.strokeWidth = 8.autoSizeDpToPx().toFloat()

        progressPaint = Paint()
        progressPaint.style = Paint.Style.STROKE
        progressPaint.isAntiAlias = true
        progressPaint.setColor(ctx.getColor(R.color.color_666666))
        progressPaint.strokeCap = Paint.Cap.ROUND
        progressPaint.strokeWidth = 8.autoSizeDpToPx().toFloat()

        // ViewGroups skip onDraw by default. Without this call the track and progress lines would
        // never be drawn.
        setWillNotDraw(false)

        // Create the thumb view
        thumbView = ImageView(ctx)
        thumbView.setImageResource(R.drawable.icon_slide)
        val params = LayoutParams(
            thumbWidth.toInt(),
            thumbHeight.toInt()
        )
        // The thumb is vertically centred to line up with centerY and starts at the left edge.
        params.addRule(CENTER_VERTICAL)
        addView(thumbView, params)
    }

    /**
     * Custom view to draw
     * @param canvas     canvas
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawTrack(canvas)
        if (dragging) {
            drawProgress(canvas)
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        val count = childCount
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w.toFloat()
        viewHeight = h.toFloat()
        centerY = viewHeight / 2f
    }

    /**
     * Listen to touch events
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Touches are consumed and ignored while the reset animation runs, so a new drag cannot
        // fight it.
        if (animator != null && animator!!.isRunning) {
            return true
        }
        when (event?.action) {
            // A drag starts only if x lies within the thumb's resting span, shrunk by 8dp on each
            // side. For example, a 46 px thumb with an 8 px inset accepts x from 8 to 38. Other
            // downs leave dragging false but are still consumed.
            MotionEvent.ACTION_DOWN -> if (event.x <= thumbWidth - 8.autoSizeDpToPx()
                && event.x >= 8.autoSizeDpToPx()
            ) {
                dragging = true
                touchDownX = event.x
                // Keeps the whole thumb inside the view. For example, width 300 and a thumb
                // width of 46 gives a max offset of 254.
                maxOffset = viewWidth - thumbWidth
            }

            MotionEvent.ACTION_MOVE -> {
                if (!dragging) {
                    return super.onTouchEvent(event)
                }
                currentX = event.x
                // The offset is measured from the down point. For example, down at 20 and finger
                // at 120 gives 100, which is then clamped.
                thumbOffset = currentX - touchDownX
                if (thumbOffset <= 0f) {
                    thumbOffset = 0f
                }
                if (thumbOffset >= maxOffset) {
                    thumbOffset = maxOffset
                }
                thumbView.translationX = thumbOffset
                listener?.move(thumbOffset.toInt())
                invalidate() // redraw
            }

            // Confirmation checks the absolute finger x (at least 50dp), not the offset. It
            // reports the offset plus 8dp. Any other release, including one with no drag, goes to
            // animateBack.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (dragging && currentX >= 50.autoSizeDpToPx()) {
                listener?.onSlideConfirmed(thumbOffset.toInt() + 8.autoSizeDpToPx())
            } else {
                animateBack() // animation back
            }
        }
        return true
    }

    /**
     * Draw the slider track
     */
    private fun drawTrack(canvas: Canvas) {
        canvas.drawLine(trackPadding, centerY, viewWidth - trackPadding, centerY, trackPaint)
    }

    /**
     * Draw the progress bar when sliding
     */
    private fun drawProgress(canvas: Canvas) {
        var endX: Float
        // The progress end is clamped so the line never extends left of the track's start.
        if (currentX <= trackPadding) {
            endX = trackPadding
        } else {
            endX = currentX
        }
        canvas.drawLine(trackPadding, centerY, endX, centerY, progressPaint)
    }

    /**
     * Slide the thumb back to the start; also called externally
     */
    fun animateBack() {
        startResetAnimation()
    }

    /**
     * If the drag is not enough, set back
     */
    private fun startResetAnimation() {
        // With no offset there is nothing to animate, so the state is reset directly.
        if (thumbOffset <= 0f) {
            resetState()
            return
        }
        // Animates from the current offset to 0 over 500 ms with deceleration. Each frame copies
        // the value into currentX, so the progress line and listener follow the thumb home.
        animator = ValueAnimator.ofFloat(thumbOffset, 0f)
        animator?.setDuration(500)?.interpolator = DecelerateInterpolator()
        animator?.addUpdateListener { animation: ValueAnimator ->
            val value = animation.animatedValue as Float
            thumbOffset = value
            currentX = value
            thumbView.translationX = thumbOffset
            listener?.move(thumbOffset.toInt())
            invalidate()
        }
        animator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            // Drag state is cleared only on normal completion. The cancel callback does nothing.
            override fun onAnimationEnd(animation: Animator) {
                resetState()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        animator?.start()
    }

    /**
     * Reset state
     */
    private fun resetState() {
        // thumbOffset is not cleared here. Both paths into this method already leave it at 0.
        dragging = false
        touchDownX = 0f
        currentX = touchDownX
    }

    fun setListener(listener: SliderListener) {
        this.listener = listener
    }

    /**
     * Both callbacks receive pixel offsets truncated to Int.
     */
    interface SliderListener {
        fun move(translationX: Int)

        fun onSlideConfirmed(translationX: Int)
    }
}
