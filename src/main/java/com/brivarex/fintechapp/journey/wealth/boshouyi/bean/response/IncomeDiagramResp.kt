/*
 * Holds a mutable, nullable list of per-date income entries, null until set.
 */
package com.brivarex.fintechapp.journey.wealth.boshouyi.bean.response

data class IncomeDiagramResp(

    //时间维度收益
    var dateIncomeList: ArrayList<DateIncome>? = null
)
