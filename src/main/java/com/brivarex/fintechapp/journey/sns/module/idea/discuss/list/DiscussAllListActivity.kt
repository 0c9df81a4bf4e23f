/*
 * Hosts DiscussAllListFragment as the screen's only content and forwards the launching intent's
 * extras to it; the data, view-model and click hooks stay empty.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.discuss.list

import android.os.Bundle
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.databinding.ActivityCommonBaseBinding

class DiscussAllListActivity : Hilt_DiscussAllListActivity<BaseViewModel, ActivityCommonBaseBinding>() {
    
    private var fragment: DiscussAllListFragment? = null
    
    override fun statusBarDark(): Boolean {
        return true
    }

    override fun initView() {
        if (fragment == null) {
            // Falls back to an empty Bundle so the fragment always gets non-null arguments, and
            // commitNow attaches it synchronously before initView returns.
            fragment = DiscussAllListFragment.newInstance(intent.extras ?: Bundle())
            if (fragment?.isAdded == false) {
                supportFragmentManager.beginTransaction()
                    .replace(mViewBinding.container.id, fragment!!)
                    .commitNow()
            }
        }
    }

    override fun initData() {
    }

    override fun initVM() {
    }

    override fun initClick() {
    }

}
