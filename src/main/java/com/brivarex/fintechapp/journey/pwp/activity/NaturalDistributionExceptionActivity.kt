/*
 * Shows an exception screen for the wealth plan, then sends the user to the integration web page
 * and closes. The jump happens either when the user taps the button or after a 5-second delay,
 * whichever comes first. Both paths call gotoIntegration. That method opens the web page inside an
 * isLoginEx block and then finishes this activity unconditionally.
 */
package com.brivarex.fintechapp.journey.pwp.activity

import android.content.Context
import androidx.lifecycle.lifecycleScope
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.extension.isLoginEx
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.ActivityNaturalDistributionExceptionBinding
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import app.audio.UrlConfig

class NaturalDistributionExceptionActivity :
    BaseActivity<BaseViewModel, ActivityNaturalDistributionExceptionBinding>() {
    override fun initStatusHeight(statusHeight: Int) {
        super.initStatusHeight(statusHeight)
        // add the current height of status bars to padding top
        mViewBinding.llTitle.setPadding(0, statusHeight, 0, 0)

    }

    override fun initVM() {
    }

    override fun initView() {
        mViewBinding.includeTitle.tvTitle.text = this.resources.getString(R.string.me_wealth_plan)
        // launchWhenStarted suspends the block while the activity is below STARTED. The 5000 ms
        // delay therefore only runs its course while the screen is visible, and then navigation
        // starts without any tap.
        lifecycleScope.launchWhenStarted {
            delay(5000)
            gotoIntegration()
        }
    }

    override fun initData() {
    }

    private fun gotoIntegration() {
        val url: String = UrlConfig.getIntegrationUrl()
        // Only the web page launch sits inside isLoginEx. The finish below runs in every case, so
        // the screen closes even if the block does not run.
        isLoginEx {
            Internals.startActivity(this, CommonWebViewActivity::class.java,
                arrayOf("key_web_url" to url), true)
        }
        finish()
    }

    companion object {
        fun start(context: Context) {
            // Starts the activity with no extras.
            Internals.startActivity(context, NaturalDistributionExceptionActivity::class.java, arrayOf(), true)
        }
    }

    override fun initClick() {
        mViewBinding.btnIKnow.setClickWithTrigger {
            gotoIntegration()

        }
    }

    override fun onStart() {
        super.onStart()
        setStatusBarDark(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the scope so the pending delayed call to gotoIntegration does not fire after
        // destruction.
        lifecycleScope.cancel()
    }
}
