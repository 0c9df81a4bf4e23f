/*
 * Dismiss callback that drops the activity's guideDialog reference by setting it to null.
 */
package com.brivarex.fintechapp.journey.insurance.enigne.addinsurance

internal class AddInsuranceActivityInitObserveDismiss(private val activity: AddInsuranceActivity) :
    () -> Unit {
    override fun invoke() {
        activity.guideDialog = null
    }
}
