/*
 * Carries a flat set of nullable insurance-related values as a mutable record with no logic of its
 * own.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.request

/**
 * Every property defaults to null, so an instance can be built with no arguments and filled in
 * later through its setters. As a data class, its equals, hashCode, toString and copy use all of
 * these properties. Amounts and rates are held as String, and the is-prefixed flags are Int rather
 * than Boolean.
 */
data class InsuranceInfo(
    var policyNumber: String? = null,
    var insuredMemberId: String? = null,
    var memberName: String? = null,
    var memberBirth: Long? = null,
    var premium: String? = null,
    var coverage: String? = null,
    var cashValue: String? = null,
    var accountValue: String? = null,
    var guaranteePeriod: String? = null,
    var guaranteeUnit: Int? = null,
    var paymentUnit: Int? = null,
    var isHospitalized: Int? = null,
    var isOutpatient: Int? = null,
    var isOperated: Int? = null,
    var isOverseas: Int? = null,
    var isEmergency: Int? = null,
    var isMedicalProtected: Int? = null,
    var isCritical: Int? = null,
    var criticalNumber: String? = null,
    var isMiddle: Int? = null,
    var middleNumber: String? = null,
    var isMiddleExempted: Int? = null,
    var isLight: Int? = null,
    var lightNumber: String? = null,
    var isLightExempted: Int? = null,
    var annuityTime: Long? = null,
    var annuityCount: Int? = null,
    var interestRate: String? = null,
)
