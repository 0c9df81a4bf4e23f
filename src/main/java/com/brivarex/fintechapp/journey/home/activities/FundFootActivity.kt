/*
 * Shows a three-tab footprint screen: fund-type and risk-type lists, both FundFootFragment with
 * column ids 1 and 2, and a visit-date list. initView builds the titles and fragments, then
 * setupViewPager binds them to the pager and tabs. selectedPage follows the shown tab so
 * FundTracker can report tab switches on page change and on resume. dispatchKeyToFragments lets
 * callers push a favorite update into every tab.
 */
package com.brivarex.fintechapp.journey.home.activities

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.adapters.MyViewPagerAdapter
import com.brivarex.fintechapp.journey.common.buryingpoint.FundTracker
import com.brivarex.fintechapp.journey.databinding.ActivityFundFootBinding
import com.brivarex.fintechapp.journey.home.fragments.FundFootDateFragment
import com.brivarex.fintechapp.journey.home.fragments.FundFootFragment
import com.brivarex.fintechapp.journey.home.viewmodels.HomeViewModel

/**
 * 足迹
 */
class FundFootActivity : BaseActivity<HomeViewModel, ActivityFundFootBinding>() {


    /**
     * Tab labels, in the same order as fragments; each label is added only if it is not already
     * present.
     */
    private var titles = ArrayList<String>()
    private val fragments = ArrayList<Fragment>()

    private lateinit var accessHistoryFragment: FundFootDateFragment
    private lateinit var fundTypeFragment: FundFootFragment
    private lateinit var riskTypeFragment: FundFootFragment

    /**
     * Index of the visible tab, starting at 0.
     */
    private var selectedPage = 0

    override fun initVM() {}

    override fun initData() {}

    override fun initClick() {}

    override fun hideStatusBar(): Boolean = true

    override fun initView() {


        getString(R.string.fund_foot_type).let { if (it !in titles) titles.add(it) }
        getString(R.string.risk_type).let { if (it !in titles) titles.add(it) }
        getString(R.string.visit_date).let { if (it !in titles) titles.add(it) }

        // The column id is the only difference between the fund-type and risk-type tabs.
        fundTypeFragment = FundFootFragment().withColumnId(1)
        riskTypeFragment = FundFootFragment().withColumnId(2)
        accessHistoryFragment = FundFootDateFragment().newInstance()

        setupViewPager()
    }

    private fun setupViewPager() {

        val vBinding = mViewBinding

        // A limit equal to the tab count (three) keeps all three pages alive once built.
        vBinding.vpFundFoot.offscreenPageLimit = titles.size

        // This order must match titles: fund type, risk type, visit date.
        fragments.add(fundTypeFragment)
        fragments.add(riskTypeFragment)
        fragments.add(accessHistoryFragment)

        val adapter = MyViewPagerAdapter(supportFragmentManager, fragments, titles.toTypedArray())

        vBinding.vpFundFoot.adapter = adapter
        vBinding.vpFundFoot.currentItem = 0

        vBinding.tabLayout.setupWithViewPager(vBinding.vpFundFoot)

        vBinding.vpFundFoot.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
            }

            // The leave event is recorded first, then the switch to the new index.
            override fun onPageSelected(position: Int) {
                selectedPage = position
                FundTracker.trackPageLeave()
                FundTracker.trackTabSwitch(selectedPage)
            }
        })
    }

    /**
     * Calls updateFavorite with the same key and position on every FundFootFragment and
     * FundFootDateFragment; other fragment types are skipped.
     */
    fun dispatchKeyToFragments(key: String, position: Int) {
        fragments.forEach { fragment ->
            when (fragment) {
                is FundFootFragment -> {
                    fragment.updateFavorite(key, position)
                }
                is FundFootDateFragment -> {
                    fragment.updateFavorite(key, position)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Pairs with onResume, which reports the tab shown when the screen returns.
        FundTracker.trackPageLeave()
    }

    override fun onResume() {
        super.onResume()
        FundTracker.trackTabSwitch(selectedPage)
    }
}
