/*
 * Groups banners under one string code, and the banner list may be null rather than empty.
 */
package com.brivarex.fintechapp.journey.insurance.beans

import java.util.ArrayList

class InsuranceScenarioInfo(
    var divCode: String? = null,
    var riskBannerInfoList: ArrayList<InsuranceRiskBanner>? = null
)
