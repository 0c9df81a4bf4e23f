/*
 * Mutable holder pairing a BigDecimal ratio, default zero, with type codes; assetType defaults to
 * 101 and investType to 14001.
 */
package com.brivarex.fintechapp.journey.wealth.beans.request

import java.math.BigDecimal

class AssetRatioInfo(

    var assetType:Int? = 101,

    var assetName: String? = null,

    var investType: Int = 14001,

    var ratio: BigDecimal =  BigDecimal(0),

    var holdingAmount:String? = null
)
