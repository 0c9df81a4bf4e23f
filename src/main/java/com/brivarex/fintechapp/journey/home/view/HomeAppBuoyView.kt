/*
 * Shows the app buoy only while the host is resumed, no popup is already showing and the user has
 * not closed it. showBuoy always stores the latest data, so onResume can show it again after
 * onPause has hidden the popup. Once onBuoyClosed runs, dismissed stays true and the stored data
 * is dropped, so the buoy does not come back.
 */
package com.brivarex.fintechapp.journey.home.view

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.brivarex.fintechapp.journey.common.widget.AppBuoyView
import com.brivarex.fintechapp.journey.home.beans.BuoyData

class HomeAppBuoyView(context: Context) : AppBuoyView(context) {

    // 3 while resumed, 4 while paused
    private var displayState = 3
    /**
     * Set only by onBuoyClosed and never cleared, so a closed buoy stays hidden.
     */
    private var dismissed = false
    private var buoyData: BuoyData? = null

    override fun showBuoy(buoyData: BuoyData?) {
        this.buoyData = buoyData

        if (displayState != 3 || isShowingPopup || dismissed) {
            return
        }
        super.showBuoy(buoyData)
    }

    override fun onBuoyClosed() {
        super.onBuoyClosed()

        dismissed = true
        this.buoyData = null
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onResume(owner: LifecycleOwner) {
        displayState = 3
        // Re-shows whatever data arrived while paused; a null stored value is passed through
        // unchanged.
        showBuoy(buoyData)
    }

    override fun onPause(owner: LifecycleOwner) {
        displayState = 4
        dismissPopup()
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    companion object {
        private val TAG = HomeAppBuoyView::class.java.simpleName
    }

}
