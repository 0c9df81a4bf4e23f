/*
 * Supplies ViewModel creation extras, preferring the caller's producer and otherwise taking the
 * host activity's defaults; requireActivity throws when the fragment is detached.
 */
package com.brivarex.fintechapp.journey.live.fragment.opt

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: fragment
        .requireActivity()
        .defaultViewModelCreationExtras
}
