/*
 * Supplies CreationExtras for a view-model lookup from a fragment, using the caller's producer
 * first and the host activity otherwise.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.reserve

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtras5(private val extrasProducer: (() -> CreationExtras?)?, private val activity: Fragment): () -> CreationExtras {
    /**
     * A null producer or a null result falls back to the activity's default extras;
     * requireActivity throws if the fragment is detached.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.requireActivity().defaultViewModelCreationExtras
}
