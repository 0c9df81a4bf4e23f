/*
 * Response wrapping a single non-null message string.
 */
package com.brivarex.fintechapp.journey.account.beans.response

data class AllMsgReadResp(
    val message: String
)
