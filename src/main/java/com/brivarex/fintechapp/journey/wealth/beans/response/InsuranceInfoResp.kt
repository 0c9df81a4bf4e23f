/*
 * Insurance product entry whose mutable isSelect flag starts true unless one is passed.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

data class InsuranceInfoResp(
    val productName: String,
    val assetId: String,
    var isSelect: Boolean = true
)
