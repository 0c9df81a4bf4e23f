/*
 * Holds a title with a non-null list of RecommendBit entries, compared by value as a data class.
 */
package com.brivarex.fintechapp.journey.find.beans.response

data class FindResp(
    val recommendBit: List<RecommendBit>,
    val title: String
)
