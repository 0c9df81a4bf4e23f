/*
 * Shows the limited-welfare benefits in a two-column grid and hides the whole section when there
 * is nothing to show.
 */
package com.brivarex.fintechapp.journey.vip.presenter

import androidx.recyclerview.widget.GridLayoutManager

import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.IncludeVipBenefitBinding
import com.brivarex.fintechapp.journey.vip.adapter.VipLimitWelfareAdapter
import com.brivarex.fintechapp.journey.vip.beans.BenefitShowBean
import com.brivarex.fintechapp.journey.vip.constant.lazyNone

class VipPanelLimitWelfarePresenter(
    private val mBinding: IncludeVipBenefitBinding
) {

    private val adapterLazy = lazyNone { VipLimitWelfareAdapter() }

    init {
        mBinding.benefitRecycler.run {
            layoutManager = GridLayoutManager(context, 2)
        }
        // Reading the lazy value here creates the adapter at construction rather than on the first
        // showBenefits call.
        mBinding.benefitRecycler.adapter = getAdapter()
    }

    private fun getAdapter(): VipLimitWelfareAdapter {
        return adapterLazy.value
    }

    fun showBenefits(list: ArrayList<BenefitShowBean>?) {
        // A null or empty list hides the layout without touching the adapter, so earlier items
        // stay in it while hidden.
        if (list.isNullOrEmpty()) {
            mBinding.benefitLayout.setGone()
        } else {
            mBinding.benefitLayout.setVisible()
            getAdapter().setBenefits(list)
        }

    }


}
