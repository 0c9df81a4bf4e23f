/*
 * Pairs a ledger type with one ledger entry and a list of them; all three are nullable and have no
 * defaults.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

data class QueryAssetInfolistResp(
    val ledgerType:Int?,
    val userLedgerInfo: UserLedgerInfo?,
    val userLedgerInfoList: ArrayList<UserLedgerInfo>?
)
