/*
 * Shows paged fund search results inside SearchFundActivity, the host it casts to and relies on
 * for queries, the search text and hiding the keyboard. The activity pushes each result into
 * bindSearchResult, which merges pages into searchResponse, caps the side lists, hands the object
 * to FundSearchAdapter and switches load-more. Refresh and load-more listeners set pageNumber and
 * ask the activity for that page. Favorite toggles from the adapter go to the activity's view
 * model and show a centered custom toast. initView must run before any refresh, load-more or touch
 * callback, because those read the lateinit searchActivity.
 */
package com.brivarex.fintechapp.journey.wealth.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.beans.response.FundFavoriteReq
import com.brivarex.fintechapp.journey.accountbook.beans.response.QueryTypeAllBean
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchNewFundResponse
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.common.applications.MainApplication
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.FragmentSearchNewFundBinding
import com.brivarex.fintechapp.journey.databinding.ItemAddSelectSuccessedBinding
import com.brivarex.fintechapp.journey.wealth.activities.SearchFundActivity
import com.brivarex.fintechapp.journey.wealth.fragments.searchadapter.FundSearchAdapter
import com.brivarex.fintechapp.journey.wealth.viewmodels.QuicklyAccountViewModel

class SearchFundFragment : BaseFragment<QuicklyAccountViewModel, FragmentSearchNewFundBinding>() {


    /**
     * Inflated once without a parent and reused as the view of every favorite toast.
     */
    private val toastViewBinding by lazy {
        ItemAddSelectSuccessedBinding.bind(layoutInflater.inflate(R.layout.item_add_select_successed, null))
    }
    /**
     * Replaces arguments with a new empty Bundle and returns the same instance so it can be
     * chained where the fragment is created.
     */
    fun withCurrentType(currentType: Int): SearchFundFragment {
        arguments = Bundle()
        return this
    }

    /**
     * Holds every page merged since the last page-1 response; the adapter is given this object.
     */
    private var searchResponse: SearchNewFundResponse? = null
    private var searchAdapter: FundSearchAdapter? = null
    /**
     * Reset to 1 on refresh and incremented before each load-more request.
     */
    private var pageNumber = 1

    lateinit var searchActivity: SearchFundActivity;

    override fun lazyLoadData() {

    }

    override fun initVM() {

    }

    override fun initView() {
        searchActivity = requireActivity() as SearchFundActivity;
    }

    override fun initData() {
    }

