/*
 * Fetches floor detail for a list of minor and insight codes and wraps the API response in a
 * Result.
 */
package com.brivarex.fintechapp.journey.home.viewmodels

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.home.beans.DivListData
import com.brivarex.fintechapp.journey.home.beans.FloorDetailListData
import com.brivarex.fintechapp.journey.home.net.HomeApiManager

suspend fun fetchMinorInsightBank(minorInsightBankCodeList:List<String>): Result<BaseResult<FloorDetailListData>> {
    return try{
        Result.success(HomeApiManager.instance.getFloorDetailList(DivListData(minorInsightBankCodeList)))
    }catch (e:Throwable){
        Logger2.logThrowable(e)
        Result.failure(e)
    }
}
