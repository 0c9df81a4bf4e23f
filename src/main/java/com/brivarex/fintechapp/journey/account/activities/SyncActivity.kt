/*
 * Runs a two-step sync screen. initView adds AsyncFirstFragment to fl_activity_async, and initData
 * then calls syncHronizeinhPolicyResp on the view model. When a result comes back, through the
 * callback or the policyResult observer, the first fragment is hidden, an AsyncSecondFragment is
 * added and the first fragment's countdown is zeroed. initView must run before the other steps,
 * because they read its lateinit fragment and fromType.
 */
package com.brivarex.fintechapp.journey.account.activities

import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.fragments.auth.AsyncFirstFragment
import com.brivarex.fintechapp.journey.account.fragments.auth.AsyncSecondFragment
import com.brivarex.fintechapp.journey.account.viewmodels.AuthViewModel
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.manager.ActivityStack
import com.brivarex.fintechapp.journey.databinding.ActivityAsyncBinding
import app.home.nav.MainRouter

class SyncActivity : BaseActivity<AuthViewModel, ActivityAsyncBinding>() {
    private lateinit var asyncFirstFragment: AsyncFirstFragment
    /**
     * Read from the "from_type" extra. A missing extra gives 0, which takes the else branch in
     * initData.
     */
    private var fromType = 0
    var backToPre = false

    override fun initClick() {

    }

    override fun initData() {
        // Only fromType 10 is passed to the view model and gets a no-argument AsyncSecondFragment.
        // Any other value, such as the default 0, sends null and builds the fragment through
        // newInstance(null).
        if (fromType == 10) {
            mViewModel.syncHronizeinhPolicyResp(fromType) { _, _ ->
                supportFragmentManager.beginTransaction()
                    .hide(asyncFirstFragment)
                    .add(
                        R.id.fl_activity_async,
                        AsyncSecondFragment()
                    )
                    .commit()
                asyncFirstFragment.countdown = 0
            }
        } else {
            mViewModel.syncHronizeinhPolicyResp(null) { _, _ ->
                supportFragmentManager.beginTransaction()
                    .hide(asyncFirstFragment)
                    .add(
                        R.id.fl_activity_async,
                        AsyncSecondFragment.newInstance(null)
                    )
                    .commit()
                asyncFirstFragment.countdown = 0
            }
        }
    }

    override fun initVM() {
        mViewModel.policyResult.observe(this) {
            supportFragmentManager.beginTransaction()
                .hide(asyncFirstFragment)
                .add(
                    R.id.fl_activity_async,
                    AsyncSecondFragment.newInstance(it)
                )
                .commit()
            asyncFirstFragment.countdown = 0
        }
    }

    override fun initView() {
        backToPre = intent.getBooleanExtra("backToPre",false)
        fromType = intent.getIntExtra("from_type", 0)
        asyncFirstFragment = AsyncFirstFragment()
        supportFragmentManager.beginTransaction()
            .add(R.id.fl_activity_async, asyncFirstFragment)
            .commit()
    }


    /**
     * super.onBackPressed runs first. Then a showAddMenu extra of 1, or a true backToPre, only
     * finishes this screen. Otherwise every activity on ActivityStack is closed and MainRouter
     * opens the "insurance" page.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        intent.getIntExtra("showAddMenu",0).let {
            if (it == 1){
                finish()
            }else{
                if (backToPre) {
                    finish()
                } else {
                    ActivityStack.finishAllActivities()
                    MainRouter.openPage(this@SyncActivity, "insurance")
                }
            }
        }
    }
}
