/*
 * Shows search results on three pages held in a ViewPager. Each page is a SearchAllFragment, built
 * with type 0, 1 or 2, and a TabLayout drives the pager. setupTabs picks one of two string arrays
 * for the tab titles and attaches a page-change listener. That listener reports tab clicks to two
 * trackers and may ask the host SearchAllActivity to run its query again. refreshMap links setup
 * and selection: setupTabs fills it by page index, and onPageSelected reads it. initView must run
 * before setupTabs, because it creates the fragment list and the three pages.
 */
package com.brivarex.fintechapp.journey.wealth.fragments

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import app.tracking.WealthPreSearchTracker
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.common.adapters.MyViewPagerLifeCircleAdapter
import com.brivarex.fintechapp.journey.common.buryingpoint.SearchTracker
import com.brivarex.fintechapp.journey.databinding.FragmentRootSearchBinding
import com.brivarex.fintechapp.journey.wealth.activities.SearchAllActivity
import com.brivarex.fintechapp.journey.wealth.viewmodels.QuicklyAccountViewModel

class SearchAssociateFragment :
    BaseFragment<QuicklyAccountViewModel, FragmentRootSearchBinding>() {
    lateinit var tabTitles: List<String>
    lateinit var fragments: ArrayList<Fragment>

    private lateinit var searchAllFragment: SearchAllFragment
    private lateinit var searchFundFragment: SearchAllFragment
    private lateinit var searchInsuranceFragment: SearchAllFragment
    private var searchActivity: SearchAllActivity? = null
    /**
     * When true, selecting a page skips both tracking calls, but the refresh check still runs.
     */
    private var isSwitchingTab: Boolean = false
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null
    /**
     * Set only in setupTabs: page 0 is false and pages 1 and 2 are true. A true entry makes
     * selecting that page query again from page 1.
     */
    val refreshMap: HashMap<Int, Boolean> = HashMap()

    override fun initVM() {

    }

    override fun initView() {
        // Stays null when the host is another activity, because of the safe cast.
        searchActivity = requireActivity() as? SearchAllActivity
        fragments = ArrayList()
        searchAllFragment = SearchAllFragment().withType(currentType = 0)
        searchFundFragment = SearchAllFragment().withType(currentType = 1)
        searchInsuranceFragment = SearchAllFragment().withType(currentType = 2)
        setupTabs(suggest = true)
    }

    /**
     * Each call clears the tabs and the list, then adds back the same three fragment instances.
     * This also resets every refresh flag.
     */
    fun setupTabs(suggest: Boolean, refresh: Boolean = true) {
        mViewBinding.tabLayout.removeAllTabs()
        fragments.clear()
        fragments.add(searchAllFragment)
        fragments.add(searchFundFragment)
        fragments.add(searchInsuranceFragment)
        fragments.forEachIndexed { index, fragment ->
            refreshMap[index] = true
            if (index == 0) refreshMap[index] = false // The first tab is shown initially, so it starts without a pending refresh
        }
        tabTitles = if (suggest) mViewBinding.tabLayout.context.resources.getStringArray(R.array.search_suggest_tab_content)
            .toList() else mViewBinding.tabLayout.context.resources.getStringArray(R.array.search_tab_content).toList()
        mViewBinding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        tabTitles.forEach {
            mViewBinding.tabLayout.addTab(mViewBinding.tabLayout.newTab().setText(it))
        }
        mViewBinding.viewPager.adapter = MyViewPagerLifeCircleAdapter(childFragmentManager, fragments, tabTitles)
        mViewBinding.tabLayout.setupWithViewPager(mViewBinding.viewPager)
        // With a limit of 3 and only 3 pages, the pager keeps every page alive instead of
        // destroying and rebuilding it.
        mViewBinding.viewPager.offscreenPageLimit = fragments.size
        // Removes the old listener first, so repeated setup calls don't stack listeners that would
        // track and query several times.
        pageChangeListener?.let { mViewBinding.viewPager.removeOnPageChangeListener(it) }
        pageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                if (!isSwitchingTab) {
                    SearchTracker.trackSearchTabClick(tabName = tabTitles[position])
                    WealthPreSearchTracker.trackResultTabClick(tabName = tabTitles[position])
                }
                val activity = requireActivity()
                // The `!!` holds because setupTabs gives every index from 0 to 2 an entry. The
                // query uses the activity's current searchText.
                if (refreshMap[position]!! && activity is SearchAllActivity) {
                    activity.queryCurrentTypeData(showLoading = true, pageNum = 1,
                        searchText = activity.searchText
                    )
                }
            }
        }.also { mViewBinding.viewPager.addOnPageChangeListener(it) }

    }

    override fun lazyLoadData() {

    }

    override fun initData() {

    }

    override fun initClick() {}

}
