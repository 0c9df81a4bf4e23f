/*
 * Receives a confirmation result. Only a true result asks the view model to cancel the application
 * for the activity's eventId.
 */
package com.brivarex.fintechapp.journey.live.activity

class CancelApplyCallback(private val activity: NewActiveDetailActivity) : (Boolean) -> Unit {
    override fun invoke(confirmed: Boolean) {
        if (confirmed) {
            activity.mViewModel.cancelApply(activity.eventId)
        }
    }

}
