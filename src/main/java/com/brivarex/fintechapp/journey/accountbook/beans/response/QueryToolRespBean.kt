/*
 * Wraps a single non-null list of RecommendBit entries.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

data class QueryToolRespBean(
    val recommendBit: List<RecommendBit>
)
