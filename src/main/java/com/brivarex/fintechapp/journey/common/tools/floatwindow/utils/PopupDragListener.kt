/*
 * Drags a FadePopupWindow by keeping its own windowX and windowY. These start at the horizontal
 * centre and 100 dp above the bottom of the screen. Each move adds the raw finger delta to them
 * and passes them to update.
 */
package com.brivarex.fintechapp.journey.common.tools.floatwindow.utils

import android.content.Context
import android.view.MotionEvent
import android.view.View
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.widget.FadePopupWindow

class PopupDragListener(private val popupWindow: FadePopupWindow, context: Context) : View.OnTouchListener {
    var windowX: Int = context.resources.displayMetrics.widthPixels / 2
        private set
    /**
     * Start height is the screen height minus 100 dp converted by autoSizeDpToPx.
     */
    var windowY: Int = context.resources.displayMetrics.heightPixels - autoSizeDpToPx(100)
        private set
    private var lastRawX: Int = 0
    private var lastRawY: Int = 0
    private var downRawX: Int = 0
    private var downRawY: Int = 0

    override fun onTouch(v: View?, event: MotionEvent?) : Boolean {
        // A null event matches no branch and falls through to return false.
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                lastRawX = event.rawX.toInt()
                lastRawY = event.rawY.toInt()
                downRawX = event.rawX.toInt()
                downRawY = event.rawY.toInt()
            }
            MotionEvent.ACTION_MOVE -> {
                val rawX = event.rawX.toInt()
                val rawY = event.rawY.toInt()
                // A move with no whole-pixel change returns true, consuming it without touching
                // the popup.
                if(rawX == lastRawX && rawY == lastRawY){
                    return true
                }
                val distanceX = rawX - lastRawX
                val distanceY = rawY - lastRawY

                lastRawX = rawX
                lastRawY = rawY

                windowX += distanceX
                windowY += distanceY
                // The -1 width and height follow the PopupWindow.update convention of leaving the
                // size unchanged.
                popupWindow.update(windowX, windowY, -1, -1)
            }
        }

        // Down events and real moves are not consumed.
        return false
    }
}
