/*
 * Returns the raw certificate query result with no dispatcher switch or error handling, so the
 * caller chooses the thread and handles failures.
 */
package com.brivarex.fintechapp.journey.common.utils.androidutils

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.vip.beans.CertRsp
import com.brivarex.fintechapp.journey.vip.net.VipApiManager

suspend fun fetchCertResult(achieveType: Int): BaseResult<CertRsp> {
    return VipApiManager.getApiService().queryAchieveCert(achieveType)
}
