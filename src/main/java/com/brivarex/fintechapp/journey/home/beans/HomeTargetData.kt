package com.brivarex.fintechapp.journey.home.beans

import java.io.Serializable

/**
 * Desc:首页 已订目标、未订目标 和 已超出X % 用户 的类
 **/
data class HomeTargetData(
    val financingGoalInfo: FinancingGoalInfo?,
    val finishedCount: Int?,
    val unfinishedCount: Int?,
    val targetCount: Int?,
    val exceedPercent: String?
) : Serializable
