package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import android.widget.Scroller
import kotlin.math.abs

/**
 * The research page's two-page vertical pager: its first child is page 0 (the star panel), its
 * second child page 1 (the scrollable detail below), each as tall as this layout. A vertical drag
 * past a quarter of the height, or [setPager], moves to the other page; [setPageListener] hears
 * the page reached. Page 1 gives the drag back to its child while the child can still scroll up.
 */
class DragPagerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val scroller = Scroller(context)
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var pageListener: ((position: Int) -> Unit)? = null
    private var page = 0
    private var downY = 0f
    private var lastY = 0f
    private var dragging = false

    /** [listener] gets the page (0 or 1) reached after a drag or [setPager]. */
    fun setPageListener(listener: (position: Int) -> Unit) {
        pageListener = listener
    }

    /** Scrolls to page [position] (0 or 1). */
    fun setPager(position: Int) {
        val target = position.coerceIn(0, 1)
        smoothTo(target)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val h = bottom - top
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.layout(0, i * h, right - left, i * h + child.measuredHeight.coerceAtLeast(h))
        }
        if (changed) scrollTo(0, page * h)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downY = ev.y; lastY = ev.y; dragging = false
                if (!scroller.isFinished) scroller.abortAnimation()
            }
            MotionEvent.ACTION_MOVE -> {
                val dy = ev.y - downY
                if (abs(dy) > touchSlop) {
                    dragging = if (page == 0) dy < 0 && childCount > 1
                    else dy > 0 && getChildAt(1)?.canScrollVertically(-1) != true
                }
            }
        }
        return dragging
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val h = height
        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                val dy = (lastY - event.y).toInt()
                lastY = event.y
                scrollTo(0, (scrollY + dy).coerceIn(0, if (childCount > 1) h else 0))
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = false
                val moved = scrollY - page * h
                val target = when {
                    moved > h / 4 -> 1
                    moved < -h / 4 -> 0
                    else -> page
                }
                smoothTo(target)
            }
        }
        return true
    }

    private fun smoothTo(target: Int) {
        page = target
        scroller.startScroll(0, scrollY, 0, target * height - scrollY, 300)
        postInvalidateOnAnimation()
        pageListener?.invoke(target)
    }

    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(0, scroller.currY)
            postInvalidateOnAnimation()
        }
    }
}
