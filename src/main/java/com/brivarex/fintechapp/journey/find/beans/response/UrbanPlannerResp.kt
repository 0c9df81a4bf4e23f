/*
 * Pairs the openAppointPlanningFlag integer with a non-null list of PwpInfo entries.
 */
package com.brivarex.fintechapp.journey.find.beans.response

data class UrbanPlannerResp(
    val openAppointPlanningFlag: Int,
    val pwpInfos: List<PwpInfo>
)
