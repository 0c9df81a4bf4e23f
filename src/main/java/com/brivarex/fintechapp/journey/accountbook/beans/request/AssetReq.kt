/*
 * Carries an asset request in which every field is nullable and defaults to null, so callers set
 * only what they need. Amounts such as unitPrice, balance and interestRate are held as strings.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.request

import java.util.ArrayList

/**
 * copy() is shallow, so copies share the same mutable loanInfoList.
 */
data class AssetReq(
    var unitPrice: String? = null,
    var unitBalance: String? = null,
    var timeUnit: Int? = null,
    var timePeriod: Int? = null,
    var startTime: Long? = null,
    var shareCount: Int? = null,
    var purchaseChannel: String? = null,
    var productName: String? = null,
    var loanInfoList: ArrayList<LoanInfo>? = null,
    var isLoaned: Int? = null,
    var interestRate: String? = null,
    var insuranceInfo: InsuranceInfo? = null,
    var endTime: Long? = null,
    var companyName: String? = null,
    var balance: String? = null,
    var ledgerType: Int? = null,
    var investType: String? = null,
    var assetType: Int? = null,
    var operateType: Int? = null,
    var assetId: String? = null
)
