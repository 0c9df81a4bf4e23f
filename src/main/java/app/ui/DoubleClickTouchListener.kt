/*
 * Detects a double tap by counting ACTION_DOWN events on a view and calls the listener when two
 * arrive less than 1000 ms apart.
 */
package app.ui

import android.view.MotionEvent
import android.view.View

/**
 * 双击事件监听 类
 */
open class DoubleClickTouchListener(private val listener: DoubleClickListener?) : View.OnTouchListener {

    /**
     * Counts downs in the current attempt; it is reset to 0 after a double tap or to 1 after a
     * slow second tap, so it never goes above 2.
     */
    private var clickCount = 0
    private var firstClickTime: Long = 0
    private var secondClickTime: Long = 0

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (MotionEvent.ACTION_DOWN == event.action) {
            ++clickCount
            if (1 == clickCount) {
                firstClickTime = System.currentTimeMillis()
            } else if (2 == clickCount) {
                secondClickTime = System.currentTimeMillis()
                // Downs at 0 ms and 800 ms fire and reset. With downs at 0 ms and 1500 ms, the
                // second becomes the new first tap, so a third down at 2000 ms fires.
                if (secondClickTime - firstClickTime < 1000) {
                    /*
                     * 触发双击事件
                     */
                    listener?.onDoubleClick()
                    clickCount = 0
                    firstClickTime = 0
                } else {
                    clickCount = 1
                    firstClickTime = secondClickTime
                }
                secondClickTime = 0
            }
        }
        // Every event is consumed, including the moves and ups that are not counted.
        return true
    }

    companion object

    /**
     * 定义双击监听接口
     */
    interface DoubleClickListener {
        /**
         * Called once for each detected pair of taps.
         */
        fun onDoubleClick()
    }
}
