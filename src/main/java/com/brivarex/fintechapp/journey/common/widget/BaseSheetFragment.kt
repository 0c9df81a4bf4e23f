/*
 * Hosts content in a bottom sheet fragment whose subclasses supply their view through
 * createContentView. onCreate applies bottomSheetStyle. onViewCreated applies the grayscale
 * setting, clears the background of the sheet's parent container and reports the view to
 * FragmentTrackHelper. Resume, pause, visibility-hint and hidden changes are reported there as
 * well.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.utils.GrayscaleHelper
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

abstract class BaseSheetFragment<VB : ViewBinding> : BottomSheetDialogFragment() {

    /**
     * Must be assigned, for example inside createContentView, before binding or mBinding is read;
     * an earlier read throws UninitializedPropertyAccessException.
     */
    protected lateinit var mBinding: VB

    /** The sheet's binding under the name the sheets use; the same object as [mBinding]. */
    protected var binding: VB
        get() = mBinding
        set(value) {
            mBinding = value
        }

    /**
     * Its result is returned unchanged from onCreateView; returning null leaves the fragment
     * without a view, so onViewCreated is not called.
     */
    abstract fun createContentView(): View?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, so it is applied in onCreate
        // rather than later.
        setStyle(STYLE_NORMAL, R.style.bottomSheetStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return createContentView()
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (SharedPrefsManager.isGrayscaleEnabled()) {
            GrayscaleHelper.getInstance()?.setGrayscale(view, 0f)
        } else {
            GrayscaleHelper.getInstance()?.setGrayscale(view, 1f)
        }
        makeSheetTransparent()
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    fun makeSheetTransparent() {
        if (view != null) {
            // Clears the container that wraps the fragment's view; the cast requires the view to
            // have a parent already and throws if it has none.
            val parentView = view?.parent as View
            parentView.setBackgroundColor(resources.getColor(android.R.color.transparent))
            parentView.setBackgroundColor(requireContext().resources.getColor(android.R.color.transparent))
        }

    }

    @SensorsDataInstrumented
    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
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
}
