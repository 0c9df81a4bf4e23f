/*
 * Reports fragment lifecycle events to two monitoring libraries and applies the app-wide grayscale
 * setting to each created view. InstrumentationCallbacks is notified before the superclass handles
 * start, resume, pause and stop. FragmentTrackHelper is called after the superclass for view
 * creation, resume, pause, visibility-hint changes and hidden changes.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDialogFragment
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.brivarex.fintechapp.journey.common.utils.GrayscaleHelper
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * BaseAppCompatDialogFragment
 */
open class BaseAppCompatDialogFragment : AppCompatDialogFragment() {

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passes 0f when grayscale is enabled and 1f otherwise; nothing is applied if
        // GrayscaleHelper has no instance.
        if (SharedPrefsManager.isGrayscaleEnabled()) {
            GrayscaleHelper.getInstance()?.setGrayscale(view, 0f)
        } else {
            GrayscaleHelper.getInstance()?.setGrayscale(view, 1f)
        }
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    override fun onStart() {
        // Subclasses overriding these callbacks must call super so both notifications still fire.
        InstrumentationCallbacks.onStartCalled(this)
        super.onStart()
    }

    @SensorsDataInstrumented
    override fun onResume() {
        InstrumentationCallbacks.onResumeCalled(this)
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        InstrumentationCallbacks.onPauseCalled(this)
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    override fun onStop() {
        InstrumentationCallbacks.onStopCalled(this)
        super.onStop()
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // These two hooks cover visibility changes that skip onResume and onPause, such as paging
        // with a legacy adapter or hide and show transactions.
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }
}
