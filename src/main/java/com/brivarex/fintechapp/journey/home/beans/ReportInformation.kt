/*
 * Serializable entry pairing a typed user identifier with a cvType and a Long cvTime.
 */
package com.brivarex.fintechapp.journey.home.beans

import java.io.Serializable

data class ReportInformation(
    val userIdType : String,
    val userId : String,
    val cvType : String,
    val cvTime : Long,
) : Serializable
