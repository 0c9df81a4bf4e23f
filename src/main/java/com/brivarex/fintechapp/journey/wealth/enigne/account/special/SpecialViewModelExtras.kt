/*
 * Wraps an optional extras producer and a lazily resolved store owner in one function, so
 * ViewModel creation extras are chosen each time it is called.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.special

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// Supplies creation extras: the producer's result first, else the owner's defaults, else empty extras.
class SpecialViewModelExtras private constructor() : () -> CreationExtras {

    /**
     * Only stores both inputs; the owner's Lazy is not resolved here.
     */
    constructor(
        extrasProducer: (() -> CreationExtras?)?,
        ownerDelegate: Lazy<ViewModelStoreOwner>
    ) : this() {
        this.extrasProducer = extrasProducer
        this.ownerDelegate = ownerDelegate
    }

    private var extrasProducer: (() -> CreationExtras?)? = null
    private var ownerDelegate: Lazy<ViewModelStoreOwner>? = null

    /**
     * The owner's Lazy is resolved only when the producer is absent or returns null.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: (ownerDelegate?.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
