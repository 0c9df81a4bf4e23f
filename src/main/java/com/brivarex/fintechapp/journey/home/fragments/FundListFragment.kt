/*
 * Shows a vertical list built from one JinTrustFundData passed under the "fund_data" argument key:
 * newInstance stores it, fundData reads it back, and initData hands it to FundListAdapter.
 */
package com.brivarex.fintechapp.journey.home.fragments

import android.os.Bundle
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.common.extension.setVerticalOrientation
import com.brivarex.fintechapp.journey.databinding.FragmentFundListBinding
import com.brivarex.fintechapp.journey.home.adapters.FundListAdapter
import com.brivarex.fintechapp.journey.home.beans.JinTrustFundData

/**
 * 基金列表Fragment
 */
class FundListFragment(
   ) : BaseFragment<BaseViewModel, FragmentFundListBinding>() {
    
    /**
     * Read on first access and then cached, so newInstance must run before initData; null when
     * there are no arguments or the value is not a JinTrustFundData.
     */
    private val fundData by lazy {
        arguments?.getSerializable("fund_data") as? JinTrustFundData
    }
    
    companion object
    
    /**
     * 将基金数据放入arguments，返回当前实例
     */
    fun newInstance(
        data: JinTrustFundData
    ): FundListFragment {
        val bundle = Bundle()
        bundle.putSerializable("fund_data", data)
        arguments = bundle
        return this
    }
    
    override fun initView() {
    }
    
    override fun initData() {
        // Without data the list gets no adapter and stays empty.
        if(fundData==null){
            return
        }

        mViewBinding.rvFundList.setVerticalOrientation(true)
            .adapter = FundListAdapter(requireContext(), fundData!!)
    }
    
    override fun initVM() {
    }
    
    override fun initClick() {
    }

    override fun lazyLoadData() {

    }
}
