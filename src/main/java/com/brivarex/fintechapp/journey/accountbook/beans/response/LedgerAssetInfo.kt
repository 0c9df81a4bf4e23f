/*
 * Bundles a list of LedgerAsset entries with ledger totals and paging fields.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

import java.util.ArrayList

/**
 * Properties are non-null, and copy() shares the mutable ledgerAssetList rather than duplicating
 * it.
 */
data class LedgerAssetInfo(
    val description: Any,
    val investType: Int,
    val investTypeDesc: Any,
    val ledgerAssetList: ArrayList<LedgerAsset>,
    val ledgerName: Any,
    val ledgerType: Int,
    val pageIndex: Any,
    val pageSize: Any,
    val totalBalance: Any,
    val totalSize: Int
)
