/*
 * Holds paging values plus package, flow and benefit ids, each null unless the caller sets it.
 */
package com.brivarex.fintechapp.journey.vip.beans

data class ServicePackageDetailReq(
    val pageIndex: Int? = null,
    val pageSize: Int? = null,
    val serverPackageId: String? = null,
    val userPackageFlowId: String?= null,
    val benefitId: String?= null,
)