    /**
     * Null data hides both the empty hint and the list; a null or empty fund result shows the hint
     * and turns load-more off.
     */
    fun bindSearchResult(data: QueryTypeAllBean?) {
        if (data == null) {
            mViewBinding.rootNoMsg.setGone()
            mViewBinding.recyclerView.setInvisible()
        } else {
            mViewBinding.recyclerView.setVisible()
            val response = data.searchAll?.fund
            if (response == null || response.isEmpty()) {
                mViewBinding.rootNoMsg.setVisible()
                mViewBinding.tvEmptyContent.text = buildEmptyHint((context as SearchFundActivity).searchText)
                mViewBinding.refreshLayout.setEnableLoadMore(false)
            } else {
                mViewBinding.rootNoMsg.setGone()
                // Page 1 replaces the cache, and later pages are appended into the cached lists in
                // place; if nothing is cached yet, a later page is not kept.
                if (response.pageIndex == 1) {
                    searchResponse = response
                } else {
                    // Append the next page to the current results
                    searchResponse?.let {
                        it.data?.addAll(response.data ?: arrayListOf())
                        it.managerList?.addAll(response.managerList ?: arrayListOf())
                        it.themeAndIndustryList?.addAll(response.themeAndIndustryList ?: arrayListOf())
                        it.yingmiFundList?.addAll(response.yingmiFundList ?: arrayListOf())
                    }
                }
                // Runs after every merge and keeps only the first five managers, themes and yingmi
                // funds, so appended entries past five are dropped; the data list is not capped.
                searchResponse?.let {
                    it.managerList = it.managerList?.take(5)?.let { list -> ArrayList(list) }
                    it.themeAndIndustryList = it.themeAndIndustryList?.take(5)?.let { list -> ArrayList(list) }
                    it.yingmiFundList = it.yingmiFundList?.take(5)?.let { list -> ArrayList(list) }
                }
                searchAdapter?.setSearchData(searchResponse)
                // With pageIndex 2 and totalPage 3, load-more stays on; at pageIndex 3 it turns
                // off, and a missing totalPage counts as 0, which also turns it off.
                mViewBinding.refreshLayout.setEnableLoadMore(response.pageIndex < (response.totalPage ?: 0))
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initClick() {
        mViewBinding.refreshLayout.setEnableLoadMore(true)
        mViewBinding.refreshLayout.setEnableRefresh(true)
        mViewBinding.refreshLayout.setOnRefreshListener {
            onRefresh()
        }
        mViewBinding.refreshLayout.setOnLoadMoreListener {
            onLoadMore()
        }
        searchAdapter = FundSearchAdapter(requireActivity(), 1) {
            val toast = Toast(MainApplication.getContext())
            toast.duration = Toast.LENGTH_SHORT
            // The adapter's boolean selects the added or the removed message.
            toastViewBinding.tvContent.text = if (it) getString(R.string.add_my_select_successful) else getString(R.string.delete_my_select_successful)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.view = toastViewBinding.root
            toast.show()
        }
        mViewBinding.recyclerView.setLinearLayout()
        mViewBinding.recyclerView.adapter = searchAdapter
        // Returning false lets the list keep scrolling while each touch hides the keyboard.
        mViewBinding.recyclerView.setOnTouchListener { view, motionEvent -> onTouchList(view, motionEvent) }
        // The request carries the add flag and code, and the result callback ignores its result.
        searchAdapter?.setOnOperateListener { add, windCode ->
            val mutableRequest = ArrayList<String>()
            mutableRequest.add(windCode)
            val req = FundFavoriteReq(add, windCode)
            (requireActivity() as SearchFundActivity).mViewModel.updateFundFavoritesList(false, "", req) { _, _ -> }
        }
    }

    private fun onRefresh() {
        pageNumber = 1
        // Refresh calls queryCurrentTypeData with true, while load-more calls queryCurrentPageData
        // with false.
        searchActivity.queryCurrentTypeData(true,pageNumber,searchActivity.searchText)
    }

    private fun onLoadMore() {
        pageNumber++
        searchActivity.queryCurrentPageData(false,pageNumber,searchActivity.searchText)
    }

    private fun onTouchList(view: View, motionEvent: MotionEvent): Boolean {
        searchActivity.hideKeyboard()
        return false
    }

    /**
     * Updates every cached item with a matching windCode and redraws the whole list once per
     * match.
     */
    fun syncFundOptional(windCode: String, state: Boolean) {
        searchResponse?.data?.forEach {
            if (it.windCode == windCode) {
                it.optional = state
                mViewBinding.recyclerView.originAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Empties the adapter only; searchResponse and pageNumber keep their values.
     */
    fun clearAdapterData() {
        searchAdapter?.setSearchData(null)
    }

    fun setFundOptional(windCode: String, state: Boolean) {
        searchResponse?.data?.forEach {
            if (it.windCode == windCode) {
                it.optional = state
                mViewBinding.recyclerView.originAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * TextUtils.htmlEncode escapes the search text, so characters such as < or & show as typed
     * rather than as markup between the fixed colored fragments.
     */
    private fun buildEmptyHint(currentEditTextStr: String): Spanned {
        return Html.fromHtml("<font color=\"#5C587A\">暂无</font><font color=\"#16142D\">${TextUtils.htmlEncode(currentEditTextStr)}</font><font color=\"#5C587A\">的搜索信息</font>")
    }

}
