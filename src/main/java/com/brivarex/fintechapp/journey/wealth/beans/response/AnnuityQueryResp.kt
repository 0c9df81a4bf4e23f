/*
 * Wraps a query response's annuity list, which is non-null but may be empty.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

data class AnnuityQueryResp(
    val annuityInfoList: List<AnnuityInfo>
)
