/*
 * One page of filtered activities plus paging totals; every field may be null.
 */
package com.brivarex.fintechapp.journey.home.beans

import androidx.annotation.Keep

@Keep
data class FilterActivityData(
    val data: List<ActivityData>?,
    val pageIndex: Int?,
    val pageSize: Int?,
    val totalPage: Int?,
    val totalRow: Int?
)
