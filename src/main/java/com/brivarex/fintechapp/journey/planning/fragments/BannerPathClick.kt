/*
 * Click handler for a banner path that ignores the path it receives, even a null one, and passes
 * its stored planner info to the fragment's shared planner click handling.
 */
package com.brivarex.fintechapp.journey.planning.fragments

import com.brivarex.fintechapp.journey.find.beans.response.MyPWPCommunicatePath
import com.brivarex.fintechapp.journey.planning.beans.response.PlannerRmAndPwpInfoResp

internal class BannerPathClick(
    private val fragment: PlanRegularCustomFragment,
    private val plannerRmpwpinfo: PlannerRmAndPwpInfoResp
) : (MyPWPCommunicatePath?) -> Unit {
    override fun invoke(path: MyPWPCommunicatePath?) {
        PlanRegularCustomFragment.handlePlannerClickOf(fragment, plannerRmpwpinfo)
    }
}
