/*
 * Shows the medals of one category in a three-column grid, and swaps in an empty view when that
 * category has no medals. initVM reads the category from the arguments and observes the view
 * model's medal list. initData then asks the view model for that category's list. initData
 * dereferences category, so it relies on initVM having set it first. Each emitted list goes to the
 * adapter together with the category, and the empty view is shown or hidden from the adapter's
 * resulting item count.
 */
package com.brivarex.fintechapp.journey.sns.module.user.fragment

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.utils.DisplayUtils
import com.brivarex.fintechapp.journey.databinding.FragmentMedalCategoryBinding
import com.brivarex.fintechapp.journey.databinding.LayoutEmptyViewMedalBinding
import com.brivarex.fintechapp.journey.sns.module.user.adapter.MedalListAdapter
import com.brivarex.fintechapp.journey.sns.module.user.model.bean.MedalCategory
import com.brivarex.fintechapp.journey.sns.module.user.viewmodel.MedalListViewModel

class MedalCategoryFragment : BaseFragment<MedalListViewModel, FragmentMedalCategoryBinding>() {
    companion object {
    }

    private var category: MedalCategory? = null

    private val adapter = MedalListAdapter()

    override fun initVM() {
        // The "EXTRA_DATA" argument must hold a MedalCategory, or this line throws.
        category = requireArguments().getSerializable("EXTRA_DATA")!! as MedalCategory
        mViewModel.medalListLiveData.observe(this) {
            // A null list value throws here. The item count is checked after setData, so the empty
            // view follows the rows the adapter built from list and category, not the raw list
            // size.
            adapter.setData(it!!, category!!)
            if (adapter.itemCount == 0) {
                showEmptyView()
            } else {
                hideEmptyView()
            }
        }
    }

    override fun initView() {
        // Centre the 348dp wide grid by padding both sides equally
        val padding = (DisplayUtils.getScreenWidth() - 348.dpToPxInt()) / 2
        // For example, on a 1080px screen at density 3, 348dp is 1044px, so each side gets 18px.
        mViewBinding.rvMedals.setPadding(
            padding,
            mViewBinding.rvMedals.paddingTop,
            padding,
            mViewBinding.rvMedals.paddingBottom
        )
        mViewBinding.rvMedals.layoutManager =
            GridLayoutManager(context, 3).apply {
                orientation = GridLayoutManager.VERTICAL
                // Span sizes come from the adapter, so an item may take more than one of the three
                // columns.
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return adapter.getSpanSize(position)
                    }
                }
            }
        mViewBinding.rvMedals.adapter = adapter
    }

    override fun initData() {
        mViewModel.queryMedalList(category!!.code)
    }

    override fun lazyLoadData() {

    }

    override fun initClick() {

    }

    private var emptyViewBinding: LayoutEmptyViewMedalBinding? = null
    private fun showEmptyView() {
        // On the first show, the stub is inflated and the binding is captured in the inflate
        // listener. Later shows reuse that binding, because a ViewStub can be inflated only once.
        if (emptyViewBinding == null) {
            mViewBinding.includeEmptyView.setOnInflateListener { _, inflated ->
                emptyViewBinding = LayoutEmptyViewMedalBinding.bind(inflated)
                emptyViewBinding?.container?.visibility = View.VISIBLE
            }
            mViewBinding.includeEmptyView.inflate()
        } else {
            emptyViewBinding?.container?.visibility = View.VISIBLE
        }
    }

    private fun hideEmptyView() {
        // Before the first show the binding is still null, so this does nothing.
        emptyViewBinding?.container?.setGone()
    }
}
