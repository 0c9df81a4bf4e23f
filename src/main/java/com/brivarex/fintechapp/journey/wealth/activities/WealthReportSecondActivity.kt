/*
 * Shows a three-page wealth report in a pager that cannot be swiped, so pages change only through
 * the three tab labels, and keeps one amount-display mode shared by all pages. Each page's eye
 * callback flips reportMode between 1 and 2, saves it, posts it on the event bus, tells the view
 * model and then refreshes all three fragments. selectTab moves the pager, highlights the tab and
 * reports page timing, which onResume and onPause also bracket. The toolbar turns white only when
 * the app bar is fully collapsed.
 */
package com.brivarex.fintechapp.journey.wealth.activities

import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.AppBarLayout
import com.brivarex.fintechapp.journey.R
import app.tracking.AnalyticsTracker
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.adapters.MyViewPagerLifeCircleAdapter
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as setOnClickThrottle
import com.brivarex.fintechapp.journey.common.tools.EventBus
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.databinding.ActivityWealthReportSecondBinding
import com.brivarex.fintechapp.journey.wealth.fragments.WealthReportAllFragment
import com.brivarex.fintechapp.journey.wealth.fragments.WealthReportInvestmentMoneyFragment
import com.brivarex.fintechapp.journey.wealth.fragments.WealthReportLivingMoneyFragment
import com.brivarex.fintechapp.journey.wealth.viewmodels.WealthReportViewModel

