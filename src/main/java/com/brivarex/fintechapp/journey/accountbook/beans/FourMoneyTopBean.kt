/*
 * Holds nullable summary counts and money amounts for assets and insurance policies, each
 * defaulting to zero rather than null.
 */
package com.brivarex.fintechapp.journey.accountbook.beans

data class FourMoneyTopBean(var fourMoney:Int? = 0,var totalMoney:Double? = 0.0,var firstLevelProportion:Double? = 0.0,
                            var assetCount:Int? = 0,var insurancePolicyCount:Int? = 0,var totalInsured:Double? = 0.0,var totalPremium:Double? = 0.0){

}
