/*
 * Thin wrapper over ScreenCaptureManager: start and stop do nothing until initFromFragment has
 * created a manager, which it does only when the fragment has an activity.
 */
package com.brivarex.fintechapp.journey.security.screenrestriction.screencapture

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

class ScreenCaptureUtil {
    private var manager: ScreenCaptureManager? = null

    fun initFromFragment(fragment: Fragment) {
        fragment.activity ?: return
        manager = ScreenCaptureManager()
    }

    fun startListening(context: FragmentActivity) {
        manager?.startListen(context)
    }

    fun unRegisterListener(
        activity: FragmentActivity,
        dispatcher: CoroutineDispatcher = Dispatchers.IO
    ) {
        // Returns before unregistering finishes, and the dispatcher is not passed on, so
        // stopListen still switches to its own default of Dispatchers.IO.
        CoroutineScope(dispatcher).launch {
            manager?.stopListen(WeakReference(activity))
        }
    }
}
