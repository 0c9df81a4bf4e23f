/*
 * Returns the given activity's default ViewModelProvider.Factory, read again on each invocation.
 */
package com.brivarex.fintechapp.journey.insurance.enigne.addinsurance

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class AddInsuranceActivityViewModelsDefault4(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
