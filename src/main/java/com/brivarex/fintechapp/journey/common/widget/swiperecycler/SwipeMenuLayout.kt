/*
 * Makes a horizontal drag on an item row scroll the row's own content, so the content slides aside
 * and reveals the left menu (negative scrollX) or the right menu (positive scrollX). Measure and
 * layout size the row from its content, give both menus the same height and place them just
 * outside the visible area. Touch handling claims the gesture once it moves sideways past the
 * touch slop and follows the finger within the menu widths. On release it animates to fully open
 * or closed through the OverScroller and computeScroll. onScrollChanged turns those scroll
 * positions into open and closed events.
 */
package com.brivarex.fintechapp.journey.common.widget.swiperecycler

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import android.widget.OverScroller
import com.brivarex.fintechapp.journey.R
import kotlin.math.abs

/**
 * An item row with menus beside it: the content fills the row, the left menu lies off its left
 * edge and the right menu off its right edge; a horizontal swipe slides the content aside to show
 * one of them.
 */
class SwipeMenuLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val scroller = OverScroller(context)
    private var downX = 0f
    private var lastX = 0f
    private var dragging = false

    /** Whether swiping may open the menus. */
    var isSwipeEnable = true

    private val contentView: View? get() = findViewById(R.id.swipe_content)
    private val leftMenu: View? get() = findViewById(R.id.swipe_left)
    private val rightMenu: View? get() = findViewById(R.id.swipe_right)

    /**
     * A missing menu counts as zero wide, so the row cannot scroll toward that side.
     */
    private val leftWidth: Int get() = leftMenu?.measuredWidth ?: 0
    private val rightWidth: Int get() = rightMenu?.measuredWidth ?: 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val content = contentView
        if (content == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        // The content is measured first because its height sets the height of the row and of both
        // menus.
        measureChild(content, widthMeasureSpec, heightMeasureSpec)
        val width = resolveSize(content.measuredWidth, widthMeasureSpec)
        val height = content.measuredHeight
        val menuHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        // Menus take their natural width, and that width becomes how far the row can scroll.
        val free = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        leftMenu?.measure(free, menuHeight)
        rightMenu?.measure(free, menuHeight)
        // Remeasured at exactly the row's width so the content always fills the row.
        content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), menuHeight)
        setMeasuredDimension(width, height)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val width = right - left
        val height = bottom - top
        contentView?.layout(0, 0, width, height)
        // Placed at negative x, left of the visible area, so scrolling to -leftWidth brings it
        // fully into view.
        leftMenu?.layout(-leftWidth, 0, 0, height)
        rightMenu?.layout(width, 0, width + rightWidth, height)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                lastX = ev.x
                dragging = false
            }
            // Once the finger has moved sideways more than the slop, the row takes the gesture and
            // stops the list from intercepting, so vertical list scrolling cannot take over
            // mid-swipe.
            MotionEvent.ACTION_MOVE -> if (isSwipeEnable && abs(ev.x - downX) > touchSlop) {
                dragging = true
                parent?.requestDisallowInterceptTouchEvent(true)
                return true
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (!isSwipeEnable) return super.onTouchEvent(ev)
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                lastX = ev.x
                // Returning true keeps the rest of the gesture coming here when no child took the
                // down event.
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                // A finger moving left makes dx positive and scrollX grow, revealing the right
                // menu; with rightWidth 200, scrollX stops at 200 however far the finger goes.
                val dx = (lastX - ev.x).toInt()
                lastX = ev.x
                scrollTo((scrollX + dx).coerceIn(-leftWidth, rightWidth), 0)
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = false
                when {
                    // Past half a menu's width the menu snaps open: with rightWidth 200, a release
                    // at scrollX 120 opens it and a release at 80 closes it.
                    scrollX > rightWidth / 2 -> smoothOpenRightMenu()
                    scrollX < -leftWidth / 2 -> smoothOpenLeftMenu()
                    else -> smoothCloseMenu()
                }
                return true
            }
        }
        return super.onTouchEvent(ev)
    }

    private fun smoothScrollTo(x: Int) {
        // Starts a 200 ms animation from the current scroll to x, and computeScroll applies it
        // frame by frame.
        scroller.startScroll(scrollX, 0, x - scrollX, 0, 200)
        postInvalidateOnAnimation()
    }

    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.currX, scroller.currY)
            postInvalidateOnAnimation()
        }
    }

    fun smoothOpenRightMenu() = smoothScrollTo(rightWidth)

    fun smoothOpenLeftMenu() = smoothScrollTo(-leftWidth)

    fun smoothCloseMenu() = smoothScrollTo(0)

    /**
     * True for a partly open row as well as a fully open one.
     */
    fun isMenuOpen(): Boolean = scrollX != 0

    /** Told true when a menu has fully opened and false when the row has closed again. */
    var onMenuStateChanged: ((open: Boolean) -> Unit)? = null
    private var menuOpened = false

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // Positions between closed and fully open return early, so listeners hear only settled
        // states, and menuOpened keeps a repeated state from being reported twice.
        val open = when {
            l == 0 -> false
            (l > 0 && l == rightWidth) || (l < 0 && l == -leftWidth) -> true
            else -> return
        }
        if (open != menuOpened) {
            menuOpened = open
            onMenuStateChanged?.invoke(open)
        }
    }
}
