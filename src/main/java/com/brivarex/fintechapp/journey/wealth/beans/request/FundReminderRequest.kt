/*
 * Fund reminder request whose four integer fields all default to fixed, non-null codes.
 */
package com.brivarex.fintechapp.journey.wealth.beans.request

class FundReminderRequest(
    var operateType:Int = 63,
    var buyTimeFlag: Int = 2,
    var timeUnit: Int = 0,
    var timePeriod: Int = 0
)
