/*
 * Carries one nullable policy flag, so callers must handle null separately.
 */
package com.brivarex.fintechapp.journey.home.beans

data class ContainsMyFamilyInsuranceData(
    val policyFlag: Boolean?
)
