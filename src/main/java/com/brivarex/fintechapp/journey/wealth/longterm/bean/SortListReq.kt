package com.brivarex.fintechapp.journey.wealth.longterm.bean

import java.util.ArrayList

/**
 * @param assetTypeIdList 资产类型ID列表
 */
data class SortListReq(
    var assetTypeIdList: ArrayList<String>? = null
)
