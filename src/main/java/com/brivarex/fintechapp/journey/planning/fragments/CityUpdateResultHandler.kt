/*
 * Callback run when the user-info update reports back: it stores the new city through UserManager
 * and then opens the profile for the planner info it carries.
 */
package com.brivarex.fintechapp.journey.planning.fragments

import com.brivarex.fintechapp.journey.account.beans.response.UpdateInfoResp
import com.brivarex.fintechapp.journey.common.utils.UserManager
import com.brivarex.fintechapp.journey.home.beans.NewCityInfo
import com.brivarex.fintechapp.journey.planning.beans.response.PlannerRmAndPwpInfoResp

internal class CityUpdateResultHandler(
    private val newCityInfo: NewCityInfo,
    private val fragment: PlanRegularCustomFragment,
    private val plannerRmpwpinfo: PlannerRmAndPwpInfoResp
) : (UpdateInfoResp?) -> Unit {
    override fun invoke(response: UpdateInfoResp?) {
        // The response is never inspected, so a null response still updates the stored city and
        // opens the profile; the city is stored before the profile opens.
        UserManager.updateCityInfo(newCityInfo)
        PlanRegularCustomFragment.openPwpProfileOf(fragment, plannerRmpwpinfo)
    }
}
