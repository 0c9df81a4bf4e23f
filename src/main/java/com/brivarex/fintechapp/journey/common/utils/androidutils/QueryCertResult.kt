/*
 * Forwards achieveType to the VIP API's queryAchieveCert call and returns the certificate response
 * unchanged.
 */
package com.brivarex.fintechapp.journey.common.utils.androidutils

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.vip.beans.CertRsp
import com.brivarex.fintechapp.journey.vip.net.VipApiManager

suspend fun queryCertResult(achieveType: Int): BaseResult<CertRsp> =
    VipApiManager.getApiService().queryAchieveCert(achieveType)
