/*
 * Describes one plan record from a response; every field except certificateCode is nullable, so
 * readers must handle missing values.
 */
package com.brivarex.fintechapp.journey.find.beans.response

data class MyPlan(
    val assignStatus: String?,
    val cityCode: Any?,
    val fileId: String?,
    val prospectId: String?,
    val pwpId: Int?,
    val pwpName: String?,
    val repeatAppointPlanningFlag: Int?,
    val fileUrl: String?,
    val certificateCode: String,
    val experienceDetail: String?,
    val avatarByte: String?,
    val photoDesc: String?
)
