/*
 * A RecyclerView that never claims a touch stream at the intercept stage, which leaves nested
 * child views to handle it.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

class ParentRecyclerView : RecyclerView {
    /**
     * These overloads match RecyclerView's, so the view can be built in code or inflated from XML.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        // Never intercept touch events, so they always reach the child views
        return false
    }


}
