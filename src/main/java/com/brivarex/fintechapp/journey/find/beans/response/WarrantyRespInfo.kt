/*
 * Holds one insurance policy as an immutable record; WarrantyResp uses it for both its mounted and
 * unmounted policy lists.
 */
package com.brivarex.fintechapp.journey.find.beans.response

/**
 * Data class equality compares all fifteen fields, not policyId alone.
 */
data class WarrantyRespInfo(
    val inputMethod: Int,
    val insuranceName: String,
    val insuranceType: String,
    val insuranceTypeCode: Int,
    val insuredAmount: String,
    val parseExpectedTime: Int,
    val parseStartTime: Long,
    val policyDate: String,
    val policyId: String,
    val policyStatus: Int,
    val policyTerm: String,
    val policyTermType: Int,
    val protectedMemberBirthDate:String,
    val protectedMemberFullName: String,
    val protectedMemberId: Long

)
