package com.brivarex.fintechapp.journey.wealth.enigne.account.long1.fund

/**
 * 基金头部header的标记接口
 */
interface FundHeader {
}
