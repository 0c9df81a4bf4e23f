/*
 * Carries a single required userId string; it has no default, so it must always be supplied.
 */
package com.brivarex.fintechapp.journey.account.beans.response

data class UnbindWxResp(
    val userId: String
)
