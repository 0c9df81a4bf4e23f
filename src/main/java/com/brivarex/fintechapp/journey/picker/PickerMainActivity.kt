/*
 * Hosts the picker screen. When the view is set up, the activity puts one PickerMainFragment into
 * its container. It skips this if the activity is already destroyed or if a fragment with that tag
 * already exists. The other BaseActivity init hooks are left empty.
 */
package com.brivarex.fintechapp.journey.picker

import androidx.fragment.app.FragmentTransaction
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.databinding.ActivityPickerMainEmptyBinding
import com.brivarex.fintechapp.journey.picker.fragment.PickerMainFragment
import com.brivarex.fintechapp.journey.picker.viewmodel.PickerViewModel

class PickerMainActivity : BaseActivity<PickerViewModel, ActivityPickerMainEmptyBinding>() {
    override fun initVM() {
    }

    override fun initView() {
        addPickerFragment()
    }

    override fun initClick() {
    }

    override fun initData() {
    }

    /**
     * 将PickerMainFragment添加到视图容器
     */
    private fun addPickerFragment() {
        if (isDestroy(this)) return
        // The tag lookup stops a second copy from being stacked when the fragment manager has
        // already restored the fragment after recreation.
        if (supportFragmentManager.findFragmentByTag("PickerMainFragment") == null) {
            val ft: FragmentTransaction = supportFragmentManager.beginTransaction()
            ft.add(
                R.id.fl_fragment_container,
                PickerMainFragment.createInstance(),
                "PickerMainFragment"
            )
            ft.addToBackStack("PickerMainFragment")
            // This commits even after state has been saved, but the transaction can be lost if
            // that state is later restored.
            ft.commitAllowingStateLoss()
        }
    }
}
