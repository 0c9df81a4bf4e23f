package com.brivarex.fintechapp.journey.vip.beans

/**
 * 当前成长值
 */
data class GrowUpValueRsp(
    /**
     * 成长值
     */
    val growthValue: Long? = null,
    /**
     * 百分比
     */
    val percentage: Long? = null,
    /**
     * 距离上一个等级差额
     */
    val lackValue: Long? = null,
    /**
     * 升级条件明细
     */
    val upgradePaths: List<PathDetail>? = null
)
