/*
 * Holds a reminder request; only calendarType must be passed, and only calendarId can change after
 * construction.
 */
package com.brivarex.fintechapp.journey.find.beans.request

data class RemindReq(
    var calendarId: Int = 0,
    val calendarType: Int,
    val comment: String = "",
    val beginTime: Long = 10000000L,
    val endTime:Long = 10000000L,
    val uri:String="https://links.portal.example/app/?link=x8JwAYyD/NA3MdvsG6hgfg=="
)
