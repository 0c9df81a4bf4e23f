/*
 * A function object run with a FragmentActivity that records a message-box click through
 * HomeTracker and then opens MyMessageActivity from that activity.
 */
package com.brivarex.fintechapp.journey.home.fragments

import androidx.fragment.app.FragmentActivity
import com.brivarex.fintechapp.journey.account.activities.MyMessageActivity
import com.brivarex.fintechapp.journey.common.buryingpoint.HomeTracker
import com.brivarex.fintechapp.journey.common.tools.Internals

internal object HomeFragmentInitClickLambda : (FragmentActivity)->Unit {

    override fun invoke(isLoginEx: FragmentActivity) {
        // Tracking runs before navigation, so the click is recorded even if starting the screen
        // fails.
        HomeTracker.trackMessageBoxClick()
        Internals.startActivity(isLoginEx, MyMessageActivity::class.java, arrayOf(), true)
    }

}
