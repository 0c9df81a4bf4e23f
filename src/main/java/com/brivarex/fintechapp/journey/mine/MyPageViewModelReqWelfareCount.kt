/*
 * Requests the welfare display count for the my-page view model, sending a freshly built default
 * BehaviorCountReq on every call.
 */
package com.brivarex.fintechapp.journey.mine

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.mine.api.MyApiManager
import com.brivarex.fintechapp.journey.mine.beans.BehaviorCountReq
import com.brivarex.fintechapp.journey.mine.beans.WelfareNumRsp

internal suspend fun MyPageViewModel.reqWelfareCount(): BaseResult<WelfareNumRsp> =
    MyApiManager.getMineApiService().getWelfareDisplayCount(BehaviorCountReq())
