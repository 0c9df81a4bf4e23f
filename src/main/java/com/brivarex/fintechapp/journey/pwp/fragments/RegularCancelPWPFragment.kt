/*
 * Drives a screen with a toolbar, an agreement tips text and two buttons, on top of the
 * PWPViewModel and binding supplied by BaseFragment. initData requests the regular agreement list,
 * whose LiveData fills the tips text and later supplies consent ids for the appointment request.
 * The appointment button first checks the service city through OpenCityPresenter and calls
 * getSubscribePlan only when the cached user's city code matches. initVM observes the subscribe
 * result and either starts an online application for activityData or invokes the success callback
 * directly. Tracking runs on back and button clicks, on pause and on destroy.
 */
package com.brivarex.fintechapp.journey.pwp.fragments

import android.os.Bundle
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.common.buryingpoint.WealthPlannerTracker
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setHtmlText
import com.brivarex.fintechapp.journey.common.extension.setServiceCityClick
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.manager.ActivityStack
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import com.brivarex.fintechapp.journey.common.utils.UserManager
import com.brivarex.fintechapp.journey.databinding.FragmentRegularCancelPwpBinding
import com.brivarex.fintechapp.journey.home.beans.ActivityDataV2
import com.brivarex.fintechapp.journey.home.viewmodels.EventActionViewModel
import com.brivarex.fintechapp.journey.pwp.dialog.PWPCityServiceDialogFragment
import com.brivarex.fintechapp.journey.pwp.presenter.OpenCityPresenter
import com.brivarex.fintechapp.journey.pwp.viewmodels.PWPViewModel
import app.home.nav.MainRouter
import app.tracking.AdvisorPageTracker

/**
 * 定期注销
 */
