/*
 * Holds one page of benefit entries with paging counters; every field defaults to null.
 */
package com.brivarex.fintechapp.journey.vip.beans

import java.util.ArrayList

data class ServicePackageDetailRsp(
    val pageIndex: Int? = null,
    val pageSize: Int? = null,
    val totalRow: Int? = null,
    val totalPage: Int? = null,
    val data: ArrayList<VasBenefitInfo>? = null
)
