/*
 * Carries an optional flow count and an asset-flow list that has no default, so it must be passed,
 * though it may be null.
 */
package com.brivarex.fintechapp.journey.wealth.boshouyi.bean.response

data class NewAccountInvestTravelListResponse (  val flowCount: Long? = null,
                                                 val assetFlowList: ArrayList<AssetFlowDTO>?)
