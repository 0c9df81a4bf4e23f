package com.brivarex.fintechapp.journey.common.fragment

import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.brivarex.fintechapp.journey.common.applications.ApplicationSecurityLifecycleTracker

/**
 * Gives dialog fragments the screen protection their activity has: a dialog has its own window,
 * which the activity's FLAG_SECURE does not cover. Like the activity, the dialog window is secured
 * while paused and cleared on resume, except on restricted models, where it stays secured.
 */
class FragmentLifecycleTracker : FragmentManager.FragmentLifecycleCallbacks() {
    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
        val window = (f as? DialogFragment)?.dialog?.window ?: return
        if (ApplicationSecurityLifecycleTracker.isRestrictedDevice()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
        (f as? DialogFragment)?.dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }
}
