/*
 * Shows a linear RecyclerView list of wealth plan rows through PlanWealthPlanAdapter. initView
 * attaches the adapter and gives it five empty strings, so the list always draws five rows and
 * nothing else feeds it data.
 */
package com.brivarex.fintechapp.journey.planning.fragments

import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.databinding.FragmentPlanWealthListBinding
import com.brivarex.fintechapp.journey.planning.adapter.PlanWealthPlanAdapter

class PlanWealthReportSuggestFragment : BaseFragment<BaseViewModel, FragmentPlanWealthListBinding>() {

    /**
     * Created on first access in initView, so one adapter instance lives as long as the fragment.
     */
    private val wealthAdapter by lazy {
        PlanWealthPlanAdapter()
    }

    override fun initView() {
        val list = mutableListOf<String>()
        list.add("")
        list.add("")
        list.add("")
        list.add("")
        list.add("")
        // setLinearLayoutManager returns the RecyclerView, so the adapter is set on the same view
        // right after its layout manager.
        mViewBinding.wealthReportRv.setLinearLayoutManager().adapter = wealthAdapter
        wealthAdapter.setItems(list)
    }

    override fun initVM() {

    }

    override fun initData() {

    }

    override fun initClick() {

    }

    override fun lazyLoadData() {

    }
}
