/*
 * Response with a required balance string, a nullable balanceStr and a nullable isDone flag.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

data class QueryRequiredPensionAmountResp(
    val balance: String,
    val balanceStr: String?,
    val isDone: Boolean?
)
