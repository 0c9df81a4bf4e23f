/*
 * Supplies CreationExtras when invoked: the producer's result if a producer exists and returns
 * non-null, otherwise the activity's default extras.
 */
package com.brivarex.fintechapp.journey.insurance.enigne.yearinsurance

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class YearInsuranceViewModelExtras3(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity,
) :
    () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
