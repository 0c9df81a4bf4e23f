/*
 * Wraps a ViewPager2 child and, during one touch gesture, decides whether ancestor views may
 * intercept it. On touch-down it blocks the parent from intercepting; on each move it compares
 * horizontal and vertical travel from the down point, and it lets the parent intercept when the
 * gesture runs across the pager's axis or pushes past the first or last page. The down coordinates
 * and the isMove flag are shared by onInterceptTouchEvent, the two move helpers and onTouchEvent,
 * so every decision depends on ACTION_DOWN having been recorded first. While user input is
 * disabled or the adapter has at most one item, both handlers fall back to default ViewGroup
 * behaviour.
 */
package com.brivarex.fintechapp.journey.vip.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2

// 包裹 ViewPager2，根据滑动方向与当前页决定是否允许父控件拦截触摸事件
class ViewPager2Container @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(
    context, attrs, defStyleAttr
) {

    /**
     * Set in onFinishInflate to the first direct ViewPager2 child; the touch handlers dereference
     * it with !!, so they rely on inflation having finished.
     */
    private var viewPager : ViewPager2? = null

    /**
     * Touch-down position truncated to ints; every move and up decision measures against these
     * values.
     */
    private var downX = 0
    private var downY = 0

    /**
     * Reset on ACTION_DOWN and set after the first ACTION_MOVE, so onTouchEvent only steps pages
     * for gestures that produced no move.
     */
    private var isMove = false

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Only direct children are searched, so a pager nested deeper is not found and the
        // exception below is thrown.
        for (index in 0 until childCount) {
            val child = getChildAt(index)
            if (child is ViewPager2) {
                viewPager = child
                break
            }
        }
        if (null == viewPager) {
            throw IllegalStateException("The root child of ViewPager2Container must contains a ViewPager2")
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val mViewPager = viewPager!!
        // An adapter that is null does not trigger this early return; only an existing adapter
        // with 0 or 1 items does.
        if (!mViewPager.isUserInputEnabled || (mViewPager.adapter != null && mViewPager.adapter!!.itemCount <= 1)) {
            return super.onInterceptTouchEvent(ev)
        }

        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x.toInt()
                downY = ev.y.toInt()
                // Claims the gesture before its direction is known; the move helpers may release
                // it later.
                parent.requestDisallowInterceptTouchEvent(true)
                isMove = false
            }

            MotionEvent.ACTION_MOVE -> {
                val moveX = ev.x.toInt()
                val moveY = ev.y.toInt()

                // Absolute distances pick the dominant axis, while the sign of moveX/moveY minus
                // the down value gives the direction.
                val diffX = kotlin.math.abs(moveX - downX)
                val diffY = kotlin.math.abs(moveY - downY)

                if (mViewPager.orientation == ViewPager2.ORIENTATION_VERTICAL) {
                    handleVerticalMove(moveY, diffX, diffY)
                } else if (mViewPager.orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
                    handleHorizontalMove(moveX, diffX, diffY)
                }
                isMove = true
            }

            MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_UP -> {
                parent.requestDisallowInterceptTouchEvent(true)
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // The pager is read through !! here as well, so this also throws if no pager was found.
        if (isMove || !viewPager!!.isUserInputEnabled || (viewPager?.adapter != null && viewPager?.adapter!!.itemCount <= 1)) {
            return super.onTouchEvent(ev)
        }

        val mViewPager = viewPager!!

        when (ev.action) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val currentItem = mViewPager.currentItem
                val itemCount = mViewPager.adapter!!.itemCount
                if (mViewPager.orientation == ViewPager2.ORIENTATION_VERTICAL) {
                    val upY = ev.y.toInt()
                    // Example: vertical pager with 3 items, currentItem 1, down y 400, up y 300,
                    // so upY < downY and the pager moves to item 2, consuming the event.
                    if (currentItem != itemCount - 1 && upY < downY) {
                        mViewPager.currentItem = mViewPager.currentItem + 1
                        return true
                    } else if (currentItem != 0 && upY > downY) {
                        mViewPager.currentItem = mViewPager.currentItem - 1
                        return true
                    }
                } else if (mViewPager.orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
                    val upX = ev.x.toInt()
                    if (currentItem != itemCount - 1 && upX < downX) {
                        mViewPager.currentItem = mViewPager.currentItem + 1
                        return true
                    } else if (currentItem != 0 && upX > downX) {
                        mViewPager.currentItem = mViewPager.currentItem - 1
                        return true
                    }
                }
            }
        }

        return super.onTouchEvent(ev)
    }

    /**
     * For vertical pagers: when vertical travel dominates, the parent may intercept only when
     * dragging down on item 0 or up on the last item. When horizontal travel dominates, the parent
     * may always intercept. Equal distances change nothing.
     */
    private fun handleVerticalMove(moveY: Int, diffX: Int, diffY: Int) {
        val mViewPager = viewPager?: return
        val mAdapter = mViewPager.adapter?: return
        val currentItem = mViewPager.currentItem
        val itemCount = mAdapter.itemCount
        if (diffY > diffX) {
            // 第一页继续下滑或最后一页继续上滑时，允许父控件拦截事件
            if (currentItem == 0 && moveY - downY > 0) {
                parent.requestDisallowInterceptTouchEvent(false)
            } else if (currentItem == itemCount - 1 && moveY - downY < 0) {
                parent.requestDisallowInterceptTouchEvent(false)
            } else {
                // 禁止父控件拦截事件
                parent.requestDisallowInterceptTouchEvent(true)
            }
        } else if (diffX > diffY) {
            parent.requestDisallowInterceptTouchEvent(false)
        }
    }

    private fun handleHorizontalMove(moveX: Int, diffX: Int, diffY: Int) {
        val mViewPager = viewPager?: return
        val mAdapter = mViewPager.adapter?: return
        // Ties count as travel along the pager's axis here, unlike the strict comparison in the
        // vertical helper.
        if (diffX >= diffY) {
            val currentItem = mViewPager.currentItem
            val itemCount = mAdapter.itemCount
            // Example: 5 items, currentItem 4, down x 500, move x 420 gives -80, so the parent may
            // intercept the drag past the last page.
            if (currentItem == 0 && moveX - downX > 0) {
                parent.requestDisallowInterceptTouchEvent(false)
            } else if (currentItem == itemCount - 1 && moveX - downX < 0) {
                parent.requestDisallowInterceptTouchEvent(false)
            } else {
                // 禁止父控件拦截事件
                parent.requestDisallowInterceptTouchEvent(true)
            }
        } else if (diffY > diffX) {
            parent.requestDisallowInterceptTouchEvent(false)
        }
    }

}
