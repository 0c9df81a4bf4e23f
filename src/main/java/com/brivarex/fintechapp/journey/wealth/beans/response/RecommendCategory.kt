/*
 * Holds one recommendation category, its two descriptions and its products.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

import java.util.ArrayList

/**
 * Only check is mutable and starts false; recommendProductList may be null.
 */
data class RecommendCategory(
    val categoryName: String,
    val detailedDesc: String,
    val recommendProductList: ArrayList<RecommendProduct>?,
    val summaryDesc: String,
    var check: Boolean = false
)
