/*
 * Carries one profit-probability row, with every value kept as optional text.
 */
package com.brivarex.fintechapp.journey.planning.beans.response

data class ProfitProbability(
    val holdingPeriod: String? = null,
    val probability: String? = null,
    val averageReturn :String? = null

)