class RegularCancelPWPFragment :
    BaseFragment<PWPViewModel, FragmentRegularCancelPwpBinding>() {

    /**
     * Scoped to this fragment through viewModels(), and used only when activityData is non-null.
     */
    val eventActionViewModel: EventActionViewModel by viewModels()

    /**
     * Set by the caller; if activityData is non-null, productIndex must also be set before the
     * subscribe result arrives, because initVM reads it with !!.
     */
    var activityData: ActivityDataV2? = null
    var productIndex: Int? = null
    /**
     * Holds a single listener: each setOnSuccessListener call replaces the previous one, and
     * initVM invokes it after a successful subscription or application.
     */
    private var successCallback: (() -> Unit)? = null

    fun setOnSuccessListener(listener: () -> Unit) {
        successCallback = listener
    }

    //-------------------------------------- 城市可用性校验 --------------------------------------

    /**
     * 服务城市可用性校验
     */
    private val openCityPresenter by lazy { OpenCityPresenter() }

    companion object {
        private const val ARG_WEALTH_REQUIREMENT = "wealth_requirement"

        /**
         * Stores the requirement in the arguments bundle so it survives fragment recreation; a
         * null value is stored as null and read back as null in initView.
         */
        fun newInstance(wealthRequirement: String?): RegularCancelPWPFragment {
            val fragment = RegularCancelPWPFragment()
            val bundle = Bundle().apply {
                putString(ARG_WEALTH_REQUIREMENT, wealthRequirement)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    private var wealthRequirement: String? = null

    override fun initView() {
        mViewBinding.toolbar.apply {
            toolbar.setNavigationIcon(R.drawable.icon_white_back)
            tvTitle.text = resources.getString(R.string.me_wealth_plan)
            tvTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            toolbar.setBackgroundResource(R.color.transparent)
        }
        wealthRequirement = arguments?.getString(ARG_WEALTH_REQUIREMENT)
        // The dialog is shown through childFragmentManager, so it is tied to this fragment rather
        // than the activity.
        mViewBinding.tvServiceCity.setServiceCityClick {
            val dialog =
                PWPCityServiceDialogFragment.newInstance(8)
            dialog.show(childFragmentManager)
        }
    }

    override fun initData() {
        mViewModel.getRegularAgreementList()
    }

    override fun lazyLoadData() {
    }

    override fun initStatusHeight(topMargin: Int) {
        super.initStatusHeight(topMargin)
        // Pushes the toolbar below the status bar by the top margin the base class passes in.
        val layoutParams = mViewBinding.toolbar.appToolBar.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = topMargin
    }

    override fun initClick() {
        mViewBinding.toolbar.toolbar.setNavigationOnClickListener {
            // 返回事件
            AdvisorPageTracker.trackResultBackClick()
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        mViewBinding.btnMakeAppointment.setClickWithTrigger {
            WealthPlannerTracker.trackNewAppointmentClick()
            val text = mViewBinding.btnMakeAppointment.text?.toString().orEmpty()
            AdvisorPageTracker.trackResultClick(text)
            // openCityTips shows the loading indicator and errorTips hides it; the trailing lambda
            // receives the hot city data once the check succeeds.
            openCityPresenter.openCity(it.context, openCityTips = {
                this.showLoading()
            }, errorTips = {
                this.dismissLoading()
            }) { hotCity ->
                val userResp = UserManager.cachedUserResp
                val isHotCityMatch = openCityPresenter.isHotCityMatch(hotCity, userResp?.cityCode)
                //如果 hotcitycode 不匹配，服务城市不可用
                if (!isHotCityMatch) {
                    // The loading indicator is dismissed here because no subscribe request is
                    // made, so the observer in initVM that normally dismisses it will not run.
                    this.dismissLoading()
                    openCityPresenter.showOpenCityDialog(requireContext())
                    return@openCity
                }
                // Read at click time; if the agreement list has not loaded yet, findConsentIdList
                // receives null.
                val wealthPlanConfigLiveData = mViewModel.regularAgreementLiveData.value
                // Loading stays visible until subscribePlanLiveData emits; the error callback
                // shows the message for any code except 401.
                mViewModel.getSubscribePlan(
                    appointmentScenes = 11,
                    wealthRequirement = wealthRequirement,
                    consentIdList = mViewModel.findConsentIdList(
                        wealthPlanConfigLiveData?.agreementDetailList
                    )
                ) { msg, code ->
                    if (code != 401) {
                        msg.showToast()
                    }
                }
            }
        }
        // Finishes every activity before opening the main tab; any exception is logged and not
        // rethrown, so a failed navigation leaves the screen in place.
        mViewBinding.tvClean.setClickWithTrigger {
            AdvisorPageTracker.trackResultClick(mViewBinding.tvClean.text?.toString().orEmpty())
            try {
                // 清空所有页面直接跳转首页
                ActivityStack.finishAllActivities()
                MainRouter.openTab(requireContext())
            } catch (e: Exception) {
                Logger2.logException(e)
            }

        }
    }

    override fun initVM() {
        mViewModel.subscribePlanLiveData.observe(this) {
            dismissLoading()
            // With activityData present, success waits for the online application to succeed;
            // without it, a subscribe result alone counts as success.
            activityData?.let { activityData ->
                eventActionViewModel.startOnlineApplication(
                    activityData,
                    productIndex!!
                ) { success, msg ->
                    if (success) {
                        successCallback?.invoke()
                    } else {
                        ToastUtils.showRepeatableToast(mContext, msg)
                    }
                }
            } ?: run {
                successCallback?.invoke()
            }
        }
        mViewModel.regularAgreementLiveData.observe(this) {
            // The tips text changes only when a matching agreement detail is found; otherwise the
            // previous text stays.
            val agreementDetail = mViewModel.findAgreementDetail(it?.agreementDetailList)
            if (agreementDetail != null) {
                mViewBinding.tvRegularTips.setHtmlText(agreementDetail.agreementContent.orEmpty())
            }
        }
    }

    override fun onStart() {
        super.onStart()
        setStatusBarDark(false)
    }

    override fun onPause() {
        super.onPause()
        // A page-view event is sent on every pause, so returning to and leaving the screen several
        // times sends several page views.
        WealthPlannerTracker.trackPage(
            screenName = "App我的规划师-老客再次预约规划师",
            title = "预约规划师",
            isPageView = true
        )
        AdvisorPageTracker.trackResultPageView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Sent with isPageView false, paired with the onPause event that uses the same screen name
        // and title.
        WealthPlannerTracker.trackPage(
            screenName = "App我的规划师-老客再次预约规划师",
            title = "预约规划师",
            isPageView = false
        )
        AdvisorPageTracker.trackResultPageLeave()
    }
}
