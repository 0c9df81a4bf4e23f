/*
 * Holds a ledger's numeric type, asset type id, name and introduction, each mutable and nullable.
 */
package com.brivarex.fintechapp.journey.wealth.longterm.bean

data class NewLedgerInfo(
    var ledgerType: Int? = null,
    var assetTypeId: String? = null,
    var ledgerName: String? = null,
    var introduction: String? = null
)
