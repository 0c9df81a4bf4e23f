/*
 * Shows an authorization screen that either forwards straight to PWPActivity or lets the user
 * grant the authorization first. initData checks a locally stored flag, and only when it is not 1
 * does it ask the view model for the server status with request code 101. Both LiveData observers
 * in initVM forward to PWPActivity with the same appointment-scenes extra and then close this
 * screen. Each also stores the flag, so later visits can skip the query.
 */
package com.brivarex.fintechapp.journey.find.activities

import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.beans.request.UserAuthorizationInfoReq
import app.tracking.LifecycleTracker
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as setDebouncedClick
import com.brivarex.fintechapp.journey.common.extension.setVisible as show
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.databinding.ActivityPWPAuthorizeBinding
import com.brivarex.fintechapp.journey.find.viewmodels.PlanMandateViewModel

/**
 * depiction：规划授权页
 */
class PWPAuthorizeActivity :
    BaseActivity<PlanMandateViewModel, ActivityPWPAuthorizeBinding>() {

    /**
     *预约场景
     */
    private var appointmentScenes = 0

    override fun hideStatusBar(): Boolean {
        return true
    }

    override fun initView() {
        // Defaults to 0 when the caller sets no extra; the value is only forwarded unchanged in
        // every jump to PWPActivity.
        appointmentScenes = intent.getIntExtra("key_appointment_scenes", 0)
        setToolBarTitle(R.string.my_wealth_plan)
    }

    override fun initData() {
        //判断是否已授权
        if (SharedPrefsManager.getPwpAuthorization() == 1) {
            // A stored flag of 1 means the authorization was already granted, so no query is made
            // and this screen closes right away.
            Internals.startActivity(
                this@PWPAuthorizeActivity,
                PWPActivity::class.java,
                Pair("key_appointment_scenes", appointmentScenes)
            )
            finish()
        } else {
            // The server's answer arrives through authorizationStatusLiveData, observed in initVM.
            mViewModel.queryauthorizationstatus(
                this@PWPAuthorizeActivity.resources.getString(R.string.loading),
                UserAuthorizationInfoReq(101))
        }
    }

    override fun initClick() {
        //返回
        setDebouncedClick(mViewBinding.btnExit) {
            finish()
        }
        //去授权
        setDebouncedClick(mViewBinding.btnAgree) {
            // The click is recorded before the mandate request is sent; its result arrives in
            // planMandateLiveData.
            LifecycleTracker.trackClick()
            // 立即授权
            mViewModel.planMandate(
                true,
                this@PWPAuthorizeActivity.resources.getString(R.string.loading)
            )

        }
    }

    override fun initVM() {
        //用户授权信息
        mViewModel.planMandateLiveData.observe(this) {
            //跳转至规划页
            Internals.startActivity(
                this@PWPAuthorizeActivity,
                PWPActivity::class.java,
                Pair("key_appointment_scenes", appointmentScenes)
            )
            // Storing 1 lets the next visit take the fast path in initData without querying the
            // server.
            SharedPrefsManager.setPwpAuthorization(1)
            finish()
        }
    mViewModel.authorizationStatusLiveData.observe(this) {
       if (it.authorizationFlag == 1) {
           Internals.startActivity(
               this@PWPAuthorizeActivity,
               PWPActivity::class.java,
               Pair("key_appointment_scenes", appointmentScenes)
           )
           finish()
       }else {
           // Only when the server reports a flag other than 1 is rootView2 made visible, giving
           // the user the agree button.
           mViewBinding.rootView2.show()
       }
        // Stores the server's flag whichever branch ran, so the local value follows the last
        // reported status.
        SharedPrefsManager.setPwpAuthorization(it.authorizationFlag)

    }
    }
    override fun onResume() {
        super.onResume()
        // Tracking is resumed and paused in step with the activity lifecycle.
        LifecycleTracker.resumeTracking()
    }
    override fun onPause() {
        super.onPause()
        LifecycleTracker.pauseTracking()
    }
}
