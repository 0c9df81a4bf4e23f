/*
 * RecyclerView that keeps its ancestors from intercepting any touch and lets callers change its
 * fling speed limit.
 */
package com.brivarex.fintechapp.journey.leek.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

import com.brivarex.fintechapp.journey.common.utils.Logger2

class RecyclerViewFocus(ctx: Context, attrs: AttributeSet) : RecyclerView(ctx, attrs) {

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        parent.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(ev)
    }

    fun setMaxFlingVelocity(velocity: Int) {
        try {
            // Looks up the private field on RecyclerView, the direct superclass, and overwrites
            // it; if the lookup or write throws, the error is logged and the old limit stays.
            val field = RecyclerViewFocus::class.java.superclass.getDeclaredField("mMaxFlingVelocity")
            field.isAccessible = true
            field.set(this, velocity)
        } catch (e: Exception) {
            Logger2.logException(e)
        }
    }
}
