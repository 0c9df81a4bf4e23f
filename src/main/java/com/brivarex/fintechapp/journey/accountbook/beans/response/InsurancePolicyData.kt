/*
 * Groups a non-null list of InsurancePolicy entries under one Long memberId.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

data class InsurancePolicyData(
    val insurancePolicy: List<InsurancePolicy>,
    val memberId: Long
)
