/*
 * Hosts a two-tab screen in which each TabLayout tab shows one ValidWarrantyListFragment inside a
 * ViewPager2. initExtras builds the tabs and the fragments in the same order, because
 * TabSelectedListener uses a tab's position directly as the pager index. Swiping is turned off, so
 * tapping a tab is the only way to change page. Each resume and pause reports a view or leave
 * event to both trackers.
 */
package com.brivarex.fintechapp.journey.insurance.enigne.warrantylist.valid

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.adapters.ViewPager2Adapter
import com.brivarex.fintechapp.journey.common.buryingpoint.InsuranceTracker
import com.brivarex.fintechapp.journey.databinding.ActivityValidWarrantyListBinding
import dagger.hilt.android.AndroidEntryPoint
import statusbar.StatusBarHelper
import app.tracking.InsuranceTracker as PageTracker

@AndroidEntryPoint
class ValidWarrantyListActivity : Hilt_ValidWarrantyListActivity<ActivityValidWarrantyListBinding>() {

    private val fragments = ArrayList<Fragment>()
    private var tabs: ArrayList<TabLayout.Tab> = ArrayList()

    override fun onPause() {
        super.onPause()
        InsuranceTracker.trackInvalidPolicyLeave()
        PageTracker.onInvalidPolicyListLeave()
    }

    override fun onResume() {
        super.onResume()
        InsuranceTracker.trackInvalidPolicyView()
        PageTracker.onInvalidPolicyListViewed()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_valid_warranty_list
    }

    override fun initListeners() {
        mBinding.header.setOnClickAction {
            finish()
        }
    }

    override fun initExtras(savedInstanceState: Bundle?) {
        StatusBarHelper.setStatusBar(this, 0, null)
        //设置背景颜色
        val drawable = mBinding.llBg.background as GradientDrawable
        // mutate gives this view its own drawable state, so the recolor does not change other
        // views that share the same background resource.
        drawable.mutate()
        drawable.setColor(getColor(R.color.color_F6F7FA))
        tabs.add(mBinding.tlWarranty.newTab().setText(getString(R.string.protect_family)))
        tabs.add(mBinding.tlWarranty.newTab().setText(getString(R.string.protect_family_property)))
        tabs.forEach {
            mBinding.tlWarranty.addTab(it)
        }
        // The order matches the tabs above: pager position 0 belongs to the first tab and position
        // 1 to the second.
        fragments.add(ValidWarrantyListFragment.newInstance(10502))
        fragments.add(ValidWarrantyListFragment.newInstance(10501))
        mBinding.vpWarranty.adapter = ViewPager2Adapter(this, fragments)
        mBinding.vpWarranty.isUserInputEnabled = false
        mBinding.tlWarranty.addOnTabSelectedListener(TabSelectedListener(mBinding))

    }


    /**
     * Holds the binding only to reach the pager; unselect and reselect need no action.
     */
    class TabSelectedListener(private val binding: ActivityValidWarrantyListBinding) :
        TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // A null tab falls back to page 0, and false switches pages without the scroll
            // animation.
            binding.vpWarranty.setCurrentItem(tab?.position ?: 0, false)
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

    }
}
