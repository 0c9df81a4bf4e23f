/*
 * Holds a rate and a monthly investment amount, both as mutable strings.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

data class CalculatingFundIncomeReq(
    var rate : String,
    /** 每月金額 */
    var monthlyInvestmentAmount : String
)
