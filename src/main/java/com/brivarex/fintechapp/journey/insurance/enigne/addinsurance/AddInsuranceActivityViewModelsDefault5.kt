/*
 * Returns the given activity's ViewModelStore each time it is invoked.
 */
package com.brivarex.fintechapp.journey.insurance.enigne.addinsurance

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class AddInsuranceActivityViewModelsDefault5(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
