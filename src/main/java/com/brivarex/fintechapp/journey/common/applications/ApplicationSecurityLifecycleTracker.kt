/*
 * Registered as application activity callbacks, the tracker turns secure-screen mode on when an
 * activity pauses or its window loses focus, and off again when focus returns or the activity
 * resumes. Devices in the restricted model list never have it turned off. On each resume, if the
 * root or emulator check passes, the process ends. Focus listeners are kept per activity and
 * removed on destroy. A count of started activities is kept, and fragment callbacks are registered
 * for each FragmentActivity.
 */
package com.brivarex.fintechapp.journey.common.applications

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle
import android.view.ViewTreeObserver
import androidx.fragment.app.FragmentActivity
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.disableSecureScreen
import com.brivarex.fintechapp.journey.common.extension.enableSecureScreen
import com.brivarex.fintechapp.journey.common.fragment.FragmentLifecycleTracker
import com.brivarex.fintechapp.journey.common.utils.AppVersionUtil
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import com.brivarex.fintechapp.journey.security.screenrestriction.screencapture.ScreenCaptureUtil
import java.lang.ref.WeakReference
import kotlin.system.exitProcess

class ApplicationSecurityLifecycleTracker : Application.ActivityLifecycleCallbacks {
    private var startedActivityRef: WeakReference<Activity>? = null
    private var startedCount: Int = 0
    /**
     * Keyed by activity so onActivityDestroyed can remove the same listener instance it added.
     */
    private val focusListeners = hashMapOf<Activity, ViewTreeObserver.OnWindowFocusChangeListener>()
    private val screenCaptureUtils = hashMapOf<Activity, ScreenCaptureUtil>()
    private val fragmentLifecycleTracker by lazy {
        FragmentLifecycleTracker()
    }

    private fun onActivityTracked(activity: Activity) {}

    private fun exitUnsafeEnvironment(activity: Activity) {
        try {
            ToastUtils.makeToastFromResource(
                MainApplication.getInstance(),
                R.string.unsafe_running_env_dialog_content,
                0
            ).show()
            activity.finish()
            exitProcess(0)
        } catch (e: Throwable) {
        }
    }

    private fun secureActivity(activity: Activity) {
        activity.enableSecureScreen()
    }

    /**
     * Gaining focus turns secure mode off and losing it turns it on, for example when another
     * window takes focus.
     */
    private fun handleWindowFocusChange(
        activity: Activity,
        tracker: ApplicationSecurityLifecycleTracker,
        hasFocus: Boolean
    ) {
        if (hasFocus) {
            activity.disableSecureScreen()
        } else {
            tracker.secureActivity(activity)
        }
    }

    companion object {
        /**
         * Only exact Build.MODEL matches count; on these devices secure mode stays on and no focus
         * listener is added.
         */
        private val restrictedModels = listOf("TEL-AN00", "TEL-TN00", "TEL-AN00a", "TEL-AN10")

        fun isRestrictedDevice() = restrictedModels.contains(Build.MODEL)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Security restriction
        if (isRestrictedDevice()) {
            secureActivity(activity)
        } else {
            try {
                ViewTreeObserver.OnWindowFocusChangeListener { hasFocus ->
                    handleWindowFocusChange(activity, this, hasFocus)
                }.also {
                    focusListeners[activity] = it
                    // Needs the activity's window and decor view; any failure is caught and the
                    // activity simply has no focus listener.
                    activity.window.decorView.viewTreeObserver.addOnWindowFocusChangeListener(it)
                }
                onActivityTracked(activity)
            } catch (e : Throwable){

            }
        }
        // The true flag also reports fragments inside child fragment managers.
        try {
            (activity as? FragmentActivity)?.supportFragmentManager?.registerFragmentLifecycleCallbacks(
                fragmentLifecycleTracker,
                true
            )
        } catch (e: Throwable) {
        }
    }

    /**
     * Every activity is secured on pause, restricted device or not; onActivityResumed turns it off
     * again only on unrestricted devices.
     */
    override fun onActivityPaused(activity: Activity) {
        secureActivity(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        try {
            focusListeners.remove(activity)?.let {
                activity.window.decorView.viewTreeObserver.removeOnWindowFocusChangeListener(it)
            }
        } catch (e: Throwable) {

        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStopped(activity: Activity) {
        // The count is decremented first and clamped at zero, so an unmatched stop leaves it at 0,
        // and the last stop drops the weak reference.
        if (--startedCount <= 0) {
            startedCount = 0
            startedActivityRef?.clear()
            startedActivityRef = null
        }
        (activity as? FragmentActivity)?.apply {
            screenCaptureUtils[this]?.unRegisterListener(this)
        }
    }

    override fun onActivityStarted(activity: Activity) {
        // Each start replaces the reference with the newest started activity.
        startedActivityRef = WeakReference(activity)
        startedCount++
    }

    override fun onActivityResumed(activity: Activity) {
        "${(activity.localClassName)} resumed"
        // Checked on every resume, so the exit runs whenever any activity returns to the
        // foreground.
        if (AppVersionUtil.isRooted(activity) || AppVersionUtil.isEmulator()) {
            exitUnsafeEnvironment(activity)
        }

        // Security restriction
        if (!isRestrictedDevice()) {
            activity.disableSecureScreen()
        }
    }
}
