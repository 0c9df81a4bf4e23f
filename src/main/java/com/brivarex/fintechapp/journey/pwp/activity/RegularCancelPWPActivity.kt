/*
 * Hosts a cancel flow in one frame container. initView reads the activity data and an int index
 * from the intent, then shows RegularCancelPWPFragment. That fragment's success callback swaps in
 * OldSchedulePWPSuccessFragment. The click, data and view-model hooks are left empty.
 */
package com.brivarex.fintechapp.journey.pwp.activity

import androidx.fragment.app.Fragment
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.databinding.ActivityCommonEmptyBinding
import com.brivarex.fintechapp.journey.home.beans.ActivityDataV2
import com.brivarex.fintechapp.journey.pwp.fragments.OldSchedulePWPSuccessFragment
import com.brivarex.fintechapp.journey.pwp.fragments.RegularCancelPWPFragment
import com.brivarex.fintechapp.journey.pwp.viewmodels.PWPViewModel

class RegularCancelPWPActivity : BaseActivity<PWPViewModel, ActivityCommonEmptyBinding>() {

    /**
     * Tracks the last fragment passed to replaceFragment.
     */
    private var currentFragment: Fragment? = null
    private var activityData: ActivityDataV2? = null
    private var productIndex: Int? = null

    override fun initClick() {
    }

    override fun initData() {
    }

    override fun initVM() {
    }

    override fun initView() {
        activityData = intent.getParcelableExtra<ActivityDataV2>("intent_extra_data")
        // The index is -1 when the extra is absent.
        productIndex = intent.getIntExtra("intent_extra_int", -1)

        showCancelFragment()
    }

    private fun showCancelFragment() {
        val cancelFragment = RegularCancelPWPFragment.newInstance("")
        // productIndex is handed over only when activityData is non-null. Otherwise the fragment
        // keeps its own defaults for both.
        activityData?.let {
            cancelFragment.activityData = it
            cancelFragment.productIndex = productIndex
        }

        cancelFragment.setOnSuccessListener {
            showSuccessPage()
        }

        replaceFragment(cancelFragment)
    }

    private fun showSuccessPage() {
        val successPage = OldSchedulePWPSuccessFragment.newInstance()
        replaceFragment(successPage)
    }

    private fun replaceFragment(toFragment: Fragment) {
        currentFragment = toFragment
        // The fragment's simple class name is its tag. commitNowAllowingStateLoss applies the swap
        // synchronously and does not throw after onSaveInstanceState, so a late success callback
        // still shows the success page.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.frame_layout, toFragment, toFragment.javaClass.simpleName)
            .commitNowAllowingStateLoss()
    }
}
