/*
 * Carries one insurance policy's details as an immutable value, with equals, hashCode, copy and
 * destructuring generated by the data class.
 */
package com.brivarex.fintechapp.journey.account.beans.response

/**
 * Every parameter is required and non-null; the fields typed Any accept a value of any type, so
 * callers must check its runtime type before use, while dates and amounts are Strings and pay-term
 * counts and codes are Ints.
 */
data class InsuranceInfoResponse(
	val annuityAgeDatalist: Any,
	val beneficiaryType: Any,
	val birthEnsure: String,
	val downPaymentPremium: Any,
	val emergencyMedical: String,
	val emergencyServices: String,
	val eyeEnsure: String,
	val increasingDatalist: Any,
	val insuredAmount: String,
	val isProtectedSelf: Any,
	val lisOriPolicyStatus: Any,
	val ocrProductType: Any,
	val payTermDuration: Int,
	val payTermPremium: String,
	val payTermUnit: Int,
	val payType: Int,
	val payTypeDesc: String,
	val physicalEnsure: Any,
	val policyDate: String,
	val policyStatus: Any,
	val policyTerm: String,
	val policyTermDate: String,
	val policyTermDuration: Any,
	val policyTermType: Int,
	val policyTermUnit: Any,
	val premium: Any,
	val productCode: String,
	val productName: String,
	val productPlanCode: Any,
	val productPlanName: Any,
	val productType: String,
	val productTypeCode: Int,
	val teethEnsure: Any,
	val vaccinesEnsure: Any
)
