/*
 * Shows a selectable list of string filter options as a panel that is hidden through the
 * activity's fragment manager rather than a dialog. The owner fills it with updateData, which
 * replaces the options and selection and picks a linear or grid layout, and registers callbacks
 * with setDismissBlock and setConfirmBlock. Both collections are given to the adapter at
 * construction and afterwards only changed in place. Closing by confirm hands the selection to the
 * confirm callback before the dismiss callback runs; closing by a root tap runs only the dismiss
 * callback.
 */
package com.brivarex.fintechapp.journey.home.fragments

import android.os.Bundle
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.arch.base.BindingFragment
import com.brivarex.fintechapp.journey.common.extension.addGridSpacesDecoration
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGridLayout
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.common.extension.setMargins
import com.brivarex.fintechapp.journey.databinding.FragmentActivityListFilterBinding
import com.brivarex.fintechapp.journey.home.adapters.ActivityListFilterAdapter

class ActivityFilterListFragment : BindingFragment<FragmentActivityListFilterBinding>() {

    private var dismissBlock: (() -> Unit)? = null
    private var confirmBlock: ((HashSet<String>) -> Unit)? = null

    /**
     * Never reassigned, only cleared and refilled, since the adapter was built with these
     * instances.
     */
    private val items = arrayListOf<String>()
    private val selectedSet = hashSetOf<String>()
    private val adapter = ActivityListFilterAdapter(items, selectedSet) {
        // 条目点击在此无需处理
    }

    override fun getLayoutId() = R.layout.fragment_activity_list_filter

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding.btnConfirm.setClickWithTrigger(100L) { confirm() }
        mBinding.btnReset.setClickWithTrigger(100L) {
            // Clears the selected rows and collects their positions so each is rebound with the
            // "selected" payload instead of a full redraw. remainSize counts down so the scan
            // stops once every selected value is found: items [a, b, c, d] with {b} selected stops
            // at b and notifies index 1 only. Selected values absent from items never match, so
            // they stay in selectedSet and the scan runs to the end.
            var remainSize = selectedSet.size
            val indices = arrayListOf<Int>()
            // The loop label lets return@loop leave forEachIndexed early; a plain lambda return
            // would only skip to the next item.
            if (remainSize > 0) run loop@{
                items.forEachIndexed { index, str ->
                    if (selectedSet.contains(str)) {
                        remainSize--
                        indices += index
                        // Removal is from selectedSet while the iteration runs over items, so the
                        // iterated list is not changed.
                        selectedSet.remove(str)
                        if (remainSize == 0) return@loop
                    }
                }
            }
            indices.forEach { adapter.notifyItemChanged(it, "selected") }
        }
        mBinding.root.setClickWithTrigger { dismiss() }
        mBinding.rvFilter.adapter = adapter
    }

    private fun closeWithResult(isByConfirm: Boolean) {
        // The fragment is hidden, not removed, so it can be shown again with its state; the
        // callbacks below run before this commit is executed.
        requireActivity().supportFragmentManager.beginTransaction()
            .hide(this)
            .commitAllowingStateLoss()
        // The set itself is passed, so later resets or updateData calls change what the receiver
        // holds.
        if (isByConfirm) confirmBlock?.invoke(selectedSet)
        notifyDismissed()
    }

    fun dismiss() {
        closeWithResult(false)
    }

    fun confirm() {
        closeWithResult(true)
    }

    fun notifyDismissed() {
        dismissBlock?.invoke()
    }

    /** Redraws the list when the panel is switched between filter tabs while showing. */
    fun refreshData() = adapter.notifyDataSetChanged()

    fun setTopMargin(topMargin: Int) {
        mBinding.root.setMargins(top = topMargin)
    }

    fun setDismissBlock(dismissBlock: () -> Unit) {
        this.dismissBlock = dismissBlock
    }

    fun setConfirmBlock(confirmBlock: (HashSet<String>) -> Unit) {
        this.confirmBlock = confirmBlock
    }

    fun updateData(
        list: List<String>,
        selected: HashSet<String>?,
        columnSpacesCount: Int,
        isSingleChoice: Boolean,
        horizontalSpacesDp: Int
    ) {
        items.clear()
        items += list
        selectedSet.clear()
        if (selected != null) selectedSet += selected
        if (columnSpacesCount == 1) {
            mBinding.rvFilter.apply {
                setLinearLayout()
            }
        } else {
            // Removes the first decoration before adding grid spacing, so repeated grid updates do
            // not stack spacing from earlier calls.
            if (mBinding.rvFilter.itemDecorationCount > 0) mBinding.rvFilter
                .removeItemDecoration(mBinding.rvFilter.getItemDecorationAt(0))
            mBinding.rvFilter.apply {
                setGridLayout(spanCount = columnSpacesCount)
                    .addGridSpacesDecoration(columnSpacesCount, 20)
            }
        }
        // Set before the full refresh so every row rebinds in the new mode.
        adapter.singleChoice = isSingleChoice
        adapter.notifyDataSetChanged()
    }

    companion object {
        fun create() = ActivityFilterListFragment()
    }
}
