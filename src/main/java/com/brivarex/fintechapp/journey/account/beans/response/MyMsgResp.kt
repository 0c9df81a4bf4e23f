/*
 * Holds one message entry; content, msgNum and time default to "0", stationSmsInfos to null.
 */
package com.brivarex.fintechapp.journey.account.beans.response

class MyMsgResp @JvmOverloads constructor(
    val iconImg: Int? =null,
    val title: String? = null,
    var content:String? ="0",
    var msgNum: String? = "0",
    var time:String?="0",
    var stationSmsInfos: List<StationSmsInfo>? =null
)
