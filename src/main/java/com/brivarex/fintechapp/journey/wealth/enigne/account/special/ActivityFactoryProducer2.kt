/*
 * Returns the hosting activity's default view-model factory each time it is invoked.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.special

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProducer2(
    private val fragment: Fragment
) : (() -> ViewModelProvider.Factory) {
    /**
     * requireActivity throws when the fragment has no activity, so call only after attachment.
     */
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
