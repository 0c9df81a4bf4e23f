/*
 * Groups a page of HotInformationInfo items with page size, page count and row count.
 */
package com.brivarex.fintechapp.journey.home.beans

data class HotInformationX(
    val hotInformationList: ArrayList<HotInformationInfo>,
    val pageSize: Int,
    val totalPage: Int,
    val totalRow: Int
)
