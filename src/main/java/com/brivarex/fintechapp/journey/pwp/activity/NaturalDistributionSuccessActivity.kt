/*
 * Shows the success screen after a natural distribution and decides where a tap on the contact
 * button leads. initData requests the user's plan, and if that request fails the app restarts at
 * its main tab. Each plan the view model emits reveals the contact button after a 5-second delay.
 * A tap then reads the latest plan: with no prospectId the app restarts, with a positive pwpId the
 * appointment page opens, and otherwise the exception screen opens. Agreement handling runs
 * alongside: when is_active is set, ActiveProtocolPresenter is created at once. Otherwise the
 * agreement list is fetched and the presenter is created only if sharing is required.
 */
package com.brivarex.fintechapp.journey.pwp.activity

import android.content.Context
import androidx.lifecycle.lifecycleScope
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.manager.ActivityStack
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.databinding.ActivityNaturalDistributionSuccessBinding
import com.brivarex.fintechapp.journey.live.presenter.ActiveProtocolPresenter
import com.brivarex.fintechapp.journey.pwp.viewmodels.PWPViewModel
import app.home.nav.MainRouter
import app.navigation.AppointmentNavigator
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay

class NaturalDistributionSuccessActivity : BaseActivity<PWPViewModel, ActivityNaturalDistributionSuccessBinding>() {
    /**
     * Read from the "key_wealth_requirement" extra and passed on to the appointment page.
     */
    private var wealthRequirement: String? = null
    private var isActive: Boolean? = false
    /**
     * Read from "key_appointment_scenes". It drives both the agreement-list request and the
     * appointment page.
     */
    private var appointmentScenes = 0
    override fun initStatusHeight(statusHeight: Int) {
        super.initStatusHeight(statusHeight)
        // add the current height of status bars to padding top

        mViewBinding.llTitle.setPadding(0, statusHeight, 0, 0)

    }

    override fun initClick() {
        mViewBinding.btnContactPwp.setClickWithTrigger {
            navigateAfterSuccess()
        }
    }

    private fun navigateAfterSuccess() {
        // Reads the latest emitted plan. It is null when no plan has arrived, and that leads to
        // restartApp.
        val prospectId = mViewModel.userStarPlanLiveData.value?.prospectId
        if (prospectId.isNullOrEmpty()) {
            restartApp()
        } else {
            // A null pwpId counts as 0, so only a positive id qualifies. For example, pwpId 42
            // opens the appointment page with "42", while 0 or null falls through to the exception
            // screen.
            if (mViewModel.userStarPlanLiveData.value?.pwpId != null && (mViewModel.userStarPlanLiveData.value?.pwpId ?: 0) > 0) {

                recordPwpId(mViewModel.userStarPlanLiveData.value?.pwpId.toString())
                finish()
                return
            }
            NaturalDistributionExceptionActivity.start(this)
            finish()
        }
    }

    private fun recordPwpId(pwpId: String?) {
        // Despite its name, this method only opens the appointment page with the scene, the id and
        // the wealth requirement.
        AppointmentNavigator.openAppointmentPage(this, appointmentScenes, pwpId, wealthRequirement)
    }

    private fun restartApp() {
        try {
            // Clears every activity on the stack before opening the main tab, so nothing from this
            // journey is left behind. Any exception thrown here is logged rather than propagated.
            ActivityStack.finishAllActivities()
            MainRouter.openTab(this)
        } catch (e: Exception) {
            Logger2.logException(e)
        }
    }

    override fun initVM() {
        mViewModel.userStarPlanLiveData.observe(this) {
            // Each emission starts its own coroutine. That coroutine waits 5000 ms while the
            // activity is started and then makes the button visible.
            lifecycleScope.launchWhenStarted {
                delay(5000)
                mViewBinding.btnContactPwp.setVisible()
            }
        }
        mViewModel.agreementListLiveData.observe(this){ bean->
            val findAgreementDetail = mViewModel.findAgreementDetail(bean.agreementDetailList)
            if (findAgreementDetail?.shareAgreementRequired == true){
                ActiveProtocolPresenter(mViewModel,this)
            }
        }
    }

    override fun initView() {
        mViewBinding.includeTitle.tvTitle.text = this.resources.getString(R.string.me_wealth_plan)
        appointmentScenes = intent.getIntExtra("key_appointment_scenes", 0)
        wealthRequirement = intent.getStringExtra("key_wealth_requirement")
        isActive= intent.getBooleanExtra("is_active",false)
    }

    override fun initData() {
        // Both failure arguments are ignored, and any failure restarts at the main tab.
        mViewModel.getUserStarPlan { _, _ ->
            restartApp()
        }
        // isActive comes from getBooleanExtra with a false default, so it is false unless the
        // extra was set to true.
        if (isActive == true){
            ActiveProtocolPresenter(mViewModel,this)
        }else{
            mViewModel.getAgreementList(
                appointmentScenes
            )
        }
    }

    override fun onStart() {
        super.onStart()
        setStatusBarDark(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycleScope.cancel()
    }

    companion object {
        fun start(context: Context, appointmentScenes: Int, wealthRequirement: String?,  isActive: Boolean? = false) {
            // The extra keys here match those that initView reads. isActive defaults to false.
            Internals.startActivity(context, NaturalDistributionSuccessActivity::class.java, arrayOf("key_wealth_requirement" to wealthRequirement, "key_appointment_scenes" to appointmentScenes,"is_active" to isActive), true)
        }
    }
}
