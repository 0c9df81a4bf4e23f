package com.brivarex.fintechapp.journey.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

/**
 * A [NestedScrollView] that reports its scroll position and whether the user is pulling down past
 * the top to [scrollStateListener] (the family page fades its title bar in with the scroll).
 */
class PullScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    /** Told of each scroll change and of the start and end of a pull at the top. */
    interface ScrollStateListener {
        fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int)
        fun onPullStateChanged(pulling: Boolean)
    }

    var scrollStateListener: ScrollStateListener? = null

    private var downY = 0f
    private var pulling = false

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        scrollStateListener?.onScrollChanged(l, t, oldl, oldt)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) downY = ev.y
        return super.onInterceptTouchEvent(ev)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> downY = ev.y
            MotionEvent.ACTION_MOVE -> setPulling(scrollY == 0 && ev.y > downY)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> setPulling(false)
        }
        return super.onTouchEvent(ev)
    }

    private fun setPulling(value: Boolean) {
        if (pulling == value) return
        pulling = value
        scrollStateListener?.onPullStateChanged(value)
    }
}
