/*
 * Holds a member name, a premium kept as text and a BigDecimal percentage starting at zero.
 */
package com.brivarex.fintechapp.journey.insurance.beans

import java.math.BigDecimal

class YearlyInsurancePie(
    var memberName: String? = null,
    var premium: String? = null,
    var premiumPercentage: BigDecimal = BigDecimal(0),
)
