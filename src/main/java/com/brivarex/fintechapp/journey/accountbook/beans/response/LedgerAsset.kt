/*
 * Holds one ledger asset entry as an immutable data class, so equals, hashCode, toString and copy
 * cover all twenty-six properties.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

/**
 * Every property is nullable, and many are typed Any?, so readers must null-check and cast each
 * value before numeric or text use.
 */
data class LedgerAsset(
    val assetAccountFlag: Any?,
    val assetAccountId: Any?,
    val assetAccountName: Any?,
    val assetId: String?,
    val assetType: Int?,
    val assetTypeDesc: String?,
    val balance: Any?,
    val companyName: Any?,
    val coverage: Double?,
    val interestRate: Any?,
    val investType: Any?,
    val investTypeDesc: Any?,
    val isLoaned: Any?,
    val ledgerType: Int?,
    val productName: String?,
    val purchaseChannel: String?,
    val resourceType: Int?,
    val shareCount: Any?,
    val startTime: Long?,
    val status: Int?,
    val timePeriod: Any?,
    val timeUnit: Any?,
    val timeUnitDesc: Any?,
    val unitBalance: Any?,
    val unitPrice: Any?,
    val updateTime: Long?
)
