/*
 * Hooks into application activity lifecycle callbacks and a display listener once register() is
 * called. When blocking is configured and the first activity starts from a count of zero, it
 * checks displays in the presentation category. A display added while any activity is started
 * triggers the same check. The display-added check does not consult the configuration. When the
 * last started activity stops, every tracked MirrorPresentation is dismissed and the map is
 * cleared. A removed display dismisses only its own entry.
 */
package com.brivarex.fintechapp.journey.security.screenrestriction.screenmirror

import android.app.Activity
import android.app.Application
import android.content.Context
import android.hardware.display.DisplayManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Display
import android.widget.Toast

import com.brivarex.fintechapp.journey.common.utils.ToastUtils


/**
 * Counts activities started and not yet stopped, and toasts a warning when the app comes to the
 * foreground while an insecure presentation display is attached.
 */
class ScreenRestrictionManager(
    private val screenRestrictionConfiguration: ScreenRestrictionConfiguration,
    private val application: Application
) : Application.ActivityLifecycleCallbacks {
    /**
     * Keyed by display id, so that onDisplayRemoved can close the presentation for just that
     * display.
     */
    private val mirrorPresentations = mutableMapOf<Int, MirrorPresentation>() // 保存虚拟屏幕弹窗

    private val displayManager by lazy { application.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager } // 获取系统服务
    private val displayListener by lazy { MirrorDisplayListener() } // 展示事件监听
    /**
     * Goes up on start and down on stop, not on pause, so a paused but visible activity still
     * counts.
     */
    private var resumedActivityCount = 0
    /**
     * Display callbacks are delivered on the main looper, which is also where activity lifecycle
     * callbacks run, so the counter and the map are touched from one thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    fun register() {
        application.registerActivityLifecycleCallbacks(this)
        displayManager.registerDisplayListener(displayListener, handler)
    }

    override fun onActivityStarted(activity: Activity) {
        if (screenRestrictionConfiguration.isScreenMirroringBlocked) {
            // The check comes before the increment, so only the change from 0 to 1 warns. When
            // activity A opens B, B starts (the count goes from 1 to 2) before A stops, so no
            // toast appears.
            if (resumedActivityCount == 0) {
                showMirrorWarning()
            }
        }
        resumedActivityCount++
    }

    override fun onActivityStopped(activity: Activity) {
        // The count is decremented whatever the configuration says, so it keeps matching the
        // number of started activities.
        resumedActivityCount--
        if (screenRestrictionConfiguration.isScreenMirroringBlocked) {
            if (!hasResumedActivity()) {
                dismissAllPresentations()
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    private fun showMirrorWarning() {
        // Only displays suited to presentations are returned. A null or empty result shows no
        // toast.
        val displays = displayManager.getDisplays("android.hardware.display.category.PRESENTATION")
        if (!displays.isNullOrEmpty()) {
            if (!allDisplaysSecure(displays)) {
                ToastUtils.makeToast(
                    application.applicationContext,
                    "您当前正在进行投屏操作，请注意安全，勿分享给他人",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun hasResumedActivity(): Boolean {
        return resumedActivityCount > 0
    }

    private fun allDisplaysSecure(displays: Array<Display>): Boolean {
        for (display in displays) {
            // The infix and binds tighter than ==, so this tests the FLAG_SECURE bit. A single
            // display without that bit makes the whole set insecure.
            if (display.flags and Display.FLAG_SECURE == 0) return false
        }
        return true
    }

    private fun dismissAllPresentations() {
        if (mirrorPresentations.isNotEmpty()) {
            for ((_, presentation) in mirrorPresentations) {
                presentation.dismissPresentation()
            }
            // The map is cleared after the loop rather than while iterating, because removing
            // entries during iteration would disturb the iterator.
            mirrorPresentations.clear()
        }
    } // 关闭所有的弹窗

    private inner class MirrorDisplayListener : DisplayManager.DisplayListener {
        override fun onDisplayAdded(displayId: Int) {
            // A display that appears while the app is in the background causes no toast. The next
            // start from zero runs the check instead.
            if (hasResumedActivity()) {
                showMirrorWarning()
            }
        }

        override fun onDisplayChanged(displayId: Int) {

        }

        override fun onDisplayRemoved(displayId: Int) {
            // Only the presentation shown on the removed display is dismissed and removed. The
            // other entries stay.
            if (mirrorPresentations[displayId] != null) {
                mirrorPresentations[displayId]?.dismissPresentation()
                mirrorPresentations.remove(displayId)
            }
        }
    }
}
