/*
 * Pairs a nullable targetRor string with a nullable BoAccountIncomeMap of series lists.
 */
package com.brivarex.fintechapp.journey.wealth.beans.request

class BoAccountIncomeInfo(

    var targetRor: String? = null,

    var incomeAmountMap:BoAccountIncomeMap?  = null

)
