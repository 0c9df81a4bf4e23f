/*
 * Carries prospect, PWP, status and city fields and classifies the application from the first
 * three.
 */
package com.brivarex.fintechapp.journey.find.beans.response

data class MyPlanSimple(
    /**
     *  报告id
     */
    val prospectId: String?,

    /**
     *  PWPId
     */
    val pwpId: String?,

    /**
     *  分配状态
     *  ASSIGN_STATUS_ASSIGNED = 1; // ASSIGN assigned
     *  ASSIGN_STATUS_CANCEL = 0; // CANCEL cancelled
     *  ASSIGN_STATUS_WAITING = 3; //Pending allocation
     */
    val assignStatus: Int?,

    /**
     * 用户城市代码
     */
    val userCityCode: String?,
) {
    companion object {
        const val ASSIGN_STATUS_ASSIGNED = 1
        const val ASSIGN_STATUS_CANCEL = 0
        const val ASSIGN_STATUS_WAITING = 3
    }

    /**
     * Needs both ids non-empty and status 1; a null or empty string counts as missing.
     */
    fun applySucceed() =
        !prospectId.isNullOrEmpty() && !pwpId.isNullOrEmpty() && assignStatus == ASSIGN_STATUS_ASSIGNED

    /**
     * Pending means a prospect but no PWP yet, with status 3; a null status never matches.
     */
    fun canStillApply() =
        !prospectId.isNullOrEmpty() && pwpId.isNullOrEmpty() && assignStatus == ASSIGN_STATUS_WAITING

    fun applyFailed() =
        !prospectId.isNullOrEmpty() && pwpId.isNullOrEmpty() && assignStatus == ASSIGN_STATUS_CANCEL

    /**
     * Same condition as applySucceed, so the two always agree.
     */
    fun showConsult() =
        !prospectId.isNullOrEmpty() && !pwpId.isNullOrEmpty() && assignStatus == ASSIGN_STATUS_ASSIGNED
}
