/*
 * Returns the activity's ViewModelStore when invoked, reading it at call time rather than
 * construction.
 */
package com.brivarex.fintechapp.journey.insurance.enigne.yearinsurance

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class YearInsuranceViewModelStore5(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
