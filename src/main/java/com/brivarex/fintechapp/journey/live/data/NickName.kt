/*
 * Holds a nickname paired with a vhallaccount; neither field accepts null.
 */
package com.brivarex.fintechapp.journey.live.data

data class NickName(
    val nickName: String,
    val vhallaccount: String
)
