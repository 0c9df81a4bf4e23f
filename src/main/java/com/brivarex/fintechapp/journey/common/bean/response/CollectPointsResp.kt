/*
 * Response holding a collect-success flag plus task and award-total counts.
 */
package com.brivarex.fintechapp.journey.common.bean.response

data class CollectPointsResp(
    val collectSuccess: Boolean,
    val taskCount: Int,
    val awardTotalCount: Int,
)
