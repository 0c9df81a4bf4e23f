/*
 * Fetches the VIP level information for the my-page view model through the shared API service in
 * one suspending call.
 */
package com.brivarex.fintechapp.journey.mine

import com.brivarex.fintechapp.journey.account.net.manager.ApiServiceHolder
import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.vip.beans.VipCommonRsp

internal suspend fun MyPageViewModel.reqVipLevel(): BaseResult<VipCommonRsp> =
    ApiServiceHolder.getService().queryLevelInfo()
