/*
 * Measures the soft keyboard height with an invisible, zero-width, full-height popup whose window
 * resizes when the keyboard opens. A global layout listener on the popup's container compares the
 * screen height with the container's visible frame, stores the result in KeyboardState and tells
 * listeners when the height changes. show() must run first: it posts the attach to the activity
 * content view, and release() detaches the listener and dismisses the popup.
 */
package com.brivarex.fintechapp.journey.live.utils

import android.app.Activity
import android.graphics.Point
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.PopupWindow
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.utils.androidutils.BuildInfo

class KeyboardHeightPopup(private val activity: Activity) : PopupWindow(activity) {

    private var anchorView: View? = null
    private val resizeContainer: View
    /**
     * Starts at -1, so the first measurement, even 0, always reaches listeners.
     */
    private var lastKeyboardHeight = -1
    private val listeners = ArrayList<KeyboardHeightListener>()
    private val layoutListener = createLayoutListener()

    init {
        val rootView = View.inflate(activity, R.layout.popup_keyboard, null)
        resizeContainer = rootView.findViewById(R.id.keyResizeContainer)
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        inputMethodMode = INPUT_METHOD_NEEDED
        // Zero width keeps the popup from covering the content, while full height lets the
        // keyboard shrink its frame.
        width = 0
        height = ViewGroup.LayoutParams.MATCH_PARENT
        contentView = rootView
    }

    private fun updateKeyboardHeight() {
        val screenSize = Point()
        activity.windowManager.defaultDisplay.getSize(screenSize)

        val rect = Rect()
        resizeContainer.getWindowVisibleDisplayFrame(rect)

        val cutoutHeight: Int = getCutoutHeight()
        // With screen height 2000, cutout 80 and a visible bottom of 1300, the height is 780; with
        // the keyboard closed it is 0 or close to it.
        val keyboardHeight = screenSize.y + cutoutHeight - rect.bottom

        // Visibility is written on every layout pass, but a non-positive height never overwrites
        // the last stored height.
        KeyboardState.setKeyboardVisible(if (keyboardHeight > 0) 1 else 0)
        if (keyboardHeight > 0) {
            KeyboardState.setKeyboardHeight(keyboardHeight)
        }
        if (keyboardHeight != lastKeyboardHeight) {
            notifyListeners(keyboardHeight)
        }
        lastKeyboardHeight = keyboardHeight
    }

    private fun createLayoutListener(): ViewTreeObserver.OnGlobalLayoutListener {
        return ViewTreeObserver.OnGlobalLayoutListener { updateKeyboardHeight() }
    }

    private fun getCutoutHeight(): Int {
        val rootView = activity.window.decorView
        // rootWindowInsets needs Marshmallow, and display cutouts need Pie.
        if (BuildInfo.sdkInt < BuildInfo.sdkMarshmallow) {
            return 0
        }

        var cutoutHeight = 0
        val windowInsets = rootView.rootWindowInsets
        if (windowInsets != null && BuildInfo.sdkInt >= BuildInfo.sdkPie) {
            val displayCutout = windowInsets.displayCutout
            if (displayCutout != null) {
                for (rect in displayCutout.boundingRects) {
                    // Only cutouts touching the top edge are counted, since only those shift the
                    // visible frame against the screen size.
                    if (rect.top == 0) {
                        cutoutHeight += rect.bottom - rect.top
                    }
                }
            }
        }
        return cutoutHeight
    }

    private fun notifyListeners(keyboardHeight: Int) {
        for (listener in listeners) {
            listener.onKeyboardHeightChanged(keyboardHeight)
        }
    }

    private fun showWhenAttached() {
        if (anchorView == null) return
        // Removing first keeps repeated show() calls from registering the same listener twice.
        resizeContainer.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        resizeContainer.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        // A null window token means the content view is not attached yet, so the popup is not
        // shown.
        if (!isShowing && anchorView?.windowToken != null) {
            showAtLocation(anchorView, Gravity.NO_GRAVITY, 0, 0)
        }
    }

    fun addListener(listener: KeyboardHeightListener) {
        listeners.add(listener)
    }

    fun release() {
        resizeContainer.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        anchorView = null
        dismiss()
    }

    fun show() {
        anchorView = activity.findViewById(android.R.id.content)
        anchorView?.post { showWhenAttached() }
    }

    interface KeyboardHeightListener {
        fun onKeyboardHeightChanged(keyboardHeight: Int)
    }
}
