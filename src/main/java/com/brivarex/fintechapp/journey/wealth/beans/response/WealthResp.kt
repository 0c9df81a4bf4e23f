/*
 * Response model for the wealth journey, holding asset accounts, a guide id, several creation/read
 * flags and a reader count.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

data class WealthResp(
    val assetAccountList: List<Account>?,
    val guideId: String,
    val isCreateFiveDimensionMap: Boolean,
    val isCreatedAccount: Boolean,
    val isCreatedLedger: Boolean,
    val isRead: Boolean,
    val readerCount: Int
)
