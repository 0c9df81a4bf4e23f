/*
 * Describes one insurance entry for a member: product type, name, end date held as a Long,
 * premium, day count, identifiers, relationship and payment details.
 */
package com.brivarex.fintechapp.journey.insurance.beans

import java.math.BigDecimal

/**
 * The premium defaults to BigDecimal zero but is still nullable, so null can be assigned later.
 * guaranteeEndDate and memberId start at 0 when not given.
 */
class MemberInsuranceInfo(
        var guaranteeProductType: Int = 0,

    var insuranceName: String? = null,

    var resourceType: Int = 4,

    var guaranteeEndDate: Long = 0,

    var premium: BigDecimal? = BigDecimal(0),

    var guaranteeDays: Int = 0,

    var assetId: String? = null,

    var policyId: String? = null,

    var memberName: String? = null,

    var memberId: Long = 0,

    var relationship: Int = 0,

    var paymentMethod: Int = 0,

    var isAdditionalRisks: Boolean = false
)
