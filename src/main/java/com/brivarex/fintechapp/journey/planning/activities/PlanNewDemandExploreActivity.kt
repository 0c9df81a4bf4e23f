/*
 * Hosts the wealth demand exploration screen: five fragments in a ViewPager2 with a tab layout,
 * opened at the tab index passed in the intent. The pager's page callback, not the TabLayout
 * listener, keeps currentTabName in sync and reports each tab switch to WealthNeedsTracker. The
 * lifecycle hooks report a page view on resume and a page leave, with the current tab, on pause.
 */
package com.brivarex.fintechapp.journey.planning.activities

import android.graphics.Color
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.buryingpoint.WealthNeedsTracker
import com.brivarex.fintechapp.journey.databinding.ActivityPlanNewDemandExploreBinding
import com.brivarex.fintechapp.journey.planning.fragments.MoreFragment
import com.brivarex.fintechapp.journey.planning.fragments.PlanInvestmentFragment
import com.brivarex.fintechapp.journey.planning.fragments.PlanNewDemandExploreAssureFragment
import com.brivarex.fintechapp.journey.planning.fragments.PlanNewDemandExploreEduFragment
import com.brivarex.fintechapp.journey.planning.fragments.PlanNewDemandExplorePensionFragment
import com.brivarex.fintechapp.journey.planning.view.WealthTabHelper
import com.brivarex.fintechapp.journey.planning.viewmodels.PlanNewDemandExploreViewModel
import statusbar.StatusBarHelper

class PlanNewDemandExploreActivity :
    BaseActivity<PlanNewDemandExploreViewModel, ActivityPlanNewDemandExploreBinding>(),
    TabLayout.OnTabSelectedListener {

    /**
     * Starts as the first tab's title and is replaced on every page selection; onPause reports
     * whichever tab was last shown.
     */
    private var currentTabName = "保障"
    override fun initClick() {
        mViewBinding.wealthSuggestTab.addOnTabSelectedListener(this)
        mViewBinding.newDemandViewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The position indexes tabTitles directly, so tabTitles and fragments must list
                // the tabs in the same order.
                currentTabName = mViewModel.tabTitles[position]
                WealthNeedsTracker.pageTab = currentTabName
                WealthNeedsTracker.trackCategoryTabClick(currentTabName, currentTabName + "tab切换")

            }
        })
    }

    override fun initData() {

    }

    override fun initVM() {
    }

    override fun initView() {
        StatusBarHelper.setStatusBarColor(this, Color.WHITE, 1)
        setToolBarTitle("财富需求探索")
        initTabs()
    }

    override fun onPause() {
        super.onPause()
        WealthNeedsTracker.trackPageLeave(currentTabName)
    }

    override fun onResume() {
        super.onResume()
        WealthNeedsTracker.trackPageView()
    }

    /**
     * All three TabLayout callbacks are empty; tab tracking happens only in the pager's page
     * callback.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    fun initTabs() {
        mViewModel.apply {
            // Defaults to page 0 when the extra is absent; the value is handed to setupTabs as the
            // starting page.
            pageIndex = (intent.getIntExtra("intent_extra_tab_position", 0))
            // Fragments are appended, so this must run once per view model; the order here pairs
            // each fragment with the tabTitles entry at the same index.
            fragments.add(PlanNewDemandExploreAssureFragment())
            fragments.add(PlanNewDemandExploreEduFragment())
            fragments.add(PlanNewDemandExplorePensionFragment())
            fragments.add(PlanInvestmentFragment())
            fragments.add(MoreFragment())
        }
        val adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return mViewModel.fragments[position]
            }

            override fun getItemCount(): Int {
                // The count comes from tabTitles while five fragments are added above, so
                // tabTitles may hold at most five entries.
                return mViewModel.tabTitles.size
            }
        }
        WealthTabHelper().setupTabs(
            mViewBinding.wealthSuggestTab,
            mViewBinding.newDemandViewpager,
            adapter,
            mViewModel.tabTitles,
            mViewModel.pageIndex
        )


    }
}
