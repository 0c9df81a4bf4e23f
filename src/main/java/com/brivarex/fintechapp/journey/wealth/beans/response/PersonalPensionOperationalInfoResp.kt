/*
 * Mutable record of personal pension amounts, deposits, plan, asset and income details, each
 * amount a string beside its unit string.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

/**
 * Date fields default to 0L and deposit strings to empty when not passed.
 */
data class PersonalPensionOperationalInfoResp(
    var personalAssetsOperationalAmount: String?,
    var personalAssetsOperationalAmountUnit: String?,
    var operationalDate: Long = 0L,
    var createDate: Long = 0L,
    var depositDate: Long = 0L,
    var depositAmount: String = "",
    var depositAmountUnit: String = "",
    var numberDepositPlans: Int = 0,
    var ledgerType : Int,
    var assetId : String,
    var assetType : Int,
    var investType : Int,
    var planId : String,
    var insuranceRemindDate :Long =0L,
    var profitTime : Long=0L,
    var incomeAmount : String?,
    var incomeAmountUnit : String?
)
