package com.brivarex.fintechapp.journey.insurance.enigne.channel

import com.brivarex.fintechapp.journey.common.extension.stopSmartRefresh

/**
 *
 * Description: Processing logic when refreshing page.
 *
 */
internal class RefreshSmartLayoutAction(private val activity: InsuranceChannelNewActivity) :
    () -> Unit {

    /**
     * Stops the pull-to-refresh state of the page's SmartRefreshLayout; takes no data.
     */
    override fun invoke() {
        // Finish refreshing SmartLayout.
        activity.stopSmartRefresh(activity.mBinding.smartRefreshLayout)
    }
}
