/*
 * A RecyclerView that blocks its parent from intercepting touches from the moment a finger goes
 * down until it lifts or the gesture is cancelled, so a list nested inside another scrolling
 * container keeps its own scroll gestures. Each event still goes through the normal RecyclerView
 * dispatch after the parent flag is set.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 *
 * @description SelfRecyclerView 嵌套recyclerview会存在滑动冲突问题
 *
 *
 */
class SelfRecyclerView(ctx: Context, attrs: AttributeSet) : RecyclerView(ctx, attrs) {

    var TAG = "InRecyclerView"
    var mDownX = 0
    var mDownY = 0
    var mDirection = 0


    /**
     *
     * 按下和滑动时请求父View不要拦截事件,抬起或取消时交还给父View处理
     *
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // A LinearLayoutManager must be set before the first touch arrives, because any other
        // manager, or none, makes this cast throw.
        val layoutManager = layoutManager as LinearLayoutManager
        val lastItem = layoutManager.findLastCompletelyVisibleItemPosition()
        val firstItem = layoutManager.findFirstCompletelyVisibleItemPosition()
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                //关键点1：一旦按下，立即通知requestDisallowInterceptTouchEvent等方法不要干扰
                mDownY = ev.y.toInt()
                parent.requestDisallowInterceptTouchEvent(true)
            }

            // The request is repeated on every move, so the parent stays blocked for the whole
            // gesture.
            MotionEvent.ACTION_MOVE -> {
                //move事件时，继续请求父View不要拦截，让自己能够滑动
                parent.requestDisallowInterceptTouchEvent(true)
            }

            // Clearing the flag on up or cancel lets the parent intercept gestures again until the
            // next down.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                //离开屏幕时，要把状态改变，只用于辅助判断
                mDownY = 0
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.dispatchTouchEvent(ev)
    }


    /**
     * Interception and touch handling are passed to RecyclerView unchanged, so only the parent
     * flag set in dispatchTouchEvent differs.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return super.onInterceptTouchEvent(ev)
    }


    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return super.onTouchEvent(ev)
    }
}
