/*
 * Shows one search result page inside the search activity and turns pull-to-refresh and load-more
 * gestures into query calls on that activity, passing the page number and the activity's current
 * search text. The page type arrives through fragment arguments set by withType and is read in
 * initView. initClick then uses it to enable or disable both paging gestures, and touches on the
 * blank area hide the keyboard.
 */
package com.brivarex.fintechapp.journey.wealth.fragments

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.databinding.FragmentSearchBinding
import com.brivarex.fintechapp.journey.databinding.IncludeFragmentRecommendSearchBinding
import com.brivarex.fintechapp.journey.wealth.activities.SearchAllActivity
import com.brivarex.fintechapp.journey.wealth.viewmodels.QuicklyAccountViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout

class SearchAllFragment : BaseFragment<QuicklyAccountViewModel, FragmentSearchBinding>() {

    private lateinit var recommendSearchBinding : IncludeFragmentRecommendSearchBinding
    lateinit var searchActivity : SearchAllActivity
    /**
     * Type 0 disables refresh and load-more, and any other value enables them. It is read from
     * arguments in initView, so initClick sees 0 unless initView has already run.
     */
    private var currentType = 0
    /**
     * Refresh resets this to 1, and load-more increments it before querying, so the first
     * load-more asks for page 2.
     */
    private var page = 1


    override fun initClick() {
        if(currentType == 0){
            mViewBinding.refreshLayout.setEnableLoadMore(false)
            mViewBinding.refreshLayout.setEnableRefresh(false)
        }else{
            mViewBinding.refreshLayout.setEnableLoadMore(true)
            mViewBinding.refreshLayout.setEnableRefresh(true)
        }
        mViewBinding.refreshLayout.setOnRefreshListener {
            refreshData(it)
        }
        mViewBinding.refreshLayout.setOnLoadMoreListener {
            loadMore(it)
        }
    }

    override fun initData() {

    }

    override fun initVM() {

    }

    override fun initView() {
        currentType = arguments?.getInt("currentType") ?: 0
        searchActivity = requireActivity() as SearchAllActivity
        recommendSearchBinding = IncludeFragmentRecommendSearchBinding.inflate(layoutInflater, mViewBinding.root, false)

        mViewBinding.blankView.setOnTouchListener(View.OnTouchListener { v, event ->
            onBlankTouch(v, event)
        })

    }

    override fun lazyLoadData() {

    }

    private fun refreshData(it: RefreshLayout) {
        page = 1
        searchActivity.queryCurrentTypeData(true,page,searchActivity.searchText)
    }

    private fun loadMore(it: RefreshLayout) {
        page++
        searchActivity.queryCurrentPageData(false,page,searchActivity.searchText)
    }


    /**
     * Replaces any existing arguments with a new Bundle holding the type and returns the same
     * instance, so creation can be chained.
     */
    fun withType(currentType: Int): SearchAllFragment {
        this.apply { arguments = Bundle().apply {
            putInt("currentType",currentType)
        } }
        return this
    }


    private fun onBlankTouch(v: View?, event: MotionEvent?): Boolean {
        searchActivity.hideKeyboard()
        // Returning false leaves the touch unconsumed, so the blank view's normal handling still
        // runs after the keyboard is hidden.
        return false
    }
}
