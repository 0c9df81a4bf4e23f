/*
 * Wraps a single content view so it can be dragged downward like a preview, with a full-size
 * background view under a content container. A mostly vertical downward drag is intercepted and
 * then followed in onTouchEvent. While dragging, the container moves by the finger's screen
 * offset, and a progress value taken from the vertical offset scales the container and fades the
 * background, with each step reported to mTouchListener. On release or cancel, a progress at or
 * below 0.9 only reports onDismissCancelled, while a higher one animates the container back to
 * rest. The raw drag origin is shared between MOVE and UP handling and cleared after each gesture.
 */
package com.brivarex.fintechapp.journey.picker.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.FloatRange
import androidx.annotation.StyleRes
import kotlin.math.abs

class PickerPreviewWrapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Down position in this view's own coordinates, stored on each ACTION_DOWN and used to decide
     * whether to intercept.
     */
    private var touchDownX: Int = 0
    private var touchDownY: Int = 0
    /**
     * Screen-coordinate origin of the current drag. A value of 0 means it is not yet set, so the
     * first MOVE fills it in and UP or CANCEL clears it.
     */
    private var rawDownX: Float = 0f
    private var rawDownY: Float = 0f

    var mTouchListener: TouchListener? = null
    var mListener: PickerListener? = null

    private val contentParentLayout: FrameLayout by lazy {
        FrameLayout(context)
    }

    private val bgView: View by lazy {
        View(context)
    }

    private val viewConfiguration: ViewConfiguration by lazy {
        ViewConfiguration.get(context)
    }

    private var restoreAnimator: AnimatorSet? = null

    /**
     * Release cutoff: a progress of 0.9 or less takes the onDismissCancelled path, and anything
     * above it springs back.
     */
    private val dismissThreshold = 0.9f
    @FloatRange(from = 0.1, to = 1.0)
    private var progress: Float = 1f


    init {
        // The background is added first so it is drawn beneath the content container and can fade
        // on its own.
        addView(bgView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(contentParentLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setViewPagerView(viewPager: View) {
        // Only one content view is kept, so any previous one is removed first.
        contentParentLayout.removeAllViews()
        contentParentLayout.addView(viewPager, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    private fun animateToOrigin() {
        // Nothing has moved, so the end of the gesture is reported at once without starting an
        // animation.
        if (contentParentLayout.translationX == 0f && contentParentLayout.translationY == 0f) {
            mTouchListener?.onProgressChanged(1f)
            mTouchListener?.onGestureEnd()
            return
        }

        val animator = AnimatorSet()
        animator.playTogether(
            ObjectAnimator.ofFloat(contentParentLayout, "translationX", contentParentLayout.translationX, 0f),
            ObjectAnimator.ofFloat(contentParentLayout, "translationY", contentParentLayout.translationY, 0f),
            ObjectAnimator.ofFloat(contentParentLayout, "scaleX", contentParentLayout.scaleX, 1f),
            ObjectAnimator.ofFloat(contentParentLayout, "scaleY", contentParentLayout.scaleY, 1f),
            ObjectAnimator.ofFloat(bgView, "alpha", bgView.alpha, 1f)
        )
        animator.duration = 300
        restoreAnimator = animator
        animator.addListener(object : Animator.AnimatorListener {
            // An Animator still calls onAnimationEnd after a cancel, so this flag keeps a
            // cancelled restore from reporting full progress.
            private var cancelled = false

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                if (cancelled) return
                mTouchListener?.onProgressChanged(1f)
                mTouchListener?.onGestureEnd()
            }

            override fun onAnimationCancel(animation: Animator) {
                cancelled = true
                mTouchListener?.onGestureEnd()
            }

            override fun onAnimationStart(animation: Animator) {
            }

        })
        animator.start()
    }

    override fun onDetachedFromWindow() {
        // Stops a running restore so it does not keep animating a detached view; the cancel still
        // reports onGestureEnd through the listener.
        restoreAnimator?.cancel()
        super.onDetachedFromWindow()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Multi-touch gestures are left to the default handling.
        if ((ev?.pointerCount ?: 0) > 1) {
            return super.onInterceptTouchEvent(ev)
        }
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            touchDownX = ev?.getX()?.toInt() ?: 0
            touchDownY = ev?.getY()?.toInt() ?: 0
        } else if (MotionEvent.ACTION_MOVE == ev?.action) {
            val currentX = ev?.getX()?.toInt() ?: 0
            val currentY = ev?.getY()?.toInt() ?: 0
            val currentVerticalDy = currentY - touchDownY
            val currentHorizontalDy = currentX - touchDownX
            // 1. currentVerticalDy > currentHorizontalDy
            // 2. currentY > touchDownY
            // 3. abs(currentHorizontalDy) < viewConfiguration.getScaledTouchSlop()
            // 4. currentVerticalDy > viewConfiguration.getScaledTouchSlop()
            if (currentVerticalDy > currentHorizontalDy && currentY > touchDownY
                && abs(currentHorizontalDy) < viewConfiguration.scaledTouchSlop
                && currentVerticalDy > viewConfiguration.scaledTouchSlop
            ) {
                // Example: with a touch slop of 8, a down at (100,100) and a move to (103,120)
                // give dy 20 and dx 3, which meets all four conditions. The drag is claimed, and
                // ancestors are told not to take the rest of the gesture.
                parent.requestDisallowInterceptTouchEvent(true)
                mTouchListener?.onDragStarted()
                return true
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        if ((ev?.pointerCount ?: 0) > 1) {
            return super.onInterceptTouchEvent(ev)
        }
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            touchDownX = ev?.getX()?.toInt() ?: 0
            touchDownY = ev?.getY()?.toInt() ?: 0
        } else if (MotionEvent.ACTION_MOVE == ev?.action) {
            // The raw origin is taken from the first MOVE rather than from DOWN, because the DOWN
            // may have gone to a child before interception.
            if (rawDownX == 0f) rawDownX = ev?.rawX ?: 0f
            if (rawDownY == 0f) rawDownY = ev?.rawY ?: 0f
            val dx: Float = (ev?.rawX ?: 0f)-rawDownX
            val dy: Float = (ev?.rawY ?: 0f)-rawDownY
            // Progress falls linearly with downward distance: with a height of 1000 and dy of 200
            // it is 0.8, so the content shrinks to 80% and the background drops to 80% opacity.
            progress = (height - dy) / height
            contentParentLayout.translationX = dx
            contentParentLayout.translationY = dy
            contentParentLayout.scaleX = progress
            contentParentLayout.scaleY = progress
            bgView.alpha = progress
            mTouchListener?.onProgressChanged(progress)
        } else if (ev?.action == MotionEvent.ACTION_UP || ev?.action == MotionEvent.ACTION_CANCEL) {
            // A drag that shrank the content to 0.9 or below leaves it where it is and only
            // reports onDismissCancelled; a shorter drag is animated back.
            if (progress <= dismissThreshold) {
                mTouchListener?.onDismissCancelled()
            } else {
                animateToOrigin()
            }
            // Clearing the raw origin lets the next drag start from its own first MOVE.
            rawDownX = 0f
            rawDownY = 0f
        }
        return super.onTouchEvent(ev)
    }

    override fun setBackgroundColor(color: Int) {
        // The colour goes to the background view, so it fades with the drag instead of staying
        // fixed behind the content.
        bgView.setBackgroundColor(color)
    }

    interface PickerListener

    /**
     * Callbacks for the start of a drag, per-move progress, the release outcome and the end of a
     * restore.
     */
    interface TouchListener {
        fun onDragStarted()
        fun onGestureEnd()
        fun onDismissCancelled()
        fun onProgressChanged(progress: Float)
    }

}
