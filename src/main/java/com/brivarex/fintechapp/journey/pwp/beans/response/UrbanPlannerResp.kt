/*
 * Pairs an integer flag with a list of PwpInfo records; neither field may be null.
 */
package com.brivarex.fintechapp.journey.pwp.beans.response

data class UrbanPlannerResp(

    val openAppointPlanningFlag: Int,
    val pwpInfos: List<PwpInfo>
)
