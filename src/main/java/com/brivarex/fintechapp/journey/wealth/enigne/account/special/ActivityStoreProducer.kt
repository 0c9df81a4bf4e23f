/*
 * Resolves to the activity's view-model store, so view models obtained through it are shared at
 * activity scope.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.special

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProducer(
    private val fragment: Fragment
) : (() -> ViewModelStore) {
    /**
     * Throws if called before the fragment is attached.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
