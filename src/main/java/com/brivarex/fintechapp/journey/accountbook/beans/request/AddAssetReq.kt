/*
 * Holds the fields of a new-asset request as mutable, nullable properties that all default to
 * null, so callers set only what applies. As a data class over these constructor properties, its
 * equality, hashing and copy cover every field, and clean() returns an instance to that all-null
 * state without allocating a new one.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.request

/**
 * 新建资产请求数据
 */
data class AddAssetReq(
    var operateType: Int? = null,
    var assetId: String? = null,
    var ledgerType: Int? = null,
    var assetType: Int? = null,
    var investType: Int? = null,
    var productName: String? = null,
    var windCode: String? = null,
    var balance: String? = null,
    var rate: String? = null,
    var unitBalance: String? = null,
    var startTime: Long? = null,
    var buyPeriod: Int? = null,
    var dividendWay: Int? = null,
    var timeUnit: Int? = null,
    var timePeriod: Int? = null,
    var assetPlatformId: String? = null,
    var assetInvestGoalId: String? = null,
    var caiyunCode: String? = null,
    var operationStatus: Int? = null,
    var investmentNote: String? = null,
    var reminderTime: Long? = null,
    var autoRecordedFlag: Boolean? = null,
    var planId:String? = null,
    var accountHideTargetId:String? = null,
    var tradeFee:String?=null
){
    /**
     * Resets the request in place so the same instance can be filled again for another asset, with
     * every field back to null as in a fresh default instance.
     */
    fun clean(){
        // Each constructor property needs its own line here. A property added without one keeps
        // its old value across clean(), and the reset instance would no longer equal
        // AddAssetReq().
        operateType = null
        assetId = null
        ledgerType = null
        assetType = null
        investType = null
        productName = null
        windCode = null
        // Amount fields such as balance, rate, unitBalance and tradeFee are strings, so clearing
        // sets them to null rather than to an empty or zero string.
        balance = null
        rate = null
        unitBalance = null
        startTime = null
        buyPeriod = null
        dividendWay = null
        timeUnit = null
        timePeriod = null
        assetPlatformId = null
        assetInvestGoalId = null
        caiyunCode = null
        operationStatus = null
        investmentNote = null
        reminderTime = null
        autoRecordedFlag = null
        planId = null
        accountHideTargetId = null
        tradeFee = null
    }
}
