/*
 * Suspending call that sends the reminder request through the activity's insuranceService and
 * returns its HttpWrapper as is. It must run inside a coroutine.
 */
package com.brivarex.fintechapp.journey.insurance.enigne.yearinsurance

import com.brivarex.fintechapp.journey.common.arch.bean.HttpWrapper
import com.brivarex.fintechapp.journey.insurance.beans.InsuranceReminderReq

internal suspend fun saveInsuranceRemind(
    activity: YearInsuranceCalendarActivity,
    req: InsuranceReminderReq,
): HttpWrapper<Any> =
    activity.insuranceService.addOrUpdateInsuranceRemind(req)
