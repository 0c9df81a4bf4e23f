package com.brivarex.fintechapp.journey.vip.beans

import com.brivarex.fintechapp.journey.vip.adapter.GrowUpValueDetailAdapter

/**
 * 月度成长值明细
 */
data class GrowthMonth(
    /**
     * 成长值变更月份
     */
    val monthDate: String? = null,
    /**
     * 成长值变更明细
     */
    val monthDetails: List<GrowthMonthDetail>? = null,

    val itemType: Int = GrowUpValueDetailAdapter.EnumType.CONTENT.ordinal
)
