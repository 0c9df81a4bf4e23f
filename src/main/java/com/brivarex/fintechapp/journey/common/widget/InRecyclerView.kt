/*
 * Vertical list for nesting inside a scrolling parent: on each move it tells the parent not to
 * intercept while the list can still scroll that way, and lets the parent intercept once the end
 * item in that direction is fully visible.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.common.adapters.ext.BaseRecyclerAdapter
import com.brivarex.fintechapp.journey.common.adapters.ext.getBaseAdapter

class InRecyclerView(ctx: Context, attrs: AttributeSet) : RecyclerView(ctx, attrs) {


    var mDownX: Int = 0
    var mDownY: Int = 0
    var mDirection: Int = 0

    var TAG = "InRecyclerView"


    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Needs a LinearLayoutManager; with any other one, or none, this cast throws.
        val linearLayoutManager = layoutManager as LinearLayoutManager
        // 获取当前完全可见的首尾子项位置
        val lastVisibleItemPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition()
        val firstVisibleItemPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
        when (ev?.action) {
            MotionEvent.ACTION_MOVE -> {
                val y = ev.y.toInt()
                // A negative value means the finger moved up, e.g. from 400 to 380; no movement
                // counts as down.
                if (y - mDownY < 0) {
                    // 上
                    mDirection = 0
                    val adapter = adapter
                    if (adapter is BaseRecyclerAdapter) {
                        // With an empty list both sides are -1 (NO_POSITION and 0 - 1), so the
                        // parent is allowed to intercept.
                        if (lastVisibleItemPosition == (getBaseAdapter().dataCount - 1)) {
                            parent.requestDisallowInterceptTouchEvent(false)
                        } else {
                            parent.requestDisallowInterceptTouchEvent(true)
                        }
                    }
                    // An adapter implementing both types is checked twice and this result wins; an
                    // adapter of neither type leaves the parent's state unchanged.
                    if (adapter is InRecyclerViewListener) {
                        if (lastVisibleItemPosition == (adapter.getItemCount3() - 1)) {
                            parent.requestDisallowInterceptTouchEvent(false)
                        } else {
                            parent.requestDisallowInterceptTouchEvent(true)
                        }
                    }
                } else {
                    mDirection = 1
                    if (firstVisibleItemPosition == 0) {
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        parent.requestDisallowInterceptTouchEvent(true)
                    }
                }

                // mDownY is refreshed on every move, so direction is judged per step; up and
                // cancel reset it to 0.
                mDownY = y
            }
            MotionEvent.ACTION_DOWN -> {
                mDownY = ev.y.toInt()

            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                mDownY = 0
            }

        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {

        return super.onTouchEvent(ev)
    }

    /**
     * Lets an adapter report the count that decides when the last item is reached.
     */
    interface InRecyclerViewListener {

        fun getItemCount3(): Int

    }


}
