/*
 * Supplies creation extras for a view model scoped to the hosting activity, preferring a
 * caller-given producer.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.long1

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelExtras2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A null producer falls back to the activity's default extras, and requireActivity throws
        // while the fragment is detached.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
