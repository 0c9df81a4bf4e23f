/*
 * Returns the activity's default ViewModelProvider.Factory on each invocation, reading it at call
 * time rather than at construction.
 */
package com.brivarex.fintechapp.journey.insurance.enigne.yearinsurance

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class YearInsuranceViewModelFactory4(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
