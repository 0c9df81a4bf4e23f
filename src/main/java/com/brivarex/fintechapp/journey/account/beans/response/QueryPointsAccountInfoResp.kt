/*
 * Mutable holder for the points and red-envelope balances as strings, plus the welfare red-dot
 * flag, each nullable with a default.
 */
package com.brivarex.fintechapp.journey.account.beans.response

data class QueryPointsAccountInfoResp(
    var pointsBalance:String? = "0", // 消费积分余额
    var redEnvelopeAmount:String? = "0.00", //红包余额
    var newWelfareFlag:Boolean ? = false //福利新消息红点标识，true有新消息，false无新消息
)
