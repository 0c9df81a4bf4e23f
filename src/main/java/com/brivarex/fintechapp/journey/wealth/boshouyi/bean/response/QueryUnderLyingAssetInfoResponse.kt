/*
 * Wraps a mutable, nullable list of ledger asset entries, null until filled.
 */
package com.brivarex.fintechapp.journey.wealth.boshouyi.bean.response

data class QueryUnderLyingAssetInfoResponse(

    var ledgerAssetList: ArrayList<LedgerAssetDTO>? = null
)
