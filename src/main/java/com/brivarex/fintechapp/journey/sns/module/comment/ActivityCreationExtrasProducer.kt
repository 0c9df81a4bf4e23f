/*
 * Supplies ViewModel creation extras, preferring a caller-given producer over the host activity's
 * defaults.
 */
package com.brivarex.fintechapp.journey.sns.module.comment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    /**
     * A null producer, or one that returns null, falls back to the activity; requireActivity
     * throws if the fragment is not attached.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: fragment.requireActivity().defaultViewModelCreationExtras
}
