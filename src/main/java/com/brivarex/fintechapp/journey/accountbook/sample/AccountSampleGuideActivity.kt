/*
 * Walks a new user through three swipeable guide pages and decides whether to skip them. initData
 * asks the view model for the sample ledger, and the observer set up in initVM caches the returned
 * user state in UserSession. An old user is sent straight to AccountSampleActivity and this screen
 * closes. The start button tries the companion app first and shows a download dialog only if that
 * fails, while the sample link opens AccountSampleActivity without closing the guide.
 */
package com.brivarex.fintechapp.journey.accountbook.sample

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.brivarex.fintechapp.journey.accountbook.sample.beans.SampleLedgerResp
import com.brivarex.fintechapp.journey.accountbook.sample.fragment.GuideFragment
import com.brivarex.fintechapp.journey.accountbook.sample.widget.DialogDownloadLedgerApp
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.adapters.ViewPager2Adapter
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.UserState
import com.brivarex.fintechapp.journey.common.utils.UserSession
import com.brivarex.fintechapp.journey.databinding.ActivityAccountGuideBinding
import com.brivarex.fintechapp.journey.home.viewmodels.HomeViewModel

class AccountSampleGuideActivity : BaseActivity<HomeViewModel, ActivityAccountGuideBinding>() {

    override fun initVM() {
        mViewModel.getSampleLedger().observe(
            this,
            Observer { it: SampleLedgerResp ->
                UserSession.setCachedCount(it.userState)
                // Only the old-user state skips the guide; finish() removes it so that pressing
                // back does not return here.
                if (UserSession.getCachedCount() == UserState.StateOldUser.state) {
                    Internals.startActivity(this, AccountSampleActivity::class.java, arrayOf(), true)
                    finish()
                }
            },
        )
    }

    override fun initStatusHeight(statusHeight: Int) {
        super.initStatusHeight(statusHeight)
        // Pads the root by the status bar height so the guide content starts below the status bar.
        mViewBinding.root.setPadding(0, statusHeight, 0, 0)
    }

    override fun initView() {
        val bindData = ArrayList<Fragment>()
        // Pages are indexed 0, 1 and 2, and the indicator count below is taken from the same list,
        // so both stay at three.
        for (i in 0 until 3) {
            bindData.add(GuideFragment.newInstance(i))
        }
        mViewBinding.viewPager2.apply {
            offscreenPageLimit = 1
            adapter = ViewPager2Adapter(this@AccountSampleGuideActivity, bindData)
            setCurrentItem(0, false)
        }
        mViewBinding.include.backImage.setClickWithTrigger {
            finish()
        }
        mViewBinding.indicator.setCount(bindData.size)
        mViewBinding.viewPager2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                mViewBinding.indicator.setSelectPos(position % bindData.size)
            }
        })
    }

    override fun initData() {
        mViewModel.sampleLedger(2)
    }

    override fun initClick() {
        mViewBinding.bgStart.setClickWithTrigger {
            showDownloadDialog()
        }

        mViewBinding.tvSample.setClickWithTrigger {
            Internals.startActivity(this, AccountSampleActivity::class.java, arrayOf(), true)
        }
    }

    /**
     * FinAssistLauncher runs the block only when starting the companion app throws, so the dialog
     * appears just when that app cannot be opened.
     */
    private fun showDownloadDialog() {
        FinAssistLauncher.launchFinAssist(this) {
            DialogDownloadLedgerApp.newInstance()
                .show(supportFragmentManager, "DialogDownloadLedgerApp")
        }
    }
}
