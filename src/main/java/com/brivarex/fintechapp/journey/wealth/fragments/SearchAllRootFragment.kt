/*
 * Hosts the search result tabs. It builds one child fragment per category, orders them and picks
 * tab titles according to the origin argument, and links a horizontal tab strip to a ViewPager:
 * tapping a tab moves the pager, and each page change highlights and scrolls the strip. Page
 * changes also report the tab to two trackers, hide the keyboard and, for pages flagged in
 * tabStates, ask the activity for page 1 of that type. The activity pushes results, query types
 * and fund follow states back in through the public update methods, which route them to the first,
 * current or fund-related pages.
 */
package com.brivarex.fintechapp.journey.wealth.fragments

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.tracking.WealthPreSearchTracker
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.beans.response.NewQueryTypeAllBean
import com.brivarex.fintechapp.journey.accountbook.beans.response.NewSearchAllBeanResp
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.common.adapters.MyViewPagerLifeCircleAdapter
import com.brivarex.fintechapp.journey.common.buryingpoint.SearchTracker
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.databinding.FragmentNewRootSearchBinding
import com.brivarex.fintechapp.journey.wealth.activities.SearchAllActivity
import com.brivarex.fintechapp.journey.wealth.adapters.SearchTabAdapter
import com.brivarex.fintechapp.journey.wealth.fragments.searchfragment.SearchBaseFragment
import com.brivarex.fintechapp.journey.wealth.fragments.searchfragment.SearchEventFragment
import com.brivarex.fintechapp.journey.wealth.fragments.searchfragment.SearchInsuranceFragment
import com.brivarex.fintechapp.journey.wealth.fragments.searchfragment.SearchInteractFragment
import com.brivarex.fintechapp.journey.wealth.fragments.searchfragment.SearchNewAllFragment
import com.brivarex.fintechapp.journey.wealth.fragments.searchfragment.SearchNewFundFragment
import com.brivarex.fintechapp.journey.wealth.fragments.searchfragment.SearchNewsFragment
import com.brivarex.fintechapp.journey.wealth.fragments.searchfragment.SearchTelegraphFragment
import com.brivarex.fintechapp.journey.wealth.fragments.searchfragment.SearchToolsFragment
import com.brivarex.fintechapp.journey.wealth.fragments.searchfragment.SearchTopicFragment
import com.brivarex.fintechapp.journey.wealth.fragments.searchfragment.SearchVideoFragment
import com.brivarex.fintechapp.journey.wealth.viewmodels.QuicklyAccountViewModel

