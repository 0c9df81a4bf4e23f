/*
 * Carries one optional authorizationFlag integer, null unless the constructor receives it.
 */
package com.brivarex.fintechapp.journey.account.beans.response

data class QueryAuthorizationResp(
    val authorizationFlag: Int? = null
)
