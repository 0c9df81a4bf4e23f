/*
 * Request with the text to encode; width and height may stay null.
 */
package com.brivarex.fintechapp.journey.account.beans.request

data class QrCodeReq(
    val qrCodeContent: String,
    val qrCodeWidth: Int? = null,
    val qrCodeHeight: Int? = null
)
