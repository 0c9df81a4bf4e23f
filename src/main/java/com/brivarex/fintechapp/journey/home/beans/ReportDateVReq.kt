/*
 * Serializable request pairing source identifiers and an optional page URL with a mutable
 * ReportInformation list.
 */
package com.brivarex.fintechapp.journey.home.beans

import java.io.Serializable

data class ReportDateVReq(
    val srcType : String,
    val pkgName : String,
    val pageUrl : String?,
    val srcId : String,
    val dataList :MutableList<ReportInformation>
) : Serializable
