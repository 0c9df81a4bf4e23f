/*
 * Describes one fund by code, name and asset type, with its event details.
 */
package com.brivarex.fintechapp.journey.find.beans.response

import java.io.Serializable

data class FundEventVo(
    val assetType: String,
    val fundCode: String,
    val fundEventDetailDTOList: List<FundEventDetailDTO>,
    val fundName: String
) : Serializable
