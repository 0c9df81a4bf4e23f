/*
 * On an image-view tap, records a "查看服务报告" (view service report) advisor click with both trackers,
 * using the activity's page name.
 */
package com.brivarex.fintechapp.journey.insurance.enigne.channel

import android.widget.ImageView
import app.tracking.InsurancePlanTracker
import com.brivarex.fintechapp.journey.common.buryingpoint.InsuranceBuryingPoint

/**
 *
 * Description: Receive the click event of "serviceReport".
 *
 */
internal class ServiceReportClickHandler(
    private val activity: InsuranceChannelNewActivity
) : (ImageView) -> Unit {

    override fun invoke(it: ImageView) {
        InsuranceBuryingPoint.instance.trackAdvisorClick("查看服务报告", activity.getPageName())
        InsurancePlanTracker.trackAdvisorClick("查看服务报告", activity.getPageName())
        // The query to the channel view model runs only after both tracking calls.
        activity.channelViewModel.queryServiceReportInfo()
    }
}
