/*
 * One entry of UrbanPlannerResp.pwpInfos; its three Any-typed fields accept values of any type.
 */
package com.brivarex.fintechapp.journey.find.beans.response

data class PwpInfo(
    val appointPlanningFlag: Any,
    val assignStatus: Any,
    val cityCode: String,
    val fileId: String,
    val prospectId: String,
    val pwpId: Int,
    val pwpName: String,
    val repeatAppointPlanningFlag: Any
)
