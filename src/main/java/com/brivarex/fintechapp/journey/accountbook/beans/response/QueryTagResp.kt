/*
 * Pairs a mutable ArrayList of platforms with a read-only list of targets.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

data class QueryTagResp(
    val platformList: ArrayList<Platform>,  /*中转平台*/
    val targetList: List<Target> /*用途*/
)
