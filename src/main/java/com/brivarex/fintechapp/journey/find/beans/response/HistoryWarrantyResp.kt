/*
 * Wraps the list of insurance policy records returned as history.
 */
package com.brivarex.fintechapp.journey.find.beans.response

data class HistoryWarrantyResp(
    val insurancePolicyInfoList: List<WarrantyRespInfo>
)
