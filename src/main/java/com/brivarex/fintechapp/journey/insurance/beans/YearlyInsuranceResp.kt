/*
 * Holds the annual premium as text, a count of active family policies starting at zero, and a
 * nullable list of YearlyInsurancePie entries.
 */
package com.brivarex.fintechapp.journey.insurance.beans

import java.util.ArrayList

class YearlyInsuranceResp(
    var annualPremium: String? = null,
    var activeFamilyPolicy: Int = 0,
    var premiumPieChartList: ArrayList<YearlyInsurancePie>? = null

)
