/*
 * Carries edits to a custom tag: its name, basic type, expected annual value, horizon and remark;
 * every field is required.
 */
package com.brivarex.fintechapp.journey.wealth.beans.request

import java.math.BigDecimal

data class AssetEditReq(
    val customTagId: String,
    val customTagName: String,
    val customBasicType: Int,
    val expectedAnnual: BigDecimal,
    val investmentHorizon: Int,
    val targetRemark: String
)
