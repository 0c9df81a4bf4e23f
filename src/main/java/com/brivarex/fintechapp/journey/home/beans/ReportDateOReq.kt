package com.brivarex.fintechapp.journey.home.beans

import java.io.Serializable

/**
 * Java serialization works here because every property is a String, Int or Long, and all of these
 * are serializable.
 */
data class ReportDateOReq(

    val ouid: String?,
    val dataType: Int,
    val ascribeType: Int?,
    val channel: Int,
    /**
     * 设备标识
     */
    val imei: String?,

    val type: Int,
    val pkg: String,


    val mac: String?,
    /**
     * 时间戳
     */
    val timestamp: Long
) : Serializable
