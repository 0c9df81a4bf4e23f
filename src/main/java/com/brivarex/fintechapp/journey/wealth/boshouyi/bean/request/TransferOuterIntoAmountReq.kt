/*
 * Holds one request's values in a mutable data class where every property defaults to null, so
 * callers set only the values an operation needs.
 */
package com.brivarex.fintechapp.journey.wealth.boshouyi.bean.request

/**
 * Balances, prices and fees are Strings, percentages are Ints, and the two times are Longs;
 * equals, hashCode and copy cover all twenty properties.
 */
data class TransferOuterIntoAmountReq(
    var ledgerType:Int? =null,
    var assetId:String? = null,
    var operateType :Int?  = null,
    var investType :Int?  = null,
    var windCode :String? = null,
    var balanceChange :String? = null,
    var balance :String? = null,
    var operateTime :Long? = null,
    var buyPeriod :Int? = null,
    var investmentNote :String? = null,
    var reminderTime :Long? = null,
    var recordType :Int? = null,
    var purchasePrice :String? = null,
    var transactionCount :Int? = null,
    var tradeFee :String? = null,
    var buyPrice :String? = null,
    var buyPricePercentage :Int? = null,
    var sellPrice :String? = null,
    var sellPricePercentage :Int? = null,
    var tradeFeeFlag :Boolean? = null,
)
