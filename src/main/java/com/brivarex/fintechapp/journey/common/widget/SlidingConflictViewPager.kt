/*
 * A ViewPager that decides on each move whether its parent may take the gesture. On down it stores
 * the start point and blocks the parent. On move it compares horizontal and vertical travel from
 * that point. A horizontal swipe stays with the pager unless the pager is on an end page. A
 * vertical swipe goes to the parent unless the pager itself can scroll that way.
 * setItemActualCount switches end detection to a modulo over a real page count, for adapters that
 * repeat their pages.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

/**
 *
 * @description SlidingConflictViewPager
 *
 *
 */
class SlidingConflictViewPager(ctx: Context, attrs: AttributeSet) : ViewPager(ctx, attrs) {
    private var downX = 0
    private var downY = 0
    /**
     * This is null until setItemActualCount gets a non-zero value. After that, end pages are found
     * by taking currentItem modulo this count instead of asking whether the pager can scroll.
     */
    private var itemActualCount: Int? = null

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x.toInt()
                downY = ev.y.toInt()
                parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                //当前x坐标值
                val moveX = ev.x.toInt()
                //y坐标值
                val moveY = ev.y.toInt()
                //1.判断用户左右滑动还是上下滑动 ，MotionEvent.ACTION_DOWN时的XY值
                if (abs(moveX - downX) > abs(moveY - downY)) {
                    //2.被嵌套的ViewPager
                    itemActualCount?.let {
                        // downX > moveX means the finger moved toward smaller x, which is a left
                        // swipe. With a count of 3, currentItem 5 gives 5 % 3 = 2, the last page,
                        // so a left swipe hands the gesture to the parent. currentItem 6 gives 0,
                        // so a right swipe releases it.
                        if (downX > moveX) {
                            //向左滑动
                            //当前选中的条目 是最后一个  还能向左滑动吗 -》 NO
                            if (currentItem % it == it - 1) {
                                parent.requestDisallowInterceptTouchEvent(false)
                            } else {
                                //请求父亲不要拦截我的事件
                                parent.requestDisallowInterceptTouchEvent(true)
                            }
                        } else {
                            //向右滑动
                            if (currentItem % it == 0) {
                                parent.requestDisallowInterceptTouchEvent(false)
                            } else {
                                //请求父亲不要拦截我的事件
                                parent.requestDisallowInterceptTouchEvent(true)
                            }
                        }
                    }
                    ?: parent.requestDisallowInterceptTouchEvent(canScrollHorizontally(downX - moveX))
                } else {
                    //上下滑动时，自己不能纵向滑动就交给父容器
                    parent.requestDisallowInterceptTouchEvent(canScrollVertically(downY - moveY))
                }
            }

            // Nothing is reset on up or cancel, because the next down overwrites the start point
            // and blocks the parent again.
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
            }
        }
        return super.dispatchTouchEvent(ev)
    }


    fun setItemActualCount(itemActualCount: Int) {
        // Zero is ignored so the modulo in dispatchTouchEvent never divides by zero, and the
        // previous count is kept.
        if (itemActualCount == 0) return
        this.itemActualCount = itemActualCount
    }
}
