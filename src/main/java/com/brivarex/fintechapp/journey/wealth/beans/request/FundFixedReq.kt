/*
 * Fund fixed-investment request; every field defaults to zero or a fixed code except assetId,
 * windCode and unitBalance, which start null.
 */
package com.brivarex.fintechapp.journey.wealth.beans.request

class FundFixedReq(
    var operateFixedFlag:Int = 1,
    var assetId: String? = null,
    var windCode: String? = null,
    var ledgerType: Int? = 101,
    var investType: Int? = 0,
    var endTime: Long? = 0L,
    var startTime: Long? = 0L,
    var unitBalance: String? = null,
    var timeUnit: Int? = 0,
    var timePeriod: Int? = 0
)
