/*
 * A zero-argument callback whose invocation does nothing at all.
 */
package com.brivarex.fintechapp.journey.insurance.enigne.yearinsurance

object YearInsuranceNoOpCallback : () -> Unit {
    override fun invoke() {}
}
