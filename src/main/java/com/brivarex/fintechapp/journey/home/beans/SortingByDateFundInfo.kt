package com.brivarex.fintechapp.journey.home.beans

/**
 * 按日期分组排序的FundInfo列表
 */
data class SortingByDateFundInfo(
    val recordDate: Long,
    val fundList: List<FundInfo>
)
