/*
 * Serializable data holder for one asset or policy event, pairing a decimal balance with a
 * repayment timestamp and a person's relationship code.
 */
package com.brivarex.fintechapp.journey.find.beans.response

import java.io.Serializable
import java.math.BigDecimal

data class PhysicalAndInsuranceEventInfo(
    val assetId: String,
    val policyId: String,
    val ledgerType: Int,
    val investType: Int,
    //ProductName
    val productName: String,
    val balance: BigDecimal,
    val repayDate: Long,
    val fullName: String,
    val relationship: Int,
) : Serializable
