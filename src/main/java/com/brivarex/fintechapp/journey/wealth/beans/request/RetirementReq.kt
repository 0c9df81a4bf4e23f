/*
 * Request holding a list of column code strings, kept in order.
 */
package com.brivarex.fintechapp.journey.wealth.beans.request

data class RetirementReq(
    val cmsColumnCodeList: List<String>
)
