/*
 * Supplies CreationExtras for a ViewModel lookup, touching the lazily resolved store owner only
 * when needed.
 */
package com.brivarex.fintechapp.journey.financing

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

public class ViewModelExtrasLambda9(private val extrasProducer: (() -> CreationExtras)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    public override fun invoke(): CreationExtras {
        // A supplied producer wins; otherwise the owner's default extras are used, and Empty when
        // the owner has no default factory.
        return (extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras) ?: CreationExtras.Empty
    }
}
