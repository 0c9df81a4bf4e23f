/*
 * Shows a screen of fixed build and channel labels under a title bar that shows the app name.
 * Every value comes from a string literal in initData, and clicking back finishes the activity.
 */
package com.brivarex.fintechapp.journey.account.activities

import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.viewmodels.MineViewModel
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.utils.AppUtils
import com.brivarex.fintechapp.journey.databinding.ActivityShowVersionBinding

class ShowVersionActivity : BaseActivity<MineViewModel, ActivityShowVersionBinding>() {
    /**
     * Returning true asks the base activity to hide the status bar for this screen.
     */
    override fun hideStatusBar(): Boolean {
        return true
    }

    override fun initClick() {
        mViewBinding.topNavigation.ivBack.setClickWithTrigger { finish() }
    }

    override fun initData() {
        mViewBinding.apply {
            // These labels are literal text rather than values read at runtime, so they change
            // only when the code changes.
            tvChannelName.text = "CHANNEL_NAME:  "
            tvChannelId.text = "CHANNEL_ID:  14676517"
            tvEventName.text = "EVENT_NAME:  "
            tvEventId.text = "EVENT_ID:  14679290"
            tvVersionCode.text = "VERSION_CODE:  71"
            tvVersionName.text = "VERSION_NAME:  3.11.0"
            tvBuildTime.text = "BUILD_TIME:  2025/02/22 19:07:44"
        }
    }

    override fun initVM() {
    }

    override fun initView() {
        AppUtils.setupTitleBar(
            this,
            leftIv = mViewBinding.topNavigation.ivBack,
            middleTv = mViewBinding.topNavigation.tvTitle,
            middleText = resources.getString(R.string.app_name),
            activity = this
        )
        // Sets a plain click listener on the same back icon that initClick also wires up, and this
        // one likewise finishes the activity.
        mViewBinding.topNavigation.ivBack.setOnClickListener { finish() }
    }


}
