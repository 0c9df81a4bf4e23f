/*
 * RecyclerView inside a scrolling parent that lets the parent take over a vertical drag only once
 * the list has reached the edge it is being dragged toward. Each move compares y with the previous
 * event and uses LinearLayoutManager's fully visible positions to decide whether to block parent
 * interception. Up and cancel lift the block.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class InnerRecyclerView(context: Context, attr : AttributeSet?) : RecyclerView(context, attr) {

    private var lastY = 0f
    private var lastX = 0f

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                this.lastY = event.y
                this.lastX = event.x
            }
            MotionEvent.ACTION_MOVE -> {
               val deltaY = event.y - this.lastY
                this.lastY = event.y
                this.lastX = event.x
                // Requires a LinearLayoutManager; any other layout manager makes this cast throw.
                val layoutManager  =  layoutManager as LinearLayoutManager
                // A positive deltaY means the finger moved down. If item 0 is not fully visible
                // (for example, the first fully visible position is 3, or -1 when none is), the
                // list keeps the drag.
                if (deltaY > 0) {
                    val findFirstCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                    //第一条完全显示了之后才进行上层回收处理
                    this.parent.requestDisallowInterceptTouchEvent(findFirstCompletelyVisibleItemPosition != 0)
                } else {
                    val findLastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                    var isEnd = false
                    // With 10 items and a last fully visible position of 9, isEnd is true and the
                    // parent may intercept. Zero movement also takes this branch, and without an
                    // adapter isEnd stays false.
                    adapter?.let { isEnd = findLastCompletelyVisibleItemPosition + 1 == it.itemCount }
                    this.parent.requestDisallowInterceptTouchEvent(!isEnd)
                }
            }
            MotionEvent.ACTION_CANCEL -> this.parent.requestDisallowInterceptTouchEvent(
                false
            )
            MotionEvent.ACTION_UP -> this.parent.requestDisallowInterceptTouchEvent(
                false
            )
        }
       return super.dispatchTouchEvent(event)
    }
}
