/*
 * A FrameLayout that wraps one scrollable child, its first child, and decides during each gesture
 * whether ancestors may intercept touches. It looks up the scroll orientation of the nearest
 * ancestor RecyclerView, or else the last AppBarLayout found on the way up. It acts only if the
 * child can scroll along that axis. On down it blocks ancestor interception, and on move it gives
 * interception back when the gesture runs across that axis. It never intercepts events itself;
 * onInterceptTouchEvent only sets the ancestors' flag and returns the FrameLayout result.
 */
package com.brivarex.fintechapp.journey.sns.module.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.absoluteValue
import kotlin.math.sign

/**
 * A wrapper for RecyclerView to take full control
 * of touch event dispatching.
 */
class NestedRecyclerviewHost @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Touch slop
     */
    private var touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop

    /**
     * Position of the down event; moves are measured from it.
     */
    private var initialX: Float = 0f
    private var initialY: Float = 0f

    /**
     * The sign of delta gives the direction. With no child the answer is false, and any
     * orientation other than the two RecyclerView ones throws.
     */
    private fun canChildScroll(orientation: Int, delta: Float): Boolean {
        val direction = sign(delta).toInt()
        return when (orientation) {
            RecyclerView.HORIZONTAL -> child?.canScrollHorizontally(direction) ?: false
            RecyclerView.VERTICAL -> child?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * The first child of this host, if any
     */
    private val child: View?
        get() = if (childCount > 0) getChildAt(0) else null

    /**
     * Returns null if the nearest RecyclerView has no LinearLayoutManager.
     */
    private fun getParentScrollOrientation(): Int? {
        // The nearest RecyclerView decides; otherwise the last AppBarLayout found on the way up
        var orientation: Int? = null
        var view = parent as? View
        while (view != null) {
            when (view) {
                is RecyclerView -> return (view.layoutManager as? LinearLayoutManager)?.orientation
                is AppBarLayout -> {
                    orientation = view.orientation
                    view = view.parent as? View
                }
                else -> view = view.parent as? View
            }
        }
        return orientation
    }

    private fun handleInterceptTouchEvent(e: MotionEvent) {
        // With no known orientation nothing changes, and ancestors keep their normal interception.
        if (getParentScrollOrientation() == null) {
            return
        }
        val scrollOrientation = getParentScrollOrientation()!!
        // If the child cannot scroll either way along that axis, the host does not get involved.
        if (!(canChildScroll(scrollOrientation, -1f) || canChildScroll(scrollOrientation, 1f))) {
            return
        }
        when (e.action) {
            // dispatch for child scrolling
            MotionEvent.ACTION_DOWN -> {
                initialX = e.x
                initialY = e.y
                // Blocking ancestors here lets the child receive the move events that follow.
                parent.requestDisallowInterceptTouchEvent(true)
            }
            // allow parent views to intercept touch events.
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
            // handle an intercepted event to allow inner views to scroll
            MotionEvent.ACTION_MOVE -> {
                // Movement along the shared axis is halved, so it must be more than twice the
                // cross movement to keep the gesture for the child.
                val dx = (e.x - initialX).absoluteValue * if (scrollOrientation == RecyclerView.HORIZONTAL) 0.5f else 1.0f
                val dy = (e.y - initialY).absoluteValue * if (scrollOrientation == RecyclerView.HORIZONTAL) 1.0f else 0.5f
                // Nothing is decided until one weighted distance passes the touch slop.
                if (dx > touchSlop || dy > touchSlop) {
                    // Ancestors get the gesture back when the weighted cross movement is at least
                    // the along movement, ties included. Horizontal example: 30 px right and 20 px
                    // down give dx 15 and dy 20, so ancestors may intercept.
                    if (scrollOrientation == RecyclerView.HORIZONTAL == dy > dx || (scrollOrientation == RecyclerView.HORIZONTAL).not() == dy < dx) {
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        parent.requestDisallowInterceptTouchEvent(true)
                    }
                }
            }
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        handleInterceptTouchEvent(e)
        // The host only steers its ancestors and leaves event handling to FrameLayout.
        return super.onInterceptTouchEvent(e)
    }
}
