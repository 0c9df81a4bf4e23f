/*
 * Builds risk-level rows from a RiskLevelResp in two passes: first it finds the largest
 * proportionNum, then it scales every row against it, so the largest positive row gets percent
 * 1.00.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.long1.asset

import com.brivarex.fintechapp.journey.wealth.beans.response.RiskLevelResp

data class RiskLevelContainerVO(val riskLevels: ArrayList<RiskLevelVO>) : AssetSection {
    companion object RiskLevelContainerFactory {
        fun fromResponse(resp: RiskLevelResp): RiskLevelContainerVO {
            val items = ArrayList<RiskLevelVO>()
            var maxProportionNum = 0
            resp.riskLevelInfoList?.forEach {
                if (maxProportionNum < it.proportionNum) {
                    maxProportionNum = it.proportionNum
                }
            }
            // If no entry is positive, or the list is null or empty, the max becomes 1 so the
            // later division never divides by zero; all zeros then give each row 0.00.
            if (maxProportionNum.equals(0)) {
                maxProportionNum = 1
            }
            resp.riskLevelInfoList?.forEach {
                items.add(RiskLevelVO.fromRiskLevelInfo(it, maxProportionNum))
            }
            return RiskLevelContainerVO(items)
        }
    }
}
