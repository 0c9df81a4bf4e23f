/*
 * Bundles an ordering string and three integers into one immutable value.
 */
package com.brivarex.fintechapp.journey.fund.beans

data class OptionAndSmartRequest(
    val orderBy : String,
    val positiveFlag : Int,
    val pageIndex : Int,
    val pageSize : Int
)
