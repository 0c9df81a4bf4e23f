/*
 * Holds a family insurance summary: an annual premium that starts at BigDecimal zero, Int counts,
 * a status flag, and nullable nested member and property info.
 */
package com.brivarex.fintechapp.journey.insurance.beans

import java.math.BigDecimal

class InsuranceInfoResp(
    var annualPremium: BigDecimal = BigDecimal(0),
    var activeFamilyPolicy:Int =0,
    var insuranceStatus: Boolean = false,
    var familyMemberInsuranceInfo: FamilyMemberResp? = null,
    var guaranteeMemberCount:Int = 0,
    var familyPossessionsInsuranceInfoList: FamilyPropertyInsuranceInfo? = null,
)
