/*
 * Holds the fund summary shown in the header. fromFundConfig copies the dates and proportion from
 * the response, with empty strings when they are missing. It turns each of the four amount fields
 * into a BalanceVO through BalanceVO.fromBalanceBean.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.long1.fund

import com.brivarex.fintechapp.journey.wealth.beans.response.FundConfigResponse
import com.brivarex.fintechapp.journey.wealth.enigne.account.long1.asset.BalanceVO

data class FundVO constructor(
    val holding: BalanceVO, //持有金额
    val updateDate: String, //更新日期
    val yesterdayDate: String, //昨日日期
    val fundProportion: String, //基金比例
    val cost: BalanceVO, //持有成本
    val yesterdayIncome: BalanceVO, //昨日盈亏
    val holdingIncome: BalanceVO, //持有盈亏
) {

    companion object Factory {
        /**
         * A null response is accepted: each amount is then passed to fromBalanceBean as null. The
         * response's holdingAmount and holdingCost fill holding and cost.
         */
        fun fromFundConfig(fundConfig: FundConfigResponse?): FundVO {
            return FundVO(
                holding = BalanceVO.fromBalanceBean(fundConfig?.holdingAmount),
                updateDate = fundConfig?.updateDate ?: "",
                yesterdayIncome = BalanceVO.fromBalanceBean(fundConfig?.yesterdayIncome),
                yesterdayDate = fundConfig?.yesterdayDate ?: "",
                fundProportion = fundConfig?.fundProportion ?: "",
                cost = BalanceVO.fromBalanceBean(fundConfig?.holdingCost),
                holdingIncome = BalanceVO.fromBalanceBean(fundConfig?.holdingIncome),
            )
        }
    }

}
