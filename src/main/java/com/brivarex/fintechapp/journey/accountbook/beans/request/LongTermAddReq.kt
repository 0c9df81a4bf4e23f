/*
 * Groups a flat set of values whose properties are all nullable vars that default to null, so a
 * caller may set any subset, and equality, copy and toString come from the data class.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.request

/**
 * Values such as balance, holdIncome, rate and unitBalance are held as strings, and times as Long;
 * the class itself never parses or checks them.
 */
data class LongTermAddReq(
    var accountId: String? = null,
    var resourceType: Int? = null,
    var accountType: Int? = null,
    var operateType: Int? = null,
    var ledgerType: Int? = null,
    var assetType: Int? = null,
    var investType: Int? = null,
    var productName: String? = null,
    var extProductCode: String? = null,
    var operationDate: Long? = null,
    var balance: String? = null,
    var holdIncome: String? = null,
    var rate: String? = null,
    var unitBalance: String? = null,
    var startTime: Long? = null,
    var timeUnit: Int? = null,
    var timePeriod: Int? = null,
    var buyPeriod: Int? = null,
    var assetPlatformId: String? = null,
    var assetTypeId: String? = null,
    var assetTargetId: String? = null,
    var planId: String? = null,
    var investmentNote: String? = null,
    var reminderTime: Long? = null,
    var autoRecordedFlag: Boolean? = null,
)
