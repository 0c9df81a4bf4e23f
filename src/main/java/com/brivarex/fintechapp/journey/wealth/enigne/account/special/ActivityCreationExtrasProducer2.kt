/*
 * Returns creation extras from the supplied producer, or from the hosting activity's defaults when
 * the producer is null.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.special

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProducer2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : (() -> CreationExtras) {
    override fun invoke(): CreationExtras {
        // The activity fallback is reached only when extrasProducer is null, and it fails if the
        // fragment has no activity.
        return extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
