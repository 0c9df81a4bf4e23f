/*
 * Fetches the strategy list through the wealth helper's tag list query, sending no parameters.
 */
package com.brivarex.fintechapp.journey.wealth.viewmodels

import com.brivarex.fintechapp.journey.common.arch.bean.HttpWrapper
import com.brivarex.fintechapp.journey.wealth.beans.response.BoStrategyListResp
import wealthapi.WealthApiManager

suspend fun boStrategyList(): HttpWrapper<BoStrategyListResp> {
    return WealthApiManager.wealthNetHelper()
        .queryTagList()
}
