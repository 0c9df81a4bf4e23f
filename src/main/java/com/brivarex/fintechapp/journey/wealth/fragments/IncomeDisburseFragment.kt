/*
 * Fragment that shows a vertical list through IncomeDisburseAdapter; only initView does any work,
 * and it wires up the RecyclerView. The other lifecycle hooks from BaseFragment are left empty, so
 * the screen loads no data itself.
 */
package com.brivarex.fintechapp.journey.wealth.fragments

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.brivarex.fintechapp.journey.base.BaseFragment
import android.graphics.drawable.InsetDrawable
import androidx.recyclerview.widget.DividerItemDecoration
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.databinding.FragmentIncomeDisburseBinding
import com.brivarex.fintechapp.journey.wealth.adapters.IncomeDisburseAdapter
import com.brivarex.fintechapp.journey.wealth.viewmodels.IncomeDisburseViewModel

class IncomeDisburseFragment : BaseFragment<IncomeDisburseViewModel, FragmentIncomeDisburseBinding>() {


    private var adapter: IncomeDisburseAdapter? = null

    /**
     * Builder-style setter that replaces the whole arguments Bundle with one holding the given
     * type under "key_type" and returns the same instance; it must be called before the fragment
     * is added, because arguments cannot be set after the fragment's state is saved.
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


    private fun initRecyclerView() {
        adapter = IncomeDisburseAdapter(requireActivity())
        mViewBinding.rvIncomeDisburse.setLinearLayout()
        // Uses the platform vertical divider, wrapped in an InsetDrawable so each line starts 8dp
        // in from the left edge; if the default drawable is null, the decoration keeps no
        // drawable.
        mViewBinding.rvIncomeDisburse.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply { drawable?.let { setDrawable(InsetDrawable(it, 8.dpToPxInt(), 0, 0, 0)) } })
        mViewBinding.rvIncomeDisburse.adapter = adapter
    }


    override fun lazyLoadData() {

    }
}