class WealthReportSecondActivity :
    BaseActivity<WealthReportViewModel, ActivityWealthReportSecondBinding>() {

    /**
     * Insertion order sets the pager positions 0, 1 and 2, which must match the indices that
     * selectTab receives from the tabs.
     */
    private val fragments: ArrayList<Fragment> = ArrayList()
    /**
     * Stays null until the first selectTab call, so that call only records the index and fires no
     * page or tab events.
     */
    private var lastTab: Int? = null
    /**
     * Holds 1 or 2 once toggled and is loaded from preferences in initView, so the first toggle
     * flips the saved value.
     */
    var reportMode = 1

    private val allFragment = WealthReportAllFragment()
    private val livingMoneyFragment = WealthReportLivingMoneyFragment()
    private val investmentMoneyFragment = WealthReportInvestmentMoneyFragment()

    override fun initView() {
        reportMode = SharedPrefsManager.getReportModel()
        mViewBinding.viewPager.setScroll(false)
        // The first call moves lastTab from null to 0 without tracker events; onResume then starts
        // page 0.
        selectTab(0)
        mViewBinding.tvAll.setOnClickThrottle {
            selectTab(0)
        }
        mViewBinding.ivBack.setOnClickThrottle {
            finish()
        }
        mViewBinding.tvLiveMoney.setOnClickThrottle {
            selectTab(1)
        }
        mViewBinding.tvInvestMoney.setOnClickThrottle {
            selectTab(2)
        }
        mViewBinding.appBarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            // State 0 expanded, 1 collapsed, 2 in between.
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                // With totalScrollRange 300, an offset of 0 gives 0, an offset of -300 gives 1 and
                // an offset of -120 gives 2.
                onOffsetChangedAlways(appBarLayout, if (verticalOffset == 0) 0 else if (Math.abs(verticalOffset) >= appBarLayout.totalScrollRange) 1 else 2)
            }

            fun onOffsetChangedAlways(
                appBarLayout: AppBarLayout,
                state: Int
            ) {
                // Expanded and in-between states give the same transparent toolbar, so only state
                // 1 changes its look.
                when (state) {
                    0 -> {
                        mViewBinding.toolbar.setBackgroundColor(resources.getColor(R.color.transparent))
                    }

                    1 -> {
                        mViewBinding.toolbar.setBackgroundColor(resources.getColor(R.color.white))
                    }

                    2 -> {
                        mViewBinding.toolbar.setBackgroundColor(resources.getColor(R.color.transparent))
                    }
                }
            }

            fun onOffsetChanging(appBarLayout: AppBarLayout) {
            }
        })

        fragments.add(allFragment)
        fragments.add(livingMoneyFragment)
        fragments.add(investmentMoneyFragment)
        mViewBinding.viewPager.adapter =
            MyViewPagerLifeCircleAdapter(
                supportFragmentManager, fragments, emptyList()
            )
        // A limit of 3 is at least the page count, so every page is kept within the retained
        // range.
        mViewBinding.viewPager.setOffscreenPageLimit(3)

        // Example: reportMode 2 becomes 1, is saved and posts true; any other value becomes 2 and
        // posts false. The view model gets behaviorType 20 with the new mode, and then all three
        // fragments refresh so their amounts agree. The three callbacks have the same body, so a
        // change to one must be copied to the others.
        allFragment.setBlock {
            if (reportMode == 2) {
                reportMode = 1
                SharedPrefsManager.setReportModel(reportMode)
                EventBus.getInstance().with("mine_show_and_hint", Boolean::class.java).postValue(true)
            } else {
                reportMode = 2
                SharedPrefsManager.setReportModel(reportMode)
                EventBus.getInstance().with("mine_show_and_hint", Boolean::class.java).postValue(false)
            }
            mViewModel.updateWealthUIData(behaviorType = 20, userOperate = reportMode)
            livingMoneyFragment.toggleAmountVisibility()
            allFragment.refreshTopPresenter()
            investmentMoneyFragment.toggleAmountVisibility()
        }

        // Same toggle as the first page, fired from the living-money page.
        livingMoneyFragment.setBlock {
            if (reportMode == 2) {
                reportMode = 1
                SharedPrefsManager.setReportModel(reportMode)
                EventBus.getInstance().with("mine_show_and_hint", Boolean::class.java).postValue(true)
            } else {
                reportMode = 2
                SharedPrefsManager.setReportModel(reportMode)
                EventBus.getInstance().with("mine_show_and_hint", Boolean::class.java).postValue(false)
            }
            mViewModel.updateWealthUIData(behaviorType = 20, userOperate = reportMode)
            livingMoneyFragment.toggleAmountVisibility()
            allFragment.refreshTopPresenter()
            investmentMoneyFragment.toggleAmountVisibility()
        }

        // Same toggle again, registered through a differently named setter on the investment page.
        investmentMoneyFragment.setEyeToggleCallback {
            if (reportMode == 2) {
                reportMode = 1
                SharedPrefsManager.setReportModel(reportMode)
                EventBus.getInstance().with("mine_show_and_hint", Boolean::class.java).postValue(true)
            } else {
                reportMode = 2
                SharedPrefsManager.setReportModel(reportMode)
                EventBus.getInstance().with("mine_show_and_hint", Boolean::class.java).postValue(false)
            }
            mViewModel.updateWealthUIData(behaviorType = 20, userOperate = reportMode)
            livingMoneyFragment.toggleAmountVisibility()
            allFragment.refreshTopPresenter()
            investmentMoneyFragment.toggleAmountVisibility()
        }
    }

    override fun initVM() {

    }

    override fun initData() {
    }

    override fun initClick() {

    }

    override fun onPause() {
        super.onPause()
        // Ends the current page's timing while the screen is hidden, matching the start in
        // onResume.
        AnalyticsTracker.onPageEnd()
    }

    override fun onResume() {
        super.onResume()
        // Restarts timing for the last selected tab, or for tab 0 if none has been recorded.
        AnalyticsTracker.onPageStart(lastTab ?: 0)
    }


    /**
     * fromHost true still moves the pager and reports page timing but skips the tab-click event.
     */
    fun selectTab(index: Int, fromHost: Boolean = false) {
        // All three backgrounds are cleared first so only one tab is highlighted; an index outside
        // 0 to 2 leaves none highlighted but still moves the pager.
        mViewBinding.tvAll.background = null
        mViewBinding.tvLiveMoney.background = null
        mViewBinding.tvInvestMoney.background = null
        mViewBinding.viewPager.currentItem = index
        when (index) {
            0 -> mViewBinding.tvAll.background =
                AppCompatResources.getDrawable(this, R.drawable.icon_tab_left)

            1 -> mViewBinding.tvLiveMoney.background =
                AppCompatResources.getDrawable(this, R.drawable.icon_tab_mid)

            2 -> mViewBinding.tvInvestMoney.background =
                AppCompatResources.getDrawable(this, R.drawable.icon_tab_right)
        }
        // Only a real tab change closes the previous page and starts the new one
        if (lastTab != null && lastTab != index) {
            // Example: lastTab 0 and index 2 end page 0, store 2, start page 2 and record a click
            // unless fromHost.
            AnalyticsTracker.onPageEnd()
            val newTab = index
            lastTab = index
            AnalyticsTracker.onPageStart(newTab)
            if (fromHost.not()) {
                AnalyticsTracker.onTabClick()
            }
        } else {
            // Reached on the first call or when the current tab is selected again, so no duplicate
            // page events are sent.
            lastTab = index
        }
    }
}
