package com.brivarex.fintechapp.journey.wealth.fragments

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.common.extension.addDivider
import com.brivarex.fintechapp.journey.common.extension.setLayoutManager
import com.brivarex.fintechapp.journey.databinding.FragmentIncomeDisburseBinding
import com.brivarex.fintechapp.journey.wealth.adapters.IncomeDisburseAdapter
import com.brivarex.fintechapp.journey.wealth.viewmodels.IncomeDisburseViewModel

class IncomeDisburseFragment : BaseFragment<IncomeDisburseViewModel, FragmentIncomeDisburseBinding>() {


    private var adapter: IncomeDisburseAdapter? = null

    /**
     * Replaces any existing arguments, so call this before the fragment is added; setting
     * arguments after its state is saved throws. Returns this so it can be chained after
     * construction.
     */
    fun withType(type: Int): Fragment {
        val bundle = Bundle()
        bundle.putInt("key_type", type)
        arguments = bundle
        return this
    }

    override fun initVM() {

    }

    override fun initView() {
        initRecyclerView()
    }

    override fun initData() {

    }

    override fun initClick() {
    }


    /**
     * The adapter takes the host activity, so this must run while attached, since requireActivity
     * throws otherwise.
     */
    private fun initRecyclerView() {
        adapter = IncomeDisburseAdapter(requireActivity())
        mViewBinding.rvIncomeDisburse.setLayoutManager()
        mViewBinding.rvIncomeDisburse.addDivider(marginLeft = 8)
        mViewBinding.rvIncomeDisburse.adapter = adapter
    }


    override fun lazyLoadData() {

    }
}
