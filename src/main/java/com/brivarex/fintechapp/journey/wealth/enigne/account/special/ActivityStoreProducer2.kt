/*
 * Gives the hosting activity's view-model store, letting fragments of that activity share view
 * models.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.special

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProducer2(
    private val fragment: Fragment
) : (() -> ViewModelStore) {
    /**
     * requireActivity makes this fail when there is no attached activity.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
