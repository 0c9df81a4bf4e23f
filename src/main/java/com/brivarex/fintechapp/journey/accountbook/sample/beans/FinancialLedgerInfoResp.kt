/*
 * Holds one financial category's figures and ledgers, and turns its name and type into display
 * resources.
 */
package com.brivarex.fintechapp.journey.accountbook.sample.beans

import com.brivarex.fintechapp.journey.R
import java.util.ArrayList

data class FinancialLedgerInfoResp(
        var financialType: Int? = null,
        var financialName: String? = null,
        var financialAmount: AmountChildResp? = null,
        var financialIncome: AmountChildResp? = null,
        var financialAmountProportion: String? = null,
        var assetCount: Int? = null,
        var ledgerSimplifyInfoList: ArrayList<LedgerSimplifyInfoList>? = null
) {
    /**
     * A null name is looked up as the text "null", and a null result gives the default home icon.
     */
    fun getBitmapDrawable(): Int {
        return "$financialName".getBitmapDrawable() ?: R.drawable.icon_home_invert
    }

    fun getTextColor(): Int {
        return "$financialType".getTextColor()
    }
}
