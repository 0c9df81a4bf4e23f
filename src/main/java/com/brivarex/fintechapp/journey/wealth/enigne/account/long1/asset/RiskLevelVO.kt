/*
 * Converts one RiskLevelInfo into a display row: the description and proportion text default to
 * empty, the amount goes through BalanceVO, each asset goes through AssetVO.fromAssetInfo, and
 * percent is relative to the container's maximum.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.long1.asset

import com.brivarex.fintechapp.journey.wealth.beans.response.RiskLevelInfo
import java.math.BigDecimal
import java.math.RoundingMode

data class RiskLevelVO(
    val riskDesc: String,
    val holdingAmount: BalanceVO,
    val percent: Float,
    val holdingProportion: String,
    val assetInfoList: ArrayList<AssetVO>
) {
    companion object RiskLevelFactory {
        fun fromRiskLevelInfo(info: RiskLevelInfo, maxProportionNum: Int): RiskLevelVO {
            val riskDesc = info.riskDesc ?: ""
            val holdingAmount = BalanceVO.fromBalanceBean(info.holdingAmount)
            val holdingProportion = info.holdingProportion ?: ""
            val assetInfoList = ArrayList<AssetVO>()
            info.assetInfoList?.forEach {
                assetInfoList.add(AssetVO.fromAssetInfo(it))
            }
            // proportionNum divided by maxProportionNum, rounded HALF_UP to two decimals: 30 of 40
            // gives 0.75, and 1 of 3 gives 0.33. The caller must pass a nonzero maximum.
            val fPercent = BigDecimal.valueOf(info.proportionNum.toLong()).divide(
                BigDecimal.valueOf(maxProportionNum.toLong()),
                2,
                RoundingMode.HALF_UP
            ).toFloat()
            return RiskLevelVO(
                riskDesc, holdingAmount, fPercent, holdingProportion, assetInfoList
            )
        }
    }
}
