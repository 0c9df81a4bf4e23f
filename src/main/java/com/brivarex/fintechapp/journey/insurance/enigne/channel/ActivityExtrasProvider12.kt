package com.brivarex.fintechapp.journey.insurance.enigne.channel

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/** Supplies the producer's creation extras, falling back to the activity's defaults. */
class ActivityExtrasProvider12(private val extrasProducer: Function0<CreationExtras?>?, private val activity: ComponentActivity) : Function0<CreationExtras> {
    /**
     * A missing producer, or one that returns null, falls back to the activity's default extras.
     */
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
