/*
 * One insurance policy with its category, Long start and end times, insured amount and premium; it
 * is not Serializable.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

data class InsurancePolicy(
    val assetId: String,
    val insuranceCategory: String,
    val insuranceCategoryCode: Int,
    val insuranceEndTime: Long,
    val insuranceName: String,
    val insuranceStartTime: Long,
    val insured: Double,
    val ledgerType: Int,
    val premium: Double
)
