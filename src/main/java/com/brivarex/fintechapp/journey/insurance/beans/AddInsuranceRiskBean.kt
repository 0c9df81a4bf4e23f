/*
 * Holds one insurance policy's details as mutable, nullable properties, with nested lists of
 * guarantee and annuity entries, in a single value object that implements java.io.Serializable.
 */
package com.brivarex.fintechapp.journey.insurance.beans

import com.brivarex.fintechapp.journey.account.beans.request.AnnuityInfo
import com.brivarex.fintechapp.journey.account.beans.request.GuaranteeInfo

import java.io.Serializable

/**
 * Every parameter has a default, so a no-argument constructor exists; all default to null except
 * isChange, which starts at 0. As a data class, its equals, hashCode, copy and toString cover
 * every property, including both lists. Since the properties are var, changing one after storing
 * the object in a hash-based set or map changes its hash.
 */
data class AddInsuranceRiskBean(
    var annuityReceivingTime: Int? = null,
    var guaranteePeriod: Int? = null,
    var guaranteeUnit: Int? = null,
    var interestRate:Double? = null,
    var annuityPeriodUnit: Int?= null,
    var memberBirth: Long? = null,
    var productName: String? = null,
    var annuityReceivingPeriod: Int? = null,
    var cashValue: Long? = null,
    var memberName: String?= null,
    var annuityPeriod: Int?= null,
    var insuranceType: Int?= null,
    var accountValue: Long?= null,
    var policyNumber: String?= null,
    var annuityReceivingBalance: Long?= null,
    var insuredMemberId: String?= null,
    var startTime: Long? = null,
    var assetTypeDesc: String?= null,
    var relationship: Int?= null,
    var gender: Int?= null,
    var assetId: String?= null,
    var isChange: Int? = 0,
    var companyName: String?= null,
    var paymentAccountNumber: String?= null,
    var purchaseChannel: String?= null,
    var policyHolderName: String?= null,
    var policyId: String?= null,
    var premium: String?= null,
    var paymentPeriod: Int?= null,
    var paymentDurationUnit: Int?= null,
    var paymentUnit: Int?= null,
    var dataSourceType: Int?= null,
    var guaranteeInfoList: ArrayList<GuaranteeInfo>? = null,
    var insuranceAnnuityInfoList: ArrayList<AnnuityInfo>? = null) : Serializable
