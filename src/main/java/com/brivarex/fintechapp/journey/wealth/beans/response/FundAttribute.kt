/*
 * Groups fund entries under one attribute with its share and total. The amount defaults to the
 * text "0.00" rather than null.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

import java.io.Serializable

data class FundAttribute(
    val attributeDesc: String? = null,
    val attributeProportion: String? = null,
    val assetList: ArrayList<FundAssetInfo>? = null,
    val attributeAmount: String? = "0.00"
):Serializable
