/*
 * Holds one asset record from a response as a Serializable data class. Many fields are typed Any?,
 * so callers must check or cast their runtime types before use.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

import java.io.Serializable

data class AssetInfo(
    var assetAccountFlag: Any? = null,
    var assetAccountId: Any? = null,
    var assetAccountName: Any? = null,
    var assetType: Int? = null,
    var assetTypeDesc: String? = null,
    var balance: Any? = null,
    var companyName: String? = null,
    var endTime: Long? = 0,
    var insuranceInfo: InsuranceInfo,
    var interestRate: Any? = null,
    var investType: Int? = null,
    var investTypeDesc: Any? = null,
    var isLoaned: Any? = null,
    var ledgerType: Int? = null,
    var loanInfoList: Any? = null,
    var productName: String? = null,
    var purchaseChannel: String? = null,
    var resourceType: Int? = null,
    var shareCount: Any? = null,
    var startTime: Long? = null,
    var timePeriod: Any? = null,
    var timeUnit: Any? = null,
    var timeUnitDesc: Any? = null,
    var unitBalance: Any? = null,
    var unitPrice: Any? = null,
    var updateTime: Long? = 0
) : Serializable
