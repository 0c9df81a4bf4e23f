/*
 * Response bean carrying only a nullable highIncomeAccountId, which is null by default.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

class BoStartResp(
    var highIncomeAccountId: String? = null
)
