/*
 * Shows the report's indicators split into tabs, one page per indicator type, with an extra asset
 * allocation page before the type 4 page. The report arrives as a parcelable intent extra, and
 * fragments read it back through reportData, so it must be set before the pager creates them. Tabs
 * and fragments are built as two parallel lists that must line up by index for the tab binding.
 */
package com.brivarex.fintechapp.journey.accountbook.activities.health

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.beans.response.GeneralIndicatorInfo
import com.brivarex.fintechapp.journey.accountbook.beans.response.WealthReportResp
import com.brivarex.fintechapp.journey.common.adapters.MyViewPagerAdapter
import com.brivarex.fintechapp.journey.common.arch.base.BindingActivity
import com.brivarex.fintechapp.journey.common.extension.bindTabWithViewPager
import com.brivarex.fintechapp.journey.databinding.ActivityWealthAnalyzeBinding
import dagger.hilt.android.AndroidEntryPoint
import statusbar.StatusBarHelper

@AndroidEntryPoint
class WealthAnalyzeActivity : Hilt_WealthAnalyzeActivity<ActivityWealthAnalyzeBinding>() {

    /**
     * Set only in initView; pages with no list read allocation data from it.
     */
    var reportData: WealthReportResp? = null
        private set
    val tabs = arrayListOf<TabLayout.Tab>()
    val fragments = arrayListOf<Fragment>()

    override fun getLayoutId() = R.layout.activity_wealth_analyze

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        StatusBarHelper.setColor(this, getColor(R.color.color_F6F7FA), 0)
        StatusBarHelper.setLightMode(this)
        reportData = intent.getParcelableExtra("wealth_data")

        // groupBy keeps first-appearance order, so tab order follows the report; types [1, 4] give
        // tabs debt, setting, insurance over pages list1, null, list4.
        val groupData = reportData?.generalIndicatorInfo?.groupBy { it.indicatorType }

        mBinding.header.setOnClickAction { finish() }

        // A null report leaves both lists empty and the pager with no pages.
        groupData?.forEach { type, list ->
            // Type 4 gets an extra asset allocation page ahead of its own list
            if (type == 4) {
                tabs.add(mBinding.tabLayout.newTab().setText(getString(R.string.property_setting)))
                fragments.add(WealthAnalyzeFragment.newInstance(null))
            }
            fragments.add(WealthAnalyzeFragment.newInstance(list as ArrayList<GeneralIndicatorInfo>))
            when (type) {
                1 -> tabs.add(mBinding.tabLayout.newTab().setText(getString(R.string.property_debt)))
                2 -> tabs.add(mBinding.tabLayout.newTab().setText(getString(R.string.income_expend)))
                3 -> tabs.add(mBinding.tabLayout.newTab().setText(getString(R.string.property_balance)))
                4 -> tabs.add(mBinding.tabLayout.newTab().setText(getString(R.string.insurance_cover)))
            }
        }

        tabs.forEach { tab ->
            mBinding.tabLayout.addTab(tab)
        }
        // The adapter gets the fragments list, whose order must match the tabs added above before
        // binding.
        mBinding.viewPager.adapter = MyViewPagerAdapter(supportFragmentManager, fragments)
        bindTabWithViewPager(mBinding.tabLayout, mBinding.viewPager)
    }

}
