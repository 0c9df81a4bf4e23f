/*
 * Same behaviour as ViewModelExtrasProducer: the supplied producer's extras win, falling back to
 * the activity's defaults when absent.
 */
package com.brivarex.fintechapp.journey.live.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProducerAlt(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke() = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
