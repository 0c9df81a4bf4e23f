package com.brivarex.fintechapp.journey.wealth.longterm.bean

/**
 * 查询账户列表详情返回
 * @param specialAccount 特殊账户
 * @param highIncomeAccount 高收益率账户
 * @param spareAmountAccount 小额资金账户
 * @param longTermAccount 长期账户
 */
data class QueryAccountListDetailResp(
    val specialAccount: NumberAccountResp? = null,
    val highIncomeAccount: NumberAccountResp? = null,
    val spareAmountAccount: NumberAccountResp? = null,
    val longTermAccount: NumberAccountResp? = null,
)
