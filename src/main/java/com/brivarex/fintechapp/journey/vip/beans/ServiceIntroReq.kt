/*
 * Immutable holder of three nullable strings and a nullable ArrayList, all defaulting to null.
 */
package com.brivarex.fintechapp.journey.vip.beans

import java.util.ArrayList

data class ServiceIntroReq(
    val userPackageFlowId: String?=null,
    val serverPackageBenefitId: String?=null,
    val benefitId: String?=null,
    val awardIdList: ArrayList<String>?=null
)
