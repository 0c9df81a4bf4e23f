/*
 * Shows a screen that waits one second after it becomes visible, then tries to open the WeChat
 * link passed to start and closes itself if that succeeds. start packs the scene, id and link as
 * extras. initView reads them back and launches the delayed job. onStop and onStart cancel and
 * relaunch that job, so it only runs while the screen is started. If the link is missing or
 * opening it throws, the job shows a scan-add button instead. Clicking that button opens the
 * appointment mini program when WeChat is installed.
 */
package com.brivarex.fintechapp.journey.pwp.activity

import android.content.Context
import androidx.lifecycle.lifecycleScope
import app.navigation.AppointmentNavigator
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.common.extension.openLink
import com.brivarex.fintechapp.journey.common.extension.setClickWithTriggerDefaults
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.WechatUtils
import com.brivarex.fintechapp.journey.databinding.ActivityWxprofileCenterBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class WXProfileCenterActivity : BaseActivity<BaseViewModel, ActivityWxprofileCenterBinding>() {
    private var appointmentScenes = 0
    private var pwpId: Int? = null
    private var wxProfileUrl: String? = null
    private var launchJob: Job? = null

    companion object {
        /**
         * The three extra keys must match the ones read back in initView.
         */
        fun start(context: Context, appointmentScenes: Int, pwpId: Int, wxProfileUrl: String) {
            Internals.startActivity(
                context,
                WXProfileCenterActivity::class.java,
                arrayOf(
                    "key_appointment_scenes" to appointmentScenes,
                    "key_pwp_id" to pwpId,
                    "key_wx_profile_url" to wxProfileUrl
                ),
                true
            )
        }
    }

    override fun initClick() {
        mViewBinding.scanAddButton.setClickWithTriggerDefaults {
            if (WechatUtils.checkWxAppInstalled()) {
                // A null pwpId is passed on as an empty string.
                AppointmentNavigator.openAppointmentMiniProgram(appointmentScenes, pwpId?.toString() ?: "")
            } else {
                getString(R.string.wechat_not_installed).openLink(this)
            }
        }
    }

    override fun initData() {
    }

    override fun initStatusHeight(statusHeight: Int) {
        super.initStatusHeight(statusHeight)
        mViewBinding.toolbar.setPadding(0, statusHeight, 0, 0)
    }

    override fun initVM() {
    }

    override fun initView() {
        setToolBarTitle(getString(R.string.my_plan))
        appointmentScenes = intent.getIntExtra("key_appointment_scenes", 0)
        // A missing extra yields 0, so pwpId is not null after this line.
        pwpId = intent.getIntExtra("key_pwp_id", 0)
        wxProfileUrl = intent.getStringExtra("key_wx_profile_url")
        // The job is cancelled in onStop and launched again in onStart if it had not finished.
        launchShareJob()
    }

    private fun launchShareJob() {
        launchJob = lifecycleScope.launchWhenStarted {
            // A relaunch restarts this wait: if the screen stops after 400 ms, it waits a full
            // 1000 ms again once it is restarted.
            delay(1000)
            if (wxProfileUrl.isNullOrEmpty()) {
                mViewBinding.scanAddButton.setVisible()
            } else {
                try {
                    WechatUtils.openCustomerService(this@WXProfileCenterActivity, wxProfileUrl!!)
                    finish()
                } catch (e: Exception) {
                    mViewBinding.scanAddButton.setVisible()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // A job that finished before onStop is not cancelled by it, so it is not run again.
        if (launchJob?.isCancelled == true) {
            launchShareJob()
        }
    }

    override fun onStop() {
        launchJob?.cancel()
        super.onStop()
    }
}
