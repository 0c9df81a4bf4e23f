/*
 * Presents a page with a white-on-transparent title bar, a back arrow and one button that opens
 * the appointment path in a mini-program. No view model data is loaded: initData, initVM and
 * lazyLoadData are empty, so only initView and initClick do work. Page visibility is reported to
 * WealthPlannerTracker, with true sent from onResume and false from onStop under the same page and
 * module strings.
 */
package com.brivarex.fintechapp.journey.pwp.fragments

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.audio.UrlConfig
import app.navigation.AppointmentNavigator
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.common.buryingpoint.WealthPlannerTracker
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.databinding.FragmentCityNoPWPBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * Filename:CityNoPWPFragment
 * Description: 不在展业区域
 *
 */
class CityNoPWPFragment :
    BaseFragment<BaseViewModel, FragmentCityNoPWPBinding>() {
    companion object {
        /**
         * Takes no parameters, so the fragment is created without an arguments bundle.
         */
        fun newInstance() = CityNoPWPFragment()
    }

    /**
     * The back press goes through the activity's dispatcher before the click is reported; when the
     * fragment is detached, activity is null and only the tracking call runs.
     */
    @SensorsDataInstrumented
    private fun onBackClicked(view: View){
        activity?.onBackPressedDispatcher?.onBackPressed()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * The toolbar is transparent with a white title and back icon, so whatever lies behind the
     * title include shows through.
     */
    private fun initToolbar(){
        mViewBinding.includeTitle.titleText.text = resources.getString(R.string.me_wealth_plan)
        mViewBinding.includeTitle.toolbar.setBackgroundResource(R.color.transparent)
        mViewBinding.includeTitle.titleText.setTextColor(ContextCompat.getColor(requireContext(),R.color.white))
        mViewBinding.includeTitle.toolbar.setNavigationIcon(R.drawable.icon_white_back)
    }

    override fun initClick() {
        mViewBinding.includeTitle.toolbar.setNavigationOnClickListener {
            onBackClicked(it)
        }

        mViewBinding.btnSee.setClickWithTrigger {
            WealthPlannerTracker.trackNotInExhibitionClick()
            AppointmentNavigator.openMiniProgramPath(UrlConfig.getAppointmentPath())
        }
    }

    override fun initData() {
    }

    /**
     * Writes into the existing layout params object so the title block starts topMargin pixels
     * from the top.
     */
    override fun initStatusHeight(topMargin: Int) {
        super.initStatusHeight(topMargin)
        val params = mViewBinding.includeTitle.titleLayout.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = topMargin
    }

    override fun initVM() {
    }

    override fun initView() {
        initToolbar()
    }

    override fun lazyLoadData() {
    }

    override fun onResume() {
        super.onResume()
        WealthPlannerTracker.trackPage("App我的规划师-不在展业范围", "预约规划师", true)
    }

    override fun onStart() {
        super.onStart()
        this.setStatusBarDark(false)
    }

    override fun onStop() {
        super.onStop()
        WealthPlannerTracker.trackPage("App我的规划师-不在展业范围", "预约规划师", false)
    }
}
