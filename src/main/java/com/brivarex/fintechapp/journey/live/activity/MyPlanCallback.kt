/*
 * Stores the plan as the button view's assignment status. If activity data is loaded, it refreshes
 * the button state and the more-points views from that data.
 */
package com.brivarex.fintechapp.journey.live.activity

import com.brivarex.fintechapp.journey.find.beans.response.MyPlanSimple

class MyPlanCallback(private val activity: NewActiveDetailActivity) : (MyPlanSimple) -> Unit {
    override fun invoke(plan: MyPlanSimple) {
        activity.mViewBinding.viewBtnState.mAssignmentStatus = plan
        activity.activityData?.let {
            activity.mViewBinding.apply {
                viewBtnState.setBtnState(it)
                viewGetMorePoints.setData(it)
            }
        }
    }

}
