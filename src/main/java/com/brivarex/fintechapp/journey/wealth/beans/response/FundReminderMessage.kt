/*
 * Mutable holder of a trading-day flag and Long dates; only lastFixedDate may be null, and the
 * others default to 0.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

class FundReminderMessage(
    //true：是交易日，false：否
    var tradingDayFlag: Boolean = false,
    //三点之前提交申购的申购生效时间
    var confirmDateBeforeThree: Long = 0L,
    //三点之后提交申购的申购生效时间
    var confirmDateAfterThree: Long = 0L,
    //上次定投执行日期
    var lastFixedDate: Long? = null,
    //下次定投执行日期
    var nextFixedDate: Long = 0L
)
