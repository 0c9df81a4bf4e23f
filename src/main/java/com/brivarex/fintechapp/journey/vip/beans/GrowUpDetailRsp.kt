package com.brivarex.fintechapp.journey.vip.beans

/**
 * 成长值明细
 */
data class GrowUpDetailRsp(
    /**
     * 成长值
     */
    val growthValue: Long? = null,
    /**
     * 成就得分明细
     */
    val achieveDetails: List<AchieveDetail>? = null,
    /**
     * 成长值明细
     */
    val growthMonths: List<GrowthMonth>? = null,
    /**
     * 升级明细
     */
    val upgradePaths: List<PathDetail>? = null,
    /**
     * 最后变更时间
     */
    val lastTime: Long? = null
)
