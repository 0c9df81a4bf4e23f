/*
 * Shows the appointment-success result screen and, once agreements load, may start an
 * ActiveProtocolPresenter. The appointment scene comes in through the arguments. initView stores
 * it, and initData passes it to the view model's getAgreementList. The agreementListLiveData
 * observer registered in initVM picks one agreement detail and checks whether sharing is required.
 * Lifecycle callbacks send paired page-view and page-leave tracking events. The toolbar's back
 * arrow and the confirm button leave the screen in different ways.
 */
package com.brivarex.fintechapp.journey.pwp.fragments

import android.os.Bundle
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.tracking.AdvisorPageTracker
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.common.buryingpoint.WealthPlannerTracker
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.databinding.FragmentNotOptimizationSchedulePWPSuccessBinding
import com.brivarex.fintechapp.journey.live.presenter.ActiveProtocolPresenter
import com.brivarex.fintechapp.journey.pwp.viewmodels.PWPViewModel

class NotOptimizationSchedulePWPSuccessFragment :
    BaseFragment<PWPViewModel, FragmentNotOptimizationSchedulePWPSuccessBinding>() {

    /**
     * Scene value from the arguments; it stays 0 when there are no arguments or no key, and 0 is
     * then what initData sends.
     */
    private var appointmentScenes = 0

    override fun lazyLoadData() {
    }

    override fun initVM() {
        // The observer is bound to the fragment itself as lifecycle owner. A null result from
        // findAgreementDetail skips everything, and so does a shareAgreementRequired that is null
        // or false.
        mViewModel.agreementListLiveData.observe(this) { it ->
            mViewModel.findAgreementDetail(it.agreementDetailList)?.let {
                if (it.shareAgreementRequired == true) {
                    // If the fragment is detached, context is null and no presenter is created
                    // even when sharing is required.
                    this@NotOptimizationSchedulePWPSuccessFragment.context?.let { context ->
                        ActiveProtocolPresenter(mViewModel, context)
                    }
                }
            }
        }
    }

    override fun initView() {
        // Read here because initData uses the field; if initData ran before initView it would
        // request scene 0.
        arguments?.let { bundle ->
            appointmentScenes = bundle.getInt("key_appointment_scenes", 0)
        }
        mViewBinding.includeTitle.titleView.text =
            resources.getString(R.string.me_wealth_plan)
        // Transparent toolbar with white title and white back icon, paired with
        // setStatusBarDark(false) in onStart.
        mViewBinding.includeTitle.toolbar.setBackgroundResource(R.color.transparent)
        mViewBinding.includeTitle.titleView.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.white)
        )
        mViewBinding.includeTitle.toolbar.setNavigationIcon(R.drawable.icon_white_back)
    }

    override fun initStatusHeight(statusheight: Int) {
        super.initStatusHeight(statusheight)
        // The cast assumes the status bar view sits in a parent with margin layout params; any
        // other params type throws ClassCastException.
        val layoutParams =
            mViewBinding.includeTitle.statusBar.layoutParams as ViewGroup.MarginLayoutParams
        // Pushes the title bar down by the status bar height so it is not drawn under it.
        layoutParams.topMargin = statusheight
    }

    override fun initClick() {
        mViewBinding.includeTitle.toolbar.setNavigationOnClickListener {
            AdvisorPageTracker.trackResultBackClick()
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        mViewBinding.knowButton.setClickWithTrigger {
            WealthPlannerTracker.trackInvitePwpResultClick()
            // Null button text is tracked as an empty name.
            val buttonName = mViewBinding.knowButton.text?.toString() ?: ""
            AdvisorPageTracker.trackResultClick(buttonName)
            // Finishes the whole host activity, whereas the toolbar arrow only goes through the
            // back dispatcher.
            requireActivity().finish()
        }
    }

    override fun initData() {
        mViewModel.getAgreementList(appointmentScenes)
    }

    override fun onStop() {
        super.onStop()
        // Uses the same page name as in onResume with the flag cleared, so the view and leave events pair up.
        WealthPlannerTracker.trackPage(
            "App\u6211\u7684\u89c4\u5212\u5e08-\u9884\u7ea6\u6210\u529f\u7ed3\u679c\u9875-\u9884\u7ed1\u5b9apwp",
            "\u6211\u7684\u89c4\u5212\u5e08", false
        )
        AdvisorPageTracker.trackResultPageLeave()
    }

    override fun onStart() {
        super.onStart()
        setStatusBarDark(false)
    }

    override fun onResume() {
        super.onResume()
        WealthPlannerTracker.trackPage(
            "App\u6211\u7684\u89c4\u5212\u5e08-\u9884\u7ea6\u6210\u529f\u7ed3\u679c\u9875-\u9884\u7ed1\u5b9apwp",
            "\u6211\u7684\u89c4\u5212\u5e08", true
        )
        AdvisorPageTracker.trackResultPageView()
    }

    companion object {

        /**
         * Writes the same key that initView reads, so the two strings must stay equal.
         */
        fun newInstance(appointmentScenes: Int) =
            NotOptimizationSchedulePWPSuccessFragment().apply {
                arguments = Bundle().apply {
                    putInt("key_appointment_scenes", appointmentScenes)
                }
            }
    }
}
