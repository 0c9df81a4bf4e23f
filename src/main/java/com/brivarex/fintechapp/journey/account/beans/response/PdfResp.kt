/*
 * Wraps a response whose only payload is the non-null string data.
 */
package com.brivarex.fintechapp.journey.account.beans.response

data class PdfResp(
    val data: String
)
