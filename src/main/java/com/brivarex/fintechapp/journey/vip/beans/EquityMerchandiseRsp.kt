/*
 * Response with an award list and a count of enabled awards; neither is nullable.
 */
package com.brivarex.fintechapp.journey.vip.beans

data class EquityMerchandiseRsp(
    val awardList: List<Award>,
    val enableAwardCount: Int,
)
