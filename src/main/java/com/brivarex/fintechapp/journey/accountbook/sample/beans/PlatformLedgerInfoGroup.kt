/*
 * Wraps a nullable list of platform ledger entries, which is null until set.
 */
package com.brivarex.fintechapp.journey.accountbook.sample.beans

data class PlatformLedgerInfoGroup(
    var platformLedgerInfoList: ArrayList<PlatformLedgerInfoList>? = null
)
