/*
 * Holds a mutable, nullable list of InsuranceScenarioInfo entries, null by default.
 */
package com.brivarex.fintechapp.journey.insurance.beans

import java.util.ArrayList

class InsuranceBannerResp(var riskScenarioInfoList: ArrayList<InsuranceScenarioInfo>? = null)
