/*
 * Carries one service-package benefit's text, icon, status, hint and award data; every property is
 * nullable with a null default, so any subset can be set.
 */
package com.brivarex.fintechapp.journey.vip.beans

/**
 * copy() reuses the same awardList and items ArrayList objects, so changing a list through one
 * copy also changes it in the other.
 */
data class ServicePackageBenefitIntroRsp(
    val userPackageFlowId: String? = null,
    val serverPackageId: String? = null,
    val benefitId: String? = null,
    val name: String? = null,
    val benefitContent: String? = null,
    val benefitSellingPoint: String? = null,
    val benefitIconFileId: String? = null,
    val benefitIconFileUrl: String? = null,
    val pic: String? = null,
    val receiveIllustrate: String? = null,
    val benefitType: Int? = null,
    val trackElementContent: String? = null,
    val btnTxt: String? = null,
    val benefitStatus: Int? = null,
    val hintText: String? = null,
    val hintShowStartTime: Long? = null,
    val hintShowEndTime: Long? = null,
    val serverPackageStopIssueTime: Long? = null,
    val awardList: ArrayList<AwardInfo>? = null,
    val items: ArrayList<ServiceIntroItems>? = null
)
