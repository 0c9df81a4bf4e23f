/*
 * Asset-flow response that hands its flow records to the DataList base through getOriginList,
 * alongside summary fields such as counts and ledger type.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

import com.brivarex.fintechapp.journey.common.arch.bean.DataList

import java.util.ArrayList

class AssetFlowResp(

        /*
         * summary info
         */
        var assetId: String? = null,//ID

        var ledgerType: String? = null,//BUSINESS/PERSONAL

        var investType: String? = null,//출입TAB

        var totalCount: Int = 0,//流水总数

        var validFlowCount: Int = 0,

        var accountAssetFlowInfoList: ArrayList<AccountAssetFlowInfo>? = null
) : DataList<AccountAssetFlowInfo>() {

    /**
     * Returns the same list instance held in the field, or null when none was set.
     */
    override fun getOriginList(): ArrayList<AccountAssetFlowInfo>? {
        return accountAssetFlowInfoList
    }
}
