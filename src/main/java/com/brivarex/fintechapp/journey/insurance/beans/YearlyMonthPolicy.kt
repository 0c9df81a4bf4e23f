/*
 * Groups a nullable list of GuaranteeSlipList items under a month number that defaults to 1, not
 * 0.
 */
package com.brivarex.fintechapp.journey.insurance.beans

import java.util.ArrayList

class YearlyMonthPolicy(
    var month: Int =1,
    var guaranteeSlipList: ArrayList<GuaranteeSlipList>? = null
)
