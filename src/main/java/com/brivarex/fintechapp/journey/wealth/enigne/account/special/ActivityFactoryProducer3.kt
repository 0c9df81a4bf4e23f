/*
 * Supplies the activity's default view-model provider factory instead of the fragment's own.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.special

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProducer3(
    private val fragment: Fragment
) : (() -> ViewModelProvider.Factory) {
    /**
     * Resolved anew on each invocation, and it fails if the fragment is detached.
     */
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
