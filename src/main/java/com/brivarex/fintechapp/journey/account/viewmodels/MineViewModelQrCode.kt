/*
 * Requests a QR code from the shared API service.
 */
package com.brivarex.fintechapp.journey.account.viewmodels

import com.brivarex.fintechapp.journey.account.beans.request.QrCodeReq
import com.brivarex.fintechapp.journey.account.beans.response.QrCodeResp
import com.brivarex.fintechapp.journey.account.net.manager.ApiServiceHolder
import com.brivarex.fintechapp.journey.base.BaseResult

/**
 * Suspends for the call and returns its BaseResult as is, without checks.
 */
suspend fun MineViewModel.qrCode(data: QrCodeReq): BaseResult<QrCodeResp> {
    return ApiServiceHolder.getService().createQrCode(data)
}
