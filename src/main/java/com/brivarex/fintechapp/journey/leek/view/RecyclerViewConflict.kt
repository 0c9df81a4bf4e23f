/*
 * Lets its parent take over a vertical drag only when the drag pushes past the edge the list was
 * resting at. onScrollStateChanged records that edge in scrollDirection whenever scrolling goes
 * idle. dispatchTouchEvent blocks the parent on each ACTION_DOWN and decides again on every
 * ACTION_MOVE by comparing the finger's y with the down position.
 */
package com.brivarex.fintechapp.journey.leek.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

class RecyclerViewConflict constructor(ctx: Context, attrs: AttributeSet) : RecyclerView(ctx, attrs) {

    private var downX = 0
    private var downY = 0
    /**
     * Starts as UP, so before any scroll has gone idle the list behaves as if it rests at the top.
     */
    private var scrollDirection = 1

    companion object {
        const val UP = 1
        const val BOTTOM = 2
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x.toInt()
                downY = ev.y.toInt()
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val moveX = ev.x.toInt()
                val moveY = ev.y.toInt()
                when (scrollDirection) {
                    UP -> {
                        // At the top, a finger moving up scrolls the list, so the list keeps the
                        // gesture; moving down or staying level lets the parent intercept.
                        if (downY > moveY) {
                            parent.requestDisallowInterceptTouchEvent(true)
                        } else {
                            parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                    BOTTOM -> {
                        // At the bottom, only a finger moving down keeps the gesture. Example:
                        // down at y 400, move to 380, and the parent may intercept.
                        if (downY < moveY) {
                            parent.requestDisallowInterceptTouchEvent(true)
                        } else {
                            parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                    else -> {
                        parent.requestDisallowInterceptTouchEvent(true)
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state == SCROLL_STATE_IDLE) {
            scrollDirection = when {
                // Checked in order: a list that cannot scroll down counts as BOTTOM, even one too
                // short to scroll at all. Otherwise a list that can still scroll up is mid-list
                // and gets 3, which the else branch above treats as always keeping the gesture.
                !canScrollVertically(1) -> {
                    BOTTOM
                }
                canScrollVertically(-1) -> {
                    // can scroll both ways
                    3
                }
                else -> {
                    UP
                }
            }
        }
    }

}
