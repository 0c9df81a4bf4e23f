/*
 * Supplies CreationExtras from extrasProducer when one is given, and otherwise falls back to the
 * activity's default creation extras.
 */
package com.brivarex.fintechapp.journey.insurance.enigne.addinsurance

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class AddInsuranceActivityViewModelsDefault3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
