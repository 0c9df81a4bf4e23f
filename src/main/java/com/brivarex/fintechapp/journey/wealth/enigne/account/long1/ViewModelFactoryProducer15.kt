/*
 * Chooses the ViewModelProvider.Factory for a fragment's ViewModel: the lazily resolved owner's
 * default factory when the owner implements HasDefaultViewModelProviderFactory, otherwise the
 * fragment's default factory.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.long1

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProducer15(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    // Uses the owner's default factory if it has one, otherwise the fragment's own
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        val factory = owner as? HasDefaultViewModelProviderFactory
        // That property is non-null, so the fallback fires only when the cast fails, for example
        // when the owner is a plain ViewModelStoreOwner.
        return factory?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