class SearchAllRootFragment :
    BaseFragment<QuicklyAccountViewModel, FragmentNewRootSearchBinding>() {
    private lateinit var searchAllFragment: SearchNewAllFragment
    private lateinit var searchFundFragment: SearchNewFundFragment
    private lateinit var searchInsuranceFragment: SearchInsuranceFragment
    private lateinit var searchToolFragment: SearchToolsFragment
    private lateinit var searchEventFragment: SearchEventFragment
    private lateinit var searchVideoFragment: SearchVideoFragment
    private lateinit var searchSpecialFragment: SearchTopicFragment
    private lateinit var searchInformationFragment: SearchNewsFragment
    private lateinit var searchTelegraphFragment: SearchTelegraphFragment
    private lateinit var searchInteractFragment: SearchInteractFragment

    /**
     * Titles are looked up by pager position, so the string array must have at least as many
     * entries as fragments, in the same order.
     */
    lateinit var tabTitles: List<String>
    /**
     * The order of this list is the pager order, and every lookup by position or currentItem
     * depends on it.
     */
    lateinit var fragments: ArrayList<Fragment>

    private var searchActivity: SearchAllActivity? = null

    /**
     * True only while selectTab changes the page, so that programmatic selection is not tracked as
     * a tab click.
     */
    private var selectingTab = false

    private var tabAdapter: SearchTabAdapter? = null

    /**
     * Maps a page index to whether selecting that page starts a fresh query. setupTabs sets index
     * 0 to false and the rest to true. An index with no entry would throw at the !! in
     * onPageSelected.
     */
    val tabStates = hashMapOf<Int,Boolean>()

    private var origin = 1

    override fun initClick() {

    }

    override fun initData() {
    }

    override fun initVM() {

    }

    override fun initView() {
        // Bundle.getInt returns 0 for a missing key, so the default of 1 applies only when no
        // arguments were set at all.
        origin = arguments?.getInt("origin") ?: 1
        searchActivity = requireActivity() as? SearchAllActivity
        fragments = ArrayList()
        searchAllFragment =
            SearchNewAllFragment().withCurrentType(0)
        searchFundFragment = SearchNewFundFragment().self
        searchInsuranceFragment = SearchInsuranceFragment().self()
        searchToolFragment = SearchToolsFragment().getSelf()
        searchEventFragment = SearchEventFragment().self()
        searchVideoFragment = SearchVideoFragment().self()
        searchSpecialFragment = SearchTopicFragment().self()
        searchInformationFragment = SearchNewsFragment().self
        searchTelegraphFragment = SearchTelegraphFragment().getSelf()
        searchInteractFragment = SearchInteractFragment().self()
        setupTabs()
    }

    override fun lazyLoadData() {

    }

    companion object {}

    private fun setupTabs() {
        fragments.clear()
        // Origin 1 puts the fund, insurance, tool and event pages right after the all-results
        // page. Any other origin puts interaction, video, topic and news pages there instead. Both
        // orders keep the all-results page at index 0, which updateSearchAll relies on.
        if(origin == 1) {
            fragments.apply {
                add(searchAllFragment)
                add(searchFundFragment)
                add(searchInsuranceFragment)
                add(searchToolFragment)
                add(searchEventFragment)
                add(searchInteractFragment)
                add(searchVideoFragment)
                add(searchSpecialFragment)
                add(searchInformationFragment)
            }
            tabTitles = resources.getStringArray(R.array.search_tab_content).toList()
        }else{
            fragments.apply {
                add(searchAllFragment)
                add(searchInteractFragment)
                add(searchVideoFragment)
                add(searchSpecialFragment)
                add(searchInformationFragment)
                add(searchFundFragment)
                add(searchInsuranceFragment)
                add(searchToolFragment)
                add(searchEventFragment)
            }
            tabTitles = resources.getStringArray(R.array.search_tab_find_content).toList()
        }
        // The all-results page at index 0 is not queried on selection. With nine pages, for
        // example, entries 1 through 8 are true.
        fragments.forEachIndexed { index, fragment ->
            tabStates[index] = true
            if(index == 0){
                tabStates[index] = false
            }
        }
        tabAdapter = SearchTabAdapter(requireActivity())
        mViewBinding.apply {
            rvSearchTab.setLinearLayout(RecyclerView.HORIZONTAL)
            rvSearchTab.adapter = tabAdapter
            tabAdapter?.setTabTitles(tabTitles)
            viewPager.adapter =
                MyViewPagerLifeCircleAdapter(childFragmentManager, fragments, tabTitles)
            // With the limit equal to the page count, ViewPager keeps every page once it is
            // created instead of destroying pages far from the current one.
            viewPager.offscreenPageLimit = fragments.size
            viewPager.setScroll(false)
        }
        // Tab taps set currentItem without raising selectingTab, so they pass through
        // onPageSelected and are tracked.
        tabAdapter?.setOnTabClickListener { s, position ->
            mViewBinding.apply {
                viewPager.currentItem = position
            }
        }
        mViewBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                if (!selectingTab) {
                    SearchTracker.trackSearchTabClick(tabTitles[position])
                    WealthPreSearchTracker.trackResultTabClick(tabTitles[position])
                }
                val activity = requireActivity()

                // Resets the activity's search type and requests page 1 for the newly selected
                // page. Switching to page 3, for example, queries with (true, 1, current text).
                // Nothing is requested when the host is not a SearchAllActivity.
                if(tabStates[position]!! && activity is SearchAllActivity){
                    activity.queryBody.searchType = "SEARCH"
                    activity.queryCurrentTypeData(true,1,activity.searchText)
                }

                // Keeps the tab strip in step with the pager, whether the change came from a tap
                // or from code.
                mViewBinding.rvSearchTab.scrollToPosition(position)
                tabAdapter?.updateSelectedIndex(position)
                if (activity is SearchAllActivity) {
                    activity.hideKeyboard()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
    }

    fun getCurrentFragment():Fragment{
        return fragments[mViewBinding.viewPager.currentItem]
    }

    fun getCurrentItem(): Int{
        return mViewBinding.viewPager.currentItem
    }

    /**
     * Stores the origin in a new arguments Bundle and returns this for chaining. It must be called
     * before initView reads the value.
     */
    fun withOrigin(mEntryType: Int): SearchAllRootFragment {
        this.apply {
            arguments = Bundle().apply {
                putInt("origin",mEntryType)
            }
        }
        return this
    }
    /**
     * Clears the shown results only on attached pages, but resets page to 1 on every search page,
     * so the next query starts from the first page.
     */
    fun resetSearch(){
        fragments.forEach { fragment->
            if(fragment is SearchBaseFragment<*, *>){
                if(fragment.isAdded) {
                    fragment.showSearchResult(null)
                }
                fragment.page = 1
            }
        }
    }

    fun selectTab(index: Int) {
        // ViewPager calls onPageSelected synchronously inside the currentItem setter when the page
        // changes, so the flag covers that callback. Selecting the page that is already showing
        // triggers no callback.
        selectingTab = true
        mViewBinding.apply { viewPager.currentItem = index }
        selectingTab = false
    }

    fun selectTabByType(type: Int) {
        // Selects the page whose count equals type. With no match nothing changes, and with
        // several matches the last one wins because the loop does not stop. Tracking still fires
        // here because selectingTab stays false.
        fragments.forEachIndexed { index, fragment ->
            if (fragment is SearchBaseFragment<*, *>) {
                if(fragment.count == type){
                    mViewBinding.apply { viewPager.currentItem = index }
                }
            }
        }
    }

    fun updateSearchAll(searchAllBeanResp: NewSearchAllBeanResp){
        val fragment = fragments[0]
        // Results are dropped when this root fragment is not added, and also when the first page
        // is not a search page.
        if(fragment is SearchBaseFragment<*, *> && this@SearchAllRootFragment.isAdded){
            fragment.showSearchResult(searchAllBeanResp)
        }
    }

    fun updateFundState(fundCode: String, followFlag: Boolean) {
        // Both pages are reached through their fields rather than by position, so the follow state
        // is applied whichever tab is showing.
        searchAllFragment.setFundOptional(fundCode,followFlag)
        searchFundFragment.updateOptionalState(fundCode,followFlag)
    }

    fun updateQueryType(queryTypeAllBean: NewQueryTypeAllBean){
        // Only the page currently showing receives the query types; the other pages keep what they
        // already had.
        val fragment = fragments[mViewBinding.viewPager.currentItem]
        if(fragment is SearchBaseFragment<*, *>){
            fragment.showQueryTypes(queryTypeAllBean)
        }
    }

}
