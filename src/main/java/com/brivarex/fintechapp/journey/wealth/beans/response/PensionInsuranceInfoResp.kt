/*
 * Pairs an integer flag with a mutable list of insurance info entries.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

import java.util.ArrayList

data class PensionInsuranceInfoResp(
    val flag: Int,
    val insuranceInfoList: ArrayList<InsuranceInfoResp>
)
