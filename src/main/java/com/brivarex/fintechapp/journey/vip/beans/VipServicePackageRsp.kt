/*
 * Response holding recommended service packages; the list itself may be null.
 */
package com.brivarex.fintechapp.journey.vip.beans

data class VipServicePackageRsp(
    val recommendVasPackageList: List<VasPackageInfo>? = null
)
