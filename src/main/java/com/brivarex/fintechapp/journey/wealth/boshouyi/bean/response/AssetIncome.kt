/*
 * Holds an asset's income for a ledger and account, with helpers that turn the text amount and the
 * timestamp into numbers, using zero when either is missing.
 */
package com.brivarex.fintechapp.journey.wealth.boshouyi.bean.response

data class AssetIncome(
    var assetId: String? = null,
    var ledgerType: Int? = null,
    var ledgerName: String? = null,//账本名称
    var assetName: String? = null,
    var platformName: String? = null,
    var accountId: String? = null,
    var accountName: String? = null,
    var incomeValue: String? = null,
    var updateDateTime: Long? = null,//log日期
) {
    /**
     * Removes comma separators before parsing, so "1,234.5" gives 1234.5. A null value gives 0.0.
     */
    fun getIncomeValueDouble(): Double {
        return (incomeValue)?.replace(",", "")?.toDouble() ?: 0.00
    }

    fun getTimeValue(): Long {
        return updateDateTime ?: 0L
    }
}
