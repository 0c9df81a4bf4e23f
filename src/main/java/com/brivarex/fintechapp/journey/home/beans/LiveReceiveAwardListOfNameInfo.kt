/*
 * Wraps one page of award entries with Long paging counters and a start time.
 */
package com.brivarex.fintechapp.journey.home.beans

/**
 * Unlike the neighbouring beans, it is not Serializable.
 */
data class LiveReceiveAwardListOfNameInfo(
   val actualSendStartTime: Long,
   val pageIndex: Long,
   val pageSize: Long,
   val totalRow: Long,
   val totalPage: Long,
   val data: ArrayList<LiveReceiveAwardListOfNameVo>
)
