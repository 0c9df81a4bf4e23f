/*
 * Carries attribute groups, a comment and risk preferences, and implements FundHeader so it can be
 * used wherever that type is expected.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

import com.brivarex.fintechapp.journey.wealth.enigne.account.long1.fund.FundHeader
import java.io.Serializable

/**
 * riskPreferenceList has no default, so every constructor call must pass it, even as null.
 */
data class FundConfigInfoResponse(
val fundAttributeList: ArrayList<FundAttribute>? = null,
val comment: String? = null,
val riskPreferenceList: List<RiskPreference>?
): Serializable, FundHeader
