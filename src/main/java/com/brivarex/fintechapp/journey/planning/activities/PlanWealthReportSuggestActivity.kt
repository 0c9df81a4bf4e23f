/*
 * Hosts the financial-advice part of the wealth report as two tabs over a ViewPager2, with
 * WealthTabHelper wiring the tab strip, pager, adapter and titles together. Tab selection events
 * are reported to analytics through onTabSelected.
 */
package com.brivarex.fintechapp.journey.planning.activities

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.databinding.ActivityPlanWealthReportSuggestBinding
import com.brivarex.fintechapp.journey.planning.fragments.PlanWealthReportSuggestFragment
import com.brivarex.fintechapp.journey.planning.view.WealthTabHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import statusbar.StatusBarHelper

/**
 * 财富规划-财富报告-理财建议
 */
class PlanWealthReportSuggestActivity :
    BaseActivity<BaseViewModel, ActivityPlanWealthReportSuggestBinding>(),
    TabLayout.OnTabSelectedListener {

    /**
     * Tab labels; the pager's page count is read from this list, so it must be filled before the
     * adapter is handed to the helper.
     */
    var titles = mutableListOf<String>()
    override fun initVM() {
    }

    override fun initView() {
        StatusBarHelper.setStatusBar(this, -1, 1)
        setToolBarTitle("财富报告")

        titles.add("专属财富规划")
        titles.add("投保建议书")
        val adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return titles.size
            }

            override fun createFragment(position: Int): Fragment {
                // Every position gets a fresh PlanWealthReportSuggestFragment with no arguments,
                // so both tabs host the same fragment type.
                return PlanWealthReportSuggestFragment()
            }
        }
        WealthTabHelper().setupTabs(
            tabLayout = mViewBinding.wealthSuggestTab,
            viewPager = mViewBinding.wealthSuggestViewpager,
            adapter = adapter, tabList = titles
        )

    }

    override fun initData() {
    }

    override fun initClick() {
    }


    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    @SensorsDataInstrumented
    override fun onTabSelected(tab: TabLayout.Tab?) {
        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }
}
