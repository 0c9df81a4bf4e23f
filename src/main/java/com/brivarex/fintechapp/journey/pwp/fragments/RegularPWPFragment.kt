/*
 * Shows a screen with a transparent, white-text toolbar and one button that leads back to the main
 * tab. BaseFragment calls the init hooks: initView styles the toolbar and initClick wires both
 * controls to tracking and navigation. onResume and onStop send matching enter and leave page
 * events.
 */
package com.brivarex.fintechapp.journey.pwp.fragments

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.common.buryingpoint.WealthPlannerTracker
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.manager.ActivityStack
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.databinding.FragmentRegularPWPBinding
import app.home.nav.MainRouter
import app.tracking.AdvisorPageTracker

class RegularPWPFragment : BaseFragment<BaseViewModel, FragmentRegularPWPBinding>(){

    companion object Factory {
        /**
         * Takes no arguments, so the fragment carries no bundle state.
         */
        fun create(): RegularPWPFragment {
            return RegularPWPFragment()
        }
    }

    private fun initToolbar() {
        mViewBinding.run {
            toolbar.run {
                titleView.text = resources.getString(R.string.my_plan)
                toolbar.setNavigationIcon(R.drawable.icon_white_back)
                toolbar.setBackgroundResource(R.color.transparent)
                titleView.setTextColor(ContextCompat.getColor(requireContext(),R.color.white))
            }
        }
    }

    override fun lazyLoadData() {

    }

    override fun initVM() {
    }

    override fun initView() {
        initToolbar()
    }

    override fun initClick() {
        // Goes through the activity's back dispatcher so any registered back callbacks run; does
        // nothing once detached.
        mViewBinding.toolbar.toolbar.setNavigationOnClickListener {
            AdvisorPageTracker.trackResultBackClick()
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        mViewBinding.btnBackHome.setClickWithTrigger {
            WealthPlannerTracker.trackNoServiceClick()
            // Null button text is tracked as an empty label rather than skipping the event.
            val buttonText = mViewBinding.btnBackHome.text?.toString() ?: ""
            AdvisorPageTracker.trackResultClick(buttonText)

            // All activities are finished before the main tab is opened; an exception from either
            // step is only logged, so the click cannot crash the screen.
            try {
                ActivityStack.finishAllActivities()
                MainRouter.openTab(requireContext())
            } catch (e: Exception) {
                Logger2.logException(e)
            }
        }
    }

    override fun initStatusHeight(topMargin: Int) {
        super.initStatusHeight(topMargin)
        (mViewBinding.toolbar.statusBarSpace.layoutParams as ViewGroup.MarginLayoutParams).topMargin = topMargin
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        // true marks entry; onStop sends the same label with false.
        WealthPlannerTracker.trackPage("App我的规划师-暂无法提供服务","预约规划师",true)
        AdvisorPageTracker.trackResultPageView()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the status bar style is reapplied whenever the screen returns.
        setStatusBarDark(false)
    }

    override fun onStop() {
        super.onStop()
        WealthPlannerTracker.trackPage("App我的规划师-暂无法提供服务","预约规划师",false)
        AdvisorPageTracker.trackResultPageLeave()
    }

}
