/*
 * Pairs the total-asset response Resource with a percentTip caption that has fixed default text;
 * toString reports both under the name MoneyAssetVO.
 */
package com.brivarex.fintechapp.journey.wealth.money.manager

import com.brivarex.fintechapp.journey.account.beans.response.TotalAssetInfoResponse
import com.brivarex.fintechapp.journey.common.arch.base.Resource

data class MoneyAsset(var resource: Resource<TotalAssetInfoResponse>, var percentTip: String = "累计收益率") {

    override fun toString(): String {
        return "MoneyAssetVO(resource=$resource, percentTip=$percentTip)"
    }
}
