/*
 * Holds three nullable, mutable request fields, all null by default.
 */
package com.brivarex.fintechapp.journey.wealth.analyse.bean

data class QueryRelateFlowAssetReq(
    var resourceType: Int? = null,
    var accountTargetId:String? = null,
    var uniqueBusinessId:String? = null,
)
