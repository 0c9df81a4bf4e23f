/*
 * Supplies CreationExtras for a view-model lookup scoped to a lazily resolved owner, preferring
 * the caller's producer.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.reserve

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OwnerCreationExtras14(private val extrasProducer: (() -> CreationExtras?)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>): () -> CreationExtras {
    /**
     * Without a producer result, reading value resolves the owner; owners lacking default
     * factories yield CreationExtras.Empty.
     */
    override fun invoke() = extrasProducer?.invoke() ?: ownerDelegate.value.let { owner ->
        (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
