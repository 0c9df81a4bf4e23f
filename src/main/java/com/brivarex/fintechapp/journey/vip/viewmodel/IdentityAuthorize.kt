/*
 * Sends an identity authorization request to the VIP service's verifyCertificate call and returns
 * the verification result as it comes back.
 */
package com.brivarex.fintechapp.journey.vip.viewmodel

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.vip.beans.IdentityAuthorizeReq
import com.brivarex.fintechapp.journey.vip.beans.VipVerifyResult
import com.brivarex.fintechapp.journey.vip.net.VipApiManager

/**
 * 身份认证真实性验证
 */
suspend fun identityAuthorize(req: IdentityAuthorizeReq): BaseResult<VipVerifyResult> {
    // Exceptions are not caught here and reach the caller.
    return VipApiManager.getApiService().verifyCertificate(req)
}
