/*
 * Asset-statistics screen that hosts three child pages in a ViewPager2 and switches them only
 * through three header buttons. initView fills the page list in a fixed order (property list, then
 * the analysis page built with 2, then the one built with 1) and hands it to ViewPager2Adapter. It
 * then turns off swiping, so selectTab is the only way pages change. Each click calls selectTab
 * with an index into that list, and selectTab keeps the header icons, text colours and underline
 * views in step with the visible page.
 */
package com.brivarex.fintechapp.journey.wealth.fragments

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.brivarex.fintechapp.journey.R
import app.tracking.AnalyticsTracker
import com.brivarex.fintechapp.journey.common.adapters.ViewPager2Adapter
import com.brivarex.fintechapp.journey.common.extension.setGone as hide
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setVisible as show
import com.brivarex.fintechapp.journey.databinding.FragmentPropertyStatisticalBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 资产统计
 */
@AndroidEntryPoint
class PropertyStatisticalFragment : Hilt_PropertyStatisticalFragment<FragmentPropertyStatisticalBinding>() {
    /**
     * Alias so the binding can be referred to as mViewBinding, matching the other fragments.
     */
    private val mViewBinding get() = mBinding

    /**
     * Page list whose order defines the tab indices 0, 1 and 2 used by selectTab.
     */
    private val fragments = ArrayList<Fragment>()

    override fun getLayoutId(): Int = R.layout.fragment_property_statistical


    override fun initListeners() {
        super.initListeners()
        mViewBinding.llPropertyList.setClickWithTrigger {
            selectTab(0)
        }
        // Index 1 shows the analysis page created with 2, and this click also records the
        // earnings-change analytics event.
        mViewBinding.llPropertyChange.setClickWithTrigger {
            selectTab(1)
            AnalyticsTracker.trackEarningsChangeTab()
        }
        // Index 2 shows the analysis page created with 1, and this click also records the
        // property-change analytics event.
        mViewBinding.llEarningsChange.setClickWithTrigger {
            selectTab(2)
            AnalyticsTracker.trackPropertyChangeTab()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        fragments.add(PropertyListFragment.createWithType())
        //盈亏
        fragments.add(PropertyAnalyzeFragment.newInstance(2, null, 1, null))
        //资产
        fragments.add(PropertyAnalyzeFragment.newInstance(1, null, 1, null))
        mViewBinding.vp2Property.adapter = ViewPager2Adapter(mActivity, fragments)
        // Swiping is disabled so the header state set in selectTab can never get out of step with
        // the visible page.
        mViewBinding.vp2Property.setUserInputEnabled(false)

        // Starts on the property list so the header is highlighted on first display.
        selectTab(0)
    }

    /**
     * Moves to the page without animation, then resets all three header items to the normal icon,
     * dark text and hidden underline before highlighting one. For a value other than 0, 1 or 2,
     * every item stays in the normal state.
     */
    fun selectTab(tab: Int) {
        mViewBinding.vp2Property.setCurrentItem(tab, false)
        mViewBinding.apply {
            ivPropertyList.setImageResource(R.drawable.icon_zcqd_b_normal)
            ivEarningChange.setImageResource(R.drawable.earnings_change_normal)
            ivPropertyChange.setImageResource(R.drawable.property_change_normal)
            tvPropertyList.setTextColor(resources.getColor(R.color.color_16142D))
            tvEarningChange.setTextColor(resources.getColor(R.color.color_16142D))
            tvPropertyChange.setTextColor(resources.getColor(R.color.color_16142D))
            vPropertyChange.hide()
            vPropertyList.hide()
            vEarningsChange.hide()
            when (tab) {
                0 -> {
                    vPropertyList.show()
                    ivPropertyList.setImageResource(R.drawable.icon_zcqd_r_select)
                    tvPropertyList.setTextColor(resources.getColor(R.color.color_DB0011))
                }

                1 -> {
                    vEarningsChange.show()
                    ivEarningChange.setImageResource(R.drawable.earnings_change_check)
                    tvEarningChange.setTextColor(resources.getColor(R.color.color_DB0011))
                }

                2 -> {
                    vPropertyChange.show()
                    ivPropertyChange.setImageResource(R.drawable.property_change_check)
                    tvPropertyChange.setTextColor(resources.getColor(R.color.color_DB0011))
                }
            }
        }
    }

    companion object Factory {
        /**
         * Creates the fragment with an empty arguments Bundle attached.
         */
        fun create(type: Int = -1): PropertyStatisticalFragment {
            return PropertyStatisticalFragment().apply {
                arguments = Bundle()
            }
        }
    }
}
