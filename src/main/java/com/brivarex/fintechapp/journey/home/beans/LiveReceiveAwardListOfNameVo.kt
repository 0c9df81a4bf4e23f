/*
 * Holds one award entry; every property is non-null.
 */
package com.brivarex.fintechapp.journey.home.beans

/**
 * distributeCount is an Int count of awards given.
 */
data class LiveReceiveAwardListOfNameVo(
    val phoneNum: String,
    val awardTitle: String,
    val awardType: Int,
    val distributeCount: Int

)
