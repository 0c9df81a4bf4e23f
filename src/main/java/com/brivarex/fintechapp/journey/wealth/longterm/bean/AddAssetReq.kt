/*
 * Request body carrying only the asset group name, which may stay null.
 */
package com.brivarex.fintechapp.journey.wealth.longterm.bean

data class AddAssetReq(
    /** 资产分组 */
    var assetTypeName: String? = null
)
