/*
 * Closes the given add-insurance activity when invoked as a no-argument function.
 */
package com.brivarex.fintechapp.journey.insurance.enigne.addinsurance

internal class FinishActivityAction(
    private val activity: AddInsuranceActivity
) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
