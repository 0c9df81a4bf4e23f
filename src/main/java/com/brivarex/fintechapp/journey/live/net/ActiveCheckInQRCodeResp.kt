/*
 * Response of generateEventTicket: QR content text and its expiry timestamp.
 */
package com.brivarex.fintechapp.journey.live.net

import androidx.annotation.Keep

@Keep
data class ActiveCheckInQRCodeResp(val qrcodeContentText: String, val expiredTimestamp: Long)
