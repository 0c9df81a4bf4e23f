package com.brivarex.fintechapp.journey.find.beans.response

/**
 * 获取养老规划中心历史方案 resp
 */
data class HistoryPlanResp(
        val historyPlanList: List<HistoryPlan>
)
