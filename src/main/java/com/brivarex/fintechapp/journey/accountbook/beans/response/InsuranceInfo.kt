/*
 * Holds one insurance policy record as a flat value: policy, payment, coverage, member and annuity
 * fields, plus lists of guarantee, add-on risk and annuity entries. It has no logic of its own; as
 * a data class it gets equals, hashCode, copy and toString over every constructor property.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

import com.brivarex.fintechapp.journey.account.beans.request.AnnuityInfo
import com.brivarex.fintechapp.journey.account.beans.request.GuaranteeInfo
import com.brivarex.fintechapp.journey.insurance.beans.AddInsuranceRiskBean
import java.io.Serializable

/**
 * Five properties are var and count in equals and hashCode, so changing one after using the object
 * as a hash key breaks lookup. Only insuranceType (default 1) and dataSourceType (default null)
 * may be omitted, and skipping insuranceType needs named arguments because required parameters
 * follow it.
 */
data class InsuranceInfo(
    val accountValue: Double,
    val annuityCount: Int,
    val remarks: String,
    val annuityTime: Long,
    val assetId: String,
    val cashValue: Double,
    val coverage: Double,
    val criticalNumber: Int,
    val guaranteePeriod: Int,
    val guaranteeUnit: Int,
    val insuredMemberId: String,
    val interestRate: Double,
    val isCritical: Int?,
    val isEmergency: Int?,
    val isHospitalized: Int?,
    val isLight: Int?,
    val isLightExempted: Int?,
    val isMedicalProtected: Int?,
    val isMiddle: Int?,
    val isMiddleExempted: Int?,
    val isOperated: Int?,
    val isOutpatient: Int?,
    val isOverseas: Int?,
    val lightNumber: Int,
    val memberBirth: Long,
    val memberName: String,
    val middleNumber: Int,
    val paymentPeriod: Int,
    var paymentUnit: Int,
    val policyNumber: String,
    var insuranceType: Int? = 1,
    val gender: Int,
    val annuityReceivingTime: Int,
    val annuityPeriodUnit: Int,
    val premium: Double,
    val policyStatus: Int,
    val paymentDurationUnit: Int,
    val paymentAccountNumber: String,
    val relationship: Int,
    val resourceType: Int,
    val policyHolderName: String,
    val guaranteeInfoList: ArrayList<GuaranteeInfo>,
    val additionalInsuranceList: ArrayList<AddInsuranceRiskBean>,
    val insuranceAnnuityInfoList: ArrayList<AnnuityInfo>,
    val annuityReceivingPeriod: Int,
    val annuityReceivingBalance: Long,
    val companyName: String,
    val productName: String,
    val purchaseChannel: String,
    var annuityPeriod: Int,
    var startTime: Long,
    var dataSourceType: Int? = null
) : Serializable
