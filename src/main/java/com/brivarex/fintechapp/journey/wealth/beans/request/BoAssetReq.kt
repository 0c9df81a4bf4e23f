package com.brivarex.fintechapp.journey.wealth.beans.request

import java.util.ArrayList

/**
 *  请求资产信息
 *
 * */
class BoAssetReq(
    var resourceType: Int = 7,//资源类型，默认为7
    var assetInfoList: ArrayList<BoQuickAsset>? = null,
    var accountId: String? = null,//账户id
    )
