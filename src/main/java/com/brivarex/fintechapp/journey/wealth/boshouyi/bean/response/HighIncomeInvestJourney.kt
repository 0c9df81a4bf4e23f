/*
 * Holds nullable journey counts and an asset flow, with no behavior of its own.
 */
package com.brivarex.fintechapp.journey.wealth.boshouyi.bean.response

data class HighIncomeInvestJourney (
    val recordDayCount: Long? = null,
    val flowCount: Int? = null,
    var assetFlow: AssetFlowDTO? = null,
    val remarkCount: Int? = null,
    val assetCount:Int ? = null,
)
