/*
 * Chooses which PWP screen to show in frame_layout, from the intent extras and the assignStatus of
 * the user's plan that PWPViewModel loads. initView reads the extras. initData then either shows
 * the city-without-PWP page straight away (pagerScene 1) or asks for the plan. The observer in
 * initVM turns the plan's assignStatus into one of three fragments. Every switch goes through
 * showFragment, so only one fragment sits in the container at a time. A successful cancel on the
 * regular-cancel fragment leads on to the old-schedule success fragment.
 */
package com.brivarex.fintechapp.journey.pwp.activity

import androidx.fragment.app.Fragment
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.databinding.ActivityMyPwpBinding
import com.brivarex.fintechapp.journey.pwp.beans.response.MyPlan
import com.brivarex.fintechapp.journey.pwp.fragments.CityNoPWPFragment
import com.brivarex.fintechapp.journey.pwp.fragments.MyPWPFragment
import com.brivarex.fintechapp.journey.pwp.fragments.OldSchedulePWPSuccessFragment
import com.brivarex.fintechapp.journey.pwp.fragments.RegularCancelPWPFragment
import com.brivarex.fintechapp.journey.pwp.fragments.RegularPWPFragment
import com.brivarex.fintechapp.journey.pwp.viewmodels.PWPViewModel

class MyPWPActivity : BaseActivity<PWPViewModel, ActivityMyPwpBinding>() {

    /**
     * Read from the "key_appointment_scenes" extra, defaulting to 0, and passed only to
     * MyPWPFragment.
     */
    private var scenes = 0

    /**
     * key_pager_scene
     * 1 shows the city without PWP page, anything else loads the user's plan
     */
    private var pagerScene = 0

    /**
     * Read from the "wealth_requirement" extra and null when it is absent. It is handed to both
     * the cancel fragment and the plan fragment.
     */
    private var wealthRequirement: String? = null

    /**
     * Written only by showFragment and holds the fragment shown last.
     */
    private var currentFragment: Fragment? = null

    private fun showOldScheduleSuccess() {
        showFragment(OldSchedulePWPSuccessFragment.newInstance())
    }

    private fun showRegularCancel() {
        val fragment = RegularCancelPWPFragment.newInstance(wealthRequirement)
        // Replaces this fragment with the old-schedule success page once the cancel succeeds.
        fragment.setOnSuccessListener { showOldScheduleSuccess() }
        showFragment(fragment)
    }

    private fun showRegularPWP() {
        val fragment = RegularPWPFragment.create()
        showFragment(fragment)
    }

    private fun showFragment(fragment: Fragment) {
        currentFragment = fragment
        // replace removes whatever fragment was in frame_layout and tags the new one with its
        // class's simple name. commitNowAllowingStateLoss runs the transaction at once and does
        // not throw if the activity's state has already been saved.
        supportFragmentManager.beginTransaction().replace(R.id.frame_layout, fragment, fragment.javaClass.simpleName).commitNowAllowingStateLoss()
    }

    override fun initVM() {
        mViewModel.userStarPlanLiveData.observe(this) {
            dismissLoading()
            // assignStatus is compared as a string. "1" shows the plan, "0" shows the cancel page,
            // and any other value, including null, shows the regular PWP page.
            when (it.assignStatus) {
                "1" -> {
                    showMyPWP(it)
                }

                "0" -> {
                    showRegularCancel()
                }

                else -> {
                    showRegularPWP()
                }
            }
        }
    }

    override fun initView() {
        scenes = intent.getIntExtra("key_appointment_scenes", 0)
        pagerScene = intent.getIntExtra("key_pager_scene", 0)
        wealthRequirement = intent.getStringExtra("wealth_requirement")
    }

    override fun initClick() {
    }

    override fun initData() {
        if (pagerScene == 1) {
            showCityNoPWP()
        } else {
            // On failure the message is shown as a toast and the activity closes, so the observer
            // in initVM never runs.
            mViewModel.getUserStarPlan { message, _ ->
                message.showToast()
                finish()
            }
        }
    }

    private fun showCityNoPWP() {
        showFragment(CityNoPWPFragment.newInstance())
    }

    private fun showMyPWP(plan: MyPlan) {
        val fragment = MyPWPFragment.create(scenes, wealthRequirement)
        // The plan is set before the fragment is committed, so it is already there when the
        // fragment attaches.
        fragment.setPwpPlan(plan)
        showFragment(fragment)
    }

    companion object
}
