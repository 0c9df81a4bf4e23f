/*
 * Runs a two-page quick-entry flow in a ViewPager2 whose pages come from QuicklyAccountAdapter.
 * Page 0 is shown first and cannot be swiped away. A "quickly_account_next_page" event carrying a
 * Platform moves the pager to page 1 and passes that Platform to the adapter's second fragment.
 * The toolbar back button and the system back action both end the activity.
 */
package com.brivarex.fintechapp.journey.wealth.activities

import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.brivarex.fintechapp.journey.accountbook.beans.response.Platform
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as clickDebounced
import com.brivarex.fintechapp.journey.common.tools.EventBus
import com.brivarex.fintechapp.journey.databinding.ActivityQuicklyAccountBinding
import com.brivarex.fintechapp.journey.wealth.adapters.QuicklyAccountAdapter
import com.brivarex.fintechapp.journey.wealth.viewmodels.QuicklyAccountViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class QuicklyAccountActivity : BaseActivity<QuicklyAccountViewModel, ActivityQuicklyAccountBinding>() {


    /**
     * Assigned in initView. The event observer reads it through ?., so the Platform is dropped
     * while it is still null.
     */
    private var adapter:QuicklyAccountAdapter?=null

    override fun initClick() {

    }

    override fun initData() {

    }

    override fun initVM() {
        // The observer is bound to this activity's lifecycle, so events only arrive while it is
        // active.
        EventBus.getInstance().with("quickly_account_next_page", Platform::class.java).observe(this){
            lifecycleScope.launch {
                // The pause runs inside lifecycleScope, so if the activity is destroyed within 500
                // ms the page switch never happens.
                delay(500)
                // Selecting page 1 triggers onPageSelected(1), which turns swiping back on.
                mViewBinding.pager.setCurrentItem(1)
                adapter?.secondFragment?.setPlatform(it)
            }
        }
    }

    override fun initView() {
        adapter = QuicklyAccountAdapter(this)
        mViewBinding.pager.adapter = adapter

        // Swiping is disabled on the first page and enabled on the second
        mViewBinding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Only positions 0 and 1 are handled. Any other position leaves isUserInputEnabled
                // as it was.
                when (position) {
                    0 -> {
                        mViewBinding.pager.isUserInputEnabled = false
                    }
                    1 -> {
                        mViewBinding.pager.isUserInputEnabled = true
                    }
                }
            }
        })
        // The debounced click goes through onBackPressed, so the button and the system back action
        // share one exit path.
        mViewBinding.backButton.clickDebounced {
            onBackPressed()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish() // both quick-entry pages live in this activity: leaving it steps back over the two
    }

}
