/*
 * Wraps a required, non-null list of AppealReason items.
 */
package com.brivarex.fintechapp.journey.account.beans.response

data class  ComplaintResp(
    val appealReasonList: List<AppealReason>)
