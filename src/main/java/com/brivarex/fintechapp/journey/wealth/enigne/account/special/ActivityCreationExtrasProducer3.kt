/*
 * Produces view-model creation extras, using the optional producer first and the owning activity's
 * default extras otherwise.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.special

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProducer3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : (() -> CreationExtras) {
    override fun invoke(): CreationExtras {
        // With a null producer this reads the activity's extras, which throws if the fragment is
        // detached at call time.
        return extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
