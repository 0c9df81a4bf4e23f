/*
 * Ignores its argument, shows the save_photo string as a message, dismisses remindSettingSheet if
 * present, then asks the presenter to reload.
 */
package com.brivarex.fintechapp.journey.insurance.enigne.yearinsurance

import com.brivarex.fintechapp.journey.R

internal class NotifySettingSuccessHandler(
    private val activity: YearInsuranceCalendarActivity,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        activity.showMessage(activity.getString(R.string.save_photo))
        activity.remindSettingSheet?.dismiss()
        activity.presenter.reload()
    }
}
