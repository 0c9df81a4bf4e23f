/*
 * Groups an account's target details with its id and two integer flags.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

data class AccountDetailsInfoResponse(
    val targetDetails: List<AccountTargetDetail>,
    val isAccount: Int,
    val isCreateTag: Int,
    val accountId: String
)
