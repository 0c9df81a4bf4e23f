/*
 * Applies the grayscale setting to each created view and reports lifecycle and visibility events
 * to InstrumentationCallbacks and FragmentTrackHelper in the same order as
 * BaseAppCompatDialogFragment, but on a plain DialogFragment. It also gives a guard for running
 * code against the fragment's Context only while the fragment is attached.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.brivarex.fintechapp.journey.common.utils.GrayscaleHelper
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * BaseDialogFragment
 */
open class BaseDialogFragment : DialogFragment() {

    /**
     * Returns false here; subclasses can override the getter to report true.
     */
    open val isScreenCaptureDisabled: Boolean
        get() = false

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (SharedPrefsManager.isGrayscaleEnabled()) {
            GrayscaleHelper.getInstance()?.setGrayscale(view, 0f)
        } else {
            GrayscaleHelper.getInstance()?.setGrayscale(view, 1f)
        }
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    override fun onStart() {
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
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    /**
     * Runs operation with the Context as receiver only when the fragment is added and its context
     * is non-null; otherwise the block is skipped silently, with no exception in callbacks that
     * arrive after detach.
     */
    fun checkIfFragmentAttached(operation: Context.() -> Unit) {
        if (isAdded) {
            context?.let { operation(it) }
        }
    }
}
