/*
 * One dated point pairing a market rate with a yield rate, and only the yield rate may be null.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

data class YieldRate(
    //收益日期
    val date: String,
    //大盘收益
    val standardRate: String,
    //收益率
    val yieldRate: String?
)
