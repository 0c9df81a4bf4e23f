/*
 * Shows a fixed list of assurance risk items whose content depends on a "type" string passed
 * through newInstance. initView reads that argument, asks the view model to build the items for it
 * and binds them to a vertically laid out RecyclerView; no network data or click handling is
 * involved.
 */
package com.brivarex.fintechapp.journey.planning.fragments

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.databinding.FragmentPlanNewAssureEvaluationBinding
import com.brivarex.fintechapp.journey.planning.adapter.PlanNewAssureEvaRiskAdapter
import com.brivarex.fintechapp.journey.planning.viewmodels.PlanNewAssureEvaluationViewModel

class PlanNewAssureEvaluationFragment :
    BaseFragment<PlanNewAssureEvaluationViewModel, FragmentPlanNewAssureEvaluationBinding>() {

    companion object {
        /**
         * Puts the name under the "type" key, which initView reads back; creating the fragment
         * another way leaves type null.
         */
        fun newInstance(name: String): Fragment {
            return PlanNewAssureEvaluationFragment().apply {
                arguments = Bundle().apply {
                    putString("type", name)
                }
            }
        }
    }

    val adapter by lazy { PlanNewAssureEvaRiskAdapter() }

    override fun initVM() {

    }

    override fun initView() {
        val type = arguments?.getString("type")
        // The items are built synchronously from the view model, so the list is complete as soon
        // as the view is set up.
        adapter.setItems(mViewModel.buildAssureRisks(type))
        // setLinearLayoutManager returns the RecyclerView itself, which lets the adapter be
        // assigned in the same statement.
        mViewBinding.planNewAssureEvaRv.setLinearLayoutManager().adapter = adapter
    }

    override fun initData() {

    }

    override fun initClick() {

    }

    override fun lazyLoadData() {

    }
}
