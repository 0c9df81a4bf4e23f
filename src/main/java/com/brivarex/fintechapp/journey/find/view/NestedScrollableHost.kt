/*
 * Wraps one scrollable child inside a ViewPager2 and decides, on each intercepted touch event,
 * whether the nearest ancestor ViewPager2 may take the gesture. On down it blocks parent
 * interception. On move it allows interception again when the gesture runs across the pager's
 * axis, or when the child cannot scroll further in the drag direction. Interception by the host
 * itself is left to the default FrameLayout result; the host only toggles
 * requestDisallowInterceptTouchEvent.
 */
package com.brivarex.fintechapp.journey.find.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs
import kotlin.math.sign

/**
 * 包裹ViewPager2中的可滑动子View，子View还能滑动时不让外层VP2拦截事件
 */
class NestedScrollableHost : FrameLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(
        context,
        attrs
    )

    /**
     * The minimum movement in pixels before a move counts as a drag.
     */
    private var touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f

    private fun canChildScroll(orientation: Int, delta: Float): Boolean {
        // A positive delta means the finger moved right or down, so the content would scroll
        // toward its start and direction becomes -1. The 0 and 1 branches match ViewPager2's
        // horizontal and vertical orientations.
        val direction = -sign(delta).toInt()
        return when (orientation) {
            0 -> getChild()?.canScrollHorizontally(direction) ?: false
            1 -> getChild()?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }
    private fun handleParentIntercept(e: MotionEvent) {
        // getParentViewPager获得最近的外层的VP2
        val parentViewPager = getParentViewPager() ?: return
        // 外层VP2的滑动方向
        val parentOrientation = parentViewPager.orientation
        // 子View在该方向上不能滑动时不处理
        if (!canChildScroll(parentOrientation, -1f) && !canChildScroll(parentOrientation, 1f)) {
            return
        }
        when (e.action) {
            MotionEvent.ACTION_DOWN -> { //按下
                // Stores the down point as the origin for later move deltas.
                downX = e.x
                downY = e.y
                // 按下时先禁止父容器拦截事件
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> { //移动
                val dx = e.x - downX
                val dy = e.y - downY
                val isVpHorizontal = parentOrientation == 0
                // 沿外层VP2方向的位移按一半计算
                val scaledDx = abs(dx) * if (isVpHorizontal) .5f else 1f
                val scaledDy = abs(dy) * if (isVpHorizontal) 1f else .5f
                if (scaledDx > touchSlop || scaledDy > touchSlop) {
                    if (isVpHorizontal == (scaledDy > scaledDx)) {
                        // 手势与外层VP2方向垂直，允许父容器拦截
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        // 手势与外层VP2方向平行，子View还能滑动就不允许父容器拦截
                        if (canChildScroll(parentOrientation, if (isVpHorizontal) dx else dy)) {
                            parent.requestDisallowInterceptTouchEvent(true)
                        } else {
                            parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
            }
        }
    }

    /**
     * Only the first child is considered in scroll checks.
     */
    private fun getChild(): View? = if (childCount > 0) getChildAt(0) else null

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        handleParentIntercept(e)
        return super.onInterceptTouchEvent(e)
    }

    private fun getParentViewPager(): ViewPager2? {
        // 向上递归，寻找到NestedScrollableHost的祖先VP2
        var v: View? = if (parent is View) parent as View else null
        while (v != null && v !is ViewPager2) {
            val parent = v.parent
            v = if (parent is View) parent else null
        }
        // Returns null when no ancestor is a ViewPager2, which makes handleParentIntercept do
        // nothing.
        return v as? ViewPager2
    }
}
