/*
 * Plain holder for one product search hit: its code, id, name and integer type.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

data class ProductFuzzySearchResponse(
    val prodCode: String,
    val prodId: String,
    val prodName: String,
    val prodType: Int
)
