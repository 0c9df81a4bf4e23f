/*
 * Display model for one fund asset, built from a FundAssetInfo response by fromAssetInfo; every
 * field is a nullable string.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.long1.fund

import com.brivarex.fintechapp.journey.wealth.beans.response.FundAssetInfo

data class FundAsset(
    val id: String? = null,
    val fundCode: String? = null,
    val name: String? = null,
    val proportion: String? = null,
    /*归属物 占比*/
    val itselfAttributeProportion: String? = null,
    val fundPosition: String? = null,
    val fundName: String? = null,
    val holdAmount: String? = null,
) {

    override fun toString(): String =
        "FundAssetVO(id=$id, fundCode=$fundCode, name=$name, proportion=$proportion" +
            ", itselfAttributeProportion=$itselfAttributeProportion, fundPosition=$fundPosition" +
            ", fundName=$fundName, holdAmount=$holdAmount)"

    companion object {
        /**
         * Missing values become empty strings, except proportion, which becomes "--", and
         * holdAmount, which is passed through without a default. name joins fund name and code
         * with a space: "Alpha" and "001" give "Alpha 001", and both missing give a single space.
         */
        fun fromAssetInfo(assetInfo: FundAssetInfo): FundAsset {
            return FundAsset(
                id = assetInfo.assetId ?: "",
                fundCode = assetInfo.fundCode ?: "",
                name = (assetInfo.fundName ?: "") + " ${assetInfo.fundCode ?: ""}",
                proportion = assetInfo.attributeProportion ?: "--",
                itselfAttributeProportion = assetInfo.itselfAttributeProportion ?: "",
                fundPosition = assetInfo.fundPosition ?: "",
                fundName = assetInfo.fundName ?: "",
                holdAmount = assetInfo.fundAmount
            )
        }
    }
}
