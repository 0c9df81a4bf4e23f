/*
 * Returns the activity-scoped view-model store instead of the fragment's own store.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.special

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProducer3(
    private val fragment: Fragment
) : (() -> ViewModelStore) {
    /**
     * The store is looked up per call, and only while the fragment is attached.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
