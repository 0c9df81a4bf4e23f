/*
 * Fund asset edit request whose operation and ledger codes default to fixed values, and whose
 * dates default to zero rather than null.
 */
package com.brivarex.fintechapp.journey.wealth.beans.request

import java.math.BigDecimal

data class FundEditAssetReq(
    var operateType:Int = 15,
    var assetId: String? = null,
    var ledgerType: Int? = 101,
    var correctBalance: BigDecimal? = null,
    var holdingIncome: BigDecimal? = null,
    var updateDate: Long = 0L,
    var reminderTime: Long = 0L,
    var investmentNote:String? = null
)
