/*
 * Attaches to the mini-program web screen and refreshes a behavior query while that screen is
 * shown. When the screen closes for a logged-in user, it opens FirstSyncInsuranceActivity, which
 * decides on its own whether to display its prompt.
 */
package com.brivarex.fintechapp.journey.insurance.enigne.insurance

import android.content.Intent
import com.brivarex.fintechapp.journey.common.activity.MiniProgramWebHandler
import com.brivarex.fintechapp.journey.common.extension.isLoggedIn
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.ActivityMiniProgramWebBinding
import com.brivarex.fintechapp.journey.miniprogram.activity.MiniProgramWebActivity
import com.brivarex.fintechapp.journey.miniprogram.viewmodel.MiniProgramViewModel

class MiniProgramWebFirstSyncController(
    intent: Intent,
    activity: MiniProgramWebActivity,
    mViewModel: MiniProgramViewModel,
    mViewBinding: ActivityMiniProgramWebBinding
) : MiniProgramWebHandler(intent, activity, mViewModel, mViewBinding) {
    override fun onStart() {
        super.onStart()
        if (isLoggedIn()) {
            mViewModel.updateQueryBehavior()
        }
        // The empty observer keeps queryBehavior observed for the activity's lifecycle; its values
        // are not used here.
        mViewModel.queryBehavior.observe(activity) { }
    }

    override fun onStop() {
        super.onStop()
        // isFinishing separates a real exit from the activity merely going to the background.
        if (activity.isFinishing && isLoggedIn()) {
            Internals.internalStartActivity(activity, FirstSyncInsuranceActivity::class.java, emptyArray(), true)
        }
    }
}
