/*
 * Mutable holder whose fields all have defaults: null for the two Int sets, the info list and the
 * intro text, and zero for the type code and the BigDecimal annual premium.
 */
package com.brivarex.fintechapp.journey.insurance.beans

import java.math.BigDecimal
import java.util.ArrayList

class MemberInsuranceResp(
    var guaranteeProductTypeSet: ArrayList<Int>? = null,
    var insuranceTypeSet: ArrayList<Int>? = null,
    var insuranceInfoList: ArrayList<MemberInsuranceInfo>? = null,
    var insuranceProductIntroduce: String? = null,
    var insuranceType: Int = 0,
    var annualPremium: BigDecimal = BigDecimal(0),
)
