/*
 * Shows an institution profile with a collapsible intro text and a pager of fund lists, one tab
 * for all funds plus one per fund type. initData starts the fund query on HomeViewModel. initVM
 * observes the result, groups the funds by type, creates a FundListFragment for each group and
 * wires the pager, tabs and tab-click tracking. onResume and onPause report page view and page
 * leave to two trackers, so each visible span is bracketed by a view and a leave event.
 */
package com.brivarex.fintechapp.journey.home.activities

import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.adapters.MyViewPagerAdapter
import com.brivarex.fintechapp.journey.common.buryingpoint.InstitutionZoneTracker
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.utils.androidutils.TabLayoutUtils
import com.brivarex.fintechapp.journey.databinding.ActivityCompanyProfileBinding
import com.brivarex.fintechapp.journey.databinding.FragmentFundListBinding
import com.brivarex.fintechapp.journey.home.beans.FundData
import com.brivarex.fintechapp.journey.home.beans.JinTrustFundData
import com.brivarex.fintechapp.journey.home.fragments.FundListFragment
import com.brivarex.fintechapp.journey.home.viewmodels.HomeViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.tracking.FundClickTracker

class CompanyProfileActivity : BaseActivity<HomeViewModel, ActivityCompanyProfileBinding>() {

    /**
     * Funds received from the view model; the "all" tab gets every entry here, while each type tab
     * gets only the entries whose fundType equals its label.
     */
    private val fundList: ArrayList<FundData> = ArrayList()
    /**
     * Holds one inflated fragment_fund_list binding per tab, kept at the same index as typeList;
     * it is cleared before the tabs are rebuilt.
     */
    private val bindList = ArrayList<FragmentFundListBinding>()

    override fun initView() {
        setToolBarTitle(R.string.jin_trust_company_profile_title)
        // The intro starts collapsed at five lines; the toggle below treats exactly 5 as the
        // collapsed state.
        mViewBinding.mainContent.maxLines = 5
        mViewBinding.bottomContent.setGone()
        mViewBinding.bottomArrow.setClickWithTrigger {
            // At 5 lines a click expands to 100 lines, shows the up arrow and records an expand
            // event; any other value collapses back to 5, and no event is recorded for collapsing.
            if (mViewBinding.mainContent.maxLines == 5) {
                mViewBinding.mainContent.maxLines = 100
                mViewBinding.bottomArrow.setImageResource(R.drawable.icon_up_arrow)
                InstitutionZoneTracker.clickMoreIntro()
                FundClickTracker.trackExpandClick()
            } else {
                mViewBinding.mainContent.maxLines = 5
                mViewBinding.bottomArrow.setImageResource(R.drawable.icon_bottom_arrow)
            }
        }
    }

    override fun initData() {

        showLoading(R.string.loading)
        mViewModel.queryFundList(isShowLoading = true)
    }

    override fun initVM() {

        // Runs on each emission; a null result or a null list leaves the screen as it is.
        mViewModel.getJinTrustFund().observe(this,) {
            if (it != null) {
                if (it.list != null) {
                    fundList.addAll(it.list!!)
                    bindList.clear()

                    val vBinding = mViewBinding
                    //类型集合
                    val typeList: ArrayList<String> = ArrayList()
                    // The localized "all" label is always first, so tab 0 lists every fund; the
                    // other types follow in order of first appearance, e.g. funds typed A, B, A
                    // give [all, A, B].
                    typeList.add(getString(R.string.jin_trust_data_all))

                    for (f in fundList) {
                        if (!typeList.contains(f.fundType)) {
                            typeList.add(f.fundType)
                        }

                    }

                    var tempDataList1 = ArrayList<JinTrustFundData>()
                    var fragmentList = ArrayList<Fragment>()

                    //每个类型的数据
                    for (type in typeList) {
                        // A type is matched against the "all" label by string, so only the first
                        // entry takes the full list; every other type gets a filtered copy.
                        var singleFundList = when (type) {
                            getString(R.string.jin_trust_data_all) -> {
                                fundList
                            }
                            else -> {

                                var tempFundList = ArrayList<FundData>()
                                fundList.forEach {
                                    if (type == it.fundType) {
                                        tempFundList.add(it)
                                    }
                                }

                                tempFundList
                            }
                        }

                        // Each tab gets a new JinTrustFundData wrapper holding its own list of the
                        // selected funds.
                        var tempDataList =
                            JinTrustFundData(ArrayList())

                        for (fd in singleFundList) {
                            tempDataList.list.add(fd)
                        }

                        // Fragments are added in typeList order, so fragment i lines up with title
                        // i in the adapter.
                        val detailFragment = FundListFragment().newInstance(tempDataList)
                        fragmentList.add(detailFragment)
                        tempDataList1.add(tempDataList)
                    }

                    typeList.forEachIndexed { index, s ->

                        vBinding.tabLayout.addTab(vBinding.tabLayout.newTab())
                        var vb = FragmentFundListBinding.bind(
                            View.inflate(
                                this@CompanyProfileActivity, R.layout.fragment_fund_list, null
                            )
                        )

                        bindList.add(index, vb)
                    }
                    // Up to four tabs share the width in fixed mode; five or more scroll, and
                    // TabLayoutUtils adjusts their widths.
                    if (typeList.size <= 4) {
                        vBinding.tabLayout.tabMode = TabLayout.MODE_FIXED
                    } else {
                        vBinding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
                        TabLayoutUtils.adjustTabWidths(vBinding.tabLayout)
                    }

                    val adapter = MyViewPagerAdapter(
                        this@CompanyProfileActivity.supportFragmentManager,
                        fragmentList,
                        typeList.toTypedArray()
                    )

                    vBinding.viewPager.apply {
                        setAdapter(adapter)
                        // A limit equal to the tab count keeps every type page alive once built,
                        // so switching tabs does not recreate them.
                        offscreenPageLimit = typeList.size
                        // Tab labels come from the adapter's page titles, which are the typeList
                        // entries.
                        vBinding.tabLayout.setupWithViewPager(this)
                    }
                    vBinding.tabLayout.addOnTabSelectedListener(object :
                        TabLayout.OnTabSelectedListener {
                        override fun onTabReselected(tab: TabLayout.Tab?) {
                        }

                        @SensorsDataInstrumented
                        override fun onTabSelected(tab: TabLayout.Tab?) {
                            tab?.let {
                                FundClickTracker.trackTabClick(tab.text.toString())
                            }
                            SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
                        }

                        override fun onTabUnselected(tab: TabLayout.Tab?) {
                        }
                    })

                    // Opens on the "all" tab.
                    vBinding.viewPager.setCurrentItem(0)

                }
            }
        }
    }

    override fun initClick() {
    }

    override fun onPause() {
        super.onPause()
        InstitutionZoneTracker.trackPageLeave()
        FundClickTracker.trackPageLeave()
    }

    override fun onResume() {
        super.onResume()
        InstitutionZoneTracker.trackPageView()
        FundClickTracker.trackPageView()
    }
}
