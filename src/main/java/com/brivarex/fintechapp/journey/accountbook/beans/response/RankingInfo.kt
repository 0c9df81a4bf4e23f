/*
 * One ranking entry holds a category id and name, a BigDecimal amount and an integer share
 * percentage.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

import java.math.BigDecimal

class RankingInfo(
    var incomeExpenseType: Int=0,//分类id
    var incomeExpenseTypeDesc: String? = null,//分类名称
    var amount: BigDecimal? = null,//分类金额
    var percent: Int=0//排行榜上单个分类支出占比
) {

}
