/*
 * Carries an income-reminder update for one asset; every field has a default, so no-argument
 * construction works.
 */
package com.brivarex.fintechapp.journey.wealth.beans.request

class UpdateIncomeReminderReq(
    var assetId : String? = null,
    var investType: Int? =0,
    var ledgerType:Int? = 103 ,
    var operateType: Int? = 10,
    var updateDate : Long? = 0,
    var balance : String? = ""
)
