/*
 * Wraps a single non-null qrCode string carried in a response.
 */
package com.brivarex.fintechapp.journey.account.beans.response

data class QrCodeResp(
    val qrCode: String
)
