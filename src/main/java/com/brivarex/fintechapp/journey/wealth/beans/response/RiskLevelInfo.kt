/*
 * Describes one risk level: its held amount, its proportion as text and as a number, and its
 * assets.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class RiskLevelInfo(

    val riskDesc: String? = null,
    val holdingAmount: BalanceBean? = null,
    val holdingProportion: String? = null,
    val proportionNum: Int,
    val assetInfoList: ArrayList<AssetInfo>? = null

)
