/*
 * Holds the family page summary: this month's expenses, income and balance as nullable strings,
 * per-category asset totals as nullable BigDecimals, and an untyped insurance category list with a
 * count that defaults to zero.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

import java.math.BigDecimal

data class FamilyPageResp(
    var thisMonthExpenses: String? = null,
    var thisMonthIncome: String? = null,
    var thisMonthBalance:String? = null,
    var fundAssetCount:BigDecimal ?= null,
    var stockAssetCount:BigDecimal? =null,
    var bankAssetCount:BigDecimal? = null,
    var bondAssetCount:BigDecimal? =null,
    var houseCar:BigDecimal?  =null,
    var cash:BigDecimal? = null,
    var borrow:BigDecimal? = null,
    var InsuranceCategoryList: ArrayList<Any>? = null,
    var insuranceCount:Int = 0
)
