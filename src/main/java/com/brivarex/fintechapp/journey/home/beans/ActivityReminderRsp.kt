/*
 * Holds one page of ActivityDataV2 entries plus paging counters, every field nullable.
 */
package com.brivarex.fintechapp.journey.home.beans

data class ActivityReminderRsp(
    val data: ArrayList<ActivityDataV2>?,
    val pageIndex: Int?,
    val pageSize: Int?,
    val totalPage: Int?,
    val totalRow: Int?
)
