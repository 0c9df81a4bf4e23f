/*
 * Shows the event results of a search in a list driven by SearchEventAdapter, inside a refresh
 * layout that uses load-more for paging. Load-more raises the inherited page number and asks the
 * host SearchAllActivity for that page with its current searchText. Results come back through
 * showQueryTypes, which stores page 1 and appends later pages into one response that the adapter
 * displays. When a result holds no event data, the list shows recommendations instead. Tapping an
 * item asks the view model for a target link, and the observer set up in initVM passes each link
 * to handleTargetLink.
 */
package com.brivarex.fintechapp.journey.wealth.fragments.searchfragment

import com.brivarex.fintechapp.journey.accountbook.beans.response.NewQueryTypeAllBean
import com.brivarex.fintechapp.journey.accountbook.beans.response.NewSearchAllBeanResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.NewSearchEventResponse
import com.brivarex.fintechapp.journey.common.extension.handleTargetLink
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.FragmentSearchFundBinding
import com.brivarex.fintechapp.journey.wealth.activities.SearchAllActivity
import com.brivarex.fintechapp.journey.wealth.fragments.searchadapter.SearchEventAdapter
import com.brivarex.fintechapp.journey.wealth.viewmodels.QuicklyAccountViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout

class SearchEventFragment : SearchBaseFragment<QuicklyAccountViewModel, FragmentSearchFundBinding>() {

    /**
     * Kept as a field so showQueryTypes can put it back after the recommendation adapter has
     * replaced it.
     */
    private var eventAdapter: SearchEventAdapter? = null
    /**
     * Set by a cast in initView, so any host other than SearchAllActivity makes that cast throw
     * ClassCastException.
     */
    private var activity: SearchAllActivity? = null
    /**
     * Collects results across pages: page 1 replaces it, later pages grow its data list in place,
     * and the adapter gets it after each change.
     */
    private var eventResponse: NewSearchEventResponse? = null

    override fun initView() {
        count = 7
        eventAdapter = SearchEventAdapter(requireActivity(), 7)
        activity = requireActivity() as SearchAllActivity
        mViewBinding.recyclerView.setLinearLayout()
        mViewBinding.recyclerView.adapter = eventAdapter
        // The clicked item goes to the view model, and the link it finds arrives through the
        // observer registered in initVM.
        eventAdapter?.setOnItemClickListener {
            mViewModel.queryTargetLink(it)
        }
        // Pull-to-refresh is switched off, while showQueryTypes turns load-more on and off.
        mViewBinding.refreshLayout.setEnableRefresh(false)
        mViewBinding.refreshLayout.setOnRefreshListener {
            onRefresh(it)
        }
        mViewBinding.refreshLayout.setOnLoadMoreListener {
            onLoadMore(it)
        }
    }

    override fun initData() {

    }

    override fun lazyLoadData() {
    }

    override fun initClick() {
    }

    override fun initVM() {
        // Observing with the fragment as lifecycle owner ties link handling to the fragment's
        // lifetime.
        mViewModel.getTargetLink().observe(this) {
            it.handleTargetLink(context)
        }
    }

    private fun onRefresh(it: RefreshLayout) {
        // Goes back to page 1 and queries again with the activity's search text, or an empty
        // string when the activity or its text is null.
        page = 1
        activity?.queryCurrentTypeData(true, page, activity?.searchText ?: "")
    }

    private fun onLoadMore(it: RefreshLayout) {
        // Advances the page before the request, so from page 1 the activity is asked for page 2.
        page += 1
        activity?.queryCurrentPageData(false, page, activity?.searchText ?: "")
    }

    fun self(): SearchEventFragment {
        return this
    }

    override fun refreshData() {
        mViewBinding.refreshLayout.finishRefresh()
        // The 500 delays closing the load-more footer by that many milliseconds.
        mViewBinding.refreshLayout.finishLoadMore(500)
    }

    override fun showQueryTypes(bean: NewQueryTypeAllBean?) {
        mViewBinding.recyclerView.setVisible()
        // Events count only when the event part exists and its data list is non-empty.
        if (bean?.searchAll?.event != null && !bean.searchAll?.event?.data.isNullOrEmpty()) {
            // Compares adapter types, so the event adapter is set again only when another type,
            // such as the recommendation adapter, is installed.
            if (mViewBinding.recyclerView.originAdapter !is SearchEventAdapter) {
                mViewBinding.recyclerView.adapter = eventAdapter
            }
            // Page 1 replaces the stored response and other pages append to it, so 10 stored items
            // plus 10 from page 2 give 20. If nothing is stored yet, the safe calls skip the
            // append.
            if (bean.searchAll?.event?.pageIndex == 1) {
                eventResponse = bean.searchAll?.event
            } else {
                eventResponse?.data?.addAll(bean.searchAll?.event?.data ?: arrayListOf())
            }
            eventAdapter?.response = eventResponse
            // Both sides default to 0, so page 2 of 3 keeps load-more on, page 3 of 3 turns it
            // off, and missing values give 0 >= 0, which also turns it off.
            if (bean.searchAll?.event?.pageIndex ?: 0 >= bean.searchAll?.event?.totalPage ?: 0) {
                mViewBinding.refreshLayout.setEnableLoadMore(false)
            } else {
                mViewBinding.refreshLayout.setEnableLoadMore(true)
            }
        } else {
            mViewBinding.recyclerView.adapter = buildOtherAdapter(bean?.searchPredictLikesRecommendRes)
            mViewBinding.refreshLayout.setEnableLoadMore(false)
        }
    }

    override fun showSearchResult(resp: NewSearchAllBeanResp?) {
        if (resp == null) {
            mViewBinding.recyclerView.setInvisible()
        } else {
            mViewBinding.recyclerView.setVisible()
        }
        // With a null resp the adapter receives null along with the hidden list.
        eventAdapter?.response = resp?.searchTopBeanResp?.event
    }
}
