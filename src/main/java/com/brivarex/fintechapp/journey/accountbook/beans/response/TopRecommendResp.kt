/*
 * Groups the top search recommendations: fund, insurance and tool sections plus related keywords.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

/**
 * Every property is var, and only keyWordList is nullable.
 */
data class TopRecommendResp (
    /**
     * 基金数据
     */
    var fund: SearchFundRecommendResponse,
    /**
     * 保险
     */
    var insurance: SearchInsuranceRecommendResponse,
    /**
     *  工具
     */
    var tool: SearchToolRecommendResponse,
    /**
     * 关键字相关
     */
    var keyWordList: MutableList<KeyWordResponse>?
)
