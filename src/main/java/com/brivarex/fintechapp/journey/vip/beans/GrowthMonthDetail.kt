package com.brivarex.fintechapp.journey.vip.beans

/**
 * 月度成长值变更
 */
data class GrowthMonthDetail(
    /**
     * 生效成就
     */
    val achieveName: String? = null,
    /**
     * 1:在上一记录日成长值基础上有变化
     * 100:新迁入的客户
     */
    val achieveType: Int? = null,
    /**
     * 成就级别标志
     */
    val levelCode: Long? = null,
    /**
     * 该成就生效日期
     */
    val detailDate: String? = null,
    /**
     * 该成就本次变更分数
     */
    val growthChange: Long? = null,
    /**
     * 该成就当前总分数
     */
    val total: Long? = null
)
