/*
 * Bundles optional distribution and risk-level results with a flag and two ids.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class; every field defaults to null.
 */
@Keep
data class DistributedAndRiskLevel (

    val nullOfFundAssetFlag: String? = null,
    val distributedResponse: AssetDistributedResp? = null,
    val riskLevelResponse: RiskLevelResp? = null,
    val accountId: String? = null,
    val targetId:String?=null
)
