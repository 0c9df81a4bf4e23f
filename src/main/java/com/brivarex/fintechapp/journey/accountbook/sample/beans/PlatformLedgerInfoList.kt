/*
 * Holds one platform's ledger amounts and simplified ledger list, and picks its icon by looking up
 * platformCode in the code-to-drawable table of SampleData.kt.
 */
package com.brivarex.fintechapp.journey.accountbook.sample.beans

import androidx.annotation.DrawableRes
import com.brivarex.fintechapp.journey.R

data class PlatformLedgerInfoList(
    var platformCode: String? = null,
    var platformName: String? = null,
    var platformId: String? = null,
    var platformTotalAmount: AmountChildResp? = null,
    var wanAmountUnitVo: AmountChildResp? = null,
    var platformTotalIncome: AmountChildResp? = null,
    var platformLiabilityAmount: AmountChildResp? = null,
    var platformAmountProportion: String? = null,
    var ledgerSimplifyInfoList: ArrayList<LedgerSimplifyInfoList>? = null,

) {
    @DrawableRes
    fun getBitmapDrawable(): Int {
        // A null or unmapped platformCode falls back to the generic custom icon, so this never
        // returns null.
        return platformCode.getBitmapDrawable() ?: R.drawable.icon_home_custom
    }

}
