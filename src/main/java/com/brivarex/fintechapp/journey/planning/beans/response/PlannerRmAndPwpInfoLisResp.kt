/*
 * Wraps a non-null list that is both mutable and reassignable.
 */
package com.brivarex.fintechapp.journey.planning.beans.response

data class PlannerRmAndPwpInfoLisResp(
    var plannerInfoList: MutableList<PlannerRmAndPwpInfoResp>
)
