/*
 * Holds benefit groups and achieve types; both lists default to null.
 */
package com.brivarex.fintechapp.journey.vip.beans

data class VipBenefitRsp(
    var benefitGroups: List<BenefitGroup>? = null,
    val achieveTypeList:ArrayList<AchieveTypeVO>?=null
)
