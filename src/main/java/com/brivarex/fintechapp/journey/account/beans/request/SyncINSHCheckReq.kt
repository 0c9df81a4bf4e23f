/*
 * Request holding lastFourNum, with a checkType that defaults to 2.
 */
package com.brivarex.fintechapp.journey.account.beans.request

data class SyncINSHCheckReq(
    val checkType: Int = 2,
    val lastFourNum: String,
)
