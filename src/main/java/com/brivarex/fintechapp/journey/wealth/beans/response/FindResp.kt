/*
 * Pairs an optional list of RecommendBit items with an optional title.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

data class FindResp(
    val recommendBit: List<RecommendBit>?,
    val title:String?
)
