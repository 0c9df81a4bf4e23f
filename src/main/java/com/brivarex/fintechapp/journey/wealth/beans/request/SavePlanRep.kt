/*
 * Mutable holder of plan settings: timing, name, deposit amount, reminder state, ids and type.
 * Every property has a default, so an instance can be created with no arguments and filled in
 * field by field.
 */
package com.brivarex.fintechapp.journey.wealth.beans.request

class SavePlanRep(
    var timeUnit: Int = 30,
    var timePeriod: Int? = 1,
    var startDate: Long = 0,
    var planName: String? = null,
    var days: Int = 0,
    var months: Int? = null,
    var timePoint: String? = null,
    var depositAmount: String? = null,
    var reminderStatus: Int = 0,
    var investmentPlanId: String? = null,
    var status: Int = 1,
    var tagId: String? = null,
    var fixedTarget: Int? = null,
    var planType: Int? = null
)
