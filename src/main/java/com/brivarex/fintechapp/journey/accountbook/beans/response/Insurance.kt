/*
 * Serializable insurance summary: a policy count plus insured and premium totals.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

import java.io.Serializable

data class Insurance(
    val fourMoney: Int,
    val insurancePolicyCount: Int,
    val totalInsured: Double,
    val totalPremium: Double
):Serializable
