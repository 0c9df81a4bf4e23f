/*
 * Pairs a type's name and integer code with its ratio, kept as text.
 */
package com.brivarex.fintechapp.journey.home.beans

data class ProportionTypeInfo(
    val typeName: String,
    val typeCode: Int,
    val proportionRatio: String,
)
