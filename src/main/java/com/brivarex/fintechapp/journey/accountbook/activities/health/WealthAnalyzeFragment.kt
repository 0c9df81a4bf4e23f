/*
 * Renders one analysis page: either a list of indicators or, when the page got no list, the asset
 * allocation bar with up to three advice lines. The list travels in the fragment arguments set by
 * newInstance, and the allocation data comes from the host WealthAnalyzeActivity, so the page only
 * works inside that activity. The health tips sheet is created once on first click and reused.
 */
package com.brivarex.fintechapp.journey.accountbook.activities.health

import android.os.Bundle
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.beans.response.GeneralIndicatorInfo
import com.brivarex.fintechapp.journey.accountbook.presenter.PropertyWealthListener
import com.brivarex.fintechapp.journey.common.arch.base.BindingFragment
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.utils.CollectionUtils
import com.brivarex.fintechapp.journey.common.widget.HealthSectionSheet
import com.brivarex.fintechapp.journey.databinding.FragmentWealthAnalyzeBinding

class WealthAnalyzeFragment : BindingFragment<FragmentWealthAnalyzeBinding>(), PropertyWealthListener {


    companion object {
        fun newInstance(data: ArrayList<GeneralIndicatorInfo>?): WealthAnalyzeFragment {
            val fragment = WealthAnalyzeFragment()
            val args = Bundle().apply {
                // A null list is stored as is and marks the page as the allocation page.
                putParcelableArrayList("list", data)
            }
            fragment.arguments = args
            return fragment
        }
    }

    private val generalIndicators = arrayListOf<GeneralIndicatorInfo>()

    private var healthSheet: HealthSectionSheet? = null

    override fun onRestoreState(savedInstanceState: Bundle?) {
        super.onRestoreState(savedInstanceState)
        arguments?.getParcelableArrayList<GeneralIndicatorInfo>("list").run {
            if (CollectionUtils.instance.isListEmpty(this)) {
                setVisible(mBinding.llBar)
                setGone(mBinding.rvAnalyze)
                // Casts the host to WealthAnalyzeActivity; any other host would throw here.
                val data = (activity as WealthAnalyzeActivity).reportData?.assetAllocationInfo
                mBinding.wealthBar.setData(
                    data, mBinding.tvSettingTips
                )
                // Joins the advice of up to the first three allocation entries, one per line.
                mBinding.tvSettingTips.text =
                    data?.take(3)?.joinToString("\n") { "${it?.adjustmentAdviceDescription}" }
            } else {
                // Shows the recycler and hides the bar, the reverse of the allocation branch.
                setVisible(mBinding.rvAnalyze)
                setGone(mBinding.llBar)
                generalIndicators.addAll(this!!)
                setupRecycler(mBinding.rvAnalyze, generalIndicators)
            }
        }
    }

    override fun onHealthTipsClick() {
        // Created lazily from mActivity on first tap and reused afterwards.
        if (healthSheet == null) {
            healthSheet = HealthSectionSheet(mActivity)
        }
        healthSheet?.show()
    }

    override fun getLayoutId() = R.layout.fragment_wealth_analyze

}
