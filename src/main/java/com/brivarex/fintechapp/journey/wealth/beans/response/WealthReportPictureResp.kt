/*
 * Wraps a non-null list of ItemWealthReportPicture entries as one response.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

data class WealthReportPictureResp(
    val list:List<ItemWealthReportPicture>
)
