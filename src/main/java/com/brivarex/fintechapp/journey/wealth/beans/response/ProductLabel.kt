/*
 * Pairs a label id with its name; both strings are required and non-null.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

data class ProductLabel(
    val labelId:String,
    val labelName:String
)
