/*
 * Collects an invitation code and subscribes the user to a plan with it. The wealth requirement
 * passed to newInstance is read back from arguments in initToolbar and sent with each subscribe
 * call. initData fetches agreement text that initVM renders as HTML tips. Confirming checks
 * real-name status, parses the code and calls getSubscribePlan; a value posted to
 * subscribePlanLiveData triggers getUserStarPlan, whose result goes to the host through
 * planListener. A subscribe failure with code 10173 opens a dialog whose button calls
 * backListener, so the host must wire both listeners.
 */
package com.brivarex.fintechapp.journey.pwp.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.activities.RealNameAuthenticationActivity
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.common.buryingpoint.WealthPlannerTracker
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setHtmlText
import com.brivarex.fintechapp.journey.common.extension.setServiceCityClick
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.UserSession
import com.brivarex.fintechapp.journey.common.widget.swiperecycler.HintDialogFragment
import com.brivarex.fintechapp.journey.databinding.FragmentInvitationPwpBinding
import com.brivarex.fintechapp.journey.pwp.beans.response.MyPlan
import com.brivarex.fintechapp.journey.pwp.dialog.PWPCityServiceDialogFragment
import com.brivarex.fintechapp.journey.pwp.viewmodels.PWPViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * Filename:InvitationPWPFragment
 */
