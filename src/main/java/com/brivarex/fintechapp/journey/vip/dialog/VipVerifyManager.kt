/*
 * Keeps in-memory lists of listeners for a page controller and fans events out to them. show()
 * calls each ShowListener, and setVisible stores the flag and passes it to each registered
 * BooleanCallback.
 */
package com.brivarex.fintechapp.journey.vip.dialog

import com.brivarex.fintechapp.journey.common.manager.BooleanCallback
import com.brivarex.fintechapp.journey.common.manager.PageController
import com.brivarex.fintechapp.journey.common.manager.ShowListener

class VipVerifyManager : PageController {
    private val showListeners = mutableListOf<ShowListener>()
    private val visibilityListeners = mutableListOf<BooleanCallback>()
    private var visible: Boolean = false

    /**
     * Dismiss listeners share the visibility list, so they receive both true and false.
     */
    override fun addDismissListener(callback: BooleanCallback) {
        val listener = callback
        visibilityListeners.add(listener)
    }

    override fun setOnShowListener(listener: ShowListener) {
        showListeners.add(listener)
    }

    override fun setVisible(visible: Boolean) {
        this.visible = visible
        // Notifies even when the value is unchanged; listeners are never removed, and a listener
        // added twice is called twice.
        visibilityListeners.forEach { by ->
            by.onResult(visible)
        }
    }

    override fun show() {
        showListeners.forEach { listener ->
            listener.onShow()
        }
    }
}
