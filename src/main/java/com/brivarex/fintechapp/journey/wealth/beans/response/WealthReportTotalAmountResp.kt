/*
 * Holds totalAmount and scope strings that are never null; yearRate alone may be null.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

data class WealthReportTotalAmountResp(
    val totalAmount: String,
    val yearRate: String?,
    val scope: String
)
