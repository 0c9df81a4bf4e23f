/*
 * Carries one platform entry from a response; every field is nullable and defaults to null, and
 * name, total amount and proportion are reassignable vars.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

data class PlatformClassInfoResp(
    val platformId:String? = null,
    var platformName:String? = null,
    val platformType: Int? = null,
    var platformTotalAmount:String? = null,
    val platformTotalIncome:String? = null,
    var platformAmountProportion: String? = null,
    val quickEntryMarkup:Boolean? = null,
    val platformRateOfReturnMap: RateOfReturnMap? = null
)
