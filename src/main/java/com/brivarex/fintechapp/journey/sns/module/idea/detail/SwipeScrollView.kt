/*
 * A NestedScrollView that, while scrolled to the top and dragged downward, shifts its first child
 * down by half the finger travel and animates it back on release. onFinishInflate captures the
 * child. ACTION_MOVE saves the child's bounds in rect on the first pull step, then moves the
 * child. ACTION_UP or ACTION_CANCEL restores it from rect and clears rect, so a non-empty rect
 * marks a pull in progress. Every touch event is still passed to NestedScrollView, so normal
 * scrolling keeps working.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.detail

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.TranslateAnimation
import androidx.core.widget.NestedScrollView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.utils.Logger2

class SwipeScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    companion object {
        private const val TAG = "SwipeScrollView"
    }

    /**
     * Assigned in onFinishInflate only when a child exists; the pull and restore code assumes it
     * was.
     */
    private lateinit var innerRootView: View

    /**
     * Looked up by id on first use and null if the layout lacks it; only swipeTopView's height is
     * read, in the release check.
     */
    private val swipeTopView: View? by lazy { findViewById(R.id.tv_swipe_top_tip) }
    private val swipeBottomView: View? by lazy { findViewById(R.id.tv_swipe_bottom_tip) }


    // Original bounds of the inner view, captured when a pull-down starts
    private val rect: Rect by lazy {
        Rect()
    }
    /**
     * Last touch y seen; 0 means no baseline, and moves are then ignored for pulling.
     */
    var dy = 0f
    var mDy = 0f


    /**
     * The animation is built before layout() so it reads the pulled top. With top 120 and rect.top
     * 0, the child is laid out back at 0 and visually slides from +120 to 0 over 200 ms.
     */
    private fun restorePosition() {
        innerRootView.startAnimation(TranslateAnimation(0f, 0f, innerRootView.top.toFloat(), rect.top.toFloat()).apply {
            duration = 200
        })
        innerRootView.layout(rect.left, rect.top, rect.right, rect.bottom)
    }

    fun isAtTop(): Boolean = this.scrollY == 0


    override fun onFinishInflate() {
        if (childCount > 0) {
            innerRootView = getChildAt(0)
        }
        super.onFinishInflate()
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // Stops ancestors from taking the gesture; onOverScrolled hands it back when
                // vertical scrolling hits a limit.
                parent.requestDisallowInterceptTouchEvent(true)
                dy = ev.y
                mDy = 0f
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (!rect.isEmpty) {
                    restorePosition()
                    // Only logs; the compared dy is the last touch y, not a pull distance.
                    if (isAtTop() && dy >= (swipeTopView?.height ?: 0)) {
                        Logger2.logInfo(TAG, "dy: $dy")
                    }
                    rect.setEmpty()
                }
                // Clearing the baseline keeps a stray move without a new down from pulling.
                dy = 0f
            }

            MotionEvent.ACTION_MOVE -> {
                val y = ev.y
                // Shadows the field: previous y minus current y, negative when the finger moves
                // down. From 300 to 340 gives -40, and the child shifts down 20 px.
                val dy = dy - y
                // While at the top and dragging down, shift the content by half the finger distance
                if (this.dy != 0f && isAtTop() && dy < 0) {
                    // Captured once per pull, so the release returns to the pre-pull bounds rather
                    // than an intermediate position.
                    if (rect.isEmpty) {
                        rect.set(innerRootView.left, innerRootView.top, innerRootView.right, innerRootView.bottom)
                    }
                    innerRootView.layout(innerRootView.left, (innerRootView.top.toFloat() - dy / 2).toInt(), innerRootView.right, (innerRootView.bottom.toFloat() - dy / 2).toInt())
                }
                // Each move shifts by the step since the last event, not by the total from the
                // down.
                this.dy = y
            }

            else -> {
            }
        }
        return super.onTouchEvent(ev)
    }

    /**
     * This and the later overrides only call the NestedScrollView implementation.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onOverScrolled(scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean) {
        // A clamped y means the content is at its top or bottom limit.
        if(clampedY){
            super.requestDisallowInterceptTouchEvent(false)
        }
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY)
    }

    override fun measureChildren(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.measureChildren(widthMeasureSpec, heightMeasureSpec)
    }

    override fun dispatchNestedPreScroll(dx: Int, dy: Int, consumed: IntArray?, offsetInWindow: IntArray?): Boolean {
        return super.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow)
    }

    override fun dispatchNestedPreScroll(dx: Int, dy: Int, consumed: IntArray?, offsetInWindow: IntArray?, type: Int): Boolean {
        return super.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type)
    }

    override fun dispatchNestedScroll(dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, offsetInWindow: IntArray?, type: Int, consumed: IntArray) {
        super.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type, consumed)
    }

    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type)
    }

}
