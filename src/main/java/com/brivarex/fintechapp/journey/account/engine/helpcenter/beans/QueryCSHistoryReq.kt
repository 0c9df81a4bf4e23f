/*
 * Requests customer-service chat history using a required csmsgTime timestamp.
 */
package com.brivarex.fintechapp.journey.account.engine.helpcenter.beans

data class QueryCSHistoryReq(
    val csmsgTime: Long
)
