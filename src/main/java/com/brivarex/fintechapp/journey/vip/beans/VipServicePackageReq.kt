/*
 * Request carrying one optional customer channel, which is null unless set.
 */
package com.brivarex.fintechapp.journey.vip.beans

data class VipServicePackageReq(
    val customerChannel: Int? = null
)
