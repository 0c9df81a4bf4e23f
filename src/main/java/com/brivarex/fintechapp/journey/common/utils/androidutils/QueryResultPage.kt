/*
 * Forwards achieveType to the VIP API's queryCertResult call, unlike the queryCertResult function
 * above, and returns the authorize response.
 */
package com.brivarex.fintechapp.journey.common.utils.androidutils

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.vip.beans.QueryAuthorizeRsp
import com.brivarex.fintechapp.journey.vip.net.VipApiManager

suspend fun queryResultPage(achieveType: Int): BaseResult<QueryAuthorizeRsp> {
    return VipApiManager.getApiService().queryCertResult(achieveType)
}
