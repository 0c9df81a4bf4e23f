/*
 * Vertical linear layout that keeps single-pointer touches for its children. It registers itself
 * as its own touch listener, which consumes nothing, so touch handling falls through to the
 * default onTouchEvent.
 */
package com.brivarex.fintechapp.journey.common.arch.row

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout

class ContainerView : LinearLayout, View.OnTouchListener {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        orientation = VERTICAL
        setOnTouchListener(this)

    }

    constructor(context: Context) : super(context) {
        orientation = VERTICAL
        setOnTouchListener(this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        orientation = VERTICAL
        setOnTouchListener(this)
    }




    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Multi-touch gestures are taken away from the children
        if (ev.pointerCount > 1) {
            // Returning true makes Android send the children ACTION_CANCEL and route the rest of
            // the gesture to this view's onTouchEvent.
            return true
        }
        ev.action

        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return super.onTouchEvent(event)

    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return false
    }
}
