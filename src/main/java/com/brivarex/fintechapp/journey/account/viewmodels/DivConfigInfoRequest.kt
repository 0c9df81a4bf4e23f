/*
 * Queries the shared API service for the div configuration that matches the column parameters in
 * req, suspends until it arrives, and returns the BaseResult untouched.
 */
package com.brivarex.fintechapp.journey.account.viewmodels

import com.brivarex.fintechapp.journey.account.beans.request.ColumnParamReq
import com.brivarex.fintechapp.journey.account.beans.response.DivConfigInfo
import com.brivarex.fintechapp.journey.account.net.manager.ApiServiceHolder
import com.brivarex.fintechapp.journey.base.BaseResult

internal suspend fun divConfigInfoRequest(
        req: ColumnParamReq
): BaseResult<DivConfigInfo> = ApiServiceHolder.getService().queryDivInfoData(req)
