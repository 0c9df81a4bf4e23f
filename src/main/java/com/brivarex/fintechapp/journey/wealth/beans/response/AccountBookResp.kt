/*
 * Immutable response holding ledger entries plus two flags, hasAllLedger and isFirst.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

data class AccountBookResp(
    val hasAllLedger: Boolean,
    val isFirst: Boolean,
    val ledgerInfoList: List<LedgerInfo>
)
