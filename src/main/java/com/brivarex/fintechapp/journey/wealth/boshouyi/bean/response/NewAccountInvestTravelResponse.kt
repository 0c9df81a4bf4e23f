/*
 * Bundles an account id, that account's data, its invest journey and an association flag, all
 * nullable and null by default.
 */
package com.brivarex.fintechapp.journey.wealth.boshouyi.bean.response

data class NewAccountInvestTravelResponse  (
    val highIncomeAccountId: String? = null,
    val assetAssociationFlag:Boolean?=null,
    val highIncomeAccountData: HighIncomeAccountData? = null,
    val highIncomeInvestJourney: HighIncomeInvestJourney? = null
)
