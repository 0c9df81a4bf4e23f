/*
 * Response with an effective count and three nullable package lists: long-term, short-term and
 * recommended services.
 */
package com.brivarex.fintechapp.journey.vip.beans

import java.util.ArrayList

data class ServicePackageRsp(
    val effectiveNum: Int? = null,
    val vasLongTermPackageInfoList: ArrayList<VasPackageInfo>? = null,// 长期服务
    val vasShortTermPackageInfoList: ArrayList<VasPackageInfo>? = null,// 短期服务
    val recommendVasPackageList: ArrayList<VasPackageInfo>? = null,
)
