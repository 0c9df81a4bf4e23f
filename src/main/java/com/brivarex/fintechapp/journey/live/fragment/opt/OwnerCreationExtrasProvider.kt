/*
 * Resolves ViewModel creation extras in priority order: the explicit producer's non-null result
 * first, then the owner's defaults, then empty extras.
 */
package com.brivarex.fintechapp.journey.live.fragment.opt

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OwnerCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val producerExtras = extrasProducer?.invoke()
        if (producerExtras != null) return producerExtras
        // The lazy owner is read only when the producer is absent or returns null.
        val storeOwner = ownerDelegate.value
        // An owner that lacks default-factory support, such as a plain ViewModelStoreOwner, yields
        // CreationExtras.Empty.
        return if (storeOwner is HasDefaultViewModelProviderFactory) {
            storeOwner.defaultViewModelCreationExtras
        } else CreationExtras.Empty
    }
}
