/*
 * Holds the full details of one insurance policy: its identity, status, dates and term, the holder
 * and insured parties, premium and payment terms, and a list of insurance info entries. Fields
 * typed Any accept a value of any type, so readers must check the type before using them.
 */
package com.brivarex.fintechapp.journey.account.beans.response

data class ProtectDetailResp(
        val beneficiaryType: Any,
        val contractNo: Any,
        val inputMethod: Int,
        val insuranceCompanyName: Any,
        val insuranceInfoResponses: List<InsuranceInfoResponse>,
        val insuranceName: String,
        val insuranceType: Any,
        val insuranceTypeCode: Any,
        val insuredAmount: String,
        val payTermPremium: String,
        val payType: Int,
        val payTypeDesc: String,
        val policyDate: String,
        val policyHolderInfo: PolicyHolderInfo,
        val policyId: String,
        val policyInsuredInfo: PolicyInsuredInfo,
        val policyNo: String,
        val policyStatus: Int,
        val policyTerm: String,
        val policyTermType: Int,
        val premium: Any,
        val productName: String,
        val productType: String,
        val userId: Long
)
