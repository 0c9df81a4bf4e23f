/*
 * Fund analysis response that is serializable and can be used as a FundHeader.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

import com.brivarex.fintechapp.journey.wealth.enigne.account.long1.fund.FundHeader
import java.io.Serializable

/**
 * Only fundAttributeList may be omitted, where it becomes null; comment and riskPreferenceList are
 * required.
 */
data class FundAnalyseInfoResp(
    val fundAttributeList: List<FundAttribute>? = null,
    val comment: String,
    val riskPreferenceList: List<RiskPreference>
) : Serializable,FundHeader
