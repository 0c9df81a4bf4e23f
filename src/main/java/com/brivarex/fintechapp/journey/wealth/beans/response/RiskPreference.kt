/*
 * A selectable risk preference; only selected is mutable and starts false.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

data class RiskPreference(
    val riskDesc: String? = null,
    val myStyleFlag: Boolean? = null,
    val assetRatioList: List<AssetRatioInfo>?,
    var selected: Boolean = false
)