class InvitationPWPFragment :
    BaseFragment<PWPViewModel, FragmentInvitationPwpBinding>() {
    companion object {
        private const val WEALTH_REQUIREMENT = "wealth_requirement"
        /**
         * A null wealthRequirement is stored as-is, and arguments?.getString later returns null
         * for it.
         */
        fun newInstance(wealthRequirement: String?) = InvitationPWPFragment().apply {
            arguments = Bundle().apply {
                putString(WEALTH_REQUIREMENT, wealthRequirement)
            }
        }
    }

    /**
     * Both callbacks stay null until the host sets them; each call site uses ?.invoke, so an unset
     * listener just skips that step.
     */
    private var backListener: (() -> Unit)? = null

    private var planListener: ((MyPlan) -> Unit)? = null

    private var wealthRequirement: String? = null

    fun setBackListener(listener: () -> Unit) {
        this.backListener = listener
    }

    fun setPlanListener(listener: (MyPlan) -> Unit) {
        this.planListener = listener
    }

    private fun initToolbar() {
        mViewBinding.includeTitle.titleText.text = resources.getString(R.string.invitation_code)
        context?.let {
            mViewBinding.includeTitle.titleText.setTextColor(ContextCompat.getColor(it, R.color.black))
        }
        mViewBinding.includeTitle.toolbar.setBackgroundResource(R.color.transparent)
        mViewBinding.includeTitle.toolbar.setNavigationIcon(R.drawable.icon_back)
        // Filled during initView's toolbar setup; the confirm handler sends whatever this field
        // holds at the moment of the tap.
        wealthRequirement = arguments?.getString(WEALTH_REQUIREMENT)
    }

    @SensorsDataInstrumented
    private fun onBackClicked(view: View) {
        activity?.onBackPressedDispatcher?.onBackPressed()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Any value posted to subscribePlanLiveData shows the success toast and then reloads the plan
     * with a loading message. In the reload callback, code 401 returns without a toast and every
     * other code toasts its message.
     */
    private fun onSubscribeSucceed(any: Any?) {
        val message = resources.getString(R.string.subscribe_succeed)
        requireContext().showToast(message)
        val loadingMsg = resources.getString(R.string.loading)
        mViewModel.getUserStarPlan(true, loadingMsg) { msg, code ->
            if (code == 401) {
                return@getUserStarPlan
            }
            requireContext().showToast(msg)
        }
    }

    override fun initClick() {
        mViewBinding.includeTitle.toolbar.setNavigationOnClickListener {
            onBackClicked(it)
        }

        mViewBinding.btnConfirm.setClickWithTrigger {
            WealthPlannerTracker.trackInviteCodeConfirmClick()
            // Stops here when checkRealNameAuth has already launched the authentication screen.
            if (!checkRealNameAuth()) {
                return@setClickWithTrigger
            }

            // Input that does not parse as an Int ends the click without a request, for example a
            // value beyond Int range such as 99999999999.
            val invitationCode = mViewBinding.etInvitationCode.text.toString().toIntOrNull()
                ?: return@setClickWithTrigger
            // Passes the parsed code, the fixed 6 also given to PWPCityServiceDialogFragment, the
            // wealth requirement and consent ids built from agreementListLiveData's current value.
            // That value is null until the list has been loaded.
            mViewModel.getSubscribePlan(
                true,
                invitationCode,
                6,
                wealthRequirement,
                mViewModel.findConsentIdList(mViewModel.agreementListLiveData.value?.agreementDetailList)
            ) { msg, code ->
                if (code == 10173) {
                    // Code 10173 gets the dialog that sends the user back through backListener;
                    // every other failure code is shown as a toast.
                    showNotCityPwpDialog(msg)
                } else {
                    requireContext().showToast(msg)
                }
            }
        }

        mViewBinding.etInvitationCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Enables confirm on any non-empty text, including non-numeric input that the
                // click handler then drops.
                mViewBinding.btnConfirm.isEnabled = !TextUtils.isEmpty(text)
            }

            override fun afterTextChanged(editable: Editable?) {
            }
        })
    }

    override fun initData() {
        mViewModel.getInvitationCodeAgreementList()
    }

    override fun initStatusHeight(topMargin: Int) {
        super.initStatusHeight(topMargin)
        val params =
            mViewBinding.includeTitle.titleLayout.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = topMargin
    }

    override fun initVM() {
        mViewModel.invitationCodeAgreementLiveData.observe(this) {
            // When no matching agreement is found the tips keep their layout text; a found
            // agreement with null content clears them to an empty string.
            val agreementDetail = mViewModel.findAgreementDetail(it?.agreementDetailList)
            if (agreementDetail != null) {
                mViewBinding.tvInvitationCodeTips.setHtmlText(agreementDetail.agreementContent ?: "")
            }
        }

        mViewModel.subscribePlanLiveData.observe(this) {
            onSubscribeSucceed(it)
        }

        mViewModel.userStarPlanLiveData.observe(this) {
            dismissLoading()
            // The host receives each reloaded plan, and the loading indicator is dismissed before
            // it is handed over.
            planListener?.invoke(it!!)
        }
    }

    override fun initView() {
        initToolbar()
        mViewBinding.tvServiceCity.setServiceCityClick {
            // Uses the same 6 as the subscribe call and shows the dialog in this fragment's child
            // manager.
            PWPCityServiceDialogFragment.newInstance(6).show(childFragmentManager)
        }
    }

    /**
     * Returns false only when realPersonFlag is not 1 and riskLevel is 2, after starting
     * RealNameAuthenticationActivity. Example: flag 0 with level 3 returns true. A missing session
     * or a null context also returns true, since both checks then see null.
     */
    private fun checkRealNameAuth(): Boolean {
        val userResp = context?.let { UserSession.loadUserResp(it) }
        val registered = userResp?.realPersonFlag == 1 // 是否认证了
        if (!registered) {
            val needAuth = userResp?.riskLevel == 2 //是否需要认证
            if (needAuth) {
                Internals.startActivity(
                    requireContext(),
                    RealNameAuthenticationActivity::class.java,
                    "mIsCountDownOverFinish" to true
                )
                return false
            }
        }
        return true
    }

    private fun showNotCityPwpDialog(message: String) {
        HintDialogFragment()
            .setTitle(resources.getString(R.string.hint))
            .setButtonText(resources.getString(R.string.choose_pwp))
            .setContent(message)
            .setBlock {
                // Hands control back to the host before closing the dialog.
                backListener?.invoke()
                it.dismiss()
            }
            .setFragmentManager(childFragmentManager)
            .show()
    }

    override fun lazyLoadData() {
    }

    /**
     * Page tracking here is tied to onPause (true) and onDestroy (false) under the invitation-code
     * page name.
     */
    override fun onDestroy() {
        super.onDestroy()
        WealthPlannerTracker.trackPage("App我的规划师-输入邀请码", "预约规划师", false)
    }

    override fun onPause() {
        super.onPause()
        WealthPlannerTracker.trackPage("App我的规划师-输入邀请码", "预约规划师", true)
    }

    override fun onStart() {
        super.onStart()
        this.setStatusBarDark(true)
    }

}
