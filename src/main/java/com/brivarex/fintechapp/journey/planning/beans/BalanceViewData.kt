/*
 * Holds a pair of integer values named one and two.
 */
package com.brivarex.fintechapp.journey.planning.beans

data class BalanceViewData(
    val one: Int,
    val two: Int
)
