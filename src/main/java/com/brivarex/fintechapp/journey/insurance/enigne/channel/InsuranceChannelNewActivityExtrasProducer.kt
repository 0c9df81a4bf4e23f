/*
 * Supplies ViewModel creation extras for an activity, preferring a caller-given producer over the
 * activity's defaults.
 */
package com.brivarex.fintechapp.journey.insurance.enigne.channel

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class InsuranceChannelNewActivityExtrasProducer(
    val extrasProducer: (() -> CreationExtras)?,
    val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A null producer, or one the caller never supplied, falls back to the defaults.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
