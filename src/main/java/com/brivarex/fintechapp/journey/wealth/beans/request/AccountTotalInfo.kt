/*
 * Holds an optional list of total asset amount entries, which stays null until it is set.
 */
package com.brivarex.fintechapp.journey.wealth.beans.request

class AccountTotalInfo(
    var totalAssetAmountList: ArrayList<BoAccountRateDto>? = null
)
