/*
 * Carries one asset's fields as nullable values, each defaulting to null, so any field not
 * supplied stays null.
 */
package com.brivarex.fintechapp.journey.accountbook.beans

/**
 * As a data class, equality, hashing and copy cover all seventeen constructor properties, and
 * since each is a val, changed values come only through copy.
 */
data class UserAssetBean (val assetCode:String? = null,val assetId:String? = null,val assetName:String? = null,val assetStateFlag:Boolean? = null,val assetType:Int? = null,
                          val burdenAssetHint:String? = null,val classification:String? = null,val confirmHint:String? = null,val cumulativeIncome:Double? = null,val cumulativeRadioRate:Double? = null,
                          val endTime:Long? = null,val holdMoney:Double? = null,val investType:Int? = null,val investmentPlatform:String? = null,val investmentTarget:String? = null,val lastDayIncome:Double? = null,val yesterdayIncome:Double? = null
)
