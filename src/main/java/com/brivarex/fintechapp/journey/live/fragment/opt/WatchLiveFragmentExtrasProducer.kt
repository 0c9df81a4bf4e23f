package com.brivarex.fintechapp.journey.live.fragment.opt

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies the creation extras for the fragment's view models: the producer's extras when it gives any,
 * otherwise the owner's default extras, or empty extras.
 */
class WatchLiveFragmentExtrasProducer(private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extras: CreationExtras?
        val extrasProducer = extrasProducer
        // The producer is read once into a local, so the null check and the call use the same
        // function.
        if (extrasProducer != null) {
            extras = extrasProducer()
            if (extras != null) {
                return extras
            }
        }
        // The owner is resolved only when there is no producer or it returned null, so a usable
        // producer result never touches the lazy owner.
        val viewModelStoreOwner = ownerDelegate.value
        return (viewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
