/*
 * Requests customer-service messages relative to a required lastCsmsgId.
 */
package com.brivarex.fintechapp.journey.account.engine.helpcenter.beans

data class QueryCSMessageReq(
    val lastCsmsgId: Long
)
