package com.brivarex.fintechapp.journey.wealth.beans.request

import java.util.ArrayList

/**
 * All fields default to null, so an empty instance can be built and filled later.
 */
data class LongtermRelateAssetReq(
    var accountId: String? = null,

    //assetIdList  Array M 关联资产-目标ID列表 需要关联的资产ID
    var assetIdList: ArrayList<String>? = null,

    //targetId String M 关联资产-目标ID 关联到的ID，比如某张信用卡，某笔还贷记录的ID
    var targetId: String? = null

)
