/*
 * Hands the request's remind-time list to the activity's remind sheet. A null request passes null,
 * and a null sheet skips the call.
 */
package com.brivarex.fintechapp.journey.insurance.enigne.yearinsurance

import com.brivarex.fintechapp.journey.insurance.beans.InsuranceReminderReq

internal class RemindSheetUpdater(
    private val activity: YearInsuranceCalendarActivity,
) : (InsuranceReminderReq?) -> Unit {
    override fun invoke(req: InsuranceReminderReq?) {
        activity.remindSheet?.setRemindInfos(req?.insuranceRemindTimeInfoList)
    }
}
