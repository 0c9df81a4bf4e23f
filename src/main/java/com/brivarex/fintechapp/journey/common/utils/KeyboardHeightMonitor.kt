/*
 * Detects the soft keyboard by checking the visible height of the activity window on each global
 * layout pass. The first pass records a baseline. After that, a drop of more than 200 px counts as
 * the keyboard being shown and a rise of more than 200 px as it being hidden; each reports the
 * difference and moves the baseline. Smaller changes are ignored and leave the baseline unchanged.
 * install() builds the monitor and sets its listener; the registered layout listener holds the
 * monitor.
 */
package com.brivarex.fintechapp.journey.common.utils

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

class KeyboardHeightMonitor(activity: Activity) {

    private val decorView: View = activity.window.decorView
    private var previousHeight = 0
    private var listener: KeyboardChangeListener? = null

    init {
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val rect = Rect()
            decorView.getWindowVisibleDisplayFrame(rect)
            val height = rect.height()
            println("" + height)
            if (previousHeight == 0) {
                previousHeight = height
            } else if (previousHeight == height) {
                return@OnGlobalLayoutListener
            } else if (previousHeight - height > 200) {
                this.listener?.onKeyboardShown(previousHeight - height)
                previousHeight = height
            } else if (height - previousHeight > 200) {
                this.listener?.onKeyboardHidden(height - previousHeight)
                previousHeight = height
            }
        }
        decorView.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    private fun setListener(listener: KeyboardChangeListener) {
        this.listener = listener
    }

    interface KeyboardChangeListener {
        fun onKeyboardShown(height: Int)

        fun onKeyboardHidden(height: Int)
    }

    companion object Installer {
        /**
         * The monitor is not returned. It stays reachable through the layout listener registered
         * in init.
         */
        fun install(activity: Activity, listener: KeyboardChangeListener) {
            val monitor = KeyboardHeightMonitor(activity)
            monitor.setListener(listener)
        }
    }
}
