/*
 * Shows the sample account screen by placing a new AccountSampleFragment into the home_fl
 * container during initView; the view-model, data and click hooks that BaseActivity requires are
 * left empty.
 */
package com.brivarex.fintechapp.journey.accountbook.sample

import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.sample.fragment.AccountSampleFragment
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.databinding.ActivitySampleHomeBinding
import com.brivarex.fintechapp.journey.home.viewmodels.HomeViewModel

class AccountSampleActivity : BaseActivity<HomeViewModel, ActivitySampleHomeBinding>() {

    private var fragment: AccountSampleFragment? = null

    override fun initVM() {

    }

    override fun initView() {
        fragment = AccountSampleFragment.newInstance()
        if (fragment != null) {
            // The transaction is committed synchronously, so the fragment is attached before
            // initView returns. It is also allowed after state has been saved, instead of
            // throwing.
            supportFragmentManager.beginTransaction()
                .replace(R.id.home_fl, fragment!!, fragment!!.tag)
                .commitNowAllowingStateLoss()
        }
    }

    override fun initData() {
    }

    override fun initClick() {
    }
}
