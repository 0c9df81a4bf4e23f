/*
 * Mutable reminder request that combines fund or bank asset details with flow operation data.
 */
package com.brivarex.fintechapp.journey.wealth.beans.request

import java.util.Date

class ReminderReq (
    var assetId: String? = null,
    var flowId: String? = null,
    var investType: Int? = 0,
    var ledgerType: Int? = 103,
    var userOperationType: Int = 2,
    var flowOperationBalance: String? = null,
    var flowOperationType: Int = 40,
    var flowOperationDate: Long? = Date().time,
    var fundRequest: FundReminderRequest? = null,
    var bankAssetRequest: BankAssetReminderRequest? = null,
    var versionCompatible: Boolean? = null,
    var flowOperationShare: String? = null
)
