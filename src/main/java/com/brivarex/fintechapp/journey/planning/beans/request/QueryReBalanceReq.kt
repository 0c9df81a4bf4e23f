/*
 * Takes three required strings, and rebalanceFlag is 2 when omitted.
 */
package com.brivarex.fintechapp.journey.planning.beans.request

data class QueryReBalanceReq(
    val hs300Proportion: String,
    val zzqzProportion: String,
    val deviationRate: String,
    val rebalanceFlag: Int =2) {
}
