/*
 * Wraps a no-argument callback that passes the refresh layout held in the activity's binding to
 * the stopSmartRefresh extension.
 */
package com.brivarex.fintechapp.journey.insurance.enigne.channel

import com.brivarex.fintechapp.journey.common.extension.stopSmartRefresh

/** Ends the pull-to-refresh of the page. */
internal class InitObserveRefreshLambda(
    private val activity: InsuranceChannelNewActivity,
) : Function0<Unit> {
    override fun invoke() {
        activity.stopSmartRefresh(activity.mBinding.smartRefreshLayout)
    }
}
