/*
 * Groups asset flow records under one yearMonth label; both the label and the list may be null.
 */
package com.brivarex.fintechapp.journey.wealth.analyse.bean

import com.brivarex.fintechapp.journey.wealth.beans.response.AccountAssetFlowInfo

data class AssetFlowGroupByDateResp constructor(var yearMonth: String? = null,
    var assetFlowInfoList: ArrayList<AccountAssetFlowInfo>? = null)
