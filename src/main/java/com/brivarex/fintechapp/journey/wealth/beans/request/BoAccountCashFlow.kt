/*
 * Operation type defaults to 40; name and amount are nullable strings.
 */
package com.brivarex.fintechapp.journey.wealth.beans.request

class BoAccountCashFlow(

    var operationType: Int = 40,

    var operationName:String? = null,

    var amount: String? = null

)
