/*
 * Gathers family-level insurance figures: Int counts and status codes, a premium total kept as
 * text, an illness amount as BigDecimal, and task and member lists.
 */
package com.brivarex.fintechapp.journey.insurance.beans

import java.math.BigDecimal
import java.util.ArrayList

/**
 * familyMemberInfoList is the only parameter without a default, so every construction must pass
 * it; the other fields fall back to zero, an empty string or null.
 */
class InsuranceChannelFamilyResp(
    var activeFamilyMemberPolicy: Int = 0,
    var guaranteedMissingItems: Int = 0,
    var guaranteeStatus: Int = 0,
    var cardDisplayStatus: Int = 0,
    var amountReceivedStatus: Int = 0,
    var criticalIllnessInsuranceAmount: BigDecimal? = null,
    var guaranteeTaskList: ArrayList<InsuranceChannelTask>? = null,
    var totalAnnualPremium: String = "",
    var guaranteeMemberCount: Int = 0,
    var familyMemberCount: Int = 0,
    var familyMemberInfoList: MutableList<FamilyMemberInfo>,
    var riskAmount: Int = 0
)
