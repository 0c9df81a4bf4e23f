/*
 * Snaps a horizontal scroller to one of two positions after a touch gesture ends, and lets touch
 * scrolling be switched off. A finger lift or cancel in onTouchEvent starts the settle handler.
 * The handler polls scrollX every 5 ms until it stops changing, then uses the childWidth measured
 * in onLayout to choose between scrollToStart and scrollToEnd. Each of those reports the chosen
 * side through mBlock.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.HorizontalScrollView

/**
 * @Description: 手指抬起后滚动停止时自动吸附到起点或终点，可关闭触摸滑动
 */
class CustomHorizontalScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    HorizontalScrollView(context, attrs) {

    private val settleMessage = 0x01// In case of auto settle
    private var lastScrollX = -1
    private var childWidth = 0
    private var touchEnabled = true
    var mBlock: ((Boolean) -> Unit)? = null

    @SuppressLint("HandlerLeak")
    private val settleHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == settleMessage) {
                // Two polls that read the same scrollX mean scrolling has stopped. Because
                // lastScrollX starts at -1, the first gesture always takes at least one extra
                // poll. Example: with childWidth 200 and a resting scrollX of 120, 120 > 100, so
                // the view snaps to the end.
                if (lastScrollX == scrollX) {
                    if (scrollX > childWidth / 2) scrollToEnd() else scrollToStart()
                } else {
                    lastScrollX = scrollX
                    sendEmptyMessageDelayed(settleMessage, 5)
                }
            }
        }
    }

    fun setTouchEnabled(enabled: Boolean) {
        touchEnabled = enabled
    }

    fun scrollToStart() {
        stopNestedScroll()
        smoothScrollTo(0, 0)
        mBlock?.invoke(false)

    }

    fun scrollToEnd() {
        stopNestedScroll()
        smoothScrollTo(childWidth, 0)
        mBlock?.invoke(true)

    }

    fun setBlockCallback(block: (Boolean) -> Unit) {
        this.mBlock = block
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        val child = getChildAt(0)
        // childWidth is the width of the second child inside the content ViewGroup, which is also
        // the distance scrollToEnd travels. It stays 0 until a layout pass finds that structure.
        if (child is ViewGroup) {
            childWidth = child.getChildAt(1).width
        }
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_UP -> {
                settleHandler.removeMessages(settleMessage)
                settleHandler.sendEmptyMessageDelayed(settleMessage, 5)
            }
            MotionEvent.ACTION_CANCEL -> {
                settleHandler.removeMessages(settleMessage)
                settleHandler.sendEmptyMessageDelayed(settleMessage, 5)
            }
        }
        // With touch disabled, returning true consumes the event so nothing scrolls, but the lift
        // or cancel above still schedules a settle.
        return if (touchEnabled) {
            super.onTouchEvent(ev)
        } else {
            true
        }
    }

}
