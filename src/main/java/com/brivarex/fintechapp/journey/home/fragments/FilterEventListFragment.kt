/*
 * Shows a removable panel of filter options for one filter category, chosen by filterType, with
 * the host supplying the category, option data, prior selection and result callbacks through the
 * setters. The options and selected lists are created once and handed to ActivityFilterAdapter by
 * reference, so updateOptions and setSelected refill them in place and then refresh the adapter.
 * Confirm, reset and a tap on the root view each end in a callback, and confirm and the root tap
 * also remove the fragment from the activity's fragment manager. setFilterType has to run before
 * the view is built, because the layout and tracking choices read it.
 */
package com.brivarex.fintechapp.journey.home.fragments

import android.content.Context
import android.widget.Button
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.common.extension.clickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.singleClick
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout as vertical
import com.brivarex.fintechapp.journey.common.extension.setGridLayout as grid
import com.brivarex.fintechapp.journey.databinding.FragmentActivityFilterBinding
import app.tracking.EventListTracker
import com.brivarex.fintechapp.journey.home.adapters.ActivityFilterAdapter
import com.brivarex.fintechapp.journey.home.beans.FilterData
import com.brivarex.fintechapp.journey.home.viewmodels.HomeFilterEventListViewModel

class FilterEventListFragment : BaseFragment<HomeFilterEventListViewModel, FragmentActivityFilterBinding>() {


    /**
     * Category code, going by the FilterData field that updateOptions reads: 1 event mode, 2 my
     * filter, 3 city, 4 topic. Any other value loads no options and uses the two-column grid.
     */
    private var filterType = 0
    private var adapter: ActivityFilterAdapter? = null
    private var dismissBlock: ((filterType: Int, optionList: ArrayList<String>) -> Unit)? = null
    private var confirmBlock: ((filterType: Int, optionList: ArrayList<String>?) -> Unit)? = null
    private var resetBlock: ((Int) -> Unit)? = null
    private val options: ArrayList<String> = arrayListOf()
    private var selected: ArrayList<String> = arrayListOf()


    companion object {

        fun newInstance(): FilterEventListFragment {
            return FilterEventListFragment()
        }
    }

    override fun initVM() {

    }

    override fun initClick() {
        // Removal uses commitAllowingStateLoss, so it still goes through after the activity has
        // saved state. The callback gets the adapter's own selection, or null if the adapter was
        // never created.
        mViewBinding.confirmButton.clickWithTrigger(100) {
            requireActivity().supportFragmentManager.beginTransaction().remove(this)
                .commitAllowingStateLoss()
            confirmBlock?.invoke(filterType, adapter?.selectedItems)
        }
        mViewBinding.resetButton.clickWithTrigger(100) {
            selected.clear()
            adapter?.apply { selectedItems.clear(); notifyDataSetChanged() }
            resetBlock?.invoke(filterType)
        }
        // Tapping outside the list dismisses the filter with the current selection
        mViewBinding.root.singleClick {
            requireActivity().supportFragmentManager.beginTransaction().remove(this)
                .commitAllowingStateLoss()
            dismissBlock?.invoke(filterType, selected)
        }
    }


    override fun initView() {
        initAdapter()
    }

    private fun initAdapter() {
        // Item clicks are tracked only for types 2, 3 and 4, and a null value is logged as an
        // empty string.
        adapter = ActivityFilterAdapter(requireContext(), options, selected, { value ->

            when (filterType) {
                2 -> {
                    EventListTracker.DateTracker.trackMyFilterClick(value ?: "")
                }
                3 -> {
                    EventListTracker.DateTracker.trackCityClick(value ?: "")
                }
                4 -> {
                    EventListTracker.DateTracker.trackTopicClick(value ?: "")
                }
            }


        })
        // Type 2 shows one column, and every other type uses a two-column grid.
        if (filterType==2) {
            mViewBinding.filterRecyclerView.vertical()
            mViewBinding.filterRecyclerView.adapter = adapter

        }else{
            mViewBinding.filterRecyclerView.grid(2)
            mViewBinding.filterRecyclerView.adapter = adapter
        }
    }


    override fun onStart() {
        super.onStart()
        // Repeats the layout setup each time the fragment starts, so a filterType changed after
        // initView takes effect on the next start.
        if (filterType==2) {
            mViewBinding.filterRecyclerView.vertical()
            mViewBinding.filterRecyclerView.adapter = adapter

        }else{
            mViewBinding.filterRecyclerView.grid(2)
            mViewBinding.filterRecyclerView.adapter = adapter
        }
    }

    override fun initData() {

    }


    override fun lazyLoadData() {
    }

    fun setFilterType(type: Int) {
        filterType =  type
    }

    fun setConfirmBlock(block: (filterType: Int, optionList: ArrayList<String>?) -> Unit) {
        confirmBlock =  block
    }

    fun setDismissBlock(block: (filterType: Int, optionList: ArrayList<String>) -> Unit) {
        dismissBlock =  block
    }

    fun updateOptions(options: FilterData?) {
        this.options.clear()
        options?.let {
            when (filterType) {
                // Type 1 holds a single entry, the eventMode value, while the other types copy
                // whole lists.
                1 -> this.options.add(it.eventMode)
                2 -> this.options.addAll(it.myFilter)
                3 -> this.options.addAll(it.city)
                4 -> this.options.addAll(it.topic)
            }
            adapter?.notifyDataSetChanged()
        }
    }

    fun setResetBlock(block: (filterType: Int) -> Unit) {
        this.resetBlock =  block
    }

    fun setSelected(selected: ArrayList<String>?) {
        this.selected.clear()
        // Passing null only empties the selection.
        selected?.let {
            this.selected.addAll(selected)
            adapter?.notifyDataSetChanged()
        }
    }
}
