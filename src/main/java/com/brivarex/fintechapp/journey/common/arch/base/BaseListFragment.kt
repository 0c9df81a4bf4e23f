/*
 * Base fragment for a pull-to-refresh list of T. onCreateView inflates a fixed layout, and
 * initViews finds its RecyclerView and SmartRefreshLayout and wraps them in a
 * FragmentListComponent. It then gives the component a vertical linear layout manager and
 * registers this fragment for refresh and load-more callbacks. The component calls back into
 * getItemViewType and createViewHolder, so subclasses supply the item views and override onRefresh
 * and onLoadMore to fetch data.
 */
package com.brivarex.fintechapp.journey.common.arch.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.listing.OnLoadMoreListener
import app.listing.OnRefreshListener
import app.listing.RefreshListComponent
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.arch.list.BaseListAdapter
import com.brivarex.fintechapp.journey.common.arch.list.BaseViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout

abstract class BaseListFragment<T> : BaseFragment(), OnRefreshListener, OnLoadMoreListener {

    /**
     * Assigned in initViews; getListAdapter and getListData throw
     * UninitializedPropertyAccessException if called before that.
     */
    protected lateinit var mListComponent: RefreshListComponent<T>

    override fun initViews(view: View) {
        // The !! throws a NullPointerException if the inflated layout lacks a view with this id.
        val recyclerView: RecyclerView = view.findViewById<RecyclerView>(R.id.mRecyclerView)!!
        val refreshLayout: SmartRefreshLayout = view.findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout)!!

        mListComponent = FragmentListComponent(
            recyclerView,
            refreshLayout,
            this
        )
        // Linear by default; a subclass can pass createGridLayoutManager(spanCount) to
        // setLayoutManager after calling super.initViews.
        mListComponent.setLayoutManager(
            createLinearLayoutManager()
        )
        mListComponent.refreshController.setOnRefreshListener(this)
        mListComponent.refreshController.setOnLoadMoreListener(this)
    }

    override fun initData() {
    }

    override fun onRefresh() {
    }

    override fun onLoadMore() {
    }

    /**
     * Every row gets view type 0 unless a subclass overrides this, and that value reaches
     * createViewHolder as viewType.
     */
    open fun getItemViewType(position: Int): Int = 0

    fun getListAdapter(): BaseListAdapter = mListComponent.adapter

    fun createLinearLayoutManager(): LinearLayoutManager {
        // requireContext throws IllegalStateException when the fragment is not attached.
        return LinearLayoutManager(requireContext())
    }

    fun createGridLayoutManager(spanCount: Int): GridLayoutManager {
        return GridLayoutManager(requireContext(), spanCount)
    }

    fun getListData(): ArrayList<T> = mListComponent.items

    abstract fun createViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.base_smart_refresh_layout, container, false)
    }
}
