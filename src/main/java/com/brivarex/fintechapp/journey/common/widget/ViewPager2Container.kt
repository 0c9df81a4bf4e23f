/*
 * Wraps a ViewPager2 and decides during each drag whether the parent may intercept touch events,
 * so the pager and an enclosing scrolling parent do not fight over gestures. onFinishInflate finds
 * the first direct ViewPager2 child. onInterceptTouchEvent records the down point, and on each
 * move compares the X and Y distances from it. A drag along the pager's axis keeps the parent out
 * unless it pushes past the first or last page. A drag mainly across the axis hands the gesture
 * back to the parent. The container only adjusts the parent's permission and returns the
 * RelativeLayout result.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.RelativeLayout
import androidx.viewpager2.widget.ViewPager2

class ViewPager2Container(context: Context, attrs: AttributeSet) :
    RelativeLayout(context, attrs) {

    /**
     * Down coordinates in pixels, set on ACTION_DOWN and compared against on each ACTION_MOVE.
     */
    private var downX = 0
    private var downY = 0
    private var viewPager: ViewPager2? = null
    /**
     * This class never changes it, so ACTION_DOWN always passes false and the parent may intercept
     * until a move decides otherwise.
     */
    private var parentInterceptAllowed = true
    override fun onFinishInflate() {
        super.onFinishInflate()

        // Only direct children are searched, and the first ViewPager2 found is used.
        for (i in 0 until childCount) {
            val childView = getChildAt(i)
            if (childView is ViewPager2) {
                viewPager = childView
                break
            }
        }

        if (viewPager == null) {
            // After this check, viewPager stays non-null for the view's lifetime, which the !!
            // dereferences below rely on.
            throw IllegalStateException("The root child of ViewPager2Container must contains a ViewPager2")
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // With input disabled or one item or fewer there is nothing to page, so events pass
        // through without touching the parent's permission.
        if (!viewPager!!.isUserInputEnabled || viewPager?.adapter?.let { it.itemCount <= 1 } == true){
            return super.onInterceptTouchEvent(ev)
        }
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x.toInt()
                downY = ev.y.toInt()
                //在ACTION_DOWN的时候按restrict flag设置parent是否可以拦截
                parent.requestDisallowInterceptTouchEvent(!parentInterceptAllowed)
            }

            MotionEvent.ACTION_MOVE -> {
                val currentX = ev.x.toInt()
                val currentY = ev.y.toInt()

                // The absolute distances from the down point decide which axis dominates. When
                // they are equal, neither branch in the handlers changes anything.
                val difX = Math.abs(currentX - downX)
                val difY = Math.abs(currentY - downY)

                if (viewPager!!.orientation == ViewPager2.ORIENTATION_VERTICAL) {
                    handleVerticalMove(currentY, difX, difY)
                } else if (viewPager!!.orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
                    handleHorizontalMove(currentX, difX, difY)
                }
            }

            // At the end of a gesture the block is released, so the parent starts the next gesture
            // free to intercept.
            MotionEvent.ACTION_CANCEL -> parent.requestDisallowInterceptTouchEvent(false)

            MotionEvent.ACTION_UP -> parent.requestDisallowInterceptTouchEvent(false)
            else -> {

            }
        }

        return super.onInterceptTouchEvent(ev)
    }

    private fun handleHorizontalMove(currentX: Int, difX: Int, difY: Int) {
//                viewPager.adapter为空，那么这段逻辑就没有意义
        if (viewPager?.adapter == null)
            return

        // Example: on page 0 of 5, a drag 30px right and 10px down lets the parent take over. The
        // same drag on page 2 keeps the parent out.
        if (difX > difY) {
            val currentItem = viewPager?.currentItem
            val itemCount: Int = viewPager?.adapter!!.itemCount
            if (currentItem == 0 && currentX - downX > 0) {
//                        如果处于第一页，并且向右拖，那么允许parent拦截
                parent.requestDisallowInterceptTouchEvent(false)
            } else if (currentItem == itemCount - 1 && currentX - downX < 0) {
//                        如果处于最后一页，并且向左拖，那么允许parent拦截
                parent.requestDisallowInterceptTouchEvent(false)
            } else {
                parent.requestDisallowInterceptTouchEvent(true)
            }
        } else if (difY > difX) {
            // A mainly vertical drag in a horizontal pager goes to the parent.
            parent.requestDisallowInterceptTouchEvent(false)
        }
    }

    private fun handleVerticalMove(currentY: Int, difX: Int, difY: Int) {
//                viewPager.adapter为空，那么这段逻辑就没有意义
        if (viewPager?.adapter == null)
            return

        val currentItem = viewPager?.currentItem
        val itemCount: Int = viewPager?.adapter!!.itemCount
        // Example: on the last of 4 pages (item 3), an upward drag with currentY - downY of -40
        // and difX of 5 lets the parent scroll. On a middle page the parent stays blocked.
        if (difY > difX) {
            if (currentItem == 0 && currentY - downY > 0) {
//                        如果处于第一页，并且向下拖，那么允许parent拦截
                parent.requestDisallowInterceptTouchEvent(false)
            } else if (currentItem == itemCount - 1 && currentY - downY < 0) {
//                        如果处于最后一页，并且向上拖，那么允许parent拦截
                parent.requestDisallowInterceptTouchEvent(false)
            } else {
                parent.requestDisallowInterceptTouchEvent(true)
            }
        } else if (difX > difY) {
            // A mainly horizontal drag in a vertical pager goes to the parent.
            parent.requestDisallowInterceptTouchEvent(false)
        }
    }
}
