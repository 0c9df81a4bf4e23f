/*
 * Shows search results in eight SearchFragment pages inside a ViewPager with a tab strip, and
 * passes results and fund selection changes from the host activity into those pages. initView
 * builds the pages, reads the tab titles from a resource, and links the tabs to the pager, pairing
 * titles and pages by position. Changing pages records tracking events unless the change came from
 * selectTab or selectTabAndTrack. It also asks a SearchActivity host to query the first page of
 * data for that tab. fragments and tabTitles are lateinit, so every method that reads them needs
 * initView to have run first.
 */
package com.brivarex.fintechapp.journey.wealth.fragments

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.beans.response.QueryTypeAllBean
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchAllBeanResp
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.common.adapters.MyViewPagerLifeCircleAdapter
import com.brivarex.fintechapp.journey.common.buryingpoint.SearchTracker
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.FragmentRootSearchBinding
import com.brivarex.fintechapp.journey.wealth.activities.SearchActivity
import com.brivarex.fintechapp.journey.wealth.viewmodels.QuicklyAccountViewModel
import app.tracking.WealthPreSearchTracker

class SearchRootFragment :
    BaseFragment<QuicklyAccountViewModel, FragmentRootSearchBinding>() {

    private lateinit var searchAllFragment: SearchFragment
    private lateinit var searchFundFragment: SearchFragment
    private lateinit var searchInsuranceFragment: SearchFragment
    private lateinit var searchToolFragment: SearchFragment
    private lateinit var searchEventFragment: SearchFragment
    private lateinit var searchVideoFragment: SearchFragment
    private lateinit var searchSpecialFragment: SearchFragment
    private lateinit var searchInformationFragment: SearchFragment

    lateinit var tabTitles: List<String>
    lateinit var fragments: ArrayList<Fragment>

    /**
     * Set to true only while selectTab or selectTabAndTrack assigns currentItem, so that
     * onPageSelected skips the tab-click tracking for page changes made in code.
     */
    private var ignoreTabEvents = false

    /**
     * Maps a page index to whether selecting that page starts a new query. Index 0 is false, so
     * the first page never queries on selection; updateSearchAllResult fills it instead.
     */
    val tabEnabled = HashMap<Int, Boolean>()

    override fun initVM() {
        // noop
    }

    fun getCurrentFragment() = fragments[mViewBinding.viewPager.currentItem]

    fun getCurrentPosition() = mViewBinding.viewPager.currentItem

    fun hideTabLayout() = mViewBinding.tabLayout.setGone()

    fun showTabLayout() = mViewBinding.tabLayout.setVisible()

    override fun initData() {
        // noop
    }

    fun withArguments() = apply {
        val bundle = Bundle()
        arguments = bundle
    }

    override fun initView() {
        fragments = ArrayList()
        searchAllFragment = SearchFragment().withCurrentType(0)
        fragments.add(searchAllFragment)

        searchFundFragment = SearchFragment().withCurrentType(1)
        fragments.add(searchFundFragment)

        searchInsuranceFragment = SearchFragment().withCurrentType(2)
        fragments.add(searchInsuranceFragment)

        searchToolFragment = SearchFragment().withCurrentType(3)
        fragments.add(searchToolFragment)

        // Type codes do not follow page order from here on: pages 4 to 7 get types 7, 6, 4 and 5.
        // For example, the fifth page (index 4) queries type 7.
        searchEventFragment = SearchFragment().withCurrentType(7)
        fragments.add(searchEventFragment)

        searchVideoFragment = SearchFragment().withCurrentType(6)
        fragments.add(searchVideoFragment)

        searchSpecialFragment = SearchFragment().withCurrentType(4)
        fragments.add(searchSpecialFragment)

        searchInformationFragment = SearchFragment().withCurrentType(5)
        fragments.add(searchInformationFragment)

        // Enables every page except index 0. With eight pages this gives {0=false, 1..7=true}.
        for (index in fragments.indices) {
            tabEnabled[index] = true
            if (index == 0) {
                tabEnabled[index] = false
            }
        }

        val context = mViewBinding.tabLayout.context
        // The string array must have one title per page, in the same order as fragments. Both
        // tracking and the adapter look up titles by page position.
        val titles = context.resources.getStringArray(R.array.search_tab_content).toList()
        tabTitles = titles

        mViewBinding.tabLayout.tabMode = TabLayout.MODE_AUTO
        for (title in tabTitles) {
            mViewBinding.tabLayout.addTab(mViewBinding.tabLayout.newTab().setText(title))
        }

        mViewBinding.viewPager.adapter = MyViewPagerLifeCircleAdapter(
            childFragmentManager, fragments, tabTitles)

        mViewBinding.tabLayout.setupWithViewPager(mViewBinding.viewPager)
        // Keeps all eight pages alive when they are off screen, so their loaded results survive
        // tab switches.
        mViewBinding.viewPager.offscreenPageLimit = fragments.size
        mViewBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // nothing
            }

            override fun onPageSelected(position: Int) {
                if (!ignoreTabEvents) {
                    SearchTracker.trackSearchTabClick(tabTitles[position])
                    WealthPreSearchTracker.instance.trackResultTabClick(tabTitles[position])
                }
                val activity = requireActivity()
                // The `!!` relies on the loop above having added every page index. The query asks
                // for page 1 of the current tab using the activity's current search text.
                if (tabEnabled[position]!! && activity is SearchActivity) {
                    activity.queryCurrentTypeData(true, 1, activity.searchText)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                //noop
            }
        })
    }

    override fun lazyLoadData() {
    }

    override fun initClick() {
        // noop
    }

    /**
     * Clears the shown results only on pages already attached, but resets the paging counter to 1
     * on every page.
     */
    fun resetFragments(){
        fragments.forEach {
            if(it is SearchFragment){
                if(it.isAdded){
                    it.showSearchResult(null)
                }
                it.page = 1
            }
        }
    }

    fun selectTab(page: Int) {
        ignoreTabEvents = true
        mViewBinding.viewPager.currentItem = page
        ignoreTabEvents = false
    }

    fun selectTabAndTrack(page: Int, type: Int) {
        ignoreTabEvents = true
        mViewBinding.viewPager.currentItem = page
        ignoreTabEvents = false

        // Page 1 maps to category index 0 because page 0 is the combined tab. For example,
        // selectTabAndTrack(3, t) reports category 2.
        val subCategoryIndex = page - 1
        SearchTracker.trackCategoryMoreClick(subCategoryIndex, type)
        WealthPreSearchTracker.instance.trackSearchResultMore(subCategoryIndex, type)
    }

    fun updateSearchAllResult(searchAllBeanResp: SearchAllBeanResp) {
        val fragment = fragments[0]
        if (fragment is SearchFragment) {
            fragment.showSearchResult(searchAllBeanResp)
        }
    }

    fun updateCurrentQueryType(queryTypeAllBean: QueryTypeAllBean) {
        // The result goes to whichever page is visible when it arrives, not necessarily the page
        // that started the query.
        val fragment = fragments[mViewBinding.viewPager.currentItem]
        if (fragment is SearchFragment) {
            fragment.updateSearchResult(queryTypeAllBean)
        }
    }

    /**
     * Only the combined page and the fund page get fund selection updates, since these are the
     * only pages that can list funds.
     */
    fun updateFundSelection(fundCode: String, isSelect: Boolean) {
        searchAllFragment.updateFundOptional(fundCode, isSelect)
        searchFundFragment.updateFundOptional(fundCode, isSelect)
    }

    companion object
}
