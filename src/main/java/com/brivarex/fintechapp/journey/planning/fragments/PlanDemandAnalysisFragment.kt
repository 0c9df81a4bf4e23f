/*
 * Shows a vertical list in wealthReportRv backed by PlanDemandPensionAdapter. The list is filled
 * with five empty strings, so it always holds five items. No view-model data, clicks or loading
 * are wired up here.
 */
package com.brivarex.fintechapp.journey.planning.fragments

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.databinding.FragmentPlanDemandBinding
import com.brivarex.fintechapp.journey.planning.adapter.PlanDemandPensionAdapter

class PlanDemandAnalysisFragment : BaseFragment<BaseViewModel, FragmentPlanDemandBinding>() {
    /**
     * Lazy, so the adapter is built on first use in initView.
     */
    private val wealthAdapter by lazy { PlanDemandPensionAdapter() }
    override fun initView() {
        val demandList: MutableList<String> = mutableListOf()
        demandList.add("")
        demandList.add("")
        demandList.add("")
        demandList.add("")
        demandList.add("")
        // The adapter is attached before items are set, so the five rows bind as soon as setItems
        // runs.
        mViewBinding.wealthReportRv.setLinearLayoutManager().setAdapter(wealthAdapter)
        wealthAdapter.setItems(demandList)
    }

    override fun lazyLoadData() {
    }

    override fun initVM() {
    }

    override fun initClick() {
    }

    override fun initData() {
    }

    companion object {
        /**
         * Stores the given name in the arguments under the key "name" before returning the new
         * fragment.
         */
        fun newInstance(name: String): Fragment {
            val fragment = PlanDemandAnalysisFragment()
            val bundle = Bundle()
            bundle.putString("name", name)
            fragment.arguments = bundle
            return fragment
        }
    }
}
