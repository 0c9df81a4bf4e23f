/*
 * Hosts an IDCardAuthFragment in the frame layout and exposes the launching intent's from_type
 * value. Only initView does any work; the other lifecycle hooks are empty.
 */
package com.brivarex.fintechapp.journey.account.activities

import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.fragments.auth.IDCardAuthFragment
import com.brivarex.fintechapp.journey.account.viewmodels.MineViewModel
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.databinding.ActivityAuthenticationBinding

class AuthenticationActivity : BaseActivity<MineViewModel, ActivityAuthenticationBinding>() {

    private lateinit var idCardAuthFragment: IDCardAuthFragment

    /**
     * Anyone can read it, but only initView sets it, from the intent; it stays 0 when the extra is
     * missing.
     */
    var fromType = 0
        private set

    override fun initVM() {

    }

    override fun initView() {
        fromType = intent.getIntExtra("from_type", 0)
        (supportFragmentManager.findFragmentById(R.id.frame_layout) as? IDCardAuthFragment)?.let {
            idCardAuthFragment = it
            return
        }
        idCardAuthFragment = IDCardAuthFragment()
        supportFragmentManager.beginTransaction().add(R.id.frame_layout, idCardAuthFragment).commitNowAllowingStateLoss()
    }

    override fun initData() {

    }

    override fun initClick() {

    }


}
