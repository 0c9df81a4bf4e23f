/*
 * Checks a verification code by forwarding the request to the API service.
 */
package com.brivarex.fintechapp.journey.account.viewmodels

import com.brivarex.fintechapp.journey.account.beans.request.VerifyReq
import com.brivarex.fintechapp.journey.account.net.manager.ApiServiceHolder

/**
 * Result returned unchanged.
 */
suspend fun verifyCode(verifyReq: VerifyReq) =
    ApiServiceHolder.getService().verifyVerificationCode(verifyReq)
